/*
 * Immutable pair of a code and a display name for one region level.
 */
package darkblue.com.skyline.Bean.Bean;

/**
 * 地区选择里的一项(省、市或区县): 提交用的编号和显示的名称
 */
public class AreaBean {
    private final String code;
    private final String name;

    public AreaBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
