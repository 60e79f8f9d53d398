package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Recharge screen that reads an amount from etRechargeMoney. It is its own click handler.
 */
public class HomeAccountRechargeActivity extends AppCompatActivity implements View.OnClickListener {

    static {
        // Registers all five native methods of this class at class load.
        fixHelper.fixfunc(new int[]{12249, 12250, 12251, 12252, 12253});
        // SDK_INT is never zero or below on a device, so this branch does not run.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private ImageView ivBack;
    private TextView tvTitle;
    private Button btnEnsure;
    private EditText etRechargeMoney;

    private String token;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void initView();

    private native void addListener();

    private native void recharge();
}
