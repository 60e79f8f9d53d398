/*
 * Lists balance detail rows. onCreate reads the shop flag from the launching intent, binds the
 * views, hooks the back icon to a finishing listener, then asks UserModel.getAccountBalanceDetail
 * for data. The reply callback builds the list adapter on its first success and fills it, reaching
 * the private adapter and ListView through the static access methods. Data is loaded once per
 * creation, not on every resume.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyAccountBalanceDetailAdapter;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeAccountBalanceDetailActivity extends AppCompatActivity {

    /**
     * Intent extra key under which the caller passes its shop flag; HomeAccountBalanceActivity
     * sets it when opening this screen.
     */
    public static final String SHOP_STATUS = "SHOP_STATUS";
    private ListView listView;
    private ImageView ivBack;
    private TextView tvTitle;

    private String token;
    private String status;
    private MyAccountBalanceDetailAdapter detailAdapter;

    static {
        // registers the native method bodies with the hot-fix runtime
        fixHelper.fixfunc(new int[]{12899, 12900, 12901, 12902});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static MyAccountBalanceDetailAdapter access$000(HomeAccountBalanceDetailActivity activity) {
        return activity.detailAdapter;
    }

    static MyAccountBalanceDetailAdapter access$002(HomeAccountBalanceDetailActivity activity,
            MyAccountBalanceDetailAdapter adapter) {
        activity.detailAdapter = adapter;
        return adapter;
    }

    static ListView access$100(HomeAccountBalanceDetailActivity activity) {
        return activity.listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_account_balance_detail);
        // Read before initView because the title depends on it; the value is null when the extra
        // is absent.
        status = getIntent().getStringExtra(SHOP_STATUS);
        initView();
        addListener();
        addData();
    }
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        listView = (ListView) findViewById(R.id.listview);
        // Only the exact string "1" selects the first title; "0", null or any other value gives
        // the second.
        tvTitle.setText("1".equals(status) ? "账户明细" : "余额明细");
    }
    private void addListener() {
        ivBack.setOnClickListener(new HomeAccountBalanceDetailActivity$2(this));
    }
    private void addData() {
        token = TokenUtils.getToken(this);
        UserModel.getAccountBalanceDetail(token, "1", new HomeAccountBalanceDetailActivity$1(this));
    }
}
