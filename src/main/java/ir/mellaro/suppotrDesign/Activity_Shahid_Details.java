/*
 * Displays one martyr entry. onCreate reads the POSITION extra once and uses it both for the
 * Information in AppController.arrayShahid and for the drawable in AppController.arrayImgShahid,
 * so both must be in the same order. It then fills four text fields (title, labelled place,
 * labelled date and description) in the app font. The toolbar is built before the views are bound.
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
 * Shows one martyr from AppController.arrayShahid, picked by the POSITION extra; the picture comes
 * from AppController.arrayImgShahid at the same index, as in Adapter_Shahid.
 */
public class Activity_Shahid_Details extends AppCompatActivity {

    /**
     * Default object kept when the screen opens without extras, so the fields below still have
     * something to read.
     */
    Information info = new Information();
    ImageView imgShahid;
    /**
     * Each of the four TextViews is filled from one field of the chosen Information.
     */
    TextView txtTitle, txtAddress, txtDate, txtDesc;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shahid_details);
        AppController.currentActivity = this;

        initToolbar();

        imgShahid = (ImageView) findViewById(R.id.imgShahid);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtAddress = (TextView) findViewById(R.id.txtAddress);
        txtDate = (TextView) findViewById(R.id.txtDate);
        txtDesc = (TextView) findViewById(R.id.txtDesc);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Both the list and the image array need an entry at this index: POSITION 0 reads the
            // first Information and img_shahid1. An index past either one's end throws.
            int position = extras.getInt("POSITION");
            info = AppController.arrayShahid.get(position);
            imgShahid.setImageResource(AppController.arrayImgShahid[position]);
        }

        txtTitle.setText(info.sh_Title);
        // Each of these two lines puts a fixed label before the value; a null field would appear
        // as the text "null" after the label.
        txtAddress.setText("محل شهادت: " + info.M_shahadat);
        txtDate.setText("تاریخ شهادت: " + info.T_shahadat);
        txtDesc.setText(info.sh_Desc);

        // Every field uses the shared font that AppController.onCreate created.
        txtTitle.setTypeface(AppController.font);
        txtAddress.setTypeface(AppController.font);
        txtDate.setTypeface(AppController.font);
        txtDesc.setTypeface(AppController.font);
    }

    /**
     * Must run after setContentView so the toolbar can be found; its own TextView carries the
     * title, so the default title is hidden.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText("شهدای ایلام");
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
