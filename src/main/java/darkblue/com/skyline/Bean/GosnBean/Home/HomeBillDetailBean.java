/*
 * Wraps the transaction detail reply as a list of ResultBean rows, each with a month title, date,
 * description and amount, all as strings. The amount stays text, so it is shown exactly as sent
 * unless a caller parses it.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 交易明细的应答
 */
public class HomeBillDetailBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String monthTitle;
        private String tranDate;
        private String tranMark;
        private String tranMoney;

        public String getMonthTitle() {
            return monthTitle;
        }

        public String getTranDate() {
            return tranDate;
        }

        public String getTranMark() {
            return tranMark;
        }

        public String getTranMoney() {
            return tranMoney;
        }
    }
}
