/*
 * Wraps the monthly claimable-coupons reply as a list of ResultBean, one per month. Each entry has
 * the same three fields as CreditTicketBean, which a caller can build from getMonth, getContent
 * and getMonthNo.
 */
package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

import java.util.List;

/**
 * 每月可领免息券的应答
 */
public class CreditTicketListNewBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * 一个月的免息券: 月份(如 "5月")、说明、月份编号(领取时用)
     */
    public static class ResultBean {
        private String month;
        private String content;
        private String monthNo;

        public String getMonth() {
            return month;
        }

        public String getContent() {
            return content;
        }

        public String getMonthNo() {
            return monthNo;
        }
    }
}
