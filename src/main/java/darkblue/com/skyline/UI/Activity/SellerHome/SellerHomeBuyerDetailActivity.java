/*
 * Shows one buyer's shop name, avatar, money and a list built from the buyer-info response, and
 * lets the seller call the buyer. onCreate reads the token and the USER_ID and MOBILE extras,
 * builds the views and listeners, then creates the adapter and requests the buyer info.
 * SellerHomeBuyerDetailActivity$1 fills the views when the response arrives. Contact flows through
 * SellerHomeBuyerDetailActivity$3 to showDialog, whose buttons are SellerHomeBuyerDetailActivity$4
 * (dial) and SellerHomeBuyerDetailActivity$5 (cancel). onDestroy sets isDes so that a late
 * response does not start an avatar load.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeMyBuyerDeatilAdapter;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class SellerHomeBuyerDetailActivity extends AppCompatActivity {
    public static final String SELLER_HOME_MY_BUYER_BUYER_DETAIL = "SELLER_HOME_MY_BUYER_BUYER_DETAIL";
    private String token;
    private String userId;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvName;
    private ImageView ivLogo;
    private TextView tvMoney;
    private Button btnContact;
    private ListView listView;
    /**
     * Extra key for the buyer's user id, which is passed to getBuyerInfo;
     * SellerHomeMyBuyerActivity$2 sets it.
     */
    public static final String USER_ID = "USER_ID";
    private SellerHomeMyBuyerDeatilAdapter adapter;
    /**
     * Starts false and becomes true in onDestroy. The response callback reads it through
     * access$400.
     */
    private boolean isDes=false;
    /**
     * Extra key for the number dialed from the contact dialog; SellerHomeMyBuyerActivity$2 sets
     * it.
     */
    public static final String MOBILE = "MOBILE";
    private String mobile;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11592, 11593, 11594, 11595, 11596});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by the native callback and listener bodies
    static SellerHomeMyBuyerDeatilAdapter access$000(SellerHomeBuyerDetailActivity activity) {
        return activity.adapter;
    }

    static ListView access$100(SellerHomeBuyerDetailActivity activity) {
        return activity.listView;
    }

    static TextView access$200(SellerHomeBuyerDetailActivity activity) {
        return activity.tvName;
    }

    static TextView access$300(SellerHomeBuyerDetailActivity activity) {
        return activity.tvMoney;
    }

    static boolean access$400(SellerHomeBuyerDetailActivity activity) {
        return activity.isDes;
    }

    static ImageView access$500(SellerHomeBuyerDetailActivity activity) {
        return activity.ivLogo;
    }

    static String access$600(SellerHomeBuyerDetailActivity activity) {
        return activity.mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_buyer_detail);
        token = TokenUtils.getToken(this);
        // getStringExtra returns null for a missing extra, and that null is passed on as it is.
        userId = getIntent().getStringExtra(USER_ID);
        mobile = getIntent().getStringExtra(MOBILE);
        // initView must run before initData, because the response callback writes into the views
        // that initView looks up.
        initView();
        initData();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("买家详情");
        tvName = (TextView) findViewById(R.id.tv_name);
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        btnContact = (Button) findViewById(R.id.btn_contact);
        listView = (ListView) findViewById(R.id.listview);
        ivBack.setOnClickListener(new SellerHomeBuyerDetailActivity$2(this));
        btnContact.setOnClickListener(new SellerHomeBuyerDetailActivity$3(this));
    }

    private void initData() {
        // The adapter is created before the request is sent, so the callback's access$000 returns
        // a ready adapter.
        adapter = new SellerHomeMyBuyerDeatilAdapter(this);
        SellerHomeModel.getBuyerInfo(token, userId, new SellerHomeBuyerDetailActivity$1(this));
    }

    //money 为标题, resultId 为要拨打的号码
    public void showDialog(Context context,String money,String content,String resultId) {
        // The dialog layout is inflated without a parent because AlertDialog.Builder.setView hosts
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(money);
        ((TextView) view.findViewById(R.id.dialog_content)).setText(content);
        // show() both builds and displays the dialog. The button listeners are attached afterwards
        // because each needs this dialog instance in order to dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();
        view.findViewById(R.id.dialog_ensure).setOnClickListener(new SellerHomeBuyerDetailActivity$4(this, resultId, dialog));
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new SellerHomeBuyerDetailActivity$5(this, dialog));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面关闭后不再加载头像
        isDes = true;
    }
}
