/*
 * Keeps a local SQLite table of downloaded templates, keyed by video id. A SQLiteOpenHelper
 * creates the table on first open and, on a version change, drops and recreates it, losing stored
 * rows. Each write opens the writable database, runs one statement and closes it again, so no
 * connection stays open between calls.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of downloaded templates, table tablemytemplate.
 */
public class TemplateDbHelper {
    /**
     * Raising this value makes the helper call onUpgrade on the next open, which empties the
     * table.
     */
    public static int version = 1;
    public static final String TABLE = "tablemytemplate";

    public final SQLiteOpenHelper openHelper;
    public SQLiteDatabase database;

    public TemplateDbHelper(Context context) {
        // Creating the helper does not open the file; that first happens in getWritableDatabase.
        openHelper = new SQLiteOpenHelper(context, "mytemplate.db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Every column is TEXT, the counts included; vidid as primary key makes a second
                // row with the same id a conflict.
                db.execSQL("CREATE TABLE " + TABLE + " (vidid TEXT PRIMARY KEY, catid TEXT, views TEXT,"
                        + " downloades TEXT, sharenum TEXT, themeno TEXT, themeformate TEXT, createat TEXT,"
                        + " vidname TEXT, thumbimage TEXT, previewvideo TEXT, gradimage TEXT, gradvideo TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Drop-and-recreate discards every stored template instead of migrating rows.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE);
                onCreate(db);
            }
        };
    }

    /**
     * Stores a downloaded template, replacing an earlier row of the same video.
     */
    public void insert(VideoData.VideoItem item) {
        ContentValues values = new ContentValues();
        values.put("vidid", item.getId());
        values.put("catid", item.getCategory());
        values.put("views", item.getViewCount());
        values.put("downloades", item.getDownloadCount());
        values.put("sharenum", item.getShareCount());
        values.put("themeno", item.getSortOrder());
        values.put("themeformate", item.getSource());
        values.put("createat", item.getCreatedAt());
        values.put("vidname", item.getName());
        values.put("thumbimage", item.getThumbnailUrl());
        values.put("previewvideo", item.getVideoUrl());
        values.put("gradimage", item.getGradientImageUrl());
        values.put("gradvideo", item.getWebmUrl());
        database = openHelper.getWritableDatabase();
        // CONFLICT_REPLACE removes the existing row with this vidid and inserts the new values, so
        // downloading again refreshes its counts and URLs.
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        database.close();
    }

    public void deleteById(String videoId) {
        database = openHelper.getWritableDatabase();
        // An id with no matching row deletes nothing and raises no error.
        database.delete(TABLE, "vidid = ?", new String[]{videoId});
        database.close();
    }
}
