/*
 * Formats times with a Chinese locale and adds days to a date string.
 */
package darkblue.com.skyline.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 当前时间按 pattern 格式化
     */
    public static String getTime(String pattern) {
        return getTime(pattern, System.currentTimeMillis());
    }

    public static String getTime(String pattern, long millis) {
        // Builds a fresh SimpleDateFormat on each call, so no formatter state is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 时间选择器可选范围的终点：今天
     */
    public static Calendar getTimes4() {
        return Calendar.getInstance();
    }

    /**
     * 创建时间（"yyyy-MM-dd HH:mm:ss"）day 天之后的日期，"yyyy-MM-dd"；无法解析时原样返回
     */
    public static String getDateAfterNew(String createTime, int day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // parse reads only the leading yyyy-MM-dd and ignores the rest, so the time part is
            // dropped; Calendar.add then rolls over month and year ends.
            calendar.setTime(format.parse(createTime));
        } catch (ParseException e) {
            return createTime;
        }
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return format.format(calendar.getTime());
    }
}
