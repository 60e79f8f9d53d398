/*
 * Shows the user's shipping addresses and, when started with IS_SELECT_ADDRESS true, lets a tap
 * return the chosen address to the caller. The list is reloaded through MyModel.getAddress on
 * every onResume, so returning from the add or edit screen refreshes it. Row edit, delete and
 * set-default actions go to separate callback classes that reach this activity through the static
 * access methods. Each delete or default change triggers another reload.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyAddressAdapter;
import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

public class MyAddressActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ListView listView;
    private ImageView ivBack;
    private Button btnAddAdress;

    private String token;
    private MyAddressAdapter adapter;

    /**
     * Result extras for selection mode, filled by MyAddressItemClickListener.
     */
    public static final String ADDRESS_ID = "ADDRESS_ID";
    public static final String ADDRESS_ADDRESS = "ADDRESS_ADDRESS";
    public static final String ADDRESS_NAME = "ADDRESS_NAME";
    public static final String ADDRESS_PHONE = "ADDRESS_PHONE";

    public static final String IS_SELECT_ADDRESS = "IS_SELECT_ADDRESS";
    private boolean isSelectAddress; //是否是选择地址

    static {
        fixHelper.fixfunc(new int[]{11523, 11524, 11525, 11526, 11527, 11528, 11529});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 供地址列表的回调类访问私有成员
     */
    static void access$000(MyAddressActivity activity, MyAddressListBean myAddress) {
        // Lets MyAddressLoadCallback pass a load response to the private addData.
        activity.addData(myAddress);
    }

    static String access$100(MyAddressActivity activity) {
        return activity.token;
    }

    static void access$200(MyAddressActivity activity) {
        activity.initData();
    }

    static MyAddressAdapter access$300(MyAddressActivity activity) {
        return activity.adapter;
    }

    static boolean access$400(MyAddressActivity activity) {
        return activity.isSelectAddress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        // Read before initView because the title text depends on it.
        isSelectAddress = getIntent().getBooleanExtra(IS_SELECT_ADDRESS, false);
        // The token is fetched once here, and onResume, which runs after onCreate, sends it with
        // the first load.
        token = TokenUtils.getToken(this);
        // initView must run before addListener, which attaches the row callbacks to the adapter
        // created there.
        initView();
        addListener();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        listView = (ListView) findViewById(R.id.listview);
        btnAddAdress = (Button) findViewById(R.id.btn_add_address);
        tvTitle.setText(isSelectAddress ? "选择收货地址" : "收货地址管理");
        adapter = new MyAddressAdapter(this);
        listView.setAdapter(adapter);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnAddAdress.setOnClickListener(this);
        listView.setOnItemClickListener(new MyAddressItemClickListener(this));
        adapter.setEditAddressCallBack(new MyAddressEditCallback(this));
        adapter.setDeleteAddressCallBack(new MyAddressDeleteCallback(this));
        adapter.setAddressDefaultCallBack(new MyAddressDefaultCallback(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //新增、编辑地址回来后刷新
        initData();
    }

    private void initData() {
        // The response comes back through MyAddressLoadCallback into addData.
        MyModel.getAddress(token, new MyAddressLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add_address:
                // The add screen is opened with IS_ADD_ADDRESS true, and the list refreshes in
                // onResume once it closes.
                startActivity(new Intent(this, MyAddAddressActivity.class).putExtra(MyAddAddressActivity.IS_ADD_ADDRESS, true));
                break;
        }
    }

    private void addData(MyAddressListBean myAddress) {
        // On failure the previous rows stay on screen and only the error text is shown.
        if (myAddress.isSuccess()) {
            adapter.setListBeen(myAddress.getResult());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showTip(this, myAddress.getErrMsg());
        }
    }
}
