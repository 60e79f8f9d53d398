/*
 * Declares no fields and no methods besides a public no-argument constructor.
 */
package darkblue.com.skyline.Adapter.MyAdapter;

import a.does.not.Exists2;

import android.os.Build;

public class MyOrderLogisticsAdapter {
    public MyOrderLogisticsAdapter() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
