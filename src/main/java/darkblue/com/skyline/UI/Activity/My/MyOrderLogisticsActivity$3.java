/*
 * Copies the logistics page's load progress to the activity's progress bar. The bar is read
 * through the access$000 getter because the field is private to MyOrderLogisticsActivity.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.ali.fixHelper;

class MyOrderLogisticsActivity$3 extends WebChromeClient {
    final MyOrderLogisticsActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11936, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderLogisticsActivity$3(MyOrderLogisticsActivity activity){
        super();
        this.this$0 = activity;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar bar = MyOrderLogisticsActivity.access$000(this$0);
        bar.setProgress(newProgress);
        // Progress runs from 0 to 100 and the bar hides only at exactly 100. For example, a report
        // of 85 keeps it shown and the next report of 100 hides it.
        bar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        super.onProgressChanged(view, newProgress);
    }
}
