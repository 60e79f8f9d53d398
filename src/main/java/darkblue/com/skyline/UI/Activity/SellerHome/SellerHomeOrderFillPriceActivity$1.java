/*
 * Turns the per-item prices reported by the adapter into the JSON array that the quote submission
 * sends. Each entry pairs one order good's id and quantity with the price at the same index, and
 * the finished array is stored on the activity.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeOrderFillPriceAdapter;
import darkblue.com.skyline.Bean.Bean.MyOrderDetailBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered by addListener as the adapter's goods-info callback.
 */
class SellerHomeOrderFillPriceActivity$1 implements SellerHomeOrderFillPriceAdapter.getGoodInfoCallBack {
    final SellerHomeOrderFillPriceActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12583, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomeOrderFillPriceActivity$1(SellerHomeOrderFillPriceActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void getGoodInfo(List<MyOrderDetailBean> goodList) {
        //各商品的 goods_id、数量与所填单价
        List<MyOrderListBean.ResultBean.GoodsBean> goods = SellerHomeOrderFillPriceActivity.access$300(this$0).getOrder_goods();
        JSONArray list = new JSONArray();
        try {
            for (int i = 0; i < goods.size(); i++) {
                list.put(new JSONObject().put(MapKey.SELLER_HOME_ORDER_FILL_PRICE_GOOD_ID, goods.get(i).getGoods_id())
                        .put(MapKey.SELLER_HOME_ORDER_FILL_PRICE_GOOD_NUMBER, goods.get(i).getNum())
                        .put(MapKey.SELLER_HOME_ORDER_FILL_PRICE_PRICE, goodList.get(i).getPrice()));
            }
        } catch (JSONException e) {
            // On a JSONException the loop stops, and the partly built array is still stored below.
            e.printStackTrace();
        }
        // Replaces arrOrderList on every call, and fillPriceEnsure sends whatever was stored last.
        SellerHomeOrderFillPriceActivity.access$102(this$0, list);
    }
}
