package darkblue.com.skyline.Bean.Bean;

/**
 * 待确认还款的一笔; equals 仍按对象比较
 */
public class CreditRepayEnsureDetailBean {
    private final String name;
    private final String orderNo;
    /**
     * true 分期, false 一次性
     */
    private final boolean type;
    private final double money;

    public CreditRepayEnsureDetailBean(String name, String orderNo, boolean type, double money) {
        this.name = name;
        this.orderNo = orderNo;
        this.type = type;
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isType() {
        return type;
    }

    public double getMoney() {
        return money;
    }
}
