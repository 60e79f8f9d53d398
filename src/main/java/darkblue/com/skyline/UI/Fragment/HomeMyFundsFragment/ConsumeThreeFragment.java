/*
 * Shows consumption over the last three months. On view creation it inflates the shared consume
 * layout, binds the list and two total labels, reads the token and requests the home assets data.
 * The reply goes to a ConsumeThreeFragment$1 callback. Through the static access methods that
 * callback reads the bound views and installs the adapter on its first successful reply. No other
 * reload path exists in this class.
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

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundsThreeConsumeAdapter;

/**
 * 近三个月支出
 */
public class ConsumeThreeFragment extends Fragment {

    /**
     * Root of the inflated layout; initView looks up widgets in it.
     */
    private View view;
    private ListView listView;
    /**
     * Null until the callback's first successful reply assigns it through access$002.
     */
    private HomeMyFundsThreeConsumeAdapter adapter;
    /**
     * Set in initData from TokenUtils before the request is sent.
     */
    private String token;

    private TextView tvAccountPay;
    private TextView tvCreditPay;

    static {
        fixHelper.fixfunc(new int[]{12609, 12610, 12611});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the callback the current adapter, which is null before any data.
     */
    static HomeMyFundsThreeConsumeAdapter access$000(ConsumeThreeFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Assigns the adapter and returns the same instance for chained use.
     */
    static HomeMyFundsThreeConsumeAdapter access$002(ConsumeThreeFragment fragment, HomeMyFundsThreeConsumeAdapter adapter) {
        fragment.adapter = adapter;
        return adapter;
    }

    /**
     * List view that shows the three-month logs.
     */
    static ListView access$100(ConsumeThreeFragment fragment) {
        return fragment.listView;
    }

    /**
     * Label for the balance-payment total.
     */
    static TextView access$200(ConsumeThreeFragment fragment) {
        return fragment.tvAccountPay;
    }

    /**
     * Label for the credit-payment total.
     */
    static TextView access$300(ConsumeThreeFragment fragment) {
        return fragment.tvCreditPay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares its layout with the other consume fragments in this package.
        view = inflater.inflate(R.layout.fragment_home_my_funds_consume, container, false);
        // Binding comes before the request so the callback never finds unset views.
        initView();
        initData();
        return view;
    }

    private void initData() {
        token = TokenUtils.getToken(getActivity());
        // The callback reads the three-month slice of this reply.
        HomeModel.getHomeMyAssetsData(token, new ConsumeThreeFragment$1(this));
    }

    private void initView() {
        // These ids must exist in the shared layout, or the callback would hit null views.
        listView = (ListView) view.findViewById(R.id.listview);
        tvAccountPay = (TextView) view.findViewById(R.id.tv_account_pay);
        tvCreditPay = (TextView) view.findViewById(R.id.tv_credit_pay);
    }
}
