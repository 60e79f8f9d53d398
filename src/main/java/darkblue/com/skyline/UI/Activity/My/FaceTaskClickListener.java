/*
 * Cancel button of the face-payment waiting dialog, bound to the FaceTask that showed it.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

 class FaceTaskClickListener implements View.OnClickListener {
    final MyCashierActivity.FaceTask outer;

    static {
        fixHelper.fixfunc(new int[]{11088, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FaceTaskClickListener(MyCashierActivity.FaceTask outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        //取消刷脸: 丢弃请求结果, 关掉等待框
        outer.cancel(true);
        // After cancel, AsyncTask runs onCancelled instead of onPostExecute, so onPostExecute is
        // called here by hand to close the dialog. A null reply skips the payment step.
        outer.onPostExecute((String) null);
    }
}
