package darkblue.com.skyline.Bean.Bean;

/**
 * 待收货订单页: 是否进入选择(编辑)状态
 */
public class EventBusOrderSelecDaiShou {
    private final boolean isSelect;

    public EventBusOrderSelecDaiShou(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
