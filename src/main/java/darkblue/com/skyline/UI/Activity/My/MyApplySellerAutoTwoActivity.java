/*
 * Second step of a seller application: collects the shop name, ID number, shop phone, a
 * province/city/district choice and two gallery photos, then hands them back to the calling step
 * as an activity result. Area picking is split across the row click here, listener $1 (tap
 * handling) and callback $2 (list refresh), all sharing areaList and the three AreaBean fields.
 * Photos come back through onActivityResult in a fixed two-pick sequence. Nothing is sent to a
 * server from this screen.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.Bean.Bean.AreaBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请卖家，第二步
 */
public class MyApplySellerAutoTwoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code for the gallery pick; onActivityResult ignores results carrying any other code.
     */
    public final static int STORE_IMG_CODE = 1020;
    private TextView tvTitle, tvArea;
    private ImageView ivBack;
    private Button btnFinish;

    private RelativeLayout rlArea, rlStoreImg, rlAreaSelect;
    private ListView listView;

    private TextView tvIDClassify;
    private EditText etShopName, etIDCard, etShopMobile;


    private String token;
    /**
     * One list reused for every area level; callback $2 refills it and listener $1 reads the
     * tapped entry by position.
     */
    private List<AreaBean> areaList;
    /**
     * Null until the first area response arrives, when callback $2 creates and attaches it.
     */
    private AreaSelectAdapter adapter;

    /**
     * Licence photo path; it is set only while a store photo path already exists, so a non-null
     * value implies both photos are chosen.
     */
    private String imgYingYe;
    private String imgMenDian;

    // 方法体由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{12653, 12654, 12655, 12656, 12657, 12658, 12659, 12660});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供 MyApplySellerAutoTwoActivity$1 / $2 访问私有成员，名称由运行时代码按名查找
    static AreaSelectAdapter access$000(MyApplySellerAutoTwoActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the new adapter so callback $2 can chain setList on it.
     */
    static AreaSelectAdapter access$002(MyApplySellerAutoTwoActivity activity, AreaSelectAdapter value) {
        activity.adapter = value;
        return value;
    }

    static AreaBean access$100(MyApplySellerAutoTwoActivity activity) {
        return activity.dataArea;
    }

    static AreaBean access$102(MyApplySellerAutoTwoActivity activity, AreaBean value) {
        activity.dataArea = value;
        return value;
    }

    static AreaBean access$200(MyApplySellerAutoTwoActivity activity) {
        return activity.dataPro;
    }

    static AreaBean access$202(MyApplySellerAutoTwoActivity activity, AreaBean value) {
        activity.dataPro = value;
        return value;
    }

    static AreaBean access$300(MyApplySellerAutoTwoActivity activity) {
        return activity.dataCity;
    }

    static AreaBean access$302(MyApplySellerAutoTwoActivity activity, AreaBean value) {
        activity.dataCity = value;
        return value;
    }

    static TextView access$400(MyApplySellerAutoTwoActivity activity) {
        return activity.tvArea;
    }

    static RelativeLayout access$500(MyApplySellerAutoTwoActivity activity) {
        return activity.rlAreaSelect;
    }

    /**
     * Used by listener $1 to load the child areas of the tapped province or city.
     */
    static void access$600(MyApplySellerAutoTwoActivity activity, String code) {
        activity.initAreaData(code);
    }

    /**
     * Returns the raw list; callers cast the elements to AreaBean.
     */
    static List access$700(MyApplySellerAutoTwoActivity activity) {
        return activity.areaList;
    }

    static ListView access$800(MyApplySellerAutoTwoActivity activity) {
        return activity.listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply_seller_auto_two);
        // initView must run first: getInfoIntent writes into its views and addListener attaches to
        // them.
        initView();
        getInfoIntent();
        addListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves both photo paths unchanged.
        if (requestCode != STORE_IMG_CODE || resultCode != RESULT_OK) {
            return;
        }
        //先门店照片后营业执照, 再选就从门店照片重来
        String path = MyApplySellerAutoActivity.getPath(this, data.getData());
        // Example: picks A, B, C give store A and licence B after two, then store C and licence
        // null after the third, so finishing is blocked again until one more pick.
        if (imgMenDian == null || imgYingYe != null) {
            imgMenDian = path;
            imgYingYe = null;
            ToastUtil.showTip(this, "已选择门店照片，请再选择营业执照");
        } else {
            imgYingYe = path;
            ToastUtil.showTip(this, "已选择营业执照");
        }
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("门店资料");
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvIDClassify = (TextView) findViewById(R.id.tv_id_classify);
        etIDCard = (EditText) findViewById(R.id.et_id_card);
        etShopName = (EditText) findViewById(R.id.et_shop_name);
        etShopMobile = (EditText) findViewById(R.id.et_shop_mobile);
        rlArea = (RelativeLayout) findViewById(R.id.rl_area);
        tvArea = (TextView) findViewById(R.id.tv_area);
        rlStoreImg = (RelativeLayout) findViewById(R.id.rl_store_img);
        btnFinish = (Button) findViewById(R.id.btn_finish);
        rlAreaSelect = (RelativeLayout) findViewById(R.id.rl_area_select);
        listView = (ListView) findViewById(R.id.listview);
        // Created here so it exists before any area response, since callback $2 clears it without
        // a null check.
        areaList = new ArrayList<>();
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        rlArea.setOnClickListener(this);
        rlAreaSelect.setOnClickListener(this);
        rlStoreImg.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
        listView.setOnItemClickListener(new MyApplySellerAutoTwoActivity$1(this));
    }

    private void getInfoIntent() {
        //第一步带来的证件类型和号码
        IDClassify = getIntent().getStringExtra("IDClassify");
        IDCard = getIntent().getStringExtra("IDCard");
        tvIDClassify.setText(IDClassify);
        etIDCard.setText(IDCard);
    }

    private void finishRegisterSeller() {
        String shopName = etShopName.getText().toString().trim();
        String idCard = etIDCard.getText().toString().trim();
        String shopMobile = etShopMobile.getText().toString().trim();
        // Checks run in order and only the first failure is shown. Testing dataArea alone is
        // enough because listener $1 sets it only after the province and city are set.
        if (shopName.isEmpty()) {
            ToastUtil.showTip(this, "请输入门店名称");
        } else if (idCard.isEmpty()) {
            ToastUtil.showTip(this, "请输入证件号码");
        } else if (shopMobile.isEmpty()) {
            ToastUtil.showTip(this, "请输入门店电话");
        } else if (dataArea == null) {
            ToastUtil.showTip(this, "请选择地区");
        } else if (imgYingYe == null) {
            ToastUtil.showTip(this, "请上传门店照片和营业执照");
        } else {
            //交回第一步, 由它上传图片并提交申请
            setResult(RESULT_OK, new Intent().putExtra(MapKey.MY_APPLY_SELLER_SHOP_NAME, shopName)
                    .putExtra(MapKey.MY_APPLY_SELLER_CARD_TYPE, IDClassify)
                    .putExtra(MapKey.MY_APPLY_SELLER_CARD_NUMBER, idCard)
                    .putExtra(MapKey.MY_APPLY_SELLER_SHOP_PHONE, shopMobile)
                    .putExtra(MapKey.MY_APPLY_SELLER_PRO, dataPro.getCode())
                    .putExtra(MapKey.MY_APPLY_SELLER_CITY, dataCity.getCode())
                    .putExtra(MapKey.MY_APPLY_SELLER_AREA, dataArea.getCode())
                    .putExtra(MyApplySellerAutoActivity.AREA_NAME, tvArea.getText().toString())
                    .putExtra(MapKey.MY_APPLY_SELLER_SHOP_IMG, imgMenDian)
                    .putExtra(MapKey.MY_APPLY_SELLER_YINGYE_IMG, imgYingYe));
            // Closes the screen after setResult so the caller receives the extras above.
            finish();
        }
    }

    // 根据code获取地区列表
    private void initAreaData(String code) {
        // The response is handled by callback $2, which refills the list shown in the panel.
        HomeModel.getCity(code, new MyApplySellerAutoTwoActivity$2(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_area:
                // Clearing all three restarts picking at the province and blocks finishing until a
                // full new choice is made.
                dataPro = null;
                dataCity = null;
                dataArea = null;
                rlAreaSelect.setVisibility(View.VISIBLE);
                // The code "0" is the one used here to request the top-level areas.
                initAreaData("0");
                break;
            case R.id.rl_area_select:
                // Tapping the panel hides it but keeps any partial choice; finishing still
                // requires a district.
                rlAreaSelect.setVisibility(View.GONE);
                break;
            case R.id.rl_store_img:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), STORE_IMG_CODE);
                break;
            case R.id.btn_finish:
                finishRegisterSeller();
                break;
        }
    }

    /**
     * IDClassify is filled from the first step's extras and returned unchanged as the card type.
     */
    String name,IDClassify,IDCard, IDZheng;
    String IDFan,email, mobile,sex;

    /**
     * Chosen province, city and district, filled in that order by listener $1.
     */
    private AreaBean dataPro,dataCity,dataArea;
}
