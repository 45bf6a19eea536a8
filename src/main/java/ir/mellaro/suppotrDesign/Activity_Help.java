/*
 * Shows help entries from the local Database in a list. onCreate binds an Adapter_Help to the
 * shared AppController.arrayHelp list and fills that list through getData. It then sets up the
 * toolbar with a fixed title and a back arrow that closes the screen with a fade. Because the
 * adapter reads the shared list, getData refills it in place and then notifies the adapter.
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

import ir.mellaro.suppotrDesign.dbtables.Tb_Help;

import java.util.List;

public class Activity_Help extends AppCompatActivity {

    /**
     * Public and backed by AppController.arrayHelp, so code that changes that list can refresh the
     * view through it.
     */
    public ArrayAdapter adapterHelp;
    Information info = new Information();
    Database db;

    ViewGroup layout;
    Toolbar toolbar;
    int position;

    @Override
    public void onResume() {
        super.onResume();

        // Only redraws from the current shared list; nothing is reloaded from the database.
        adapterHelp.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        ListView listView = (ListView)findViewById(R.id.listView);
        db = new Database(AppController.context);
        AppController.currentActivity = this;

        // Created before getData runs, because getData ends by notifying this adapter.
        adapterHelp = new Adapter_Help(AppController.arrayHelp);
        listView.setAdapter(adapterHelp);
        getData();
        initToolbar();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText("راهنمای پیاده روی اربعین");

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
        // Emptied first so each call shows exactly the rows that getAllHelp returns, with no
        // duplicates left from an earlier fill.
        AppController.arrayHelp.clear();
        List<Tb_Help> helps = db.getAllHelp();
        for (Tb_Help help : helps) {
            // A new object for each row, because every one is kept in the list.
            Information info = new Information();

            info.Help_ID = help.get_ID();
            info.Help_Title = help.get_Title();
            info.Help_Desc = help.get_Desc();

            AppController.arrayHelp.add(info);
        }
        adapterHelp.notifyDataSetChanged();
    }
}
