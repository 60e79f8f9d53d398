/*
 * Immutable pair of a name and a count for one cell of the credit consumption grid.
 */
package darkblue.com.skyline.Bean;

/**
 * 授信消费的一格: 名称和数量
 */
public class CreditCousumeBean {
    private final String name;
    private final int num;

    public CreditCousumeBean(String name, int num) {
        this.name = name;
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
