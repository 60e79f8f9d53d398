/*
 * Handles a pick in the store dialog: it switches the screen to that store, drops the previous
 * good selection and loads the new store's goods and cart.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeShopListBean;

class HomeQuickOrderActivity$8 implements DialogInterface.OnClickListener {
    final HomeQuickOrderActivity this$0;
    final String[] val$array;
    final List val$shopList;

    static {
        fixHelper.fixfunc(new int[]{12434, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$8(HomeQuickOrderActivity activity, String[] array, List shopList) {
        this.this$0 = activity;
        this.val$array = array;
        this.val$shopList = shopList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 换门店：清掉所选商品，取新门店的商品和购物车
        HomeQuickOrderActivity.access$1800(this$0).setText(val$array[which]);
        HomeQuickOrderActivity.access$1902(this$0, true);
        HomeQuickOrderActivity.access$2002(this$0, ((HomeShopListBean.ResultBean) val$shopList.get(which)).getId());
        // Clearing the selection and its four detail texts makes the add-to-cart button ask for a
        // new good from the new store.
        HomeQuickOrderActivity.access$602(this$0, null);
        for (TextView tv : new TextView[]{HomeQuickOrderActivity.access$800(this$0), HomeQuickOrderActivity.access$900(this$0),
                HomeQuickOrderActivity.access$1000(this$0), HomeQuickOrderActivity.access$1100(this$0)}) {
            tv.setText("");
        }
        // Runs after shopId is set, since both reloads read it.
        HomeQuickOrderActivity.access$400(this$0);
    }
}
