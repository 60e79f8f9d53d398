package darkblue.com.skyline.Bean.Bean;

/**
 * 全部订单页: 是否进入选择(编辑)状态
 */
public class EventBusOrderSelecAll {
    private final boolean isSelect;

    public EventBusOrderSelecAll(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
