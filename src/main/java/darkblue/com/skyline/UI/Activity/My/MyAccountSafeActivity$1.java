/*
 * Fills MyAccountSafeActivity's shop name and mobile rows from the store info reply. It also
 * records whether a mobile is bound, which later decides where a tap on the mobile row leads. On
 * failure it only shows the error, so the rows and the flag keep their previous values.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class MyAccountSafeActivity$1 implements MyModel.getStoreInfoCallBack {
    final MyAccountSafeActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12447, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountSafeActivity$1(MyAccountSafeActivity ownerActivity) {
        this.this$0 = ownerActivity;
    }


    @Override
    public void getStoreInfo(MyStoreInfoBean bean) {
        if (!bean.isSuccess()) {
            ToastUtil.showTip(this$0, bean.getErrMsg());
            return;
        }
        String mobile = bean.getResult().getMobile();
        MyAccountSafeActivity.access$000(this$0).setText(bean.getResult().getShop_name());
        // A mobile counts as bound only if the string is non-empty; both null and "" leave
        // isBinding false.
        MyAccountSafeActivity.access$202(this$0, !TextUtils.isEmpty(mobile));
        // Masks the middle four digits of the first run of eleven digits, so 13812345678 becomes
        // 138****5678. Text without such a run is shown unchanged.
        MyAccountSafeActivity.access$100(this$0).setText(MyAccountSafeActivity.access$200(this$0) ? mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : "未绑定");
    }
}
