/*
 * Starts a WeChat payment and turns its reply into a PayResult. pay reads the credential,
 * registers the app id with a WXAPI, checks that WeChat is installed and new enough, and sends a
 * PayReq built by realPay. The reply arrives as an intent at PaymentActivity, which passes it to
 * onCreate or onNewIntent. These hand it to handleIntent, which calls onResp, and onResp reports
 * the result and closes the activity through the weak reference set in onCreate. onDestroy drops
 * the API and the reference, so later intents report failure.
 */
package com.zaltedex.paymax.pay;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.zaltedex.paymax.PayLog;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;
import com.zaltedex.paymax.PaymaxSDK;
import com.zaltedex.paymax.PaymentActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付
 */
public class WechatPay extends Pay implements IWXAPIEventHandler {
    private WeakReference<PaymentActivity> mRef;
    /**
     * Set only in pay and cleared in onDestroy; onCreate and onNewIntent treat null as no payment
     * in progress.
     */
    private IWXAPI wxapi = null;

    static {
        fixHelper.fixfunc(new int[]{8262, 8263, 8264, 8265, 8266, 8267, 8268, 8269, 8270, 8271});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public WechatPay(PaymaxCallback callback, String charge) {
        super(callback, charge);
    }

    private String getWXAppId(String charge) {
        String appId = "";
        try {
            JSONObject amJson = new JSONObject(charge);
            appId = amJson.getJSONObject("credential").getString("wechat_app");
        } catch (JSONException e) {
            PayLog.e(e);
        }
        return appId;
    }

    private JSONObject getChargeString(String charge) {
        try {
            JSONObject amJson = new JSONObject(charge);
            return amJson.getJSONObject("credential");
        } catch (JSONException e) {
            PayLog.e(e);
        }
        return null;
    }

    @Override
    public void pay(Activity activity) {

        JSONObject json = getChargeString(mJson);
        if (json == null) {
            onPayFinished(PayResult.makeFailResult());
            return;
        }
        String wxappid = null;
        try {
            // The app id comes from credential.wxAppId and realPay uses it again; a missing key
            // reports a generic failure.
            wxappid = json.getString("wxAppId");
            wxapi = WXAPIFactory.createWXAPI(activity, wxappid, true);
            wxapi.registerApp(wxappid);
        } catch (JSONException e) {
            PayLog.e(e);
            onPayFinished(PayResult.makeFailResult());
            return;
        }
        if (wxapi == null) {
            onPayFinished(PayResult.makeFailResult());
            return;
        }
        //检测是否安装微信
        if (!wxapi.isWXAppInstalled()) {
            PayLog.d("Not install wechat.");
            onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_WX_NOT_INSTALL, PaymaxSDK.CHANNEL_WX));
            return;
        }

        //判断当前微信的版本是否支持支付功能
        if (wxapi.getWXAppSupportAPI() < 0x21020001) {
            PayLog.d("Wechat is not support pay.");
            onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_WX_NOT_SUPPORT_PAY, PaymaxSDK.CHANNEL_WX));
            return;
        }

        try {
            realPay(json, wxappid);
        } catch (JSONException e) {
            PayLog.e(e);
            // Reached when realPay finds a request field missing, such as partnerId or sign, so
            // nothing was sent.
            onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_CHARGE_PARAMETER, PaymaxSDK.CHANNEL_WX));
        }
    }

    private void realPay(JSONObject json, String appid) throws JSONException {
        PayReq req = new PayReq();
        req.appId = appid;
        // Each field must be present in the credential, or getString throws before sendReq and pay
        // reports CODE_ERROR_CHARGE_PARAMETER.
        req.partnerId = json.getString("partnerId");
        req.prepayId = json.getString("prepayId");
        req.nonceStr = json.getString("nonceStr");
        req.timeStamp = json.getString("timeStamp");
        req.packageValue = json.getString("package");
        req.sign = json.getString("sign");
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp
        // 将应用的appId注册到微信
        wxapi.registerApp(appid);

        wxapi.sendReq(req);
    }

    public void onCreate(PaymentActivity activity) {
        // mRef is set first so that finish can close the activity when the API was never created.
        mRef = new WeakReference<>(activity);
        // Null when pay never created the API or onDestroy has already run, so there is nothing to
        // handle and the activity closes at once.
        if (wxapi == null) {
            finish();
            return;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            onPayFinished(PayResult.makeFailResult());
            return;
        }

        wxapi.handleIntent(intent, this);
    }

    public void onDestroy() {
        wxapi = null;
        mRef = null;
    }

    public void onNewIntent(PaymentActivity activity, Intent intent) {
        if (wxapi == null) {
            // Reports failure without closing; PaymentActivity still sets its close flag, so the
            // activity finishes on its next pause.
            onPayFinished(PayResult.makeFailResult());
            return;
        }
        wxapi.handleIntent(intent, this);
    }

    private void finish(){
        if (mRef != null) {
            PaymentActivity activity = mRef.get();
            if(activity != null) activity.finish();
        }
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq baseReq) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp baseResp) {
        // errCode 0 is success, -1 is failure and -2 is cancel; any other code, for example -5,
        // becomes CODE_ERROR_WX_UNKNOW.
        switch (baseResp.errCode) {
            case 0:
                PayLog.d("Pay is CODE_SUCCESS.");
                onPayFinished(
                        PayResult.makeResult(PaymaxSDK.CODE_SUCCESS, PaymaxSDK.CHANNEL_WX));
                break;
            case -1:
                PayLog.i(baseResp.openId + "   " + baseResp.transaction);
                onPayFinished(PayResult.makeResult(PaymaxSDK.CODE_ERROR_FAIL, PaymaxSDK.CHANNEL_WX));
                break;
            case -2:
                onPayFinished(
                        PayResult.makeResult(PaymaxSDK.CODE_FAIL_CANCEL, PaymaxSDK.CHANNEL_WX));
                PayLog.i(baseResp.openId + "   " + baseResp.transaction);
                break;
            default:
                PayLog.d("Pay is CODE_ERROR_WX_UNKNOW." + baseResp.errCode + ":" + baseResp.errStr);
                onPayFinished(
                		PayResult.makeResult(PaymaxSDK.CODE_ERROR_WX_UNKNOW, PaymaxSDK.CHANNEL_WX));
                break;
        }
        // Runs for every errCode so the activity closes after any reply; it does nothing if
        // onCreate never set mRef or the activity is already gone.
        finish();
    }
}
