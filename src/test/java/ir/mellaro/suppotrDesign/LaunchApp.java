package ir.mellaro.suppotrDesign;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README's start command, `mvn -B test -Dtest=LaunchApp`, kept out of the normal test run (its
 * name matches none of surefire's test patterns). It starts the app as a phone's launcher does:
 * the MAIN/LAUNCHER activity resolved from the manifest, Enter tapped, the second splash's five
 * seconds let pass, and saves a PNG of each of the three screens under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTestCase {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registered before the splash opens, since the splash is already playing its sound once
        // created.
        registerSplashSound();
        Activity splash = openStarted(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        wait(3500);
        save(splash, "1-splash");

        splash.findViewById(R.id.btnEnter).performClick();
        // The second splash opens home after five seconds: 4500 ms here plus 500 ms below make
        // 5000.
        Activity splash2 = openStarted(started());
        wait(4500);
        save(splash2, "2-splash2");

        wait(500);
        Activity home = openStarted(started());
        wait(1000);
        save(home, "3-home");
    }

    private static Activity openStarted(Intent intent) throws ClassNotFoundException {
        // Built from the class the started intent names, so the screen opened is the one the app
        // asked for.
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void save(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Sized by the decor view: 360x640 dp at xhdpi (2x) gives 720x1280 px. A zero size would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, and made absolute so the printed path can be found.
        File file = new File("target/screens/" + name + ".png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file);
    }
}
