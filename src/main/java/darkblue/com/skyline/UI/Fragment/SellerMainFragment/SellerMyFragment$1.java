/*
 * Receives the store information for SellerMyFragment. If the fragment has not been destroyed, it
 * stores the information and shows the shop name, the logo and the QR code icon.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.ToastUtil;

class SellerMyFragment$1 implements MyModel.getStoreInfoCallBack {
    final SellerMyFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12259, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerMyFragment$1(SellerMyFragment sellerMyFragment) {
        this.this$0 = sellerMyFragment;
    }

    public void getStoreInfo(MyStoreInfoBean bean) {
        //界面已销毁就不再更新
        if (SellerMyFragment.access$300(this$0)) {
            return;
        }
        if (!bean.isSuccess()) {
            ToastUtil.showTip(this$0.getActivity(), bean.getErrMsg());
            return;
        }
        // The bean is kept for later taps, because the QR code and store detail pages are opened
        // with it.
        SellerMyFragment.access$102(this$0, bean);
        SellerMyFragment.access$200(this$0).setText(bean.getResult().getShop_name());
        // The QR code icon becomes visible only here, after a successful load.
        SellerMyFragment.access$000(this$0).setVisibility(View.VISIBLE);
        // With no logo path, the image view keeps whatever it already shows. Otherwise the path is
        // appended to MAIN_LOAD_IMG and loaded by Glide, which ties the request to the fragment's
        // lifecycle.
        if (!TextUtils.isEmpty(bean.getResult().getLogo())) {
            Glide.with(this$0).load(HttpConstant.MAIN_LOAD_IMG + bean.getResult().getLogo()).into(SellerMyFragment.access$400(this$0));
        }
    }
}
