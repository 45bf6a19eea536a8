/*
 * Checks that each home tab's lists show the rows of the app's SQLite database and that a row's
 * details screen shows that row. Expected values come from rows(), which asks SQL to join the
 * chosen columns of each row with '|', and are compared with what the screens show, joined the
 * same way by shown(). openLast links the two: the list's titles must be each row's first value,
 * then the last row's details button is followed and the details views are read in column order.
 * Lists whose rows open a dialog use lastDialog and dialog instead, and link, dial and share
 * actions are checked through the intent they start.
 */
package ir.mellaro.suppotrDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 4 to 15, 17 and 18's share: each tab's tiles and lists, reached from the home screen, show
 * the database's rows, and a row's details screen shows that row.
 */
public class ListsTest extends AppTestCase {

    /** Fields of Activity_Details_Servise_Details, in the order of the DS columns. */
    private static final String DS = "title,\"desc\",address,tell";
    /**
     * In the same order as DS's columns, so shown(details, DS_IDS) yields the same "a|b|c|d" form
     * as rows(DS, ...).
     */
    private static final int[] DS_IDS = {R.id.txtTitle, R.id.txtDesc, R.id.txtAddress, R.id.txtTell};
    /**
     * Expected at the start of every shared text, before the about text.
     */
    private static final String HEADER = "*اپلیکیشن اربعین حسینی*\n\n";

    /** Each row of the table as its columns' values (null as "") joined by '|'. */
    private static List<String> rows(String columns, String from, String... args) {
        // Example: columns "title,tell" and from "comp" become SELECT
        // ifnull(title,'')||'|'||ifnull(tell,'') FROM comp, one string per row such as "X|123",
        // with a null column as an empty field. Splitting on commas means no column expression may
        // contain its own comma; desc is double-quoted because DESC is an SQL keyword. A WHERE in
        // from binds its ? marks to args in order.
        return query("SELECT ifnull(" + columns.replace(",", ",'')||'|'||ifnull(") + ",'') FROM " + from, args);
    }

