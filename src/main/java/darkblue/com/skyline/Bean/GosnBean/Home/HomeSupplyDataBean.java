package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 供货商列表的应答
 */
public class HomeSupplyDataBean extends NoResultMsg {
    private List<ResultBean> result;

    public static class ResultBean {
    }
}
