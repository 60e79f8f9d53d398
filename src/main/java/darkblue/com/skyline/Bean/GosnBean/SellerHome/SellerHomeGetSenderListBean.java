/*
 * Holds the delivery-person list: result is a list of ResultBean entries, each with an id, a name
 * and a mobile number, all as text.
 */
package darkblue.com.skyline.Bean.GosnBean.SellerHome;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 送货人列表的应答
 */
public class SellerHomeGetSenderListBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * id is a string, so compare senders with equals.
         */
        private String id;
        private String sender;
        private String mobile;

        public String getId() {
            return id;
        }

        public String getSender() {
            return sender;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
