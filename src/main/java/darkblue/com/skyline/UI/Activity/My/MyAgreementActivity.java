package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Agreement screen. The IS_SELLER extra switches it between the buyer and seller versions.
 */
public class MyAgreementActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivBack;
    private RelativeLayout rlOne;
    private RelativeLayout rlTwo;
    private RelativeLayout rlThree;
    private String token;
    private TextView tvOne;
    /**
     * Stays false unless IS_SELLER is passed in.
     */
    private boolean isSeller=false; //是否是卖方协议
    public static final String IS_SELLER="IS_SELLER";
    Intent intent6;
    static {
        // Registers the ids of this activity's three native methods with fixHelper.
        fixHelper.fixfunc(new int[]{12208, 12209, 12210});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    @Override
    public native void onClick(View v);
}
