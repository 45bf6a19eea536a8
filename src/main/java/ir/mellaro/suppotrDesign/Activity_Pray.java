/*
 * Lists the prayers stored in the database. onCreate binds an Adapter_Pray to the shared
 * AppController.arrayPray list, then getData refills that list from Database.getAllPray and tells
 * the adapter to redraw. The list lives in AppController rather than in the activity, so the
 * adapter and any other code holding that list see the same rows. The toolbar's back arrow closes
 * the screen with a fade.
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

import ir.mellaro.suppotrDesign.dbtables.Pray;

import java.util.List;

public class Activity_Pray extends AppCompatActivity {
    Toolbar toolbar;
    public ArrayAdapter adapterPray;
    Database db;

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list each time the screen returns to the front, in case the shared list
        // changed while it was hidden. onCreate has already built the adapter by then.
        adapterPray.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pray);
        AppController.currentActivity = this;

        ListView listView = findViewById(R.id.listView);
        db = new Database(AppController.context);

        // The adapter must exist before getData runs, because getData ends by calling
        // notifyDataSetChanged on it.
        adapterPray = new Adapter_Pray(AppController.arrayPray);
        listView.setAdapter(adapterPray);
        getData();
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
        mTitle.setText("ادعیه");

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
        // Clearing first keeps a second opening of this screen from appending a duplicate copy of
        // every prayer to the shared list.
        AppController.arrayPray.clear();
        List<Pray> pray = db.getAllPray();
        for (Pray item : pray) {
            Information info = new Information();
            info.pray_ID = item.get_ID();
            info.pray_Title = item.get_Title();
            info.pray_Desc = item.get_Desc();
            info.pray_Voice = item.get_Voice_name();
            AppController.arrayPray.add(info);
        }
        adapterPray.notifyDataSetChanged();
    }
}
