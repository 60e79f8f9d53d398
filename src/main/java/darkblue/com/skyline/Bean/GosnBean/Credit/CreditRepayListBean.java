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
    }
}
