package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**认证手机界面
 * */

public class HomeVerifyPhoneNumberActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvNext;
    private TextView tvHelp;
    private EditText etCode;
    /**
     * Extra keys for passing the mobile number and bank card between screens. The sender must use
     * these exact strings.
     */
    public static final String MOBILE = "MOBILE";
    public static final String BANK_CARD = "BANK_CARD";
    private String token;
    private String name;
    private String idCard;
    private String bankCard;
    private String mobile;

    static {
        // Runs once, when the class is loaded, before initView, addListener or bindFinish can be
        // used.
        fixHelper.fixfunc(new int[]{11581, 11582, 11583, 11584, 11585});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native void initView();
    private native void addListener();
    /**
     * Native step that completes the binding with the entered code and stored details.
     */
    private native void bindFinish();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState) ;
}
