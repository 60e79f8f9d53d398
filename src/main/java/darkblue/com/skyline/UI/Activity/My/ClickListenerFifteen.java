/*
 * Bank-card click handler from the bottom payment sheet: it closes the sheet, then asks the server
 * for this order's channel charge. The reply goes to PayByLklCallback.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import darkblue.com.skyline.Model.MyModel;

class ClickListenerFifteen implements View.OnClickListener {
    final MyCashierActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12528, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClickListenerFifteen(MyCashierActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        //底部弹框, 银行卡支付: 向服务器要本单的渠道 charge
        outer.dialog.dismiss();
        // The order id is turned into a string with + "". The address, invoice and message go
        // along because the server builds the charge from the whole order.
        MyModel.payByLKL(outer.token, outer.orderInfo.getGo_order().getId() + "", outer.orderInfo.getAddress_id(), outer.invoice,
                outer.orderInfo.getContent(), new PayByLklCallback(outer));
    }
}
