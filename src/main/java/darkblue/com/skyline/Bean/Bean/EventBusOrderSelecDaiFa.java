/*
 * Immutable event value: a flag that says whether the time filter is on, plus start and end time
 * strings kept exactly as given, with no parsing or validation.
 */
package darkblue.com.skyline.Bean.Bean;

/**
 * MyOrderActivity 的时间筛选(确定后发给各订单页): 是否筛选, 起止时间
 */
public class EventBusOrderSelecDaiFa {
    private final boolean isSelect;
    private final String startTime;
    private final String endTime;

    public EventBusOrderSelecDaiFa(boolean isSelect, String startTime, String endTime) {
        this.isSelect = isSelect;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
