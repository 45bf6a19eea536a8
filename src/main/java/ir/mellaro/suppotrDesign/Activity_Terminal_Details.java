/*
 * Shows one terminal entry from the shared AppController.arrayTerminal list, chosen by the
 * POSITION extra, and lets the user call it, route to it or share its text. onCreate binds the
 * views and copies the entry's title, address, phone and description into them. It takes the
 * current location once from a GPSTracker built with the activity and assembles shareBody.
 * Afterwards onOptionsItemSelected hands shareBody to AppController.share, and onClick sends the
 * two buttons to AppController.calling or AppController.routing. initToolbar must run after
 * setContentView because it looks the toolbar up in the inflated layout.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Activity_Terminal_Details extends AppCompatActivity implements View.OnClickListener {

    Information info = new Information();
    TextView txtTitle, txtRouting, txtAddress, txtTell, txtDesc;
    /**
     * Built during field initialization, so AppController.context must already be set when this
     * activity is instantiated.
     */
    GPSTracker tracker = new GPSTracker(AppController.context);
    public double latitude, longitude;
    public double desLatitude, desLongitude;
    Toolbar toolbar;
    String shareBody;
    FrameLayout btnCall, btnRouting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminal_details);
        AppController.currentActivity = this;

        initToolbar();

        btnCall = (FrameLayout) findViewById(R.id.btnCall);
        btnRouting = (FrameLayout) findViewById(R.id.btnRouting);

        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtRouting = (TextView) findViewById(R.id.txtRouting);
        txtAddress = (TextView) findViewById(R.id.txtAddress);
        txtTell = (TextView) findViewById(R.id.txtTell);
        txtDesc = (TextView) findViewById(R.id.txtDesc);

        // Without extras the default Information is shown; the POSITION index
        // must be valid in AppController.arrayTerminal.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int position = extras.getInt("POSITION");
            info = AppController.arrayTerminal.get(position);
        }

        // The origin is sampled only here, so a later tap on the routing button starts from where
        // the user stood when the screen opened, not from where they are now.
        latitude = tracker.getLatitude();
        longitude = tracker.getLongitude();
        desLatitude = info.terminal_Lat;
        desLongitude = info.terminal_Lon;

        txtTitle.setText(info.terminal_Title);
        txtAddress.setText(info.terminal_Address);
        txtTell.setText(info.terminal_Tell);
        txtDesc.setText(info.terminal_Desc);

        txtTitle.setTypeface(AppController.font);
        txtAddress.setTypeface(AppController.font);
        txtTell.setTypeface(AppController.font);
        txtDesc.setTypeface(AppController.font);
        txtRouting.setTypeface(AppController.font);

        String tell;

        // Tests the text view after setText, so an empty terminal_Tell both hides the call button
        // and drops the phone paragraph from the share text.
        if (txtTell.length() == 0) {
            btnCall.setVisibility(View.GONE);
            tell = "";
        } else {
            // Two newlines and a fixed label put the phone number in its own paragraph at the end
            // of shareBody.
            tell = "\n\n" + "تلفن: " + txtTell.getText();
        }

        // Built once from the displayed text: a header, then title, description and address, each
        // separated by a blank line, then the optional phone part. The share menu item only reads
        // this string, so changes to the views after onCreate never reach it.
        shareBody =
                "*اپلیکیشن اربعین حسینی*"

                        + "\n\n"
                        + txtTitle.getText()

                        + "\n\n"

                        + txtDesc.getText()

                        + "\n\n"

                        + "آدرس: " + txtAddress.getText() + tell;


        btnCall.setOnClickListener(this);
        btnRouting.setOnClickListener(this);

    }


    /**
     * Installs the layout's toolbar as the action bar with a back arrow. Tapping the arrow behaves
     * like the back key with a fade transition.
     */
    private void initToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        mTitle.setTypeface(AppController.font);

        toolbar.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.toolbar));
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        // getSupportActionBar is only non-null after setSupportActionBar above. The built-in title
        // is hidden because the custom toolbar_title view takes its place.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true marks the share as handled. Every other item falls through to the default
        // handling.
        if (item.getItemId() == R.id.action_share) {
            AppController.share(shareBody);
            return true;
        }

        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onClick(View v) {
        // Compares against the button fields bound in onCreate. Calling uses the raw terminal_Tell
        // rather than the text view's content.
        if (v.equals(btnCall)) {
            AppController.calling(info.terminal_Tell);
        } else if (v.equals(btnRouting)) {
            AppController.routing(latitude, longitude, desLatitude, desLongitude);
        }
    }
}
