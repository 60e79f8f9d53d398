/*
 * Message tab. Four category rows open MessageFiveActivity with a numeric type, a customer-service
 * row asks for confirmation before opening online service, and an embedded conversation list opens
 * chats. Unread counts are fetched on every resume and whenever the tab is shown again;
 * MessageCountCallback writes them into the package-visible badge fields. initView must run before
 * addListener, because the listeners attach to the widgets and the child fragment created there.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.readystatesoftware.viewbadger.BadgeView;

import darkblue.com.skyline.Adapter.MessageAdapter.MessageAdapter;
import darkblue.com.skyline.Model.MessageModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Message.MessageFiveActivity;
import darkblue.com.skyline.UI.Fragment.ConversationListFragment;
import darkblue.com.skyline.Utils.TokenUtils;

public class MessageFragment extends Fragment implements View.OnClickListener {

    private View view;
    private ListView listView;
    private MessageAdapter adapter;
    private ImageView ivBack, ivSys, ivCredit, ivLogistics, ivY;
    private RelativeLayout rlSystemNotification, rlCreditMessage, rlLogisticsNotification, rlMyCustomer, rlDiscount;
    private TextView tvTitle;
    private String token;
    /**
     * Created and added as a child fragment in initView, and refreshed each time the tab is shown
     * again.
     */
    private EaseConversationListFragment conversationListFragment;

    // message未读数量
    BadgeView badgeViewSysNum, badgeViewLogisticsNum, badgeViewCreditNum, badgeViewYNum;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12808, 12809, 12810, 12811, 12812, 12813, 12814, 12815});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Called after initView in onCreateView; all five rows route to onClick.
     */
    private void addListener() {
        rlSystemNotification.setOnClickListener(this);
        rlCreditMessage.setOnClickListener(this);
        rlLogisticsNotification.setOnClickListener(this);
        rlDiscount.setOnClickListener(this);
        rlMyCustomer.setOnClickListener(this);
        // Requires initView to have created conversationListFragment, or this throws
        // NullPointerException.
        conversationListFragment.setConversationListItemClickListener(new MessageConversationItemClickListener(this));
    }

    private void initView() {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("消息");
        //底部tab页, 没有上一页
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        ivBack.setVisibility(View.GONE);
        rlSystemNotification = (RelativeLayout) view.findViewById(R.id.rl_system_notification);
        rlCreditMessage = (RelativeLayout) view.findViewById(R.id.rl_credit_message);
        rlLogisticsNotification = (RelativeLayout) view.findViewById(R.id.rl_logistics_notification);
        rlDiscount = (RelativeLayout) view.findViewById(R.id.rl_discount);
        rlMyCustomer = (RelativeLayout) view.findViewById(R.id.rl_my_customer);
        ivSys = (ImageView) view.findViewById(R.id.iv_sys);
        ivCredit = (ImageView) view.findViewById(R.id.iv_credit);
        ivLogistics = (ImageView) view.findViewById(R.id.iv_logistics);
        ivY = (ImageView) view.findViewById(R.id.iv_y);
        //未读数角标
        badgeViewSysNum = new BadgeView(getActivity(), ivSys);
        badgeViewCreditNum = new BadgeView(getActivity(), ivCredit);
        badgeViewLogisticsNum = new BadgeView(getActivity(), ivLogistics);
        badgeViewYNum = new BadgeView(getActivity(), ivY);
        //会话列表
        conversationListFragment = new ConversationListFragment();
        // Added through the child fragment manager into fl_conversation, so the list's lifecycle
        // follows this fragment's.
        getChildFragmentManager().beginTransaction().add(R.id.fl_conversation, conversationListFragment).commit();
    }

    private void initData() {
        // The token is read fresh on each call, unlike HomeFragment, which reuses its stored token
        // when shown again.
        token = TokenUtils.getToken(getActivity());
        MessageModel.getMsgCount(token, new MessageCountCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_message, container, false);
        initView();
        addListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    //隐藏时回调
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the transition to visible triggers a reload.
        if (!hidden) {
            // Counts and the conversation list refresh together when the tab becomes visible;
            // onResume refreshes only the counts.
            initData();
            conversationListFragment.refresh();
        }
    }

    @Override
    public void onClick(View v) {
        // Customer service is handled before the type mapping because it opens a dialog, not the
        // message list screen.
        if (v.getId() == R.id.rl_my_customer) {
            showDialog(getActivity());
            return;
        }
        //系统通知 1, 信用消息 2, 物流通知 3, 优惠活动 4
        int type = v.getId() == R.id.rl_system_notification ? 1 : v.getId() == R.id.rl_credit_message ? 2
                : v.getId() == R.id.rl_logistics_notification ? 3 : 4;
        // Any id not matched above becomes type 4. The discount row is the only other clickable
        // view that reaches this line.
        startActivity(new Intent(getActivity(), MessageFiveActivity.class).putExtra(MessageFiveActivity.TYPE, type));
    }

    /**
     * 联系客服
     */
    public void showDialog(Context context) {
        // Reuses the home tab's dialog layout, and the ensure button keeps the label that the
        // layout gives it.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText("联系客服");
        ((TextView) dialogView.findViewById(R.id.dialog_content)).setText("是否进入在线客服？");
        // Built before the listeners so each listener can hold the dialog it dismisses.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).show();
        dialogView.findViewById(R.id.dialog_ensure).setOnClickListener(new MessageDialogConfirmListener(this, dialog));
        dialogView.findViewById(R.id.dialog_cancel).setOnClickListener(new MessageDialogCancelListener(this, dialog));
    }

}
