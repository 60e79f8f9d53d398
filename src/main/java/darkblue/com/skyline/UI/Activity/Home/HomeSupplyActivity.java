/*
 * Shows the signed-in user's supplier list and lets the user open a supplier or add one. onCreate
 * reads the token and wires views and listeners once. onResume reloads the list every time the
 * screen returns to the front, and the data callback swaps in a new adapter. The add icon opens a
 * popup whose two entries lead to the web screen. Static accessors give the listener and callback
 * classes reach to the adapter, list view, token and popup.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSupplyAdapter;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeSupplyActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private ListView listView;
    private HomeSupplyAdapter adapter;
    private ImageView ivAdd;

    static {
        fixHelper.fixfunc(new int[]{11097, 11098, 11099, 11100, 11101, 11102, 11103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors used by the HomeSupplyActivity$n listener and callback classes to reach
     * private state. access$002 stores the adapter it is given and also returns it.
     */
    static HomeSupplyAdapter access$000(HomeSupplyActivity x0) {
        return x0.adapter;
    }

    static HomeSupplyAdapter access$002(HomeSupplyActivity x0, HomeSupplyAdapter x1) {
        x0.adapter = x1;
        return x1;
    }

    static ListView access$100(HomeSupplyActivity x0) {
        return x0.listView;
    }

    static String access$200(HomeSupplyActivity x0) {
        return x0.token;
    }

    static PopupWindow access$300(HomeSupplyActivity x0) {
        return x0.mPopWindow;
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        listView = (ListView) findViewById(R.id.listview);
        tvTitle.setText("供货商");
    }

    /**
     * Back and add taps come to this activity's onClick, while row taps go to a separate listener
     * that reads rows from whatever adapter is current.
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        listView.setOnItemClickListener(new HomeSupplyActivity$2(this));
    }

    /**
     * Sends the list request with the stored token. The reply arrives in HomeSupplyActivity$1,
     * which replaces the adapter and fills the list.
     */
    private void initData() {
        HomeModel.getHomeSupplyData(token, new HomeSupplyActivity$1(this));
    }

    /**
     * Set in onCreate, which runs before onResume sends the first list request.
     */
    private String token;

    /**
     * A new popup is created on each add tap, and the popup's entry listeners dismiss whichever
     * popup is stored here at that moment.
     */
    private PopupWindow mPopWindow;

    //绑定供货商、邀请有奖
    private void showPopupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_home_supply_add, null);
        contentView.findViewById(R.id.tv_supply_bind).setOnClickListener(new HomeSupplyActivity$3(this));
        contentView.findViewById(R.id.tv_supply_invite).setOnClickListener(new HomeSupplyActivity$4(this));
        // The final true makes the popup focusable, so it takes touches and the back key. A
        // background drawable is set before the popup is shown as a drop-down below the add icon.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopWindow.showAsDropDown(ivAdd);
    }

    @Override
    public void onClick(View v) {
        // Only the back and add icons register this activity as their listener; any other id falls
        // through and nothing happens.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                showPopupWindow();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_supply);
        // The token is read here because onResume follows onCreate and sends the token with the
        // list request.
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    //回到本页时刷新列表
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
