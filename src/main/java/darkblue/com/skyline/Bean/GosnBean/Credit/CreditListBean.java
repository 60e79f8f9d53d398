/*
 * Wraps the credit overview reply in one ResultBean with three amount strings and two nested
 * lists, one for months and one for shops. MonthsBean carries only the due amount, and ConsumeBean
 * carries a shop name with an int num.
 */
package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

import java.util.List;

/**
 * 授信总览(额度、账单、消费)的应答
 */
public class CreditListBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * 金额均为两位小数的字符串: 额度、已用、可用; months 为每月的消费与待还, consume 为在各店铺的消费
     */
    public static class ResultBean {
        private String quota;
        private String used;
        private String available;
        /**
         * Neither list is initialised here, so a list that is never assigned is null rather than
         * empty, and callers must check before iterating.
         */
        private List<MonthsBean> months;
        private List<ConsumeBean> consume;

        public String getQuota() {
            return quota;
        }

        public String getUsed() {
            return used;
        }

        public String getAvailable() {
            return available;
        }

        public List<MonthsBean> getMonths() {
            return months;
        }

        public List<ConsumeBean> getConsume() {
            return consume;
        }

        public static class MonthsBean {
            private String due;

            public String getDue() {
                return due;
            }
        }

        public static class ConsumeBean {
            private String name;
            private int num;

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
