/*
 * Keeps string pairs in one SQLite table through SQLiteOpenHelper. The constructor opens a
 * writable database once and every method reuses it, while synchronized methods keep one thread at
 * a time on an instance. write replaces any row with the same key and read returns one value or
 * null. readAll and count select by key prefix, with readAll in rowid order.
 */
package ads.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;

/** One SQLite table of string keys and (encrypted) string values, read back in the order written. */
public final class KeyValueStore extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "entries";
    public final SQLiteDatabase database;

    public KeyValueStore(Context context, String name) {
        // Each name gets its own database file, and the helper holds the application context
        // rather than the context passed in.
        super(context.getApplicationContext(), "adquality_" + name + ".db", null, 1);
        // Opening here makes the constructor create the file and run onCreate on first use, on the
        // calling thread.
        this.database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making key the primary key is what lets write's CONFLICT_REPLACE overwrite an entry
        // instead of adding a duplicate.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized String read(String key) {
        try (Cursor c = database.rawQuery("SELECT value FROM " + TABLE_NAME + " WHERE key = ?", new String[]{key})) {
            // A key with no row gives null.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public synchronized void write(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // REPLACE deletes the old row and inserts a new one. The rewritten key therefore gets a
        // new rowid and moves to the end of readAll's order.
        database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Up to limit entries whose key starts with prefix, oldest first. */
    public synchronized LinkedHashMap readAll(int limit, String prefix) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        // substr(key, 1, n) compares the first n characters, n being the prefix length, so prefix
        // "ev_" matches "ev_1" but not "ev". A limit of 0 returns an empty map.
        try (Cursor c = database.rawQuery("SELECT key, value FROM " + TABLE_NAME
                + " WHERE substr(key, 1, ?) = ? ORDER BY rowid LIMIT ?",
                new String[]{Integer.toString(prefix.length()), prefix, Integer.toString(limit)})) {
            while (c.moveToNext()) {
                result.put(c.getString(0), c.getString(1));
            }
        }
        return result;
    }

    public synchronized int count(String prefix) {
        try (Cursor c = database.rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE substr(key, 1, ?) = ?",
                new String[]{Integer.toString(prefix.length()), prefix})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }
}
