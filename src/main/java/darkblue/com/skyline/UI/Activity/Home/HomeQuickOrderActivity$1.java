/*
 * Handles the cart-list response for the quick-order screen: it puts the returned rows into the
 * cart adapter and sets the cart badge to the total item count.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.readystatesoftware.viewbadger.BadgeView;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickNewOrderCartBean;
import darkblue.com.skyline.Model.HomeModel;

import java.util.ArrayList;
import java.util.List;

class HomeQuickOrderActivity$1 implements HomeModel.getCartListCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12176, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$1(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getCartList(HomeQuickNewOrderCartBean cartBean) {
        // A null result is treated as an empty cart, so the adapter, badge and panel code below
        // always get a list.
        List<HomeQuickNewOrderCartBean.ResultBean> list = cartBean.getResult() == null
                ? new ArrayList<HomeQuickNewOrderCartBean.ResultBean>() : cartBean.getResult();
        HomeQuickOrderActivity.access$000(this$0).setList(list);
        HomeQuickOrderActivity.access$100(this$0).setAdapter(HomeQuickOrderActivity.access$000(this$0));
        // 角标为购物车里商品的件数
        int count = 0;
        // Sums quantities, not rows: two rows with counts 2 and 3 show 5.
        for (HomeQuickNewOrderCartBean.ResultBean bean : list) {
            count += bean.getCount();
        }
        BadgeView badge = HomeQuickOrderActivity.access$200(this$0);
        badge.setText(String.valueOf(count));
        if (count > 0) {
            badge.show();
        } else {
            // With nothing left, the badge is hidden and the cart panel is closed at once, without
            // the slide-out animation.
            badge.hide();
            HomeQuickOrderActivity.access$500(this$0).setVisibility(View.GONE);
        }
    }
}
