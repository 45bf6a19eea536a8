/*
 * Shows one emergency place taken from AppController.arrayEmergency and lets the user call it, get
 * a route to it from the current GPS position, or share its details. onCreate reads the POSITION
 * and TYPE extras, picks the entry and the toolbar title, and copies the place's fields into the
 * views. It then builds shareBody from the text those views show. initToolbar runs last, so the
 * title is already chosen. The click handler and the share menu item only read fields that
 * onCreate filled, so they depend on it having run first.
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

public class Activity_Emergency_Details extends AppCompatActivity implements View.OnClickListener {
    /**
     * Default empty entry, replaced from the shared list only when extras are present; without
     * extras the views show this object's fields.
     */
    Information info = new Information();
    /**
     * Built with the application context when the activity object is constructed, before onCreate;
     * its position is read once in onCreate and not refreshed afterwards.
     */
    GPSTracker tracker = new GPSTracker(AppController.context);

    FrameLayout btnCall, btnRouting;
    TextView txtTitle, txtAddress, txtTell, txtRouting;
    Toolbar toolbar;
    String toolbarTitle, shareBody;
    int type;
    /**
     * Origin (the current position) and destination (the place) coordinates, passed to
     * AppController.routing when the routing button is pressed.
     */
    public double latitude, longitude, desLatitude, desLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_details);
        AppController.currentActivity = this;

        btnCall = (FrameLayout) findViewById(R.id.btnCall);
        btnRouting = (FrameLayout) findViewById(R.id.btnRouting);

        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtRouting = (TextView) findViewById(R.id.txtRouting);
        txtAddress = (TextView) findViewById(R.id.txtAddress);
        txtTell = (TextView) findViewById(R.id.txtTell);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // POSITION must be an index that exists in AppController.arrayEmergency.
            int position = extras.getInt("POSITION");
            type = extras.getInt("TYPE");
            info = AppController.arrayEmergency.get(position);
        }
        // TYPE values 1, 2 and 3 each choose a toolbar title; any other value, including the 0
        // that getInt returns for a missing key, leaves toolbarTitle unset.
        if (type == 1) {
            toolbarTitle = "بیمارستان ها";
        } else if (type == 2)

        {
            toolbarTitle = "داروخانه ها";
        } else if (type == 3)

        {
            toolbarTitle = "مراکز اورژانس";
        }

        latitude = tracker.getLatitude();
        longitude = tracker.getLongitude();

        desLatitude = info.emergency_Lat;
        desLongitude = info.emergency_Lon;

        txtTitle.setText(info.emergency_Title);
        txtAddress.setText(info.emergency_Address);
        txtTell.setText(info.emergency_Tell);

        txtTitle.setTypeface(AppController.font);
        txtAddress.setTypeface(AppController.font);
        txtTell.setTypeface(AppController.font);
        txtRouting.setTypeface(AppController.font);

        // Stays empty when there is no phone number, so shareBody then ends after the address.
        String tell = "";
        // Tests the text now shown in the view, which was set from emergency_Tell just above; an
        // empty number hides the call button.
        if (txtTell.length() == 0) {
            btnCall.setVisibility(View.GONE);
        } else {
            tell = "\n\n" + "تلفن: " + txtTell.getText();
        }

        // Built once here from the view texts, so later changes to the views do not reach the
        // shared text.
        shareBody = "*اپلیکیشن اربعین حسینی*" + "\n\n" + txtTitle.getText() + "\n\n" + "آدرس: " + txtAddress.getText() + tell;

        btnCall.setOnClickListener(this);
        btnRouting.setOnClickListener(this);

        // Called after toolbarTitle is decided, because initToolbar puts that value into the
        // toolbar's own title view.
        initToolbar();
    }

    /**
     * Uses a custom title view inside the toolbar and turns off the action bar's built-in title,
     * so only that view shows.
     */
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
                // Runs after onBackPressed so the closing screen uses the fade animations instead
                // of the default transition.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The share item hands the prepared shareBody to AppController.share; any other item falls
        // through to the default handling.
        if (id == R.id.action_share) {
            AppController.share(shareBody);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the clicked view decides which action runs.
        if (v.equals(btnCall)) {
            AppController.calling(info.emergency_Tell);

        } else if (v.equals(btnRouting)) {
            AppController.routing(latitude, longitude, desLatitude, desLongitude);
        }
    }


}
