/*
 * Wraps one supplier's detail in a single ResultBean of eight strings: name, address, register
 * time, area, seller name, two phone numbers and an icon. phone and mobile are separate fields, so
 * a call button and a chat entry can use different numbers. Nothing here is parsed or checked, and
 * any value that is never assigned reads as null.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 供货商详情的应答
 */
public class HomeSupplyDetailDataBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String address;
        private String registerTime;
        private String area;
        private String sellerName;
        /** 店铺电话 */
        private String phone;
        /** 商家手机号, 也是聊天账号 */
        private String mobile;
        private String icon;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getArea() {
            return area;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getPhone() {
            return phone;
        }

        public String getMobile() {
            return mobile;
        }

        public String getIcon() {
            return icon;
        }
    }
}
