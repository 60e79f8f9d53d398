/*
 * Holds one selectable entry used when sending an IMEI with an order: a name and a checked flag.
 */
package darkblue.com.skyline.Bean.Bean;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class MyOrderSendIMEI {
    /**
     * This is false by default until setCheck runs.
     */
    private boolean isCheck;
    private String name;

    static {
        fixHelper.fixfunc(new int[]{10421, 10422});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The IMEI is the name of the entry.
     */
    public String getIMEI() {
        // Returns the same field as getName, so setName also changes this value.
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }
}
