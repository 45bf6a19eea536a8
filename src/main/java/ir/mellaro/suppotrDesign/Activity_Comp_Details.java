/*
 * Displays one entry of AppController.arrayComp, chosen by the POSITION extra, with its title and
 * phone number in the app font and a call button. onCreate builds the toolbar, binds the views,
 * fills them, and hides the call button when the number text is empty. It then routes the button's
 * clicks to onClick, which hands the number to AppController.calling to open the dialer.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows one emergency phone entry from AppController.arrayComp, picked by the POSITION extra, with
 * a call button.
 */
public class Activity_Comp_Details extends AppCompatActivity implements View.OnClickListener {

    Information info = new Information();
    TextView txtTitle, txtTell;
    FrameLayout btnCall;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comp_details);
        AppController.currentActivity = this;

        initToolbar();

        btnCall = (FrameLayout) findViewById(R.id.btnCall);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtTell = (TextView) findViewById(R.id.txtTell);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // POSITION must be below the size of arrayComp. Without extras, the default
            // Information is shown instead.
            info = AppController.arrayComp.get(extras.getInt("POSITION"));
        }

        txtTitle.setText(info.comp_Title);
        txtTell.setText(info.comp_Tell);

        txtTitle.setTypeface(AppController.font);
        txtTell.setTypeface(AppController.font);

        // No phone number, nothing to call.
        if (txtTell.length() == 0) {
            btnCall.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is gone, but a gone view receives no
        // touches, so a tap only reaches onClick while a number is shown.
        btnCall.setOnClickListener(this);
    }

    /**
     * Must run after setContentView. It styles the layout's toolbar, installs it as the action bar
     * and hides the default title in favour of the custom TextView.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText("تلفن های ضروری");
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

    @Override
    public void onClick(View v) {
        // Only btnCall reacts. The dialer receives "tel:" plus comp_Tell, so a tell of 123 opens
        // the dialer with tel:123.
        if (v.equals(btnCall)) {
            AppController.calling(info.comp_Tell);
        }
    }
}
