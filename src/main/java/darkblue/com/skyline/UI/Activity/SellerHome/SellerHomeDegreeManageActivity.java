/*
 * Shows the credit quota and used amount of each bound buyer. initView sets the title, makes the
 * back arrow close the screen and attaches an empty adapter to the list. It then requests the same
 * seller credit list that the buyer-management screen uses. On success the whole response goes to
 * the adapter; on failure the server's error message is toasted.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SellerCreditAdapter.SellerCreditListAdapter;
import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import darkblue.com.skyline.Model.SellerCreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;
import darkblue.com.skyline.Utils.ToastUtil;

public class SellerHomeDegreeManageActivity extends AppCompatActivity {
    private TextView tvTitle;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11016, 11017});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_degree_manage);
        initView();
    }

    //绑定买家的授信额度与已用
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("额度管理");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.listview);
        // tv_empty stays visible until the adapter has rows, which includes a failed request.
        listView.setEmptyView(findViewById(R.id.tv_empty));
        SellerCreditListAdapter adapter = new SellerCreditListAdapter(this);
        // The adapter is attached empty, before any data exists, so the callback must refresh it
        // explicitly.
        listView.setAdapter(adapter);
        SellerCreditModel.sellerCreditList(TokenUtils.getToken(this), new SellerCreditModel.sellerCreditListCallBack() {
            @Override
            public void sellerCreditList(SellerCreditBuyerCreditListBean data) {
                if (!data.isSuccess()) {
                    ToastUtil.showTip(SellerHomeDegreeManageActivity.this, data.getErrMsg());
                    return;
                }
                adapter.setBean(data);
                // The list redraws only after this notification, because the adapter was already
                // attached when setBean changed its data.
                adapter.notifyDataSetChanged();
            }
        });
    }
}
