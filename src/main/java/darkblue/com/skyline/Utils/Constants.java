/*
 * Three distinct int codes, 0 to 2, for a point's state.
 */
package darkblue.com.skyline.Utils;

public class Constants {
    public static final int POINT_STATE_NORMAL = 0;
    public static final int POINT_STATE_SELECTED = 1;
    public static final int POINT_STATE_WRONG= 2;
}
