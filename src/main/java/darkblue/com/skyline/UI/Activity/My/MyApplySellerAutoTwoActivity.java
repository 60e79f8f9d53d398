package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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

import java.util.List;

/**
 * 申请卖家，第二步
 */
public class MyApplySellerAutoTwoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request code used with startActivityForResult for the store image pick; onActivityResult
     * must match this same value.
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
     * Area rows for the current level; the area list click listener and city callback read it
     * through access$700.
     */
    private List<AreaBean> areaList;
    private AreaSelectAdapter adapter;

    /**
     * Image references kept between onActivityResult and finishRegisterSeller.
     */
    private String imgYingYe;
    private String imgMenDian;

    // 方法体由 fixHelper 在运行时注册
    static {
        // The ids in this array pair with the eight native methods of this class, so adding or
        // removing a native method means changing this list too.
        fixHelper.fixfunc(new int[]{12653, 12654, 12655, 12656, 12657, 12658, 12659, 12660});
        // Build.VERSION.SDK_INT is at least 1 on any device, so this branch never runs; it only
        // keeps Exists0 referenced.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供 MyApplySellerAutoTwoActivity$1 / $2 访问私有成员，名称由运行时代码按名查找
    static AreaSelectAdapter access$000(MyApplySellerAutoTwoActivity activity) {
        return activity.adapter;
    }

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
     * Lets the area callbacks load the next area level by code without making initAreaData
     * non-private.
     */
    static void access$600(MyApplySellerAutoTwoActivity activity, String code) {
        activity.initAreaData(code);
    }

    static List access$700(MyApplySellerAutoTwoActivity activity) {
        return activity.areaList;
    }

    static ListView access$800(MyApplySellerAutoTwoActivity activity) {
        return activity.listView;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void initView();

    private native void addListener();

    private native void getInfoIntent();

    private native void finishRegisterSeller();

    // 根据code获取地区列表
    private native void initAreaData(String code);

    @Override
    public native void onClick(View v);

    /**
     * Fields passed in from the first application step, kept package-visible without accessors.
     */
    String name,IDClassify,IDCard, IDZheng;
    String IDFan,email, mobile,sex;

    /**
     * Province, city and district picked so far; each is written by the area list click listener
     * through its access$x02 setter.
     */
    private AreaBean dataPro,dataCity,dataArea;
}
