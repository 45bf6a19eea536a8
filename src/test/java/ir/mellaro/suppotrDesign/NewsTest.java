/*
 * Tests the news screens against a local HTTP server started on the http.proxyPort system
 * property's port, serving a copy of the news data in a temporary folder. Before each test
 * news.txt and the uploads pictures are copied from the news.data.dir directory, so a test can
 * append items without touching the source, and after it the server is stopped. Expected values
 * come from parsing that copy of news.txt; the app's state is read back from its news table, the
 * update_news stamp in tb_update, and the pictures it saves to external storage. Each download is
 * awaited by polling until the stamp reaches the newest n_date.
 */
package ir.mellaro.suppotrDesign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Jobs 20-22: the news list, its details screen and the sync screen, downloading from the news
 * server stand-in (stubs/news) that the proxy setting points at, serving a copy of its data.
 */
public class NewsTest extends AppTestCase {

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards, so appended items
     * never reach the next test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Path data;
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // External storage must read as mounted for the pictures to be saved there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Path stubs = Paths.get(System.getProperty("news.data.dir"));
        data = tmp.getRoot().toPath();
        Files.copy(stubs.resolve("news.txt"), data.resolve("news.txt"));
        Path uploads = Files.createDirectory(data.resolve("uploads"));
        try (DirectoryStream<Path> pictures = Files.newDirectoryStream(stubs.resolve("uploads"))) {
            for (Path picture : pictures)
                Files.copy(picture, uploads.resolve(picture.getFileName()));
        }
        // Integer.getInteger returns null when http.proxyPort is unset, and unboxing it then
        // throws, so the property is required.
        server = NewsServer.start(Integer.getInteger("http.proxyPort"), data);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The server's items (fields as in news.txt) of the category, or all when null, newest first. */
    private List<String[]> items(String cat) throws Exception {
        List<String[]> items = new ArrayList<>();
        for (String line : Files.readAllLines(data.resolve("news.txt"))) {
            // Tab-separated fields, as appendNewer shows: id, n_date, category, date text, picture
            // file, title, body.
            String[] f = line.split("\t");
            // Lines starting with '#' are skipped; the category is read only after that check, but
            // every other line needs at least three fields.
            if (!line.startsWith("#") && (cat == null || f[2].equals(cat)))
                items.add(f);
        }
        // Newest first by numeric n_date, e.g. 1009 before 1008.
        items.sort(Comparator.comparing((String[] f) -> Long.parseLong(f[1])).reversed());
        return items;
    }

    private List<String> expectedTitles(String cat) throws Exception {
        List<String> titles = new ArrayList<>();
        for (String[] item : items(cat))
            titles.add(item[5]);
        return titles;
    }

    /** Publishes a newer urgent item (n_date 1009, category 2) with its own picture. */
    private void appendNewer() throws Exception {
        // The new item's picture is a byte copy of news2.jpg, so assertPicturesSaved has known
        // bytes to compare.
        Files.copy(data.resolve("uploads/news2.jpg"), data.resolve("uploads/news9.jpg"));
        Files.writeString(data.resolve("news.txt"), "9\t1009\t2\t۱۴۰۵/۰۸/۰۹\tnews9.jpg\tخبر تازه\tمتن خبر تازه\n",
                StandardOpenOption.APPEND);
    }

    private static String stamp() {
        // Row id 1 must exist; get(0) fails on an empty result.
        return query("SELECT update_news FROM tb_update WHERE id = 1").get(0);
    }

    private static Activity_News2 urgentNews() {
        return follow(page(home(), 9, Fragment_General.class).btnNewsF, Activity_News2.class);
    }

    private static void refresh(Activity_News2 news, String stamp) throws Exception {
        shadowOf(news).clickMenuItem(R.id.action_refresh);
        // Polls until the stamp equals the given n_date, the newest one the refresh should
        // download.
        waitFor("stamp " + stamp, () -> stamp().equals(stamp));
    }

    private static File saved(String picture) {
        return new File(Environment.getExternalStorageDirectory(), "Arbaeen-app/picNews/" + picture);
    }

