/*
 * Lists all goods for the shop chosen in HomeQuickOrderActivity and returns the one the user taps.
 * initData sends a good-list request whose callback, HomeOrderGoodListSelectActivity$1, creates
 * the adapter and attaches it. The click listener HomeOrderGoodListSelectActivity$2 then checks
 * the tapped good and finishes this screen with the result. State passes between these classes
 * through the static access$ methods and the package-visible intent field.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickOrderAdapter;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;

/**
 * Lets the user pick a good. A match found in HomeQuickOrderActivity.infoList is sent back as JSON
 * with result code 2.
 */
public class HomeOrderGoodListSelectActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivBack;

    private ListView listView;

    /**
     * Null until the first good-list response arrives; HomeOrderGoodListSelectActivity$1 replaces
     * it on each response.
     */
    private HomeQuickOrderAdapter adapter;

    /**
     * Package-visible so HomeOrderGoodListSelectActivity$2 can put the chosen good into it before
     * setResult; one instance is created per activity.
     */
    Intent intent=new Intent();
    private String shopId;

    /**
     * Extra key for the chosen good's JSON in the result intent; the string itself is the key, so
     * readers must use this constant.
     */
    public static final String GOOD_IFNO="GOOD_IFNO";

    // registers the natively stored method bodies
    static {
        fixHelper.fixfunc(new int[]{12691, 12692, 12693, 12694, 12695});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static HomeQuickOrderAdapter access$000(HomeOrderGoodListSelectActivity activity) {
        return activity.adapter;
    }

    /**
     * Stores the new adapter and returns it so the caller can chain setList on it.
     */
    static HomeQuickOrderAdapter access$002(HomeOrderGoodListSelectActivity activity, HomeQuickOrderAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    static ListView access$100(HomeOrderGoodListSelectActivity activity) {
        return activity.listView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_order_goodlist_select);

        // addListener runs before initData, so the click listener is in place before any adapter
        // exists; rows appear only after the response sets one.
        initView();
        addListener();
        initData();
    }

    private void initView(){
        tvTitle=(TextView) findViewById(R.id.tv_title);
        ivBack=(ImageView) findViewById(R.id.iv_back);
        listView=(ListView) findViewById(R.id.listview);
    }

    private void initData(){
        tvTitle.setText("商品大全");

        // The callback needs this activity to build its adapter and to reach the ListView.
        HomeModel model=new HomeModel(new HomeOrderGoodListSelectActivity$1(this));

        // Uses HomeQuickOrderActivity's static shopId, not the shopId field of this class.
        model.getGoodList(HomeQuickOrderActivity.shopId,"");
    }

    private void addListener(){
        ivBack.setOnClickListener(this);
        listView.setOnItemClickListener(new HomeOrderGoodListSelectActivity$2(this));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Back closes the screen without setResult, so the caller receives the default
            // canceled result.
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
