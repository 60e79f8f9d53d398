/*
 * Wraps the my-coupons reply as a list of ResultBean, one per coupon, each with four strings:
 * receive date, expiry date, an order number and a card code. All are kept as text, so dates must
 * be parsed before they can be compared.
 */
package darkblue.com.skyline.Bean.GosnBean.Credit;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 我的免息券的应答
 */
public class CreditTicketListBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String receiveDate;
        private String outDate;
        private String orderNo;
        private String cardCode;

        public String getReceiveDate() {
            return receiveDate;
        }

        public String getOutDate() {
            return outDate;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCardCode() {
            return cardCode;
        }
    }
}
