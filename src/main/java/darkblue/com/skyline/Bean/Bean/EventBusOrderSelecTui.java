package darkblue.com.skyline.Bean.Bean;

/**
 * 退款订单页: 是否进入选择(编辑)状态
 */
public class EventBusOrderSelecTui {
    private final boolean isSelect;

    public EventBusOrderSelecTui(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
