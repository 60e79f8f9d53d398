/*
 * Wraps the my-assets reply in one ResultBean with four DayBean groups. Each DayBean holds a list
 * of LogsBean paid orders and two amount strings. A screen switching between today, three days,
 * this month and all reads the same three getters on a different group.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 我的资产的应答: 今日、近三天、本月、全部各一组消费记录 logs, 及其中余额支付、信用支付的合计
 */
public class HomeMyAssetsBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * All four fields are declared as DayBean, so reading them needs none of the subclasses
         * declared below.
         */
        private DayBean day;
        private DayBean threeDay;
        private DayBean month;
        private DayBean total;

        public DayBean getDay() {
            return day;
        }

        public DayBean getThreeDay() {
            return threeDay;
        }

        public DayBean getMonth() {
            return month;
        }

        public DayBean getTotal() {
            return total;
        }

        public static class DayBean {
            private List<LogsBean> logs;
            /**
             * accountPay and creditPay arrive as strings, e.g. "80.00" and "20.00", and are not
             * summed from logs here.
             */
            private String accountPay;
            private String creditPay;

            public List<LogsBean> getLogs() {
                return logs;
            }

            public String getAccountPay() {
                return accountPay;
            }

            public String getCreditPay() {
                return creditPay;
            }

            /**
             * 一笔已付款订单: 店铺名, 金额, 付款时间
             */
            public static class LogsBean {
                private String shopName;
                private String money;
                private String payTime;

                public String getShopName() {
                    return shopName;
                }

                public String getMoney() {
                    return money;
                }

                public String getPayTime() {
                    return payTime;
                }
            }
        }

        /**
         * 以下三段与 DayBean 形状相同, LogsBean 也是同一个(各页的适配器用这些名字)
         */
        public static class ThreeDayBean extends DayBean {
        }

        public static class SevenDayBean extends DayBean {
        }

        public static class MonthBean extends DayBean {
        }
    }
}
