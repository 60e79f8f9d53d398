/*
 * Shows the current month's consumption. The layout is inflated and the list and two total labels
 * are bound. The token is then read and the home assets request is sent with a
 * ConsumeMonthFragment$1 callback that fills those views. The static access methods expose the
 * private fields to that callback, which also installs the adapter when it first gets data. The
 * request is made once per view creation.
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

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundsMonConsumeAdapter;

/**
 * 月支出
 */
public class ConsumeMonthFragment extends Fragment {
    /**
     * Inflated root; initView looks up the child widgets inside it.
     */
    private View view;
    private ListView listView;
    /**
     * Stays null until the first successful reply; the callback sets it through access$002.
     */
    private HomeMyFundsMonConsumeAdapter adapter;
    /**
     * Refreshed from TokenUtils each time initData runs.
     */
    private String token;

    private TextView tvAccountPay;
    private TextView tvCreditPay;

    static {
        fixHelper.fixfunc(new int[]{11682, 11683, 11684});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns the adapter, which may still be null before data has arrived.
     */
    static HomeMyFundsMonConsumeAdapter access$000(ConsumeMonthFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Writes the adapter into the fragment and returns it so the caller can keep using it.
     */
    static HomeMyFundsMonConsumeAdapter access$002(ConsumeMonthFragment fragment, HomeMyFundsMonConsumeAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * The list the callback attaches the adapter to.
     */
    static ListView access$100(ConsumeMonthFragment fragment) {
        return fragment.listView;
    }

    /**
     * Balance-payment total label.
     */
    static TextView access$200(ConsumeMonthFragment fragment) {
        return fragment.tvAccountPay;
    }

    /**
     * Credit-payment total label.
     */
    static TextView access$300(ConsumeMonthFragment fragment) {
        return fragment.tvCreditPay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with the day, three-month and total fragments.
        view = inflater.inflate(R.layout.fragment_home_my_funds_consume, container, false);
        // Views must be bound first, because the callback sent from initData writes into them.
        initView();
        initData();
        return view;
    }

    private void initData() {
        token = TokenUtils.getToken(getActivity());
        // One request per view creation; the callback picks the month slice from the reply.
        HomeModel.getHomeMyAssetsData(token, new ConsumeMonthFragment$1(this));
    }

    private void initView() {
        // A missing id leaves the field null, and the callback would then throw when it sets text
        // or an adapter.
        listView = (ListView) view.findViewById(R.id.listview);
        tvAccountPay = (TextView) view.findViewById(R.id.tv_account_pay);
        tvCreditPay = (TextView) view.findViewById(R.id.tv_credit_pay);
    }
}
