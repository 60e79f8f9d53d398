/*
 * Shows one supplier's details and offers calling, chatting and ordering. onCreate first reads the
 * shop id, the seller flag and the token, then builds the views and requests the details. The
 * callback class fills the views and the phone, mobile and icon fields that the click handlers use
 * afterwards. Static accessors let the callback and dialog listener classes read and write the
 * private views and fields. The order button is hidden when the screen is opened from a seller's
 * buyer-shop entry.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.User.ChatActivity;
import darkblue.com.skyline.Utils.TokenUtils;
import de.hdodenhof.circleimageview.CircleImageView;

/*供货商详情界面
* */
public class HomeSupplyDetailsActivity extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * 内容描述：参数类型
     */
    //供货商Bar参数
    public static final String SHOP_ID = "SHOP_ID";
    /**
     * Extra key for the shop name, which is shown as the title and forwarded to the quick-order
     * screen.
     */
    public static final String SHOP_NAME = "SHOP_NAME";
    /**
     * Boolean extra key; when it is true the order button is hidden, and a missing extra counts as
     * false.
     */
    public static final String SELLER_HOME_MY_BUYER_SHOP_DETAIL = "SELLER_HOME_MY_BUYER_SHOP_DETAIL";


    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlTotalCreditDegree;
    private RelativeLayout rlChat;
    private RelativeLayout rlContact;
    private TextView tvTotalCreditDegree;
    private TextView tvSellerName;
    private TextView tvArea;
    private TextView tvShopName;
    private RelativeLayout rlBusinessLicense;
    private TextView tvContact;
    private TextView tvPhone;
    private TextView tvRegisterTime;
    private TextView tvAddress;
    private TextView tvCreditDegree;
    private RelativeLayout rlCreditDegree;
    private Button btnSupplyOrder;
    private Button btnRemind;
    private CircleImageView ivShopImg;
     /**商家昵称用户昵称*/
    private String userNickName;
    /**商家头像用户头像*/
    private String userIcon;
    /**商家的电话用户的电话*/
    private String userMobile;
    /**联系电话*/
    private String userPhone;
    /**传入的店铺ID
     * */
    private String shopId;
    /**经营信息及详情*/
    private boolean isDes = false;
    private String token;
    /**
     * Full logo URL, set by the detail callback only when the response carries a non-empty icon.
     */
    private String ivPath;
    //判断是否是卖家我的买家店铺进入
    public boolean isSellerMyBuyerShop;

    static {
        fixHelper.fixfunc(new int[]{11795, 11796, 11797, 11798, 11799, 11800, 11801});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors for the detail callback and dialog listeners. The ones ending in 02 store their
     * second argument and return it, so a single call can set a field and pass the value on.
     */
    static TextView access$000(HomeSupplyDetailsActivity x0) {
        return x0.tvShopName;
    }

    static TextView access$100(HomeSupplyDetailsActivity x0) {
        return x0.tvAddress;
    }

    static boolean access$1000(HomeSupplyDetailsActivity x0) {
        return x0.isDes;
    }

    static CircleImageView access$1100(HomeSupplyDetailsActivity x0) {
        return x0.ivShopImg;
    }

    static TextView access$200(HomeSupplyDetailsActivity x0) {
        return x0.tvRegisterTime;
    }

    static TextView access$300(HomeSupplyDetailsActivity x0) {
        return x0.tvArea;
    }

    static TextView access$400(HomeSupplyDetailsActivity x0) {
        return x0.tvSellerName;
    }

    static TextView access$500(HomeSupplyDetailsActivity x0) {
        return x0.tvPhone;
    }

    static String access$602(HomeSupplyDetailsActivity x0, String x1) {
        x0.ivPath = x1;
        return x1;
    }

    static String access$702(HomeSupplyDetailsActivity x0, String x1) {
        x0.userMobile = x1;
        return x1;
    }

    /**
     * Read by the dialog's confirm listener to build the number it dials.
     */
    static String access$800(HomeSupplyDetailsActivity x0) {
        return x0.userPhone;
    }

    static String access$802(HomeSupplyDetailsActivity x0, String x1) {
        x0.userPhone = x1;
        return x1;
    }

    static String access$902(HomeSupplyDetailsActivity x0, String x1) {
        x0.userIcon = x1;
        return x1;
    }

    /**
     * Must run after onCreate has read isSellerMyBuyerShop, because the order button's visibility
     * is set from it here.
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivShopImg = (CircleImageView) findViewById(R.id.iv_shop_img);
        tvShopName = (TextView) findViewById(R.id.tv_shop_name);
        tvSellerName = (TextView) findViewById(R.id.tv_seller_name);
        tvArea = (TextView) findViewById(R.id.tv_area);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvRegisterTime = (TextView) findViewById(R.id.tv_register_time);
        rlContact = (RelativeLayout) findViewById(R.id.rl_contact);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        rlChat = (RelativeLayout) findViewById(R.id.rl_chat);
        btnSupplyOrder = (Button) findViewById(R.id.btn_supply_order);
        //卖家查看自己买家的店铺时不能下单
        btnSupplyOrder.setVisibility(isSellerMyBuyerShop ? View.GONE : View.VISIBLE);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        rlContact.setOnClickListener(this);
        rlChat.setOnClickListener(this);
        btnSupplyOrder.setOnClickListener(this);
    }

    /**
     * The title comes straight from the SHOP_NAME extra, so it appears before the response
     * arrives. The request uses the shopId and token set in onCreate.
     */
    private void initData() {
        tvTitle.setText(getIntent().getStringExtra(SHOP_NAME));
        HomeModel.getHomeSupplyDetailData(token, shopId, new HomeSupplyDetailsActivity$1(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_contact:
                // Shows the stored phone in a dialog titled for calling, and confirming dials it.
                // The value is filled only by a successful detail response.
                showDialog(this, userPhone, "拨打电话");
                break;
            case R.id.rl_chat:
                // Chat is keyed by the supplier's mobile rather than the phone shown on screen,
                // and the icon path is passed along with it.
                startActivity(new Intent(this, ChatActivity.class).putExtra(ChatActivity.USER_NAME, userMobile)
                        .putExtra(ChatActivity.USER_ICON, userIcon));
                break;
            case R.id.btn_supply_order:
                // Forwards the shop id and the original SHOP_NAME extra to the quick-order screen.
                startActivity(new Intent(this, HomeQuickOrderActivity.class).putExtra(HomeQuickOrderActivity.SHOP_ID, shopId)
                        .putExtra(SHOP_NAME, getIntent().getStringExtra(SHOP_NAME)));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_supply_details);
        // Extras are read before initView because initView uses isSellerMyBuyerShop, and initData
        // uses shopId and token.
        shopId = getIntent().getStringExtra(SHOP_ID);
        isSellerMyBuyerShop = getIntent().getBooleanExtra(SELLER_HOME_MY_BUYER_SHOP_DETAIL, false);
        token = TokenUtils.getToken(this);
        initView();
        addListener();
        initData();
    }
    /**
     * Inflates a dialog with type as its title and content as its message, then shows it. It wires
     * confirm to dismiss and dial, and cancel to dismiss only. Both listeners keep the dialog
     * returned by show so they can close it.
     */
    public void showDialog(final Context mContext, final String content,final String type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(type);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(content);
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view).show();
        view.findViewById(R.id.dialog_ensure).setOnClickListener(new HomeSupplyDetailsActivity$2(this, dialog));
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new HomeSupplyDetailsActivity$3(this, dialog));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
