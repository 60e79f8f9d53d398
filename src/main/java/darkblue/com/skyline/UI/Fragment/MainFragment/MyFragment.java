package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * My tab: all method bodies are native and bound in the static block.
 */
public class MyFragment extends Fragment implements View.OnClickListener {

    private View view;
    private TextView tvTitle, tvGrade, tvStoreName, tvMyXieYi, tvMyBalanceAccount, tvMyOrder, tvMyQr, tvMyCreditDegree, tvHelp, tvMyAccount, tvMySetting;
    private CircleImageView icon;
    private RelativeLayout rlStoreDetail;
    private ImageView ivBack;
    private String token;
    private MyStoreInfoBean storeBean;
    /**
     * Starts false on each new instance.
     */
    private boolean isDes = false;
    private String isShop;

    // binds the native method bodies of this class
    static {
        // Eight ids for the eight native methods below, onDestroy included; keep them in step.
        fixHelper.fixfunc(new int[]{11734, 11735, 11736, 11737, 11738, 11739, 11740, 11741});
        // SDK_INT is never zero or less, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native void addListener();

    /**
     * Takes the token as an argument rather than reading the field of the same name.
     */
    private native void getStoreInfo(String token);

    private native void initView();

    @Override
    public native View onCreateView(LayoutInflater inflater,
                                    ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onDestroy();

    @Override
    public native void onClick(View v);


}
