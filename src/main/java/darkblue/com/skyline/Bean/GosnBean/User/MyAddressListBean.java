package darkblue.com.skyline.Bean.GosnBean.User;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 收货地址列表的应答
 */
public class MyAddressListBean extends NoResultMsg {
    private List<ResultBean> result;

    public static class ResultBean {
        /**
         * 删除地址时只传这个 id
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
