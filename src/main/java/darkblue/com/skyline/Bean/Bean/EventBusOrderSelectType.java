/*
 * Carries one int order-type value as an event payload; it is fixed at construction and read back
 * only through getType.
 */
package darkblue.com.skyline.Bean.Bean;

import a.does.not.Exists2;

import android.os.Build;

public class EventBusOrderSelectType {
    private int type;

    public int getType() {
        return type;
    }

    public EventBusOrderSelectType(int type) {
        this.type = type;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
