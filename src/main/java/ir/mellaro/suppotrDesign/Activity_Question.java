/*
 * Shows the frequently asked questions from the database. onCreate attaches an Adapter_Question to
 * the shared AppController.arrayQuestion list, and getData copies each question and its answer
 * from Database.getAllQuestion into Information objects in that list, after which the adapter
 * redraws. onResume redraws again whenever the screen comes back, and the toolbar's back arrow
 * leaves with a fade.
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

import ir.mellaro.suppotrDesign.dbtables.Question;

import java.util.List;

public class Activity_Question extends AppCompatActivity {
    Toolbar toolbar;
    Information info = new Information();
    ViewGroup layout;
    int position;
    public ArrayAdapter adapterQuestion;
    Database db;

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate, so adapterQuestion is already set.
        adapterQuestion.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ListView listView = findViewById(R.id.listView);
        db = new Database(AppController.context);

        AppController.currentActivity = this;

        // Built before getData because getData finishes by notifying this adapter; in the reverse
        // order the call would be made on a null field.
        adapterQuestion = new Adapter_Question(AppController.arrayQuestion);
        listView.setAdapter(adapterQuestion);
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
        mTitle.setText("سوالات متداول");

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
        // The list is static and outlives this activity, so it is emptied before reloading;
        // otherwise each visit would add every question again.
        AppController.arrayQuestion.clear();
        List<Question> question = db.getAllQuestion();
        for (Question item : question) {
            // A fresh Information per row is needed, because adding one reused object would make
            // every list entry refer to the last question read.
            Information info = new Information();
            info.question_ID = item.get_ID();
            info.question_Question = item.get_Question();
            info.question_Answer = item.get_Answer();
            AppController.arrayQuestion.add(info);
        }
        adapterQuestion.notifyDataSetChanged();
    }
}
