/*
 * Keeps the local News table in step with a remote server over HTTP, using Volley. On create, if
 * the table is empty, copyMySQLDB posts np set to 0; otherwise nothing is fetched until the sync
 * button calls updateSQLiteNews, which posts the stored last-update stamp as np. Both reply
 * handlers parse the body as a JSON array. They update rows whose n_id already exists and insert
 * the rest. Each remembers the n_date of the last item it handled and writes that value to the
 * Update row with id 1, so the next sync sends it. Both requests go on AppController.requestQueue,
 * and their replies arrive later on callbacks.
 */
package ir.mellaro.suppotrDesign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;

import ir.mellaro.suppotrDesign.dbtables.News;
import ir.mellaro.suppotrDesign.dbtables.Update;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Activity_News extends AppCompatActivity {

    Button btnSync;
    Database db;
    /**
     * Shared by both reply handlers; it holds the n_date of the latest item handled and is written
     * to the Update row at the end of each reply.
     */
    int lastupdate_news = 0;
    /**
     * Both requests post to this same endpoint; only the np parameter differs.
     */
    String url = "http://192.168.1.39/Arbaen/web/index.php?r=getnews/index";
    String dir;
    Button btn2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        AppController.currentActivity = this;

        db = new Database(AppController.context);

        btnSync = (Button)findViewById(R.id.btnSync);
        btn2 = (Button)findViewById(R.id.btn2);

        btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateSQLiteNews();

            }
        });
        
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses AppController.currentActivity, which onCreate set to this screen, as the
                // context for opening Activity_News2.
                Intent intent = new Intent(AppController.currentActivity, Activity_News2.class);
                AppController.currentActivity.startActivity(intent);
            }
        });

        int countNews = db.getNewsCount();
        Log.e("LOG", "cont records news = " + countNews);

        // An empty table triggers a first download; when rows already exist, updates wait for the
        // sync button.
        if (countNews == 0) {
            copyMySQLDB();
            Log.e("copy database", "=========== Copy DataBase");
        } else {
            Log.e("dont copy News table", "============ Do Not Copy DataBase");

            int count = db.getNewsCount();
            Log.e("count records", "----------- count records News = " + count);
        }
    }

    /**
     * Queues an asynchronous request and returns at once; the table fills later, when the reply
     * reaches onResponse.
     */
    public void copyMySQLDB() {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.e("LOG", s);
                // Any parse or database error ends the rest of the loop and is only printed, so
                // items before the failing one stay written but the Update row is not changed.
                try {

                    JSONArray jr = new JSONArray(s);
                    for (int i = 0; i < jr.length(); i++) {
                        Log.i("..........", "" + jr.getString(i));
                        JSONObject jsonObject = jr.getJSONObject(i);
                        Log.i("..........", "" + jsonObject.getString("n_title"));

                        // getInt and getString throw when a key is missing or cannot be converted,
                        // which ends the whole loop through the catch below.
                        int id = jsonObject.getInt("n_id");
                        String title = jsonObject.getString("n_title");
                        String desc = jsonObject.getString("n_source");
                        String img = jsonObject.getString("n_picture");
                        String news_date = jsonObject.getString("n_txdate");
                        int news_cat = jsonObject.getInt("n_cat");
                        int last_update = jsonObject.getInt("n_date");

                        Log.e("LOG", "id = " + id);
                        News news = new News(id, title, desc, img, news_date, last_update, news_cat);
                        // A count above zero means a row with this n_id already exists, so it is
                        // updated instead of inserted; this keeps repeat downloads from creating
                        // duplicates.
                        int count = db.getNewsSearch(id);

                        if (count > 0) {
                            db.updateNews(news);
                            Log.e("Update News", "Update Record");
                            // Overwritten for every item, so the saved stamp is the n_date of the
                            // last item in the array, which is not necessarily the largest.
                            lastupdate_news = last_update;
                        } else {
                            long in = db.insertInToNews(news);
                            Log.e("LOG", "Id New record = " + in);

                            // Reads the new row back by the returned row id only to log its title.
                            News news1 = db.get_News(in);
                            Log.e("Insert News", "Insert New Record " + news1.get_Title());

                            lastupdate_news = last_update;
                        }
                    }
                    // Update row 1 holds the news stamp that updateSQLiteNews later reads and
                    // sends as np.
                    Update update = new Update(1, lastupdate_news);
                    db.UpdateUpdate(update);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or server errors are only logged; there is no retry, and the stored
                // stamp stays as it was.
                VolleyLog.e("LOG", "Error : " + volleyError.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these pairs as form parameters in the POST body.
                Map<String, String> params = new HashMap<>();
                params.put("np", "0");
                return params;
            }
        };
        AppController.requestQueue.add(strReq);
    }

    /**
     * Reads the stored stamp, sends it as np and merges the reply the same way copyMySQLDB does;
     * it returns before the reply arrives.
     */
    public void updateSQLiteNews() {

        // Expects the Update row with id 1 to exist already; the reply handlers of both requests
        // write that row.
        Update update_table = db.get_Update(1L);
        // Final so the anonymous getParams below can read it when Volley builds the request body.
        final int update_news = update_table.get_Update_news();

        Log.e("LOG", "Update News = " + update_news);
        // Starts from the stored stamp, so a reply with no items writes it back unchanged.
        lastupdate_news = update_news;

        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                Log.e("LOG", s);
                try {

                    JSONArray jr = new JSONArray(s);
                    for (int i = 0; i < jr.length(); i++) {

                        JSONObject jsonObject = jr.getJSONObject(i);

                        int id = jsonObject.getInt("n_id");
                        String title = jsonObject.getString("n_title");
                        String desc = jsonObject.getString("n_source");
                        String img = jsonObject.getString("n_picture");
                        String news_date = jsonObject.getString("n_txdate");
                        int news_cat = jsonObject.getInt("n_cat");
                        int last_update = jsonObject.getInt("n_date");

                        Log.e("LOG", "id = " + id);
                        News news = new News(id, title, desc, img, news_date, last_update, news_cat);
                        int count = db.getNewsSearch(id);
                        Log.e("LOG", "Count Search record = " + count);
                        // Same update-or-insert rule as in copyMySQLDB, keyed on n_id.
                        if (count > 0) {
                            db.updateNews(news);
                            Log.e("Update News", "Update Record");
                            lastupdate_news = last_update;
                        } else {
                            long in = db.insertInToNews(news);
                            Log.e("LOG", "Id New record = " + in);

                            News news1 = db.get_News(in);
                            Log.e("Insert News", "Insert New Record " + news1.get_Title());
                            lastupdate_news = last_update;
                        }
                    }
                    // Saved once, after the loop; if the loop throws, this step is skipped and the
                    // next sync sends the old stamp again.
                    Update update = new Update(1, lastupdate_news);
                    db.UpdateUpdate(update);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                VolleyLog.e("LOG", "Error : " + volleyError.getMessage());
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // only news newer than the last stored update
                params.put("np", String.valueOf(update_news));
                return params;
            }
        };
        AppController.requestQueue.add(strReq);
    }

    /**
     * Starts a new Activity_News on top of the current one, which runs onCreate and its
     * empty-table check again.
     */
    public void reloadActivity() {
        Intent objIntent = new Intent(getApplicationContext(), Activity_News.class);
        startActivity(objIntent);
    }
}
