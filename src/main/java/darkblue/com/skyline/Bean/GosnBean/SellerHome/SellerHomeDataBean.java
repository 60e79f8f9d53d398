package darkblue.com.skyline.Bean.GosnBean.SellerHome;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 卖家首页统计数据的应答
 */
public class SellerHomeDataBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * 绑定的买家数
         */
        private int buyerAll;
        /**
         * 近七天每天的销售额(折线图 y 轴), 最后一个是今天
         */
        private List<Double> y;

        public int getBuyerAll() {
            return buyerAll;
        }

        public List<Double> getY() {
            return y;
        }
    }
}
