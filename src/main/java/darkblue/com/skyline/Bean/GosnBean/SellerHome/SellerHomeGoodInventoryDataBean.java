/*
 * Holds one goods entry for the seller home screen: a key naming the goods, and a ValueBean with
 * its count, goods id, phone classification fields and price. No setter or data-taking constructor
 * exists, so the fields are filled from outside these methods and only read back through the
 * getters.
 */
package darkblue.com.skyline.Bean.GosnBean.SellerHome;

import a.does.not.Exists2;

import android.os.Build;

/**
 * 卖家home界面的商品数据对象
 */
public class SellerHomeGoodInventoryDataBean {
    /**
     * 商品名称
     */
    private String key;
    /**
     * 该商品的库存数据
     */
    private ValueBean value;

    public SellerHomeGoodInventoryDataBean() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String getKey() {
        return key;
    }

    public ValueBean getValue() {
        return value;
    }

    /**
     * Because the class is static, it can be created without an outer
     * SellerHomeGoodInventoryDataBean instance.
     */
    public static class ValueBean {
        /**
         * 商品数量
         */
        private int num;
        private String goods_id;
        /**
         * 手机分类: 品牌、型号、颜色、容量
         */
        private String brand;
        private String type;
        private String color;
        private String volume;
        /**
         * The price is a String while num is an int, so an absent num reads as 0 while absent
         * strings read as null.
         */
        private String price;

        public int getNum() {
            return num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getBrand() {
            return brand;
        }

        public String getType() {
            return type;
        }

        public String getColor() {
            return color;
        }

        public String getVolume() {
            return volume;
        }

        public String getPrice() {
            return price;
        }
    }
}
