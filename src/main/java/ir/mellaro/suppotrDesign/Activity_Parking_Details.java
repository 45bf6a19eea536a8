/*
 * Shows one parking entry from AppController.arrayParking and offers a phone call, routing and
 * sharing. The POSITION extra selects the entry and TYPE chooses the toolbar title. The device
 * position from GPSTracker is read once in onCreate and kept with the entry's coordinates for the
 * routing button. The share text is built from the displayed fields, and the call button and phone
 * line are left out when the phone text is empty.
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

public class Activity_Parking_Details extends AppCompatActivity implements View.OnClickListener {

    Information info = new Information();

    TextView txtRouting, txtManager, txtAddress, txtTell;
    FrameLayout btnCall, btnRouting;
    int type;
    String shareBody, toolbarTitle;

    public double latitude, longitude, desLatitude, desLongitude;
    /**
     * Created when the activity object is built, before onCreate runs, and uses the application
     * context.
     */
    GPSTracker tracker = new GPSTracker(AppController.context);

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_details);

        AppController.currentActivity = Activity_Parking_Details.this;

        btnCall = (FrameLayout) findViewById(R.id.btnCall);
        btnRouting = (FrameLayout) findViewById(R.id.btnRouting);

        txtManager = (TextView) findViewById(R.id.txtManager);
        txtRouting = (TextView) findViewById(R.id.txtRouting);
        txtAddress = (TextView) findViewById(R.id.txtAddress);
        txtTell = (TextView) findViewById(R.id.txtTell);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            int position = extras.getInt("POSITION");
            type = extras.getInt("TYPE");

            // Indexes the shared list that Activity_Parking filled, so the position must still be
            // within its current size.
            info = AppController.arrayParking.get(position);
        }

        // Type 1 and 2 each set their own title; any other value leaves toolbarTitle null.
        if (type == 1) {
            toolbarTitle = "پمپ بنزین ها";
        } else if (type == 2) {
            toolbarTitle = "پارکینگ ها";
        }

        // The position is read only here, so routing uses where the device was when the screen
        // opened, not where it is at the click.
        latitude = tracker.getLatitude();
        longitude = tracker.getLongitude();

        desLatitude = info.parking_Lat;
        desLongitude = info.parking_Lon;

        txtManager.setText(info.parking_Manager);
        txtAddress.setText(info.parking_Address);
        txtTell.setText(info.parking_Tell);

        txtManager.setTypeface(AppController.font);
        txtAddress.setTypeface(AppController.font);
        txtTell.setTypeface(AppController.font);
        txtRouting.setTypeface(AppController.font);

        String tell = "";
        // Example: an entry with an empty phone text hides the call button and leaves tell as "",
        // so shareBody ends after the address line.
        if (txtTell.length() == 0) {
            btnCall.setVisibility(View.GONE);
        } else {
            tell = "\n\n" + "تلفن: " + txtTell.getText();
        }

        shareBody = "*اپلیکیشن اربعین حسینی*"
                + "\n\n" + txtManager.getText()
                + "\n\n" + "آدرس: " + txtAddress.getText()
                + tell;

        btnCall.setOnClickListener(this);
        btnRouting.setOnClickListener(this);

        // Called last, after toolbarTitle has been chosen from type, so the title view receives
        // that value.
        initToolbar();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText(toolbarTitle);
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

        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        int id = item.getItemId();

        if (id == R.id.action_share) {
            AppController.share(shareBody);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Both buttons share this listener; the clicked view is matched against the two stored button
     * references to choose calling or routing.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(btnCall)) {
            AppController.calling(info.parking_Tell);

        } else if (v.equals(btnRouting)) {
            AppController.routing(latitude, longitude, desLatitude, desLongitude);
        }
    }
}
