package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Privilege screen that handles its own clicks through View.OnClickListener.
 */
public class PrivilegeFragment extends Fragment implements View.OnClickListener {
    static {
        // Five ids, one for each native method in this class.
        fixHelper.fixfunc(new int[]{12950,12951,12952,12953,12954});
        // This branch is never taken on a device, where SDK_INT is at least 1.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private TextView tvProtomeDegree;//提额申请
    private TextView tvMobile;//手机认证
    private TextView tvRepay;//还款
    @Override
    public native void onClick(View v) ;

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) ;

    private native void initView() ;

    private native void addListener() ;

    /**
     * Native dialog helper that takes a title and a description string.
     */
    private native void showDialog(String title,String desc) ;
}
