/*
 * Holds the store-profile response. getResult gives the store's name, area, logo path, agent flag,
 * balance, ids, phone, owner name, address parts and bound mobile.
 */
package darkblue.com.skyline.Bean.GosnBean.User;

import java.io.Serializable;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 门店资料的应答; 作为 Intent extra 传给二维码等界面, 所以可序列化
 */
public class MyStoreInfoBean extends NoResultMsg implements Serializable {
    /**
     * Only this field survives Java serialization. NoResultMsg does not implement Serializable, so
     * success, errorCode and errMsg are not written, and a copy read back from an Intent has them
     * at false, 0 and null.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Must also be Serializable, because writing the outer object writes this nested one; without
     * it, writing throws NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        private String shop_name;
        private String area;

        public String getShop_name() {
            return shop_name;
        }

        public String getArea() {
            return area;
        }

        /**
         * 门店 logo, 上传后的相对路径(MAIN_LOAD_IMG 下)
         */
        private String logo;

        public String getLogo() {
            return logo;
        }

        /**
         * "1" 为代理商(卖家); 账户余额
         */
        private String is_shop;
        /**
         * balance is the one field parsed as a number (a double), so it can be used directly,
         * unlike the string fields here.
         */
        private double balance;

        public String getIs_shop() {
            return is_shop;
        }

        public double getBalance() {
            return balance;
        }

        /**
         * 门店编号(帐号 id)与代理商的店铺 id; 门店电话、店主姓名、省市名称与详细地址
         */
        private String id;
        private String shop_id;
        private String tel;
        private String name;
        private String pro;
        private String city;
        private String address;

        public String getId() {
            return id;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getTel() {
            return tel;
        }

        public String getName() {
            return name;
        }

        public String getPro() {
            return pro;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }

        /**
         * 帐号绑定的手机号
         */
        private String mobile;

        public String getMobile() {
            return mobile;
        }
    }
}