    /**
     * Joins each view's text with '|' and no leading separator, e.g. texts "X" and "" give "X|",
     * the same string rows() builds for a null second column.
     */
    private static String shown(View root, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids)
            s.append(s.length() == 0 ? "" : "|").append(text(root, id));
        return s.toString();
    }

    private static ListView list(View root) {
        return root.findViewById(R.id.listView);
    }

    private static ListView list(Activity screen) {
        return list(screen.getWindow().getDecorView());
    }

    private static int resId(ImageView image) {
        // The resource id Robolectric recorded for the drawable, so an image is checked by which
        // drawable resource it was set from.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The first value of each row (the title a list shows); fails on an empty table. */
    private static List<String> firsts(List<String> rows) {
        // An empty table fails here, so a test cannot pass by comparing two empty lists.
        assertFalse(rows.isEmpty());
        List<String> firsts = new ArrayList<>();
        for (String row : rows)
            firsts.add(row.split("\\|")[0]);
        return firsts;
    }

    /**
     * Checks that the list shows the first value of every row, then opens the last row's details
     * through its btnDetails and checks that they show the row's values in the views ids.
     */
    private static <T extends Activity> T openLast(ListView list, Class<T> screen, List<String> rows, int... ids) {
        // The whole list must show every row's first value in query order before the details are
        // opened.
        assertEquals(firsts(rows), titles(list));
        // Only the last row is opened, e.g. with 12 rows index 11, which also checks that the list
        // reaches the table's end.
        int last = rows.size() - 1;
        T details = follow(row(list, last).findViewById(R.id.btnDetails), screen);
        assertEquals(rows.get(last), shown(details.getWindow().getDecorView(), ids));
        return details;
    }

    /** The text of the shown dialog's title and body, joined by '|'. */
    private static String dialog() {
        // The most recent dialog must still be showing, so a dialog that closed at once fails.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Dialogs title with txtTitle2 rather than txtTitle.
        return shown(dialog.getWindow().getDecorView(), R.id.txtTitle2, R.id.txtDesc);
    }

    /** Clicks the last row's btnDetails and returns what the dialog it opened shows. */
    private static String lastDialog(ListView list) {
        // The last row comes from the adapter's count, so it needs no query of its own.
        row(list, list.getAdapter().getCount() - 1).findViewById(R.id.btnDetails).performClick();
        return dialog();
    }

    private static boolean hasShare(Toolbar toolbar) {
        idle();
        // The menu is read after idle(); the share action counts as present when findItem finds
        // its id.
        return toolbar.getMenu().findItem(R.id.action_share) != null;
    }

    @Test
    public void payanehTabShowsInfoDialogDetailPagesAndSiteLinks() {
        // The first tile opens a dialog whose body is the fragment's txtDescription string.
        Fragment_Payaneh tab = page(home(), 10, Fragment_Payaneh.class);
        tab.btnGroup1.performClick();
        assertEquals("بخش گویا و اپراتوری سامانه 141|" + tab.txtDescription, dialog());

        // Tiles, texts and images are offset by one from the group numbers: btnGroup2 opens
        // position 1 with txtGroup1 and img_group1, up to btnGroup6 with position 5.
        View[] tiles = {tab.btnGroup2, tab.btnGroup3, tab.btnGroup4, tab.btnGroup5, tab.btnGroup6};
        String[] texts = {AppController.txtGroup1, AppController.txtGroup2, AppController.txtGroup3,
                AppController.txtGroup4, AppController.txtGroup5};
        int[] images = {R.drawable.img_group1, R.drawable.img_group2, R.drawable.img_group3, R.drawable.img_group4,
                R.drawable.img_group5};
        for (int i = 0; i < tiles.length; i++) {
            Activity_Payaneh_Details page = follow(tiles[i], Activity_Payaneh_Details.class);
            assertEquals(i + 1, page.position);
            assertEquals(texts[i], text(page, R.id.txtDesc));
            assertEquals(images[i], resId(page.imgPayaneh));
            // The share action is expected on every position but 3 (i == 2).
            assertEquals("POSITION " + (i + 1), i != 2, hasShare(page.toolbar));
        }

        // btn141 opens the site and btnDownload the APK address, both as ACTION_VIEW.
        String[] links = {"http://www.141.ir", "https://www.141.ir/141.apk"};
        View[] linkTiles = {tab.btn141, tab.btnDownload};
        for (int i = 0; i < links.length; i++) {
            linkTiles[i].performClick();
            Intent view = started();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
    }

    @Test
    public void religiousTabListsGroup4AndIraqPlaces() {
        MainActivity home = home();
        Fragment_Mazhabi tab = page(home, 8, Fragment_Mazhabi.class);
        // The religious list holds details_service rows of group 4.
        Activity_Details_Servise_Details details = openLast(list(tab.getView()), Activity_Details_Servise_Details.class,
                rows(DS, "details_service WHERE group_id = ?", "4"), DS_IDS);
        // The shared details screen must take type 2 and the mosque title and icon for this tab.
        assertEquals(2, details.type);
        assertEquals("اماکن مذهبی", text(details, R.id.toolbar_title));
        assertEquals(R.drawable.icon_xxhdpi_mosque, resId(details.img1));

        Activity_Aragh iraq = follow(tab.btnAragh, Activity_Aragh.class);
        // The Iraq list shows the najaf table, title and description only.
        openLast(list(iraq), Activity_Aragh_Details.class, rows("title,\"desc\"", "najaf"), R.id.txtTitle, R.id.txtDesc);
    }

    @Test
    public void accommodationTabListsRestaurantsHotelsAndPeoplesLodgings() {
        Fragment_Eghamati tab = page(home(), 7, Fragment_Eghamati.class);
        View[] tiles = {tab.btnResturant, tab.btnHotel, tab.btnPeople};
        String[] titles = {"رستوران ها", "هتل ها", "مراکز خدماتی رفاهی"};
        // Rows are listed in tile order; the people table's desc, manager, address and tell are
        // expected in the DS_IDS views in that order, so desc shows as the title.
        List<List<String>> rows = Arrays.asList(rows(DS, "details_service WHERE group_id = ?", "8"),
                rows(DS, "details_service WHERE group_id = ?", "9"), rows("\"desc\",manager,address,tell", "people"));
        for (int i = 0; i < tiles.length; i++) {
            Activity_Eghamati list = follow(tiles[i], Activity_Eghamati.class);
            Activity_Details_Servise_Details details = openLast(list.listView, Activity_Details_Servise_Details.class,
                    rows.get(i), DS_IDS);
            assertEquals(titles[i], text(details, R.id.toolbar_title));
            // All three lists share the accommodation icon.
            assertEquals(R.drawable.icon_xxhdpi_eghamati, resId(details.img1));
        }
    }

    @Test
    public void servicesTabListsBanksShopsAndWelfare() {
        Fragment_Khadamati tab = page(home(), 6, Fragment_Khadamati.class);
        View[] tiles = {tab.btnBanks, tab.btnShops, tab.btnKhadamati};
        // Parallel to tiles: banks are group 6, shops 7, welfare 10.
        String[] groups = {"6", "7", "10"};
        String[] titles = {"بانک ها", "مراکز خرید", "مراکز خدماتی رفاهی"};
        for (int i = 0; i < tiles.length; i++) {
            Activity_Service_Details list = follow(tiles[i], Activity_Service_Details.class);
            Activity_Details_Servise_Details details = openLast(list.listView, Activity_Details_Servise_Details.class,
                    rows(DS, "details_service WHERE group_id = ?", groups[i]), DS_IDS);
            assertEquals(titles[i], text(details, R.id.toolbar_title));
            // The description block is hidden for banks only (i == 0).
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, details.linearDesc.getVisibility());
        }
    }

    @Test
    public void transportTabListsFuelStationsParkingsAndTerminals() {
        Fragment_Parking tab = page(home(), 5, Fragment_Parking.class);
        View[] tiles = {tab.btnPomp, tab.btnParking};
        String[] titles = {"پمپ بنزین ها", "پارکینگ ها"};
        for (int i = 0; i < tiles.length; i++) {
            Activity_Parking list = follow(tiles[i], Activity_Parking.class);
            // Fuel stations are parking group 1 and parkings group 2, from i + 1.
            Activity_Parking_Details details = openLast(list(list), Activity_Parking_Details.class,
                    rows("manager,address,tell", "parking WHERE group_id = ?", String.valueOf(i + 1)),
                    R.id.txtManager, R.id.txtAddress, R.id.txtTell);
            assertEquals(titles[i], text(details, R.id.toolbar_title));
        }
        Activity_Terminal terminals = follow(tab.btnPayaneh, Activity_Terminal.class);
        // Terminals come from their own table with no group filter.
        openLast(list(terminals), Activity_Terminal_Details.class, rows("title,\"desc\",address,tell", "terminal"),
                R.id.txtTitle, R.id.txtDesc, R.id.txtAddress, R.id.txtTell);
    }

    @Test
    public void medicalTabListsHospitalsPharmaciesAndEmergencyCentres() {
        Fragment_Emergency tab = page(home(), 4, Fragment_Emergency.class);
        View[] tiles = {tab.btnHospital, tab.btnDragStore, tab.btnEmergency};
        String[] titles = {"بیمارستان ها", "داروخانه ها", "مراکز اورژانس"};
        for (int i = 0; i < tiles.length; i++) {
            Activity_Emergency list = follow(tiles[i], Activity_Emergency.class);
            // Hospitals, pharmacies and emergency centres are emergency groups 1 to 3 in tile
            // order.
            Activity_Emergency_Details details = openLast(list(list), Activity_Emergency_Details.class,
                    rows("title,address,tell", "emergency WHERE group_id = ?", String.valueOf(i + 1)),
                    R.id.txtTitle, R.id.txtAddress, R.id.txtTell);
            assertEquals(titles[i], text(details, R.id.toolbar_title));
        }
    }

    @Test
    public void tourismTabListsParksAndSightsWithTheirPictures() {
        Fragment_Gardeshgari tab = page(home(), 3, Fragment_Gardeshgari.class);
        View[] tiles = {tab.btnParks, tab.btnGardeshgari};
        String[] groups = {"2", "5"};
        String[] titles = {"پارک ها", "اماکن گردشگری"};
        int[][] pictures = {AppController.picPark, AppController.picDidani};
        for (int i = 0; i < tiles.length; i++) {
            Activity_Gardeshgari list = follow(tiles[i], Activity_Gardeshgari.class);
            List<String> rows = rows(DS, "details_service WHERE group_id = ?", groups[i]);
            Activity_Details_Servise_Details details = openLast(list.listView, Activity_Details_Servise_Details.class,
                    rows, DS_IDS);
            assertEquals(titles[i], text(details, R.id.toolbar_title));
            // The details image is the picture at the last row's index, e.g. 7 rows give
            // pictures[i][6]; each picture array must be at least as long as its table.
            assertEquals(pictures[i][rows.size() - 1], resId(details.img1));
        }
    }

    @Test
    public void phonesTabListsNumbersAndDetailsDial() {
        // Page 2 of the pager is the phones tab.
        Fragment_Comp tab = page(home(), 2, Fragment_Comp.class);
        List<String> rows = rows("title,tell", "comp");
        Activity_Comp_Details details = openLast(list(tab.getView()), Activity_Comp_Details.class, rows,
                R.id.txtTitle, R.id.txtTell);
        details.btnCall.performClick();
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is "tel:" plus the last row's second field, e.g. row "X|123" gives
        // "tel:123".
        assertEquals("tel:" + rows.get(rows.size() - 1).split("\\|")[1], dial.getDataString());
    }

    @Test
    public void martyrsTabListsMartyrsWithPictures() {
        ListView list = list(page(home(), 1, Fragment_Shahid.class).getView());
        // The labels are added in SQL so the fields match the shown texts, which include them;
        // since ifnull wraps the whole concatenation, a null m_shahadat gives an empty field, not
        // the label alone.
        List<String> rows = rows("title,'محل شهادت: '||m_shahadat,'تاریخ شهادت: '||t_shahadat,\"desc\"", "shahid");
        // Each row's picture is arrayImgShahid at that row's index, so the array must have an
        // entry for every row.
        for (int i = 0; i < rows.size(); i++)
            assertEquals(AppController.arrayImgShahid[i], resId(row(list, i).findViewById(R.id.imgShahid)));
        Activity_Shahid_Details details = openLast(list, Activity_Shahid_Details.class, rows,
                R.id.txtTitle, R.id.txtAddress, R.id.txtDate, R.id.txtDesc);
        assertEquals(AppController.arrayImgShahid[rows.size() - 1], resId(details.imgShahid));
    }

    @Test
    public void clericsTabListsClericsWithPictures() {
        // Page 0 is the clerics tab; its rows reuse the imgShahid view id.
        ListView list = list(page(home(), 0, Fragment_Rohani.class).getView());
        List<String> rows = rows("title,\"desc\"", "rohani");
        for (int i = 0; i < rows.size(); i++)
            assertEquals(AppController.arrayImgRohani[i], resId(row(list, i).findViewById(R.id.imgShahid)));
        Activity_Rohani_Details details = openLast(list, Activity_Rohani_Details.class, rows,
                R.id.txtTitle, R.id.txtDesc);
        assertEquals(AppController.arrayImgRohani[rows.size() - 1], resId(details.imgShahid));
    }

    @Test
    public void prayersTileListsPrayers() {
        Fragment_General general = page(home(), 9, Fragment_General.class);
        Activity_Pray prayers = follow(general.btnShow, Activity_Pray.class);
        openLast(list(prayers), Activity_Pray_Details.class, rows("title,\"desc\"", "pray"), R.id.txtTitle, R.id.txtDesc);
    }

    @Test
    public void wordsListOpensTheCopiedPage() throws Exception {
        MainActivity home = home();
        Activity_Word words = follow(home.btnWord, Activity_Word.class);
        ListView list = list(words);
        // The words list is built from AppController's title array, not from the database.
        assertEquals(Arrays.asList(AppController.arrayWordTitle), titles(list));

        int last = AppController.arrayWordTitle.length - 1;
        // Page files are numbered from 1, so the last index n-1 is page n.
        File page = new File(Environment.getExternalStorageDirectory(), "Arbaeen-app/Word/page" + (last + 1) + ".jpg");
        byte[] jpeg;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(AppController.arrayWord[last])) {
            jpeg = in.readAllBytes();
        }
        // The copied page must reach the raw resource's full length before its screen is opened.
        waitFor(page.getName() + " copied whole", () -> page.length() == jpeg.length);

        Activity_Map map = follow(row(list, last).findViewById(R.id.btnDetails), Activity_Map.class);
        assertEquals(2, map.type);
        Bitmap shown = ((BitmapDrawable) map.img1.getDrawable()).getBitmap();
        assertNotNull(shown);
        // sameAs compares pixel by pixel with the JPEG decoded straight from the resource.
        assertTrue(shown.sameAs(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length)));
    }

    @Test
    public void questionsAndHelpRowsOpenTheirTextInADialog() {
        Fragment_General general = page(home(), 9, Fragment_General.class);
        // The FAQ's first value is the question and its dialog shows question and answer.
        List<String> questions = rows("question,answer", "question");
        Activity_Question faq = follow(general.btnQuestions, Activity_Question.class);
        assertEquals(firsts(questions), titles(list(faq)));
        assertEquals(questions.get(questions.size() - 1), lastDialog(list(faq)));

        List<String> help = rows("title,\"desc\"", "tb_help");
        Activity_Help helpScreen = follow(general.btnHelp, Activity_Help.class);
        assertEquals(firsts(help), titles(list(helpScreen)));
        assertEquals(help.get(help.size() - 1), lastDialog(list(helpScreen)));
    }

    @Test
    public void aboutShareSendsTheShownText() {
        Activity_About about = follow(home().btnAbout, Activity_About.class);
        assertTrue(hasShare(about.toolbar));
        // The share action must start a chooser whose EXTRA_INTENT is the ACTION_SEND intent.
        shadowOf(about).clickMenuItem(R.id.action_share);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(HEADER + text(about, R.id.txtAbout), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
