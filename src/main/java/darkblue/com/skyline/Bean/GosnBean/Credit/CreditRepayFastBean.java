/*
 * Wraps the quick-repay bill reply in one ResultBean holding total strings and a list of ListBean
 * bills. Each bill combines display strings (icon, date, description, serial number, remark) with
 * its repayment id, an int status and an overdue flag. A caller can use status and overdue
 * together to pick out bills still to repay and to mark the late ones.
 */
package darkblue.com.skyline.Bean.GosnBean.Credit;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 闪电还款账单的应答
 */
public class CreditRepayFastBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * 额度、已还、待还(两位小数的字符串)
         */
        private String quota;
        private String repaid;
        private String due;

        public String getQuota() {
            return quota;
        }

        public String getRepaid() {
            return repaid;
        }

        public String getDue() {
            return due;
        }

        public static class ListBean {
            /**
             * 图标地址, 空串表示没有
             */
            private String img;
            private String billDate;
            private String billDesc;
            private String serialNumber;
            private String remark;

            public String getImg() {
                return img;
            }

            public String getBillDate() {
                return billDate;
            }

            public String getBillDesc() {
                return billDesc;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * 还款记录 id; status 0 待还, 1 已还; 是否逾期
             */
            private int id;
            private int status;
            /**
             * overdue is a primitive boolean, so a bill where it is never assigned reads false.
             */
            private boolean overdue;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public boolean isOverdue() {
                return overdue;
            }
        }
    }
}
