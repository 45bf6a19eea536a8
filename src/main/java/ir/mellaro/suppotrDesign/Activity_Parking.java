/*
 * Lists the parkings of one group from the local Database. The POSITION extra is the group id and
 * TITLE is the toolbar text, both read before the list and toolbar are built. getData refills the
 * shared AppController.arrayParking, which the adapter wraps and which Activity_Parking_Details
 * later reads by index. onResume notifies the adapter again when the screen comes back.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ir.mellaro.suppotrDesign.dbtables.Parking;

import java.util.List;

public class Activity_Parking extends AppCompatActivity {

    /**
     * Group id taken from the intent; stays 0 when no extras are passed.
     */
    int position;
    Information info = new Information();
    public ArrayAdapter adapterParking;
    Database db;
    Toolbar toolbar;
    String toolbarTitle;
    ViewGroup layout;

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the shared list in case its contents changed while another screen was in
        // front.
        adapterParking.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking);

        ListView listView = (ListView) findViewById(R.id.listView);

        db = new Database(AppController.context);

        AppController.currentActivity = Activity_Parking.this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("POSITION");
            toolbarTitle = extras.getString("TITLE");
        }

        // The adapter must exist before getData, which calls notifyDataSetChanged on it.
        adapterParking = new Adapter_Parking(AppController.arrayParking);
        listView.setAdapter(adapterParking);
        getData(position);

        // Runs after the extras are read, so toolbarTitle already holds the TITLE value when it is
        // set on the toolbar title view.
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

    /**
     * Clears the shared list and refills it with one Information per Parking row of the given
     * group, copying manager, address, phone, coordinates and group id; an empty result leaves the
     * list empty.
     */
    private void getData(int group_id) {

        AppController.arrayParking.clear();

        List<Parking> parkings = db.getAllParking(group_id);
        for (Parking parking : parkings) {
            Information info = new Information();
            info.parking_ID = parking.get_ID();
            info.parking_Manager = parking.get_Manager();
            info.parking_Address = parking.get_Address();
            info.parking_Tell = parking.get_Tell();
            info.parking_Lat = parking.get_Lat();
            info.parking_Lon = parking.get_Lon();
            info.parking_Group_id = parking.get_Group_id();

            AppController.arrayParking.add(info);
        }

        adapterParking.notifyDataSetChanged();
    }
}
