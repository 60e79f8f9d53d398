/*
 * Drives the quick-order screen. onCreate reads the store and seller flag from the intent, builds
 * the views and adapters, and loads data when a store is already given. Choosing a store, a good
 * and a quantity feeds addToCart; successful adds and every delete, quantity change or clear end
 * in initData, which refetches the store's goods and cart, whose callbacks refresh the lists and
 * badge. The numbered callback classes reach private state through the static access$ methods, and
 * the static shopId and infoList are shared between them and the activity.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.readystatesoftware.viewbadger.BadgeView;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickCartAdapter;
import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickOrderAdapter;
import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickOrderSkuAdapter;
import darkblue.com.skyline.Bean.Bean.HomeQuickOrderCartBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeGetSkuListBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickNewOrderCartBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeShopListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for building a quick order: it lets the user choose a store and a good, keeps a cart with
 * a badge count, and submits the order with a message for the seller.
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
    public static final String SHOP_ID = "SHOP_ID";
    private String shopName;      //选择商铺名称
    /**
     * Static, so every instance and callback reads one value; onCreate overwrites it from the
     * intent, possibly with null, and the store picker sets it on a pick.
     */
    static String shopId;        //选择商铺id
    /**
     * Also static: onCreate clears it, the SKU callback refills it, and onActivityResult searches
     * it by title.
     */
    static List<HomeGetSkuListBean.ResultBean> infoList = new ArrayList<HomeGetSkuListBean.ResultBean>();  //所选商铺的商品(sku)
    private String token;
    /**
     * The good chosen in the goods list; null until a row is tapped and again after a store
     * switch, and checked before adding to the cart.
     */
    private HomeGetSkuListBean.ResultBean resultBean;
    /**
     * Display strings for the selected good's title, brand, price and stock, written by the
     * row-click handler.
     */
    private String oneKui, twoKui, threeKui, fourKui;
    private int i = 0;
    /**
     * Request code for the goods catalog screen; onActivityResult acts only when it comes back
     * with result code 2.
     */
    public static final int CODE = 1000;
    public static final String IS_SELLER_CREATE_ORDER = "IS_SELLER";  //是否为销售代表建立的订单
    private boolean isSellerCreateOrder = false;   //是否为销售代表建立的订单
    /**
     * Set once a store is known, from the intent or the picker; the detail and add buttons refuse
     * to act before that.
     */
    private boolean isSelectStore = false;
    private boolean isSelectGood = false;
    /**
     * Holds whichever dialog was shown last, store picker or seller message; the message dialog's
     * buttons dismiss through it.
     */
    private AlertDialog dialog;
    private DisplayMetrics outMetrics;
    /**
     * height is the screen height in pixels, used as the off-screen offset for sliding the cart
     * panel.
     */
    private int width, height;
    private HomeQuickOrderSkuAdapter skuAdapter;
    private HomeQuickCartAdapter cartAdapter;
    RelativeLayout.LayoutParams layout;
    HomeQuickNewOrderCartBean cartBean;
    private HomeQuickOrderAdapter goodAdapter;
    private WindowManager manager;

    // Registers the native method bodies with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{12739, 12740, 12741, 12742, 12743, 12744, 12745, 12746, 12747, 12748, 12749, 12750,
                12751});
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
     * Setters return the value they store, so a caller can save and display it in one expression,
     * as the goods row handler does.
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

    static boolean access$1902(HomeQuickOrderActivity activity, boolean value) {
        activity.isSelectStore = value;
        return value;
    }

    static BadgeView access$200(HomeQuickOrderActivity activity) {
        return activity.badgeViewCartNum;
    }

    static String access$2002(HomeQuickOrderActivity activity, String value) {
        activity.shopId = value;
        return value;
    }

    static AlertDialog access$2100(HomeQuickOrderActivity activity) {
        return activity.dialog;
    }

    static void access$2200(HomeQuickOrderActivity activity, String medicineId) {
        activity.addToCart(medicineId);
    }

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_quick_order);
        // The token is read once here and reused by every request this class makes directly.
        token = TokenUtils.getToken(this);
        isSellerCreateOrder = getIntent().getBooleanExtra(IS_SELLER_CREATE_ORDER, false);
        // 从供应商详情进来时门店已选定；否则清掉上次留下的门店和商品
        shopId = getIntent().getStringExtra(SHOP_ID);
        shopName = getIntent().getStringExtra(HomeSupplyDetailsActivity.SHOP_NAME);
        // Cleared before initView hands the list to the goods adapter, so the screen starts with
        // no goods from an earlier visit.
        infoList.clear();
        // initView must come after the seller flag is read, since it picks the title from it, and
        // before addListener, which needs the views.
        initView();
        addListener();
        // Data is loaded only when a store is known; otherwise the screen waits for the store
        // picker.
        if (shopId != null) {
            isSelectStore = true;
            tvStoreName.setText(shopName);
            initData();
        }
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(isSellerCreateOrder ? "代客下单" : "快速下单");
        rlSeller = (RelativeLayout) findViewById(R.id.rl_seller);
        tvStoreName = (TextView) findViewById(R.id.tv_store_name);
        tvDetail = (TextView) findViewById(R.id.tv_detail);
        listGoodView = (ListView) findViewById(R.id.list_good_view);
        tvGoodEmpty = (TextView) findViewById(R.id.tv_good_empty);
        tvOneTxt = (TextView) findViewById(R.id.tv_one_txt);
        tvTwoTxt = (TextView) findViewById(R.id.tv_two_txt);
        tvThreeTxt = (TextView) findViewById(R.id.tv_three_txt);
        tvFourTxt = (TextView) findViewById(R.id.tv_four_txt);
        etNumber = (EditText) findViewById(R.id.et_number);
        rlCart = (RelativeLayout) findViewById(R.id.rl_cart);
        tvClearCart = (TextView) findViewById(R.id.tv_clear_cart);
        listView = (ListView) findViewById(R.id.listview);
        ivCart = (ImageView) findViewById(R.id.iv_cart);
        tvEnsure = (TextView) findViewById(R.id.tv_ensure);
        tvCreate = (TextView) findViewById(R.id.tv_create);
        // The badge is attached to the cart icon and updated by the cart-list callback.
        badgeViewCartNum = new BadgeView(this, ivCart);
        height = getResources().getDisplayMetrics().heightPixels;

        skuAdapter = new HomeQuickOrderSkuAdapter(this);
        skuAdapter.setList(infoList);
        listGoodView.setAdapter(skuAdapter);
        listGoodView.setEmptyView(tvGoodEmpty);
        cartAdapter = new HomeQuickCartAdapter(this, listView);
        // The cart starts empty, so until the first cart load the cart and create buttons report
        // an empty cart.
        cartAdapter.setList(new ArrayList<HomeQuickNewOrderCartBean.ResultBean>());
        // Delete and quantity changes from cart rows go to the server through these callbacks,
        // each ending in a reload.
        cartAdapter.setDeleteCartCallBack(new HomeQuickOrderActivity$6(this));
        cartAdapter.setUpdateCartCallBack(new HomeQuickOrderActivity$7(this));
        listView.setAdapter(cartAdapter);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        rlSeller.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);
        tvCreate.setOnClickListener(this);
        ivCart.setOnClickListener(this);
        tvClearCart.setOnClickListener(this);
        listGoodView.setOnItemClickListener(new HomeQuickOrderActivity$5(this));
    }

    /**
     * 所选门店的商品(SKU)和购物车
     */
    private void initData() {
        // Sends two requests for the same shopId, each reporting to its own callback; it runs
        // after every store pick and cart change.
        getSkuList(shopId);
        HomeModel.getCartList(token, shopId, new HomeQuickOrderActivity$1(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_seller:
                // The response opens the store picker when stores come back.
                HomeModel.getStoreList(token, new HomeQuickOrderActivity$2(this));
                break;
            case R.id.tv_detail:
                if (!isSelectStore) {
                    ToastUtil.showTip(this, "请先选择门店");
                } else {
                    // Opens the goods catalog; a chosen good comes back in onActivityResult and is
                    // selected in the list there.
                    startActivityForResult(new Intent(this, HomeOrderGoodListSelectActivity.class), CODE);
                }
                break;
            case R.id.tv_ensure:
                if (!isSelectStore) {
                    ToastUtil.showTip(this, "请先选择门店");
                } else if (resultBean == null) {
                    ToastUtil.showTip(this, "请先选择商品");
                } else {
                    // The quantity is read inside addToCart, which can still refuse an empty
                    // entry.
                    addToCart(resultBean.getGoods_id());
                }
                break;
            case R.id.iv_cart:
                // Toggles the cart panel; it counts as open until the slide-out finishes, so a tap
                // during the slide starts the slide-out again rather than reopening it.
                if (rlCart.getVisibility() == View.VISIBLE) {
                    outAnimation();
                } else if (cartAdapter.getCount() == 0) {
                    ToastUtil.showTip(this, "购物车为空");
                } else {
                    inAnimation();
                }
                break;
            case R.id.tv_clear_cart:
                HomeModel.clearCart(token, shopId, new HomeQuickOrderActivity$3(this));
                break;
            case R.id.tv_create:
                if (cartAdapter.getCount() == 0) {
                    ToastUtil.showTip(this, "购物车为空");
                } else {
                    // Only a non-empty cart leads to the message dialog, whose confirm button
                    // submits the order.
                    showDialog();
                }
                break;
        }
    }

    /**
     * 提交前给商家留言
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText("给商家留言");
        EditText etDialogContent = (EditText) view.findViewById(R.id.dialog_content);
        etDialogContent.setHint("选填");
        // The dialog is stored before its buttons are wired, because their listeners dismiss it
        // through this field.
        dialog = new AlertDialog.Builder(this).setView(view).show();
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new HomeQuickOrderActivity$11(this));
        view.findViewById(R.id.dialog_ensure).setOnClickListener(new HomeQuickOrderActivity$12(this, etDialogContent));
    }

    private void showDialog(List<HomeShopListBean.ResultBean> list) {
        // Names are copied in list order, so an index in the picker maps to the same store in
        // list; the store callback only calls this with a non-empty list.
        String[] array = new String[list.size()];
        for (int j = 0; j < array.length; j++) {
            array[j] = list.get(j).getName();
        }
        dialog = new AlertDialog.Builder(this).setTitle("选择门店").setItems(array, new HomeQuickOrderActivity$8(this, array, list)).show();
    }

    private void getSkuList(String shopId) {
        HomeModel.getMobileSku(token, shopId, new HomeQuickOrderActivity$10(this));
    }

    private void addToCart(String medicineId) {
        // The quantity is only trimmed and checked for emptiness: " 3 " is sent as "3", and other
        // text goes to the server as is.
        String number = etNumber.getText().toString().trim();
        if (number.isEmpty()) {
            ToastUtil.showTip(this, "请输入数量");
            return;
        }
        // The response callback reloads the cart only on success.
        HomeModel.addCart(token, shopId, medicineId, number, new HomeQuickOrderActivity$9(this));
    }

    /**
     * 商品大全选中的商品(GOOD_IFNO，结果码 2)，按标题在门店商品里选中它
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE && resultCode == 2) {
            // The chosen good arrives as JSON under GOOD_IFNO; data must be non-null whenever
            // result code 2 comes back.
            HomeGetSkuListBean.ResultBean good = new Gson().fromJson(data.getStringExtra(HomeOrderGoodListSelectActivity.GOOD_IFNO),
                    HomeGetSkuListBean.ResultBean.class);
            // Matches by title, not id, and does not stop at the first hit: with equal titles at
            // rows 1 and 4, both are clicked and row 4 stays selected.
            for (int j = 0; j < infoList.size(); j++) {
                if (infoList.get(j).getSkuTitle().equals(good.getSkuTitle())) {
                    // performItemClick runs the row-click listener for this row, filling the
                    // selection and detail texts just as a tap would.
                    listGoodView.performItemClick(null, j, j);
                }
            }
        }
    }

    private void inAnimation() {
        // Made visible, placed one screen height down, then animated to 0 so it slides up into
        // place.
        rlCart.setVisibility(View.VISIBLE);
        rlCart.setTranslationY(height);
        rlCart.animate().translationY(0);
    }

    private void outAnimation() {
        // Slides down one screen height and only then becomes GONE, so it stays VISIBLE during the
        // slide.
        rlCart.animate().translationY(height).withEndAction(new Runnable() {
            @Override
            public void run() {
                rlCart.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Package-private so the dialog's confirm listener can call it; the request carries the token,
     * store id and message, and the submit callback closes the screen on success.
     */
    void submitOrder(String message) {
        HomeModel.submitOrder(token, shopId, message, new HomeQuickOrderActivity$4(this));
    }
}
