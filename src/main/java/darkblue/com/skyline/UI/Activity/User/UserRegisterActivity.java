/*
 * First step of phone registration. The user enters a number and requests an SMS code through
 * getVerCode; $4 handles the reply and starts a 60-second countdown via showTime and $5. The user
 * also picks province, city and district in an overlay list, where $6 loads each level starting
 * from root code "0" and $3 records the choices. Tapping next sends the code to
 * UserModel.checkVerify, and $1 then opens the password step with everything collected. The static
 * access methods expose private fields and initAreaData to those callback classes. The fields
 * result and time are shared between the UI thread and the countdown thread.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.Bean.Bean.AreaBean;
import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手机号码注册
 */

public class UserRegisterActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvAgreement;
    private TextView tvNext;
    private EditText etVerCode;
    private TextView tvGetVerCode;
    private EditText etInviCode;
    private EditText etNumber;

    private TextView tvArea;

    private RelativeLayout rlAreaSelect;
    private ListView listView;
    private AreaSelectAdapter adapter;
    /**
     * Holds the items of the level currently shown. It is created in initView, refilled in place
     * by $6, and indexed by tapped position in $3.
     */
    private List<AreaBean> areaList;            //显示页面
    /**
     * The three selections fill in the order province, city, district. Tapping tvArea clears all
     * three, and next requires dataArea.
     */
    private AreaBean dataArea;           //选中的乡镇
    private AreaBean dataCity;           //选中的市
    private AreaBean dataPro;            //选中的省

    /**
     * True while a code may be requested. showTime sets it false when a countdown starts and $5$2
     * sets it true when the countdown ends.
     */
    private boolean result = true;
    /**
     * Seconds left before a new code may be requested. $5 decrements it once per second and resets
     * it to 60 when it reaches 0.
     */
    private int time = 60;           //定时

    private boolean isVerify =false;

    /**
     * Created in onCreate and used for the SMS request; the area and verify calls go through the
     * static model methods.
     */
    private HttpManager httpManager;

    /**
     * Last parsed reply to the code request, stored by $4.
     */
    private RegisterGetVerCode registerGetVerCode;

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{11272, 11273, 11274, 11275, 11276, 11277, 11278, 11279, 11280, 11281});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static readers and setters give the callback classes access to private state, and each
     * setter returns the value it assigned.
     */
    static AreaBean access$000(UserRegisterActivity activity) {
        return activity.dataPro;
    }

    static AreaBean access$002(UserRegisterActivity activity, AreaBean value) {
        activity.dataPro = value;
        return value;
    }

    static AreaBean access$100(UserRegisterActivity activity) {
        return activity.dataCity;
    }

    static TextView access$1000(UserRegisterActivity activity) {
        return activity.tvGetVerCode;
    }

    static AreaBean access$102(UserRegisterActivity activity, AreaBean value) {
        activity.dataCity = value;
        return value;
    }

    static List access$1100(UserRegisterActivity activity) {
        return activity.areaList;
    }

    static ListView access$1200(UserRegisterActivity activity) {
        return activity.listView;
    }

    static AreaBean access$200(UserRegisterActivity activity) {
        return activity.dataArea;
    }

    static AreaBean access$202(UserRegisterActivity activity, AreaBean value) {
        activity.dataArea = value;
        return value;
    }

    static AreaSelectAdapter access$300(UserRegisterActivity activity) {
        return activity.adapter;
    }

    static AreaSelectAdapter access$302(UserRegisterActivity activity, AreaSelectAdapter value) {
        activity.adapter = value;
        return value;
    }

    static TextView access$400(UserRegisterActivity activity) {
        return activity.tvArea;
    }

    static RelativeLayout access$500(UserRegisterActivity activity) {
        return activity.rlAreaSelect;
    }

    /**
     * Bridge from $3 to load the children of the area just chosen.
     */
    static void access$600(UserRegisterActivity activity, String code) {
        activity.initAreaData(code);
    }

    static RegisterGetVerCode access$700(UserRegisterActivity activity) {
        return activity.registerGetVerCode;
    }

    static RegisterGetVerCode access$702(UserRegisterActivity activity, RegisterGetVerCode value) {
        activity.registerGetVerCode = value;
        return value;
    }

    static boolean access$800(UserRegisterActivity activity) {
        return activity.result;
    }

    static boolean access$802(UserRegisterActivity activity, boolean value) {
        activity.result = value;
        return value;
    }

    static int access$900(UserRegisterActivity activity) {
        return activity.time;
    }

    static int access$902(UserRegisterActivity activity, int value) {
        activity.time = value;
        return value;
    }

    //返回自减前的值
    static int access$910(UserRegisterActivity activity) {
        return activity.time--;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        initView();
        addListener();
        initHttpManager();
    }

    /**
     * 操作控件实例对象初始化
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvNext = (TextView) findViewById(R.id.tv_next);
        etNumber = (EditText) findViewById(R.id.et_number);
        etVerCode = (EditText) findViewById(R.id.et_ver_code);
        tvGetVerCode = (TextView) findViewById(R.id.tv_get_ver_code);
        etInviCode = (EditText) findViewById(R.id.et_invi_code);
        tvArea = (TextView) findViewById(R.id.tv_area);
        rlAreaSelect = (RelativeLayout) findViewById(R.id.rl_area_select);
        listView = (ListView) findViewById(R.id.listview);
        // initView runs before addListener, so $3 and $6 find this list already created.
        areaList = new ArrayList<>();
    }

    /**
     * 控件监听接口
     */
    private void addListener() {
        ivBack.setOnClickListener(new UserRegisterActivity$2(this));
        tvAgreement.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvGetVerCode.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        rlAreaSelect.setOnClickListener(this);
        listView.setOnItemClickListener(new UserRegisterActivity$3(this));
    }

    private void initHttpManager() {
        httpManager = new HttpManager();
    }

    @Override
    public void onClick(View v) {
        // Read before the switch, so each button sees the current trimmed number even when it
        // doesn't use it.
        String phoneNum = etNumber.getText().toString().trim();
        switch (v.getId()) {
            case R.id.tv_agreement:
                Intent intent = new Intent(this, HomeWebViewActivity.class);
                intent.putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.REGISTER_XIE_YI);
                startActivity(intent);
                break;
            case R.id.tv_get_ver_code:
                // While a countdown runs, result is false and the tap is ignored without a
                // message.
                if (phoneNum.isEmpty()) {
                    ToastUtil.showTip(this, "请输入手机号");
                } else if (result) {
                    getVerCode(phoneNum);
                }
                break;
            case R.id.tv_area:
                // Reopening the picker discards any earlier choice and restarts at the top level
                // with code "0", so dataArea is null until a full path is picked again.
                dataPro = null;
                dataCity = null;
                dataArea = null;
                rlAreaSelect.setVisibility(View.VISIBLE);
                initAreaData("0");
                break;
            case R.id.rl_area_select:
                // A tap on the overlay background closes it and keeps whatever levels were already
                // chosen.
                rlAreaSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_next:
                if (phoneNum.isEmpty()) {
                    ToastUtil.showTip(this, "请输入手机号");
                } else if (etVerCode.getText().toString().trim().isEmpty()) {
                    ToastUtil.showTip(this, "请输入验证码");
                } else if (dataArea == null) {
                    ToastUtil.showTip(this, "请选择地区");
                } else {
                    // The invite code may be empty and is passed on as typed, after trimming.
                    next(phoneNum, etInviCode.getText().toString().trim());
                }
                break;
        }
    }

    private void getVerCode(String phoneNum) {
        Map<String, String> map = new HashMap<>();
        map.put(MapKey.USER_REGISTER_NUMBER, phoneNum);
        // The "register" type is sent together with the number. The countdown starts only after $4
        // sees a successful reply, not on the tap itself.
        map.put(MapKey.USER_SEND_SMS_TYPE, "register");
        httpManager.postData(HttpConstant.USER_SEND_SMS, map, new UserRegisterActivity$4(this));
    }

    private void next(String phoneNum, String invitCode) {
        // The entered code is read again here, trimmed. The phone number and invite code travel in
        // the callback so $1 can pass them to the next screen.
        UserModel.checkVerify(phoneNum, etVerCode.getText().toString().trim(), new UserRegisterActivity$1(this, phoneNum, invitCode));
    }

    /**
     * Public so that $4 can call it. Testing result and then clearing it keeps a second countdown
     * thread from starting while one is still running.
     */
    public void showTime() {
        if (!result) {
            return;
        }
        result = false;
        new Thread(new UserRegisterActivity$5(this)).start();
    }

    /**
     * 初始化地区信息
     */
    private void initAreaData(String code) {
        // The reply arrives in $6, which replaces the contents of the shared list with this level.
        HomeModel.getCity(code, new UserRegisterActivity$6(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open area picker and consumes the key. Otherwise the default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && rlAreaSelect.getVisibility() == View.VISIBLE) {
            rlAreaSelect.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
