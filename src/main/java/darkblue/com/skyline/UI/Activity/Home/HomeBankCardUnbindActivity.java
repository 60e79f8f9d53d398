/*
 * Detail screen for one personal bank card, opened with a BankCardBean extra. initView shows the
 * bank name, formatted number and default flag, then wires the back, unbind and default-checkbox
 * listeners. Those listeners reach the bean, token and checkbox through static accessors.
 * Unbinding or setting the default sets RESULT_OK for the list screen.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeBankCardAdapter;
import darkblue.com.skyline.Bean.Bean.BankCardBean;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeBankCardUnbindActivity extends AppCompatActivity {

    static {
        fixHelper.fixfunc(new int[]{12683, 12684});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Intent extra key for the BankCardBean, used by both the list screen and the picker.
     */
    public static final String BANK_CARD_BEAN = "BANK_CARD_BEAN";

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvBankName;
    private ImageView ivBankLogo;
    private TextView tvBankNumber;
    private CheckBox checkBox;
    private Button btnUnbind;

    private String token;
    private BankCardBean bean;

    /**
     * Lets the listener classes read the card, the token and the checkbox.
     */
    static BankCardBean access$000(HomeBankCardUnbindActivity activity) {
        return activity.bean;
    }

    static String access$100(HomeBankCardUnbindActivity activity) {
        return activity.token;
    }

    static CheckBox access$200(HomeBankCardUnbindActivity activity) {
        return activity.checkBox;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_bank_card_unbind);
        // The extra must be present, because initView reads the bean straight away.
        bean = (BankCardBean) getIntent().getSerializableExtra(BANK_CARD_BEAN);
        token = TokenUtils.getToken(this);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvBankName = (TextView) findViewById(R.id.tv_bank_name);
        ivBankLogo = (ImageView) findViewById(R.id.iv_bank_logo);
        tvBankNumber = (TextView) findViewById(R.id.tv_bank_number);
        checkBox = (CheckBox) findViewById(R.id.check_box);
        btnUnbind = (Button) findViewById(R.id.btn_unbind);
        tvTitle.setText("银行卡");
        tvBankName.setText(bean.getBankName());
        tvBankNumber.setText(HomeBankCardAdapter.cardNumber(bean.getBankCard()));
        // Set before the listener is attached below, so showing the stored flag sends no request.
        checkBox.setChecked(bean.getIsDefault() == 1);
        ivBack.setOnClickListener(new HomeBankCardUnbindActivity$1(this));
        btnUnbind.setOnClickListener(new HomeBankCardUnbindActivity$2(this));
        checkBox.setOnCheckedChangeListener(new HomeBankCardUnbindActivity$3(this));
    }
}
