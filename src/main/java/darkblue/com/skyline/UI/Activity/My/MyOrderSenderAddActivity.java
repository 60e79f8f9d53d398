/*
 * Collects a new deliverer's name, id number, mobile and vehicle, checks the name and mobile, and
 * submits them through MyModel.addSender with the stored token. onCreate fetches the token before
 * initView wires the back and finish buttons to onClick. The reply goes to
 * MyOrderSenderAddActivity$1, which closes the screen on success.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

public class MyOrderSenderAddActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView ivBack;
    private TextView tvTitle;
    private EditText etName;
    private EditText etId;
    private EditText etMobile;
    private EditText etCar;
    private Button btnFinish;
    private String token;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12153, 12154, 12155, 12156});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_finish:
                addSender();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_sender_add);
        token = TokenUtils.getToken(this);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("添加送货人");
        etName = (EditText) findViewById(R.id.et_name);
        etId = (EditText) findViewById(R.id.et_id);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etCar = (EditText) findViewById(R.id.et_car);
        btnFinish = (Button) findViewById(R.id.btn_finish);
        ivBack.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
    }

    private void addSender() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        // Only the name and mobile are checked; the id and vehicle are sent trimmed even when
        // empty.
        if (name.isEmpty()) {
            ToastUtil.showTip(this, "请输入送货人姓名");
        } else if (!mobile.matches("1\\d{10}")) {
            ToastUtil.showTip(this, "请输入正确的手机号码");
        } else {
            // The arguments go in the order token, name, id, mobile, vehicle.
            MyModel.addSender(token, name, etId.getText().toString().trim(), mobile, etCar.getText().toString().trim(),
                    new MyOrderSenderAddActivity$1(this));
        }
    }
}
