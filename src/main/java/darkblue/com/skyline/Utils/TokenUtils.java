/*
 * Reads the saved login token and derives the login state from whether a token exists.
 */
package darkblue.com.skyline.Utils;

import android.content.Context;
import android.text.TextUtils;

import darkblue.com.skyline.Utils.HttpUtil.MapKey;

/**
 * 登录令牌，存于 SPUtil 的 "user" 文件的 "token" 键（登录时用 SPUtil.put 写入）
 */
public class TokenUtils {

    public static String getToken(Context context) {
        // The empty-string default sends getData down its getString branch, so a missing token
        // comes back as "".
        return (String) new SharePreferenceUtil(context, SPUtil.FILE_NAME).getData(MapKey.TOKEN, "");
    }

    /**
     * 有保存的令牌即视为已登录
     */
    public static boolean getLoginStatus(Context context) {
        // TextUtils.isEmpty counts both null and "" as logged out.
        return !TextUtils.isEmpty(getToken(context));
    }
}
