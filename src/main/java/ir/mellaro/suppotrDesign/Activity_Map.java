/*
 * Shows an image file that MainActivity copied to external storage. The TYPE and POSITION extras
 * choose the file, and the TITLE extra titles the toolbar. onCreate reads the extras first because
 * initToolbar needs the title, then builds the path under Arbaeen-app and decodes that file into
 * the ImageView.
 */
package ir.mellaro.suppotrDesign;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows one of the images MainActivity copied to external storage: TYPE 1 is a map
 * (Arbaeen-app/Map/map(POSITION-1).jpg), TYPE 2 a word page (Arbaeen-app/Word/page(POSITION+1).jpg).
 */
public class Activity_Map extends AppCompatActivity {

    Toolbar toolbar;
    ImageView img1;
    /**
     * Both stay 0 when there are no extras; 0 matches neither type, so no image is loaded.
     */
    int position, type;
    String toolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        AppController.currentActivity = this;

        img1 = (ImageView) findViewById(R.id.img1);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("POSITION");
            type = extras.getInt("TYPE");
            toolBarTitle = extras.getString("TITLE");
        }

        // Called only after the extras are read, because before that toolBarTitle would still be
        // null.
        initToolbar();

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Arbaeen-app";
        String file = null;
        if (type == 1) {
            // Map files are numbered one below the position, so POSITION 3 loads Map/map2.jpg.
            file = path + "/Map/map" + (position - 1) + ".jpg";
        } else if (type == 2) {
            // Word pages are numbered one above the position, so POSITION 0 loads Word/page1.jpg.
            file = path + "/Word/page" + (position + 1) + ".jpg";
        }
        // decodeFile returns null when the file has not been copied yet; the view is then empty.
        if (file != null) {
            img1.setImageBitmap(BitmapFactory.decodeFile(file));
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        // Shows the TITLE extra exactly as passed; when it is absent, the text is null and the
        // title shows empty.
        mTitle.setText(toolBarTitle);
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
