/*
 * Credit tab of the main screen. onCreateView inflates the layout, binds views and the shared
 * click listener, builds four child pages in a tab pager, and sets up the ticket RecyclerView.
 * Whenever the tab becomes visible, through onResume or onHiddenChanged, CheckCredit rereads the
 * token and requests both the application status and the ticket list. The status reply can chain
 * further checks and dialogs. The numbered callback classes reach private state through the static
 * access methods, and the token they read is the one CheckCredit last stored.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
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
import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundTabAdapter;
import darkblue.com.skyline.Bean.CreditTicketBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Fragment.CreditFragment.ConsumeFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.CreditDegreeFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.PrivilegeFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.SketchFragment;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.ArrayList;
import java.util.List;

//信用
public class CreditFragment extends Fragment {
    /**
     * Root of the inflated layout; all the lookups in initView search inside it.
     */
    private View view;
    private Button btnApply;
    /**
     * Status line that CreditFragment$4 and its follow-up callbacks rewrite, and sometimes hide.
     */
    private TextView tvApplyTxt;
    private TextView tvMyTicket;
    private TextView tvTitle;
    private ImageView ivBack;
    /**
     * Apply panel. CreditFragment$4 hides it on each successful status reply, and only
     * CreditFragment$4$1 shows it again.
     */
    private RelativeLayout rlApply;
    private RecyclerView recyclerView;
    private CreditTicketRecyclerViewAdapter recyclerViewAdapter;
    /**
     * Created in initData and handed to the adapter. CreditFragment$2 refills this same instance,
     * so it must not be reassigned elsewhere.
     */
    private List<CreditTicketBean> listTicket;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerAdapter fAdapter;
    /**
     * The four child pages. onHiddenChanged iterates over them, so it relies on onCreateView
     * having run initControls.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;

    private CreditDegreeFragment creditDegreeFragment;
    private SketchFragment sketchFragment;
    private ConsumeFragment consumeFragment;
    private PrivilegeFragment privilegeFragment;
    /**
     * Null until the first CheckCredit. The ticket claim and the status callbacks all read this
     * field, not a fresh token.
     */
    private String token;

    static {
        fixHelper.fixfunc(new int[]{11969, 11970, 11971, 11972, 11973, 11974, 11975, 11976, 11977, 11978});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Raw List view of listTicket, which CreditFragment$2 clears and refills.
     */
    static List access$000(CreditFragment fragment) {
        return fragment.listTicket;
    }

    /**
     * Adapter that CreditFragment$2 notifies after refilling the list.
     */
    static CreditTicketRecyclerViewAdapter access$100(CreditFragment fragment) {
        return fragment.recyclerViewAdapter;
    }

    /**
     * RecyclerView that CreditFragment$2 asks to lay out again.
     */
    static RecyclerView access$200(CreditFragment fragment) {
        return fragment.recyclerView;
    }

    /**
     * Lets the callbacks trigger a fresh status check after a request or removal.
     */
    static void access$300(CreditFragment fragment) {
        fragment.checkCreditStatus();
    }

    /**
     * Apply panel, whose visibility is set by the status callbacks.
     */
    static RelativeLayout access$400(CreditFragment fragment) {
        return fragment.rlApply;
    }

    /**
     * Returns the last stored token, so callbacks send the same one CheckCredit read.
     */
    static String access$500(CreditFragment fragment) {
        return fragment.token;
    }

    /**
     * btnText and tel become DialogShow's status and quotaId. For example, CreditFragment$4$2
     * passes "-1" and "", giving the remove-then-reapply confirm button.
     */
    static void access$600(CreditFragment fragment, String title, String msg, String btnText, String tel) {
        fragment.DialogShow(title, msg, btnText, tel);
    }

    /**
     * Status line shared by every status callback.
     */
    static TextView access$700(CreditFragment fragment) {
        return fragment.tvApplyTxt;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must come first, because initControls and initData use viewPager, tabLayout and
        // recyclerView, which it binds.
        view = inflater.inflate(R.layout.fragment_credit, container, false);
        initView();
        initControls();
        // No data is fetched here; the first load comes from onResume through CheckCredit.
        initData();
        return view;
    }

    private void initData() {
        // A new list for every view creation, so rows from an earlier view are not carried over.
        listTicket = new ArrayList<>();
        recyclerViewAdapter = new CreditTicketRecyclerViewAdapter(getActivity());
        recyclerViewAdapter.setList(listTicket);
        //领取: 领到后刷新本月可领的张数
        recyclerViewAdapter.setGetTicketCallBack(new CreditTicketRecyclerViewAdapter.getTicketCallBack() {
            @Override
            public void getTicket(String monthNo) {
                // Uses the token field as it stood at click time, set by the latest CheckCredit.
                CreditModel.getTicket(token, monthNo, new CreditModel.noResultMsgCallBack() {
                    @Override
                    public void creditApply(NoResultMsg msg) {
                        ToastUtil.showTip(getActivity(), msg.isSuccess() ? "领取成功" : msg.getErrMsg());
                        // Runs after both success and failure, so the status and ticket list are
                        // reloaded even when a claim is refused.
                        CheckCredit();
                    }
                });
            }
        });
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    private void initView() {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("信用");
        //底部tab页, 没有上一页
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        ivBack.setVisibility(View.GONE);
        btnApply = (Button) view.findViewById(R.id.btn_apply);
        tvApplyTxt = (TextView) view.findViewById(R.id.tv_apply_txt);
        tvMyTicket = (TextView) view.findViewById(R.id.tv_my_ticket);
        rlApply = (RelativeLayout) view.findViewById(R.id.rl_apply);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a one-pixel gap under each row; see SpaceItemDecoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(1));
        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        // A single listener serves both views and tells them apart by view id.
        CreditFragment$1 listener = new CreditFragment$1(this);
        btnApply.setOnClickListener(listener);
        tvMyTicket.setOnClickListener(listener);
    }

    /**
     * 授信申请的状态: 未申请、审核中、未通过时盖住额度页
     */
    private void checkCreditStatus() {
        // Asks for the status under the MapKey.MY_CHECK_APPLY_STATUS_CREDIT key, and
        // CreditFragment$4 handles the reply.
        MyModel.checkApplyStatus(token, MapKey.MY_CHECK_APPLY_STATUS_CREDIT, new CreditFragment$4(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // While another bottom tab covers this fragment it is hidden, so the reload is skipped
        // here and done by onHiddenChanged when it is shown.
        if (!isHidden()) {
            CheckCredit();
        }
    }

    /**
     * 额度、概况、消费、特权四页
     */
    private void initControls() {
        creditDegreeFragment = new CreditDegreeFragment();
        sketchFragment = new SketchFragment();
        consumeFragment = new ConsumeFragment();
        privilegeFragment = new PrivilegeFragment();
        list_fragment = new ArrayList<>();
        list_fragment.add(creditDegreeFragment);
        list_fragment.add(sketchFragment);
        list_fragment.add(consumeFragment);
        list_fragment.add(privilegeFragment);
        list_title = new ArrayList<>();
        list_title.add("额度");
        list_title.add("概况");
        list_title.add("消费");
        list_title.add("特权");
        // Fragments and titles are passed as two parallel lists of four entries each.
        fAdapter = new HomeMyFundTabAdapter(getChildFragmentManager(), list_fragment, list_title);
        viewPager.setAdapter(fAdapter);
        // Tabs are built from the pager's adapter, so the adapter has to be set on the pager
        // first.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 刷新申请状态和免息券
     */
    private void CheckCredit() {
        // The token is read again on every refresh, before both requests that use it.
        token = TokenUtils.getToken(getActivity());
        checkCreditStatus();
        CreditModel.getCreditTicketList(token, new CreditFragment$2(this));
    }

    /**
     * Used by CreditFragment$3 after store info loads. The confirm listener gets an empty status,
     * so CreditFragment$5 goes straight to real-name authentication; cancel only dismisses.
     */
    public void showDialog(Context context, String title, String message, String btn_ok, String btn_cancel) {
        // Inflated without a parent because the dialog becomes its host.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.dialog_content)).setText(message);
        TextView tvEnsure = (TextView) dialogView.findViewById(R.id.dialog_ensure);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.dialog_cancel);
        tvEnsure.setText(btn_ok);
        tvCancel.setText(btn_cancel);
        // show() returns the dialog, which both listeners need so they can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(dialogView).show();
        //未申请过: 确定后进入实名认证
        tvEnsure.setOnClickListener(new CreditFragment$5(this, "", "", dialog));
        tvCancel.setOnClickListener(new CreditFragment$6(this, dialog));
    }

    /**
     * Inner item decoration that leaves mSpace pixels below every row and no space on the other
     * sides.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        static {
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
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With mSpace 1, each row, including the last, gets a one-pixel bottom offset.
            outRect.bottom = mSpace;
        }
    }

    /**
     * 申请未通过时的提示: status 与 quotaId 交给确定按钮(删除后重新申请)
     */
    private void DialogShow(String title, String msg, String status, String quotaId) {
        // Retry dialog for a rejected application. The confirm label is fixed to 重新申请, and the
        // cancel label comes from the layout.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) dialogView.findViewById(R.id.dialog_content)).setText(msg);
        TextView tvEnsure = (TextView) dialogView.findViewById(R.id.dialog_ensure);
        tvEnsure.setText("重新申请");
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogView).show();
        // With status "-1" the confirm button removes the old application before reapplying; any
        // other status goes straight to real-name authentication.
        tvEnsure.setOnClickListener(new CreditFragment$5(this, status, quotaId, dialog));
        dialogView.findViewById(R.id.dialog_cancel).setOnClickListener(new CreditFragment$6(this, dialog));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again triggers the same refresh that onResume does.
        if (!hidden) {
            CheckCredit();
        }
        //切换底部tab时各页不走onResume, 由这里转告
        for (Fragment fragment : list_fragment) {
            // The hidden state is forwarded only to child pages that are already added, so pages
            // the pager has not created are skipped.
            if (fragment.isAdded()) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }
}
