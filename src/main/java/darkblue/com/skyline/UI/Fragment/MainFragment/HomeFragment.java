/*
 * Home tab of the main screen. It shows the account totals, a ring and a wave for the balance and
 * credit ratios, order counts and a scrolling news strip, and routes taps to the related screens.
 * On each onResume, and each time the tab becomes visible again, it reloads the token-bound home
 * data through HomeDataCallback, which writes into this fragment's views and fields via the static
 * access methods. The seller-application flow starts in applySeller and runs through
 * HomeApplyStatusCallback and its follow-up callbacks, which use showDialog and showDialogTwo
 * here. The More popup also uses this fragment as the click handler for its items.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Credit.CreditRepaymentActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeAccountBalanceActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeBankCardActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeLogisticsActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeMyFundsActivity;
import darkblue.com.skyline.UI.Activity.Home.HomePaymentOrderActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeQuickOrderActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeSearchActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeSupplyActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeSupplyDetailsActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;
import darkblue.com.skyline.UI.CustomView.MyHomeZiChan;
import darkblue.com.skyline.UI.CustomView.WaveViewBySinCos;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.ArrayList;
import java.util.List;

import me.itangqi.waveloadingview.WaveLoadingView;
import scanner.ScanActivity;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * The root inflated in onCreateView; initView looks up every widget from it.
     */
    private View
            view;
    /**
     * token is re-read from TokenUtils in onResume and used by onHiddenChanged and applySeller.
     * isCredit holds the credit-application status written by HomeDataCallback: "1" means open,
     * "0" means under review.
     */
    private String token, isCredit;
    private TextView tvTotalMoney, tvRegisterNum, tvCreditNum, tvTotalRegisterNum, tvTotalCreditNum, tvAccountMoney, tvCreditMoney, tvMoneyAll, tvApplySeller, tvBankCard, tvSearch, tvMore;
    private RelativeLayout llAccount,
            llCredit, rlNews;
    /**
     * Owned here, but cleared and refilled by the news callback and then handed to the marquee.
     */
    private List<String> news = new ArrayList<String>();
    private MarqueeView marqueeView;
    //水波
    private WaveLoadingView loadingView;
    private WaveViewBySinCos sinCos;
    //弹窗
    private PopupWindow mPopWindow;
    /**
     * Bound each time the More popup is built; these views belong to the popup's layout, not to
     * the fragment view.
     */
    private TextView tvQucikOrder, tvPayOrder, tvScan, tvSupply, tvLogistics;
    //点击查看总资产
    private RelativeLayout rlZongZiChan;
    /**
     * Request code that onActivityResult matches to recognise the scanner's result.
     */
    private static final int REQUEST_SCAN = 1;
    /**
     * initView gives it a scale of 100, so the percentage computed in HomeDataCallback is drawn
     * directly.
     */
    private MyHomeZiChan myHomeZiChan;
    //是否开通使用信用方式
    private boolean applyCreditFinish = false;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11037, 11038, 11039, 11040, 11041, 11042, 11043, 11044, 11045, 11046});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by the callback and listener classes
    static TextView access$000(HomeFragment fragment) {
        return fragment.tvTotalMoney;
    }

    static MyHomeZiChan access$100(HomeFragment fragment) {
        return fragment.myHomeZiChan;
    }

    static TextView access$200(HomeFragment fragment) {
        return fragment.tvAccountMoney;
    }

    static TextView access$300(HomeFragment fragment) {
        return fragment.tvCreditMoney;
    }

    static TextView access$400(HomeFragment fragment) {
        return fragment.tvMoneyAll;
    }

    static WaveLoadingView access$500(HomeFragment fragment) {
        return fragment.loadingView;
    }

    static TextView access$600(HomeFragment fragment) {
        return fragment.tvRegisterNum;
    }

    static TextView access$700(HomeFragment fragment) {
        return fragment.tvTotalRegisterNum;
    }

    static TextView access$800(HomeFragment fragment) {
        return fragment.tvCreditNum;
    }

    static TextView access$900(HomeFragment fragment) {
        return fragment.tvTotalCreditNum;
    }

    /**
     * Stores the value and returns it, like access$1102, so a caller can assign the value and use
     * it in one expression, as HomeDataCallback does.
     */
    static String access$1002(HomeFragment fragment, String isCredit) {
        fragment.isCredit = isCredit;
        return isCredit;
    }

    static boolean access$1102(HomeFragment fragment, boolean applyCreditFinish) {
        fragment.applyCreditFinish = applyCreditFinish;
        return applyCreditFinish;
    }

    static List<String> access$1200(HomeFragment fragment) {
        return fragment.news;
    }

    static MarqueeView access$1300(HomeFragment fragment) {
        return fragment.marqueeView;
    }

    /**
     * Returns the token last read in onResume; it is null until the first onResume.
     */
    static String access$1400(HomeFragment fragment) {
        return fragment.token;
    }

    /**
     * Must run after view is inflated, since every lookup goes through it. Every clickable part is
     * routed to this fragment's onClick.
     */
    private void initView() {
        tvTotalMoney = (TextView) view.findViewById(R.id.tv_total_money);
        tvRegisterNum = (TextView) view.findViewById(R.id.tv_register_num);
        tvCreditNum = (TextView) view.findViewById(R.id.tv_credit_num);
        tvTotalRegisterNum = (TextView) view.findViewById(R.id.tv_total_register_num);
        tvTotalCreditNum = (TextView) view.findViewById(R.id.tv_total_credit_num);
        tvAccountMoney = (TextView) view.findViewById(R.id.tv_account_money);
        tvCreditMoney = (TextView) view.findViewById(R.id.tv_credit_money);
        tvMoneyAll = (TextView) view.findViewById(R.id.tv_money_all);
        tvApplySeller = (TextView) view.findViewById(R.id.tv_apply_seller);
        tvBankCard = (TextView) view.findViewById(R.id.tv_bank_card);
        tvSearch = (TextView) view.findViewById(R.id.tv_search);
        tvMore = (TextView) view.findViewById(R.id.tv_more);
        llAccount = (RelativeLayout) view.findViewById(R.id.ll_account);
        llCredit = (RelativeLayout) view.findViewById(R.id.ll_credit);
        rlNews = (RelativeLayout) view.findViewById(R.id.rl_news);
        marqueeView = (MarqueeView) view.findViewById(R.id.marquee_view);
        loadingView = (WaveLoadingView) view.findViewById(R.id.loading_view);
        sinCos = (WaveViewBySinCos) view.findViewById(R.id.sin_cos);
        rlZongZiChan = (RelativeLayout) view.findViewById(R.id.rl_zong_zi_chan);
        myHomeZiChan = (MyHomeZiChan) view.findViewById(R.id.my_home_zi_chan);
        //圆环按百分比画
        myHomeZiChan.setAllnum(100);
        tvApplySeller.setOnClickListener(this);
        tvBankCard.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        llAccount.setOnClickListener(this);
        llCredit.setOnClickListener(this);
        rlNews.setOnClickListener(this);
        rlZongZiChan.setOnClickListener(this);
    }

    /**
     * Starts the home-data request; the response arrives in HomeDataCallback, which fills the
     * views and stores the credit state.
     */
    private void getData(String token, String isCredit) {
        HomeModel.getHomeData(token, new HomeDataCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_home, container, false);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        // The support Fragment requires the super call, or it throws SuperNotCalledException.
        super.onResume();
        // The token is re-read on every resume, so a changed token is used for the request that
        // follows.
        token = TokenUtils.getToken(getActivity());
        getData(token, isCredit);
    }

    //隐藏时回调, 重新显示时刷新
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires on show and hide transactions, not on resume, so this covers tab
        // switches that onResume does not. It reuses the token from the last resume.
        if (!hidden) {
            getData(token, isCredit);
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap first closes the More popup if one was shown, so picking a popup item both
        // closes the popup and opens its target.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        switch (v.getId()) {
            // Only starts the status lookup; nothing opens until the server answers.
            case R.id.tv_apply_seller:
                applySeller();
                break;
            case R.id.tv_bank_card:
                startActivity(new Intent(getActivity(), HomeBankCardActivity.class));
                break;
            case R.id.tv_more:
                showPopupWindow();
                break;
            case R.id.ll_account: //余额
                startActivity(new Intent(getActivity(), HomeAccountBalanceActivity.class));
                break;
            case R.id.ll_credit: //开通了信用才有还款
                // applyCreditFinish stays false until the home data has loaded, so an early tap
                // shows a tip instead of opening repayment.
                if (applyCreditFinish) {
                    startActivity(new Intent(getActivity(), CreditRepaymentActivity.class));
                } else {
                    // "0" means under review; a null value (not loaded yet) and any other value
                    // get the not-opened text.
                    ToastUtil.showTip(getActivity(), "0".equals(isCredit) ? "您的信用额度申请正在审核中" : "您还未开通信用额度，请到信用页面申请");
                }
                break;
            case R.id.rl_news: //系统公告
                // Opens the web page in system-notice mode, the same target as tapping a marquee
                // item.
                startActivity(new Intent(getActivity(), HomeWebViewActivity.class)
                        .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.HOME_SYS));
                break;
            case R.id.rl_zong_zi_chan: //总资产: 我的资金(消费明细)
                startActivity(new Intent(getActivity(), HomeMyFundsActivity.class));
                break;
            case R.id.tv_quick_order:
                startActivity(new Intent(getActivity(), HomeQuickOrderActivity.class));
                break;
            case R.id.tv_pay_order:
                startActivity(new Intent(getActivity(), HomePaymentOrderActivity.class));
                break;
            case R.id.tv_supply:
                startActivity(new Intent(getActivity(), HomeSupplyActivity.class));
                break;
            case R.id.tv_logistics:
                startActivity(new Intent(getActivity(), HomeLogisticsActivity.class));
                break;
            case R.id.tv_search:
                startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                break;
            case R.id.tv_scan: //扫一扫: 扫到的是店铺码
                // The result comes back to onActivityResult tagged with REQUEST_SCAN.
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), REQUEST_SCAN);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests, and cancelled scans, are ignored. The scanned text is passed
        // on unparsed as the shop id.
        if (requestCode == REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            // data is read without a null check, so a RESULT_OK result must carry an Intent.
            startActivity(new Intent(getActivity(), HomeSupplyDetailsActivity.class)
                    .putExtra(HomeSupplyDetailsActivity.SHOP_ID, data.getStringExtra("SCAN_RESULT")));
        }
    }

    /**
     * 更多: 快速下单, 付款单, 扫一扫, 供应商, 物流
     */
    private void showPopupWindow() {
        // Inflated with a null parent, so the popup's size comes from the WRAP_CONTENT arguments
        // below.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_home_more, null);
        tvQucikOrder = (TextView) contentView.findViewById(R.id.tv_quick_order);
        tvPayOrder = (TextView) contentView.findViewById(R.id.tv_pay_order);
        tvScan = (TextView) contentView.findViewById(R.id.tv_scan);
        tvSupply = (TextView) contentView.findViewById(R.id.tv_supply);
        tvLogistics = (TextView) contentView.findViewById(R.id.tv_logistics);
        tvQucikOrder.setOnClickListener(this);
        tvPayOrder.setOnClickListener(this);
        tvScan.setOnClickListener(this);
        tvSupply.setOnClickListener(this);
        tvLogistics.setOnClickListener(this);
        // The last argument makes the popup focusable, so it takes touches and, with the
        // background set below, closes on outside taps.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //有背景点外面才能关掉
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Each tap on More builds a new popup and replaces the reference, so onClick closes only
        // the latest one.
        mPopWindow.showAsDropDown(tvMore);
    }

    /**
     * 申请成为代理商的说明, 确定后去填写申请
     */
    public void showDialog(Context context) {
        // Shares its layout with showDialogTwo and the rejected-application dialog; only the texts
        // and the button handlers differ.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText("申请成为代理商");
        ((TextView) dialogView.findViewById(R.id.dialog_content)).setText("成为代理商后可以向绑定的买家供货、接单发货，并在「我的」里进入卖家界面。是否现在申请？");
        TextView tvEnsure = (TextView) dialogView.findViewById(R.id.dialog_ensure);
        tvEnsure.setText("去申请");
        // show() returns the dialog, which both listeners need so they can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).show();
        dialogView.findViewById(R.id.dialog_cancel).setOnClickListener(new HomeDialogCancelListener(this, dialog));
        tvEnsure.setOnClickListener(new HomeDialogConfirmListener(this, dialog));
    }

    /**
     * leftColor is passed as a String, not a color int.
     * 提示框, 两个按钮都只关掉它
     */
    public void showDialogTwo(Context context, String title, String content, String leftText, String rightText, String leftColor) {
        // Same dialog layout as showDialog, but here both buttons get labels supplied by the
        // caller.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.dialog_content)).setText(content);
        TextView tvLeft = (TextView) dialogView.findViewById(R.id.dialog_cancel);
        TextView tvRight = (TextView) dialogView.findViewById(R.id.dialog_ensure);
        tvLeft.setText(leftText);
        // Color.parseColor throws IllegalArgumentException for a malformed string, for example
        // "888888" without the leading #.
        tvLeft.setTextColor(Color.parseColor(leftColor));
        tvRight.setText(rightText);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).show();
        View.OnClickListener close = new HomeDialogCloseListener(this, dialog);
        tvLeft.setOnClickListener(close);
        tvRight.setOnClickListener(close);
    }

    /**
     * 先查代理商申请的状态, 由 HomeApplyStatusCallback 决定下一步
     */
    private void applySeller() {
        // Queries with the shop key; the credit key is queried only from the default branch of
        // HomeApplyStatusCallback.
        MyModel.checkApplyStatus(token, MapKey.MY_CHECK_APPLY_STATUS_SHOP, new HomeApplyStatusCallback(this));
    }

}
