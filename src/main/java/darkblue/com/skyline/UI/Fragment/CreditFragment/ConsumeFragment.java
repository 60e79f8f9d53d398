/*
 * Shows the user's credit consumption items in a grid. onCreateView inflates the layout and builds
 * the list and adapter. Every onResume, and every time the fragment is shown again after being
 * hidden, initData reads the token and asks CreditModel for the credit list. Its callback,
 * ConsumeFragment$1, refills the shared list and refreshes the adapter.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

import darkblue.com.skyline.Adapter.CreditAdapter.CreditConsumeAdapter;
import darkblue.com.skyline.Bean.CreditCousumeBean;

import java.util.ArrayList;
import java.util.List;

public class ConsumeFragment extends Fragment {
    static {
        fixHelper.fixfunc(new int[]{11982,11983,11984,11985,11986,11987});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private GridView gridView;
    /**
     * Package-private so ConsumeFragment$1 can refill it; created once in initView and shared with
     * the adapter.
     */
    List<CreditCousumeBean> list;
    CreditConsumeAdapter adapter;
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView has to run here, before onResume, because the data callback writes into list
        // and adapter and needs both to be set.
        view = inflater.inflate(R.layout.fragment_consume, container, false);
        initView();
        addListener();
        return view;
    }

    private void initView() {
        gridView = (GridView) view.findViewById(R.id.grid_view);
        list = new ArrayList<>();
        adapter = new CreditConsumeAdapter(getActivity());
        adapter.setList(list);
        gridView.setAdapter(adapter);
    }

    private void initData() {
        // The token is read again on each refresh, so a changed login is picked up on the next
        // resume or show.
        token = TokenUtils.getToken(getActivity());
        CreditModel.getCreditList(token, new ConsumeFragment$1(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * onResume does not fire when a fragment is only shown or hidden within its activity, so
     * becoming visible again triggers its own refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    private void addListener() {
        //消费格子只作展示, 没有点击事件
    }
}
