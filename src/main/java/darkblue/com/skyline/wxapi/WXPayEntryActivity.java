/*
 * Receives WeChat SDK callbacks and passes a payment response on to PaymentActivity, handing over
 * this activity's own Intent extras.
 */
package darkblue.com.skyline.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zaltedex.paymax.PaymentActivity;

/**
 * 微信支付结果的入口（微信 SDK 约定的 <包名>.wxapi.WXPayEntryActivity）：微信的应答原样交给 PaymentActivity，由微信渠道读出结果
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent dispatches the incoming Intent to this handler's onReq or onResp. finish()
        // follows at once, so this activity never shows a screen of its own.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // baseResp itself is not passed on. PaymentActivity gets only the extras of the Intent
        // that WeChat delivered here.
        startActivity(new Intent(this, PaymentActivity.class).putExtras(getIntent()));
    }
}
