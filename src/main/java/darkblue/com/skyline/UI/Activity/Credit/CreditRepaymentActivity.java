/*
 * Repayment overview that shows the due amount, the credit quota and the amount repaid, along with
 * a list of bills, and links to the full repayment list. onCreate reads the token, builds the
 * views and the bill adapter, and wires the back icon, the repay link and list-item taps. Data is
 * requested in onResume rather than onCreate, so the figures reload whenever the screen comes back
 * into view, for example after returning from a bill's repayment screen. The response and item-tap
 * classes reach the private views and adapter through the static access methods.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.CreditAdapter.CreditBillDetailAdapter;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class CreditRepaymentActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvRepayResidue;//需还金额
    private TextView tvRepay;
    private ImageView ivBack;
    private TextView tvCreditAmount;//额度
    private TextView tvRepayFinish;//已还金额
    private TextView tvRepayResidueBottom;//需还金额
    private ListView listView;
    private CreditBillDetailAdapter adapter;
    private String token;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{12628, 12629, 12630, 12631, 12632, 12633});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors for the callback classes: access$000 returns the top due amount, access$100 the
     * quota, access$200 the repaid amount, access$300 the bottom due amount, access$400 the
     * adapter and access$500 the list.
     */
    static TextView access$000(CreditRepaymentActivity activity) {
        return activity.tvRepayResidue;
    }

    static TextView access$100(CreditRepaymentActivity activity) {
        return activity.tvCreditAmount;
    }

    static TextView access$200(CreditRepaymentActivity activity) {
        return activity.tvRepayFinish;
    }

    static TextView access$300(CreditRepaymentActivity activity) {
        return activity.tvRepayResidueBottom;
    }

    static CreditBillDetailAdapter access$400(CreditRepaymentActivity activity) {
        return activity.adapter;
    }

    static ListView access$500(CreditRepaymentActivity activity) {
        return activity.listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_repayment);
        // Must be set here, because onResume runs after onCreate and sends this token with the
        // request.
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_repay:
                // Opens the tabbed repayment list; it does not send any extras.
                startActivity(new Intent(this, CreditRepayListActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * 初始化
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("还款");
        tvCreditAmount = (TextView) findViewById(R.id.tv_credit_amount);
        tvRepayFinish = (TextView) findViewById(R.id.tv_repay_finish);
        tvRepayResidue = (TextView) findViewById(R.id.tv_repay_residue);
        tvRepayResidueBottom = (TextView) findViewById(R.id.tv_repay_residue_bottom);
        tvRepay = (TextView) findViewById(R.id.tv_repay);
        listView = (ListView) findViewById(R.id.listview);
        // Created empty; only the response callback attaches it to the list.
        adapter = new CreditBillDetailAdapter(this);
    }

    /**
     * 请求数据后展示
     */
    private void initData() {
        CreditModel.repayFast(token, new CreditRepaymentActivity$1(this));
    }

    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
        tvRepay.setOnClickListener(this);
        // The list has no adapter, and so no rows to tap, until the response callback attaches
        // one, so this listener only runs on loaded bills.
        listView.setOnItemClickListener(new CreditRepaymentActivity$2(this));
    }
}
