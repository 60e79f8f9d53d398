/*
 * Wraps the supplier list as ResultBean rows with id, name, mobile, address, register time and
 * icon, all strings. HomeSupplyDetailDataBean carries no id, so a supplier's id can only come from
 * a row of this list.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 供货商列表的应答
 */
public class HomeSupplyDataBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String name;
        private String mobile;
        private String address;
        private String registerTime;
        private String icon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getRegisterTime() {
            return registerTime;
        }

        public String getIcon() {
            return icon;
        }
    }
}
