/*
 * Saves single login values by type into the "user" preferences file and clears that file on
 * logout.
 */
package darkblue.com.skyline.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息存储：SharedPreferences 文件 "user"（键 token、用户名、is_shop 等），
 * TokenUtils 和 SharePreferenceUtil(ctx, "user") 读的是同一个文件
 */
public class SPUtil {
    public static final String FILE_NAME = "user";

    /**
     * 按值的类型保存（String、Integer、Boolean、Long、Float），其他类型存为字符串
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Strings land here too, and a null value is stored as the text "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 退出登录时清除全部登录信息
     */
    public static void clear(Context context) {
        // Removes every key in the file, not only the ones written through put.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
