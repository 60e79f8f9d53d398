package darkblue.com.skyline.Bean.GosnBean.Message;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 各类消息数量的应答
 */
public class MessageCountBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * 各类未读条数: system 1 系统通知, logistics 3 物流通知 ...
     */
    public static class ResultBean {
        private int system;
        private int logistics;

        public int getSystem() {
            return system;
        }

        public int getLogistics() {
            return logistics;
        }
    }
}
