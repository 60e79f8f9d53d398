/*
 * Wraps the withdrawal page reply in one ResultBean with a double balance and a card typed as
 * HomeBankListBean.ResultBean.ListBean. The card therefore has the same number, bank name and
 * default flag as a bound card.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 提现页数据(余额和提现卡)的应答
 */
public class HomeCashDataBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * 可提现余额; card 为默认银行卡, 没有绑卡时为 null
         */
        private double balance;
        private HomeBankListBean.ResultBean.ListBean card;

        public double getBalance() {
            return balance;
        }

        public HomeBankListBean.ResultBean.ListBean getCard() {
            return card;
        }
    }
}
