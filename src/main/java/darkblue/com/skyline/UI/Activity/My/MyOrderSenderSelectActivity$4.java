/*
 * Item-click listener that returns the tapped sender to the screen that started the selection. It
 * reads the sender at the clicked position from the adapter, puts its id and a display label in
 * the result intent, and closes the activity.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGetSenderListBean;

class MyOrderSenderSelectActivity$4 implements AdapterView.OnItemClickListener
{
    final MyOrderSenderSelectActivity this$0;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12227, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSenderSelectActivity$4(final MyOrderSenderSelectActivity this$0) {
        this.this$0 = this$0;
    }

    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        //选中的送货人交回发货页
        SellerHomeGetSenderListBean.ResultBean sender = MyOrderSenderSelectActivity.access$000(this$0).getItem(position);
        // The label joins the sender's name and mobile with one space, so name "A" and mobile
        // "123" give "A 123". The result must be set before finish() so the caller receives it.
        this$0.setResult(Activity.RESULT_OK, new Intent().putExtra("senderId", sender.getId())
                .putExtra("senderName", sender.getSender() + " " + sender.getMobile()));
        this$0.finish();
    }
}
