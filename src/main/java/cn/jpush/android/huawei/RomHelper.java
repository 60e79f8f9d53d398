/*
 * Maps the device manufacturer string from Build to a push-channel ROM type code.
 */
package cn.jpush.android.huawei;

import android.content.Context;
import android.os.Build;

/**
 * 判断本机 ROM，选择厂商推送通道：2 为华为（华为、荣耀设备，EMUI），0 为没有厂商通道的 ROM。
 */
final class RomHelper {

    static int getRomType(Context context) {
        String manufacturer = Build.MANUFACTURER;
        // The comparison ignores case, so "HUAWEI" or "Honor" gives 2; a null manufacturer gives
        // 0.
        return "huawei".equalsIgnoreCase(manufacturer) || "honor".equalsIgnoreCase(manufacturer) ? 2 : 0;
    }
}
