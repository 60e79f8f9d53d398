/*
 * Lists the buyers bound to this seller together with their credit, fetched once when the screen
 * is created. initView builds the list with an empty-view placeholder and attaches an adapter. It
 * then requests the credit list with the stored token. On success, the response's user list goes
 * to the adapter. On failure, the server's error message is toasted and the list is left as it
 * was. The add button opens the credit-account explanation screen, and the back arrow closes this
 * one.
 */
package darkblue.com.skyline.UI.Activity.SellerCredit;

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

import darkblue.com.skyline.Adapter.SellerCreditAdapter.SellerCreditBuyerManageAdapter;
import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import darkblue.com.skyline.Model.SellerCreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;
import darkblue.com.skyline.Utils.ToastUtil;

public class SellerCreditBuyerManageActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private Button btnAdd;
    private ListView listView;
    private SellerCreditBuyerManageAdapter adapter;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11964, 11965, 11966, 11967});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_credit_buyer_manage);
        initView();
        addListener();
    }

    //绑定的买家及其授信
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("买家授信管理");
        btnAdd = (Button) findViewById(R.id.btn_add);
        listView = (ListView) findViewById(R.id.listview);
        // tv_empty shows whenever the adapter has no rows. That covers the time before the
        // response arrives as well as a failed request.
        listView.setEmptyView(findViewById(R.id.tv_empty));
        // The adapter is attached before the request is sent, so the callback only has to feed it
        // data.
        adapter = new SellerCreditBuyerManageAdapter(this);
        listView.setAdapter(adapter);
        SellerCreditModel.sellerCreditList(TokenUtils.getToken(this), new SellerCreditModel.sellerCreditListCallBack() {
            @Override
            public void sellerCreditList(SellerCreditBuyerCreditListBean data) {
                // Returning early on failure keeps the code away from the response body, and the
                // list keeps its current rows (none on first load).
                if (!data.isSuccess()) {
                    ToastUtil.showTip(SellerCreditBuyerManageActivity.this, data.getErrMsg());
                    return;
                }
                // On success the response body is used without a null check; its user list is
                // handed to the adapter.
                adapter.setListBeen(data.getMsg().getUser());
            }
        });
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add: //买家怎样开通授信
                // This button does not add a buyer here. It only opens the explanation of how a
                // buyer gets credit opened.
                startActivity(new Intent(this, SellerCreditAccoutnDescribeActivity.class));
                break;
        }
    }
}
