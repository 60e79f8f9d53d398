/*
 * Wraps the pre-binding info reply in one ResultBean: a name and two int counts. A caller can
 * compare count with max; for example, count 2 with max 2 leaves no room for another card.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 绑卡前取用户信息(绑卡限制)的应答
 */
public class HomeBindBankGetInfoBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * 已实名的姓名(未绑过卡时为 null), 已绑卡数与最多可绑的张数
     */
    public static class ResultBean {
        private String name;
        private int count;
        private int max;

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public int getMax() {
            return max;
        }
    }
}
