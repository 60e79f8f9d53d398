/*
 * Base64-encodes the string's default-charset bytes on one line, with no trailing = padding.
 */
package darkblue.com.skyline.Utils;

import android.util.Base64;

public class GetBase64Util {

    public static String stringBase64 (String str ) {
        return Base64.encodeToString(str.getBytes(), Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
