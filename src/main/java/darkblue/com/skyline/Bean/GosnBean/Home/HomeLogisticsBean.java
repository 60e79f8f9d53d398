package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 物流列表(分页)的应答
 */
public class HomeLogisticsBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String order_id;

        public String getOrder_id() {
            return order_id;
        }
    }
}
