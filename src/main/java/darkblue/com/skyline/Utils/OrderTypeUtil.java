/*
 * Maps an order type code to its display label.
 */
package darkblue.com.skyline.Utils;

/**
 * 订单类型文字：0/1/2 与订单列表的 is_virtual 相同（实体、积分、虚拟），3 为退款/售后订单
 */
public class OrderTypeUtil {

    public static String getOrderType(int type) {
        switch (type) {
            case 0:
                return "实体订单";
            case 1:
                return "积分订单";
            case 2:
                return "虚拟订单";
            case 3:
                return "退款/售后订单";
            default:
                // Unknown codes give an empty label.
                return "";
        }
    }
}
