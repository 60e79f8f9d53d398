package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import darkblue.com.skyline.UI.CustomView.MyHomeZiChan;
import darkblue.com.skyline.UI.CustomView.WaveViewBySinCos;

import java.util.ArrayList;
import java.util.List;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Home tab: every method body is native and bound in the static block, so the Java side only
 * declares fields and signatures.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    private View
            view;
    private String token, isCredit;
    private TextView tvTotalMoney, tvRegisterNum, tvCreditNum, tvTotalRegisterNum, tvTotalCreditNum, tvAccountMoney, tvCreditMoney, tvMoneyAll, tvApplySeller, tvBankCard, tvSearch, tvMore;
    private RelativeLayout llAccount,
            llCredit, rlNews;
    private List<String> news = new ArrayList<String>();
    private MarqueeView marqueeView;
    //水波
    private WaveLoadingView loadingView;
    private WaveViewBySinCos sinCos;
    //弹窗
    private PopupWindow mPopWindow;
    private TextView tvQucikOrder, tvPayOrder, tvScan, tvSupply, tvLogistics;
    //点击查看总资产
    private RelativeLayout rlZongZiChan;
    private MyHomeZiChan myHomeZiChan;
    //是否开通使用信用方式
    private boolean applyCreditFinish = false;

    // binds the native method bodies of this class
    static {
        // The array holds ten ids, one for each of the ten native methods declared below; keep the
        // count in step if a native method is added or removed.
        fixHelper.fixfunc(new int[]{11037, 11038, 11039, 11040, 11041, 11042, 11043, 11044, 11045, 11046});
        // SDK_INT is at least 1 on every device, so this branch never runs and Exists0 is never
        // touched at run time.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native void initView();

    /**
     * Takes the token and credit flag as arguments rather than reading the fields of the same
     * names.
     */
    private native void getData(String token, String isCredit);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onClick(View v);


    private native void showPopupWindow();

    public native void showDialog(Context context);

    /**
     * leftColor is passed as a String, not a color int.
     */
    public native void showDialogTwo(Context context, String title, String content, String leftText, String rightText, String leftColor);

    private native void applySeller();

}
