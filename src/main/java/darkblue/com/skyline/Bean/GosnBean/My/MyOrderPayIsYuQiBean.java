/*
 * Wraps the overdue-credit check. getResult returns the parsed nested object, which stays null if
 * it was never filled, and its getCount holds the single number the response carries.
 */
package darkblue.com.skyline.Bean.GosnBean.My;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 授信是否逾期的应答
 */
public class MyOrderPayIsYuQiBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * 逾期未还的账单数
         */
        private int count;

        public int getCount() {
            return count;
        }
    }
}
