package com.velrorio.pay.app.callback;

/**
 * 交易结果回调
 */
public interface ResultCallback2 {
    /**
     * 交易结果回调
     *
     * @param respCode 错误码
     * @param respDesc 错误描述
     */
    public default void onResult(String respCode, String respDesc) {
        a(respCode, respDesc);
    }

    /**
     * 同一回调的另一个名字（设置密码的两个界面实现它）
     */
    default void a(String respCode, String respDesc) {
        onResult(respCode, respDesc);
    }
}
