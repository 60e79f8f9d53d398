/*
 * Turns a millisecond timestamp into display text in the device's default time zone.
 */
package darkblue.com.skyline.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * 毫秒时间戳转为 "yyyy-MM-dd HH:mm:ss.SSS"（启动计时日志用，精确到毫秒）
     */
    public static String getFormatDate(long millis) {
        // SSS pads the millisecond part to three digits, so a remainder of 5 ms prints as 005.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date(millis));
    }
}
