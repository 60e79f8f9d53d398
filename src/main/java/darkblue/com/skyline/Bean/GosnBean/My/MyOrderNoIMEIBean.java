/*
 * Holds the parsed order-detail response and flattens it. The envelope fields come from
 * NoResultMsg, and every getter here reaches into the nested ResultBean, so a detail screen reads
 * one object instead of walking result itself. ResultBean has no getters of its own, so these
 * outer methods are the only way to read it. GoodsListBean carries each ordered item. Money and
 * time values stay as the text the response carried.
 */
package darkblue.com.skyline.Bean.GosnBean.My;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 订单详情的应答; 数据在 result 里, 详情页直接从本类读出
 */
public class MyOrderNoIMEIBean extends NoResultMsg {
    /**
     * Assigned only by parsing the response; nothing in this class sets it. If the response
     * carried no result it stays null, and every getter below then throws NullPointerException, so
     * check isSuccess() before reading.
     */
    private ResultBean result;

    /**
     * 3 为退款订单
     */
    public int getOrderType() {
        return result.orderType;
    }

    /**
     * 0 未支付, 5 退款中, 6 已退款
     */
    public int getOrderStatus() {
        return result.orderStatus;
    }

    /**
     * 审核状态: 0 待审核, 1 通过, -1 拒绝
     */
    public int getExamineState() {
        return result.examineState;
    }

    public String getCreateTime() {
        return result.createTime;
    }

    public String getPayAble() {
        // The payable, total and freight amounts are strings, so any sum or comparison must parse
        // them first; nothing here converts them.
        return result.payAble;
    }

    public String getPayType() {
        return result.payType;
    }

    public String getInv() {
        return result.inv;
    }

    public String getContent() {
        return result.content;
    }

    public String getOrderId() {
        return result.orderId;
    }

    public String getTotalAmount() {
        return result.totalAmount;
    }

    public String getFreightPay() {
        return result.freightPay;
    }

    public String getPayTime() {
        return result.payTime;
    }

    public String getDeliveryTime() {
        return result.deliveryTime;
    }

    public String getTreasCardCode() {
        return result.treasCardCode;
    }

    public String getStoreName() {
        return result.storeName;
    }

    public String getBillName() {
        return result.billName;
    }

    public String getBillPhone() {
        return result.billPhone;
    }

    public String getBillIDNo() {
        return result.billIDNo;
    }

    public String getBillProvince() {
        return result.billProvince;
    }

    public String getBillCity() {
        return result.billCity;
    }

    public String getBillCounty() {
        return result.billCounty;
    }

    public String getBillAddress() {
        return result.billAddress;
    }

    public String getContact() {
        return result.contact;
    }

    public String getContactPhone() {
        return result.contactPhone;
    }

    public String getRemark() {
        return result.remark;
    }

    public String getHeadImg() {
        return result.headImg;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes what later
     * calls see.
     */
    public List<ResultBean.GoodsListBean> getGoodsList() {
        return result.goodsList;
    }

    public static class ResultBean {
        private int orderType;
        private int orderStatus;
        private int examineState;
        private String createTime;
        private String payAble;
        private String payType;
        private String inv;
        private String content;
        private String orderId;
        private String totalAmount;
        private String freightPay;
        private String payTime;
        private String deliveryTime;
        private String treasCardCode;
        private String storeName;
        private String billName;
        private String billPhone;
        private String billIDNo;
        private String billProvince;
        private String billCity;
        private String billCounty;
        private String billAddress;
        private String contact;
        private String contactPhone;
        private String remark;
        private String headImg;
        private List<GoodsListBean> goodsList;

        /**
         * One ordered item: price is the text received and num is the quantity. No line total is
         * worked out here, so a caller must multiply the parsed price by num.
         */
        public static class GoodsListBean {
            private String goodsName;
            private String price;
            private int num;

            public String getGoodsName() {
                return goodsName;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
