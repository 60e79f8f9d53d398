/*
 * Builds the string that request signing hashes: the map's entries sorted by key, written as
 * key=value and joined with "&", with no URL encoding.
 */
package darkblue.com.skyline.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class SignUtil {
    public static String getSignStr(Map map){
//把map转转对象
        List<Map.Entry<String, String>> infoIds = new ArrayList<Map.Entry<String, String>>(map.entrySet());

        Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
            @Override
            public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                // Keys compare case-sensitively in String order, so "Z" sorts before "a"; a key
                // that isn't a String throws ClassCastException.
                int i = o1.getKey().compareTo(o2.getKey());
                if (i > 0) {
                    return 1;
                } else if (i < 0) {
                    return -1;
                }
                return 0;
            }
        });
        StringBuffer sb=new StringBuffer (  );
        for (int i = 0; i < infoIds.size(); i++) {
            // For example, {b=2, a=1} gives "a=1&b=2"; an empty map gives "", and a null value is
            // written as "null".
            if (i == infoIds.size() - 1){
                sb.append ( infoIds.get ( i ).getKey () + "=" + infoIds.get(i).getValue());
            }else
                sb.append ( infoIds.get ( i ).getKey () + "=" + infoIds.get(i).getValue() + "&" );
        }
        return sb.toString ().toString ();
    }
}
