package darkblue.com.skyline.Bean.GosnBean.User;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 收货地址列表的应答
 */
public class MyAddressListBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * 删除地址时只传这个 id
         */
        private String id;
        /**
         * 1 为默认地址
         */
        private int isDefault;

        public String getId() {
            return id;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
