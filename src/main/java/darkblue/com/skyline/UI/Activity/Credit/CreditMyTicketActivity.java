/*
 * Lists the user's interest-free tickets and, when opened with IS_REPAY true, lets the user pick
 * one to pass back to the caller. onCreate reads the token and the mode flag before initView,
 * because initView picks the title from the flag. initView then builds the adapter and wires its
 * use-ticket callback and the back icon, and initData requests the list using the token. Both
 * callbacks reach the private adapter, list and flag through the static access methods.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.CreditAdapter.CreditMyTicketAdapter;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class CreditMyTicketActivity extends AppCompatActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private ListView listView;
    private CreditMyTicketAdapter adapter;
    /**
     * Stays false unless the IS_REPAY extra is true; it decides both the title and whether tapping
     * a ticket returns a result.
     */
    private boolean isRepay = false;
    public static final String IS_REPAY = "IS_REPAY";
    //还款时选中的免息券(券号), 交回还款页面
    public static final String FREE_ID = "FREE_ID";
    private String token;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{11156, 11157, 11158});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These accessors let the callback classes read private fields: access$000 returns the
     * adapter, access$100 the list view and access$200 the repay flag.
     */
    static CreditMyTicketAdapter access$000(CreditMyTicketActivity activity) {
        return activity.adapter;
    }

    static ListView access$100(CreditMyTicketActivity activity) {
        return activity.listView;
    }

    static boolean access$200(CreditMyTicketActivity activity) {
        return activity.isRepay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_my_ticket);
        token = TokenUtils.getToken(this);
        // Read before initView, because the title text depends on it.
        isRepay = getIntent().getBooleanExtra(IS_REPAY, false);
        initView();
        // Runs after initView, so the adapter already exists when the response callback fills it.
        initData();
    }

    /**
     * 请求获取电子券列表数据并显示
     */
    private void initData() {
        // Sends the token read in onCreate; the callback attaches the adapter to the list only on
        // success.
        CreditModel.creditTicketList(token, new CreditMyTicketActivity$1(this));
    }

    /**
     * 初始化view
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(isRepay ? "选择免息券" : "我的免息券");
        listView = (ListView) findViewById(R.id.listview);
        adapter = new CreditMyTicketAdapter(this);
        adapter.setUseTicketCallBack(new CreditMyTicketActivity$2(this));
        ivBack.setOnClickListener(new CreditMyTicketActivity$3(this));
    }
}
