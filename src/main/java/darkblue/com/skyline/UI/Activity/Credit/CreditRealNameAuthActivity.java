/*
 * Collects the user's real name, ID number and ID type for identity verification, then moves on to
 * the ID photo screen. onCreate finds the views and sends taps on the back icon, the ID-type row,
 * the agreement link and the next button to a single onClick switch. The ID-type row opens a list
 * dialog whose listener writes the choice into tvCardType through access$000. next checks the
 * name, the number and the agreement checkbox in that order; if all pass, it starts
 * CreditIDPhotoActivity with the three values as extras.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;
import darkblue.com.skyline.Utils.ToastUtil;

public class CreditRealNameAuthActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvTitle, tvXieXi;
    private EditText etName, etCard;
    private TextView tvCardType;
    private Button btnNext;
    private ImageView ivBack;
    private CheckBox checkBox;
    private LinearLayout llIdType;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{11852, 11853, 11854, 11855, 11856, 11857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the dialog listener access to the card-type text view that it updates.
     */
    static TextView access$000(CreditRealNameAuthActivity activity) {
        return activity.tvCardType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_real_name_auth);
        initView();
        addListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_id_type:
                TypeSelectDialog();
                break;
            case R.id.tv_xie_xi:
                // Opens the user service agreement in the web view screen, which picks the page
                // from the FU_WU_XIE_YI_USER load type.
                startActivity(new Intent(this, HomeWebViewActivity.class)
                        .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.FU_WU_XIE_YI_USER));
                break;
            case R.id.btn_next:
                next();
                break;
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("实名认证");
        etName = (EditText) findViewById(R.id.et_name);
        etCard = (EditText) findViewById(R.id.et_card);
        tvCardType = (TextView) findViewById(R.id.tv_card_type);
        llIdType = (LinearLayout) findViewById(R.id.ll_id_type);
        checkBox = (CheckBox) findViewById(R.id.check_box);
        tvXieXi = (TextView) findViewById(R.id.tv_xie_xi);
        btnNext = (Button) findViewById(R.id.btn_next);
    }

    /**
     * 证件类型选择
     */
    private void TypeSelectDialog() {
        // The same array goes to both setItems and the listener, so the index the listener gets
        // maps back to the label shown.
        String[] type = {"身份证", "护照", "港澳居民来往内地通行证", "台湾居民来往大陆通行证"};
        // The dialog only sets the text of tvCardType; next later reads the type back from that
        // view, not from a separate field.
        new AlertDialog.Builder(this).setTitle("证件类型").setItems(type, new CreditRealNameAuthActivity$1(this, type)).show();
    }

    /**
     * 下一步
     */
    private void next() {
        // trim makes input of only spaces count as empty for the checks below.
        String name = etName.getText().toString().trim();
        String card = etCard.getText().toString().trim();
        // Only the first failing check is reported; for example, an empty name with the box
        // unchecked shows only the name hint. The card type is sent as whatever tvCardType
        // currently shows.
        if (name.isEmpty()) {
            ToastUtil.showTip(this, "请输入真实姓名");
        } else if (card.isEmpty()) {
            ToastUtil.showTip(this, "请输入证件号码");
        } else if (!checkBox.isChecked()) {
            ToastUtil.showTip(this, "请阅读并同意用户服务协议");
        } else {
            //下一步: 上传证件照片
            startActivity(new Intent(this, CreditIDPhotoActivity.class)
                    .putExtra(CreditInfoAuthActivity.USER_NAME, name)
                    .putExtra(CreditInfoAuthActivity.USER_CARD_NUM, card)
                    .putExtra(CreditInfoAuthActivity.USER_CARD_TYPE, tvCardType.getText().toString()));
        }
    }

    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
        llIdType.setOnClickListener(this);
        tvXieXi.setOnClickListener(this);
        btnNext.setOnClickListener(this);
    }
}
