/*
 * Gives the app read and write access to a prebuilt SQLite file, final.sqlite, that ships in the
 * assets. openDataBase copies that asset into the app's databases directory when no file exists
 * there yet. The query methods then go through SQLiteOpenHelper's getReadableDatabase or
 * getWritableDatabase on the same file name. Because onCreate and onUpgrade are empty, the helper
 * never builds tables itself, so the copy has to happen before the helper first opens the file.
 * Each getAll method runs a SELECT, turns every cursor row into one dbtables object and returns
 * them in a list, while the news and update methods also write rows back.
 */
package ir.mellaro.suppotrDesign;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import ir.mellaro.suppotrDesign.dbtables.Comp;
import ir.mellaro.suppotrDesign.dbtables.Details_service;
import ir.mellaro.suppotrDesign.dbtables.Emergency;
import ir.mellaro.suppotrDesign.dbtables.Group_service;
import ir.mellaro.suppotrDesign.dbtables.Najaf;
import ir.mellaro.suppotrDesign.dbtables.News;
import ir.mellaro.suppotrDesign.dbtables.Parking;
import ir.mellaro.suppotrDesign.dbtables.People;
import ir.mellaro.suppotrDesign.dbtables.Pray;
import ir.mellaro.suppotrDesign.dbtables.Question;
import ir.mellaro.suppotrDesign.dbtables.Rohani;
import ir.mellaro.suppotrDesign.dbtables.Shahid;
import ir.mellaro.suppotrDesign.dbtables.Tb_Help;
import ir.mellaro.suppotrDesign.dbtables.Terminal;
import ir.mellaro.suppotrDesign.dbtables.Update;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Database extends SQLiteOpenHelper {


    /**
     * Tag for Log.e; every query string is logged under it at error level before it runs.
     */
    private final static String LOG = Database.class.getName();
    /**
     * One name serves both as the asset to copy and as the database the helper opens, so the two
     * always refer to the same file.
     */
    private static final String DATABASE_NAME = "final.sqlite";
    private static final String DB_PATH_SUFFIX = "/databases/";
    /**
     * Version handed to SQLiteOpenHelper; with onUpgrade empty, raising it would change the stored
     * version without altering any table.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Static, so the last Database constructed sets the context that every instance and the static
     * getDatabasePath use.
     */
    static Context ctx;
    public int i = 0;

    // Table Names
    private static final String TABLE_GROUP_SERVICE = "group_service";
    /**
     * These names, like the one above, are spliced into the SQL strings below and must match
     * tables inside the asset file, since no code here creates them.
     */
    private static final String TABLE_COMP = "comp";
    private static final String TABLE_EMERGENCY = "emergency";
    private static final String TABLE_TERMINAL = "terminal";
    private static final String TABLE_PARKING = "parking";
    private static final String TABLE_DETAILS_SERVICE = "details_service";
    private static final String TABLE_NEWS = "news";
    private static final String TABLE_PEOPLE = "people";
    private static final String TABLE_QUESTION = "question";
    private static final String TABLE_PRAY = "pray";
    private static final String TABLE_NAJAF = "najaf";
    private static final String TABLE_SHAHID = "shahid";
    private static final String TABLE_HELP = "tb_help";
    private static final String TABLE_ROHANI = "rohani";
    /**
     * UpdateUpdate always writes the row with id 1 in this table.
     */
    private static final String TABLE_UPDATE = "tb_update";



    /**
     * Only records the context; nothing is opened or copied here, so the data is first reached
     * through openDataBase or one of the query methods.
     */
    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = context;
    }

    /**
     * Streams the asset into dataDir/databases/final.sqlite in 1024-byte chunks, replacing any
     * file already there; a 3000-byte asset is written as 1024 + 1024 + 952, and the loop ends
     * when read returns -1 at the end of the stream.
     */
    public void CopyDataBaseFromAsset() throws IOException {
        InputStream myInput;
        myInput = ctx.getAssets().open(DATABASE_NAME);
        String outFileName = getDatabasePath();
        // The directory is made first because FileOutputStream cannot create missing parent
        // folders; mkdir creates only the last level, so dataDir must already exist.
        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists())
            f.mkdir();
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }


    /**
     * Builds the copy target from the application's data directory rather than from
     * Context.getDatabasePath, which is the location openDataBase checks.
     */
    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DATABASE_NAME;
    }

    /**
     * Copies the asset only when no database file exists yet, so an existing file, including one
     * the helper created empty, is kept as it is. An IOException from the copy is rethrown
     * unchecked, so a missing asset surfaces as a RuntimeException rather than the declared
     * SQLException.
     */
    public SQLiteDatabase openDataBase() throws SQLException {

        File dbFile = ctx.getDatabasePath(DATABASE_NAME);
        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying success from Assets folder");

            } catch (IOException e) {
                throw new RuntimeException("Error creating source database",
                        e);
            }
        }

        // Opens a separate connection outside the helper, which the caller owns and must close;
        // CREATE_IF_NECESSARY lets the open succeed even without a file, and
        // NO_LOCALIZED_COLLATORS skips setting up the locale collator table.
        return SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS
                        | SQLiteDatabase.CREATE_IF_NECESSARY);

    }


    /**
     * Empty because the schema comes from the copied asset; if the helper opens a path with no
     * file, it creates an empty database, this adds nothing, and later queries find no tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Empty, so a version change leaves every table untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }


    /**
     * This and the other getAll methods read every row, mapping columns by name. A column missing
     * from the table makes getColumnIndex return -1, which fails when read.
     */
    public List<Group_service> getAllGroup_service() {
        List<Group_service> group_services = new ArrayList<Group_service>();
        String selectQuery = "SELECT * FROM " + TABLE_GROUP_SERVICE;
        Log.e(LOG, selectQuery);
        // getReadableDatabase returns the helper's cached connection, so the method closes only
        // the cursor and leaves the database open for the next call.
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        // moveToFirst returns false on an empty table, so the do-while body never runs and an
        // empty list is returned.
        if (c.moveToFirst()) {
            do {
                Group_service group_service = new Group_service();
                group_service.set_ID(c.getInt((c
                        .getColumnIndex("id"))));
                group_service.set_Title(c.getString(c
                        .getColumnIndex("title")));

                group_services.add(group_service);
            } while (c.moveToNext());
        }

        c.close();
        return group_services;
    }

    /**
     * Maps each comp row's id, title and tell into a Comp, in whatever order SQLite returns them,
     * since the query has no ORDER BY.
     */
    public List<Comp> getAllComp() {
        List<Comp> comps = new ArrayList<Comp>();
        String selectQuery = "SELECT * FROM " + TABLE_COMP;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Comp comp = new Comp();
                comp.set_ID(c.getInt((c
                        .getColumnIndex("id"))));
                comp.set_Title(c.getString(c
                        .getColumnIndex("title")));
                comp.set_Tell(c.getString(c
                        .getColumnIndex("tell")));

                comps.add(comp);
            } while (c.moveToNext());
        }

        c.close();
        return comps;
    }

    /**
     * group_id is an int, so concatenating it into the WHERE clause yields only digits; for
     * example 4 gives "SELECT * FROM emergency WHERE group_id = 4". Rows of other groups are left
     * out, and a group with no rows gives an empty list.
     */
    public List<Emergency> getAllEmergency(int group_id) {
        List<Emergency> emergencies = new ArrayList<Emergency>();
        String selectQuery = "SELECT * FROM " + TABLE_EMERGENCY + " WHERE group_id" + " = " + group_id;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Emergency emergency = new Emergency();
                emergency.set_ID(c.getInt((c
                        .getColumnIndex("id"))));
                emergency.set_Title(c.getString(c
                        .getColumnIndex("title")));
                emergency.set_Address(c.getString(c
                        .getColumnIndex("address")));
                emergency.set_Tell(c.getString(c
                        .getColumnIndex("tell")));
                emergency.set_Lat(c.getDouble(c
                        .getColumnIndex("lat")));
                emergency.set_Lon(c.getDouble(c
                        .getColumnIndex("lon")));
                emergency.set_Group_id(c.getInt(c.getColumnIndex("group_id")));
                emergencies.add(emergency);
            } while (c.moveToNext());
        }

        c.close();
        return emergencies;
    }

    /**
     * Applies the same group filter as getAllEmergency, but each row carries a manager in place of
     * a title.
     */
    public List<Parking> getAllParking(int group_id) {
        List<Parking> parkings = new ArrayList<Parking>();
        String selectQuery = "SELECT * FROM " + TABLE_PARKING + " WHERE group_id" + " = " + group_id;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Parking parking = new Parking();
                parking.set_ID(c.getInt((c
                        .getColumnIndex("id"))));
                parking.set_Manager(c.getString(c
                        .getColumnIndex("manager")));
                parking.set_Address(c.getString(c
                        .getColumnIndex("address")));
                parking.set_Tell(c.getString(c
                        .getColumnIndex("tell")));
                parking.set_Lat(c.getDouble(c
                        .getColumnIndex("lat")));
                parking.set_Lon(c.getDouble(c
                        .getColumnIndex("lon")));
                parking.set_Group_id(c.getInt(c.getColumnIndex("group_id")));

                parkings.add(parking);
            } while (c.moveToNext());
        }

        return parkings;
    }

    /**
     * The column named voice fills the voice-name field, and title and desc fill the rest.
     */
    public List<Pray> getAllPray() {
        List<Pray> prays = new ArrayList<Pray>();
        String selectQuery = "SELECT * FROM " + TABLE_PRAY;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Pray pray = new Pray();
                pray.set_ID((c.getInt(c
                        .getColumnIndex("id"))));
                pray.set_Title(c.getString(c
                        .getColumnIndex("title")));
                pray.set_Desc(c.getString(c
                        .getColumnIndex("desc")));
                pray.set_Voice_name(c.getString(c
                        .getColumnIndex("voice")));

                prays.add(pray);
            } while (c.moveToNext());
        }

        return prays;
    }

    /**
     * Reads every terminal with no filter; unlike the grouped lists, it reads no group_id.
     */
    public List<Terminal> getAllTerminal() {
        List<Terminal> terminals = new ArrayList<Terminal>();
        String selectQuery = "SELECT * FROM " + TABLE_TERMINAL;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Terminal terminal = new Terminal();
                terminal.set_ID((c.getInt(c
                        .getColumnIndex("id"))));
                terminal.set_Title(c.getString(c
                        .getColumnIndex("title")));
                terminal.set_Desc(c.getString(c
                        .getColumnIndex("desc")));
                terminal.set_Address(c.getString(c
                        .getColumnIndex("address")));
                terminal.set_Tell(c.getString(c
                        .getColumnIndex("tell")));
                terminal.set_Lat(c.getDouble(c
                        .getColumnIndex("lat")));
                terminal.set_Lon(c.getDouble(c
                        .getColumnIndex("lon")));

                terminals.add(terminal);
            } while (c.moveToNext());
        }

        return terminals;
    }

    /**
     * Filters by group_id like getAllEmergency, and each item also takes desc and pic alongside
     * the coordinates, so one call returns every entry under one service group.
     */
    public List<Details_service> getAllDetails_service(int group_id) {
        List<Details_service> details_services = new ArrayList<Details_service>();
        String selectQuery = "SELECT * FROM " + TABLE_DETAILS_SERVICE + " WHERE group_id" + " = " + group_id;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Details_service details_service = new Details_service();
                details_service.set_ID(c.getInt((c
                        .getColumnIndex("id"))));
                details_service.set_Group_id(c.getInt((c
                        .getColumnIndex("group_id"))));
                details_service.set_Title(c.getString(c
                        .getColumnIndex("title")));
                details_service.set_Desc(c.getString(c
                        .getColumnIndex("desc")));
                details_service.set_Address(c.getString(c
                        .getColumnIndex("address")));
                details_service.set_Tell(c.getString(c
                        .getColumnIndex("tell")));
                details_service.set_Pic(c.getString(c
                        .getColumnIndex("pic")));
                details_service.set_lat(c.getDouble(c
                        .getColumnIndex("lat")));
                details_service.set_lon(c.getDouble(c
                        .getColumnIndex("lon")));

                details_services.add(details_service);
            } while (c.moveToNext());
        }

        c.close();
        return details_services;
    }

    /**
     * Writes every news field except id, leaving the key to SQLite; the result is the new row ID
     * from SQLiteDatabase.insert, or -1 when the insert fails.
     */
    public long insertInToNews(News news) {
        // get writable database
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("title", news.get_Title());
        values.put("desc", news.get_News_desc());
        values.put("img", news.get_Img());
        values.put("news_date", news.get_News_date());
        values.put("n_cat", news.get_news_cat());
        values.put("last_update", news.get_Last_update());

        // insert into news
        long news_id = db.insert(TABLE_NEWS, null, values);

        return news_id;
    }

    /**
     * Overwrites all six columns of the row whose id equals news.get_ID(), passed as a bound
     * argument; it returns the number of rows changed, so 0 means no row has that id.
     */
    public int updateNews(News news) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("title", news.get_Title());
        values.put("desc", news.get_News_desc());
        values.put("img", news.get_Img());
        values.put("news_date", news.get_News_date());
        values.put("n_cat", news.get_news_cat());
        values.put("last_update", news.get_Last_update());

        return db.update(TABLE_NEWS, values, "id = ?",
                new String[]{String.valueOf(news.get_ID())});
    }

    /**
     * Reads a single row by id. A new cursor sits before the first row, so one moveToNext lands on
     * it. With no matching row the getString calls throw, so a caller should first confirm the id
     * exists, for instance by getNewsSearch returning more than 0.
     */
    public News get_News(long id_News) {
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + TABLE_NEWS + " WHERE "
                + "id" + " = " + id_News;

        Log.e(LOG, selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        if (c != null)
            c.moveToNext();

        News news = new News();
        // The id is taken from the argument, narrowed to int, not read from the row.
        news.set_ID((int) id_News);
        news.set_Title(c.getString(c.getColumnIndex("title")));
        news.set_Desc(c.getString(c.getColumnIndex("desc")));
        news.set_Img(c.getString(c.getColumnIndex("img")));
        news.set_News_date(c.getString(c.getColumnIndex("news_date")));
        news.set_news_cat(c.getInt(c.getColumnIndex("n_cat")));
        news.set_Last_update(c.getInt(c.getColumnIndex("last_update")));

        c.close();
        return news;
    }

    public List<News> getAllNews(int news_cat) {
        List<News> newses = new ArrayList<News>();
        // Returns only the chosen category, highest id first: stored ids 3, 7 and 5 come back as
        // 7, 5, 3.
        String selectQuery = "SELECT * FROM " + TABLE_NEWS + " WHERE n_cat = " + news_cat + " ORDER BY id DESC";
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                News news = new News();
                news.set_ID(c.getInt((c
                        .getColumnIndex("id"))));
                news.set_Title(c.getString(c.getColumnIndex("title")));
                news.set_Desc(c.getString(c.getColumnIndex("desc")));
                news.set_Img(c.getString(c.getColumnIndex("img")));
                news.set_News_date(c.getString(c.getColumnIndex("news_date")));
                news.set_news_cat(c.getInt(c.getColumnIndex("n_cat")));
                news.set_Last_update(c.getInt(c.getColumnIndex("last_update")));

                newses.add(news);
            } while (c.moveToNext());
        }

        c.close();
        return newses;
    }

    /**
     * Uses the same mapping as getAllNews, but covers every category, in the order SQLite returns
     * the rows.
     */
    public List<News> getAllNews1() {
        List<News> newses = new ArrayList<News>();
        String selectQuery = "SELECT * FROM " + TABLE_NEWS;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                News news = new News();
                news.set_ID(c.getInt((c
                        .getColumnIndex("id"))));
                news.set_Title(c.getString(c.getColumnIndex("title")));
                news.set_Desc(c.getString(c.getColumnIndex("desc")));
                news.set_Img(c.getString(c.getColumnIndex("img")));
                news.set_News_date(c.getString(c.getColumnIndex("news_date")));
                news.set_news_cat(c.getInt(c.getColumnIndex("n_cat")));
                news.set_Last_update(c.getInt(c.getColumnIndex("last_update")));

                newses.add(news);
            } while (c.moveToNext());
        }

        return newses;
    }

    /**
     * Counts by loading every row and reading the cursor's size rather than using COUNT(*); an
     * empty table gives 0.
     */
    public int getNewsCount() {
        String countQuery = "SELECT * FROM " + TABLE_NEWS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    /**
     * Returns how many rows have this id, so 0 tells the caller the item is not stored; this is
     * the check get_News needs before it is called.
     */
    public int getNewsSearch(int id) {
        String countQuery = "SELECT * FROM " + TABLE_NEWS + " WHERE id = " + id;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        int count = cursor.getCount();
        cursor.close();

        // return count
        return count;
    }

    /**
     * Like getAllParking without the group filter, plus a desc field.
     */
    public List<People> getAllPeople() {
        List<People> peoples = new ArrayList<People>();
        String selectQuery = "SELECT * FROM " + TABLE_PEOPLE;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                People people = new People();
                people.set_ID((c.getInt(c
                        .getColumnIndex("id"))));
                people.set_Manager(c.getString(c
                        .getColumnIndex("manager")));
                people.set_Desc(c.getString(c
                        .getColumnIndex("desc")));
                people.set_Address(c.getString(c
                        .getColumnIndex("address")));
                people.set_Tell(c.getString(c
                        .getColumnIndex("tell")));
                people.set_Lat(c.getDouble(c
                        .getColumnIndex("lat")));
                people.set_Lon(c.getDouble(c
                        .getColumnIndex("lon")));

                peoples.add(people);
            } while (c.moveToNext());
        }

        return peoples;
    }

    /**
     * state is read as an int, and the other question fields as strings.
     */
    public List<Question> getAllQuestion() {
        List<Question> questions = new ArrayList<Question>();
        String selectQuery = "SELECT * FROM " + TABLE_QUESTION;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Question question = new Question();
                question.set_ID((c.getInt(c
                        .getColumnIndex("id"))));
                question.set_Question(c.getString(c
                        .getColumnIndex("question")));
                question.set_Answer(c.getString(c
                        .getColumnIndex("answer")));
                question.set_Name(c.getString(c
                        .getColumnIndex("name")));
                question.set_Question_Date(c.getString(c
                        .getColumnIndex("question_date")));
                question.set_State(c.getInt(c
                        .getColumnIndex("state")));

                questions.add(question);
            } while (c.moveToNext());
        }

        return questions;
    }

    /**
     * Maps the id, title, desc and pic of every najaf row, with no filter or ordering.
     */
    public List<Najaf> getAllNajaf() {
        List<Najaf> najafs = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_NAJAF;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Najaf najaf = new Najaf();
                najaf.set_ID((c.getInt(c
                        .getColumnIndex("id"))));
                najaf.set_Title(c.getString(c
                        .getColumnIndex("title")));
                najaf.set_Desc(c.getString(c
                        .getColumnIndex("desc")));
                najaf.set_Pic(c.getString(c
                        .getColumnIndex("pic")));

                najafs.add(najaf);
            } while (c.moveToNext());
        }

        return najafs;
    }

    /**
     * Writes only update_news, and always to the row with id 1 whatever ID the Update carries; it
     * returns the number of rows changed, so 0 means that row is missing.
     */
    public int UpdateUpdate(Update update) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("update_news", update.get_Update_news());

        return db.update(TABLE_UPDATE, values, "id = ?",
                new String[]{"1"});
    }

    /**
     * Looks up the row by id_update but always reports ID 1 on the result, matching the fixed row
     * UpdateUpdate writes; an empty result makes the getInt call throw.
     */
    public Update get_Update(long id_update) {
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + TABLE_UPDATE + " WHERE "
                + "id" + " = " + id_update;

        Log.e(LOG, selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        if (c != null)
            c.moveToFirst();

        Update update = new Update();
        update.set_Update_news(c.getInt(c.getColumnIndex("update_news")));
        update.set_ID(1);

        c.close();
        return update;
    }

    /**
     * Maps each help row's id, title and desc, in table order.
     */
    public List<Tb_Help> getAllHelp() {
        List<Tb_Help> tb_helps = new ArrayList<Tb_Help>();
        String selectQuery = "SELECT * FROM " + TABLE_HELP;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Tb_Help tb_help = new Tb_Help();
                tb_help.set_ID(c.getInt((c
                        .getColumnIndex("id"))));
                tb_help.set_Title(c.getString(c
                        .getColumnIndex("title")));
                tb_help.set_Desc(c.getString(c
                        .getColumnIndex("desc")));

                tb_helps.add(tb_help);
            } while (c.moveToNext());
        }

        return tb_helps;
    }

    /**
     * m_shahadat and t_shahadat are read as plain strings, with no parsing.
     */
    public List<Shahid> getAllShahid() {
        List<Shahid> shahids = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_SHAHID;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Shahid shahid = new Shahid();
                shahid.set_ID((c.getInt(c
                        .getColumnIndex("id"))));
                shahid.set_Title(c.getString(c
                        .getColumnIndex("title")));
                shahid.set_M_shahadat(c.getString(c
                        .getColumnIndex("m_shahadat")));
                shahid.set_T_shahadat(c.getString(c
                        .getColumnIndex("t_shahadat")));
                shahid.set_Desc(c.getString(c
                        .getColumnIndex("desc")));
                shahid.set_Pic(c.getString(c
                        .getColumnIndex("pic")));

                shahids.add(shahid);
            } while (c.moveToNext());
        }

        return shahids;
    }

    /**
     * Reads the same three text fields as getAllNajaf, from the rohani table.
     */
    public List<Rohani> getAllRohani() {
        List<Rohani> rohanis = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + TABLE_ROHANI;
        Log.e(LOG, selectQuery);
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                Rohani rohani = new Rohani();
                rohani.set_ID((c.getInt(c
                        .getColumnIndex("id"))));
                rohani.set_Title(c.getString(c
                        .getColumnIndex("title")));
                rohani.set_Desc(c.getString(c
                        .getColumnIndex("desc")));
                rohani.set_Pic(c.getString(c
                        .getColumnIndex("pic")));

                rohanis.add(rohani);
            } while (c.moveToNext());
        }

        return rohanis;
    }

}
