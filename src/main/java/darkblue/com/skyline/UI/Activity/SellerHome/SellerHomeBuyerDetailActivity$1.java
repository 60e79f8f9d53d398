/*
 * Receives the buyer-info response for the buyer detail screen. On failure it toasts the server's
 * error message. On success it fills the shop name and money, gives the whole response to the
 * activity's adapter and attaches that adapter to the list. Last, it loads the avatar if the
 * activity is still alive. The activity's private views and flags are reached through its static
 * access$N methods.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeBuyerDetailBean;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class SellerHomeBuyerDetailActivity$1 implements SellerHomeModel.getBuyerInfoCallBack {
    final SellerHomeBuyerDetailActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12080, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeBuyerDetailActivity$1(SellerHomeBuyerDetailActivity sellerHomeBuyerDetailActivity) {
        this.this$0 = sellerHomeBuyerDetailActivity;
    }
    @Override
    public void getBuyerInfo(SellerHomeBuyerDetailBean sellerHomeBuyerDetailBean) {
        if (!sellerHomeBuyerDetailBean.isSuccess()) {
            ToastUtil.showTip(this$0, sellerHomeBuyerDetailBean.getErrMsg());
            return;
        }
        SellerHomeBuyerDetailBean.ResultBean buyer = sellerHomeBuyerDetailBean.getResult();
        SellerHomeBuyerDetailActivity.access$200(this$0).setText(buyer.getShopName());
        // Money is shown raw after a yuan sign, with no decimal formatting; for example, 200 shows
        // as "￥200".
        SellerHomeBuyerDetailActivity.access$300(this$0).setText("￥" + buyer.getMoney());
        SellerHomeBuyerDetailActivity.access$000(this$0).setBean(sellerHomeBuyerDetailBean);
        // The adapter is attached only after setBean, so the list stays empty until a successful
        // response.
        SellerHomeBuyerDetailActivity.access$100(this$0).setAdapter(SellerHomeBuyerDetailActivity.access$000(this$0));
        // Glide refuses to start a load for a destroyed activity. The load is therefore skipped
        // once onDestroy has set isDes, or on API 17 and above, where isDestroyed exists, once the
        // activity reports itself destroyed.
        if (!SellerHomeBuyerDetailActivity.access$400(this$0) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this$0.isDestroyed())) {
            Glide.with(this$0).load(buyer.getHeadImg()).into(SellerHomeBuyerDetailActivity.access$500(this$0));
        }
    }
}
