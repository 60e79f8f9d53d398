package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class SellerHomeGoodInventoryEditActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlMobileClassify;
    /**
     * Public constant, so other classes can refer to the same value; changing it changes it for
     * every user.
     */
    public static final int MOBILE_CLASSIFY = 1001;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11178, 11179, 11180, 11181});
        // SDK_INT is never zero or below, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Four ids for four native methods.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View view);
}
