package darkblue.com.skyline.Bean.GosnBean.User;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 余额明细的应答
 */
public class MyAccountBalanceDetailBean extends NoResultMsg {
    private List<ResultBean> result;

    public static class ResultBean {
    }
}
