package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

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
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.readystatesoftware.viewbadger.BadgeView;

/**
 * 卖家消息
 */
public class SellerMessageFragment extends Fragment implements View.OnClickListener{

  private View view;
  private TextView tvTitle;
  private ImageView ivBack,ivCreditMsg,ivLogisticMsg,ivSysMsg;

  private RelativeLayout rlSysMsg,rlLogisticMsg,rlCreditMsg;
  private BadgeView badgeViewSysNum,badgeViewLogisticsNum,badgeViewCreditNum;

  private String token;
  private EaseConversationListFragment conversationListFragment;

  static {
    // This runs once, when the class loads, before any native method of this fragment runs.
    fixHelper.fixfunc(new int[]{12414, 12415, 12416, 12417, 12418, 12419, 12420});
    // Build.VERSION.SDK_INT is always positive on a device, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // accessors used by the callback classes
  static BadgeView access$000(SellerMessageFragment fragment) {
    return fragment.badgeViewSysNum;
  }

  static BadgeView access$100(SellerMessageFragment fragment) {
    return fragment.badgeViewLogisticsNum;
  }

  static BadgeView access$200(SellerMessageFragment fragment) {
    return fragment.badgeViewCreditNum;
  }

  /**
   * The framework re-creates fragments through this no-argument constructor.
   */
  public SellerMessageFragment() {
    // Required empty public constructor
  }
  //隐藏时回调
  @Override
  public native void onHiddenChanged(boolean hidden);

  @Override
  public native void onResume();

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState);

  private native void addListener();

  private native void initView();

  private native void initData();

  @Override
  public native void onClick(View v);

}
