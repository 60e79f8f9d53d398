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

/**
 * Repay list screen with no button, using the adapter without the CK suffix.
 */
public class RepayYiFragment extends Fragment {
    static {
        // Six ids that match the six native methods below.
        fixHelper.fixfunc(new int[]{11047,11048,11049,11050,11051,11052});
        // Never true on a device, since SDK_INT is always at least 1.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private ListView listView;
    private CreditRepayListNoCKAdapter adapter;
    private String token;

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) ;

    private native void initView() ;

    private native void initData() ;

    @Override
    public native void onResume() ;

    /**
     * Handles re-showing inside the container, where onResume is not called.
     */
    @Override
    public native void onHiddenChanged(boolean hidden) ;

    private native void addListener() ;
}
