/*
 * Shows one of two fixed texts from AppController in a scrolling view, picked by the POSITION
 * extra, under a toolbar titled by the TITLE extra. onCreate reads the extras, fills the text and
 * builds shareBody from what the view then shows, and initToolbar wires the back arrow. The share
 * menu item passes shareBody to AppController.share, and the menu is skipped only when position is
 * 3.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

public class Activity_About extends AppCompatActivity {

    ScrollView scrollView1;
    Toolbar toolbar;
    int position;
    String toolBarTitle;
    TextView txtAbout;
    TextView mTitle;
    String shareBody;
    /**
     * Contact block that is appended under the about text only when position is 2.
     */
    String txtEmail = "\n" + "ارسال خبر" + "\n" + "info@mail.example" + "\n" + "\n" + "شماره تماس" + "\n" + "00000000000";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        scrollView1 = (ScrollView) findViewById(R.id.scrollView1);
        txtAbout = (TextView) findViewById(R.id.txtAbout);

        // Bundle.getInt returns 0 for a missing key, so with no POSITION extra neither text branch
        // below runs and the view keeps its layout text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("POSITION");
            toolBarTitle = extras.getString("TITLE");

        }
        txtAbout.setTypeface(AppController.font);
        if (position == 1) {
            txtAbout.setText(AppController.textAboutApp);
            // shareBody is built from the view's text after setText, so it matches what is shown,
            // headed by the app name between asterisks.
            shareBody = "*" + "اپلیکیشن اربعین حسینی" + "*" + "\n" + "\n" + txtAbout.getText();
        } else if (position == 2) {
            txtAbout.setText(AppController.textAbout + txtEmail);
            shareBody = "*" + "اپلیکیشن اربعین حسینی" + "*" + "\n" + "\n" + txtAbout.getText();
        }
        initToolbar();
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        mTitle.setText(toolBarTitle);
        toolbar.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.toolbar));
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        // Registering the toolbar here must come before getSupportActionBar below, so that call
        // refers to this toolbar.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        // Hides the default action bar title so only the custom toolbar_title view shows it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (position != 3) {
            getMenuInflater().inflate(R.menu.menu_share, menu);
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            AppController.share(shareBody);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
