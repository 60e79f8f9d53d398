/*
 * Invoice-title screen for the confirm-order page: the user picks person or company and enters a
 * name. On start it loads the saved titles through callback $1, and listener $2 swaps the field
 * contents when the type changes. Confirm returns the type prefix, the name and their combination,
 * and the confirm-order page reads only the combination.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

/**
 * 确认支付 选择发票信息
 */
public class MyEnsurePayInvoieSelectActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;

    private EditText etName;
    private Button btnEnsure;
    private RadioGroup radioGroup;
    private RadioButton rbPerson, rbCompany;


    /**
     * Prefix for the checked type; starts as the personal prefix and changes only through listener
     * $2.
     */
    private String type = "个人:";
    private String content;

    /**
     * Stored titles per type, filled by callback $1 and updated by listener $2 whenever the user
     * switches away from a type.
     */
    private String invoicePerson;
    private String invoiceCompany;

    Intent intent;
    private String token;

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{11765, 11766, 11767, 11768, 11769});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供 MyEnsurePayInvoieSelectActivity$1 / $2 访问私有成员，名称由运行时代码按名查找
    static String access$000(MyEnsurePayInvoieSelectActivity activity) {
        return activity.invoicePerson;
    }

    static String access$002(MyEnsurePayInvoieSelectActivity activity, String value) {
        activity.invoicePerson = value;
        return value;
    }

    static String access$100(MyEnsurePayInvoieSelectActivity activity) {
        return activity.invoiceCompany;
    }

    static String access$102(MyEnsurePayInvoieSelectActivity activity, String value) {
        activity.invoiceCompany = value;
        return value;
    }

    static RadioButton access$200(MyEnsurePayInvoieSelectActivity activity) {
        return activity.rbPerson;
    }

    static EditText access$300(MyEnsurePayInvoieSelectActivity activity) {
        return activity.etName;
    }

    /**
     * Lets listener $2 switch the prefix to match the newly checked type.
     */
    static String access$402(MyEnsurePayInvoieSelectActivity activity, String value) {
        activity.type = value;
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ensure_pay_invoie_select);
        initView();
        addListener();
        // The load is asynchronous; when it succeeds it replaces whatever is in the name field at
        // that moment.
        initData();
    }
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etName = (EditText) findViewById(R.id.et_name);
        btnEnsure = (Button) findViewById(R.id.btn_ensure);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        rbPerson = (RadioButton) findViewById(R.id.rb_person);
        rbCompany = (RadioButton) findViewById(R.id.rb_company);
        tvTitle.setText("发票信息");
    }
    private void addListener() {
        ivBack.setOnClickListener(this);
        btnEnsure.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(new MyEnsurePayInvoieSelectActivity$2(this));
    }
    //上次用过的抬头
    private void initData() {
        token = TokenUtils.getToken(this);
        MyModel.getInvoice(token, new MyEnsurePayInvoieSelectActivity$1(this));
    }
    //带回 抬头类型、抬头、两者合成的发票内容
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_ensure:
                String name = etName.getText().toString().trim();
                // An empty title returns nothing and keeps the screen open.
                if (name.isEmpty()) {
                    ToastUtil.showTip(this, "请输入发票抬头");
                    return;
                }
                // Example: type "单位:" with name "ABC" gives content "单位:ABC".
                content = type + name;
                intent = new Intent().putExtra(MyEnsurePayActivity.INVOICE_TYPE, type)
                        .putExtra(MyEnsurePayActivity.INVOICE_INFO, name).putExtra(MyEnsurePayActivity.INVOICE_CONTENT, content);
                setResult(RESULT_OK, intent);
                // Closing after setResult delivers the extras to the confirm page under its
                // request code.
                finish();
                break;
        }
    }

}
