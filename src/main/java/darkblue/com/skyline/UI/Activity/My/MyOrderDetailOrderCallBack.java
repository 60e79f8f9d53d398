/*
 * Fills MyOrderDetailActivity's header and goods list from an order detail response; a response
 * that is not successful changes nothing. Order type 3 is handled as a refund case: it shows
 * refund status text and hides the price and payment rows. Every other type hides the refund row
 * and shows the payable amount and the payment way. The common fields, review state, avatar and
 * goods list are then set in both cases.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.os.Build;
import android.view.View;

import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderNoIMEIBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.DateUtil;
import darkblue.com.skyline.Utils.OrderTypeUtil;

class MyOrderDetailOrderCallBack implements MyModel.getOrderDetailCallBack {
    private final MyOrderDetailActivity activity;

    MyOrderDetailOrderCallBack(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getOrderDetail(MyOrderNoIMEIBean myOrderNoIMEIBean) {
        if (myOrderNoIMEIBean.isSuccess()) {

            if (myOrderNoIMEIBean.getOrderType() == 3) {

                // Status 6 shows refunded, and status 5 picks its text from the examine state.
                // Other statuses leave the refund texts as the layout has them.
                if (myOrderNoIMEIBean.getOrderStatus() == 6) {

                    activity.tvRefundMsg.setText("已退款");
                } else if(myOrderNoIMEIBean.getOrderStatus() == 5){
                    if (myOrderNoIMEIBean.getExamineState() == 0){
                        activity.tvRefundMsg.setText("待审核");
                        // The deadline text is DateUtil.getDateAfterNew applied to the creation
                        // time and 3.
                        activity.tvRefundMsgTxt.setText("订单将在"+DateUtil.getDateAfterNew(myOrderNoIMEIBean.getCreateTime(),3)+"前完成退款");
                    }else if(myOrderNoIMEIBean.getExamineState() == 1){
                        activity.tvRefundMsg.setText("审核完成");
                        activity.tvRefundMsgTxt.setText("您的退款/售后申请客服人员已审核");

                    }else if(myOrderNoIMEIBean.getExamineState() == -1){
                        activity.tvRefundMsg.setText("拒绝退款/售后");
                        activity.tvRefundMsgTxt.setText("跟商家协商一致才可退款/售后申请不通过");
                    }
                }
                MyOrderDetailActivity.getRlPrice(activity).setVisibility(View.GONE);
                MyOrderDetailActivity.getRlPay(activity).setVisibility(View.GONE);
                activity.tvOrderType.setText(OrderTypeUtil.getOrderType(myOrderNoIMEIBean.getOrderType()));
            } else {
                MyOrderDetailActivity.getRlRefundMsg(activity).setVisibility(View.GONE);
                activity.tvOrderType.setText(OrderTypeUtil.getOrderType(myOrderNoIMEIBean.getOrderType()));
                // Payable is shown with the yuan sign, so 12.5 becomes "12.5元".
                activity.tvOrderPayMoney.setText(myOrderNoIMEIBean.getPayAble() + "元");
                // Status 0 shows unpaid; any other status shows the pay type text from the
                // response.
                if (myOrderNoIMEIBean.getOrderStatus() == 0) {
                    activity.tvPayWay.setText("未支付");
                } else {
                    activity.tvPayWay.setText(myOrderNoIMEIBean.getPayType());
                }
            }

            // tvInv is bound in initView to the header's tv_order_inv.
            activity.tvInv.setText(myOrderNoIMEIBean.getInv());
            activity.tvContent.setText(myOrderNoIMEIBean.getContent());

            activity.tvOrderId.setText(myOrderNoIMEIBean.getOrderId());

            activity.tvOrderGoodsPrice.setText(myOrderNoIMEIBean.getTotalAmount() + "元");
            activity.tvOrderFreight.setText(myOrderNoIMEIBean.getFreightPay() + "元");


            activity.tvOrderPayTime.setText(myOrderNoIMEIBean.getPayTime());
            activity.tvOrderSendTime.setText(myOrderNoIMEIBean.getDeliveryTime());
            activity.tvOrderTradeCard.setText(myOrderNoIMEIBean.getTreasCardCode());

            activity.tvOrderStoreName.setText(myOrderNoIMEIBean.getStoreName());
            activity.tvOrderName.setText(myOrderNoIMEIBean.getBillName());
            activity.tvOrderMobile.setText(myOrderNoIMEIBean.getBillPhone());
            activity.tvOrderCard.setText(myOrderNoIMEIBean.getBillIDNo());
            // The address is the province, city, county and street joined with no separators.
            activity.tvOrderAddress.setText(myOrderNoIMEIBean.getBillProvince() + myOrderNoIMEIBean.getBillCity() + myOrderNoIMEIBean.getBillCounty() + myOrderNoIMEIBean.getBillAddress());
            activity.tvOrderCreateTime.setText(myOrderNoIMEIBean.getCreateTime());
            activity.tvOrderContact.setText(myOrderNoIMEIBean.getContact());
            activity.tvOrderTel.setText(myOrderNoIMEIBean.getContactPhone());

            // The contact phone is also kept in the activity's phone field.
            MyOrderDetailActivity.setPhone(activity, myOrderNoIMEIBean.getContactPhone());

            // Examine states 0, 1 and -1 map to pending, passed and failed; any other value leaves
            // the text unchanged.
            if (myOrderNoIMEIBean.getExamineState() == 0) {
                activity.tvOrderExamineLog.setText("待审核");
            } else if (myOrderNoIMEIBean.getExamineState() == 1) {
                activity.tvOrderExamineLog.setText("审核通过");
            } else if (myOrderNoIMEIBean.getExamineState() == -1) {
                activity.tvOrderExamineLog.setText("审核失败");
            }
            activity.tvOrderExtendRe.setText(myOrderNoIMEIBean.getRemark());

            // Glide rejects a destroyed activity, so the avatar loads only while the activity is
            // alive. Below API 17 isDestroyed does not exist, and the check is skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed()) {
                Glide.with(activity).load(myOrderNoIMEIBean.getHeadImg()).into(activity.ivOrderIcon);
            }

            // Hands the whole response to the goods adapter, then refreshes the list rows.
            activity.adapter.setGoodsBeen(myOrderNoIMEIBean);
            activity.adapter.notifyDataSetChanged();

        }
    }
}
