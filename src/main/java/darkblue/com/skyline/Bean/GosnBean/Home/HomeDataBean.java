package darkblue.com.skyline.Bean.GosnBean.Home;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 买家首页统计数据的应答
 */
public class HomeDataBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * 总资产 = 余额 + 可用额度
         */
        private String totalMoney;
        private OrdersBean orders;

        public String getTotalMoney() {
            return totalMoney;
        }

        public OrdersBean getOrders() {
            return orders;
        }

        /**
         * 各状态的订单数
         */
        public static class OrdersBean {
            private int undelivered;

            public int getUndelivered() {
                return undelivered;
            }
        }
    }
}
