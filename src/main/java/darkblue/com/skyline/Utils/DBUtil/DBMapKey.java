/*
 * Literal string keys for area rows and the chosen home province, city and area; any rename must
 * match the stored data.
 */
package darkblue.com.skyline.Utils.DBUtil;

public class DBMapKey {
    //地区表字段,+省市区联动表主页选择地址
    public static final String AREA_PARENT_CODE = "parent_code";
    public static final String AREA_CODE = "code";
    public static final String AREA_NAME = "name";
    public static final String AREA_HOME_PRO = "home_pro";
    public static final String AREA_HOME_CITY = "home_city";
    public static final String AREA_HOME_AREA = "home_area";
}
