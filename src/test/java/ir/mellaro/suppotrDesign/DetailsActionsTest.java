/*
 * Robolectric tests that open details screens the way a user does, from a home pager page through
 * a list row's details button. They then press call, routing and share and check the resulting
 * intents against rows read from the copied database. A @Before step fixes the device's last known
 * GPS position, so the routing origin is known in advance. The first test walks four kinds of
 * details screen; the second checks that call hides for a place with an empty number and routing
 * hides for a shop at 0,0.
 */
package ir.mellaro.suppotrDesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 19: call, routing and share on the details screens, opened from their list rows, with the
 * device's position given through Robolectric's location manager.
 */
public class DetailsActionsTest extends AppTestCase {

    /**
     * The device position every routing intent must start from; assertActions compares saddr with
     * "33.1,46.2".
     */
    private static final double LAT = 33.1, LON = 46.2;

    @Before
    public void placeDevice() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LON);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPSTracker asks the GPS provider first, so it reads this fix rather than falling back to
        // the network provider.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Opens the details screen of the row in the list screen that the tile opened.
     */
    private static <T extends Activity> T details(View tile, Class<? extends Activity> list, int row, Class<T> screen) {
        // follow fails the test if the tile starts any screen other than the given list class.
        Activity listScreen = follow(tile, list);
        // Builds the row view through the list's adapter and clicks its details button; the
        // details screen then opens with the intent the row built.
        return follow(row(listScreen.findViewById(R.id.listView), row).findViewById(R.id.btnDetails), screen);
    }

    /**
     * Call dials the number, routing opens directions from the device to the place, share sends
     * the text shown.
     */
    private static void assertActions(Activity screen, String tell, String lat, String lon, String... shown) {
        screen.findViewById(R.id.btnCall).performClick();
        // started idles the main looper and fails when nothing was started, so each click here
        // must launch an intent.
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + tell), dial.getData());

        screen.findViewById(R.id.btnRouting).performClick();
        Intent route = started();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        Uri directions = route.getData();
        assertEquals(LAT + "," + LON, directions.getQueryParameter("saddr"));
        // The stored values are parsed as doubles so that their text matches how the app's doubles
        // print in the URI: a stored 33 compares as 33.0.
        assertEquals(Double.parseDouble(lat) + "," + Double.parseDouble(lon), directions.getQueryParameter("daddr"));

        assertTrue(shadowOf(screen).clickMenuItem(R.id.action_share));
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in EXTRA_INTENT; its text is what
        // AppController.share received.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        for (String part : shown)
            assertTrue(text + " lacks " + part, text.contains(part));
        // Besides the parts passed in as shown, the phone number must also appear in the share
        // text.
        assertTrue(text.contains(tell));
    }

    /**
     * Rows of a table in list order, each split into the selected columns.
     */
    private static List<String[]> rows(String columns, String table, String where) {
        List<String[]> rows = new ArrayList<>();
        // Joins the selected columns into one, separated by '|', because query returns only the
        // first column: "tell, lat" becomes tell || '|' || lat.
        for (String row : query("SELECT " + columns.replace(",", " || '|' || ") + " FROM " + table + " WHERE " + where + " ORDER BY id"))
            rows.add(row.split("\\|", -1));
        return rows;
    }

    @Test
    public void callRouteAndShareOnEveryDetailsScreen() {
        MainActivity home = home();
        // Pager page 6 holds the services fragment. Row 0 of its shops list is checked against the
        // lowest-id shop row of group 7.
        Fragment_Khadamati services = page(home, 6, Fragment_Khadamati.class);
        String[] shop = rows("tell, lat, lon, title, address", "details_service", "group_id = 7").get(0);
        assertActions(details(services.btnShops, Activity_Service_Details.class, 0, Activity_Details_Servise_Details.class),
                shop[0], shop[1], shop[2], shop[3], shop[4]);

        Fragment_Emergency medical = page(home, 4, Fragment_Emergency.class);
        String[] hospital = rows("tell, lat, lon, title, address", "emergency", "group_id = 1").get(0);
        assertActions(details(medical.btnHospital, Activity_Emergency.class, 0, Activity_Emergency_Details.class),
                hospital[0], hospital[1], hospital[2], hospital[3], hospital[4]);

        Fragment_Parking transport = page(home, 5, Fragment_Parking.class);
        String[] parking = rows("tell, lat, lon, manager, address", "parking", "group_id = 2").get(0);
        assertActions(details(transport.btnParking, Activity_Parking.class, 0, Activity_Parking_Details.class),
                parking[0], parking[1], parking[2], parking[3], parking[4]);

        // WHERE 1 selects every terminal row. desc is quoted because it is an SQL keyword.
        String[] terminal = rows("tell, lat, lon, title, address, \"desc\"", "terminal", "1").get(0);
        assertActions(details(transport.btnPayaneh, Activity_Terminal.class, 0, Activity_Terminal_Details.class),
                terminal[0], terminal[1], terminal[2], terminal[3], terminal[4], terminal[5]);
    }

    @Test
    public void callHidesWithoutNumberAndRoutingHidesAtZeroZero() {
        MainActivity home = home();
        // Finds the first group 4 place with an empty tell. The test needs one to exist; otherwise
        // get runs past the end and throws.
        List<String[]> places = rows("tell", "details_service", "group_id = 4");
        int noPhone = 0;
        while (!places.get(noPhone)[0].isEmpty())
            noPhone++;
        Fragment_Mazhabi religious = page(home, 8, Fragment_Mazhabi.class);
        // The religious page shows its list itself, so the details button is taken from a row of
        // the fragment's own ListView.
        Activity_Details_Servise_Details place = follow(row(religious.getView().findViewById(R.id.listView), noPhone)
                .findViewById(R.id.btnDetails), Activity_Details_Servise_Details.class);
        assertEquals(View.GONE, place.btnCall.getVisibility());
        assertEquals(View.VISIBLE, place.btnRouting.getVisibility());
        assertTrue(shadowOf(place).clickMenuItem(R.id.action_share));
        String text = ((Intent) started().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // With no number to show, the share text must not contain this label.
        assertFalse(text.contains("تلفن: "));

        List<String[]> shops = rows("lat, lon", "details_service", "group_id = 7");
        int nowhere = 0;
        // Parsing both values as doubles treats "0" and "0.0" alike as the 0,0 point. Like the
        // loop above, this needs at least one such shop.
        while (Double.parseDouble(shops.get(nowhere)[0]) != 0 || Double.parseDouble(shops.get(nowhere)[1]) != 0)
            nowhere++;
        Fragment_Khadamati services = page(home, 6, Fragment_Khadamati.class);
        Activity_Details_Servise_Details shop = details(services.btnShops, Activity_Service_Details.class, nowhere,
                Activity_Details_Servise_Details.class);
        assertEquals(View.GONE, shop.btnRouting.getVisibility());
        assertEquals(View.VISIBLE, shop.btnCall.getVisibility());
    }
}
