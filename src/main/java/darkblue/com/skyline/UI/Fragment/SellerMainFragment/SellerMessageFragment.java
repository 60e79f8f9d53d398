package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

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
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.readystatesoftware.viewbadger.BadgeView;

import darkblue.com.skyline.Model.MessageModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Message.MessageFiveActivity;
import darkblue.com.skyline.UI.Fragment.ConversationListFragment;
import darkblue.com.skyline.Utils.TokenUtils;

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
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      initData();
      conversationListFragment.refresh();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    initData();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_seller_message, container, false);
    initView();
    addListener();
    return view;
  }

  private void addListener() {
    rlSysMsg.setOnClickListener(this);
    rlLogisticMsg.setOnClickListener(this);
    rlCreditMsg.setOnClickListener(this);
    conversationListFragment.setConversationListItemClickListener(new SellerMessageFragment$2(this));
  }

  private void initView() {
    tvTitle = (TextView) view.findViewById(R.id.tv_title);
    tvTitle.setText("消息");
    //底部tab页, 没有上一页
    ivBack = (ImageView) view.findViewById(R.id.iv_back);
    ivBack.setVisibility(View.GONE);
    rlSysMsg = (RelativeLayout) view.findViewById(R.id.rl_sys_msg);
    rlLogisticMsg = (RelativeLayout) view.findViewById(R.id.rl_logistic_msg);
    rlCreditMsg = (RelativeLayout) view.findViewById(R.id.rl_credit_msg);
    ivSysMsg = (ImageView) view.findViewById(R.id.iv_sys_msg);
    ivLogisticMsg = (ImageView) view.findViewById(R.id.iv_logistic_msg);
    ivCreditMsg = (ImageView) view.findViewById(R.id.iv_credit_msg);
    //未读数角标
    badgeViewSysNum = new BadgeView(getActivity(), ivSysMsg);
    badgeViewLogisticsNum = new BadgeView(getActivity(), ivLogisticMsg);
    badgeViewCreditNum = new BadgeView(getActivity(), ivCreditMsg);
    //会话列表
    conversationListFragment = new ConversationListFragment();
    getChildFragmentManager().beginTransaction().add(R.id.fl_conversation, conversationListFragment).commit();
  }

  private void initData() {
    token = TokenUtils.getToken(getActivity());
    MessageModel.getMsgCount(token, new SellerMessageFragment$1(this));
  }

  @Override
  public void onClick(View v) {
    //系统通知 1, 业务通知 5, 回复我的 6
    int type = v.getId() == R.id.rl_sys_msg ? 1 : v.getId() == R.id.rl_logistic_msg ? 5 : 6;
    startActivity(new Intent(getActivity(), MessageFiveActivity.class).putExtra(MessageFiveActivity.TYPE, type));
  }

}
