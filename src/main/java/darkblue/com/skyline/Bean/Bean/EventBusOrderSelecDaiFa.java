package darkblue.com.skyline.Bean.Bean;

/**
 * 待发货订单页: 是否进入选择(编辑)状态
 */
public class EventBusOrderSelecDaiFa {
    private final boolean isSelect;

    public EventBusOrderSelecDaiFa(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
