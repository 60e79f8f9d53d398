/*
 * Wraps the buyer home statistics reply in one ResultBean. It combines amount strings (total,
 * balance, available credit, total quota) and the quotaApply status string with two nested count
 * beans: OrdersBean, with order counts by state, and PaysBean, with paid-order counts split by
 * payment method and period.
 */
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
        /**
         * 余额, 可用额度, 总额度; quotaApply 为授信申请状态("1" 已开通)
         */
        private String accountMoney;
        private String creditMoney;
        private String quota;
        /**
         * Compare quotaApply with "1" as a string, e.g. with equals("1"), not as a number.
         */
        private String quotaApply;
        private PaysBean pays;

        public String getTotalMoney() {
            return totalMoney;
        }

        public String getAccountMoney() {
            return accountMoney;
        }

        public String getCreditMoney() {
            return creditMoney;
        }

        public String getQuota() {
            return quota;
        }

        public String getQuotaApply() {
            return quotaApply;
        }

        public PaysBean getPays() {
            return pays;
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

        /**
         * 已付款订单数: 余额支付(本月, 全部), 信用支付(本月, 全部)
         */
        public static class PaysBean {
            private int moneyMonth;
            private int moneyAll;
            private int quotaMonth;
            private int quotaAll;

            public int getMoneyMonth() {
                return moneyMonth;
            }

            public int getMoneyAll() {
                return moneyAll;
            }

            public int getQuotaMonth() {
                return quotaMonth;
            }

            public int getQuotaAll() {
                return quotaAll;
            }
        }
    }
}
