/*
 * Wraps the bill list reply as a list of ResultBean rows. Each row has the same month title,
 * description, amount and date strings as a HomeBillDetailBean row, plus a status string, which is
 * the only field that tells the two kinds apart.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 账单列表的应答
 */
public class HomeBillListBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String monthTitle;
        private String tranMark;
        private String tranMoney;
        private String tranDate;
        /**
         * 例如 "审核中"
         */
        private String status;

        public String getMonthTitle() {
            return monthTitle;
        }

        public String getTranMark() {
            return tranMark;
        }

        public String getTranMoney() {
            return tranMoney;
        }

        public String getTranDate() {
            return tranDate;
        }

        public String getStatus() {
            return status;
        }
    }
}
