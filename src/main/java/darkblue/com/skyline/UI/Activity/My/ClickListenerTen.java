/*
 * Face-payment click handler from the bottom sheet: it closes the sheet and starts a FaceTask that
 * fetches this order's charge in the background.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

//底部弹框，刷脸支付
 class ClickListenerTen implements View.OnClickListener {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12645, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClickListenerTen(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        // The sheet must be closed first, because FaceTask.onPreExecute stores its own waiting
        // dialog in the same outer.dialog field.
        outer.dialog.dismiss();
        // FaceRequest takes the token, the order id and the address id, in that order, as its key,
        // merchantNo and uId.
        outer.new FaceTask().execute(outer.new FaceRequest(outer.token, outer.orderInfo.getGo_order().getId() + "",
                outer.orderInfo.getAddress_id()));
    }
}
