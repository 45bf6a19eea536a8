/*
 * Lists the detail records of one service group, read from the local Database. onCreate reads the
 * POSITION and TITLE extras and sets up the toolbar with that title. It then binds an
 * Adapter_Gardeshgari to the shared AppController.arrayServiceGroup list and fills that list
 * through getData. The adapter and getData work on the same list object, so the screen updates by
 * refilling that list and calling notifyDataSetChanged.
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

import java.util.List;

public class Activity_Gardeshgari extends AppCompatActivity {

    Information info = new Information();

    /**
     * Group key passed to getAllDetails_service; it is read from the POSITION extra.
     */
    int position;
    Database db;
    ListView listView;
    ArrayAdapter adapterServiceDetails;
    Toolbar toolbar;
    String toolBarTitle;

    @Override
    public void onResume() {
        super.onResume();

        // Only tells the adapter to redraw from the shared list, which other screens may have
        // changed; nothing is reloaded from the database here.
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

        // Can run before the list is built because it only needs toolBarTitle, which is set from
        // the extras just above.
        initToolbar();

        listView = (ListView) findViewById(R.id.listView);
        // The adapter must exist before getData runs, because getData ends by calling
        // notifyDataSetChanged on it.
        adapterServiceDetails = new Adapter_Gardeshgari(AppController.arrayServiceGroup);
        listView.setAdapter(adapterServiceDetails);
        getData();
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

    /**
     * Replaces the shared list's contents in place rather than building a new list, so the adapter
     * keeps reading the same object.
     */
    private void getData() {
        // Clearing first keeps rows from a group shown earlier from mixing with this group's rows.
        AppController.arrayServiceGroup.clear();

        List<Details_service> details_services = db.getAllDetails_service(position);
        for (Details_service details_service : details_services) {
            // A new Information for each row, because the list keeps every object it is given;
            // this local variable shadows the info field.
            Information info = new Information();
            info.details_Service_ID = details_service.get_ID();
            info.details_Service_Title = details_service.get_Title();
            info.details_Service_Desc = details_service.get_Desc();
            info.details_Service_Address = details_service.get_Address();
            info.details_Service_Tell = details_service.get_Tell();
            info.details_Service_lat = details_service.get_lat();
            info.details_Service_lon = details_service.get_lon();
            info.details_Service_Group_id = details_service.get_Group_id();

            AppController.arrayServiceGroup.add(info);
        }

        adapterServiceDetails.notifyDataSetChanged();
    }
}
