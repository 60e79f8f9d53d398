/*
 * Fills the supplier details screen from the detail response. On success it writes the name,
 * address, registration time, area, seller name and phone into their views. It also stores the
 * mobile, phone and icon in the activity for the chat and call actions, and loads the logo with
 * Glide when there is one. On failure it only shows the error text.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeSupplyDetailDataBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeSupplyDetailsActivity$1 implements HomeModel.getHomeSupplyDetailDataCallBack {
    static {
        fixHelper.fixfunc(new int[]{11960, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeSupplyDetailsActivity$1(HomeSupplyDetailsActivity activity) {
        this.this$0 = activity;
    }

    public void getHomeSupplyDetailData(HomeSupplyDetailDataBean homeSupplyDetailDataBean) {
        if (!homeSupplyDetailDataBean.isSuccess()) {
            ToastUtil.showTip(this$0, homeSupplyDetailDataBean.getErrMsg());
            return;
        }
        HomeSupplyDetailDataBean.ResultBean bean = homeSupplyDetailDataBean.getResult();
        // The address, registration time and area are shown with a label in front, so an address
        // value is displayed as "地址：" followed by that value.
        HomeSupplyDetailsActivity.access$000(this$0).setText(bean.getName());
        HomeSupplyDetailsActivity.access$100(this$0).setText("地址：" + bean.getAddress());
        HomeSupplyDetailsActivity.access$200(this$0).setText("注册时间：" + bean.getRegisterTime());
        HomeSupplyDetailsActivity.access$300(this$0).setText("所在地区：" + bean.getArea());
        HomeSupplyDetailsActivity.access$400(this$0).setText(bean.getSellerName());
        HomeSupplyDetailsActivity.access$500(this$0).setText(bean.getPhone());
        // Mobile and phone are kept apart: the chat screen is keyed by the mobile, and the call
        // dialog shows and dials the phone.
        HomeSupplyDetailsActivity.access$702(this$0, bean.getMobile());
        HomeSupplyDetailsActivity.access$802(this$0, bean.getPhone());
        HomeSupplyDetailsActivity.access$902(this$0, bean.getIcon());
        //有店铺logo时显示
        if (!bean.getIcon().isEmpty() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this$0.isDestroyed())) {
            // access$602 saves the full logo URL, MAIN_LOAD_IMG joined with the icon path, in
            // ivPath and returns it, so the same string is both stored and loaded. isDestroyed
            // only exists from API 17, so older devices skip that check, and on newer ones no load
            // starts for a destroyed activity.
            Glide.with(this$0).load(HomeSupplyDetailsActivity.access$602(this$0, HttpConstant.MAIN_LOAD_IMG + bean.getIcon()))
                    .into(HomeSupplyDetailsActivity.access$1100(this$0));
        }
    }

    final HomeSupplyDetailsActivity this$0;
}
