/*
 * Lists the Najaf table rows from Database in a ListView under a fixed toolbar title. onCreate
 * builds an Adapter_Aragh over the shared AppController.arrayNajaf. getData then empties that list
 * and refills it with one Information per row before the toolbar is set up. onResume tells the
 * adapter to redraw from the list's current contents.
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

import ir.mellaro.suppotrDesign.dbtables.Najaf;

import java.util.List;

public class Activity_Aragh extends AppCompatActivity {


    Toolbar toolbar;
    Database db;
    /**
     * Bound to AppController.arrayNajaf, a static list, so any other code changing that list
     * changes what this screen shows.
     */
    public ArrayAdapter adapterNajaf;


    /**
     * Runs after onCreate, so the adapter is already assigned here.
     */
    public void onResume() {
        super.onResume();
        adapterNajaf.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.currentActivity = this;
        setContentView(R.layout.activity_aragh);
        ListView listView = (ListView) findViewById(R.id.listView);
        db = new Database(AppController.context);
        // The adapter must exist before getData runs, because getData ends by calling
        // notifyDataSetChanged on it.
        adapterNajaf = new Adapter_Aragh(AppController.arrayNajaf);
        listView.setAdapter(adapterNajaf);
        getData();
        initToolbar();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText("اماکن مذهبی عراق");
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

    private void getData() {
        // Clearing first keeps rows from an earlier visit from being listed twice.
        AppController.arrayNajaf.clear();
        List<Najaf> najaf = db.getAllNajaf();
        for (Najaf n : najaf) {
            Information info = new Information();
            info.najaf_ID = n.get_ID();
            info.najaf_Title = n.get_Title();
            info.najaf_Desc = n.get_Desc();
            info.najaf_Pic = n.get_Pic();
            AppController.arrayNajaf.add(info);
        }
        adapterNajaf.notifyDataSetChanged();

    }

}
