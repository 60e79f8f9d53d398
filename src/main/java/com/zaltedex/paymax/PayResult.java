/*
 * Immutable value object for a payment outcome, created only through the static factories.
 * makeFailResult is a shortcut that pairs the fail code with the not-supported channel.
 */
package com.zaltedex.paymax;

/**
 * 支付结果：code 为 PaymaxSDK.CODE_*，channel 为 PaymaxSDK.CHANNEL_*，
 * thirdStatusCode / msg 为渠道返回的状态码和说明（没有时为 0 / null）
 */
public class PayResult {
    private final int code;
    private final int channel;
    private final int thirdStatusCode;
    private final String msg;

    private PayResult(int code, int channel, int thirdStatusCode, String msg) {
        this.code = code;
        this.channel = channel;
        this.thirdStatusCode = thirdStatusCode;
        this.msg = msg;
    }

    public static PayResult makeResult(int code, int channel) {
        return new PayResult(code, channel, 0, null);
    }

    /**
     * Passes the channel's own status code and message through unchanged, for callers that need
     * more than the SDK code.
     */
    public static PayResult makeResult(int code, int channel, int thirdStatusCode, String msg) {
        return new PayResult(code, channel, thirdStatusCode, msg);
    }

    /**
     * 渠道未知时的一般失败
     */
    public static PayResult makeFailResult() {
        return makeResult(PaymaxSDK.CODE_ERROR_FAIL, PaymaxSDK.CHANNEL_NOT_SUPPORT);
    }

    public int getCode() {
        return code;
    }

    public int getChannel() {
        return channel;
    }

    public int getThirdStatusCode() {
        return thirdStatusCode;
    }

    public String getMsg() {
        return msg;
    }
}
