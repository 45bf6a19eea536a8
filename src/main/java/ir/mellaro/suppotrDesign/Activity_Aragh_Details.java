/*
 * Displays one entry of AppController.arrayNajaf in the shared prayer details layout. onCreate
 * registers the screen as AppController.currentActivity, builds the toolbar, looks the entry up by
 * the POSITION extra and writes its najaf title and text in the app font. The toolbar's back icon
 * closes the screen with a fade.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

/**
 * Shows one religious place in Iraq, picked from AppController.arrayNajaf by the POSITION extra;
 * it reuses the prayer details layout.
 */
public class Activity_Aragh_Details extends AppCompatActivity {

    /**
     * Starts as a fresh Information, so the setText calls below still have an object to read when
     * the screen opens without extras.
     */
    Information info = new Information();
    TextView txtTitle, txtDesc;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pray_details);
        AppController.currentActivity = this;

        initToolbar();

        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtDesc = (TextView) findViewById(R.id.txtDesc);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // POSITION must be below the size of arrayNajaf; an index at or past its end makes get
            // throw.
            info = AppController.arrayNajaf.get(extras.getInt("POSITION"));
        }

        txtTitle.setText(info.najaf_Title);
        txtDesc.setText(info.najaf_Desc);

        txtTitle.setTypeface(AppController.font);
        txtDesc.setTypeface(AppController.font);
    }

    /**
     * Must run after setContentView because the toolbar is found in the inflated layout. The title
     * goes into the toolbar's own TextView, so the action bar's default title is switched off at
     * the end.
     */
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
}
