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

import java.util.List;

/**
 * Repay list screen using the adapter without the CK suffix; it has no button, unlike
 * RepayDaiFragment.
 */
public class RepayAllFragment extends Fragment {
    static {
        // Six ids for the six native methods below; keep them in step with the method list.
        fixHelper.fixfunc(new int[]{11776,11777,11778,11779,11780,11781});
        // Never runs, because SDK_INT is always positive on Android.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private ListView listView;
    /**
     * Package-private, unlike the other fields, so same-package classes can reach it directly.
     */
    List<CreditRepayEnsureDetailBean> list;
    private CreditRepayListNoCKAdapter adapter;
    private String token;
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) ;

    private native void initView() ;

    @Override
    public native void onResume() ;

    /**
     * Visibility changes inside the container land here, not in onResume.
     */
    @Override
    public native void onHiddenChanged(boolean hidden) ;

    private native void initData() ;

    private native void addListener() ;
}
