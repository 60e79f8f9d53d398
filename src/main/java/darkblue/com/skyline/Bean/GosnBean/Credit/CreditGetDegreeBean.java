/*
 * Wraps the credit-limit reply in a single ResultBean of four amounts. All four are Strings such
 * as "1200.50", so a caller must parse them before any arithmetic; compared as text, "900.00"
 * would sort after "1200.00".
 */
package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 授信额度的应答
 */
public class CreditGetDegreeBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * 金额均为两位小数的字符串: 额度、可用、已还、待还
     */
    public static class ResultBean {
        private String quota;
        private String available;
        private String repaid;
        private String due;

        public String getQuota() {
            return quota;
        }

        public String getAvailable() {
            return available;
        }

        public String getRepaid() {
            return repaid;
        }

        public String getDue() {
            return due;
        }
    }
}
