/*
 * Test helper that opens the copied database file read-only and returns the first column of every
 * row of a query as strings, so tests can check what the screens stored.
 */
package com.draronor.mentshirtphotosuit.vq1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** Reads the app's copied database directly, apart from DatabaseHandler. */
final class Db {

    static List<String> column(Context context, String sql, String... args) {
        List<String> values = new ArrayList<>();
        // The file must already exist, so an activity has to have set up the database first.
        // Try-with-resources closes the cursor, then the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("future.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // Only column 0 is read; a SQL NULL becomes a null entry in the list.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }
}
