/*
 * Checks that the signing string joins the parameters as key=value pairs with & in ascending key
 * order, and that getMd5Map adds a sign entry to the map.
 */
package darkblue.com.skyline.Utils;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddMd5UtilTest {

    @Test
    public void signIsTakenOverTheKeySortedParameters() {
        Map<String, String> map = new HashMap<>();
        map.put("token", "t1");
        map.put("mobile", "13800000000");
        map.put("password", "abc");

        assertEquals("mobile=13800000000&password=abc&token=t1", SignUtil.getSignStr(map));
        // The sign is written into the map passed in; the return value is not used.
        AddMd5Util.getMd5Map(map);
        // md5(md5("mobile=13800000000&password=abc&token=t1") + salt)
        assertEquals("f2270d6351d663ae922162cd482e136d", map.get("sign"));
    }
}
