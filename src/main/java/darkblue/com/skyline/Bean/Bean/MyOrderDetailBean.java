package darkblue.com.skyline.Bean.Bean;

/**
 * 订单里一件商品的单价, 卖家填价时每行一个
 */
public class MyOrderDetailBean {
    /**
     * 未填价时为 "0.00"
     */
    private String price = "0.00";

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
