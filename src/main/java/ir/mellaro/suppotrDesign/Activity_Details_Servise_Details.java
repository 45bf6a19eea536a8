/*
 * Shows one place's title, description, phone and address, taken by index from a shared
 * AppController list, and offers calling, routing and sharing it. onCreate reads the POSITION,
 * TYPE and PIC extras: TYPE picks arrayServiceGroup (1) or arrayMazhabi (2), and PIC picks the
 * image and overrides the toolbar title. The GPSTracker's current position and the entry's
 * coordinates are captured once in onCreate and reused by onClick for routing. The call and
 * routing buttons are hidden when the entry has no phone text or has coordinates of exactly 0,0,
 * and shareBody is assembled from the displayed texts for the share menu item.
 */
package ir.mellaro.suppotrDesign;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class Activity_Details_Servise_Details extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;
    ImageView img1;
    TextView txtTitle;
    TextView txtDesc;
    TextView txtTell;
    TextView txtAddress;
    TextView txtRouting;
    FrameLayout btnRouting;
    FrameLayout btnCall;
    /**
     * Default empty entry, kept when TYPE is neither 1 nor 2 or there are no extras.
     */
    Information info = new Information();
    int position;
    /**
     * Created as a field initializer during construction, before onCreate, so
     * AppController.context must already be set.
     */
    GPSTracker tracker = new GPSTracker(AppController.context);
    public double latitude;
    public double longitude;
    public double desLatitude;
    public double desLongitude;
    int type;
    String toolBarTitle;
    int pic;
    String shareBody;
    ViewGroup viewGroup;
    ViewGroup linearDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_service_details);
        viewGroup = (ViewGroup) findViewById(R.id.viewGroup);
        linearDesc = (ViewGroup) findViewById(R.id.lineerDesc);
        AppController.currentActivity = this;
        img1 = (ImageView) findViewById(R.id.img1);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            position = extras.getInt("POSITION");
            type = extras.getInt("TYPE");
            pic = extras.getInt("PIC");
            if (type == 1) {
                // Index into the list that Activity_Eghamati fills, so POSITION must be a row
                // index valid for the list's current contents.
                info = AppController.arrayServiceGroup.get(position);
            } else if (type == 2) {
                info = AppController.arrayMazhabi.get(position);
            }
            toolBarTitle = extras.getString("TITLE");
        }
        // For PIC 2 and 5, POSITION also indexes the image arrays picPark and picDidani. Other
        // listed values use a fixed icon or keep the layout's image, and unknown values keep the
        // TITLE extra as the title.
        if (pic == 2) {
            img1.setImageResource(AppController.picPark[position]);
            toolBarTitle = "پارک ها";
        } else if (pic == 5) {
            img1.setImageResource(AppController.picDidani[position]);
            toolBarTitle = "اماکن گردشگری";
        } else if (pic == 1) {
            toolBarTitle = "اماکن مذهبی";
            img1.setImageResource(R.drawable.icon_xxhdpi_mosque);
        } else if (pic == 8) {
            toolBarTitle = "رستوران ها";
            img1.setImageResource(R.drawable.icon_xxhdpi_eghamati);
        } else if (pic == 9) {
            toolBarTitle = "هتل ها";
            img1.setImageResource(R.drawable.icon_xxhdpi_eghamati);
        } else if (pic == 10) {
            toolBarTitle = "مراکز خدماتی رفاهی";
            img1.setImageResource(R.drawable.icon_xxhdpi_eghamati);
        } else if (pic == 6) {
            toolBarTitle = "بانک ها";
            // Bank entries hide the description block.
            linearDesc.setVisibility(View.GONE);
        } else if (pic == 7) {
            toolBarTitle = "مراکز خرید";
        }
        // The current location is read once here, so moving afterwards does not change the start
        // point that routing uses.
        latitude = tracker.getLatitude();
        longitude = tracker.getLongitude();
        desLatitude = info.details_Service_lat;
        desLongitude = info.details_Service_lon;
        initToolbar();

        btnCall = (FrameLayout) findViewById(R.id.btnCall);
        btnRouting = (FrameLayout) findViewById(R.id.btnRouting);
        txtTitle = (TextView) findViewById(R.id.txtTitle);
        txtRouting = (TextView) findViewById(R.id.txtRouting);
        txtDesc = (TextView) findViewById(R.id.txtDesc);
        txtTell = (TextView) findViewById(R.id.txtTell);
        txtAddress = (TextView) findViewById(R.id.txtAddress);
        txtTitle.setText(info.details_Service_Title);
        txtDesc.setText(info.details_Service_Desc);
        txtTell.setText(info.details_Service_Tell);
        txtAddress.setText(info.details_Service_Address);
        txtTitle.setTypeface(AppController.font);
        txtDesc.setTypeface(AppController.font);
        txtTell.setTypeface(AppController.font);
        txtAddress.setTypeface(AppController.font);
        txtRouting.setTypeface(AppController.font);
        String tell = "";
        // An empty phone text hides the call button and leaves the phone line out of shareBody.
        if (txtTell.length() == 0) {
            btnCall.setVisibility(View.GONE);
            tell = "";
        } else
            tell = "\n" + "\n" + "تلفن: " + txtTell.getText();
        // Both coordinates exactly 0 count as no location: for 0,0 the routing button is hidden,
        // while 0 and 44.3 still show it.
        if ((desLatitude == 0) && (desLongitude == 0))
            btnRouting.setVisibility(View.GONE);
        // The shared text runs as: app name in asterisks, blank line, title, blank line,
        // description, blank line, then the address label line, with the phone line appended only
        // when present.
        shareBody = "*" + "اپلیکیشن اربعین حسینی" + "*" + "\n"+"\n" + txtTitle.getText() +"\n" +"\n"+ txtDesc.getText() +"\n"+"\n"+ "آدرس: " + txtAddress.getText() + tell;
        btnCall.setOnClickListener(this);
        btnRouting.setOnClickListener(this);

    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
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


    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the clicked view picks the action.
        if (v.equals(btnCall)) {
            AppController.calling(info.details_Service_Tell);
        } else if (v.equals(btnRouting)) {
            AppController.routing(latitude, longitude, desLatitude, desLongitude);
        }
    }


}
