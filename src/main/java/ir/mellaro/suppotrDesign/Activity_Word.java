/*
 * Shows a list of words by turning each string in AppController.arrayWordTitle into an Information
 * object in the shared list AppController.arrayWordTitle2, which backs an Adapter_Word on the list
 * view. The adapter is attached first and getData fills the list afterwards, then notifies the
 * adapter. onResume refreshes the adapter on every return to the screen.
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

public class Activity_Word extends AppCompatActivity {

    public ArrayAdapter adapterWord;
    Database db;

    Toolbar toolbar;

    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows onCreate, so adapterWord is set by this point. The refresh also
        // picks up changes other screens made to the shared list.
        adapterWord.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.currentActivity = this;
        setContentView(R.layout.activity_word);

        ListView listView = (ListView) findViewById(R.id.listView);
        db = new Database(AppController.context);
        adapterWord = new Adapter_Word(AppController.arrayWordTitle2);
        listView.setAdapter(adapterWord);

        getData();
        initToolbar();

    }

    private void initToolbar() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        // Unlike the terminal screen, this toolbar title is set in code rather than taken from the
        // layout.
        mTitle.setText("لغات پر کاربرد عربی");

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
        // Clearing first keeps the list from growing on each visit; without it, reopening with
        // three words would show six rows.
        AppController.arrayWordTitle2.clear();

        // Entries keep the array order and only wordTitle is filled; a three-string array yields
        // three rows.
        for (int i = 0; i < AppController.arrayWordTitle.length; i++) {
            Information info = new Information();
            info.wordTitle = AppController.arrayWordTitle[i];
            AppController.arrayWordTitle2.add(info);
        }

        adapterWord.notifyDataSetChanged();
    }
}
