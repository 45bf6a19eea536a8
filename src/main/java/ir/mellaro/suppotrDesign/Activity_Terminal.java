/*
 * Lists terminals from the database using the activity_parking layout. onCreate reads the toolbar
 * title from the "TITLE" extra, binds an Adapter_Terminal to the shared
 * AppController.arrayTerminal list and calls getData. getData copies each Terminal row (title,
 * description, phone, address, latitude, longitude) into a new Information and notifies the
 * adapter. onResume redraws the list on return, and the toolbar's back arrow leaves with a fade.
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

import ir.mellaro.suppotrDesign.dbtables.Terminal;

import java.util.List;

public class Activity_Terminal extends AppCompatActivity {
    Toolbar toolbar;
    String toolbarTitle;
    Information info = new Information();
    ViewGroup layout;

    public ArrayAdapter adapterTerminal;
    Database db;

    @Override
    public void onResume() {
        super.onResume();
        adapterTerminal.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking);
        ListView listView = findViewById(R.id.listView);
        db = new Database(AppController.context);
        AppController.currentActivity = this;

        Bundle bundle = getIntent().getExtras();
        // With no extras, toolbarTitle stays null and initToolbar sets a null title.
        if (bundle != null) {
            toolbarTitle = bundle.getString("TITLE");
        }

        // Created before getData, which calls notifyDataSetChanged on this field at its end.
        adapterTerminal = new Adapter_Terminal(AppController.arrayTerminal);
        listView.setAdapter(adapterTerminal);
        getData();
        // initToolbar runs after the extras are read, since it puts toolbarTitle into the centered
        // title view.
        initToolbar();
    }

    /**
     * Toolbar is initialized.
     */
    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);

        //toolbar_title --> id of text view in toolbar.xml that put at the center of the toolbar.
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText(toolbarTitle);

        toolbar.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.toolbar));
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        setSupportActionBar(toolbar);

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
     * getData method retrieve all the data that are stored in the database.
     */
    private void getData() {
        // The static list would otherwise keep the rows of an earlier visit and show each terminal
        // twice.
        AppController.arrayTerminal.clear();
        List<Terminal> terminal = db.getAllTerminal();
        for (Terminal item : terminal) {
            // Declared inside the loop so each list entry is a distinct object rather than one
            // object overwritten on every pass.
            Information info = new Information();
            info.terminal_ID = item.get_ID();
            info.terminal_Title = item.get_Title();
            info.terminal_Desc = item.get_Desc();
            info.terminal_Tell = item.get_Tell();
            info.terminal_Address = item.get_Address();
            info.terminal_Lat = item.get_Lat();
            info.terminal_Lon = item.get_Lon();
            AppController.arrayTerminal.add(info);
        }
        adapterTerminal.notifyDataSetChanged();
    }
}
