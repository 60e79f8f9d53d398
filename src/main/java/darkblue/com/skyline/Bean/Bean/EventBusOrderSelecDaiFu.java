package darkblue.com.skyline.Bean.Bean;

/**
 * 待付款订单页: 是否进入选择(编辑)状态
 */
public class EventBusOrderSelecDaiFu {
    private final boolean isSelect;

    public EventBusOrderSelecDaiFu(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
