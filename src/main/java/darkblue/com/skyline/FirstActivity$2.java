package darkblue.com.skyline;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Delayed task that FirstActivity.onResume posts; when it fires, it sends an empty message to the
 * activity's handler, but only while isFirst is still true.
 */
class FirstActivity$2 implements Runnable {
    final FirstActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4681, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FirstActivity$2(FirstActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void run() {
        // isFirst turns false once startApp runs, so a later resume cannot route a second time.
        if(FirstActivity.access$000(this.this$0)) {
            FirstActivity.access$200(this.this$0).sendEmptyMessage(0);
        }
    }
}
