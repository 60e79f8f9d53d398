package darkblue.com.skyline.Bean.GosnBean.Home;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 提现页数据(余额和提现卡)的应答
 */
public class HomeCashDataBean extends NoResultMsg {
    private ResultBean result;

    public static class ResultBean {
    }
}
