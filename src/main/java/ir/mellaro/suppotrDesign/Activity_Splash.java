/*
 * Opening screen that plays the R.raw.ir sound and runs fade and slide animations on its images
 * and the enter button. A tap on that button starts Activity_Splash2 and finishes this screen.
 * onCreate also checks the "name" entry in the "TEST" shared preferences and may call addShortcut,
 * which records "yes" there and broadcasts a launcher request for a home-screen shortcut. The
 * media player created in onCreate is stopped and released in onDestroy.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

public class Activity_Splash extends AppCompatActivity {
    ViewGroup viewGroup, btnEnter;
    MediaPlayer mp;

    ImageView imgLeftUp, imgLeftCenter, imgRightDown, imgRightUp, imgAgha;
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppController.currentActivity = this;
        // Created with the current activity as context and started at once; onDestroy is the only
        // place it is stopped and released.
        mp = MediaPlayer.create(AppController.currentActivity, R.raw.ir);
        mp.start();
        viewGroup = findViewById(R.id.viewGroup);
        btnEnter = findViewById(R.id.btnEnter);

        textView = findViewById(R.id.txtEnter);
        imgAgha = findViewById(R.id.imgAgha);
        imgLeftUp = findViewById(R.id.imgLeftUp);
        imgLeftCenter = findViewById(R.id.imgLeftCenter);
        imgRightDown = findViewById(R.id.imgRightDown);
        imgRightUp = findViewById(R.id.imgRightUp);

        //add shortcut(If this is the first time.)
        if (AppController.context.getSharedPreferences("TEST", MODE_PRIVATE).getString("name", "") == "")
            addShortcut();

        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting Activity_Splash2 removes the splash from the back
                // stack, so Back from the next screen does not return here.
                Intent intentEnter = new Intent(AppController.currentActivity, Activity_Splash2.class);
                AppController.currentActivity.startActivity(intentEnter);
                AppController.currentActivity.finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        //Set Typeface:
        textView.setTypeface(AppController.font2);

        //Agha aniomation
        Animation fadeIn = new AlphaAnimation(0, 1);
        // 3000 ms fade for the main image; the enter button gets the same fade as its own object
        // below.
        fadeIn.setDuration(3000);
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(fadeIn);

        //Another Animation For quran_leftUp image
        Animation fadeIn_quran = new AlphaAnimation(0, 1);
        // The side image waits 4000 ms, then fades in over 10000 ms, so it is fully visible about
        // 14 seconds after start, well after the 3000 ms fades of the main image and the button.
        fadeIn_quran.setDuration(10000);
        fadeIn_quran.setStartOffset(4000);
        AnimationSet animation_quran = new AnimationSet(true);
        animation_quran.addAnimation(fadeIn_quran);

        //Set Animations to Images:
        imgAgha.setAnimation(animation);
        // A view that runs another view's animation object stays hidden once it ends, so the
        // button has its own.
        Animation fadeInEnter = new AlphaAnimation(0, 1);
        fadeInEnter.setDuration(3000);
        btnEnter.setAnimation(fadeInEnter);
        imgLeftUp.setAnimation(animation_quran);

        Animation animleft = AnimationUtils.loadAnimation(AppController.context, R.anim.left_anim);
        Animation animright = AnimationUtils.loadAnimation(AppController.context, R.anim.right_anim);

        // imgLeftCenter starts its animation at once with startAnimation, while the right-hand
        // images only have theirs attached with setAnimation and run once the views are drawn.
        imgLeftCenter.startAnimation(animleft);
        imgRightUp.setAnimation(animright);
        imgRightDown.setAnimation(animright);
    }

    /**
     * Marks the shortcut as added and asks the launcher to create a home screen shortcut.
     */
    private void addShortcut() {
        SharedPreferences prefs = getSharedPreferences("TEST", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The flag is written before the broadcast, and commit writes it synchronously, so the
        // stored value is in place even if no launcher acts on the broadcast.
        editor.putString("name", "yes");
        editor.commit();

        // The shortcut reopens this splash screen as a main-action launch.
        Intent shortcutIntent = new Intent(getApplicationContext(), Activity_Splash.class);
        shortcutIntent.setAction(Intent.ACTION_MAIN);
        Intent addIntent = new Intent();
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "اربعین، از مهران تا کربلا");
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
        addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.app_icon));
        // Sent as a plain broadcast to launchers that listen for this action; nothing here
        // confirms that a shortcut was made.
        addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        getApplicationContext().sendBroadcast(addIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stop and release free the player's resources; after release the object cannot be played
        // again.
        mp.stop();
        mp.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity__splash, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // Consumes the settings item without doing anything else; other items go to the
            // default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
