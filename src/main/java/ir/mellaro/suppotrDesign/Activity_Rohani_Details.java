/*
 * Displays one cleric entry. onCreate reads the POSITION extra once and uses it both for the
 * Information in AppController.arrayRohani and for the drawable in AppController.arrayImgRohani,
 * so the two must stay in the same order. The toolbar is built first, then the title and
 * description are written in the app font.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one cleric from AppController.arrayRohani, picked by the POSITION extra; the picture comes
 * from AppController.arrayImgRohani at the same index, as in Adapter_Rohani.
 */
public class Activity_Rohani_Details extends AppCompatActivity {

    /**
     * Default object kept when there are no extras, so the setText calls below have an object to
     * read.
     */
    Information info = new Information();
    ImageView imgShahid;
    TextView txtTitle, txtDesc;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rohani_details);
        AppController.currentActivity = this;

        initToolbar();

        imgShahid = (ImageView) findViewById(R.id.imgShahid);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtDesc = (TextView) findViewById(R.id.txtDesc);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // One index serves two stores, so each needs an entry at it: POSITION 2 reads the
            // third Information and img_rohani3. A position past the last image throws even if the
            // list is longer.
            int position = extras.getInt("POSITION");
            info = AppController.arrayRohani.get(position);
            imgShahid.setImageResource(AppController.arrayImgRohani[position]);
        }

        // Without extras, these show the default Information's fields, and the image stays as the
        // layout sets it.
        txtTitle.setText(info.r_Title);
        txtDesc.setText(info.r_Desc);

        txtTitle.setTypeface(AppController.font);
        txtDesc.setTypeface(AppController.font);
    }

    /**
     * Must follow setContentView. The custom title TextView replaces the action bar title, which
     * is switched off at the end.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText("علمای استان");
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
