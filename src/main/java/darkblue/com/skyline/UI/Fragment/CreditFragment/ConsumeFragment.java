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

import darkblue.com.skyline.Adapter.CreditAdapter.CreditConsumeAdapter;
import darkblue.com.skyline.Bean.CreditCousumeBean;

import java.util.List;

/**
 * Credit consumption screen showing CreditCousumeBean items in a grid; every lifecycle and setup
 * method is native.
 */
public class ConsumeFragment extends Fragment {
    static {
        // Six ids for the six native methods below; the ids and the method list have to change
        // together.
        fixHelper.fixfunc(new int[]{11982,11983,11984,11985,11986,11987});
        // This branch never runs on a real device, because SDK_INT is always positive.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private GridView gridView;
    /**
     * Backing data for the adapter; the grid shows whatever this list holds.
     */
    private List<CreditCousumeBean> list;
    private CreditConsumeAdapter adapter;
    /**
     * Session token kept per fragment and used by the native data loads.
     */
    private String token;

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) ;

    private native void initView() ;

    private native void initData() ;

    @Override
    public native void onResume() ;

    /**
     * Called when a fragment's visibility changes inside its container; onResume is not called
     * then.
     */
    @Override
    public native void onHiddenChanged(boolean hidden) ;

    private native void addListener() ;
}
