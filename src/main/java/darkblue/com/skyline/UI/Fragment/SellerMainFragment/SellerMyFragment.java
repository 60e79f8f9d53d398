/*
 * Shows the seller's own tab: store name, logo and QR code icon at the top, and rows that open the
 * agreement, help, settings, bank card, withdrawal, customer service and store detail pages. Store
 * information is requested through MyModel on every resume. SellerMyFragment$1 writes it back
 * through the static access methods and uses isDes to skip a fragment that has been destroyed. The
 * back icon opens a dialog whose three buttons, handled by SellerMyFragment$2 to $4, switch to the
 * buyer role, log out or cancel.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeAccountCashActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeBankCardActivity;
import darkblue.com.skyline.UI.Activity.Home.HomeWebViewActivity;
import darkblue.com.skyline.UI.Activity.My.MyAgreementActivity;
import darkblue.com.skyline.UI.Activity.My.MyQrCodeActivity;
import darkblue.com.skyline.UI.Activity.My.MySettingActivity;
import darkblue.com.skyline.UI.Activity.My.MyStoreDetailActivity;
import darkblue.com.skyline.Utils.TokenUtils;

/**
 * 卖家我的
 */
public class SellerMyFragment extends Fragment implements View.OnClickListener{
  private ImageView ivLogo,ivCode,ivBack;
  private TextView tvName,tvTitle,tvXieYi,tvHelp,tvSetting,tvInfoSetting,tvBankCard,tvAccountWithdraw,tvContact;
  private RelativeLayout rlMyInfo;
  private View view;

  private String token;

  /**
   * Holds the store info from the last successful load and is null until the first load returns.
   * The QR code and store detail pages are opened with it.
   */
  private MyStoreInfoBean storeBean;

