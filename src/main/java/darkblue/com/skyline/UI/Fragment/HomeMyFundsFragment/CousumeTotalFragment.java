/*
 * Shows total consumption across all time. onCreateView inflates the consume layout, binds the
 * list and two total labels, then reads the token and sends the home assets request. The reply
 * goes to a CousumeTotalFragment$1 callback that fills these views. The static access methods let
 * that callback reach the private fields and install its adapter on the first successful reply.
 * Data loads once per view creation.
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

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundsAllConsumeAdapter;

/**
 * 全部支出
 */
public class CousumeTotalFragment extends Fragment {
    /**
     * Inflated root; initView looks up children in it.
     */
    private View view;
    private ListView listView;
    /**
     * Null until the callback stores one through access$002.
     */
    private HomeMyFundsAllConsumeAdapter adapter;
    /**
     * Read from TokenUtils in initData right before the request.
     */
    private String token;

    private TextView tvAccountPay;
    private TextView tvCreditPay;

    static {
        fixHelper.fixfunc(new int[]{11421, 11422, 11423});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Current adapter, which is null until data has arrived once.
     */
    static HomeMyFundsAllConsumeAdapter access$000(CousumeTotalFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Stores the adapter and returns it so the callback can use it right away.
     */
    static HomeMyFundsAllConsumeAdapter access$002(CousumeTotalFragment fragment, HomeMyFundsAllConsumeAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * List view the callback gives the adapter to.
     */
    static ListView access$100(CousumeTotalFragment fragment) {
        return fragment.listView;
    }

    /**
     * Balance-payment total label.
     */
    static TextView access$200(CousumeTotalFragment fragment) {
        return fragment.tvAccountPay;
    }

    /**
     * Credit-payment total label.
     */
    static TextView access$300(CousumeTotalFragment fragment) {
        return fragment.tvCreditPay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The day, month and three-month fragments use this same layout.
        view = inflater.inflate(R.layout.fragment_home_my_funds_consume, container, false);
        // The views are bound before initData so the callback always finds them set.
        initView();
        initData();
        return view;
    }

    private void initData() {
        token = TokenUtils.getToken(getActivity());
        // The callback picks the total slice out of this reply.
        HomeModel.getHomeMyAssetsData(token, new CousumeTotalFragment$1(this));
    }

    private void initView() {
        // A missing id would leave a null field, and the callback's writes would then fail.
        listView = (ListView) view.findViewById(R.id.listview);
        tvAccountPay = (TextView) view.findViewById(R.id.tv_account_pay);
        tvCreditPay = (TextView) view.findViewById(R.id.tv_credit_pay);
    }
}
