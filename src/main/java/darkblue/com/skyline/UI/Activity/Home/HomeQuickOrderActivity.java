package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.readystatesoftware.viewbadger.BadgeView;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickCartAdapter;
import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickOrderAdapter;
import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickOrderSkuAdapter;
import darkblue.com.skyline.Bean.Bean.HomeQuickOrderCartBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeGetSkuListBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickNewOrderCartBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeShopListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for building a quick order: it lets the user choose a store and a good, keeps a cart with
 * a badge count, and submits the order. All behaviour sits in native methods bound when the class
 * loads.
 */
public class HomeQuickOrderActivity extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout rlBrand, rlSeller, rlNum, rlTotalPrice, rlCart;
    private ImageView ivBack, ivCart;
    private TextView tvTitle, tvClearCart, tvGoodName, tvCreate, tvDetail, tvEnsure, tvStoreName,
            tvOneTxt, tvOne, tvTwoTxt, tvTwo, tvThreeTxt, tvThree, tvFourTxt, tvFour;
    private List<HomeQuickOrderCartBean> list;
    private ListView listGoodView, listView;
    private EditText etNumber;
    private TextView tvGoodEmpty;
    private BadgeView badgeViewCartNum;
    /**
     * Intent extra key for a preselected shop id.
     */
    public static final String SHOP_ID = "SHOP_ID";
    private String shopName;      //选择商铺名称
    static String shopId;        //选择商铺id
    static List<HomeGetSkuListBean.ResultBean> infoList = new ArrayList<HomeGetSkuListBean.ResultBean>();  //所选商铺的商品(sku)
    private String token;
    private HomeGetSkuListBean.ResultBean resultBean;
    private String oneKui, twoKui, threeKui, fourKui;
    private int i = 0;
    /**
     * Request code compared in onActivityResult to recognise the reply to a started screen.
     */
    public static final int CODE = 1000;
    /**
     * Intent extra key; the value is read into isSellerCreateOrder.
     */
    public static final String IS_SELLER_CREATE_ORDER = "IS_SELLER";  //是否为销售代表建立的订单
    private boolean isSellerCreateOrder = false;   //是否为销售代表建立的订单
    private boolean isSelectStore = false;
    private boolean isSelectGood = false;
    private AlertDialog dialog;
    private DisplayMetrics outMetrics;
    private int width, height;
    private HomeQuickOrderSkuAdapter skuAdapter;
    private HomeQuickCartAdapter cartAdapter;
    RelativeLayout.LayoutParams layout;
    HomeQuickNewOrderCartBean cartBean;
    private HomeQuickOrderAdapter goodAdapter;
    private WindowManager manager;

    // Registers the native method bodies with the hotfix helper.
    static {
        // Must run before any native method below is called, or those calls have no body to run.
        fixHelper.fixfunc(new int[]{12739, 12740, 12741, 12742, 12743, 12744, 12745, 12746, 12747, 12748, 12749, 12750,
                12751});
        // SDK_INT is at least 1 on every device, so this branch never runs; the class literal is
        // only referenced, not used.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HomeQuickOrderActivity() {
    }

    // Accessors used by the callback classes, which live outside this class.
    static HomeQuickCartAdapter access$000(HomeQuickOrderActivity activity) {
        return activity.cartAdapter;
    }

    static ListView access$100(HomeQuickOrderActivity activity) {
        return activity.listView;
    }

    static TextView access$1000(HomeQuickOrderActivity activity) {
        return activity.tvThreeTxt;
    }

    static TextView access$1100(HomeQuickOrderActivity activity) {
        return activity.tvFourTxt;
    }

    static String access$1200(HomeQuickOrderActivity activity) {
        return activity.oneKui;
    }

    /**
     * The setters return the stored value, so a caller may write and use it in one expression.
     */
    static String access$1202(HomeQuickOrderActivity activity, String value) {
        activity.oneKui = value;
        return value;
    }

    static String access$1300(HomeQuickOrderActivity activity) {
        return activity.twoKui;
    }

    static String access$1302(HomeQuickOrderActivity activity, String value) {
        activity.twoKui = value;
        return value;
    }

    static String access$1400(HomeQuickOrderActivity activity) {
        return activity.threeKui;
    }

    static String access$1402(HomeQuickOrderActivity activity, String value) {
        activity.threeKui = value;
        return value;
    }

    static String access$1502(HomeQuickOrderActivity activity, String value) {
        activity.fourKui = value;
        return value;
    }

    static TextView access$1600(HomeQuickOrderActivity activity) {
        return activity.tvCreate;
    }

    static ListView access$1700(HomeQuickOrderActivity activity) {
        return activity.listGoodView;
    }

    static TextView access$1800(HomeQuickOrderActivity activity) {
        return activity.tvStoreName;
    }

    /**
     * Only a setter exists for isSelectStore; the callbacks can set the flag but never read it.
     */
    static boolean access$1902(HomeQuickOrderActivity activity, boolean value) {
        activity.isSelectStore = value;
        return value;
    }

    static BadgeView access$200(HomeQuickOrderActivity activity) {
        return activity.badgeViewCartNum;
    }

    /**
     * Replaces the selected shop id; later SKU and cart requests use the new value.
     */
    static String access$2002(HomeQuickOrderActivity activity, String value) {
        activity.shopId = value;
        return value;
    }

    static AlertDialog access$2100(HomeQuickOrderActivity activity) {
        return activity.dialog;
    }

    /**
     * Lets callbacks add a good to the cart through the private method.
     */
    static void access$2200(HomeQuickOrderActivity activity, String medicineId) {
        activity.addToCart(medicineId);
    }

    /**
     * Raw List parameter; the store picker expects HomeShopListBean.ResultBean items.
     */
    static void access$300(HomeQuickOrderActivity activity, List shopList) {
        activity.showDialog(shopList);
    }

    static void access$400(HomeQuickOrderActivity activity) {
        activity.initData();
    }

    static RelativeLayout access$500(HomeQuickOrderActivity activity) {
        return activity.rlCart;
    }

    static HomeGetSkuListBean.ResultBean access$600(HomeQuickOrderActivity activity) {
        return activity.resultBean;
    }

    static HomeGetSkuListBean.ResultBean access$602(HomeQuickOrderActivity activity, HomeGetSkuListBean.ResultBean value) {
        activity.resultBean = value;
        return value;
    }

    static HomeQuickOrderSkuAdapter access$700(HomeQuickOrderActivity activity) {
        return activity.skuAdapter;
    }

    static TextView access$800(HomeQuickOrderActivity activity) {
        return activity.tvOneTxt;
    }

    static TextView access$900(HomeQuickOrderActivity activity) {
        return activity.tvTwoTxt;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    private native void initData();

    @Override
    public native void onClick(View v);

    /**
     * Overload with no arguments; it is distinct from the store-list picker below.
     */
    private native void showDialog();

    private native void showDialog(List<HomeShopListBean.ResultBean> list);

    private native void getSkuList(String shopId);

    private native void addToCart(String medicineId);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void inAnimation();

    private native void outAnimation();

    private native void submitOrder(String message);
}
