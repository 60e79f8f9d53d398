/*
 * Wraps one page of the order list as ResultBean orders. Each order carries summary strings, an
 * int is_virtual type, buyer and seller numbers, a GoOrderBean with payment and refund state, and
 * a list of GoodsBean lines. order_sn appears on both ResultBean and GoOrderBean, so callers can
 * read it from either level.
 */
package darkblue.com.skyline.Bean.GosnBean.My;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 订单列表(分页)的应答
 */
public class MyOrderListBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String order_sn;
        /**
         * 0 实体订单, 1 积分订单, 2 虚拟订单
         */
        private int is_virtual;
        private String markid;
        private GoOrderBean go_order;
        private List<GoodsBean> order_goods;
        private String shop_name;
        private String createTime;
        /**
         * 买家、卖家的手机号(联系对方时的会话名)
         */
        private String buyer;
        private String seller;

        public String getBuyer() {
            return buyer;
        }

        public String getSeller() {
            return seller;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getIs_virtual() {
            return is_virtual;
        }

        public String getMarkid() {
            return markid;
        }

        public GoOrderBean getGo_order() {
            return go_order;
        }

        public List<GoodsBean> getOrder_goods() {
            return order_goods;
        }

        public static class GoOrderBean {
            private int id;
            private String order_sn;
            /**
             * order_amount is a double, so format it for display, e.g. 99.5 becomes "99.50".
             */
            private double order_amount;
            private int order_status;
            /**
             * 0 没有退款, 1 已退款, 2 退款中, 3 驳回, 4 待付款
             */
            private int refund_status;
            /**
             * 1 可申请退款
             */
            private int allow_refund;

            public int getId() {
                return id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public double getOrder_amount() {
                return order_amount;
            }

            public int getOrder_status() {
                return order_status;
            }

            public int getRefund_status() {
                return refund_status;
            }

            public int getAllow_refund() {
                return allow_refund;
            }
        }

        public static class GoodsBean {
            private int goods_id;
            private String goodsBrand;
            private String goodsType;
            /**
             * num is an int but price is a string, so a line total needs price parsed first, e.g.
             * "20.00" times 3 is 60.00.
             */
            private int num;
            /**
             * 卖家填写的单价
             */
            private String price;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoodsBrand() {
                return goodsBrand;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public int getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            /**
             * setPrice is the only setter in this file's beans, so a line's price string can be
             * replaced after the object is built, e.g. with a reformatted value, while every other
             * field keeps its received value.
             */
            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
