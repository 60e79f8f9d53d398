/*
 * My tab. It shows the store name, logo, balance and buyer or seller role, and opens the
 * account-related screens. Store info is fetched on each resume and whenever the tab becomes
 * visible. MyStoreInfoCallback writes the result back through the static access methods, storing
 * the whole bean and the isShop flag that onClick reads. isDes is set in onDestroy, so a late
 * response is dropped instead of touching a destroyed view.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Credit.CreditAllAmountActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeAccountBalanceActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;
import darkblue.com.skyline.UI.Activity.My.MyAccountSafeActivity;
import darkblue.com.skyline.UI.Activity.My.MyAgreementActivity;
import darkblue.com.skyline.UI.Activity.My.MyOrderActivity;
import darkblue.com.skyline.UI.Activity.My.MyQrCodeActivity;
import darkblue.com.skyline.UI.Activity.My.MySettingActivity;
import darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivity;
import darkblue.com.skyline.Utils.TokenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView tvTitle, tvGrade, tvStoreName, tvMyXieYi, tvMyBalanceAccount, tvMyOrder, tvMyQr, tvMyCreditDegree, tvHelp, tvMyAccount, tvMySetting;
    private CircleImageView icon;
    /**
     * The whole store header row; tapping it opens the store detail screen with storeBean.
     */
    private RelativeLayout rlStoreDetail;
    private ImageView ivBack;
    /**
     * Read from TokenUtils in onResume and reused by onHiddenChanged.
     */
    private String token;
    /**
     * The last successful store response. It is null until one arrives, and it is passed as is to
     * the store detail and QR screens.
     */
    private MyStoreInfoBean storeBean;
    /**
     * Set to true in onDestroy; MyStoreInfoCallback checks it before writing to any view.
     */
    private boolean isDes = false;
    /**
     * Role flag from the store response; "1" marks an agent who may switch to the seller screen.
     */
    private String isShop;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11734, 11735, 11736, 11737, 11738, 11739, 11740, 11741});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by MyStoreInfoCallback
    static boolean access$000(MyFragment fragment) {
        // Lets the callback check whether the fragment has been destroyed.
        return fragment.isDes;
    }

    /**
     * Stores the bean and returns it, as access$502 does for isShop, so the callback can assign
     * the value and use it in one step.
     */
    static MyStoreInfoBean access$102(MyFragment fragment, MyStoreInfoBean bean) {
        fragment.storeBean = bean;
        return bean;
    }

    static TextView access$200(MyFragment fragment) {
        return fragment.tvStoreName;
    }

    static CircleImageView access$300(MyFragment fragment) {
        return fragment.icon;
    }

    static TextView access$400(MyFragment fragment) {
        return fragment.tvMyBalanceAccount;
    }

    static String access$502(MyFragment fragment, String isShop) {
        fragment.isShop = isShop;
        return isShop;
    }

    static TextView access$600(MyFragment fragment) {
        return fragment.tvGrade;
    }

    /**
     * Must run after initView; all ten clickable views share this fragment's onClick.
     */
    private void addListener() {
        tvGrade.setOnClickListener(this);
        rlStoreDetail.setOnClickListener(this);
        tvMyXieYi.setOnClickListener(this);
        tvMyBalanceAccount.setOnClickListener(this);
        tvMyOrder.setOnClickListener(this);
        tvMyQr.setOnClickListener(this);
        tvMyCreditDegree.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        tvMyAccount.setOnClickListener(this);
        tvMySetting.setOnClickListener(this);
    }

    /**
     * The response goes to MyStoreInfoCallback, which fills the header and the role label.
     */
    private void getStoreInfo(String token) {
        MyModel.getStoreInfo(token, new MyStoreInfoCallback(this));
    }

    private void initView() {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("我的");
        //底部tab页不用返回键
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        ivBack.setVisibility(View.GONE);
        tvGrade = (TextView) view.findViewById(R.id.tv_grade);
        tvStoreName = (TextView) view.findViewById(R.id.tv_store_name);
        icon = (CircleImageView) view.findViewById(R.id.icon);
        rlStoreDetail = (RelativeLayout) view.findViewById(R.id.rl_store_detail);
        tvMyXieYi = (TextView) view.findViewById(R.id.tv_my_xie_yi);
        tvMyBalanceAccount = (TextView) view.findViewById(R.id.tv_my_balance_account);
        tvMyOrder = (TextView) view.findViewById(R.id.tv_my_order);
        tvMyQr = (TextView) view.findViewById(R.id.tv_my_qr);
        tvMyCreditDegree = (TextView) view.findViewById(R.id.tv_my_credit_degree);
        tvHelp = (TextView) view.findViewById(R.id.tv_help);
        tvMyAccount = (TextView) view.findViewById(R.id.tv_my_account);
        tvMySetting = (TextView) view.findViewById(R.id.tv_my_setting);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the view itself.
        view = inflater.inflate(R.layout.fragment_my, container, false);
        initView();
        addListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is re-read on each resume, so a changed login is picked up before the fetch.
        token = TokenUtils.getToken(getActivity());
        getStoreInfo(token);
    }

    //隐藏时回调, 重新显示时刷新
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible refetches, using the token from the last resume.
        if (!hidden) {
            getStoreInfo(token);
        }
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy, so any callback that arrives afterwards sees the flag and
        // returns early.
        isDes = true;
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Switches on the view id; ids without a case are ignored.
        switch (v.getId()) {
            case R.id.tv_grade: //代理商可切换到卖家界面
                // isShop is null until the store info loads, so taps before then do nothing. The
                // cast requires MainActivity as the host.
                if ("1".equals(isShop)) {
                    ((MainActivity) getActivity()).switchRole(true);
                }
                break;
            case R.id.rl_store_detail:
                // Passes the last loaded bean; before any successful load it is null.
                startActivity(new Intent(getActivity(), MyStoreDetailActivity.class).putExtra(MyStoreDetailActivity.STORE_INFO, storeBean));
                break;
            case R.id.tv_my_xie_yi:
                startActivity(new Intent(getActivity(), MyAgreementActivity.class));
                break;
            case R.id.tv_my_balance_account:
                // The same balance screen as the home tab's account row.
                startActivity(new Intent(getActivity(), HomeAccountBalanceActivity.class));
                break;
            case R.id.tv_my_order: //全部订单
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("OrderType", 0));
                break;
            case R.id.tv_my_qr:
                // The same bean as for the store detail screen, passed under MyQrCodeActivity's
                // own key.
                startActivity(new Intent(getActivity(), MyQrCodeActivity.class).putExtra(MyQrCodeActivity.STORE_INFO, storeBean));
                break;
            case R.id.tv_my_credit_degree:
                // The credit total screen, opened without any extra.
                startActivity(new Intent(getActivity(), CreditAllAmountActivity.class));
                break;
            case R.id.tv_help:
                startActivity(new Intent(getActivity(), HomeWebViewActivity.class)
                        .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.NIU_JI_HUI_HELP));
                break;
            case R.id.tv_my_account:
                startActivity(new Intent(getActivity(), MyAccountSafeActivity.class));
                break;
            case R.id.tv_my_setting:
                startActivity(new Intent(getActivity(), MySettingActivity.class));
                break;
        }
    }

}
