/*
 * Follows the app's start: the launch intent resolved from the manifest opens the splash, Enter
 * leads to the second splash, which starts the home screen after five seconds of virtual time.
 * Shortcut-install broadcasts are counted to check that the shortcut is requested only on the
 * first run, and the second splash's delayed start is checked after rotation and after Back. The
 * home test checks the eleven tabs' labels, icons and per-page colours, the map and word images
 * copied from raw resources to external storage, and the screens the drawer buttons open.
 */
package ir.mellaro.suppotrDesign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Jobs 1 and 2: the launcher's path through both splash screens to the home screen, and the home
 * screen's tabs, drawer shortcuts and copied images.
 */
public class StartTest extends AppTestCase {

    /**
     * Counts every recorded broadcast with the launcher's install-shortcut action; the count is
     * cumulative over the test.
     */
    private static int shortcutBroadcasts(Application app) {
        int count = 0;
        for (Intent intent : shadowOf(app).getBroadcastIntents())
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction()))
                count++;
        return count;
    }

    @Test
    public void launcherOpensSplashThenSecondSplashThenHome() {
        Application app = RuntimeEnvironment.getApplication();
        // Done before the splash opens, which plays its sound at once (mp.isPlaying is asserted).
        registerSplashSound();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Activity_Splash.class.getName(), launch.getComponent().getClassName());

        Activity_Splash splash = open(Activity_Splash.class, launch);
        assertTrue(splash.mp.isPlaying());
        assertEquals(1, shortcutBroadcasts(app));
        assertEquals("yes", app.getSharedPreferences("TEST", 0).getString("name", ""));

        Activity_Splash2 splash2 = follow(splash.findViewById(R.id.btnEnter), Activity_Splash2.class);
        assertTrue(splash.isFinishing());

        // The second splash's delayed start falls due within 5000 ms of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(splash2.isFinishing());

        // The shortcut is asked for on the first run only.
        open(Activity_Splash.class, launch);
        // Opening the splash a second time must not raise the count.
        assertEquals(1, shortcutBroadcasts(app));
    }

    /** A rotated second splash opens the home screen once; one left with Back opens none. */
    @Test
    public void secondSplashOpensHomeOnceAfterRotationAndNotAfterBack() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<Activity_Splash2> splash2 = Robolectric.buildActivity(Activity_Splash2.class).setup();
        // recreate destroys and rebuilds the activity; after the delay exactly one home start is
        // expected, and started() takes it, so none may be left.
        splash2.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertNull(app.getNextStartedActivity());

        splash2 = Robolectric.buildActivity(Activity_Splash2.class).setup();
        // Back then a full teardown: no home start may follow the delay.
        splash2.get().onBackPressed();
        splash2.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void homeShowsTabsAndCopiesImagesAndDrawerOpensScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = home();

        TabLayout tabs = home.tabLayout;
        // Labels in pager order; index 9 is the home page, which must be selected at start.
        String[] labels = {"علمای استان", "شهدای ایلام", "تلفن های ضروری", "اماکن گردشگری", "مراکز بهداشتی و درمانی",
                "حمل و نقل", "مراکز خدماتی", "اقامتی رفاهی", "اماکن مذهبی", "صفحه اصلی", "سامانه 141"};
        assertEquals(labels.length, tabs.getTabCount());
        for (int i = 0; i < labels.length; i++) {
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            assertEquals(labels[i], tab.getText().toString());
            // Index 1 of getCompoundDrawables is the top drawable, i.e. an icon above each label.
            assertNotNull(tab.getCompoundDrawables()[1]);
        }
        assertEquals(9, home.viewPager.getCurrentItem());
        assertEquals(9, tabs.getSelectedTabPosition());

        // One colour per page; page 10 reuses the emergency colour.
        int[] colours = {R.color.rohani, R.color.shahid, R.color.phone, R.color.turism, R.color.emergency,
                R.color.transport, R.color.service, R.color.eghamati, R.color.mosque, R.color.general, R.color.emergency};
        for (int i = 0; i < colours.length; i++) {
            home.viewPager.setCurrentItem(i, false);
            idle();
            assertEquals(ContextCompat.getColor(app, colours[i]), ((ColorDrawable) tabs.getBackground()).getColor());
        }

        File storage = Environment.getExternalStorageDirectory();
        // Map files are numbered from 0, word pages from 1, e.g. arrayWord[0] is page1.jpg.
        int[] maps = {R.raw.meh_kar, R.raw.naj_kar, R.raw.k};
        for (int i = 0; i < maps.length; i++)
            assertCopied(maps[i], new File(storage, "Arbaeen-app/Map/map" + i + ".jpg"));
        for (int i = 0; i < AppController.arrayWord.length; i++)
            assertCopied(AppController.arrayWord[i], new File(storage, "Arbaeen-app/Word/page" + (i + 1) + ".jpg"));

        Activity_About about = follow(home.btnIntroduction, Activity_About.class);
        assertEquals(AppController.textAboutApp, text(about, R.id.txtAbout));
        about = follow(home.btnAbout, Activity_About.class);
        // The about text may continue past textAbout; only its start is checked.
        assertTrue(text(about, R.id.txtAbout).startsWith(AppController.textAbout));
        FrameLayout[] mapButtons = {home.btnRoutKarbala, home.btnRoutMain, home.btnKarbalaMap};
        for (int i = 0; i < mapButtons.length; i++) {
            Activity_Map map = follow(mapButtons[i], Activity_Map.class);
            // The three map buttons must open positions 1 to 3, all with type 1.
            assertEquals(i + 1, map.position);
            assertEquals(1, map.type);
            assertNotNull(((ImageView) map.findViewById(R.id.img1)).getDrawable());
        }
        follow(home.btnPray, Activity_Pray.class);
        follow(home.btnWord, Activity_Word.class);
    }

    private static void assertCopied(int raw, File file) throws Exception {
        // Waits first for the file to exist, then for its full length, and only then compares
        // bytes, so a copy still in progress is not read half-written.
        waitFor(file.getName(), file::exists);
        byte[] expected;
        try (InputStream in = RuntimeEnvironment.getApplication().getResources().openRawResource(raw)) {
            expected = in.readAllBytes();
        }
        waitFor(file.getName() + " whole", () -> file.length() == expected.length);
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
    }
}
