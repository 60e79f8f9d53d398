/*
 * Read-only tab for repaid bills. onCreateView reads the token once and attaches a
 * CreditRepayListNoCKAdapter to the list view. onResume and each re-show after hiding call
 * initData, which asks CreditModel.repayList for status "1" and lets RepayYiFragment$1 load the
 * rows.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.CreditAdapter.CreditRepayListNoCKAdapter;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class RepayYiFragment extends Fragment {
    static {
        fixHelper.fixfunc(new int[]{11047,11048,11049,11050,11051,11052});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private ListView listView;
    private CreditRepayListNoCKAdapter adapter;
    private String token;

    /**
     * Static accessor so RepayYiFragment$1 can reach the private adapter.
     */
    static CreditRepayListNoCKAdapter access$000(RepayYiFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_repay_list, container, false);
        // The token is fixed at view creation, and later refreshes reuse it.
        token = TokenUtils.getToken(getActivity());
        initView();
        addListener();
        return view;
    }

    private void initView() {
        listView = (ListView) view.findViewById(R.id.listview);
        adapter = new CreditRepayListNoCKAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    //已还的账单
    private void initData() {
        CreditModel.repayList(token, "1", new RepayYiFragment$1(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume is not called on show or hide within the same activity, so the reload is
        // repeated when the tab becomes visible.
        if (!hidden) {
            initData();
        }
    }

    private void addListener() {
        //只读列表(NoCK): 已还的账单没有操作
    }
}
