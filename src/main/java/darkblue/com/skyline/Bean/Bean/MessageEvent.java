/*
 * Holds two optional selection strings for an event, and both stay null until their setters run.
 */
package darkblue.com.skyline.Bean.Bean;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class MessageEvent {

    private  String  selectOne=null;
    private String selectTwo=null;

    static {
        fixHelper.fixfunc(new int[]{8203, 8204});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public void setSelectOne(String selectOne) {
        this.selectOne = selectOne;
    }
    public void setSelectTwo(String selectTwo) {
        this.selectTwo = selectTwo;
    }

    /**
     * Both getters are declared native, so they are implemented in native code rather than in this
     * class.
     */
    public native String isSelectOne();

    public native String isSelectTwo();

}
