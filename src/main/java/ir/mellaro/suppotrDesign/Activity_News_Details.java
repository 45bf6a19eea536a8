/*
 * Shows one news item chosen from the list that Activity_News2 filled. The POSITION extra indexes
 * into AppController.arrayNews2, so that list must still hold the same entries when this screen
 * opens. Title, description and date go into text views, and the picture is loaded from the
 * picNews folder under external storage. The displayed texts are combined into shareBody, which
 * the share menu item passes to AppController.share.
 */
package ir.mellaro.suppotrDesign;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class Activity_News_Details extends AppCompatActivity {

    /**
     * Replaced by the selected list entry when extras exist; otherwise its fields stay at their
     * defaults.
     */
    Information info = new Information();

    ImageView imgNews;
    TextView txtDesc, txtTitle, txtDate;
    int position, type;

    Toolbar toolbar;
    String shareBody;
    String path = Environment.getExternalStorageDirectory().toString() + "/NewsImage";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);

        AppController.currentActivity = Activity_News_Details.this;

        initToolbar();

        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtDesc = (TextView) findViewById(R.id.txtDesc);
        txtDate = (TextView) findViewById(R.id.txtDate);
        imgNews = (ImageView) findViewById(R.id.imgNews);
        ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("POSITION");
            type = extras.getInt("TYPE");

            // Reads from the shared list by index, so a position past the list's current size
            // throws IndexOutOfBoundsException.
            info = AppController.arrayNews2.get(position);
        }

        Log.e("LOG", "title: " + info.news_Title);
        Log.e("LOG", "desc: " + info.news_Desc);
        Log.e("LOG", "date: " + info.news_date);

        txtTitle.setText(info.news_Title);
        txtDesc.setText(info.news_Desc);
        txtDate.setText(info.news_date);

        File storagePath = Environment.getExternalStorageDirectory();
        // BitmapFactory.decodeFile returns null when the picture is missing or not yet downloaded,
        // and passing null to setImageBitmap leaves the view without an image.
        Bitmap bitmap = BitmapFactory.decodeFile(storagePath.getAbsolutePath() + "/Arbaeen-app/picNews/" + info.news_Img);
        imgNews.setImageBitmap(bitmap);

        // Built from the text views after their text is set, so the shared text matches what is
        // displayed.
        shareBody = "*اپلیکیشن اربعین حسینی*"
                + "\n\n" + txtTitle.getText()
                + "\n\n" + txtDesc.getText()
                + "\n\n" + "تاریخ: " + txtDate.getText();

        txtTitle.setTypeface(AppController.font);
        txtDesc.setTypeface(AppController.font);
        txtDate.setTypeface(AppController.font);
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        int id = item.getItemId();

        if (id == R.id.action_share) {
            AppController.share(shareBody);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
