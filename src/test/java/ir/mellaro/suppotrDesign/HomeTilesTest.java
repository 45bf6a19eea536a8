/*
 * Checks the home page's general tab: each of its tiles either turns the main pager to another
 * page or starts a screen with given extras, and the showcase tour shows its steps in order on the
 * first home screen only. Tile buttons are picked from the general fragment on pager page 9
 * through Tile lambdas, clicked, and checked against parallel arrays that share the same index.
 * The tour test advances the main looper in 600 ms slices of virtual time and searches the
 * window's whole view tree for showcase overlays.
 */
package ir.mellaro.suppotrDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Job 3: the home page's tiles (pager pages and screens) and its one-time tour.
 */
public class HomeTilesTest extends AppTestCase {

    /**
     * Picks one button field out of a Fragment_General, so the arrays hold selectors that are
     * applied to whichever fragment instance is current when the tile is clicked.
     */
    private interface Tile extends Function<Fragment_General, View> {
    }

    @Test
    public void tilesTurnThePagerOrOpenTheirScreens() {
        MainActivity home = home();
        // Parallel to pages: tile i must move the pager to pages[i], e.g. btnPayaneh to page 10
        // and btnShahid to page 1.
        Tile[] pageTiles = {f -> f.btnPayaneh, f -> f.btn141, f -> f.btnMazhabi, f -> f.btnEghamati, f -> f.btnService,
                f -> f.btnParking, f -> f.btnEmergency, f -> f.btnTurism, f -> f.btnPhone, f -> f.btnShahid};
        int[] pages = {10, 10, 8, 7, 6, 5, 4, 3, 2, 1};
        for (int i = 0; i < pages.length; i++) {
            // The general fragment is fetched again on each pass, because the previous click moved
            // the pager away from page 9.
            pageTiles[i].apply(page(home, 9, Fragment_General.class)).performClick();
            idle();
            assertEquals("tile " + i, pages[i], home.viewPager.getCurrentItem());
        }

        Tile[] screenTiles = {f -> f.btnShow, f -> f.btnWheter, f -> f.btnNewsF, f -> f.btnTerafic, f -> f.btnMehran,
                f -> f.btnQuestions, f -> f.btnHelp, f -> f.btnKarbalaMap};
        Class<?>[] screens = {Activity_Pray.class, Activity_News2.class, Activity_News2.class, Activity_News2.class,
                Activity_News2.class, Activity_Question.class, Activity_Help.class, Activity_Map.class};
        // -1 is the getIntExtra default, so -1 here expects no POSITION or TYPE extra, e.g.
        // btnWheter must send POSITION 1 and btnKarbalaMap POSITION 3 with TYPE 1.
        int[] positions = {-1, 1, 2, 3, 4, -1, -1, 3};
        int[] types = {-1, -1, -1, -1, -1, -1, -1, 1};
        for (int i = 0; i < screens.length; i++) {
            screenTiles[i].apply(page(home, 9, Fragment_General.class)).performClick();
            Intent intent = started();
            assertEquals("tile " + i, screens[i].getName(), intent.getComponent().getClassName());
            assertEquals("tile " + i, positions[i], intent.getIntExtra("POSITION", -1));
            assertEquals("tile " + i, types[i], intent.getIntExtra("TYPE", -1));
        }
    }

    @Test
    public void tourShowsItsFiveStepsOnceOnly() {
        MainActivity home = home();
        String[] steps = {
                "در این قسمت می توانید نکات و راهنمایی های سفر به کربلا را مشاهده کنید",
                "تعدادی از سوالات متداول زائرین به همراه پاسخ، در این قسمت وجود دارند",
                "اخبار لحظه ای در مورد وضعیت عبور و مرور و وضع آب و هوا را در این قسمت ها مشاهده کنید",
                "مجموعه ای از دعاهای مخصوص اربعین در این قسمت گردآوری شده اند ",
                "در این قسمت می توانید به قسمت های مختلف اپلیکیشن دسترسی داشته باشید"};
        for (String step : steps) {
            // Each step is awaited before searching, and exactly one overlay may be on screen at a
            // time.
            waitTour();
            List<MaterialShowcaseView> overlays = overlays(home);
            assertEquals(1, overlays.size());
            // The step text is the first TextView in tree order and the close button the second; a
            // Button is a TextView, which is why this search finds it.
            List<TextView> texts = views(overlays.get(0), TextView.class);
            assertEquals(step, texts.get(0).getText().toString());
            Button close = (Button) texts.get(1);
            assertEquals("بستن", close.getText().toString());
            close.performClick();
        }
        // After the fifth close the tour must not show a sixth overlay.
        waitTour();
        assertEquals(0, overlays(home).size());

        // A second home screen, after the tour has been seen, must show no overlay even after 1200
        // ms.
        MainActivity again = home();
        waitTour();
        waitTour();
        assertEquals(0, overlays(again).size());
    }

    private static void waitTour() {
        // Runs the main-looper tasks that fall due within 600 ms of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static List<MaterialShowcaseView> overlays(MainActivity home) {
        return views(home.getWindow().getDecorView(), MaterialShowcaseView.class);
    }

    /** The view and its descendants of that type, in tree order. */
    private static <V extends View> List<V> views(View root, Class<V> type) {
        // Depth-first pre-order: the root before its children, children left to right; a matching
        // ViewGroup is added and its children are still searched.
        List<V> found = new ArrayList<>();
        if (type.isInstance(root))
            found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return found;
    }
}
