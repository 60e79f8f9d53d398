package darkblue.com.skyline.UI.CustomView;

/**
 * 日期时间选择的显示模式（传给时间选择器的 type，选中后按 "yyyy/MM/dd HH:mm:ss" 显示）
 */
public class CustomShowDialog {
    /**
     * Passed as the picker type. It is the only mode defined here.
     */
    public static final int MODE_DATE_TIME = 1;
}
