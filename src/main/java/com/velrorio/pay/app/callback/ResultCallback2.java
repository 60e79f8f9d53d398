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
    public void onResult(String respCode, String respDesc);
}
