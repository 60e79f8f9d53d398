/*
 * Signs a map in place: SignUtil's key-sorted string is hashed, a fixed string is appended, the
 * result is hashed again and stored as "sign".
 */
package darkblue.com.skyline.Utils;

import android.util.Log;

import java.util.Map;

public class AddMd5Util {

    /**
     * 给map添加md5
     */
    public static Map getMd5Map(Map map){
        Log.d("AddMd5Util", "排序后map:" + SignUtil.getSignStr(map));
        String one = SignUtil.getSignStr(map);
        String md5one = MD5Utils.getMd5Value(one);
        Log.d("AddMd5Util", "md5one:" + md5one);
        //加上签名的key
        String md5Two = md5one + "SIGN_SALT_PLACEHOLDER";
        String up = MD5Utils.getMd5Value(md5Two);
        // An existing "sign" entry becomes part of the input, so signing the same map twice
        // changes the value.
        map.put("sign", up);
        Log.d("AddMd5Util", "map:" + map.toString());
        return map;
    }
}
