/*
 * Listener for the detail screen's default-card checkbox; the reply goes to
 * HomeBankCardUnbindActivity$3$1.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.HomeModel;

class HomeBankCardUnbindActivity$3 implements CompoundButton.OnCheckedChangeListener {
    final HomeBankCardUnbindActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12527, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardUnbindActivity$3(HomeBankCardUnbindActivity this$0) {
        this.this$0 = this$0;
    }

    //设为默认卡; 默认卡不能取消(只能把别的卡设为默认): 取消勾选时勾回去, 由服务器答复
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            HomeBankCardUnbindActivity.access$200(this$0).setChecked(true);
        }
        // A request is sent on every change, checked or unchecked, for the card passed in the
        // intent.
        HomeModel.setDefaultBankCard(HomeBankCardUnbindActivity.access$100(this$0),
                HomeBankCardUnbindActivity.access$000(this$0).getBankCard(), new HomeBankCardUnbindActivity$3$1(this));
    }
}
