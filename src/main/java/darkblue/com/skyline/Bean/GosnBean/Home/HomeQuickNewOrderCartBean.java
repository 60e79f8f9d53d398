/*
 * Wraps the quick-order cart reply as ResultBean rows of cart id, item title and an int count.
 * count is the only field with a setter, so a screen can change a row's quantity locally, e.g.
 * from 1 to 2, without rebuilding the row.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 快速下单购物车的应答
 */
public class HomeQuickNewOrderCartBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String cartId;
        private int count;
        private String itemTitle;

        public String getCartId() {
            return cartId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getItemTitle() {
            return itemTitle;
        }
    }
}
