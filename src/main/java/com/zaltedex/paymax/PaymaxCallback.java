package com.zaltedex.paymax;

/**
 * 支付结果回调
 */
public interface PaymaxCallback {
    /**
     * 支付流程结束时调用，result 为支付结果
     */
    void onPayFinished(PayResult result);
}
