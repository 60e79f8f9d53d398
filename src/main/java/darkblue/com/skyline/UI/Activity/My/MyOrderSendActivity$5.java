/*
 * Switches the send page between the express-number panel and the deliverer panel whenever the
 * radio selection changes.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.RadioGroup;

import com.ali.fixHelper;

import darkblue.com.skyline.R;

class MyOrderSendActivity$5 implements RadioGroup.OnCheckedChangeListener {
    final MyOrderSendActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11981, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendActivity$5(MyOrderSendActivity activity){
        this.this$0 = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        //快递填单号, 自送选送货人
        boolean kuai = checkId == R.id.rb_kuai;
        MyOrderSendActivity.access$400(this$0).setVisibility(kuai ? View.VISIBLE : View.GONE);
        MyOrderSendActivity.access$500(this$0).setVisibility(kuai ? View.GONE : View.VISIBLE);
    }
}
