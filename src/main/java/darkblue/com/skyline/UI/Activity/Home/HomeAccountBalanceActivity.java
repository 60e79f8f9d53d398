package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Balance screen for the store account. All lifecycle and click logic is native and is bound by
 * the static block, so the method signatures must keep matching the ids registered there.
 */
public class HomeAccountBalanceActivity extends AppCompatActivity implements View.OnClickListener{

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvDetail;
    private TextView tvMoney;
    private Button btnRecharge;
    private Button btnCash;

    private String token;
    private String shopStatus;

    static {
        // registers the native method bodies with the hot-fix runtime
        fixHelper.fixfunc(new int[]{11462, 11463, 11464, 11465, 11466, 11467});
        // SDK_INT is at least 1 on any device, so this branch never runs. It only keeps a
        // reference to Exists0 in the class.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor so the store-info callback in HomeAccountBalanceActivity$1 can reach
     * tvMoney, which is private.
     */
    static TextView access$000(HomeAccountBalanceActivity activity) {
        return activity.tvMoney;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void initView();
    private native void initData();
    @Override
    protected native void onResume();
    private native void addListener();
    @Override
    public native void onClick(View v);
}
