package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.content.Context;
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

/**
 * 卖家我的
 */
public class SellerMyFragment extends Fragment implements View.OnClickListener{
  private ImageView ivLogo,ivCode,ivBack;
  private TextView tvName,tvTitle,tvXieYi,tvHelp,tvSetting,tvInfoSetting,tvBankCard,tvAccountWithdraw,tvContact;
  private RelativeLayout rlMyInfo;
  private View view;

  private String token;

  private MyStoreInfoBean storeBean;

  static {
    // This runs once, when the class loads, before any native method of this fragment runs.
    fixHelper.fixfunc(new int[]{11673, 11674, 11675, 11676, 11677, 11678, 11679, 11680});
    // Build.VERSION.SDK_INT is always positive on a device, so this branch never runs.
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
   * This reads isDes, which starts as false.
   */
  static boolean access$300(SellerMyFragment fragment) {
    return fragment.isDes;
  }

  static ImageView access$400(SellerMyFragment fragment) {
    return fragment.ivLogo;
  }

  /**
   * The framework re-creates fragments through this no-argument constructor.
   */
  public SellerMyFragment() {

  }

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  private native void addListener();

  private native void initView();

  private native void initData();

  @Override
  public native void onResume();

  @Override
  public native void onDestroy();

  /**
   * Both flags start as false on every new instance.
   */
  private boolean isDes = false;
  private boolean ziLiao = false;
  @Override
  public native void onClick(View v);

  public native void showDialog(Context self);
}
