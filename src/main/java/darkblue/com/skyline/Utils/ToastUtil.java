/*
 * Shows a short Toast with the given message on the given context.
 */
package darkblue.com.skyline.Utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showTip(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
