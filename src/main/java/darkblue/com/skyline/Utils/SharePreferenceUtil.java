/*
 * Reads typed values from one private SharedPreferences file, picking the getter from the runtime
 * type of the default value passed in.
 */
package darkblue.com.skyline.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 读取一个 SharedPreferences 文件；值的类型跟随默认值的类型
 */
public class SharePreferenceUtil {
    private final SharedPreferences sp;

    public SharePreferenceUtil(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Integer, Boolean, Long and Float defaults pick the matching getter. Anything else, null
     * included, falls through to getString, so a Double default throws ClassCastException at the
     * String cast.
     */
    public Object getData(String key, Object defValue) {
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        return sp.getString(key, (String) defValue);
    }
}
