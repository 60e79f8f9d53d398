package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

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
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;

import java.util.List;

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
     * Holds the list currently shown in the area picker; it is replaced at each level from
     * province to city to town.
     */
    private List<AreaBean> areaList;            //显示页面
    /**
     * Three picker levels that are filled in the order province, city, town; each one is set
     * through its access$x02 setter.
     */
    private AreaBean dataArea;           //选中的乡镇
    private AreaBean dataCity;           //选中的市
    private AreaBean dataPro;            //选中的省

    /**
     * Flag shared with the countdown code through access$800 and access$802.
     */
    private boolean result = true;
    /**
     * Seconds left on the verification-code countdown; it starts at 60 and must be set back to 60
     * before the next countdown.
     */
    private int time = 60;           //定时

    /**
     * Never read or written by the Java code in this class.
     */
    private boolean isVerify =false;

    private HttpManager httpManager;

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
     * The access$ methods give the nested listener and countdown classes read and write access to
     * private state.
     */
    static AreaBean access$000(UserRegisterActivity activity) {
        return activity.dataPro;
    }

    /**
     * Setters return the value they store, so they can be used as an expression.
     */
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

    /**
     * Raw List type; callers get no element type check.
     */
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
     * Loads the next picker level for the given area code.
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

    /**
     * Used to put the countdown back, for example to 60, before it runs again.
     */
    static int access$902(UserRegisterActivity activity, int value) {
        activity.time = value;
        return value;
    }

    //返回自减前的值
    static int access$910(UserRegisterActivity activity) {
        return activity.time--;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 操作控件实例对象初始化
     */
    private native void initView();

    /**
     * 控件监听接口
     */
    private native void addListener();

    private native void initHttpManager();

    @Override
    public native void onClick(View v);

    /**
     * Asks for a code for the number; the countdown is run from showTime.
     */
    private native void getVerCode(String phoneNum);

    /**
     * Goes on to the password step with the phone number and the invitation code.
     */
    private native void next(String phoneNum, String invitCode);

    public native void showTime();

    /**
     * 初始化地区信息
     */
    private native void initAreaData(String code);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);
}
