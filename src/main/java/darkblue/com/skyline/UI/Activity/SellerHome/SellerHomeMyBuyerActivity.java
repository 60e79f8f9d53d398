/*
 * Lists the seller's bound buyers and offers binding or inviting new ones. onCreate reads the
 * token once, looks up the views and wires the back arrow, the add icon and item clicks. onResume
 * requests the credit list every time the screen comes to the front, and
 * SellerHomeMyBuyerActivity$1 swaps in a fresh adapter on each success. Tapping a row opens that
 * buyer's details, and the add icon drops a popup whose two entries each open a web view mode.
 * Helper classes reach the private adapter, list and popup through the static access$N methods.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeMyBuyerAdapter;
import darkblue.com.skyline.Model.SellerCreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class SellerHomeMyBuyerActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private ImageView ivAdd;
    private ListView listView;
    /**
     * Null until the first successful response, then replaced on each refresh.
     */
    private SellerHomeMyBuyerAdapter adapter;
    private String token;
    /**
     * Recreated on each tap of the add icon, and only the latest one is reachable here.
     */
    private PopupWindow mPopWindow;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11455, 11456, 11457, 11458, 11459, 11460, 11461});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by the native callback and listener bodies
    static SellerHomeMyBuyerAdapter access$000(SellerHomeMyBuyerActivity activity) {
        return activity.adapter;
    }

    static SellerHomeMyBuyerAdapter access$002(SellerHomeMyBuyerActivity activity, SellerHomeMyBuyerAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    static ListView access$100(SellerHomeMyBuyerActivity activity) {
        return activity.listView;
    }

    static String access$200(SellerHomeMyBuyerActivity activity) {
        return activity.token;
    }

    static PopupWindow access$300(SellerHomeMyBuyerActivity activity) {
        return activity.mPopWindow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_my_buyer);
        // The token is read once here and reused by every refresh.
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    //从绑定页回来时刷新
    @Override
    protected void onResume() {
        super.onResume();
        // onResume always follows onCreate, so this single call also does the first load, after
        // initView has set up the list.
        initData();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        listView = (ListView) findViewById(R.id.listview);
    }

    private void initData() {
        SellerCreditModel.sellerCreditList(token, new SellerHomeMyBuyerActivity$1(this));
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        // The listener is set once. It looks up the adapter at click time, so it keeps working
        // after the adapter is replaced.
        listView.setOnItemClickListener(new SellerHomeMyBuyerActivity$2(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                showPopupWindow();
                break;
        }
    }

    //绑定买家、邀请买家
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_seller_home_my_buyer_add, null);
        contentView.findViewById(R.id.tv_buyer_bind).setOnClickListener(new SellerHomeMyBuyerActivity$3(this));
        contentView.findViewById(R.id.tv_buyer_invite).setOnClickListener(new SellerHomeMyBuyerActivity$4(this));
        // A focusable popup takes key input, so the back key closes it before the activity.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is set because on older platform versions a PopupWindow without
        // one does not close on an outside touch.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The popup opens just below the add icon.
        mPopWindow.showAsDropDown(ivAdd);
    }
}
