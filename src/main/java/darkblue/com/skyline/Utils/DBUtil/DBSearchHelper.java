/*
 * Opens the searchhistory.db SQLite database at version 1, whose only table, search, holds one
 * text column.
 */
package darkblue.com.skyline.Utils.DBUtil;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBSearchHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "searchhistory.db";
    private static final int DATABASE_VERSION = 1;

    public DBSearchHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * 当调用getWritableDatabase() 或 getReadableDatabase()方法时
     * 则如果当前database不存在，Android系统就会自动生成一个database
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS makes this harmless when the table already exists; with no key or
        // constraint, the same text can be stored more than once.
        db.execSQL("CREATE TABLE  IF NOT EXISTS search (content text)");
        Log.d("dbsearchHistory onCreate", "CREATE TABLE  IF NOT EXISTS search (content text)");

    }

    /**
     * Empty, so raising DATABASE_VERSION leaves the old table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
