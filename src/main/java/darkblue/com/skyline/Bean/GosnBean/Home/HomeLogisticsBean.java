/*
 * Wraps one page of the logistics list as ResultBean rows. Each row identifies its order by both
 * order_id and order_sn and names the goods as one string. It also carries the latest tracking
 * entry, its time and the order status, all as strings, so a page holds just one tracking line per
 * order.
 */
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
        private String order_sn;
        private String goods;
        /**
         * 最新一条物流记录及其时间、订单状态
         */
        private String content;
        private String time;
        private String status;

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods() {
            return goods;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
