/*
 * Holds the seller home dashboard figures. getResult leads to per-status order counts in
 * OrdersBean, today's and total sales as text, and buyer counts as ints. It also holds two lists,
 * x and y, that together draw the seven-day sales line.
 */
package darkblue.com.skyline.Bean.GosnBean.SellerHome;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 卖家首页统计数据的应答
 */
public class SellerHomeDataBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private OrdersBean orders;
        /**
         * 今天的销售额, 累计销售额
         */
        private String sale;
        /**
         * sale and saleAll arrive as text while buyer and buyerAll are ints, so only the counts
         * can be used directly in arithmetic.
         */
        private String saleAll;
        /**
         * 今天下单的买家数
         */
        private int buyer;
        /**
         * 绑定的买家数
         */
        private int buyerAll;
        /**
         * 近七天的日期 "MM-dd"(折线图 x 轴)
         */
        private List<String> x;
        /**
         * 近七天每天的销售额(折线图 y 轴), 最后一个是今天
         */
        private List<Double> y;

        public int getBuyerAll() {
            return buyerAll;
        }

        /**
         * x and y are parallel: x.get(i) labels y.get(i), so both need the same size, and nothing
         * here checks that. Elements of y are boxed Double and must be non-null before they are
         * unboxed into chart values.
         */
        public List<Double> getY() {
            return y;
        }

        public OrdersBean getOrders() {
            return orders;
        }

        public String getSale() {
            return sale;
        }

        public String getSaleAll() {
            return saleAll;
        }

        public int getBuyer() {
            return buyer;
        }

        public List<String> getX() {
            return x;
        }

        /**
         * 各状态的订单数: 待报价, 待发货, 已发货, 退款中
         */
        public static class OrdersBean {
            private int fillPrice;
            private int undelivered;
            private int receiving;
            private int refund;

            public int getFillPrice() {
                return fillPrice;
            }

            public int getUndelivered() {
                return undelivered;
            }

            public int getReceiving() {
                return receiving;
            }

            public int getRefund() {
                return refund;
            }
        }
    }
}
