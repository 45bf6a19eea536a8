package ir.mellaro.suppotrDesign;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Application class: holds what every screen shares (the application context, the activity in
 * front, the inflater and fonts, the lists the screens fill and their adapters wrap, the image
 * arrays and fixed texts) and the share, call and routing intents. At start it copies the bundled
 * database so that every list reads final.sqlite.
 */
public class AppController extends Application {

    /**
     * The application context lives as long as the process. Colors and the inflater use it where
     * no activity is at hand.
     */
    public static Context context;
    /**
     * Set by each screen in onCreate; intents are started from it.
     */
    public static Activity currentActivity;
    /**
     * Built from the application context, so views it inflates get the application theme, not an
     * activity's.
     */
    public static LayoutInflater inflater;
    /**
     * font3 is the same bold typeface object as font2; see onCreate.
     */
    public static Typeface font, font2, font3;
    /**
     * The one queue that every news request goes through, so its threads are started once.
     */
    public static RequestQueue requestQueue;

    /**
     * Details screens read these lists by the POSITION their list passed. A list must still hold
     * the same rows when the details screen opens.
     */
    public static ArrayList<Information> arrayComp = new ArrayList<>();
    public static ArrayList<Information> arrayEmergency = new ArrayList<>();
    public static ArrayList<Information> arrayGroup = new ArrayList<>();
    public static ArrayList<Information> arrayHelp = new ArrayList<>();
    public static ArrayList<Information> arrayMazhabi = new ArrayList<>();
    public static ArrayList<Information> arrayNajaf = new ArrayList<>();
    public static ArrayList<Information> arrayNews2 = new ArrayList<>();
    public static ArrayList<Information> arrayParking = new ArrayList<>();
    public static ArrayList<Information> arrayPray = new ArrayList<>();
    public static ArrayList<Information> arrayQuestion = new ArrayList<>();
    public static ArrayList<Information> arrayRohani = new ArrayList<>();
    public static ArrayList<Information> arrayServiceGroup = new ArrayList<>();
    public static ArrayList<Information> arrayShahid = new ArrayList<>();
    public static ArrayList<Information> arrayTerminal = new ArrayList<>();
    public static ArrayList<Information> arrayWordTitle2 = new ArrayList<>();

    /**
     * Indexed by list position: one image for each row of details_service group 2 (parks) and 5
     * (sights), of shahid and of rohani, in row order.
     */
    public static int[] picPark = {R.drawable.pic_park1, R.drawable.pic_park2, R.drawable.pic_park3};
    public static int[] picDidani = {R.drawable.pic_didani1, R.drawable.pic_didani2, R.drawable.pic_didani3};
    public static int[] arrayImgShahid = {R.drawable.img_shahid1, R.drawable.img_shahid2, R.drawable.img_shahid3};
    public static int[] arrayImgRohani = {R.drawable.img_rohani1, R.drawable.img_rohani2, R.drawable.img_rohani3};

    /**
     * Pages of Arabic words, copied by MainActivity to Arbaeen-app/Word/page1.jpg and on; one title
     * each.
     */
    public static int[] arrayWord = {R.raw.word_page1, R.raw.word_page2, R.raw.word_page3, R.raw.word_page4};
    /**
     * Same order and length as arrayWord: title i belongs to page i+1.
     */
    public static String[] arrayWordTitle = {"سلام و احوالپرسی", "اعداد", "خرید و پرداخت", "راه و مسیر"};

    public static String textAboutApp = "این اپلیکیشن راهنمای زائران پیاده روی اربعین، از مرز مهران تا کربلا است:"
            + " اماکن مذهبی، مراکز اقامتی، خدماتی، درمانی و حمل و نقل مسیر، تلفن های ضروری، نقشه ها، ادعیه،"
            + " لغات پر کاربرد عربی و اخبار لحظه ای سفر.";
    public static String textAbout = "این اپلیکیشن برای خدمت به زائران اربعین حسینی تهیه شده است."
            + " پیشنهادها و اخبار خود را از راه های زیر برای ما بفرستید.";
    public static String txtGroup1 = "بخش گویا: با تماس با شماره 141، اطلاعات راه ها، وضعیت ترافیک و آب و هوای مسیر"
            + " به صورت خودکار و در هر ساعت از شبانه روز شنیده می شود.";
    public static String txtGroup2 = "بخش اپراتوری: با وارد کردن شماره 4 پس از تماس با 141، کارشناسان به پرسش های"
            + " زائران درباره مسیر و راه ها پاسخ می دهند.";
    public static String txtGroup3 = "بخش پیامک: با فرستادن پیامک به سامانه 141، آخرین وضعیت راه ها و ترافیک مسیر"
            + " به صورت پیامک دریافت می شود.";
    public static String txtGroup4 = "پایگاه اطلاع رسانی 141: وضعیت راه ها، ترافیک و هشدارهای سفر در پایگاه اینترنتی"
            + " سامانه منتشر می شود.";
    public static String txtGroup5 = "نرم افزار تلفن همراه 141: وضعیت راه ها و ترافیک مسیر را روی تلفن همراه خود"
            + " ببینید.";

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        inflater = LayoutInflater.from(context);
        // Application.onCreate runs before any activity, so screens never see requestQueue as
        // null.
        requestQueue = Volley.newRequestQueue(context);
        // createFromAsset fails at start if the asset is missing, so the app cannot open without
        // these files.
        font = Typeface.createFromAsset(getAssets(), "fonts/DejaVuSans.ttf");
        font2 = Typeface.createFromAsset(getAssets(), "fonts/DejaVuSans-Bold.ttf");
        // Shares the bold typeface rather than loading the file a second time.
        font3 = font2;
        // Copies assets/final.sqlite on the first start; every list then reads that file.
        try {
            new Database(context).openDataBase().close();
        } catch (SQLException e) {
            // A failure is only logged; start-up carries on.
            e.printStackTrace();
        }
    }

    /**
     * Offers the text to the apps that take plain text.
     */
    public static void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lists every app taking plain text. The title is the given Persian text.
        // currentActivity must be set, because a static method has no context of its own.
        currentActivity.startActivity(Intent.createChooser(intent, "اشتراک گذاری"));
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void calling(String number) {
        // ACTION_DIAL only fills the dialer, so no call permission is needed and the user still
        // presses call.
        currentActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /**
     * Opens directions from the origin to the destination in a maps app.
     */
    public static void routing(double latitude, double longitude, double desLatitude, double desLongitude) {
        // Doubles are written with Double.toString: (33.1, 46.2) to (32.6, 44) gives
        // saddr=33.1,46.2&daddr=32.6,44.0.
        Uri uri = Uri.parse("http://maps.google.com/maps?saddr=" + latitude + "," + longitude
                + "&daddr=" + desLatitude + "," + desLongitude);
        currentActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
