/*
 * Handler that holds its FirstActivity and, for every message it gets whatever its what value,
 * runs that activity's startApp routing through access$100; built in onCreate, it handles messages
 * on the main thread's looper.
 */
package darkblue.com.skyline;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class FirstActivity$1 extends Handler {
    final FirstActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4639, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FirstActivity$1(FirstActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        FirstActivity.access$100(this.this$0);
    }
}
