/*
 * Stores chat contacts, robots and two blocked-ID lists in a local SQLite database. Contacts and
 * robots go in tables keyed by username, and each list is one row of a pref table. Every method
 * opens the database through Helper and closes it with try-with-resources, so no connection is
 * held between calls. save shares the row-writing code for both user tables, and setList and
 * getList turn a list into one $-joined string and back.
 */
package darkblue.com.skyline.Chat.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;

import darkblue.com.skyline.Chat.domain.RobotUser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天的联系人、机器人和免打扰名单，存在 SQLite 库 hx_users.db 里（供 DemoModel 使用）
 */
public class UserDao {

    /**
     * USERS and ROBOTS are table names also used in Helper.onCreate, so a rename must change both.
     * DISABLED_GROUPS and DISABLED_IDS are row keys in the pref table, not tables.
     */
    private static final String USERS = "users";
    private static final String ROBOTS = "robots";
    private static final String DISABLED_GROUPS = "disabled_groups";
    private static final String DISABLED_IDS = "disabled_ids";

    private final SQLiteOpenHelper helper;

    public UserDao(Context context) {
        helper = new Helper(context);
    }

    /**
     * 整表换成给的联系人
     */
    public void saveContactList(List<EaseUser> contactList) {
        save(USERS, contactList, true);
    }

    /**
     * Reads columns by index 0, 1 and 2, which relies on the username, nick, avatar order set in
     * onCreate. LinkedHashMap keeps the cursor's row order, and the primary key means no username
     * repeats.
     */
    public Map<String, EaseUser> getContactList() {
        Map<String, EaseUser> users = new LinkedHashMap<>();
        try (SQLiteDatabase db = helper.getReadableDatabase();
             Cursor cursor = db.query(USERS, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                EaseUser user = new EaseUser(cursor.getString(0));
                user.setNick(cursor.getString(1));
                user.setAvatar(cursor.getString(2));
                users.put(user.getUsername(), user);
            }
        }
        return users;
    }

    public void saveContact(EaseUser user) {
        // With replaceAll false nothing is deleted: db.replace swaps in the new row when the
        // username already exists and inserts it otherwise.
        save(USERS, Arrays.asList(user), false);
    }

    public void setDisabledGroups(List<String> groups) {
        setList(DISABLED_GROUPS, groups);
    }

    public List<String> getDisabledGroups() {
        return getList(DISABLED_GROUPS);
    }

    public void setDisabledIds(List<String> ids) {
        setList(DISABLED_IDS, ids);
    }

    public List<String> getDisabledIds() {
        return getList(DISABLED_IDS);
    }

    public Map<String, RobotUser> getRobotUser() {
        Map<String, RobotUser> robots = new LinkedHashMap<>();
        try (SQLiteDatabase db = helper.getReadableDatabase();
             Cursor cursor = db.query(ROBOTS, null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                RobotUser robot = new RobotUser(cursor.getString(0));
                robot.setNick(cursor.getString(1));
                robot.setAvatar(cursor.getString(2));
                robots.put(robot.getUsername(), robot);
            }
        }
        return robots;
    }

    /**
     * 整表换成给的机器人
     */
    public void saveRobotUser(List<RobotUser> robotList) {
        save(ROBOTS, robotList, true);
    }

    private void save(String table, List<? extends EaseUser> users, boolean replaceAll) {
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            // The delete and all inserts commit together only once setTransactionSuccessful runs;
            // e.g. saveContactList with an empty list leaves the table empty.
            db.beginTransaction();
            if (replaceAll) {
                db.delete(table, null, null);
            }
            for (EaseUser user : users) {
                ContentValues values = new ContentValues();
                values.put("username", user.getUsername());
                values.put("nick", user.getNick());
                values.put("avatar", user.getAvatar());
                db.replace(table, null, values);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

    // 名单存成用 $ 连起来的一行
    private void setList(String name, List<String> list) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // For example, ["a","b"] is stored as "a$b" and an empty list as "". The list must not be
        // null, and an item containing $ would come back split in two.
        values.put("ids", TextUtils.join("$", list));
        try (SQLiteDatabase db = helper.getWritableDatabase()) {
            db.replace("pref", null, values);
        }
    }

    private List<String> getList(String name) {
        List<String> list = new ArrayList<>();
        try (SQLiteDatabase db = helper.getReadableDatabase();
             Cursor cursor = db.query("pref", new String[]{"ids"}, "name = ?", new String[]{name}, null, null, null)) {
            // No row, or a stored empty string, gives an empty list, never null.
            if (cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                // The $ is escaped because split takes a regex, where a bare $ means end of input.
                // split also drops trailing empty parts, so "a$$" reads back as ["a"].
                list.addAll(Arrays.asList(cursor.getString(0).split("\\$")));
            }
        }
        return list;
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            // Version 1 with an empty onUpgrade: raising the version would run onUpgrade and leave
            // the old tables unchanged.
            super(context, "hx_users.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + USERS + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT)");
            db.execSQL("CREATE TABLE " + ROBOTS + " (username TEXT PRIMARY KEY, nick TEXT, avatar TEXT)");
            db.execSQL("CREATE TABLE pref (name TEXT PRIMARY KEY, ids TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
