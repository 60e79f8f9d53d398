/*
 * Shows one day's consumption: a list plus two labels for balance and credit payment totals.
 * onCreateView inflates the layout, binds the widgets, reads the current token and sends the home
 * assets request with a ConsumeDayFragment$1 callback that fills them. The static access methods
 * let that callback read the private views and install the adapter it creates. Data is requested
 * once each time the view is created.
 */
package darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundsDayConsumeAdapter;

public class ConsumeDayFragment extends Fragment {
    /**
     * Root view inflated in onCreateView; initView looks up the widgets inside it.
     */
    private View view;
    private ListView listView;
    /**
     * Null until the first successful reply, when the callback creates it through access$002.
     */
    private HomeMyFundsDayConsumeAdapter adapter;
    /**
     * Read fresh in initData on every view creation.
     */
    private String token;

    private TextView tvAccountPay;
    private TextView tvCreditPay;

    static {
        fixHelper.fixfunc(new int[]{13048, 13049, 13050});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns the adapter, which is null before the first successful reply.
     */
    static HomeMyFundsDayConsumeAdapter access$000(ConsumeDayFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Stores the given adapter in the fragment and returns it, so the callback can set and use it
     * in one step.
     */
    static HomeMyFundsDayConsumeAdapter access$002(ConsumeDayFragment fragment, HomeMyFundsDayConsumeAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * The list view bound by initView, which the callback gives the adapter to.
     */
    static ListView access$100(ConsumeDayFragment fragment) {
        return fragment.listView;
    }

    /**
     * Label that receives the balance-payment total.
     */
    static TextView access$200(ConsumeDayFragment fragment) {
        return fragment.tvAccountPay;
    }

    /**
     * Label that receives the credit-payment total.
     */
    static TextView access$300(ConsumeDayFragment fragment) {
        return fragment.tvCreditPay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout serves the month, three-month and total fragments.
        view = inflater.inflate(R.layout.fragment_home_my_funds_consume, container, false);
        // initView runs before initData so the list and labels are set before the request whose
        // callback writes to them is sent.
        initView();
        initData();
        return view;
    }

    private void initData() {
        token = TokenUtils.getToken(getActivity());
        HomeModel.getHomeMyAssetsData(token, new ConsumeDayFragment$1(this));
    }

    private void initView() {
        // If any of these ids is missing from the layout, findViewById returns null and the
        // callback's setText or setAdapter would throw.
        listView = (ListView) view.findViewById(R.id.listview);
        tvAccountPay = (TextView) view.findViewById(R.id.tv_account_pay);
        tvCreditPay = (TextView) view.findViewById(R.id.tv_credit_pay);
    }
}
