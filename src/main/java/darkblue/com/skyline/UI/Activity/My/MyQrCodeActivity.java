package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;

/**
 * Shows the store name, logo and QR image for the MyStoreInfoBean passed in.
 */
public class MyQrCodeActivity extends AppCompatActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivLogo;
    private TextView tvName;
    private ImageView ivQr;
    private boolean isDes = false;
    /**
     * Key for the extra holding the store info this screen reads.
     */
    public static final String STORE_INFO = "STORE_INFO";
    private MyStoreInfoBean bean;

    // binds the native method bodies through the hot-fix helper
    static {
        // Four ids for the four native methods below; keep them in step.
        fixHelper.fixfunc(new int[]{12272, 12273, 12274, 12275});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(final Bundle savedInstanceState);

    /**
     * Native teardown; isDes may mark that the screen is being destroyed.
     */
    @Override
    protected native void onDestroy();

    private native void initView();

    private native void addListener();
}
