/*
 * Holds the delivery-address list. Each ResultBean adds nothing to MyAddressBean, so an entry can
 * be passed wherever a MyAddressBean is expected.
 */
package darkblue.com.skyline.Bean.GosnBean.User;

import java.util.List;

import darkblue.com.skyline.Bean.Bean.MyAddressBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 收货地址列表的应答
 */
public class MyAddressListBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * 一条地址; 字段与 getter 在 MyAddressBean (编辑时整条作为 ADDRESS_BEAN 传给编辑界面)
     */
    public static class ResultBean extends MyAddressBean {
    }
}
