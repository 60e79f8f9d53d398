/*
 * Wraps the store SKU list as ResultBean rows: goods id, title, brand, a reference price string
 * and an int stock. Because price is only a reference, an order amount cannot be derived from
 * price times quantity.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 门店 SKU 列表的应答
 */
public class HomeGetSkuListBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String goods_id;
        private String skuTitle;
        private String brand;
        /**
         * 参考单价，成交价由卖家报价
         */
        private String price;
        private int stock;

        public String getGoods_id() {
            return goods_id;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public String getBrand() {
            return brand;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }
    }
}
