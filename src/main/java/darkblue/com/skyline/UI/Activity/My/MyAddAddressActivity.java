/*
 * Adds or edits a delivery address. onCreate reads from the Intent whether this is an add and, for
 * an edit, the existing MyAddressBean, then fills the form. The area is picked in an overlay list
 * that walks through province, city and district using MyAddAddressActivity$1 and $2; each level
 * is loaded by HomeModel.getCity with the parent code, and "0" loads the top level. Saving
 * validates the form and posts every field plus the add or edit mode, and the address id when
 * editing, through HttpManager; MyAddAddressActivity$3 handles the reply. The three AreaBean
 * fields are the state shared by the picker, the prefill and the save.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.HttpManager;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增地址
 */
public class MyAddAddressActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    public static final String ADDRESS_BEAN = "ADDRESS_BEAN";//地址Bean
    /**
     * Intent boolean key. True opens an empty form in add mode; a missing or false value means
     * edit mode, which also needs ADDRESS_BEAN.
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
    /**
     * Save is a TextView; the response listener disables it while a request is in flight.
     */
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
     * Kept as "1" or "0", the form the request expects.
     */
    private String isDefault = "0";
    private ListView listView;

    private String userId, token;
    /**
     * Either "add" or "edit". initData sets it, and it is sent as the request type; edit mode also
     * sends the address id.
     */
    private String addOrEdit;
    private HttpManager httpManager;
    private NoResultMsg msgBean;
    /**
     * The address being edited. It stays null in add mode and is read only when addOrEdit is
     * "edit".
     */
    MyAddressBean bean;

    /**
     * Entries of the picker level now shown; MyAddAddressActivity$2 clears and refills this same
     * list.
     */
    private List<AreaBean> areaList;
    private AreaSelectAdapter adapter;
    /**
     * Selected province, city and district, filled in that order. The save check tests only
     * dataArea, because both the picker and initData set the other two before or together with it.
     */
    private AreaBean dataPro;
    private AreaBean dataCity;
    private AreaBean dataArea;

    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName;

    static {
        fixHelper.fixfunc(new int[]{11477, 11478, 11479, 11480, 11481, 11482, 11483, 11484, 11485, 11486});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors through which the listener and callback classes read and set the private
     * picker state and views.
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
     * Lets the item click listener load the next level by the code just chosen.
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

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_add_address);
        // A missing extra gives false, which selects edit mode.
        isAddAddress = getIntent().getBooleanExtra(IS_ADD_ADDRESS, false);
        // Edit mode requires this extra, because initData reads its fields without a null check.
        bean = (MyAddressBean) getIntent().getSerializableExtra(ADDRESS_BEAN);
        token = TokenUtils.getToken(this);
        // One HttpManager per screen, used by addAddress.
        httpManager = new HttpManager();
        initView();
        addListener();
        initData();
    }

    /**
     * While the area picker overlay is visible, Back only closes the overlay instead of leaving
     * the screen.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && rlAreaSelect.getVisibility() == View.VISIBLE) {
            rlAreaSelect.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        rlArea.setOnClickListener(this);
        rlAreaSelect.setOnClickListener(this);
        listView.setOnItemClickListener(new MyAddAddressActivity$1(this));
        swit.setOnCheckedChangeListener(this);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        btnSave = (TextView) findViewById(R.id.tv_save);
        etName = (EditText) findViewById(R.id.et_name);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etAddressDetail = (EditText) findViewById(R.id.et_address_detail);
        rlArea = (RelativeLayout) findViewById(R.id.rl_area);
        rlAreaSelect = (RelativeLayout) findViewById(R.id.rl_area_select);
        tvArea = (TextView) findViewById(R.id.tv_area);
        swit = (Switch) findViewById(R.id.swit);
        listView = (ListView) findViewById(R.id.listview);
        // Created here, before any picker reply can arrive, because MyAddAddressActivity$2 clears
        // and fills this list.
        areaList = new ArrayList<>();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Add mode leaves the form blank and all three area fields null, so saving needs a full
        // area pick.
        if (isAddAddress) {
            addOrEdit = "add";
            tvTitle.setText("新增收货地址");
            return;
        }
        addOrEdit = "edit";
        tvTitle.setText("编辑收货地址");
        etName.setText(bean.getName());
        etMobile.setText(bean.getMobile());
        etAddressDetail.setText(bean.getAddress());
        // Fills all three levels from the stored ids and names, so an edit can be saved without
        // reopening the picker.
        dataPro = new AreaBean(bean.getPro_id(), bean.getPro());
        dataCity = new AreaBean(bean.getCity_id(), bean.getCity());
        dataArea = new AreaBean(bean.getArea_id(), bean.getArea());
        tvArea.setText(bean.getPro() + " " + bean.getCity() + " " + bean.getArea());
        // addListener has already attached the switch listener, so this setChecked may fire
        // onCheckedChanged; isDefault is then set again from the same stored value.
        swit.setChecked(bean.getIsDefault() == 1);
        isDefault = String.valueOf(bean.getIsDefault());
    }

    /**
     * 收起键盘
     */
    public void KeyBoardCancle() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_area:
                // Hides the keyboard so it does not cover the overlay list.
                KeyBoardCancle();
                // Clears the previous choice so the item listener starts again at province; until
                // a new district is picked, saving reports that no area is selected.
                dataPro = null;
                dataCity = null;
                dataArea = null;
                rlAreaSelect.setVisibility(View.VISIBLE);
                // The "0" code loads the list whose tapped entry becomes the province.
                initAreaData("0");
                break;
            case R.id.rl_area_select:
                // Tapping the overlay background closes it; any levels already picked stay set,
                // but dataArea stays null until a district is chosen.
                rlAreaSelect.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                // Inputs are trimmed, so entries of only spaces count as empty.
                String name = etName.getText().toString().trim();
                String phone = etMobile.getText().toString().trim();
                String detail = etAddressDetail.getText().toString().trim();
                // The checks run in form order, and only the first missing field is reported.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showTip(this, "请输入收货人姓名");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showTip(this, "请输入手机号");
                } else if (dataArea == null) {
                    ToastUtil.showTip(this, "请选择所在地区");
                } else if (TextUtils.isEmpty(detail)) {
                    ToastUtil.showTip(this, "请输入详细地址");
                } else {
                    // dataPro and dataCity are not null whenever dataArea is set, because the
                    // picker and initData always set them first or together.
                    addAddress("1".equals(isDefault), name, phone, dataPro.getCode(), dataCity.getCode(), dataArea.getCode(), detail, token);
                }
                break;
        }
    }

    /**
     * Switch开关切换监听
     *
     * @param buttonView 被监听的Switch控件
     * @param isChecked  开关切换   ture为开，false为关
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps isDefault in step with the switch, including the setChecked call made in initData.
        isDefault = isChecked ? "1" : "0";
    }

    /**
     * 区域选择 省市数据
     */
    private void initAreaData(String type) {
        // Each reply replaces the picker list through MyAddAddressActivity$2.
        HomeModel.getCity(type, new MyAddAddressActivity$2(this));
    }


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
    private void addAddress(boolean isDefault, String buyerName, String buyerPhone, String buyerProvince,
                                   String buyerCity, String buyerDistrict, String buyerAddress, String authorizationMSG) {
        Map<String, String> map = new HashMap<>();
        map.put(MapKey.TOKEN, authorizationMSG);
        map.put(MapKey.ADDRESS_NAME, buyerName);
        map.put(MapKey.ADDRESS_MOBILE, buyerPhone);
        map.put(MapKey.ADDRESS_PRO_ID, buyerProvince);
        map.put(MapKey.ADDRESS_CITY_ID, buyerCity);
        map.put(MapKey.ADDRESS_AREA_ID, buyerDistrict);
        map.put(MapKey.ADDRESS_DETAIL, buyerAddress);
        // The boolean is turned back into "1" or "0" for the request.
        map.put(MapKey.ADDRESS_DEFAULT, isDefault ? "1" : "0");
        map.put(MapKey.ADDRESS_TYPE, addOrEdit);
        if (addOrEdit.equals("edit")) {
            // Only edits carry the address id, taken from the bean that came with the Intent.
            map.put(MapKey.ADDRESS_ADDRESS_ID, bean.getId());
        }
        // The mode is passed to the listener so that its success message matches add or edit.
        httpManager.postData(HttpConstant.MY_ADDRESS_ACTION, map, new MyAddAddressActivity$3(this, addOrEdit));
    }
}
