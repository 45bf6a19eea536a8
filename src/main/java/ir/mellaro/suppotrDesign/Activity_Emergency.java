/*
 * Lists Emergency rows for one group, the group being the POSITION extra, under a toolbar titled
 * by the TITLE extra. onCreate binds an Adapter_Emergency to the shared
 * AppController.arrayEmergency. getData then clears that list, refills it with one Information per
 * row from Database.getAllEmergency and notifies the adapter, and onResume notifies it again.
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

import ir.mellaro.suppotrDesign.dbtables.Emergency;

import java.util.List;

public class Activity_Emergency extends AppCompatActivity {

    Toolbar toolbar;

    int position;
    /**
     * Public and bound to a static list, so other code can change the rows shown here.
     */
    public ArrayAdapter adapterEmergency;
    Information info = new Information();
    ViewGroup layout;
    Database db;
    String toolbarTitle;

    public void onResume() {
        super.onResume();
        adapterEmergency.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency);
        ListView listView = (ListView) findViewById(R.id.listView);
        db = new Database(AppController.context);
        AppController.currentActivity = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing extras leave position at 0, which is then passed as the group id.
            position = extras.getInt("POSITION");
            toolbarTitle = extras.getString("TITLE");
        }
       // Must be assigned before getData, which calls notifyDataSetChanged on it.
       adapterEmergency = new Adapter_Emergency(AppController.arrayEmergency);
        listView.setAdapter(adapterEmergency);
        getData(position);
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
        // Hides the default title so only the custom toolbar_title view shows the TITLE text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void getData(int group_id) {
        // Clearing drops rows from the previous group so only this group's rows are listed.
        AppController.arrayEmergency.clear();
        List<Emergency> emergencies = db.getAllEmergency(group_id);
        for (Emergency emergency : emergencies) {
            Information info = new Information();
            info.emergency_ID = emergency.get_ID();
            info.emergency_Title = emergency.get_Title();
            info.emergency_Address = emergency.get_Address();
            info.emergency_Tell = emergency.get_Tell();
            info.emergency_Lat = emergency.get_Lat();
            info.emergency_Lon = emergency.get_Lon();
            // The group id is copied from the row rather than from the group_id argument.
            info.emergency_Group_id = emergency.get_Group_id();
            AppController.arrayEmergency.add(info);
        }
        adapterEmergency.notifyDataSetChanged();

    }

}
