/*
 * Shows the news list for one category and refreshes it from a remote server on demand. onCreate
 * reads the category from the intent, prepares the picture folder and fills the shared
 * AppController.arrayNews2 list from the local Database through getData. The refresh menu item
 * either downloads everything (copyMySQLDB) or only newer items (updateSQLiteNews). Both write
 * each item to the database, start a background download of its picture and then reload the list.
 * Row 1 of the Update table holds the last received n_date, which is sent back as np on the next
 * incremental refresh.
 */
package ir.mellaro.suppotrDesign;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import ir.mellaro.suppotrDesign.dbtables.News;
import ir.mellaro.suppotrDesign.dbtables.Update;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_News2 extends AppCompatActivity {

    /**
     * Both requests POST to this single endpoint and differ only in the np parameter they send.
     */
    String url = "http://news-host.example/index.php?r=getnews/index";

    Database db;
    /**
     * Wraps AppController.arrayNews2 directly, so getData refills that shared list in place and
     * only has to call notifyDataSetChanged instead of building a new adapter.
     */
    public ArrayAdapter adapterNews2;
    Toolbar toolbar;
    ProgressDialog progress;
    String dir;
    /**
     * lastup_news is the stored value read before an incremental request and sent as np;
     * lastupdate_news is overwritten for every received item, so after a response it holds the
     * n_date of the array's last element.
     */
    int lastupdate_news, lastup_news;

    /**
     * Category used to filter the local news; it stays 0 when the intent carries no extras.
     */
    int news_cat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news2);

        AppController.currentActivity = Activity_News2.this;
        db = new Database(AppController.context);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The value under "POSITION" is used as the news category passed to db.getAllNews.
            news_cat = extras.getInt("POSITION");
        }

        // The folder is only created when external storage is mounted; otherwise dir stays null
        // and no folder is made here.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = Environment.getExternalStorageDirectory() + File.separator + "Arbaeen-app/picNews";
            File folder = new File(dir);
            // mkdirs also creates the missing parent folder, so the picture downloads have a
            // target directory.
            folder.mkdirs();
        }

        initToolbar();

        ListView listView = (ListView) findViewById(R.id.listView);
        adapterNews2 = new Adapter_News2(AppController.arrayNews2);
        listView.setAdapter(adapterNews2);
        // Runs after the adapter is attached, because getData ends by notifying adapterNews2.
        getData();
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

    /**
     * Clears the shared list first so stale rows from another category or an earlier load never
     * remain, then copies each News row for news_cat into a new Information and notifies the
     * adapter; an empty query leaves an empty list.
     */
    private void getData() {

        AppController.arrayNews2.clear();

        List<News> newses = db.getAllNews(news_cat);
        for (News news : newses) {
            Information info = new Information();
            info.news_ID = news.get_ID();
            info.news_Title = news.get_Title();
            info.news_Desc = news.get_News_desc();
            info.news_date = news.get_News_date();
            info.news_Img = news.get_Img();
            info.news_cat = news.get_news_cat();

            AppController.arrayNews2.add(info);
        }
        adapterNews2.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_news2, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.

        int id = item.getItemId();
        // The count decides between a full and an incremental download: with 0 rows stored,
        // everything is fetched with np "0"; otherwise only items newer than the stored value are
        // requested.
        int countNews = db.getNewsCount();

        if (id == R.id.action_refresh) {
            if (countNews == 0) {
                // The last two arguments make the dialog indeterminate and cancelable; the
                // response handlers dismiss it through the progress field.
                progress = ProgressDialog.show(this, "", "در حال دریافت اطلاعات...", true, true);
                copyMySQLDB();

            } else {
                progress = ProgressDialog.show(this, "", "در حال دریافت اطلاعات...", true, true);
                updateSQLiteNews();
                db.getNewsCount();
                adapterNews2.notifyDataSetChanged();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the saved value from Update row 1, posts it as np, and for each returned item inserts
     * a News row and starts its picture download, then reloads the list and saves the last item's
     * n_date back to row 1.
     */
    public void updateSQLiteNews() {
        Update update_table = db.get_Update(1L);
        Log.e("LOG", "id table Update = " + update_table.get_ID());
        Log.e("LOG", "date table Update = " + update_table.get_Update_news());
        lastup_news = update_table.get_Update_news();

        Log.e("LOG", "Last update for update ==== " + lastup_news);

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {

                            // An empty body means nothing new arrived, so only the dialog is
                            // closed and the stored value in row 1 stays unchanged.
                            if (response.isEmpty()) {
                                Log.e("LOG", "json empty == " + response.length());
                                progress.dismiss();
                            } else {
                                Log.e("LOG", "json do not empty == " + response.length());

                                // Any exception from parsing or a missing key lands in the catch
                                // below: rows inserted before it remain, but the list reload,
                                // dismiss and Update write are skipped.
                                JSONArray jr = new JSONArray(response);
                                for (int i = 0; i < jr.length(); i++) {
                                    JSONObject jsonObject = jr.getJSONObject(i);

                                    int id = jsonObject.getInt("n_id");
                                    String title = jsonObject.getString("n_title");
                                    // The description shown to the user comes from the n_source
                                    // field, not from a field named like a description.
                                    String desc = jsonObject.getString("n_source");
                                    String img = jsonObject.getString("n_picture");
                                    String news_date = jsonObject.getString("n_txdate");
                                    int news_cat = jsonObject.getInt("n_cat");
                                    int last_update = jsonObject.getInt("n_date");

                                    Log.e("LOG", "updateeeeeeeeelast update ------- " + last_update);

                                    News news = new News(id, title, desc, img, news_date, last_update, news_cat);

                                    db.getNewsSearch(id);
                                    long in = db.insertInToNews(news);
                                    // The picture download runs on its own thread, so getData may
                                    // show an item before its image file exists on disk.
                                    copyPicNews(img);
                                    db.get_News(in);

                                    // Example: items with n_date 100 then 250 leave 250 here; if
                                    // the server listed them as 250 then 100, 100 would be stored,
                                    // so the response order decides the next np.
                                    lastupdate_news = last_update;
                                }

                                getData();
                                progress.dismiss();
                                // Uses id 1, the same row read by get_Update(1L), so each refresh
                                // overwrites the single stored value.
                                Update update = new Update(1, lastupdate_news);
                                db.UpdateUpdate(update);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.e("LOG", "Error : " + error.getMessage());
                    }
                }) {

            /**
             * Passing the request parameters
             */
            @Override

            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // The value is taken from lastup_news when Volley builds the request body, which
                // happens after it was set at the start of this method.
                params.put("np", String.valueOf(lastup_news));

                return params;
            }
        };
        AppController.requestQueue.add(strReq);
    }

    /**
     * Initial full download used when the local news table is empty: same parsing, insert and
     * picture steps as updateSQLiteNews, but np is always "0" and an empty body is not treated
     * separately.
     */
    public void copyMySQLDB() {

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jr = new JSONArray(response);
                            for (int i = 0; i < jr.length(); i++) {
                                JSONObject jsonObject = jr.getJSONObject(i);

                                int id = jsonObject.getInt("n_id");
                                String title = jsonObject.getString("n_title");
                                String desc = jsonObject.getString("n_source");
                                String img = jsonObject.getString("n_picture");
                                String news_date = jsonObject.getString("n_txdate");
                                int news_cat = jsonObject.getInt("n_cat");
                                int last_update = jsonObject.getInt("n_date");

                                Log.e("LOG", "copyyyyyylast update ------- " + last_update);

                                News news = new News(id, title, desc, img, news_date, last_update, news_cat);

                                db.getNewsSearch(id);
                                long in = db.insertInToNews(news);
                                copyPicNews(img);
                                db.get_News(in);

                                lastupdate_news = last_update;
                            }

                            getData();

                            progress.dismiss();
                            Update update = new Update(1, lastupdate_news);
                            db.UpdateUpdate(update);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.e("LOG", "Error : " + error.getMessage());
                    }
                }) {

            /**
             * Passing the request parameters
             */
            @Override

            protected Map<String, String> getParams() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();
                // A zero value requests all items rather than those after a stored update value.
                params.put("np", "0");

                return params;
            }
        };
        AppController.requestQueue.add(strReq);
    }

    /**
     * Streams one picture into the picNews folder under external storage and throws IOException
     * for a bad name or a network or file failure.
     */
    public void getPicNews(String picName) throws IOException {

        File storagePath = Environment.getExternalStorageDirectory();
        String path1 = storagePath + "/Arbaeen-app/picNews";
        File picFolder = new File(path1);
        File picFile = new File(picFolder, picName);
        // Comparing canonical paths rejects names that leave the folder; for example "../x.jpg"
        // resolves to the folder's parent, does not start with the folder path plus a separator,
        // and throws before any network access.
        if (!picFile.getCanonicalPath().startsWith(picFolder.getCanonicalPath() + File.separator)) {
            throw new IOException("Invalid picture name: " + picName);
        }

        URL url = new URL("http://news-host.example/web/uploads/" + picName);
        // openStream connects and blocks, which is why this method is only called from the worker
        // thread in copyPicNews.
        InputStream input = new BufferedInputStream(url.openStream());
        try {

            OutputStream output = new FileOutputStream(picFile);
            try {

                // Copies in chunks of up to 2000 bytes until read returns -1 at end of stream,
                // writing only the bytes actually read.
                byte[] buffer = new byte[2000];
                while (true) {
                    int bytesRead = input.read(buffer, 0, buffer.length);
                    if (bytesRead < 0) {
                        break;
                    }
                    output.write(buffer, 0, bytesRead);
                }
            } finally {
                output.close();
            }
        } finally {
            input.close();
        }
    }

    /**
     * Starts a new thread for each picture so the network access stays off the main thread; a
     * failure is only printed and does not affect the already inserted news row.
     */
    public void copyPicNews(final String picName) {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    getPicNews(picName);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

}
