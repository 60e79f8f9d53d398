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
 * Add-card screen that collects an ID number. The holder name is shown in a TextView, not edited.
 */
public class HomeAddBankCardActivity extends AppCompatActivity implements View.OnClickListener {


    static {
        // Registers six entries, matching the six native methods below.
        fixHelper.fixfunc(new int[]{11089, 11090, 11091, 11092, 11093, 11094});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Intent extra key for the real name. Senders and this screen must use the same string.
     */
    public static final String USER_REAL_NAME = "USER_REAL_NAME";

    private ImageView ivBack;
    private TextView tvTitle;

    private TextView etName;
    private EditText etIdCard;
    private Button btnNext;
    private TextView tvSecurityAssurance;
    private TextView tvCardholderDetail;

    /**
     * Real name taken from the USER_REAL_NAME extra.
     */
    private String userRealName;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View v);

    private native void next();

    /**
     * Native dialog helper. The where argument selects which dialog is shown.
     */
    private native void DialogShow(String where);
}
