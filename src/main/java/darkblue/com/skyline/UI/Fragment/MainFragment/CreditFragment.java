package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.CreditAdapter.CreditTicketRecyclerViewAdapter;
import darkblue.com.skyline.Bean.CreditTicketBean;
import darkblue.com.skyline.UI.Fragment.CreditFragment.ConsumeFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.CreditDegreeFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.PrivilegeFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.SketchFragment;

import java.util.List;

//信用
public class CreditFragment extends Fragment {
    /**
     * Credit screen. It holds a ticket list, an apply area, and four tabbed child fragments behind
     * a ViewPager. Almost all of its behaviour is in native methods.
     */
    private View view;
    private Button btnApply;
    private TextView tvApplyTxt;
    private TextView tvMyTicket;
    private TextView tvTitle;
    private ImageView ivBack;
    private RelativeLayout rlApply;
    private RecyclerView recyclerView;
    private CreditTicketRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Ticket data. CreditFragment$2 reads it through access$000, so it must be created before that
     * callback runs.
     */
    private List<CreditTicketBean> listTicket;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerAdapter fAdapter;
    /**
     * Pages for the ViewPager, with list_title holding the tab titles. Both lists need to stay the
     * same length and in the same order.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;

    private CreditDegreeFragment creditDegreeFragment;
    private SketchFragment sketchFragment;
    private ConsumeFragment consumeFragment;
    private PrivilegeFragment privilegeFragment;
    private String token;

    static {
        // Runs once at class load with ten ids, one set for this class's native methods. Keep the
        // list matched to those methods.
        fixHelper.fixfunc(new int[]{11969, 11970, 11971, 11972, 11973, 11974, 11975, 11976, 11977, 11978});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns the raw List without a type. Callers must treat its elements as CreditTicketBean.
     */
    static List access$000(CreditFragment fragment) {
        return fragment.listTicket;
    }

    static CreditTicketRecyclerViewAdapter access$100(CreditFragment fragment) {
        return fragment.recyclerViewAdapter;
    }

    static RecyclerView access$200(CreditFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Lets the inner callback classes call the private checkCreditStatus.
     */
    static void access$300(CreditFragment fragment) {
        fragment.checkCreditStatus();
    }

    static RelativeLayout access$400(CreditFragment fragment) {
        return fragment.rlApply;
    }

    /**
     * Hands the token to the callback classes. It may be null if it has not been set yet.
     */
    static String access$500(CreditFragment fragment) {
        return fragment.token;
    }

    /**
     * Forwards the four strings to DialogShow unchanged and in the same order: title, msg,
     * btnText, tel.
     */
    static void access$600(CreditFragment fragment, String title, String msg, String btnText, String tel) {
        fragment.DialogShow(title, msg, btnText, tel);
    }

    static TextView access$700(CreditFragment fragment) {
        return fragment.tvApplyTxt;
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void initData();

    private native void initView();

    private native void checkCreditStatus();

    /**
     * Native method. It runs each time the fragment becomes visible again, not only on first
     * creation.
     */
    @Override
    public native void onResume();

    private native void initControls();

    private native void CheckCredit();

    /**
     * Native method that shows a dialog with title, message and two button labels on the given
     * Context.
     */
    public native void showDialog(Context context, String title, String message, String btn_ok, String btn_cancel);

    /**
     * Adds spacing between RecyclerView items. mSpace is fixed at construction.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        static {
            // Runs once at class load with this fixed id list. Keep it matched to the native
            // method below.
            fixHelper.fixfunc(new int[]{12756, 1});
            // never true on a real device
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public SpaceItemDecoration(int space){
            super();
            this.mSpace = space;
        }

        @Override
        public native void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state);
    }

    private native void DialogShow(String title, String msg, String btn_text, String tel);

    /**
     * Native method. It is called when a fragment transaction shows or hides this fragment, not
     * when onResume runs.
     */
    @Override
    public native void onHiddenChanged(boolean hidden);
}
