/*
 * Handles the store info reply that comes before the credit application prompt. On failure it
 * toasts the error. On success it opens the fragment's reminder dialog, whose confirm button leads
 * to real-name authentication.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.ToastUtil;

class CreditFragment$3 implements MyModel.getStoreInfoCallBack {
    final CreditFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11850, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$3(CreditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getStoreInfo(MyStoreInfoBean myStoreInfoBean) {
        if (!myStoreInfoBean.isSuccess()) {
            ToastUtil.showTip(this$0.getActivity(), myStoreInfoBean.getErrMsg());
            return;
        }
        // A null or empty shop name drops the quoted prefix. For example, a shop named A gives a
        // message starting 「A」开通…, while an empty name starts straight at 开通.
        String shopName = myStoreInfoBean.getResult().getShop_name();
        this$0.showDialog(this$0.getActivity(), "授信提醒", (TextUtils.isEmpty(shopName) ? "" : "「" + shopName + "」")
                + "开通信用额度需完成实名认证并上传店铺资料，审核通过后即可用信用额度下单。是否立即申请？", "立即申请", "取消");
    }
}
