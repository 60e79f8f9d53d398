/*
 * Shows the IMEIs passed in by MyOrderSendActivity so the seller can check and delete them.
 * initView wraps each IMEI string in a MyOrderSendIMEI item, hands the list to the adapter, and
 * wires the back and delete buttons. The back button returns the list; the delete button removes a
 * checked item and then returns the rest. The list field is shared with both click handlers
 * through access$000.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderSendIMEIAdapter;
import darkblue.com.skyline.Bean.Bean.MyOrderSendIMEI;
import darkblue.com.skyline.UI.CustomView.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MyOrderSendIMEIActivity extends AppCompatActivity{

    private ImageView ivBack;
    private TextView tvTitle;
    private MyListView listView;
    private List<MyOrderSendIMEI> list;

    private MyOrderSendIMEIAdapter adapter;
    private Button btnDelete;
    private List<String> IMEIList;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{13034, 13035});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives MyOrderSendIMEIActivity$1 and $2 the list that was handed to the adapter.
     */
    static List<MyOrderSendIMEI> access$000(MyOrderSendIMEIActivity activity) {
        return activity.list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_send_imei);
        initView();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("已录入的IMEI");
        listView = (MyListView) findViewById(R.id.listview);
        btnDelete = (Button) findViewById(R.id.btn_delete);
        // The extra is read under MyOrderIMEIListActivity's key, which is the key the send page
        // uses when it starts this screen.
        IMEIList = getIntent().getStringArrayListExtra(MyOrderIMEIListActivity.MY_ORDER_IMEI_LIST);
        list = new ArrayList<>();
        for (String imei : IMEIList) {
            MyOrderSendIMEI bean = new MyOrderSendIMEI();
            // Each IMEI becomes one item, stored with setName, in the order it was received.
            bean.setName(imei);
            list.add(bean);
        }
        adapter = new MyOrderSendIMEIAdapter(this);
        adapter.setList(list);
        listView.setAdapter(adapter);
        ivBack.setOnClickListener(new MyOrderSendIMEIActivity$1(this));
        btnDelete.setOnClickListener(new MyOrderSendIMEIActivity$2(this));
    }
}
