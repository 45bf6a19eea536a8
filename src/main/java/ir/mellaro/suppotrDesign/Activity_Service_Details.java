/*
 * Lists the services of one group chosen on the previous screen. onCreate reads the group number
 * ("POSITION") and the title ("TITLE") from the intent extras, sets up the toolbar with that
 * title, binds an Adapter_Details_service to the shared AppController.arrayServiceGroup list and
 * calls getData. getData loads the group's rows from the database into that list. The extras must
 * be read before initToolbar and getData, since both use the fields they fill.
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

public class Activity_Service_Details extends AppCompatActivity {
    Toolbar toolbar;
    ListView listView;
    /**
     * Group number passed to Database.getAllDetails_service; stays 0 when the intent has no
     * extras.
     */
    int position;
    String toolBarTitle;
    Information info = new Information();

    ArrayAdapter adapterServiceDetails;
    Database db;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list when the screen returns; the adapter exists because onCreate built
        // it.
        adapterServiceDetails.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_details);
        AppController.currentActivity = this;
        db = new Database(AppController.context);
        //recuperar info aki..
        Bundle bundle = getIntent().getExtras();
        // Without extras, toolBarTitle stays null and position stays 0, so the query runs with
        // group 0.
        if (bundle != null) {
            position = bundle.getInt("POSITION");
            toolBarTitle = bundle.getString("TITLE");
        }
        initToolbar();

        listView = findViewById(R.id.listView);

        adapterServiceDetails = new Adapter_Details_service(AppController.arrayServiceGroup);
        listView.setAdapter(adapterServiceDetails);
        getData();

    }

    /**
     * Toolbar is initialized.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        //toolbar_title --> id of text view in toolbar.xml that put at the center of the toolbar.
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText(toolBarTitle);
        toolbar.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.toolbar));
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_arrow);

        //Set setOnClickListener on the home icon in toolbar
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        //Hide the default toolbar's title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * getData method retrieves the services of the selected group from the database.
     */
    private void getData() {
        AppController.arrayServiceGroup.clear();
        // Passes the selected group number to the database query; the rows it returns replace the
        // previous group's rows, which clear() removed above.
        List<Details_service> details_service = db.getAllDetails_service(position);
        for (Details_service item : details_service) {
            // Each row gets its own Information, carrying the address, phone, coordinates and
            // group id alongside the title and description.
            Information info = new Information();
            info.details_Service_ID = item.get_ID();
            info.details_Service_Title = item.get_Title();
            info.details_Service_Desc = item.get_Desc();
            info.details_Service_Address = item.get_Address();
            info.details_Service_Tell = item.get_Tell();
            info.details_Service_lat = item.get_lat();
            info.details_Service_lon = item.get_lon();
            info.details_Service_Group_id = item.get_Group_id();
            AppController.arrayServiceGroup.add(info);
        }
        adapterServiceDetails.notifyDataSetChanged();

    }
}
