/*
 * Refills the screen's static goods list from the selected store's SKU response and refreshes the
 * goods list view.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeGetSkuListBean;
import darkblue.com.skyline.Model.HomeModel;

class HomeQuickOrderActivity$10 implements HomeModel.getMolileSkuCallBack {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12169, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$10(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getMobileSku(HomeGetSkuListBean skuListBean) {
        // 门店的商品同时是商品大全选择时比对的列表
        HomeQuickOrderActivity.infoList.clear();
        if (skuListBean.getResult() != null) {
            HomeQuickOrderActivity.infoList.addAll(skuListBean.getResult());
        }
        // skuAdapter was handed infoList in initView, so it is told to redraw.
        HomeQuickOrderActivity.access$700(this$0).notifyDataSetChanged();
    }
}
