/*
 * Recharge screen: the user types an amount and taps confirm. The activity itself listens for
 * clicks on back and confirm. recharge trims the amount, refuses an empty one, and sends it with
 * the login token to MyModel.accountRecharge. That call's reply is handed on to PaymaxSDK, whose
 * result handler closes this screen on success.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeAccountRechargeActivity extends AppCompatActivity implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{12249, 12250, 12251, 12252, 12253});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private ImageView ivBack;
    private TextView tvTitle;
    private Button btnEnsure;
    private EditText etRechargeMoney;

    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_account_recharge);
        // Read once here, and every recharge request reuses it.
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed are ignored; addListener registers only back and confirm.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ensure:
                recharge();
                break;
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        btnEnsure = (Button) findViewById(R.id.btn_ensure);
        etRechargeMoney = (EditText) findViewById(R.id.et_recharge_money);
        tvTitle.setText("充值");
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
    }

    //服务器生成充值的 charge, 交给 PaymaxSDK 拉起支付
    private void recharge() {
        // Only emptiness is checked, so an amount such as 0 or abc is sent as typed.
        String money = etRechargeMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showTip(this, "请输入充值金额");
            return;
        }
        // The amount travels as the trimmed text, not as a parsed number.
        MyModel.accountRecharge(token, money, new HomeAccountRechargeActivity$1(this));
    }
}
