/*
 * Wraps the apply-status reply in one ResultBean whose status string selects the state. Status is
 * compared as text, so "" (not applied) is a different case from a null status, which none of the
 * listed codes covers.
 */
package darkblue.com.skyline.Bean.GosnBean.Credit;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 开店/授信申请状态的应答
 */
public class CreditCheckApplyStatusBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * status: "" 未申请, "0" 审核中, "1" 审核通过, "-1" 审核未通过; id 为申请的编号
     */
    public static class ResultBean {
        private String status;
        private String msg;
        private String id;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getId() {
            return id;
        }
    }
}
