package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * Second splash screen that fades in three groups and opens MainActivity after splashTime
 * milliseconds.
 */
public class Activity_Splash2 extends AppCompatActivity {
    /**
     * In milliseconds: 5000 gives 5 seconds before the main screen opens.
     */
    private int splashTime = 5000;
    ViewGroup linear1, linear2, linear3;
    /**
     * Runs the switch to the main screen; onDestroy removes it, so a rotated or closed splash
     * opens nothing.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        AppController.currentActivity = this;
        linear1 = findViewById(R.id.linear1);
        linear2 = findViewById(R.id.linear2);
        linear3 = findViewById(R.id.linear3);

        //First Animation
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(3000);
        AnimationSet animation = new AnimationSet(true);
        animation.addAnimation(fadeIn);

        //Another Animation
        Animation fadeIn2 = new AlphaAnimation(0, 1);
        fadeIn2.setDuration(3000);
        // Starts 1500 ms in and lasts 3000 ms, so the second and third groups are fully shown at
        // 4.5 seconds, before the 5 second switch.
        fadeIn2.setStartOffset(1500);
        AnimationSet animation2 = new AnimationSet(true);
        animation2.addAnimation(fadeIn2);

        //The Animations are ready to use in images:
        linear1.setAnimation(animation);
        linear2.setAnimation(animation2);
        // The same fade as its own object: a view that runs another view's animation object stays
        // hidden once it ends.
        Animation fadeIn3 = new AlphaAnimation(0, 1);
        fadeIn3.setDuration(3000);
        fadeIn3.setStartOffset(1500);
        linear3.setAnimation(fadeIn3);

      /*Splash Screen Time = 5 seconds*/
        handler.postDelayed(new Thread() {
            @Override
            public void run() {
                //Open the main activity after the splash time:
                Intent mainIntent = new Intent(AppController.currentActivity, MainActivity.class);
                AppController.currentActivity.startActivity(mainIntent);
                // Uses the activity stored in AppController when the delay ends, which is the one
                // finished and replaced by MainActivity.
                AppController.currentActivity.finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }, splashTime);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
