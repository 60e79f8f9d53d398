/*
 * Immutable repayment row converted from a CreditRepayListBean row; the amount shown and the
 * overdue flag are worked out once in the constructor.
 */
package darkblue.com.skyline.Bean.Bean;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayListBean;

/**
 * 待确认还款的一笔; equals 仍按对象比较
 */
public class CreditRepayEnsureDetailBean {
    private final String id;
    private final String name;
    private final String orderNo;
    /**
     * true 分期, false 一次性
     */
    private final boolean type;
    private final double money;
    private final boolean overdue;

    /**
     * 还款列表的一行: 未还的显示应还(本金加滞纳金), 已还的显示原金额; 信用付的账单都是一次性还款
     */
    public CreditRepayEnsureDetailBean(CreditRepayListBean.ResultBean row) {
        this.id = String.valueOf(row.getId());
        this.name = row.getName();
        this.orderNo = row.getOrder_sn();
        this.type = false;
        // The owed sum is rounded to two decimals: left 100.004 and fine 5.0 give
        // Math.round(10500.4) / 100.0 = 105.0.
        this.money = row.getStatus() == 1 ? row.getMoney() : Math.round((row.getLeft() + row.getFine()) * 100) / 100.0;
        // Any positive day count marks the row overdue; 0 or a negative count does not.
        this.overdue = row.getDays() > 0;
    }

    public String getId() {
        return id;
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

    public boolean isOverdue() {
        return overdue;
    }
}
