/*
 * Wraps the invoice info reply in one ResultBean with a person title and a company title, either
 * of which is null when never assigned.
 */
package darkblue.com.skyline.Bean.GosnBean.My;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 发票信息的应答
 */
public class MyOrderInvoiceBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * 上次的个人抬头与单位抬头
     */
    public static class ResultBean {
        private String person;
        private String company;

        public String getPerson() {
            return person;
        }

        public String getCompany() {
            return company;
        }
    }
}
