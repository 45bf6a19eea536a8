/*
 * Lists service entries for one group in a ListView, titled by the TITLE extra. POSITION chooses
 * the source: 10 loads every People row, and any other value loads the Details_service rows that
 * Database returns for that value. Both loaders clear the shared AppController.arrayServiceGroup
 * and refill it with Information objects in the same details_Service fields. The adapter and the
 * details screen therefore read either source alike.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ir.mellaro.suppotrDesign.dbtables.Details_service;
import ir.mellaro.suppotrDesign.dbtables.People;

import java.util.List;

public class Activity_Eghamati extends AppCompatActivity {

    Toolbar toolbar;
    Database db;
    /**
     * Stays 0 when the POSITION extra is missing, and is then passed as is to
     * getAllDetails_service.
     */
    int position;
    Information info = new Information();
    String toolBarTitle;
    ArrayAdapter adapterServiceDetails;
    ListView listView;


    /**
     * Redraws from the shared list on every resume.
     */
    public void onResume() {
        super.onResume();
        adapterServiceDetails.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details);
        AppController.currentActivity = this;
        db = new Database(AppController.context);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("POSITION");
            toolBarTitle = extras.getString("TITLE");
        }
        initToolbar();
        listView = (ListView) findViewById(R.id.listView);
        // Created before either loader runs, since both end by notifying it.
        adapterServiceDetails = new Adapter_Eghamati(AppController.arrayServiceGroup);
        listView.setAdapter(adapterServiceDetails);
        // Example: POSITION 10 lists People rows, while POSITION 3 asks Database for the
        // Details_service rows for 3.
        if (position == 10) {
            getDataPeople();
        } else {
            getData();
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText(toolBarTitle);
        toolbar.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.toolbar));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void getData() {
        // Clearing replaces whatever group was listed before, since the same static list backs
        // every visit and the details screen.
        AppController.arrayServiceGroup.clear();
        List<Details_service> details_service = db.getAllDetails_service(position);
        for (Details_service ds : details_service) {
            Information info = new Information();
            info.details_Service_ID = ds.get_ID();
            info.details_Service_Title = ds.get_Title();
            info.details_Service_Desc = ds.get_Desc();
            info.details_Service_Address = ds.get_Address();
            info.details_Service_Tell = ds.get_Tell();
            info.details_Service_lat = ds.get_lat();
            info.details_Service_lon = ds.get_lon();
            info.details_Service_Group_id = ds.get_Group_id();
            AppController.arrayServiceGroup.add(info);
        }
        adapterServiceDetails.notifyDataSetChanged();

    }

    private void getDataPeople() {
        AppController.arrayServiceGroup.clear();
        List<People> people = db.getAllPeople();
        for (People p : people) {
            Information info = new Information();
            info.details_Service_ID = p.get_ID();
            // People rows are mapped onto the service fields: the People description becomes the
            // title and the manager becomes the description, so the list and the details screen
            // show them in those slots.
            info.details_Service_Title = p.get_Desc();
            info.details_Service_Desc = p.get_Manager();
            info.details_Service_Address = p.get_Address();
            info.details_Service_Tell = p.get_Tell();
            info.details_Service_lat = p.get_Lat();
            info.details_Service_lon = p.get_Lon();
            // People rows carry no group id, so the fixed 10 matches the POSITION that selected
            // them.
            info.details_Service_Group_id = 10;
            AppController.arrayServiceGroup.add(info);
        }
        adapterServiceDetails.notifyDataSetChanged();

    }
}
