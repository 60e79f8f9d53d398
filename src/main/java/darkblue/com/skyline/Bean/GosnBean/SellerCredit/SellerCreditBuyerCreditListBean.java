/*
 * Holds a seller's buyer-list response. Unlike the other beans here, its data sits under msg
 * rather than result, so callers go through getMsg(). From there, getTotal() gives the summed
 * figure and getUser() gives one UserBean per buyer, with profile, location and credit fields.
 */
package darkblue.com.skyline.Bean.GosnBean.SellerCredit;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 卖家的买家(及其授信)列表的应答; 数据在 msg.user 里
 */
public class SellerCreditBuyerCreditListBean extends NoResultMsg {
    private MsgBean msg;

    public MsgBean getMsg() {
        return msg;
    }

    public static class MsgBean {
        /**
         * 买家已用授信的总额
         */
        private String total;
        /**
         * Returned as stored, not copied, and null if it was never filled, so check before
         * iterating.
         */
        private List<UserBean> user;

        public String getTotal() {
            return total;
        }

        public List<UserBean> getUser() {
            return user;
        }

        public static class UserBean {
            /**
             * user_id is text even though it is an id, so match it with equals, not ==.
             */
            private String user_id;
            private String shopName;
            private String name;
            private String mobile;
            private String province_name;
            private String cityname;
            private String countyname;
            /**
             * 注册时间 "yyyy-MM-dd HH:mm:ss"
             */
            private String created_at;
            private String headImg;
            /**
             * 授信申请状态: "" 未申请, "0" 审核中, "1" 已开通, "-1" 未通过; 额度, 已用
             */
            private String status;
            /**
             * status, quota and used are all text. quota and used must be parsed before any
             * arithmetic. Compare status with the constant first, e.g. "1".equals(status), so that
             * a null status yields false instead of an exception.
             */
            private String quota;
            private String used;

            public String getUser_id() {
                return user_id;
            }

            public String getStatus() {
                return status;
            }

            public String getQuota() {
                return quota;
            }

            public String getUsed() {
                return used;
            }

            public String getShopName() {
                return shopName;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince_name() {
                return province_name;
            }

            public String getCityname() {
                return cityname;
            }

            public String getCountyname() {
                return countyname;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getHeadImg() {
                return headImg;
            }
        }
    }
}
