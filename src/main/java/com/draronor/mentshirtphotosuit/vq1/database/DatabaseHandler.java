/*
 * Manages a prebuilt SQLite database that ships as the asset future.db. On construction it copies
 * the asset into the app's databases folder when no file is there yet, then opens a single
 * read-write handle in db. Every query and update below goes through that shared handle, so a
 * constructor must finish first, and close() ends the handle for all of them. The bills and
 * bills_notes tables hold reminder rows: extra2 holds a status such as 'upcoming' or 'paid',
 * extra3 holds the due date as a yyyyMMdd number, and extra5 holds a completion flag. The other
 * tables are content lists, chosen by an index through FindTableName and read into ShowDataEntity,
 * with a favourite flag of '0' or '1'. Cursor columns are read by position, so every mapping
 * depends on the column order inside the shipped asset.
 */
package com.draronor.mentshirtphotosuit.vq1.database;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.draronor.mentshirtphotosuit.vq1.entity.ShowDataEntity;
import com.draronor.mentshirtphotosuit.vq1.entity.ViewDataEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Extends SQLiteOpenHelper for the getReadableDatabase call during the first copy and for the
 * close() chain. The query methods do not use the helper's own connection; they use the separately
 * opened db field.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * The app's databases folder, taken from the context in the constructors. checkdatabase,
     * copydatabase and opendatabase all build the file path from it.
     */
    private String DB_PATH = "/data/data/com.draronor.mentshirtphotosuit.vq1/databases/";
    /**
     * Serves both as the file name under DB_PATH and as the helper's database name. copydatabase
     * opens the asset by the literal "future.db", so the asset copy and this name only line up
     * while they stay equal.
     */
    private static String DB_NAME = "future.db";// Database name
    public static final String TAG = "DatabaseHandler";
    /**
     * The one handle shared by every query, insert, update and delete here. opendatabase sets it,
     * and close() closes it; any method called while it is null or closed fails on its first db
     * call.
     */
    private SQLiteDatabase db;
    /**
     * Any Context is stored here. copydatabase uses it for getAssets and deleteAllDatabase uses it
     * for deleteDatabase.
     */
    private Context activity;
    String mydate;
    /**
     * Keeps "no" unless the Activity constructor sets it.
     */
    String iname="no";
    SharedPreferences sh_Pref;
    private String prefName = "MyPref";


    // Constructor Function
    public DatabaseHandler(Activity context,String v_iname) throws IOException {

        // Registers the database at version 1 with no cursor factory. onUpgrade only copies when
        // the version passed here is raised above what the stored file reports.
        super(context, DB_NAME, null, 1);
        this.activity = context;
        // Resolves the real databases folder for this context and adds the trailing slash that
        // checkdatabase, copydatabase and opendatabase expect when they append DB_NAME.
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        // Stores the caller's value on this instance. No shown method reads the field after this.
        iname=v_iname;
        // An existing file is opened directly. Otherwise the asset is copied into place first.
        if (checkdatabase()) {
            Log.d("Trong", "Database exists");
            opendatabase();
        } else {
            System.out.println("Database doesn't exist");
            createdatabase();
            opendatabase();
        }
    }

    /**
     * Runs the same check, copy and open sequence as the Activity constructor but leaves iname at
     * "no". Both constructors can throw IOException from the declared signatures, although
     * createdatabase catches the copy's own IOException itself.
     */
    public DatabaseHandler(
            Context context) throws IOException {

        super(context, DB_NAME, null, 1);
        this.activity = context;
        DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        if (checkdatabase()) {
            Log.d("Trong", "Database exists");
            opendatabase();

        } else {
            System.out.println("Database doesn't exist");
            createdatabase();
            opendatabase();
        }
    }


    /**
     * Copies the asset only when no file exists at DB_PATH + DB_NAME, so a call after the first
     * install does nothing. The constructors call checkdatabase before this as well, so in
     * practice the inner check repeats that test.
     */
    public void createdatabase() throws IOException {
        boolean dbexist = checkdatabase();
        if (dbexist) {

        } else {
            try {
                {
                    // Opening through the helper makes it create an empty database file and its
                    // folder, so the FileOutputStream in copydatabase has a directory to write
                    // into. close() then releases that connection before the file is overwritten.
                    this.getReadableDatabase();
                    close();
                    // Overwrites the empty file just created with the asset's bytes, which
                    // supplies every table the query methods rely on, since onCreate builds none.
                    copydatabase();
                }
            } catch (IOException e) {
                // A failed copy is only printed. The constructor then still goes on to
                // opendatabase with whatever file is on disk.
                e.printStackTrace();
            }
        }

    }


    // Check databse already exitsn
    private boolean checkdatabase() {
        boolean checkdb = false;
        try {
            // Only checks that the file exists at DB_PATH; it does not check that the file is a
            // valid database.
            String myPath = DB_PATH + DB_NAME;
            Log.d("Trong", "DB_PATH + DB_NAME " + DB_PATH + DB_NAME);
            File dbfile = new File(myPath);
            checkdb = dbfile.exists();
        } catch (SQLiteException e) {
            Log.d("Trong", "Database doesn't exist");
        }
        return checkdb;

    }

    //Moving database from asset folder to assigned folder in android system.
    private void copydatabase() throws IOException {

        AssetManager manager = activity.getAssets();
        // Opening a FileOutputStream on a path truncates any existing file, so the asset fully
        // replaces the previous contents rather than being appended to them.
        OutputStream dbOutputStream = new FileOutputStream(DB_PATH + DB_NAME);
        int chunk = 1;
        byte[] buffer = new byte[1024];
        int length;
        String[] assets = manager.list("");
        Arrays.sort(assets);
        // With chunk set to 1, the body runs exactly once and copies the single asset future.db;
        // the counter i appears only in the log line.
        for (int i = 1; i <= chunk; i++) {
            InputStream dbInputStream = manager.open("future.db");
            // Copies in 1024-byte reads until read returns -1. Only the first length bytes of each
            // buffer are written, so a short final read does not add stale bytes.
            while ((length = dbInputStream.read(buffer)) != -1) {
                dbOutputStream.write(buffer, 0, length);
            }
            Log.i("BABY_DATABASE_HELPER", "Copying the database (part " + i + " of 9)");
            dbInputStream.close();
        }
        dbOutputStream.close();
        // This override also closes the db field and the helper. In the constructors db is still
        // null at this point, so only the helper connection is affected, and opendatabase runs
        // afterwards.
        close();
    }

    /**
     * Left empty because the schema and rows come from the copied asset; when the helper creates a
     * fresh file, it gets no tables until copydatabase replaces it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    //Opening the existing database
    public void opendatabase() throws SQLException {
        String myPath = DB_PATH + DB_NAME;
        // The constructor has already opened db, so the screens' own call keeps that handle
        // instead of opening a second one that close() would leave behind.
        if (db != null && db.isOpen()) {
            return;
        }
        // Opens the existing file read-write without the create flag, so a missing or unreadable
        // file makes this throw instead of producing an empty database.
        db = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    //Closing the database
    @Override
    public synchronized void close() {
        // Closes the handle the queries use, then lets SQLiteOpenHelper close its own connection.
        // db keeps the closed reference, which makes opendatabase's isOpen check reopen it on the
        // next call.
        if (db != null) {
            db.close();
        }
        super.close();
    }


    /**
     * Returns each distinct catname in categorylist once, in the order SQLite yields them; an
     * empty table gives an empty list.
     */
    public ArrayList<String> getAllCategories() {
        ArrayList<String> list = new ArrayList<String>();
        // Select All Query
        String rawQuery = "SELECT  DISTINCT catname " + " FROM  " + "categorylist";

        Cursor c = db.rawQuery(rawQuery, null);
        if (c.moveToFirst()) {
            do {
                list.add((c.getString(0)));
            } while (c.moveToNext());
        }
        return list;

    }


    /**
     * Lists rows still marked 'upcoming' whose due date is today or later. Today's date is
     * formatted, stripped of dashes and compared as a number against extra3, which SaveIndB and
     * Update_billd_indB fill in the same way.
     */
    public ArrayList<ViewDataEntity> ShowAllUpcomingReminderData() {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query
        list.clear();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = sdf.format(new Date());
        Log.d("current date","AA "+currentDateandTime);
        // The yyyyMMdd number orders like the calendar because the year digits lead and
        // SimpleDateFormat zero-pads the month and day. A later day therefore always gives a
        // larger number, so >= keeps today and every later due date.
        String selectQuery = "SELECT  *  FROM  " + "bills" + " WHERE "+ "extra2" + "='upcoming' AND extra3 >="+ Long.parseLong(currentDateandTime.replace("-", ""));
                Cursor c = db.rawQuery(selectQuery, null);
                Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Log.d("cursorfav", "cinside");
                ViewDataEntity contact = new ViewDataEntity();
                // Columns are read by position from SELECT *, so positions 0 to 13, 15 and 17 must
                // match the bills column order in the asset; positions 14 and 16 are not read.
                // Every bills reader below uses this same mapping.
                contact.setItemname(c.getString(0));
                contact.setAmount(c.getString(1));
                contact.setDateid(c.getString(2));
                contact.setReminderid(c.getString(3));
                contact.setDuedate(c.getString(4));
                contact.setType(c.getString(5));
                contact.setCategory(c.getString(6));
                contact.setReminderbeforedate(c.getString(7));
                contact.setRepeat(c.getString(8));
                contact.setNotes(c.getString(9));
                contact.setRepeatupto(c.getString(10));
                contact.setRepeatcount(c.getString(11));
                contact.setRepeattype(c.getString(12));
                contact.setRemindertime(c.getString(13));
                contact.setLeft_status_uop(c.getString(15));
                contact.setCompletedate_paid(c.getString(17));
                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }



    /**
     * Inserts one bill row. duedate must have three dash-separated parts, which are stored in
     * reverse order, and extra3 is derived from them so that the date-range queries can compare
     * numbers.
     */
    public void SaveIndB(String amount, String notes, String itemname, String type, String remindbeforedate, String category,
                         String repeat, String repeatcount, String repeattype, String repeatupto, String duedate, int reminderid, String remindertime, String dateid,String uop) {

        ContentValues values = new ContentValues();

        values.put("amount", amount);
        values.put("notes", notes);
        values.put("itemname", itemname);
        values.put("type", type);
        values.put("remindbeforedate", remindbeforedate);
        values.put("category", category);
        values.put("repeats", repeat);
        values.put("repeatcount", repeatcount);
        values.put("repeattype",repeattype );
        values.put("repeatupto", repeatupto);
        // Reverses the three parts. For example, "12-34-5678" becomes "5678-34-12". An input with
        // fewer than three parts throws ArrayIndexOutOfBoundsException before anything is
        // inserted.
        String[] reverse_duedate=duedate.split("-");
        String yt=reverse_duedate[2]+"-"+reverse_duedate[1]+"-"+reverse_duedate[0];
        Log.d("reverse", "Okkk "+yt);
        values.put("duedate", yt);
        values.put("reminderid",reminderid);
        values.put("remindertime", remindertime);
        values.put("dateid", dateid);
        values.put("extra2", uop);
        // Removes the dashes from the reversed date and parses it, so "5678-34-12" is stored as
        // 56783412. Any part with non-digit characters makes Long.parseLong throw
        // NumberFormatException.
        values.put("extra3", Long.parseLong(yt.replace("-","")));
        // Every new row starts as "uncomplete". This keeps extra5 non-null, so the != 'complete'
        // test in ShowAllData_Without_Paid includes the row, because SQL comparisons against NULL
        // reject it.
        values.put("extra5", "uncomplete");
        // Inserting Row
        Log.d("extra1","k"+itemname);
        // SQLiteDatabase.insert reports a failure by returning -1 rather than throwing, and the
        // returned id is not kept here.
        db.insert("bills", null, values);
        //2nd argument is String containing nullColumnHack
    }



    /**
     * Marks every bills row with this dateid as 'paid' and records the given completion value in
     * extra4. Such rows then appear in ShowAllPaid and ShowAllPaid_Count and drop out of the
     * overdue queries.
     */
    public void markaspaidbills(String dateid,String dateofcompletepaid) {

        ContentValues values = new ContentValues();

        values.put("extra2", "paid");
        values.put("extra4", dateofcompletepaid);


        // Which row to update, based on the ID
        String selection = "dateid=?";

        db.update(
                "bills",
                values,
                selection,
                new String[]{String.valueOf(dateid)});
    }




    /**
     * Sets extra5 to "complete" on every row whose reminderid equals the given number. The number
     * is written into the WHERE text itself, so no selection arguments are passed. Those rows then
     * leave ShowAllData_Without_Paid.
     */
    public void markascompleted(int dateids) {

        ContentValues values = new ContentValues();

        values.put("extra5","complete");


        // Which row to update, based on the ID
        String selection = "reminderid="+dateids;

        db.update(
                "bills",
                values,
                selection,
                null);
    }



    /**
     * Returns every bill whose extra2 is exactly 'paid', whatever its due date, mapped with the
     * same column positions as ShowAllUpcomingReminderData.
     */
    public ArrayList<ViewDataEntity> ShowAllPaid() {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * " + " FROM  " + "bills" + " WHERE " + "extra2" + "='paid'";
        Cursor c = db.rawQuery(selectQuery, null);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Log.d("cursorfav", "cinside");
                ViewDataEntity contact = new ViewDataEntity();
                contact.setItemname(c.getString(0));
                contact.setAmount(c.getString(1));
                contact.setDateid(c.getString(2));
                contact.setReminderid(c.getString(3));
                contact.setDuedate(c.getString(4));
                contact.setType(c.getString(5));
                contact.setCategory(c.getString(6));
                contact.setReminderbeforedate(c.getString(7));
                contact.setRepeat(c.getString(8));
                contact.setNotes(c.getString(9));
                contact.setRepeatupto(c.getString(10));
                contact.setRepeatcount(c.getString(11));
                contact.setRepeattype(c.getString(12));
                contact.setRemindertime(c.getString(13));
                contact.setLeft_status_uop(c.getString(15));
                contact.setCompletedate_paid(c.getString(17));

                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }




    /**
     * Returns bills due strictly before today that are not marked paid, using the same yyyyMMdd
     * number comparison as the upcoming query.
     */
    public ArrayList<ViewDataEntity> ShowAllOverdue() {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = sdf.format(new Date());
        Log.d("current date","AA "+currentDateandTime);
        // Rows due today are excluded by the strict <. Because SQL comparisons with NULL are not
        // true, a row whose extra2 is NULL fails the != 'paid' test and is left out.
        String selectQuery = "SELECT  *  FROM  "+ "bills" +" WHERE "+ "extra3" + " <" + Long.parseLong(currentDateandTime.replace("-", ""))+" AND "+ "extra2"+ "!='paid'";
        Cursor c = db.rawQuery(selectQuery, null);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Log.d("cursorfav", "cinside");
                ViewDataEntity contact = new ViewDataEntity();
                contact.setItemname(c.getString(0));
                contact.setAmount(c.getString(1));
                contact.setDateid(c.getString(2));
                contact.setReminderid(c.getString(3));
                contact.setDuedate(c.getString(4));
                contact.setType(c.getString(5));
                contact.setCategory(c.getString(6));
                contact.setReminderbeforedate(c.getString(7));
                contact.setRepeat(c.getString(8));
                contact.setNotes(c.getString(9));
                contact.setRepeatupto(c.getString(10));
                contact.setRepeatcount(c.getString(11));
                contact.setRepeattype(c.getString(12));
                contact.setRemindertime(c.getString(13));
                contact.setLeft_status_uop(c.getString(15));
                contact.setCompletedate_paid(c.getString(17));

                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }



    /**
     * Removes every bills row whose dateid matches, passing the id as a bound argument. The
     * ContentValues built above is not passed to the delete.
     */
    public void deletebills(String dateid) {

        ContentValues values = new ContentValues();

        values.put("extra2", "paid");


        // Which row to delete, based on the ID
        String selection = "dateid=?";

        // bills_notes rows are not touched here; deleteNotes removes those by extra1 instead.
        db.delete(
                "bills",
                selection,
                new String[]{String.valueOf(dateid)});
    }



    /**
     * Chooses one of three filters from which arguments are empty. Both arguments must be
     * non-null, because equals is called on them directly.
     */
    public ArrayList<ViewDataEntity> ShowAlldataCatandtype(String cat,String type) {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query
        String selectQuery ="";
        String[] selectionArgs;

        // Only a type with an empty category uses a LIKE substring match. For example, type "rent"
        // also matches a stored "monthly rent". A category with an empty type is an exact match.
        if(cat.equals("") && !type.equals(""))
        {

            selectQuery = "SELECT  *  FROM  " + "bills" + " WHERE " + "type" + " LIKE ?";
            selectionArgs = new String[]{"%" + type + "%"};
        }
        else if(!cat.equals("") && type.equals(""))
        {

            selectQuery = "SELECT  *  FROM  "+ "bills" +" WHERE "+ "category" + "=?";
            selectionArgs = new String[]{cat};
        }
        else
        {

            // Handles two cases: both arguments filled, and both empty. When both are empty, only
            // rows whose type and category are both the empty string match.
            selectQuery = "SELECT  *  FROM  "+ "bills" +" WHERE "+"type"+"=? AND "+ "category" + "=?";
            selectionArgs = new String[]{type, cat};
        }

        Cursor c = db.rawQuery(selectQuery, selectionArgs);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Log.d("cursorfav", "cinside");
                ViewDataEntity contact = new ViewDataEntity();
                contact.setItemname(c.getString(0));
                contact.setAmount(c.getString(1));
                contact.setDateid(c.getString(2));
                contact.setReminderid(c.getString(3));
                contact.setDuedate(c.getString(4));
                contact.setType(c.getString(5));
                contact.setCategory(c.getString(6));
                contact.setReminderbeforedate(c.getString(7));
                contact.setRepeat(c.getString(8));
                contact.setNotes(c.getString(9));
                contact.setRepeatupto(c.getString(10));
                contact.setRepeatcount(c.getString(11));
                contact.setRepeattype(c.getString(12));
                contact.setRemindertime(c.getString(13));
                contact.setLeft_status_uop(c.getString(15));
                contact.setCompletedate_paid(c.getString(17));

                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }



    /**
     * Matches bills whose extra3 contains the given text with its dashes removed, anywhere in the
     * number.
     */
    public ArrayList<ViewDataEntity> ShowAlldatatoday(String cat) {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query

        String selectQuery = "SELECT  *  FROM  " + "bills" + " WHERE " + "extra3" + " LIKE ?" ;

        // Because this is a substring match, a full "yyyy-MM-dd" argument selects one day, but a
        // shorter fragment such as "12" matches any extra3 containing those digits.
        Cursor c = db.rawQuery(selectQuery, new String[]{"%" + cat.replace("-","") + "%"});
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Log.d("cursorfav", "cinside");
                ViewDataEntity contact = new ViewDataEntity();
                contact.setItemname(c.getString(0));
                contact.setAmount(c.getString(1));
                contact.setDateid(c.getString(2));
                contact.setReminderid(c.getString(3));
                contact.setDuedate(c.getString(4));
                contact.setType(c.getString(5));
                contact.setCategory(c.getString(6));
                contact.setReminderbeforedate(c.getString(7));
                contact.setRepeat(c.getString(8));
                contact.setNotes(c.getString(9));
                contact.setRepeatupto(c.getString(10));
                contact.setRepeatcount(c.getString(11));
                contact.setRepeattype(c.getString(12));
                contact.setRemindertime(c.getString(13));
                contact.setLeft_status_uop(c.getString(15));
                contact.setCompletedate_paid(c.getString(17));

                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }




    /**
     * Both bounds lose their dashes and are parsed as numbers, and BETWEEN includes both ends. A
     * non-numeric bound throws NumberFormatException before the query runs.
     */
    public ArrayList<ViewDataEntity> ShowAlldatabetweenmonth(String from, String to) {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query

        String selectQuery = "SELECT  *  FROM  "+ "bills" +" WHERE "+ "extra3" + " BETWEEN " +Long.parseLong(from.replace("-",""))+" AND "+Long.parseLong(to.replace("-",""));

        Cursor c = db.rawQuery(selectQuery, null);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Log.d("cursorfav", "cinside");
                ViewDataEntity contact = new ViewDataEntity();
                contact.setItemname(c.getString(0));
                contact.setAmount(c.getString(1));
                contact.setDateid(c.getString(2));
                contact.setReminderid(c.getString(3));
                contact.setDuedate(c.getString(4));
                contact.setType(c.getString(5));
                contact.setCategory(c.getString(6));
                contact.setReminderbeforedate(c.getString(7));
                contact.setRepeat(c.getString(8));
                contact.setNotes(c.getString(9));
                contact.setRepeatupto(c.getString(10));
                contact.setRepeatcount(c.getString(11));
                contact.setRepeattype(c.getString(12));
                contact.setRemindertime(c.getString(13));
                contact.setLeft_status_uop(c.getString(15));
                contact.setCompletedate_paid(c.getString(17));

                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }




    /**
     * Returns every bills row regardless of status or date.
     */
    public ArrayList<ViewDataEntity> ShowAllData() {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  *  FROM  " + "bills" + " ";
        Cursor c = db.rawQuery(selectQuery, null);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Log.d("cursorfav", "cinside");
                ViewDataEntity contact = new ViewDataEntity();
                contact.setItemname(c.getString(0));
                contact.setAmount(c.getString(1));
                contact.setDateid(c.getString(2));
                contact.setReminderid(c.getString(3));
                contact.setDuedate(c.getString(4));
                contact.setType(c.getString(5));
                contact.setCategory(c.getString(6));
                contact.setReminderbeforedate(c.getString(7));
                contact.setRepeat(c.getString(8));
                contact.setNotes(c.getString(9));
                contact.setRepeatupto(c.getString(10));
                contact.setRepeatcount(c.getString(11));
                contact.setRepeattype(c.getString(12));
                contact.setRemindertime(c.getString(13));
                contact.setLeft_status_uop(c.getString(15));
                contact.setCompletedate_paid(c.getString(17));

                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }



    /**
     * Counts the same rows that ShowAllPaid returns by taking the cursor's row count, without
     * mapping them.
     */
    public int ShowAllPaid_Count() {
        // Select All Query
        String selectQuery = "SELECT  *  FROM  " + "bills" + " WHERE " + "extra2" + "='paid'";
        Cursor c = db.rawQuery(selectQuery, null);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);

                return c.getCount();
    }



    /**
     * Counts the rows that ShowAllOverdue returns, using the same date and status filter.
     */
    public int ShowAllOverdue_Count() {
        // Select All Query
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = sdf.format(new Date());
        Log.d("current date","AA "+currentDateandTime);
        String selectQuery = "SELECT  *  FROM  "+ "bills" +" WHERE "+ "extra3" + " <" + Long.parseLong(currentDateandTime.replace("-", ""))+" AND "+ "extra2"+ "!='paid'";
        Cursor c = db.rawQuery(selectQuery, null);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);

        return c.getCount();
    }



    /**
     * Counts the rows that ShowAllUpcomingReminderData returns, using the same filter. The local
     * list is never filled or returned.
     */
    public int ShowAllUpcomingReminderData_Count() {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query
        list.clear();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = sdf.format(new Date());
        Log.d("current date","AA "+currentDateandTime);
        String selectQuery = "SELECT  *  FROM  " + "bills" + " WHERE "+ "extra2" + "='upcoming' AND extra3 >="+ Long.parseLong(currentDateandTime.replace("-", ""));
        Cursor c = db.rawQuery(selectQuery, null);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        return c.getCount();
    }



    /**
     * Keeps rows that are neither paid nor completed. Rows with NULL in extra2 or extra5 are
     * dropped, since a NULL comparison is not true.
     */
    public ArrayList<ViewDataEntity> ShowAllData_Without_Paid() {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  *  FROM  " + "bills" + " WHERE " + "extra2"+ "!='paid'" + " AND " + "extra5"+ "!='complete'";
        Cursor c = db.rawQuery(selectQuery, null);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Log.d("cursorfav", "cinside");
                ViewDataEntity contact = new ViewDataEntity();
                contact.setItemname(c.getString(0));
                contact.setAmount(c.getString(1));
                contact.setDateid(c.getString(2));
                contact.setReminderid(c.getString(3));
                contact.setDuedate(c.getString(4));
                contact.setType(c.getString(5));
                contact.setCategory(c.getString(6));
                contact.setReminderbeforedate(c.getString(7));
                contact.setRepeat(c.getString(8));
                contact.setNotes(c.getString(9));
                contact.setRepeatupto(c.getString(10));
                contact.setRepeatcount(c.getString(11));
                contact.setRepeattype(c.getString(12));
                contact.setRemindertime(c.getString(13));
                contact.setLeft_status_uop(c.getString(15));
                contact.setCompletedate_paid(c.getString(17));

                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }


    /**
     * Removes the database file through the context. The db field is not reset, so a new
     * DatabaseHandler is what copies the asset again.
     */
    public void deleteAllDatabase() {
        //Delete
        activity.deleteDatabase(DB_NAME);
    }



    /**
     * Inserts a note row into bills_notes, keyed by date_id. remindertype and category are stored
     * as integers here, unlike the string columns in bills.
     */
    public void Add_Notes(String dateid, String description,int remindertype, int category,String iname) {

        ContentValues values = new ContentValues();

        values.put("date_id", dateid);
        values.put("description", description);
        values.put("type", remindertype);
        values.put("category", category);
        values.put("extra1", iname);
        // Inserting Row
        Log.d("extra1","k"+iname);
        db.insert("bills_notes", null, values);
        //2nd argument is String containing nullColumnHack

    }


    /**
     * Rewrites description and extra1 on every bills_notes row with this date_id; date_id is set
     * to the value it already has.
     */
    public void Update_Notes(String dateid, String description,String iname) {

        ContentValues values = new ContentValues();

        values.put("date_id", dateid);
        values.put("description", description);
        values.put("extra1", iname);
        Log.d("extra1","k"+iname);


        // Which row to update, based on the ID
        String selection = "date_id=?";


        db.update(
                "bills_notes",
                values,
                selection,
                new String[]{String.valueOf(dateid)});


    }



    /**
     * Deletes every bills_notes row whose extra1 equals the argument, so several notes can go in
     * one call.
     */
    public void deleteNotes(String extra1) {

        ContentValues values = new ContentValues();


        // Which row to delete, based on the ID
        String selection = "extra1=?";

        db.delete(
                "bills_notes",
                selection,
                new String[]{String.valueOf(extra1)});
    }



    /**
     * Overwrites the bill whose dateid matches, with the same date reversal and extra3 derivation
     * as SaveIndB. Because extra5 is not set here, a row's completion flag survives the edit.
     */
    public void Update_billd_indB(String amount, String notes, String itemname, String type, String remindbeforedate, String category,
                         String repeat, String repeatcount, String repeattype, String repeatupto, String duedate, int reminderid, String remindertime, String dateid,String uop) {

        ContentValues values = new ContentValues();

        values.put("amount", amount);
        values.put("notes", notes);
        values.put("itemname", itemname);
        values.put("type", type);
        values.put("remindbeforedate", remindbeforedate);
        values.put("category", category);
        values.put("repeats", repeat);
        values.put("repeatcount", repeatcount);
        values.put("repeattype",repeattype );
        values.put("repeatupto", repeatupto);
        String[] reverse_duedate=duedate.split("-");
        String yt=reverse_duedate[2]+"-"+reverse_duedate[1]+"-"+reverse_duedate[0];
        Log.d("reverse", "Okkk "+yt);
        values.put("duedate", yt);
        values.put("reminderid",reminderid);
        values.put("remindertime", remindertime);
        values.put("dateid", dateid);
        values.put("extra2", uop);
        // Keeps extra3 in step with the new duedate so the overdue, upcoming and range queries see
        // the changed date.
        values.put("extra3", Long.parseLong(yt.replace("-", "")));
        Log.d("extra1","k"+itemname);
        String selection = "dateid=?";

        db.update(
                "bills",
                values,
                selection,
                new String[]{String.valueOf(dateid)});


    }




    public ArrayList<ViewDataEntity> SearchNotes(String extra1) {
        return null;
    }



    /**
     * Returns every bill along with year, month and day taken from duedate, the reversed form that
     * SaveIndB stores.
     */
    public List<ViewDataEntity> getAllDataForCalender() {
        ArrayList<ViewDataEntity> list = new ArrayList<ViewDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  *  FROM  " + "bills"+ " ";
        Cursor c = db.rawQuery(selectQuery, null);
        Log.d("cursorfav", "c" + c.getCount() + " " + selectQuery);
        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                Log.d("cursorfav", "cinside");
                // Splits the stored "year-month-day" text on dashes. Integer.parseInt accepts
                // leading zeros, so "08" gives 8. A NULL duedate or one with fewer than three
                // parts throws, which stops the whole listing.
                String semiDate = c.getString(4);
                String year = semiDate.split("-")[0];
                String month = semiDate.split("-")[1];
                String day = semiDate.split("-")[2];

                int iyear= Integer.parseInt(year);
                int imonth= Integer.parseInt(month);
                int iday= Integer.parseInt(day);
                ViewDataEntity contact = new ViewDataEntity();
                contact.setEventyear(iyear);
                contact.setEventday(iday);
                contact.setEventmonth(imonth);
                contact.setItemname(c.getString(0));
                contact.setAmount(c.getString(1));
                contact.setDateid(c.getString(2));
                contact.setReminderid(c.getString(3));
                contact.setDuedate(c.getString(4));
                contact.setType(c.getString(5));
                contact.setCategory(c.getString(6));
                contact.setReminderbeforedate(c.getString(7));
                contact.setRepeat(c.getString(8));
                contact.setNotes(c.getString(9));
                contact.setRepeatupto(c.getString(10));
                contact.setRepeatcount(c.getString(11));
                contact.setRepeattype(c.getString(12));
                contact.setRemindertime(c.getString(13));
                contact.setLeft_status_uop(c.getString(15));
                contact.setCompletedate_paid(c.getString(17));
                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }

        return list;
    }




    /**
     * Lists all rows of the table that FindTableName picks for the index. Columns 0 to 2 go to id,
     * content and description.
     */
    public ArrayList<ShowDataEntity> getSmsMessage(int stable) {
        String Table_name = FindTableName(stable);


        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + Table_name;

        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(c.getString(0));
                contact.setContent(c.getString(1));
                contact.setDescription(c.getString(2));
                // Column 3 fills both favourite and authorname, and the same mapping is used in
                // getDetail, getSNamank, getBhagyank and getMulank.
                contact.setFavourite(c.getString(3));
                contact.setAuthorname(c.getString(3));
                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }



    public ArrayList<ShowDataEntity> getDetail() {
        // Always reads the fixed table "others", which FindTableName also returns for index 5.
        String Table_name = "others";


        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM "+Table_name;

        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list

        if (c.moveToFirst()) {
            do {

                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(c.getString(0));
                contact.setContent(c.getString(1));
                contact.setDescription(c.getString(2));
                contact.setFavourite(c.getString(3));
                contact.setAuthorname(c.getString(3));
                // Adding contact to list
                list.add(contact);
            } while (c.moveToNext());
        }
        return list;
    }




    /**
     * Looks up rows in namank by an integer id written directly into the WHERE text. No matching
     * id gives an empty list.
     */
    public ArrayList<ShowDataEntity> getSNamank(int stable) {

        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM namank where id="+stable;

        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list

        if (c.moveToFirst()) {
            do {

                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(c.getString(0));
                contact.setContent(c.getString(1));
                contact.setDescription(c.getString(2));
                contact.setFavourite(c.getString(3));
                contact.setAuthorname(c.getString(3));
                // Adding contact to list

                list.add(contact);

            } while (c.moveToNext());
        }
        return list;
    }




    /**
     * Same lookup as getSNamank, against the bhagyank table.
     */
    public ArrayList<ShowDataEntity> getBhagyank(int stable) {


        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM bhagyank where id="+stable;

        Cursor c = db.rawQuery(selectQuery, null);


        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(c.getString(0));
                contact.setContent(c.getString(1));
                contact.setDescription(c.getString(2));
                contact.setFavourite(c.getString(3));
                contact.setAuthorname(c.getString(3));
                // Adding contact to list

                list.add(contact);

            } while (c.moveToNext());
        }
        return list;
    }



    /**
     * Same lookup as getSNamank, against the mulank table.
     */
    public ArrayList<ShowDataEntity> getMulank(int stable) {


        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM mulank where id="+stable;

        Cursor c = db.rawQuery(selectQuery, null);


        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(c.getString(0));
                contact.setContent(c.getString(1));
                contact.setDescription(c.getString(2));
                contact.setFavourite(c.getString(3));
                contact.setAuthorname(c.getString(3));
                // Adding contact to list

                list.add(contact);

            } while (c.moveToNext());
        }
        return list;
    }



    /**
     * Returns only rows whose favourite column is '1', the value that addfavvalue sets.
     */
    public ArrayList<ShowDataEntity> getSmsMessageFavourite(int stable) {
        String Table_name = FindTableName(stable);
        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + Table_name + " WHERE " + "favourite" + "='1'";

        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                // This mapping differs from getSmsMessage: column 1 goes to description, 2 to
                // favourite and 4 to authorname, and content is left unset. The same layout is
                // used by getRandomSmsMessage and both search methods.
                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(c.getString(0));
                contact.setDescription(c.getString(1));
                contact.setFavourite(c.getString(2));
                contact.setAuthorname(c.getString(4));
                // Adding contact to list

                list.add(contact);

            } while (c.moveToNext());
        }
        return list;
    }


    /**
     * Runs a first query only to learn the row count, then fetches one row by a random id drawn
     * from 1 to that count. The result relies on ids running from 1 without gaps.
     */
    public ArrayList<ShowDataEntity> getRandomSmsMessage(int stable) {

        String Table_name = FindTableName(stable);

        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + Table_name;

        Cursor c = db.rawQuery(selectQuery, null);
        int count=c.getCount();
        Random r = new Random();
        // Draws a value that is never used, but on an empty table nextInt(0) throws here already,
        // before the second draw.
        int rt = r.nextInt(count);
        int low = 1;
        int high = count;
        Log.d("lowhigh", "AAA 1   " + high);
        // The id is drawn from 1..count. For example, count 10 gives high 10 and nextInt(10)+1, so
        // 1..10. An empty table throws in nextInt. A drawn id with no matching row yields an empty
        // list.
        int rtt = r.nextInt(high-low+1)+low;
        Log.d("lowhighnum", "AAA " + rtt);
        // The id is compared as text ('5', for example); SQLite applies type affinity when the
        // column is numeric.
        String selectQuerynew = "SELECT  * FROM " + Table_name + " WHERE " + "id" + "='"+rtt+"'";

        Cursor cc = db.rawQuery(selectQuerynew, null);
        if (cc.moveToFirst()) {
            do {

                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(cc.getString(0));
                contact.setDescription(cc.getString(1));
                contact.setFavourite(cc.getString(2));
                contact.setAuthorname(cc.getString(4));
                // Adding contact to list

                list.add(contact);

            } while (cc.moveToNext());
        }
        return list;
    }



    /**
     * Lists three tables in one FROM clause, which SQL treats as a cross join, and keeps rows
     * whose id contains the letter 'a'. Rows use the same column positions as the favourite query.
     */
    public ArrayList<ShowDataEntity> getSearchMessage() {
        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + "funnysms,breakupsms,insultsms" + " WHERE " + "id" + " LIKE'%a%'";

        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(c.getString(0));
                contact.setDescription(c.getString(1));
                contact.setFavourite(c.getString(2));
                contact.setAuthorname(c.getString(4));
                // Adding contact to list

                list.add(contact);

            } while (c.moveToNext());
        }
        return list;
    }



    /**
     * Same filter and mapping as getSmsMessageFavourite, for the table chosen by the index.
     */
    public ArrayList<ShowDataEntity> getFavouriteMessage(int stable) {

        String Table_name = FindTableName(stable);

        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + Table_name + " where favourite " + "='1'";

        Cursor c = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {

                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(c.getString(0));
                contact.setDescription(c.getString(1));
                contact.setFavourite(c.getString(2));
                contact.setAuthorname(c.getString(4));
                // Adding contact to list

                list.add(contact);

            } while (c.moveToNext());
        }
        return list;
    }




    // --------------- Insert Function start -----------------------
    public void AddNewItem(String id, String name, String typedailyordate, String date, String time,String iname) {

        // Inserts one row into chalisa. The categories column is always "love" and extra1 takes
        // the caller's iname.
        ContentValues values = new ContentValues();

        values.put("id", id);
        values.put("name", name);
        values.put("typedailyordate", typedailyordate);
        values.put("date", date);
        values.put("time", time);
        values.put("extra1", iname);
        values.put("categories", "love");
        // Inserting Row
        Log.d("extra1","k"+id);
        db.insert("chalisa", null, values);
        //2nd argument is String containing nullColumnHack

    }


    /**
     * Returns row counts as strings in a fixed order of 18 tables, so position 0 is Anniversary
     * and position 17 is Wisdom. Callers must index by that order, and a missing table makes its
     * query throw.
     */
    public ArrayList<String> getSmsMessageCount(int stable) {
        ArrayList<String> list = new ArrayList<String>();
        // Select All Query
        list.add(db.rawQuery("SELECT  * FROM " + "Anniversary", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Birthday", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Change", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Christmas", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Educational", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Friendship", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Funny", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "God", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Happiness", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Inspirational", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Life", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Love", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Motivational", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Music", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Positive", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Smile", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Success", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Wisdom", null).getCount() + "");
        return list;
    }



    /**
     * Clears the favourite flag on every row with this id in the table chosen by the index, so the
     * row leaves the favourite queries.
     */
    public void removefavvalue(String sms,int stable) {
        String Table_name = FindTableName(stable);
        ContentValues values = new ContentValues();

        values.put("favourite", "0");


        // Which row to update, based on the ID
        String selection = "id=?";

        db.update(
                Table_name,
                values,
                selection,
                new String[]{String.valueOf(sms)});
    }




    /**
     * Sets favourite to "1" on the rows with this id; the favourite queries compare against
     * exactly '1'.
     */
    public void addfavvalue(String sms,int stable) {
        String Table_name = FindTableName(stable);

        ContentValues values = new ContentValues();

        values.put("favourite", "1");

        // Which row to update, based on the ID
        String selection = "id=?";

        db.update(
                Table_name,
                values,
                selection,
                new String[]{String.valueOf(sms)});
    }


    /**
     * Finds rows whose sms column contains the given text. The text is bound as an argument, but %
     * and _ typed in it still act as LIKE wildcards.
     */
    public ArrayList<ShowDataEntity> getSearchMessage(int stable, String sms) {
        String Table_name = FindTableName(stable);
        ArrayList<ShowDataEntity> list = new ArrayList<ShowDataEntity>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + Table_name + " where sms" + " LIKE ?";

        Cursor c = db.rawQuery(selectQuery, new String[]{"%" + sms + "%"});

        // looping through all rows and adding to list
        if (c.moveToFirst()) {
            do {
                ShowDataEntity contact = new ShowDataEntity();
                contact.setId(c.getString(0));
                contact.setDescription(c.getString(1));
                contact.setFavourite(c.getString(2));
                contact.setAuthorname(c.getString(4));
                // Adding contact to list

                list.add(contact);

            } while (c.moveToNext());
        }
        return list;
    }


    /**
     * Returns 15 counts in the same order as FindTableNameJokes cases 1 to 15, so list position i
     * matches case i + 1. For example, position 0 is Animals and position 14 is yomamma.
     */
    public ArrayList<String> getJokesCount(int torj) {
        ArrayList<String> list = new ArrayList<String>();
        // Select All Query
        list.add(db.rawQuery("SELECT  * FROM " + "Animals", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Educational", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Family", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Food", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Funny", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Holiday", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Insult", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "National", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Office", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Politics", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "Relationship", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "school", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "science", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "sports", null).getCount() + "");
        list.add(db.rawQuery("SELECT  * FROM " + "yomamma", null).getCount() + "");
        return list;
    }

    /**
     * When the stored version is older than the one given to the constructor, copies the asset
     * over the file on disk. Any rows added since the first copy are replaced, and a copy failure
     * is only printed.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            try {
                copydatabase();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a zero-based index to a content table name. Some indexes share a table: 2 and 4 give
     * til, and 6 and 7 give mantra. Any other value, negative or from 12 upward, gives
     * akbarbirbal.
     */
    private String FindTableName(int stable) {
        String Table_name;
        // Adding 1 lets the cases count from 1 while the callers pass zero-based indexes. For
        // example, stable 5 becomes case 6, which is "others".
        switch (stable + 1) {
            case 1:
                Table_name = "namedetail";
                break;
            case 2:
                Table_name = "rashidetail";
                break;
            case 3:
                Table_name = "til";
                break;
            case 4:
                Table_name = "face";
                break;
            case 5:
                Table_name = "til";
                break;
            case 6:
                Table_name = "others";
                break;
            case 7:
                Table_name = "mantra";
                break;
            case 8:
                Table_name = "mantra";
                break;
            case 9:
                Table_name = "santabanta";
                break;
            case 10:
                Table_name = "teacherstudent";
                break;
            case 11:
                Table_name = "vakil";
                break;
            case 12:
                Table_name = "other";
                break;
            default:
                Table_name = "akbarbirbal";
                break;
        }
        return Table_name;
    }


    /**
     * Maps 1 to 15 onto the joke tables in the same order that getJokesCount counts them. Zero,
     * negative or larger values fall back to Animals, the same table as case 1.
     */
    private String FindTableNameJokes(int torj) {
        String Table_name_jokes;
        switch (torj) {
            case 1:
                Table_name_jokes = "Animals";
                break;
            case 2:
                Table_name_jokes = "Educational";
                break;
            case 3:
                Table_name_jokes = "Family";
                break;
            case 4:
                Table_name_jokes = "Food";
                break;
            case 5:
                Table_name_jokes = "Funny";
                break;
            case 6:
                Table_name_jokes = "Holiday";
                break;
            case 7:
                Table_name_jokes = "Insult";
                break;
            case 8:
                Table_name_jokes = "National";
                break;
            case 9:
                Table_name_jokes = "Office";
                break;
            case 10:
                Table_name_jokes = "Politics";
                break;
            case 11:
                Table_name_jokes = "Relationship";
                break;
            case 12:
                Table_name_jokes = "school";
                break;
            case 13:
                Table_name_jokes = "science";
                break;
            case 14:
                Table_name_jokes = "sports";
                break;
            case 15:
                Table_name_jokes = "yomamma";
                break;
            default:
                Table_name_jokes = "Animals";
                break;
        }
        return Table_name_jokes;
    }


}
