package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.Bean.Bean.AreaBean;
import darkblue.com.skyline.Bean.Bean.MyAddressBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;

import java.util.List;

/**
 * 新增地址
 */
public class MyAddAddressActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    /**
     * Extra key for an existing address bean passed in to be edited.
     */
    public static final String ADDRESS_BEAN = "ADDRESS_BEAN";//地址Bean
    /**
     * Extra key for the flag that says whether a new address is being added; the flag defaults to
     * false.
     */
    public static final String IS_ADD_ADDRESS = "IS_ADD_ADDRESS";
    private boolean isAddAddress = false;
    /**
     * 标题栏
     */
    private TextView tvTitle;
    /**
     * 返回和保存按钮
     */
    private ImageView ivBack;
    private TextView btnSave;
    /**
     * 输入姓名、手机
     */
    private EditText etName, etMobile, etAddressDetail;

    /**
     * 设置地址区
     */
    private RelativeLayout rlArea, rlMobile, rlName, rlAreaSelect;
    private TextView tvArea;
    private Switch swit;
    /**
     * Default flag held as a string, "0" when the switch is off; addAddress takes a boolean
     * instead.
     */
    private String isDefault = "0";
    private ListView listView;

    private String userId, token;
    private String addOrEdit;
    private HttpManager httpManager;
    private NoResultMsg msgBean;
    MyAddressBean bean;

    /**
     * Area list for the current level of the province, city and district picker.
     */
    private List<AreaBean> areaList;
    private AreaSelectAdapter adapter;
    /**
     * The chosen province, city and district; nested callbacks read and replace them through
     * static accessors.
     */
    private AreaBean dataPro;
    private AreaBean dataCity;
    private AreaBean dataArea;

    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName;

    static {
        // Registers the ten native methods of this activity; every native call depends on this
        // running first.
        fixHelper.fixfunc(new int[]{11477, 11478, 11479, 11480, 11481, 11482, 11483, 11484, 11485, 11486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the item click listener and the network callbacks read and update the
     * adapter, selected areas, views and result bean.
     */
    static AreaSelectAdapter access$000(MyAddAddressActivity activity) {
        return activity.adapter;
    }

    static AreaSelectAdapter access$002(MyAddAddressActivity activity, AreaSelectAdapter value) {
        activity.adapter = value;
        return value;
    }

    static AreaBean access$100(MyAddAddressActivity activity) {
        return activity.dataArea;
    }

    static NoResultMsg access$1000(MyAddAddressActivity activity) {
        return activity.msgBean;
    }

    static NoResultMsg access$1002(MyAddAddressActivity activity, NoResultMsg value) {
        activity.msgBean = value;
        return value;
    }

    static AreaBean access$102(MyAddAddressActivity activity, AreaBean value) {
        activity.dataArea = value;
        return value;
    }

    static AreaBean access$200(MyAddAddressActivity activity) {
        return activity.dataPro;
    }

    static AreaBean access$202(MyAddAddressActivity activity, AreaBean value) {
        activity.dataPro = value;
        return value;
    }

    static AreaBean access$300(MyAddAddressActivity activity) {
        return activity.dataCity;
    }

    static AreaBean access$302(MyAddAddressActivity activity, AreaBean value) {
        activity.dataCity = value;
        return value;
    }

    static TextView access$400(MyAddAddressActivity activity) {
        return activity.tvArea;
    }

    static RelativeLayout access$500(MyAddAddressActivity activity) {
        return activity.rlAreaSelect;
    }

    static TextView access$600(MyAddAddressActivity activity) {
        return activity.btnSave;
    }

    /**
     * Lets the item click listener load the next picker level by calling the private initAreaData.
     */
    static void access$700(MyAddAddressActivity activity, String type) {
        activity.initAreaData(type);
    }

    static List access$800(MyAddAddressActivity activity) {
        return activity.areaList;
    }

    static ListView access$900(MyAddAddressActivity activity) {
        return activity.listView;
    }

    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Native key handler, presumably used to intercept back presses.
     */
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    /**
     * 添加监听
     */
    private native void addListener();

    /**
     * 初始化界面
     */
    private native void initView();

    /**
     * 初始化数据
     */
    private native void initData();

    /**
     * 收起键盘
     */
    public native void KeyBoardCancle();

    public native void onClick(View v);

    /**
     * Switch开关切换监听
     *
     * @param buttonView 被监听的Switch控件
     * @param isChecked  开关切换   ture为开，false为关
     */
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    /**
     * 区域选择 省市数据
     */
    private native void initAreaData(String type);


    /**
     * 添加地址
     *
     * @param isDefault        是否默认
     * @param buyerName        收获人姓名
     * @param buyerPhone       收获人手机
     * @param buyerProvince    省
     * @param buyerCity        市
     * @param buyerDistrict    区县
     * @param buyerAddress     详细地址
     * @param authorizationMSG token
     */
    private native void addAddress(boolean isDefault, String buyerName, String buyerPhone, String buyerProvince,
                                   String buyerCity, String buyerDistrict, String buyerAddress, String authorizationMSG);
}
