/*
 * Immutable record of one month's interest-free coupon, holding the same three values as
 * CreditTicketListNewBean.ResultBean but fixed once by the constructor.
 */
package darkblue.com.skyline.Bean;

/**
 * 一个月的免息券: 月份、说明和领取时用的月份编号
 */
public class CreditTicketBean {
    private final String month;
    private final String content;
    private final String monthNo;

    public CreditTicketBean(String month, String content, String monthNo) {
        this.month = month;
        this.content = content;
        this.monthNo = monthNo;
    }

    public String getMonth() {
        return month;
    }

    public String getContent() {
        return content;
    }

    public String getMonthNo() {
        return monthNo;
    }
}
