/*
 * Tells whether the device currently has a connected network, by asking the system
 * ConnectivityManager.
 */
package darkblue.com.skyline.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class StaticClassUtil {

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean isNetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, and that case counts
        // as unavailable.
        return info != null && info.isConnected();
    }
}
