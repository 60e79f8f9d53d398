/*
 * Screen where a seller picks a sender for an order. onCreate reads the token once and builds the
 * views and listeners once; onResume then fetches the sender list each time, so entries added on
 * the add screen appear on return. Tapping a row returns that sender's id and label to the caller.
 * The adapter's delete callback opens a confirmation dialog whose confirm button deletes on the
 * server and reloads the list. The listener classes read the private adapter, list view and token
 * through the static accessors.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeSenderListAdapter;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class MyOrderSenderSelectActivity extends AppCompatActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private ListView listView;
    /**
     * Created in initView; it holds no data until the first successful list load calls setBean.
     */
    private SellerHomeSenderListAdapter adapter;
    private ImageView ivAdd;
    /**
     * Read once in onCreate and sent with every list and delete request.
     */
    private String token;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{11429, 11430, 11431, 11432, 11433});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by the anonymous inner classes
    static SellerHomeSenderListAdapter access$000(MyOrderSenderSelectActivity x0) {
        return x0.adapter;
    }

    static ListView access$100(MyOrderSenderSelectActivity x0) {
        return x0.listView;
    }

    static String access$200(MyOrderSenderSelectActivity x0) {
        return x0.token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_sender_select);
        // The token must be read here because initData, which needs it, runs from onResume after
        // onCreate.
        token = TokenUtils.getToken(this);
        initView();
    }

    private void initData() {
        SellerHomeModel.getSenderList(token, new MyOrderSenderSelectActivity$1(this));
    }

    /**
     * 每次回到本页(包括添加送货人之后)都重新取列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // initView has already run by this point, so the adapter and list view exist when the list
        // callback uses them.
        initData();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("选择送货人");
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        listView = (ListView) findViewById(R.id.listview);
        adapter = new SellerHomeSenderListAdapter(this);
        adapter.setDeleteSenderCallBack(new MyOrderSenderSelectActivity$5(this));
        ivBack.setOnClickListener(new MyOrderSenderSelectActivity$2(this));
        ivAdd.setOnClickListener(new MyOrderSenderSelectActivity$3(this));
        listView.setOnItemClickListener(new MyOrderSenderSelectActivity$4(this));
    }

    /**
     * Builds the delete confirmation from a custom layout, titled "delete sender", asking whether
     * to delete the given name and phone. The confirm listener receives the sender id and the
     * dialog; the cancel listener receives only the dialog.
     */
    public void showDialog(final Context context, final String distrId, final String phone, final String name) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText("删除送货人");
        ((TextView) view.findViewById(R.id.dialog_content)).setText("确定删除送货人 " + name + " " + phone + " 吗？");
        // show() creates and displays the dialog in one step. The returned dialog is needed before
        // the buttons are wired so that both listeners can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();
        view.findViewById(R.id.dialog_ensure).setOnClickListener(new MyOrderSenderSelectActivity$6(this, distrId, dialog));
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new MyOrderSenderSelectActivity$7(this, dialog));
    }
}
