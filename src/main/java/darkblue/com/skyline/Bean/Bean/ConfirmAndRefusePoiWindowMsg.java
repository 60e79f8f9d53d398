package darkblue.com.skyline.Bean.Bean;

/**
 * 确认/拒绝弹窗 (RefundPopWindow) 的提示文字
 */
public class ConfirmAndRefusePoiWindowMsg {
    /**
     * 拒绝退款申请
     */
    public static final String MyOrderApplyNoRefundCallBack = "确定拒绝该退款申请吗？";
    /**
     * 买家申请退款
     */
    public static final String MyOrderApplyRefundCallBack = "确定申请退款吗？";
}
