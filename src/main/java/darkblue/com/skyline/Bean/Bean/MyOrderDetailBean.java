/*
 * Order row extended with mutable fields for the confirm-order step: price, address id, invoice
 * and note. Unlike the parent's fields, these are set one by one through setters.
 */
package darkblue.com.skyline.Bean.Bean;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;

/**
 * 一张订单: 订单列表的一行(经 Intent extra ORDER_INFO 以 JSON 传递), 加上确认订单时选的收货地址、发票与留言;
 * 卖家填价时每件商品也用它记单价
 */
public class MyOrderDetailBean extends MyOrderListBean.ResultBean {
    /**
     * 未填价时为 "0.00"
     */
    private String price = "0.00";
    /**
     * Unlike price, these three fields start as null and stay null until their setters run.
     */
    private String address_id;
    private String invoice;
    private String content;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
