/*
 * Form for adding a bank card: holder name, ID card number, card number and the bank's reserved
 * mobile number. If a real name was passed in, the name field is filled and locked. next validates
 * the fields in order and shows the first problem it finds. When every field passes, it saves the
 * name and ID card on the server. Only after a successful reply does it open
 * HomeVerifyPhoneNumberActivity with all four values and close itself. The two info links show
 * fixed text dialogs.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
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

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeAddBankCardActivity extends AppCompatActivity implements View.OnClickListener {


    static {
        fixHelper.fixfunc(new int[]{11089, 11090, 11091, 11092, 11093, 11094});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Intent extra key for the real name. Both card-list screens send it to this form, and the
     * form forwards it to the verification screen.
     */
    public static final String USER_REAL_NAME = "USER_REAL_NAME";

    private ImageView ivBack;
    private TextView tvTitle;

    private TextView etName;
    private EditText etIdCard;
    private EditText etBankCard;
    private EditText etMobile;
    private Button btnNext;
    private TextView tvSecurityAssurance;
    private TextView tvCardholderDetail;

    private String userRealName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_add_bank_card);
        // This is null when no extra is present; the TextUtils.isEmpty check in initView handles
        // that case.
        userRealName = getIntent().getStringExtra(USER_REAL_NAME);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etName = (TextView) findViewById(R.id.et_name);
        etIdCard = (EditText) findViewById(R.id.et_id_card);
        etBankCard = (EditText) findViewById(R.id.et_bank_card);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        btnNext = (Button) findViewById(R.id.btn_next);
        tvSecurityAssurance = (TextView) findViewById(R.id.tv_security_assurance);
        tvCardholderDetail = (TextView) findViewById(R.id.tv_cardholder_detail);
        tvTitle.setText("添加银行卡");
        //已实名: 只能绑定本人的卡
        if (!TextUtils.isEmpty(userRealName)) {
            etName.setText(userRealName);
            // Disabled so the prefilled name cannot be edited, while next still reads it from the
            // field.
            etName.setEnabled(false);
        }
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        tvSecurityAssurance.setOnClickListener(this);
        tvCardholderDetail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                next();
                break;
            case R.id.tv_security_assurance:
                DialogShow("安全保障");
                break;
            case R.id.tv_cardholder_detail:
                DialogShow("持卡人说明");
                break;
        }
    }

    //保存持卡人信息后到验证手机页面
    private void next() {
        String name = etName.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        String bankCard = etBankCard.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        // Checks run in order and stop at the first failure, so each tap shows at most one tip.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showTip(this, "请输入持卡人姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showTip(this, "请输入身份证号");
        } else if (!bankCard.matches("\\d{12,19}")) {
            ToastUtil.showTip(this, "请输入正确的银行卡号");
        } else if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showTip(this, "请输入银行预留手机号");
        } else {
            // Only the name and ID card are sent here; the card number and mobile reach the
            // verification screen as extras.
            HomeModel.bindUserSave(TokenUtils.getToken(this), name, idCard, new HomeModel.getResultMsgCallBack() {
                @Override
                public void getResult(NoResultMsg msg) {
                    if (msg.isSuccess()) {
                        // The anonymous callback can use name, idCard, bankCard and mobile because
                        // they are effectively final locals.
                        startActivity(new Intent(HomeAddBankCardActivity.this, HomeVerifyPhoneNumberActivity.class).putExtra(USER_REAL_NAME, name)
                                .putExtra(HomeVerifyPhoneNumberActivity.ID_CARD, idCard).putExtra(HomeVerifyPhoneNumberActivity.BANK_CARD, bankCard)
                                .putExtra(HomeVerifyPhoneNumberActivity.MOBILE, mobile));
                        // Finishing removes the form from the back stack, so pressing back on the
                        // verification screen skips it.
                        finish();
                    } else {
                        ToastUtil.showTip(HomeAddBankCardActivity.this, msg.getErrMsg());
                    }
                }
            });
        }
    }

    /**
     * Any title other than the holder note gets the security text. For example, the title 安全保障
     * shows the encryption note.
     */
    private void DialogShow(String where) {
        HomeAccountCashActivity.showDialog(this, where, where.equals("持卡人说明")
                ? "为保证账户资金安全，只能绑定持卡人本人的银行卡" : "银行卡信息加密传输，仅用于银行验证身份");
    }
}
