/*
 * Builds the main screen: a toolbar with a navigation drawer, a set of menu buttons that open
 * other screens, and an eleven-page pager whose tab strip changes colour with the selected page.
 * onCreate runs setup in a fixed order (toolbar, then views and drawer, then the pager adapter,
 * then the tab strip), because each step reads what the one before it made. It then starts two
 * background threads that copy bundled raw images onto external storage.
 * AppController.currentActivity is pointed at this screen on create and on resume, and the click
 * handler starts the other screens through it.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Serves as the click listener for all seven menu buttons itself, so onClick tells them apart by
 * comparing the clicked view.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Database db;
    FrameLayout rootLayout;
    FrameLayout btnIntroduction;
    FrameLayout btnRoutKarbala;
    FrameLayout btnRoutMain;
    FrameLayout btnKarbalaMap;
    FrameLayout btnPray;
    FrameLayout btnAbout;
    FrameLayout btnWord;
    ViewGroup viewGroup;
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    public Toolbar toolbar;
    ActionBarDrawerToggle drawerToggle;
    ViewPager viewPager;
    TextView txt1;
    TextView txt2;
    TextView txt3;
    TextView txt4;
    TextView txt6;
    TextView txt7;
    TextView txt8;
    TextView txt9;

    /**
     * Filled lazily by getViewPager. It is a separate field from viewPager but looks up the same
     * view id, so both end up referring to the same pager.
     */
    public ViewPager mViewPager;
    TabLayout tabLayout;
    ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-set on every resume so that, after coming back from another screen,
        // AppController.currentActivity points at this one again; onClick builds and starts its
        // intents from it.
        AppController.currentActivity = MainActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppController.currentActivity = MainActivity.this;
        db = new Database(AppController.context);

        // initToolbar must come first: initInstances calls getSupportActionBar, which is null
        // until setSupportActionBar has run, and it passes the toolbar field to the drawer toggle.
        initToolbar();
        initInstances();

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPagerAdapter = new ViewPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // Opens on page 9, whose tab initTablayout gives the home icon; the tab strip's starting
        // colour in initTablayout is the one the listener uses for page 9.
        viewPager.setCurrentItem(9, true);
        // Added after setCurrentItem, so the jump to page 9 does not pass through it. The listener
        // reads tabLayout, so it relies on initTablayout having assigned that field before any
        // page is selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps each of the 11 positions to a strip colour, with positions 10 and 4 sharing
                // the emergency colour. For example, selecting page 2 paints the strip with
                // R.color.phone; a position outside 0 to 10 leaves the colour as it was.
                if (position == 10)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.emergency));
                else if (position == 9)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.general));
                else if (position == 8)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.mosque));
                else if (position == 7)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.eghamati));
                else if (position == 6)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.service));
                else if (position == 5)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.transport));
                else if (position == 4)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.emergency));
                else if (position == 3)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.turism));
                else if (position == 2)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.phone));
                else if (position == 1)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.shahid));
                else if (position == 0)
                    tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.rohani));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Must run after setAdapter: setupWithViewPager builds one tab per adapter page, and
        // initTablayout then fetches tabs 0 to 10 by index.
        initTablayout();

        // Both copies run off the main thread so onCreate does not wait on storage I/O. Neither
        // thread is joined, so the screen can be used before the files exist, and any exception is
        // only printed. The two threads write into separate folders.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    copyMap();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();

        Thread thread1 = new Thread() {
            @Override
            public void run() {
                try {
                    copyWord();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread1.start();

    }

    /**
     * Styles the custom title view with the shared font and installs the toolbar as the action
     * bar; the built-in title is hidden so only the toolbar_title view shows text.
     */
    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setTypeface(AppController.font);
        toolbar.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.toolbar));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Looks up the menu buttons and labels, applies the shared font, registers this activity as
     * each button's listener and attaches a drawer toggle to the toolbar. Expects initToolbar to
     * have run, since both the action bar and the toolbar field come from it.
     */
    private void initInstances() {
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        rootLayout = (FrameLayout) findViewById(R.id.rootLayout);
        btnIntroduction = (FrameLayout) findViewById(R.id.btnIntroduction);
        btnRoutKarbala = (FrameLayout) findViewById(R.id.btnRoutKarbala);
        btnRoutMain = (FrameLayout) findViewById(R.id.btnRoutMain);
        btnKarbalaMap = (FrameLayout) findViewById(R.id.btnKarbalaMap);
        btnPray = (FrameLayout) findViewById(R.id.btnPray);
        btnAbout = (FrameLayout) findViewById(R.id.btnAbout);
        btnWord = (FrameLayout) findViewById(R.id.btnWord);

        viewGroup = (ViewGroup) findViewById(R.id.viewGroup);

        txt1 = (TextView) findViewById(R.id.txt1);
        txt2 = (TextView) findViewById(R.id.txt2);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt6 = (TextView) findViewById(R.id.txt6);
        txt7 = (TextView) findViewById(R.id.txt7);
        txt8 = (TextView) findViewById(R.id.txt8);
        txt9 = (TextView) findViewById(R.id.txt9);

        txt1.setTypeface(AppController.font);
        txt2.setTypeface(AppController.font);
        txt3.setTypeface(AppController.font);
        txt4.setTypeface(AppController.font);
        txt6.setTypeface(AppController.font);
        txt7.setTypeface(AppController.font);
        txt8.setTypeface(AppController.font);
        txt9.setTypeface(AppController.font);

        btnIntroduction.setOnClickListener(this);
        btnRoutKarbala.setOnClickListener(this);
        btnRoutMain.setOnClickListener(this);
        btnKarbalaMap.setOnClickListener(this);
        btnPray.setOnClickListener(this);
        btnAbout.setOnClickListener(this);
        btnWord.setOnClickListener(this);

        navigationView = (NavigationView) findViewById(R.id.navigationView);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        // The same string resource serves as both the open and the close description, and both
        // overrides only defer to the superclass.
        drawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, toolbar, R.string.hello_world, R.string.hello_world) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        //setting the actionbarToggle to drawer layout
        drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Binds the tab strip to the pager and gives every tab a custom label with an icon above its
     * text. The adapter must already be set on the pager, otherwise getTabAt finds no tab and
     * returns null.
     */
    public void initTablayout() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorHeight(11);
        // Starts with the colour the page-change listener uses for page 9, the page the pager
        // opens on.
        tabLayout.setBackgroundColor(ContextCompat.getColor(AppController.context, R.color.general));
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(AppController.context, R.color.toolbarIndicator));

        // Each inflate yields a separate view, needed because one view can sit in only one tab;
        // with a null parent the layout's root layout parameters are not applied.
        TextView tab = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab1 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab2 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab3 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab4 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab5 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab6 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab7 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab8 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab9 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);
        TextView tab10 = (TextView) LayoutInflater.from(this).inflate(R.layout.layout, null);

        tab.setText("سامانه 141");
        tab1.setText("صفحه اصلی");
        tab2.setText("اماکن مذهبی");
        tab3.setText("اقامتی رفاهی");
        tab4.setText("مراکز خدماتی");
        tab5.setText("حمل و نقل");
        tab6.setText("مراکز بهداشتی و درمانی");
        tab7.setText("اماکن گردشگری");
        tab8.setText("تلفن های ضروری");
        tab9.setText("شهدای ایلام");
        tab10.setText("علمای استان");

        tab.setTypeface(AppController.font);
        tab1.setTypeface(AppController.font);
        tab2.setTypeface(AppController.font);
        tab3.setTypeface(AppController.font);
        tab4.setTypeface(AppController.font);
        tab5.setTypeface(AppController.font);
        tab6.setTypeface(AppController.font);
        tab7.setTypeface(AppController.font);
        tab8.setTypeface(AppController.font);
        tab9.setTypeface(AppController.font);
        tab10.setTypeface(AppController.font);

        // A drawable id of 0 for left, right and bottom means none there, so each icon shows above
        // the text.
        tab.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_payaneh, 0, 0);
        tab1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_home, 0, 0);
        tab2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_mosque, 0, 0);
        tab3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_eghamati, 0, 0);
        tab4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_service, 0, 0);
        tab5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_transportation, 0, 0);
        tab6.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_medical, 0, 0);
        tab7.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_turism, 0, 0);
        tab8.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_phone, 0, 0);
        tab9.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_shahid, 0, 0);
        tab10.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_muslim, 0, 0);

        // Tabs are filled from index 10 down to 0: tab goes to index 10 and tab1 to index 9, the
        // page the pager opens on. Each index must match the page ViewPagerAdapter.getItem returns
        // for it and the colour onPageSelected picks for it.
        tabLayout.getTabAt(10).setCustomView(tab);
        tabLayout.getTabAt(9).setCustomView(tab1);
        tabLayout.getTabAt(8).setCustomView(tab2);
        tabLayout.getTabAt(7).setCustomView(tab3);
        tabLayout.getTabAt(6).setCustomView(tab4);
        tabLayout.getTabAt(5).setCustomView(tab5);
        tabLayout.getTabAt(4).setCustomView(tab6);
        tabLayout.getTabAt(3).setCustomView(tab7);
        tabLayout.getTabAt(2).setCustomView(tab8);
        tabLayout.getTabAt(1).setCustomView(tab9);
        tabLayout.getTabAt(0).setCustomView(tab10);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate and any state restore, so the toggle's indicator matches whether the
        // drawer is open at that point.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passed on so the toggle can refresh its indicator when the configuration changes without
        // the activity being recreated.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Writes the three raw map images to Arbaeen-app/Map on external storage, named by index:
     * R.raw.meh_kar becomes map0.jpg, R.raw.naj_kar map1.jpg and R.raw.k map2.jpg.
     */
    public void copyMap() {

        int[] mapImages = {
                R.raw.meh_kar,
                R.raw.naj_kar,
                R.raw.k
        };

        for (int i = 0; i < mapImages.length; i++) {
            try {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Arbaeen-app/Map";
                File dir = new File(path);
                // mkdirs returns false when the folder already exists, so isDirectory lets later
                // iterations and later launches still copy; if the folder can be neither made nor
                // found, that image is skipped without an error.
                if (dir.mkdirs() || dir.isDirectory()) {
                    String fileName = "map" + i + ".jpg";
                    CopyRAWtoSDCard(mapImages[i], path + File.separator + fileName);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies every raw resource id in AppController.arrayWord to Arbaeen-app/Word, numbering from
     * 1: the id at index 0 becomes page1.jpg and index 4 becomes page5.jpg. An empty array copies
     * nothing and creates no folder.
     */
    public void copyWord() {

        for (int i = 0; i < AppController.arrayWord.length; i++) {
            try {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Arbaeen-app/Word";
                File dir = new File(path);
                if (dir.mkdirs() || dir.isDirectory()) {
                    String fileName = "page" + (i + 1) + ".jpg";
                    CopyRAWtoSDCard(AppController.arrayWord[i], path + File.separator + fileName);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Streams a raw resource to the given path in 1 KB chunks and overwrites any existing file.
     * in.read returns -1 at end of stream, which ends the loop. If in.close throws, out is not
     * closed. The file is opened first, so a file that can't be made leaves no stream open.
     */
    private void CopyRAWtoSDCard(int id, String path) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        InputStream in = getResources().openRawResource(id);
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    /**
     * Looks the pager up on the first call and caches it; a call made before setContentView gets
     * null and leaves the field empty, so the next call looks again.
     */
    public ViewPager getViewPager() {
        if (mViewPager == null)
            mViewPager = (ViewPager) findViewById(R.id.viewPager);
        return mViewPager;
    }

    /**
     * Checks the clicked view against each menu button in turn and starts the matching screen with
     * a fade transition. All three map buttons send TYPE 1 to Activity_Map, with POSITION 1, 2 or
     * 3 choosing the map; Activity_About gets POSITION 1 or 2. A click from any other view does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.equals(btnIntroduction)) {
            Intent intent = new Intent(AppController.currentActivity, Activity_About.class);
            intent.putExtra("POSITION", 1);
            intent.putExtra("TITLE", "معرفی اپلیکیشن");
            AppController.currentActivity.startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnRoutKarbala)) {
            Intent intent = new Intent(AppController.currentActivity, Activity_Map.class);
            intent.putExtra("POSITION", 1);
            intent.putExtra("TYPE", 1);
            intent.putExtra("TITLE", "نقشه مسیر های ورودی کربلا");
            AppController.currentActivity.startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnRoutMain)) {
            Intent intent = new Intent(AppController.currentActivity, Activity_Map.class);
            intent.putExtra("POSITION", 2);
            intent.putExtra("TYPE", 1);
            intent.putExtra("TITLE", "نقشه مسیر اصلی پیاده روی");
            AppController.currentActivity.startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnKarbalaMap)) {
            Intent intent = new Intent(AppController.currentActivity, Activity_Map.class);
            intent.putExtra("POSITION", 3);
            intent.putExtra("TYPE", 1);
            intent.putExtra("TITLE", "نقشه کربلا");
            AppController.currentActivity.startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnPray)) {
            Intent intent = new Intent(AppController.currentActivity, Activity_Pray.class);
            AppController.currentActivity.startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnAbout)) {
            Intent intent = new Intent(AppController.currentActivity, Activity_About.class);
            intent.putExtra("POSITION", 2);
            intent.putExtra("TITLE", "درباره ما");
            AppController.currentActivity.startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else if (v.equals(btnWord)) {
            Intent intent = new Intent(AppController.currentActivity, Activity_Word.class);
            AppController.currentActivity.startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