    private void assertPicturesSaved() throws Exception {
        for (String[] item : items(null)) {
            File saved = saved(item[4]);
            byte[] expected = Files.readAllBytes(data.resolve("uploads").resolve(item[4]));
            // Waits until the saved file reaches full length, then compares it byte for byte.
            waitFor(item[4], () -> saved.length() == expected.length);
            assertArrayEquals(expected, Files.readAllBytes(saved.toPath()));
        }
    }

    @Test
    public void newsTileListsCategoryAndRefreshDownloadsAllThenOnlyNewer() throws Exception {
        Activity_News2 news = urgentNews();
        assertEquals(2, news.news_cat);
        ListView list = news.findViewById(R.id.listView);
        // The list starts empty: nothing has been downloaded yet.
        assertEquals(0, list.getAdapter().getCount());

        refresh(news, "1008");
        assertEquals(expectedTitles("2"), titles(list));
        // The copied data holds 8 items; after appending one the count is 9, so the second refresh
        // adds only the newer item with no duplicates.
        assertEquals(List.of("8"), query("SELECT count(*) FROM news"));
        assertPicturesSaved();

        appendNewer();
        refresh(news, "1009");
        assertEquals(List.of("9"), query("SELECT count(*) FROM news"));
        assertEquals(expectedTitles("2"), titles(list));
        assertEquals("خبر تازه", titles(list).get(0));
        assertPicturesSaved();
    }

    @Test
    public void rowOpensDetailsWithSavedPictureAndSharesIt() throws Exception {
        Activity_News2 news = urgentNews();
        refresh(news, "1008");
        // The category's newest item is expected in row 0.
        String[] item = items("2").get(0);
        assertPicturesSaved();

        ListView list = news.findViewById(R.id.listView);
        Activity_News_Details details = follow(row(list, 0).findViewById(R.id.btnDetails), Activity_News_Details.class);
        assertEquals(item[5], text(details, R.id.txtTitle));
        assertEquals(item[6], text(details, R.id.txtDesc));
        assertEquals(item[3], text(details, R.id.txtDate));
        Bitmap shown = ((BitmapDrawable) details.imgNews.getDrawable()).getBitmap();
        Bitmap sent = BitmapFactory.decodeFile(data.resolve("uploads").resolve(item[4]).toString());
        // Only the dimensions are compared, as "WxH" strings.
        assertEquals(sent.getWidth() + "x" + sent.getHeight(), shown.getWidth() + "x" + shown.getHeight());

        shadowOf(details).clickMenuItem(R.id.action_share);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is the failure message; the shared text must hold both title and body.
        assertTrue(shared, shared.contains(item[5]) && shared.contains(item[6]));
    }

    @Test
    public void syncScreenDownloadsAllAtStartThenOnlyNewerAndOpensList() throws Exception {
        // Opened with no intent, the sync screen downloads everything without a click.
        Activity_News sync = open(Activity_News.class, null);
        waitFor("full download", () -> stamp().equals("1008"));
        // Ordering by id DESC must match newest-first n_date order, so the stored ids follow
        // n_date.
        assertEquals(expectedTitles(null), query("SELECT title FROM news ORDER BY id DESC"));

        appendNewer();
        sync.btnSync.performClick();
        waitFor("sync", () -> stamp().equals("1009"));
        assertEquals(expectedTitles(null), query("SELECT title FROM news ORDER BY id DESC"));

        follow(sync.btn2, Activity_News2.class);
    }

    /** A refresh in a fresh list screen with nothing newer (empty body) keeps table and stamp. */
    @Test
    public void refreshWithNothingNewerKeepsTableAndStamp() throws Exception {
        refresh(urgentNews(), "1008");
        Activity_News2 news = urgentNews();
        shadowOf(news).clickMenuItem(R.id.action_refresh);
        // With nothing newer the stamp does not change, so the closing progress dialog is what
        // marks the answer.
        waitFor("answer", () -> !news.progress.isShowing());
        assertEquals("1008", stamp());
        assertEquals(List.of("8"), query("SELECT count(*) FROM news"));
    }
}
