/*
 * Fills the send page from the seller's order-detail reply and computes goodTotalNum, the upper
 * limit that MyOrderSendActivity$10 enforces on IMEI entries. On failure it only shows the error,
 * so the fields stay empty and the limit stays at its previous value.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderNoIMEIBean;
import darkblue.com.skyline.Adapter.MyAdapter.MyOrderDetailGoodListAdapter;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.OrderTypeUtil;
import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderSendActivity$6 implements MyModel.getOrderDetailCallBack {
    final MyOrderSendActivity this$0;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12089, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendActivity$6(MyOrderSendActivity activity){
        this.this$0 = activity;
    }
    @Override
    public void getOrderDetail(MyOrderNoIMEIBean myOrderNoIMEIBean) {
        if (!myOrderNoIMEIBean.isSuccess()) {
            ToastUtil.showTip(this$0, myOrderNoIMEIBean.getErrMsg());
            return;
        }
        // tvOrderId is later read by the upload thread as the order id sent with the IMEI photo.
        this$0.tvOrderId.setText(myOrderNoIMEIBean.getOrderId());
        this$0.tvOrderType.setText(OrderTypeUtil.getOrderType(myOrderNoIMEIBean.getOrderType()));
        this$0.tvOrderStoreName.setText(myOrderNoIMEIBean.getContact());
        this$0.tvOrderName.setText(myOrderNoIMEIBean.getBillName());
        this$0.tvOrderMobile.setText(myOrderNoIMEIBean.getBillPhone());
        // The address is the province, city, county and street parts joined with no separator.
        this$0.tvOrderAddress.setText(myOrderNoIMEIBean.getBillProvince() + myOrderNoIMEIBean.getBillCity()
                + myOrderNoIMEIBean.getBillCounty() + myOrderNoIMEIBean.getBillAddress());
        this$0.tvOrderGoodsPrice.setText(myOrderNoIMEIBean.getTotalAmount() + "元");
        this$0.tvOrderFreight.setText(myOrderNoIMEIBean.getFreightPay() + "元");
        this$0.tvOrderPayMoney.setText(myOrderNoIMEIBean.getPayAble() + "元");
        // Glide is skipped once the activity is destroyed. isDestroyed exists only from API 17, so
        // older devices always load the image.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this$0.isDestroyed()) {
            Glide.with(this$0).load(myOrderNoIMEIBean.getHeadImg()).into(this$0.ivOrderIcon);
        }

        MyOrderDetailGoodListAdapter adapter = new MyOrderDetailGoodListAdapter(this$0);
        adapter.setGoodsBeen(myOrderNoIMEIBean);
        // Gives each goods row its own adapter built from the whole reply.
        this$0.listView.setAdapter(adapter);
        //每台手机一个IMEI, 录入数不超过商品总数
        MyOrderSendActivity.access$702(this$0, 0);
        for (MyOrderNoIMEIBean.ResultBean.GoodsListBean goods : myOrderNoIMEIBean.getGoodsList()) {
            MyOrderSendActivity.access$702(this$0, MyOrderSendActivity.access$700(this$0) + goods.getNum());
        }
    }
}
