/*
 * Pending-bills tab where the user ticks bills and repays them. onCreateView reads the token once,
 * wires the list to a CreditRepayListAdapter and hooks up two listeners. The first is the button
 * handler RepayDaiFragment$1. The second is an adapter callback that keeps the button label
 * showing the count and total of the ticked bills. onResume and each re-show reload the list
 * through RepayDaiFragment$2, which clears the selection, so the label and the selection start
 * fresh after every refresh.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.CreditAdapter.CreditRepayListAdapter;
import darkblue.com.skyline.Bean.Bean.CreditRepayEnsureDetailBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.List;
import java.util.Locale;

public class RepayDaiFragment extends Fragment {
    static {
        fixHelper.fixfunc(new int[]{13055,13056,13057,13058,13059,13060});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private ListView listView;
    private CreditRepayListAdapter adapter;
    private Button btnRepayAll;
    private String token;

    /**
     * These static accessors let RepayDaiFragment$1 and RepayDaiFragment$2 reach the private
     * adapter, list view and button.
     */
    static CreditRepayListAdapter access$000(RepayDaiFragment fragment) {
        return fragment.adapter;
    }

    static ListView access$100(RepayDaiFragment fragment) {
        return fragment.listView;
    }

    static Button access$200(RepayDaiFragment fragment) {
        return fragment.btnRepayAll;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_repay_dai, container, false);
        // Read once per view, so refreshes keep using the token from creation time.
        token = TokenUtils.getToken(getActivity());
        initView();
        addListener();
        return view;
    }

    private void initView() {
        listView = (ListView) view.findViewById(R.id.listview);
        btnRepayAll = (Button) view.findViewById(R.id.btn_repay_all);
        adapter = new CreditRepayListAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    //从还款页回来时刷新
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    //待还的账单
    private void initData() {
        CreditModel.repayList(token, "0", new RepayDaiFragment$2(this));
    }

    private void addListener() {
        // Requires initView to run first, since both btnRepayAll and adapter must be set.
        btnRepayAll.setOnClickListener(new RepayDaiFragment$1(this));
        //勾选的账单与合计金额
        adapter.setRepayListCallBack(new CreditRepayListAdapter.RepayListCallBack() {
            @Override
            public void repayList(List<CreditRepayEnsureDetailBean> list) {
                double money = 0;
                for (CreditRepayEnsureDetailBean bean : list) {
                    money += bean.getMoney();
                }
                // Bills of 100.5 and 200 give "还款(2笔) ￥300.50"; an empty selection restores the
                // plain label.
                btnRepayAll.setText(list.isEmpty() ? "还款" : String.format(Locale.CHINA, "还款(%d笔) ￥%.2f", list.size(), money));
            }
        });
    }
}
