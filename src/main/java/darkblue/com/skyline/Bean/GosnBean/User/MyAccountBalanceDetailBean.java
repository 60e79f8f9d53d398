/*
 * Holds the balance history: result is a list of ResultBean entries, each one transaction with a
 * note, an amount and a date.
 */
package darkblue.com.skyline.Bean.GosnBean.User;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 余额明细的应答
 */
public class MyAccountBalanceDetailBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String tranMark;
        /**
         * The amount and date stay strings; parse them before summing or sorting.
         */
        private String tranMoney;
        private String tranDate;

        public String getTranMark() {
            return tranMark;
        }

        public String getTranMoney() {
            return tranMoney;
        }

        public String getTranDate() {
            return tranDate;
        }
    }
}
