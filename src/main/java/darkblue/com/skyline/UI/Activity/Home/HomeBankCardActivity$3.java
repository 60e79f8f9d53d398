/*
 * Checkbox listener for the corporate card's default flag; the reply goes to
 * HomeBankCardActivity$3$1.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;
import darkblue.com.skyline.Model.HomeModel;

class HomeBankCardActivity$3 implements CompoundButton.OnCheckedChangeListener {
    final HomeBankCardActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11205, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardActivity$3(HomeBankCardActivity this$0) {
        this.this$0 = this$0;
    }

    //对公账户设为默认卡; 与服务器的状态相同(列表刷新时)不请求
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Set by the list reply through access$502.
        HomeBankListBean.ResultBean.CompBean comp = HomeBankCardActivity.access$500(this$0);
        // Returns when the new state already equals the server flag, as happens when the list
        // reply calls setChecked. With isDefault 1 and isChecked true, no request is sent;
        // unchecking a default card does send one.
        if (isChecked == (comp.getIsDefault() == 1)) {
            return;
        }
        HomeModel.setDefaultBankCard(HomeBankCardActivity.access$1400(this$0), comp.getBankCard(), new HomeBankCardActivity$3$1(this));
    }
}
