package ir.mellaro.suppotrDesign;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the app's tests: opening screens as the app starts them, reading list rows and
 * asking the copied database what a list should show.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Does the device's part for the splash sound: the decoder's report of R.raw.ir, which
     * Robolectric's MediaPlayer needs before MediaPlayer.create can return a player.
     */
    static void registerSplashSound() {
        // Built from the resource id, the same form the app uses for a raw resource.
        String uri = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.ir;
        // The arguments are a duration of 60000 ms and a preparation delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the screen through create, start, resume and visible, as a real launch
        // would.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle() {
        // Runs the tasks posted to the main looper, since the test runner does not run them by
        // itself.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The intent that the app started last, or a failure when it started none.
     */
    static Intent started() {
        idle();
        // Takes the intent off Robolectric's list, so the same intent is never returned twice.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /**
     * Clicks the view and opens the screen its click started, with the intent the app built.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(View view, Class<T> expected) {
        view.performClick();
        Intent intent = started();
        // Compares class names, so a wrong destination fails with both names in the message.
        if (!intent.getComponent().getClassName().equals(expected.getName()))
            fail("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        // Robolectric only records the intent, so the screen is opened here with the intent the
        // app built.
        return open(expected, intent);
    }

    static MainActivity home() {
        return open(MainActivity.class, null);
    }

    /**
     * Turns the home pager to the page and returns that page's fragment.
     */
    static <F extends Fragment> F page(MainActivity home, int index, Class<F> type) {
        // Without smooth scrolling the page switches at once. idle then lets the fragment attach
        // before the lookup.
        home.viewPager.setCurrentItem(index, false);
        idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row every time.
        return list.getAdapter().getView(position, null, list);
    }

    static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            titles.add(text(row(list, i), R.id.txtTitle));
        return titles;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The first column of a query on the database the app copied at start.
     */
    static List<String> query(String sql, String... args) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("final.sqlite").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        List<String> values = new ArrayList<>();
        // The cursor closes before finally closes the database.
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext())
                values.add(c.getString(0));
        } finally {
            db.close();
        }
        return values;
    }

    /**
     * Runs the main looper until the condition holds, for work done on other threads.
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Fails after 20 s. The 10 ms sleep lets other threads do their work between looper runs.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                fail("timed out waiting for " + what);
            idle();
            Thread.sleep(10);
        }
    }
}
