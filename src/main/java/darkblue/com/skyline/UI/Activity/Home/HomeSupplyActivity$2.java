/*
 * Opens the supplier details screen when a row of the supplier list is tapped, passing that
 * supplier's id and name along as extras.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeSupplyDataBean;

class HomeSupplyActivity$2 implements AdapterView.OnItemClickListener {
    static {
        fixHelper.fixfunc(new int[]{11124, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeSupplyActivity$2(HomeSupplyActivity activity) {
        this.this$0 = activity;
    }

    /**
     * position indexes the adapter set by the data callback. The id goes out as SHOP_ID, which the
     * details screen uses for its request, and the name goes out as SHOP_NAME, which it shows as
     * the title.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HomeSupplyDataBean.ResultBean bean = HomeSupplyActivity.access$000(this$0).getItem(position);
        this$0.startActivity(new Intent(this$0, HomeSupplyDetailsActivity.class)
                .putExtra(HomeSupplyDetailsActivity.SHOP_ID, bean.getId())
                .putExtra(HomeSupplyDetailsActivity.SHOP_NAME, bean.getName()));
    }
    final HomeSupplyActivity this$0;
}