  static {
    fixHelper.fixfunc(new int[]{11673, 11674, 11675, 11676, 11677, 11678, 11679, 11680});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // accessors used by the callback classes
  static ImageView access$000(SellerMyFragment fragment) {
    return fragment.ivCode;
  }

  static MyStoreInfoBean access$102(SellerMyFragment fragment, MyStoreInfoBean bean) {
    fragment.storeBean = bean;
    return bean;
  }

  static TextView access$200(SellerMyFragment fragment) {
    return fragment.tvName;
  }

  /**
   * Lets the callback check whether onDestroy has already run.
   */
  static boolean access$300(SellerMyFragment fragment) {
    return fragment.isDes;
  }

  static ImageView access$400(SellerMyFragment fragment) {
    return fragment.ivLogo;
  }

  public SellerMyFragment() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_seller_my, container, false);
    initView();
    addListener();
    // No data is loaded here; onResume, which follows, does that.
    return view;
  }

  private void addListener() {
    ivBack.setOnClickListener(this);
    ivCode.setOnClickListener(this);
    rlMyInfo.setOnClickListener(this);
    tvXieYi.setOnClickListener(this);
    tvHelp.setOnClickListener(this);
    tvSetting.setOnClickListener(this);
    tvInfoSetting.setOnClickListener(this);
    tvBankCard.setOnClickListener(this);
    tvAccountWithdraw.setOnClickListener(this);
    tvContact.setOnClickListener(this);
  }

  private void initView() {
    tvTitle = (TextView) view.findViewById(R.id.tv_title);
    tvTitle.setText("我的");
    // On this tab the back icon does not navigate back; onClick wires it to the identity dialog.
    ivBack = (ImageView) view.findViewById(R.id.iv_back);
    ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
    ivCode = (ImageView) view.findViewById(R.id.iv_code);
    tvName = (TextView) view.findViewById(R.id.tv_name);
    rlMyInfo = (RelativeLayout) view.findViewById(R.id.rl_my_info);
    tvXieYi = (TextView) view.findViewById(R.id.tv_xie_yi);
    tvHelp = (TextView) view.findViewById(R.id.tv_help);
    tvSetting = (TextView) view.findViewById(R.id.tv_setting);
    tvInfoSetting = (TextView) view.findViewById(R.id.tv_info_setting);
    tvBankCard = (TextView) view.findViewById(R.id.tv_bank_card);
    tvAccountWithdraw = (TextView) view.findViewById(R.id.tv_account_withdraw);
    tvContact = (TextView) view.findViewById(R.id.tv_contact);
  }

  private void initData() {
    token = TokenUtils.getToken(getActivity());
    MyModel.getStoreInfo(token, new SellerMyFragment$1(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    //从资料页回来时门店信息可能已改
    initData();
  }

  @Override
  public void onDestroy() {
    // This flag is set before super.onDestroy(), so SellerMyFragment$1 drops any store-info
    // response that arrives afterwards.
    isDes = true;
    super.onDestroy();
  }

  private boolean isDes = false;
  private boolean ziLiao = false;
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back: //切换身份
        showDialog(getActivity());
        break;
      case R.id.iv_code: //门店二维码, 门店信息到了才显示
        startActivity(new Intent(getActivity(), MyQrCodeActivity.class).putExtra(MyQrCodeActivity.STORE_INFO, storeBean));
        break;
      case R.id.rl_my_info: //门店资料
      case R.id.tv_info_setting:
        // Both entries open store details with the same bean. IS_SETTING is true only when the tap
        // came from tv_info_setting, and IS_SELLER is always true.
        startActivity(new Intent(getActivity(), MyStoreDetailActivity.class).putExtra(MyStoreDetailActivity.STORE_INFO, storeBean)
            .putExtra(MyStoreDetailActivity.IS_SETTING, v.getId() == R.id.tv_info_setting)
            .putExtra(MyStoreDetailActivity.IS_SELLER, true));
        break;
      case R.id.tv_xie_yi: //卖方协议
        startActivity(new Intent(getActivity(), MyAgreementActivity.class).putExtra(MyAgreementActivity.IS_SELLER, true));
        break;
      // Help and customer service both open the web view and differ only in the load type extra.
      case R.id.tv_help:
        startActivity(new Intent(getActivity(), HomeWebViewActivity.class)
            .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.NIU_JI_HUI_HELP));
        break;
      case R.id.tv_setting:
        startActivity(new Intent(getActivity(), MySettingActivity.class).putExtra(MySettingActivity.IS_SELLER, true));
        break;
      case R.id.tv_bank_card:
        startActivity(new Intent(getActivity(), HomeBankCardActivity.class).putExtra(HomeBankCardActivity.IS_SELLER, true));
        break;
      case R.id.tv_account_withdraw: //提现
        startActivity(new Intent(getActivity(), HomeAccountCashActivity.class));
        break;
      case R.id.tv_contact: //联系客服
        startActivity(new Intent(getActivity(), HomeWebViewActivity.class)
            .putExtra(HomeWebViewActivity.WEB_URL_LOAD_TYPE, HomeWebViewActivity.NIU_JI_HUI_KEFU));
        break;
    }
  }

  /**
   * 切换身份: 切换到买家 / 退出登录 / 取消
   */
  public void showDialog(Context self) {
    // The layout is inflated with no parent and then shown. The buttons are looked up in this view
    // after show() returns, and each listener holds the dialog so it can dismiss it.
    View dialogView = LayoutInflater.from(self).inflate(R.layout.dialog_seller_switch, null);
    // show() creates and displays the dialog and returns it, so the listeners below can hold it.
    AlertDialog dialog = new AlertDialog.Builder(self).setView(dialogView).show();
    dialogView.findViewById(R.id.dialog_buyer).setOnClickListener(new SellerMyFragment$2(this, dialog));
    dialogView.findViewById(R.id.dialog_logout).setOnClickListener(new SellerMyFragment$3(this, dialog));
    dialogView.findViewById(R.id.dialog_cancel).setOnClickListener(new SellerMyFragment$4(this, dialog));
  }
}
