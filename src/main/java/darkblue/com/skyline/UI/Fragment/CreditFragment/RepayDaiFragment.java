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

/**
 * Repay list screen with a repay-all button, using CreditRepayListAdapter.
 */
public class RepayDaiFragment extends Fragment {
    static {
        // Six ids, one for each native method in the class.
        fixHelper.fixfunc(new int[]{13055,13056,13057,13058,13059,13060});
        // SDK_INT is never zero or below on a device, so this is skipped.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private ListView listView;
    private CreditRepayListAdapter adapter;
    /**
     * Its click handler is RepayDaiFragment$1.
     */
    private Button btnRepayAll;
    private String token;
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) ;

    private native void initView() ;

    @Override
    public native void onResume() ;

    /**
     * Fires on show and hide, where onResume is not repeated.
     */
    @Override
    public native void onHiddenChanged(boolean hidden) ;

    private native void initData() ;

    private native void addListener() ;
}
