/*
 * Keeps saved results in their own SQLite file, separate from the greenDAO database. insert adds
 * one row, and getResults reads all rows back, oldest first.
 */
package ir.quavedor.azmoonsaz.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved results, in a database of their own: one record per sheet of a saved quiz.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context) {
        super(context, "results.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet.
        db.execSQL("CREATE TABLE result (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, persent REAL, persent1 REAL, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * persent is scored with negative marking, persent1 without; time is when the quiz was taken, in ms.
     */
    public void insert(String name, float persent, float persent1, long time) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("persent", persent);
        values.put("persent1", persent1);
        values.put("time", time);
        getWritableDatabase().insert("result", null, values);
    }

    /**
     * The saved records in the order they were saved: name, persent, persent1, time.
     */
    public Cursor getResults() {
        // AUTOINCREMENT ids only grow, so ordering by id gives the order of saving. The caller
        // must close the returned cursor.
        return getReadableDatabase().rawQuery("SELECT name, persent, persent1, time FROM result ORDER BY id", null);
    }
}
