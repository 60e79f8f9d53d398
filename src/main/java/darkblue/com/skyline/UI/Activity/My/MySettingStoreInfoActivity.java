/*
 * Edits one store field, chosen by the STORE_INFO_SETTING extra. For name, phone, owner name and
 * address, initView picks the request key and title, and tapping finish sends the trimmed text
 * through MyModel.settingStoreInfo. For the region, and for any value it does not recognize, the
 * text field is replaced by a list. initAreaData loads the top level, MySettingStoreInfoActivity$4
 * fills the list, and MySettingStoreInfoActivity$1 walks province, city and area before submitting
 * all three codes. The static access$ methods let those listener classes read and write the
 * private fields they share.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.Bean.Bean.AreaBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.ArrayList;
import java.util.List;

public class MySettingStoreInfoActivity extends AppCompatActivity implements View.OnClickListener{

    private String token;
    /**
     * Request field name for the text update. initView sets it from settingType; it stays null in
     * region mode, where the finish button is hidden.
     */
    private String key;

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvFinish;

    private EditText etInfo;
    private ListView listView;
    private RelativeLayout rlAreaSelect;

    private AreaSelectAdapter adapter;

    /**
     * One of the SETTING_ constants; defaults to SETTING_NAME when the extra is absent.
     */
    private int settingType;

    /**
     * Entries of the level currently shown. The list is reused across levels so the adapter keeps
     * pointing at the same object.
     */
    private List<AreaBean> areaList;

    /**
     * Null until picked. MySettingStoreInfoActivity$1 checks whether dataPro and dataCity are set
     * to tell which level the next tap fills.
     */
    private AreaBean dataPro,dataCity,dataArea;

    public static final String STORE_INFO_SETTING = "STORE_INFO_SETTING";
    /**
     * STORE_INFO_SETTING 的取值: 改哪一项
     */
    public static final int SETTING_NAME = 1, SETTING_MOBILE = 2, SETTING_SELLER_NAME = 3, SETTING_ADDRESS = 4, SETTING_AREA = 5;

    static {
        fixHelper.fixfunc(new int[]{11563, 11564, 11565, 11566, 11567, 11568, 11569});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The $x02 variants assign the field and return the assigned value so the caller can chain on
     * it, as MySettingStoreInfoActivity$4 does with setList.
     */
    static AreaSelectAdapter access$000(MySettingStoreInfoActivity activity) {
        return activity.adapter;
    }

    static AreaSelectAdapter access$002(MySettingStoreInfoActivity activity, AreaSelectAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    static AreaBean access$100(MySettingStoreInfoActivity activity) {
        return activity.dataArea;
    }

    static AreaBean access$102(MySettingStoreInfoActivity activity, AreaBean area) {
        activity.dataArea = area;
        return area;
    }

    static String access$200(MySettingStoreInfoActivity activity) {
        return activity.token;
    }

    static AreaBean access$300(MySettingStoreInfoActivity activity) {
        return activity.dataPro;
    }

    static AreaBean access$302(MySettingStoreInfoActivity activity, AreaBean area) {
        activity.dataPro = area;
        return area;
    }

    static AreaBean access$400(MySettingStoreInfoActivity activity) {
        return activity.dataCity;
    }

    static AreaBean access$402(MySettingStoreInfoActivity activity, AreaBean area) {
        activity.dataCity = area;
        return area;
    }

    /**
     * The last argument, named pwd here, receives the token from MySettingStoreInfoActivity$1 and
     * is passed on as submitSettingInfoArea's token parameter.
     */
    static void access$500(MySettingStoreInfoActivity activity, String pId, String cityId, String areaId, String pwd) {
        activity.submitSettingInfoArea(pId, cityId, areaId, pwd);
    }

    static void access$600(MySettingStoreInfoActivity activity, String areaId) {
        activity.initAreaData(areaId);
    }

    static RelativeLayout access$700(MySettingStoreInfoActivity activity) {
        return activity.rlAreaSelect;
    }

    /**
     * Raw List return type; callers cast its elements to AreaBean.
     */
    static List access$800(MySettingStoreInfoActivity activity) {
        return activity.areaList;
    }

    static ListView access$900(MySettingStoreInfoActivity activity) {
        return activity.listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_store_info);
        token = TokenUtils.getToken(this);
        settingType = getIntent().getIntExtra(STORE_INFO_SETTING, SETTING_NAME);
        initView();
        addListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.rl_area_select: //地区页只有选择列表, 点空白处退出
                finish();
                break;
            case R.id.tv_finish:
                String text = etInfo.getText().toString().trim();
                if (text.isEmpty()) {
                    // The hint doubles as the error tip, e.g. "请输入门店名称" for SETTING_NAME, because
                    // initView builds it from the title.
                    ToastUtil.showTip(this, etInfo.getHint().toString());
                } else {
                    // key was fixed in initView. The text is already trimmed, so leading and
                    // trailing spaces are never sent.
                    submitSettingInfo(token, text, key);
                }
                break;
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvFinish = (TextView) findViewById(R.id.tv_finish);
        etInfo = (EditText) findViewById(R.id.et_info);
        listView = (ListView) findViewById(R.id.listview);
        rlAreaSelect = (RelativeLayout) findViewById(R.id.rl_area_select);
        areaList = new ArrayList<>();
        switch (settingType) {
            case SETTING_NAME:
                tvTitle.setText("门店名称");
                key = MapKey.MY_APPLY_SELLER_SHOP_NAME;
                break;
            case SETTING_MOBILE:
                tvTitle.setText("门店电话");
                key = MapKey.STORE_SETTING_TEL;
                // The phone input type only changes the keyboard; the text gets no further check
                // before submit.
                etInfo.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case SETTING_SELLER_NAME:
                tvTitle.setText("店主姓名");
                key = MapKey.STORE_SETTING_NAME;
                break;
            case SETTING_ADDRESS:
                tvTitle.setText("详细地址");
                key = MapKey.USER_SAVE_ADDRESS;
                break;
            default: //所在地区: 直接选省市区
                // Also reached for any settingType other than 1 to 4, not only SETTING_AREA.
                tvTitle.setText("所在地区");
                etInfo.setVisibility(View.GONE);
                tvFinish.setVisibility(View.GONE);
                rlAreaSelect.setVisibility(View.VISIBLE);
                // Loads the list with parent id "0". MySettingStoreInfoActivity$1 treats the first
                // pick from this list as the province.
                initAreaData("0");
        }
        // Runs in every mode, including region mode, where etInfo is hidden and the hint is never
        // seen.
        etInfo.setHint("请输入" + tvTitle.getText());
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        tvFinish.setOnClickListener(this);
        rlAreaSelect.setOnClickListener(this);
        // Item clicks only matter in region mode, the only mode that shows the list.
        listView.setOnItemClickListener(new MySettingStoreInfoActivity$1(this));
    }

    private void submitSettingInfo(String token, String text, String key) {
        MyModel.settingStoreInfo(token, key, text, new MySettingStoreInfoActivity$2(this));
    }

    private void initAreaData(String areaId) {
        // Each call replaces the whole list content with the children of areaId through
        // MySettingStoreInfoActivity$4.
        HomeModel.getCity(areaId, new MySettingStoreInfoActivity$4(this));
    }

    /**
     * Argument order matters: province id, then city id, then area id, then token.
     */
    private void submitSettingInfoArea(String pId,String cityId,String areaId,String token) {
        MyModel.settingStoreAddress(token, pId, cityId, areaId, new MySettingStoreInfoActivity$3(this));
    }
}
