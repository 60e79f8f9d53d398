package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

/**
 * Message tab: all method bodies are native and bound in the static block.
 */
public class MessageFragment extends Fragment implements View.OnClickListener {

    private View view;
    private ListView listView;
    private MessageAdapter adapter;
    private ImageView ivBack, ivSys, ivCredit, ivLogistics, ivY;
    private RelativeLayout rlSystemNotification, rlCreditMessage, rlLogisticsNotification, rlMyCustomer, rlDiscount;
    private TextView tvTitle;
    private String token;
    private EaseConversationListFragment conversationListFragment;

    // message未读数量
    private BadgeView badgeViewSysNum, badgeViewLogisticsNum, badgeViewCreditNum, badgeViewYNum;

    // binds the native method bodies of this class
    static {
        // Eight ids for the eight native methods declared below; keep them in step.
        fixHelper.fixfunc(new int[]{12808, 12809, 12810, 12811, 12812, 12813, 12814, 12815});
        // SDK_INT is never zero or less, so Exists0 is never reached at run time.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native void addListener();

    private native void initView();

    private native void initData();

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onClick(View v);

    public native void showDialog(Context context);

}
