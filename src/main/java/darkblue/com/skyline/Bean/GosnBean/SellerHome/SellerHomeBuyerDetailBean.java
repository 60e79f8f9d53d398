/*
 * Holds one buyer's purchase history for a seller. getResult gives the shop name, avatar and paid
 * total, and getData lists one DataBean per purchase with item name, pay time, price and image.
 */
package darkblue.com.skyline.Bean.GosnBean.SellerHome;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 一个买家的购买记录的应答
 */
public class SellerHomeBuyerDetailBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String shopName;
        private String headImg;
        /**
         * 买家已付订单的总额
         */
        private String money;
        /**
         * Returned as the stored list, not a copy; check it for null before iterating, since
         * nothing here defaults it to an empty list.
         */
        private List<DataBean> data;

        public String getShopName() {
            return shopName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getMoney() {
            return money;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String goodsname;
            /**
             * "yyyy-MM-dd HH:mm:ss"
             */
            private String paytime;
            /**
             * price and paytime are plain strings, so sorting or summing needs parsing by the
             * caller.
             */
            private String price;
            private String headImg;

            public String getGoodsname() {
                return goodsname;
            }

            public String getPaytime() {
                return paytime;
            }

            public String getPrice() {
                return price;
            }

            public String getHeadImg() {
                return headImg;
            }
        }
    }
}
