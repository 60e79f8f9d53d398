/*
 * Returns the IMEIs still in the list to MyOrderSendActivity as RESULT_OK and closes the screen.
 * It runs for the back button and again after each deletion.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.MyOrderSendIMEI;

import java.util.ArrayList;

class MyOrderSendIMEIActivity$1 implements View.OnClickListener {
    final MyOrderSendIMEIActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12484, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendIMEIActivity$1(MyOrderSendIMEIActivity activity){
        this.this$0 = activity;
    }
    @Override
    public void onClick(View v) {
        //把留下的IMEI交回发货页
        ArrayList<String> imeis = new ArrayList<>();
        for (MyOrderSendIMEI bean : MyOrderSendIMEIActivity.access$000(this$0)) {
            imeis.add(bean.getIMEI());
        }
        // Uses the extra key the send page reads under SENDER_IMEI_LIST, so the whole list there
        // is replaced with this one.
        this$0.setResult(Activity.RESULT_OK, new Intent().putExtra(MyOrderIMEIListActivity.MY_ORDER_IMEI_LIST, imeis));
        this$0.finish();
    }
}
