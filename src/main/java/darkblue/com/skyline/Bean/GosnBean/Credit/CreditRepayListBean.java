/*
 * Wraps the repayment list reply, whose result is a plain list of ResultBean records, one per
 * repayment, each pairing an id and int status with shop, order and amount details.
 */
package darkblue.com.skyline.Bean.GosnBean.Credit;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 还款列表的应答
 */
public class CreditRepayListBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private double money;
        /**
         * 0 待还, 1 已还
         */
        private int status;

        public int getId() {
            return id;
        }

        public double getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }

        /**
         * 店铺名、订单号; 未还的本金与滞纳金(两位小数的字符串)、逾期天数
         */
        private String name;
        private String order_sn;
        /**
         * left and fine are held as double, not text, so a display that needs two decimals must
         * format them, e.g. 3.1 becomes "3.10".
         */
        private double left;
        private double fine;
        private int days;

        public String getName() {
            return name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public double getLeft() {
            return left;
        }

        public double getFine() {
            return fine;
        }

        public int getDays() {
            return days;
        }
    }
}
