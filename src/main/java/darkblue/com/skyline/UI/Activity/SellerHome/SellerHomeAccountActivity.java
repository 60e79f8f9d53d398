/*
 * Shows the seller's account balance and links to the bill, monthly income and expense, and buyer
 * quota screens. initView sets the title and requests the store info with the stored token. The
 * callback writes the balance into tv_money, or toasts the server's error message on failure.
 * addListener routes the back arrow and the three entry texts to onClick, which switches on the
 * view id.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.Locale;

public class SellerHomeAccountActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11570, 11571, 11572, 11573});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_account);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("我的账户");
        // tvMoney is a local variable captured by the callback rather than a field, because only
        // that callback ever writes to it.
        TextView tvMoney = (TextView) findViewById(R.id.tv_money);
        MyModel.getStoreInfo(TokenUtils.getToken(this), new MyModel.getStoreInfoCallBack() {
            @Override
            public void getStoreInfo(MyStoreInfoBean storeInfo) {
                if (storeInfo.isSuccess()) {
                    // The balance is shown with exactly two decimals; for example, 1234.5 shows as
                    // "1234.50". Locale.CHINA fixes the decimal separator to a dot whatever the
                    // device locale.
                    tvMoney.setText(String.format(Locale.CHINA, "%.2f", storeInfo.getResult().getBalance()));
                } else {
                    ToastUtil.showTip(SellerHomeAccountActivity.this, storeInfo.getErrMsg());
                }
            }
        });
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        // These three entries are looked up only to register the listener, since onClick tells
        // them apart by id.
        findViewById(R.id.tv_bill).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
        findViewById(R.id.tv_degree).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bill: //账单明细
                startActivity(new Intent(this, SellerHomeBillDetailActivity.class));
                break;
            case R.id.tv_pay: //本月收支明细
                // This opens the pay detail screen without a MONTH extra, unlike the month link on
                // the bill detail screen.
                startActivity(new Intent(this, SellerHomePayDetailActivity.class));
                break;
            case R.id.tv_degree: //买家额度
                startActivity(new Intent(this, SellerHomeDegreeManageActivity.class));
                break;
        }
    }
}
