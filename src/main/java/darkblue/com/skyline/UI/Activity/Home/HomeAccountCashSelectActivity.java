/*
 * Screen for choosing one of the user's bound bank cards, for a caller that expects a result.
 * onCreate reads the token and wires the views. onResume reloads the card list each time, so a
 * card added on the add form appears on return. Tapping a row returns that card, the add tile
 * checks the bind limit first, and the back arrow leaves without a result. The listener classes
 * reach the private adapter, dialog and list through the static accessors.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeBankCardAdapter;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyDialog;
import darkblue.com.skyline.UI.CustomView.MyListView;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeAccountCashSelectActivity extends AppCompatActivity {

    static {
        fixHelper.fixfunc(new int[]{11783, 11784, 11785, 11786, 11787});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Request code exposed for callers that start this picker with startActivityForResult.
     */
    public static final int SELECT_CARD_CODE = 111;


    private ImageView ivBack;
    private TextView tvTitle;
    private CardView cardViewAddBank;
    private MyListView listView;

    /**
     * Login token, read once in onCreate and sent with both server calls.
     */
    private String token;

    private Dialog dialog;
    private HomeBankCardAdapter bankCardAdapter;

    /**
     * Lets the list-reply and row-click listeners reach the private adapter.
     */
    static HomeBankCardAdapter access$000(HomeAccountCashSelectActivity activity) {
        return activity.bankCardAdapter;
    }

    static MyListView access$100(HomeAccountCashSelectActivity activity) {
        return activity.listView;
    }

    static Dialog access$200(HomeAccountCashSelectActivity activity) {
        return activity.dialog;
    }

    static void access$300(HomeAccountCashSelectActivity activity) {
        activity.getInfoBindLimit();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_account_cash_select);
        // Assigned before the first onResume, so initData never sends an unassigned field.
        token = TokenUtils.getToken(this);
        initView();
    }

    //添加银行卡回来后刷新
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        cardViewAddBank = (CardView) findViewById(R.id.card_view_add_bank);
        listView = (MyListView) findViewById(R.id.listview);
        tvTitle.setText("选择银行卡");
        bankCardAdapter = new HomeBankCardAdapter(this);
        listView.setAdapter(bankCardAdapter);
        // Created here, before the first onResume, because initData shows it straight away.
        dialog = MyDialog.createLoadingDialog(this, "加载中...");
        ivBack.setOnClickListener(new HomeAccountCashSelectActivity$2(this));
        listView.setOnItemClickListener(new HomeAccountCashSelectActivity$3(this));
        cardViewAddBank.setOnClickListener(new HomeAccountCashSelectActivity$4(this));
    }

    private void initData() {
        // Shown before the request; the list reply handler dismisses it.
        dialog.show();
        HomeModel.getBankCardList(token, new HomeAccountCashSelectActivity$1(this));
    }

    //已绑卡数未到上限才能添加, 已实名的姓名带到添加页面
    private void getInfoBindLimit() {
        HomeModel.getBindBankInfo(token, new HomeAccountCashSelectActivity$5(this));
    }
}
