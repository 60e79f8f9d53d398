/*
 * Shows a menu of agreement pages for buyers or sellers, chosen by the IS_SELLER extra. Each of
 * the three rows opens HomeWebViewActivity with a different WEB_URL_LOAD_TYPE value. The
 * service-agreement row picks the seller or buyer page from that flag, while the site-rules and
 * disclaimer rows are the same for both.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;

public class MyAgreementActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivBack;
    private RelativeLayout rlOne;
    private RelativeLayout rlTwo;
    private RelativeLayout rlThree;
    private String token;
    private TextView tvOne;
    private boolean isSeller=false; //是否是卖方协议
    public static final String IS_SELLER="IS_SELLER";
    Intent intent;
    static {
        fixHelper.fixfunc(new int[]{12208, 12209, 12210});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_agreement);
        // Read before initView, which uses it for the title and the first row's label.
        isSeller = getIntent().getBooleanExtra(IS_SELLER, false);
        initView();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(isSeller ? "卖方协议" : "买方协议");
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rlOne = (RelativeLayout) findViewById(R.id.rl_one);
        rlTwo = (RelativeLayout) findViewById(R.id.rl_two);
        rlThree = (RelativeLayout) findViewById(R.id.rl_three);
        tvOne = (TextView) findViewById(R.id.tv_one);
        tvOne.setText(isSeller ? "卖家服务协议" : "买家服务协议");
        // One Intent is built here and reused for every row click.
        intent = new Intent(this, HomeWebViewActivity.class);
        ivBack.setOnClickListener(this);
        rlOne.setOnClickListener(this);
        rlTwo.setOnClickListener(this);
        rlThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row case overwrites the same WEB_URL_LOAD_TYPE key on the shared Intent, so a
        // previous click's value never carries over to the next page.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Uses return rather than break, so closing the screen skips the startActivity
                // after the switch.
                return;
            case R.id.rl_one:
                // Example: with IS_SELLER true this row loads FU_WU_XIE_YI_SELLER, otherwise
                // FU_WU_XIE_YI_USER.
                intent.putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, isSeller ? HomeWebViewActivity.FU_WU_XIE_YI_SELLER : HomeWebViewActivity.FU_WU_XIE_YI_USER);
                break;
            case R.id.rl_two:
                intent.putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.WANG_ZHAN_GUI_ZE);
                break;
            case R.id.rl_three:
                intent.putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.MIAN_ZE_SHENG_MING);
                break;
        }
        startActivity(intent);
    }
}
