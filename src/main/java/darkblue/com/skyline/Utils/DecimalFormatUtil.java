/*
 * Formats a double with exactly two decimals and no grouping; for example, 3.456 gives "3.46"
 * under the default HALF_EVEN rounding.
 */
package darkblue.com.skyline.Utils;

import java.text.DecimalFormat;

public class DecimalFormatUtil {
    static DecimalFormat df = new DecimalFormat("########0.00");

    public static String getTwoNumber(double number) {
        return df.format(number);
    }
}
