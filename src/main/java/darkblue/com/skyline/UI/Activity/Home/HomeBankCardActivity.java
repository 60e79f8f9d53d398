/*
 * My bank cards screen: it lists personal cards and, for sellers, one corporate account. Intent
 * flags read in onCreate decide whether the corporate section appears and whether the screen
 * closes once a card is set. onResume reloads the list every time, so returning from adding,
 * unbinding or a default change refreshes it. Row taps open the unbind screen for a result, the
 * add tile checks the bind limit, and the corporate add row opens a web page. isDes, set in
 * onDestroy, stops late replies from touching views.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeBankCardAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyDialog;
import darkblue.com.skyline.UI.CustomView.MyListView;
import darkblue.com.skyline.Utils.TokenUtils;

public class HomeBankCardActivity extends AppCompatActivity implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{12596, 12597, 12598, 12599, 12600, 12601, 12602, 12603, 12604});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Intent extra that is true for sellers, who get the corporate account section.
     */
    public static final String IS_SELLER = "IS_SELLER";
    /**
     * Intent extra that is true when a caller opened this screen to get a card set. A RESULT_OK
     * from the unbind screen then closes this one with RESULT_OK as well.
     */
    public static final String IS_SET_BANK = "IS_SET_BANK";

    /**
     * Request code used to open the unbind screen; onActivityResult matches on it.
     */
    public static final int SET_BANK_DEFAULT = 1001;

    private ImageView ivBack;
    private TextView tvTitle;

    private CardView cardViewAddBank;
    private MyListView listView;
    /**
     * Row that shows the bound corporate card; visible only for sellers who have one.
     */
    private RelativeLayout rlDuiGong;
    /**
     * Row for adding a corporate card; visible only for sellers who have none.
     */
    private RelativeLayout rlDuiGongAdd;
    private TextView tvDuiSiTxt;
    private TextView tvDuiGongTxt;

    private boolean isSeller = false;
    private boolean isSetBank = false;
    /**
     * Becomes true in onDestroy; reply handlers check it and return early.
     */
    private boolean isDes = false;

    private Dialog dialog;
    private HomeBankCardAdapter bankCardAdapter;
    private ImageView ivBankLogo;
    private TextView tvBankCard;
    private TextView tvBankType;
    private CheckBox checkBox;
    private String token;

    /**
     * Corporate card from the latest list reply, or null when there is none. The checkbox listener
     * compares against its default flag.
     */
    private HomeBankListBean.ResultBean.CompBean duiGongBank;

    /**
     * Static accessors let this package's listener classes read and write the private fields.
     * access$502 and access$1302 assign a field and return the new value.
     */
    static HomeBankCardAdapter access$000(HomeBankCardActivity activity) {
        return activity.bankCardAdapter;
    }

    static MyListView access$100(HomeBankCardActivity activity) {
        return activity.listView;
    }

    static ImageView access$1000(HomeBankCardActivity activity) {
        return activity.ivBankLogo;
    }

    static boolean access$1100(HomeBankCardActivity activity) {
        return activity.isDes;
    }

    static Dialog access$1200(HomeBankCardActivity activity) {
        return activity.dialog;
    }

    static boolean access$1300(HomeBankCardActivity activity) {
        return activity.isSetBank;
    }

    static boolean access$1302(HomeBankCardActivity activity, boolean isSetBank) {
        activity.isSetBank = isSetBank;
        return isSetBank;
    }

    static String access$1400(HomeBankCardActivity activity) {
        return activity.token;
    }

    static void access$1500(HomeBankCardActivity activity) {
        activity.initData();
    }

    static boolean access$200(HomeBankCardActivity activity) {
        return activity.isSeller;
    }

    static RelativeLayout access$300(HomeBankCardActivity activity) {
        return activity.rlDuiGongAdd;
    }

    static TextView access$400(HomeBankCardActivity activity) {
        return activity.tvDuiGongTxt;
    }

    static HomeBankListBean.ResultBean.CompBean access$500(HomeBankCardActivity activity) {
        return activity.duiGongBank;
    }

    static HomeBankListBean.ResultBean.CompBean access$502(HomeBankCardActivity activity,
            HomeBankListBean.ResultBean.CompBean bank) {
        activity.duiGongBank = bank;
        return bank;
    }

    static RelativeLayout access$600(HomeBankCardActivity activity) {
        return activity.rlDuiGong;
    }

    static TextView access$700(HomeBankCardActivity activity) {
        return activity.tvBankCard;
    }

    static TextView access$800(HomeBankCardActivity activity) {
        return activity.tvBankType;
    }

    static CheckBox access$900(HomeBankCardActivity activity) {
        return activity.checkBox;
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_bank_card);
        // Both flags default to false when the extra is missing.
        isSeller = getIntent().getBooleanExtra(IS_SELLER, false);
        isSetBank = getIntent().getBooleanExtra(IS_SET_BANK, false);
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        cardViewAddBank = (CardView) findViewById(R.id.card_view_add_bank);
        listView = (MyListView) findViewById(R.id.listview);
        rlDuiGong = (RelativeLayout) findViewById(R.id.rl_dui_gong);
        rlDuiGongAdd = (RelativeLayout) findViewById(R.id.rl_dui_gong_add);
        tvDuiSiTxt = (TextView) findViewById(R.id.tv_dui_si_txt);
        tvDuiGongTxt = (TextView) findViewById(R.id.tv_dui_gong_txt);
        ivBankLogo = (ImageView) findViewById(R.id.iv_bank_logo);
        tvBankCard = (TextView) findViewById(R.id.tv_bank_card);
        tvBankType = (TextView) findViewById(R.id.tv_bank_type);
        checkBox = (CheckBox) findViewById(R.id.check_box);
        tvTitle.setText("我的银行卡");
        //代理商另有对公账户
        tvDuiSiTxt.setVisibility(isSeller ? View.VISIBLE : View.GONE);
        bankCardAdapter = new HomeBankCardAdapter(this);
        listView.setAdapter(bankCardAdapter);
        // Created in initView so that it exists before onResume's first initData shows it.
        dialog = MyDialog.createLoadingDialog(this, "加载中...");
    }

    /**
     * Called from onResume and after a corporate default change. Each call shows the dialog and
     * starts a new list request.
     */
    private void initData() {
        dialog.show();
        HomeModel.getBankCardList(token, new HomeBankCardActivity$1(this));
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        cardViewAddBank.setOnClickListener(this);
        rlDuiGongAdd.setOnClickListener(this);
        // Personal-card rows open the unbind screen; the corporate checkbox has its own listener.
        listView.setOnItemClickListener(new HomeBankCardActivity$2(this));
        checkBox.setOnCheckedChangeListener(new HomeBankCardActivity$3(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.card_view_add_bank:
                getInfoBindLimit();
                break;
            case R.id.rl_dui_gong_add: //对公账户在网页里绑定
                startActivity(new Intent(this, HomeWebViewActivity.class)
                        .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.BANK_CARD_BIND));
                break;
        }
    }
    /**
     * Checks the bind limit before the add form opens; HomeBankCardActivity$4 decides from the
     * reply.
     */
    private void getInfoBindLimit() {
        HomeModel.getBindBankInfo(token, new HomeBankCardActivity$4(this));
    }

    //页面关闭后迟到的应答不再更新界面
    @Override
    protected void onDestroy() {
        // Set before super.onDestroy, so any reply handled later sees it.
        isDes = true;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //为设置银行卡而打开时, 卡设好(默认或解绑)即返回
        if (requestCode == SET_BANK_DEFAULT && resultCode == RESULT_OK && isSetBank) {
            // Passes RESULT_OK back to the caller. When isSetBank is false, the list stays open
            // and refreshes in onResume.
            setResult(RESULT_OK);
            finish();
        }
    }

    //添加、解绑、设默认回来后刷新
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
}
