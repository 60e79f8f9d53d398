/*
 * Wraps the unread-count reply in one ResultBean of six int counts, which the comments group into
 * shared, buyer and seller kinds. Each count is a primitive int, so one that is never assigned
 * reads 0 and a badge needs no null check.
 */
package darkblue.com.skyline.Bean.GosnBean.Message;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 各类消息数量的应答
 */
public class MessageCountBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * 各类未读条数: system 1 系统通知, logistics 3 物流通知 ...
     */
    public static class ResultBean {
        private int system;
        private int logistics;
        /**
         * 买家的: 2 信用消息, 4 优惠活动
         */
        private int credit;
        private int discount;

        public int getCredit() {
            return credit;
        }

        public int getDiscount() {
            return discount;
        }
        /**
         * 卖家的: 5 业务通知, 6 回复我的
         */
        private int business;
        private int reply;

        public int getBusiness() {
            return business;
        }

        public int getReply() {
            return reply;
        }

        public int getSystem() {
            return system;
        }

        public int getLogistics() {
            return logistics;
        }
    }
}
