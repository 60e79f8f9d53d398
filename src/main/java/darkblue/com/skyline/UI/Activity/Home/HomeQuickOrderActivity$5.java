/*
 * Handles a tap on a row of the store's goods list: it records that good as the current selection
 * and shows its details.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeGetSkuListBean;

class HomeQuickOrderActivity$5 implements AdapterView.OnItemClickListener {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12530, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$5(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 选中门店的一个商品，显示它的标题、品牌、参考价和库存
        HomeGetSkuListBean.ResultBean bean = HomeQuickOrderActivity.access$602(this$0, HomeQuickOrderActivity.access$700(this$0).getItem(position));
        HomeQuickOrderActivity.access$800(this$0).setText(HomeQuickOrderActivity.access$1202(this$0, bean.getSkuTitle()));
        HomeQuickOrderActivity.access$900(this$0).setText(HomeQuickOrderActivity.access$1302(this$0, bean.getBrand()));
        // The price gets a currency sign, so a price of 12.5 displays as ¥12.5; each shown value
        // is also kept in its string field.
        HomeQuickOrderActivity.access$1000(this$0).setText(HomeQuickOrderActivity.access$1402(this$0, "¥" + bean.getPrice()));
        HomeQuickOrderActivity.access$1100(this$0).setText(HomeQuickOrderActivity.access$1502(this$0, String.valueOf(bean.getStock())));
    }
}
