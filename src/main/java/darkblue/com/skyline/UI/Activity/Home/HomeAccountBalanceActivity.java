/*
 * Shows the account balance screen. onCreate binds the views and click handlers once. Every
 * onResume re-reads the token and the stored shop flag and asks MyModel.getStoreInfo for fresh
 * data; its callback writes the formatted balance into tvMoney through access$000. Clicks close
 * the screen, open the detail list with the shop flag, or open the recharge or withdraw screen.
 * Returning from any of them runs onResume again, which refreshes the balance.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.SharePreferenceUtil;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeAccountBalanceActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvDetail;
    private TextView tvMoney;
    private Button btnRecharge;
    private Button btnCash;

    private String token;
    /**
     * Read from the "user" preferences entry is_shop, defaulting to "0". It is only forwarded to
     * the detail screen, which picks its title from it.
     */
    private String shopStatus;

    static {
        // registers the native method bodies with the hot-fix runtime
        fixHelper.fixfunc(new int[]{11462, 11463, 11464, 11465, 11466, 11467});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor that lets the separate callback class reach the private tvMoney field.
     */
    static TextView access$000(HomeAccountBalanceActivity activity) {
        return activity.tvMoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_account_balance);
        initView();
        addListener();
    }
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        btnRecharge = (Button) findViewById(R.id.btn_recharge);
        btnCash = (Button) findViewById(R.id.btn_cash);
        tvTitle.setText("账户余额");
    }
    private void initData() {
        token = TokenUtils.getToken(this);
        // The cast assumes the stored value is a String; with no stored entry the default "0" is
        // used.
        shopStatus = (String) new SharePreferenceUtil(this, "user").getData("is_shop", "0");
        MyModel.getStoreInfo(token, new HomeAccountBalanceActivity$1(this));
    }
    //充值、提现回来后刷新余额
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this one call covers both the first load and
        // later refreshes; token and shopStatus stay null until the first resume.
        initData();
    }
    private void addListener() {
        ivBack.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        btnRecharge.setOnClickListener(this);
        btnCash.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_detail:
                startActivity(new Intent(this, HomeAccountBalanceDetailActivity.class)
                        .putExtra(HomeAccountBalanceDetailActivity.SHOP_STATUS, shopStatus));
                break;
            case R.id.btn_recharge:
                startActivity(new Intent(this, HomeAccountRechargeActivity.class));
                break;
            case R.id.btn_cash:
                startActivity(new Intent(this, HomeAccountCashActivity.class));
                break;
        }
    }
}
