/*
 * Read-only tab listing repayment bills. onCreateView reads the token once, inflates the list and
 * attaches a CreditRepayListNoCKAdapter. onResume and each re-show call initData, which requests
 * the list from CreditModel.repayList. RepayAllFragment$1 then replaces the adapter's data.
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
import darkblue.com.skyline.Bean.Bean.CreditRepayEnsureDetailBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

import java.util.List;

public class RepayAllFragment extends Fragment {
    static {
        fixHelper.fixfunc(new int[]{11776,11777,11778,11779,11780,11781});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private ListView listView;
    /**
     * Package-private so the callback can swap in the new list; null until the first successful
     * response.
     */
    List<CreditRepayEnsureDetailBean> list;
    private CreditRepayListNoCKAdapter adapter;
    private String token;

    /**
     * Static accessor so RepayAllFragment$1 can reach the private adapter.
     */
    static CreditRepayListNoCKAdapter access$000(RepayAllFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_repay_list, container, false);
        // The token is read only here, so it stays fixed for the life of this view, even across
        // refreshes.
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

    private void initData() {
        // Same request as the other bill tabs but with a different second argument;
        // RepayDaiFragment passes "0" and RepayYiFragment passes "1".
        CreditModel.repayList(token, "", new RepayAllFragment$1(this));
    }

    private void addListener() {
        //只读列表(NoCK): 还款在"待还"页勾选
    }
}
