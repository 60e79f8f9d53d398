/*
 * Last step of binding a bank card: the user enters the code sent to the card's reserved mobile
 * and submits it. onCreate reads the token and the name, id card, bank card and mobile passed in,
 * then builds the views. It then sends a code at once by calling onClick with the help text view.
 * Tapping next sends every value plus the code to the bind request; success closes the screen and
 * failure shows the server's message.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

/**认证手机界面
 * */

public class HomeVerifyPhoneNumberActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvNext;
    private TextView tvHelp;
    private EditText etCode;
    /**
     * Extra keys under which the previous screen passes the mobile, bank card and id card; the
     * real name uses HomeAddBankCardActivity's key instead.
     */
    public static final String MOBILE = "MOBILE";
    public static final String BANK_CARD = "BANK_CARD";
    public static final String ID_CARD = "ID_CARD";
    private String token;
    private String name;
    private String idCard;
    private String bankCard;
    private String mobile;

    static {
        fixHelper.fixfunc(new int[]{11581, 11582, 11583, 11584, 11585});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvNext = (TextView) findViewById(R.id.tv_next);
        tvHelp = (TextView) findViewById(R.id.tv_help);
        etCode = (EditText) findViewById(R.id.et_code);
        tvTitle.setText("验证手机号");
    }
    private void addListener() {
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
    }
    /**
     * The code is trimmed first, and an empty code stops here with a prompt and no request. The
     * tip reads "绑定成功" on success or the error text otherwise. The screen closes only on success,
     * so a wrong code can be retyped or resent.
     */
    private void bindFinish() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showTip(this, "请输入验证码");
            return;
        }
        HomeModel.bindBankCard(token, name, idCard, bankCard, mobile, code, new HomeModel.getResultMsgCallBack() {
            @Override
            public void getResult(NoResultMsg msg) {
                ToastUtil.showTip(HomeVerifyPhoneNumberActivity.this, msg.isSuccess() ? "绑定成功" : msg.getErrMsg());
                if (msg.isSuccess()) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                bindFinish();
                break;
            case R.id.tv_help: //(重新)发送验证码到银行预留手机号
                // Requests a new code for the stored mobile with the purpose "bind", once per tap.
                // On success the tip names the number; otherwise it shows the error.
                UserModel.getVerCode(mobile, "bind", new UserModel.getVerCodeCallBack() {
                    @Override
                    public void getVerCode(RegisterGetVerCode verCode) {
                        ToastUtil.showTip(HomeVerifyPhoneNumberActivity.this,
                                verCode.isSuccess() ? "验证码已发送至 " + mobile : verCode.getErrMsg());
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_verify_phone_number);
        token = TokenUtils.getToken(this);
        name = getIntent().getStringExtra(HomeAddBankCardActivity.USER_REAL_NAME);
        idCard = getIntent().getStringExtra(ID_CARD);
        bankCard = getIntent().getStringExtra(BANK_CARD);
        mobile = getIntent().getStringExtra(MOBILE);
        initView();
        addListener();
        // Sends the first code automatically. It must come after initView and addListener, because
        // onClick switches on tvHelp's id, and after mobile has been read from the extras.
        onClick(tvHelp);
    }
}
