/*
 * Receives the seller home summary for SellerHomeFragment and fills its counters, order labels and
 * sales line chart. On failure it only shows the error message.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeDataBean;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;

class SellerHomeFragment$2 implements SellerHomeModel.getHomeDataCallBack {
    final SellerHomeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11266, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeFragment$2(SellerHomeFragment sellerHomeFragment) {
        this.this$0 = sellerHomeFragment;
    }

    public void getHomeData(SellerHomeDataBean data) {
        if (!data.isSuccess()) {
            ToastUtil.showTip(this$0.getActivity(), data.getErrMsg());
            return;
        }
        SellerHomeDataBean.ResultBean result = data.getResult();
        SellerHomeDataBean.ResultBean.OrdersBean orders = result.getOrders();
        SellerHomeFragment.access$000(this$0).setText(result.getSale());
        SellerHomeFragment.access$500(this$0).setText(result.getSaleAll());
        // String.valueOf keeps a numeric count from being taken by setText(int) as a string
        // resource id.
        SellerHomeFragment.access$100(this$0).setText(String.valueOf(result.getBuyer()));
        SellerHomeFragment.access$400(this$0).setText(String.valueOf(result.getBuyerAll()));
        // The parentheses combine the fill-price, undelivered and refund counts before the result
        // is joined to the label text.
        SellerHomeFragment.access$200(this$0).setText("待处理订单(" + (orders.getFillPrice() + orders.getUndelivered() + orders.getRefund()) + ")");
        SellerHomeFragment.access$300(this$0).setText("物流跟踪(" + orders.getReceiving() + ")");
        //折线图: 近七天销售额, y 轴分五格, 每格取整百
        ArrayList<Double> yList = new ArrayList<>(result.getY());
        // Each of the five grid steps is the peak divided by 500, rounded up, times 100, with a
        // floor of 100, so five steps always reach the peak. For example, a peak of 1234 gives
        // ceil(2.468)=3, a step of 300 and a top of 1500; all zeros give a step of 100 and a top
        // of 500. getY() must hold at least one value, because Collections.max throws on an empty
        // list.
        int average = Math.max(100, (int) Math.ceil(Collections.max(yList) / 500) * 100);
        SellerHomeFragment.access$700(this$0).setData(yList, new ArrayList<>(result.getX()), average * 5, average);
    }
}
