/*
 * Shows the user's logistics records in an XRecyclerView with pull-to-refresh and load-more
 * paging. onCreate reads the IS_SELLER extra, builds the list with an empty adapter, requests page
 * one, then attaches the listeners. HomeLogisticsActivity$1 fills the first page, and
 * HomeLogisticsActivity$3 with its two nested callbacks handles refresh and load-more. The nested
 * classes share the adapter, list view, token and page counter through the static access$ methods,
 * and tapping a row opens HomeLogisticDetailActivity through HomeLogisticsActivity$2.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeLogisticRecyclerViewAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.SharePreferenceUtil;

public class HomeLogisticsActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivBack;
    private XRecyclerView recyclerView;
    private LinearLayoutManager manager;
    private HomeLogisticRecyclerViewAdapter recyclerViewAdapter;

    private String isSeller;

    public static final String IS_SELLER="IS_SELLER";

    /**
     * Set in initData from the "user" preferences and sent again with every refresh and load-more
     * request.
     */
    private String token;

    private Dialog dialog;

    /**
     * Number of the last page requested. It starts at 1 to match the literal "1" sent by initData
     * and is changed only through access$502 and access$508.
     */
    private int page=1;

    // registers the natively stored method bodies
    static {
        fixHelper.fixfunc(new int[]{11845, 11846, 11847, 11848, 11849});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the response callbacks reach the adapter to set or append rows.
     */
    static HomeLogisticRecyclerViewAdapter access$000(HomeLogisticsActivity activity) {
        return activity.recyclerViewAdapter;
    }

    /**
     * Lets the paging callbacks end the refresh or load-more indicator.
     */
    static XRecyclerView access$100(HomeLogisticsActivity activity) {
        return activity.recyclerView;
    }

    static Dialog access$200(HomeLogisticsActivity activity) {
        return activity.dialog;
    }

    static String access$300(HomeLogisticsActivity activity) {
        return activity.isSeller;
    }

    static String access$400(HomeLogisticsActivity activity) {
        return activity.token;
    }

    static int access$500(HomeLogisticsActivity activity) {
        return activity.page;
    }

    /**
     * Sets page and returns the new value; used for the refresh reset to 1 and for the load-more
     * rollback.
     */
    static int access$502(HomeLogisticsActivity activity, int value) {
        activity.page = value;
        return value;
    }

    /**
     * Post-increment: returns the page before it was raised, e.g. 1 while page becomes 2.
     */
    static int access$508(HomeLogisticsActivity activity) {
        return activity.page++;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_logistics);

        Intent intent=getIntent();
        isSeller=intent.getStringExtra(IS_SELLER);

        // initView must run first: initData writes to tvTitle, and addListener needs the adapter
        // and list view that initView creates.
        initView();
        initData(isSeller);
        addListener();
    }

    private void initView(){
        ivBack=(ImageView) findViewById(R.id.iv_back);
        tvTitle=(TextView) findViewById(R.id.tv_title);
        recyclerView=(XRecyclerView) findViewById(R.id.rv_logistics);
        manager=new LinearLayoutManager(HomeLogisticsActivity.this);
        recyclerView.setLayoutManager(manager);
        recyclerViewAdapter=new HomeLogisticRecyclerViewAdapter(HomeLogisticsActivity.this);
        // Starts with an empty list so the adapter has data to bind before the first response
        // arrives; HomeLogisticsActivity$1 leaves it empty when no records come back.
        recyclerViewAdapter.setLogList(new ArrayList<HomeLogisticsBean.ResultBean>());
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    private void initData(String isSeller){
        tvTitle.setText("物流");
        SharePreferenceUtil util=new SharePreferenceUtil(this,"user");
        // The token is read through SharePreferenceUtil over the "user" store and kept in a field
        // so the paging listener can send it later.
        token= (String) util.getData("token","token");

        HomeModel model=new HomeModel(new HomeLogisticsActivity$1(this));

        // Page one is requested with a literal rather than the page field, which already holds 1
        // at this point.
        model.getLogistics("1","",token);
    }

    private void addListener(){
        ivBack.setOnClickListener(this);

        recyclerViewAdapter.setOnItemClickListener(new HomeLogisticsActivity$2(this));

        // Refresh and load-more both run through HomeLogisticsActivity$3, which keeps page in step
        // with the requests.
        recyclerView.setLoadingListener(new HomeLogisticsActivity$3(this));
    }

    @Override
    public void onClick(View view){
        switch (view.getId()){
            // Only the back arrow is handled; it closes the screen.
            case R.id.iv_back: finish();
                break;
        }
    }

}
