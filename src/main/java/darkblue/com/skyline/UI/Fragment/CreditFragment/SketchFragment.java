package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Credit summary screen showing a logo, the user's limit and the amount due; it is the only credit
 * fragment here that overrides onDestroy.
 */
public class SketchFragment extends Fragment {
    static {
        // Seven ids for the seven native methods below, including onDestroy.
        fixHelper.fixfunc(new int[]{12796,12797,12798,12799,12800,12801,12802});
        // This branch never runs, because SDK_INT is always positive.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private CircleImageView ivLogo;
    private TextView tvUserDegree;//用户额度
    private TextView tvRepay;//应还
    private Button button;
    private String token;
    /**
     * Flag read by the native methods; its meaning is not visible from this class.
     */
    private boolean isDes;
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) ;

    private native void initView() ;

    @Override
    public native void onResume() ;

    @Override
    public native void onHiddenChanged(boolean hidden) ;

    /**
     * Native teardown that runs when the fragment is destroyed.
     */
    @Override
    public native void onDestroy() ;

    private native void initData() ;

    private native void addListener() ;
}
