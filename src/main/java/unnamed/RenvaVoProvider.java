/*
 * Stores attendance punches and selfies in a local SQLite database behind a content provider.
 * onCreate only builds the open helper; the database file and its two tables are created on first
 * use. Every query, insert, delete and update takes its table name from the URI's last path
 * segment and passes the selection and its arguments straight to SQLiteDatabase. Each write
 * notifies observers of the URI, and query registers its cursor on that same URI, so cursors
 * obtained through the resolver are told to requery after changes.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Serves content://com.renvavo.provider/ (AttendanceContract, PunchContract, SnapContract): the
 * attendance part's own punches and selfies, kept on the device until synced. The table is the
 * URI's path; the columns are the ones the callers write. A punch keeps one row per server id: its
 * out replaces its in, and the screen then deletes the out, leaving the day with no open punch.
 */
public class RenvaVoProvider extends ContentProvider {
    /**
     * UNIQUE ON CONFLICT REPLACE on _renvavo_id means a second insert with the same server id
     * deletes the old row and adds the new one with a fresh _id. So a punch out written with its
     * punch in's id replaces the punch in.
     */
    public static final String PUNCH_COLUMNS = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _renvavo_id TEXT UNIQUE ON CONFLICT REPLACE, _renvavo_type TEXT,"
            + " _renvavo_time TEXT, _renvavo_time_formatted TEXT, _renvavo_date_formatted TEXT, _renvavo_unique_id TEXT,"
            + " _renvavo_is_sync TEXT, _renvavo_lat_long TEXT, _renvavo_location TEXT, _renvavo_is_od TEXT,"
            + " _renvavo_od_reason TEXT, _renvavo_is_downloadable INTEGER, _renvavo_file_path_front TEXT)";

    public SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // The name "RenvaVoDB" and version 1 identify the file; the first getReadableDatabase or
        // getWritableDatabase call opens or creates it, running onCreate once.
        helper = new SQLiteOpenHelper(getContext(), "RenvaVoDB", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE attendance " + PUNCH_COLUMNS);
                db.execSQL("CREATE TABLE snap (_id INTEGER PRIMARY KEY AUTOINCREMENT, _renvavo_snap_id TEXT,"
                        + " _renvavo_snap_type TEXT, _renvavo_snap_time TEXT, _renvavo_snap_time_formatted TEXT,"
                        + " _renvavo_snap_date_formatted TEXT, _renvavo_snap_unique_id TEXT, _renvavo_snap_is_sync TEXT,"
                        + " _renvavo_snap_file_path TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    public static String table(Uri uri) {
        return uri.getLastPathSegment();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        Context context = getContext();
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // The returned URI ends with the new row's _id; SQLiteDatabase.insert returns -1 on
        // failure, and then -1 is what gets appended.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
