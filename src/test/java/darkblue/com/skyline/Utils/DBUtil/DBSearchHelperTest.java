package darkblue.com.skyline.Utils.DBUtil;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBSearchHelperTest {

    @Test
    public void searchHistoryIsKeptInItsTable() {
        SQLiteDatabase db = new DBSearchHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("insert into search(content) values(?)", new Object[]{"手机"});

        Cursor cursor = new DBSearchHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select content from search", null);
        cursor.moveToFirst();
        assertEquals(1, cursor.getCount());
        assertEquals("手机", cursor.getString(0));
        cursor.close();
    }
}
