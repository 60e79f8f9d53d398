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

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * Shows store details and lets the user change the logo.
 */
public class MyStoreDetailActivity extends AppCompatActivity implements View.OnClickListener {
    static {
        // Runs once at class initialization. SDK_INT is never 0 or below, so Exists0 is only
        // referenced.
        fixHelper.fixfunc(new int[]{12991, 12992, 12993, 12994, 12995, 12996, 12997, 12998, 12999});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyStoreDetailActivity() {
    }

    /**
     * Accessors give the nested callbacks read access to private fields and views.
     */
    static boolean access$000(MyStoreDetailActivity activity) {
        return activity.isDes;
    }

    static CircleImageView access$100(MyStoreDetailActivity activity) {
        return activity.ivLogo;
    }

    static TextView access$200(MyStoreDetailActivity activity) {
        return activity.tvStoreId;
    }

    static TextView access$300(MyStoreDetailActivity activity) {
        return activity.tvStoreMobile;
    }

    static TextView access$400(MyStoreDetailActivity activity) {
        return activity.tvStoreName;
    }

    static TextView access$500(MyStoreDetailActivity activity) {
        return activity.tvSellerName;
    }

    static TextView access$600(MyStoreDetailActivity activity) {
        return activity.tvAddress;
    }

    static TextView access$700(MyStoreDetailActivity activity) {
        return activity.tvVip;
    }

    protected native void onCreate(Bundle savedInstanceState);

    protected native void onResume();

    public native void onClick(View v);

    protected native void onDestroy();

    /**
     * Receives the picker result for a requestCode such as SETTING_LOGO.
     */
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void selectPhoto(int requestCode);

    private native void initView();

    private native void getStoreInfo(String token);

    private native void addListener();

    public static final String STORE_INFO = "STORE_INFO";
    public static final String TOKEN = "TOKEN";
    public static final String IS_SETTING = "IS_SETTING";
    public static final String IS_SELLER = "IS_SELLER";
    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlStoreName;
    private RelativeLayout rlStoreLogo;
    private RelativeLayout rlStoreMobile;
    private RelativeLayout rlStoreAddress;
    private RelativeLayout rlStoreSellerName;
    private CircleImageView ivLogo;
    private TextView tvStoreName;
    private TextView tvStoreMobile;
    private TextView tvAddress;
    private TextView tvSellerName;
    private TextView tvStoreId;
    private TextView tvVip;
    private String token;
    private boolean isSetting;
    private boolean isSeller;
    /**
     * Starts false and is read from callbacks through access$000.
     */
    private boolean isDes = false;
    private MyStoreInfoBean storeInfo;
    private RelativeLayout rlAddress;
    /**
     * File location used for the photo picked for the logo.
     */
    private File sdcardTempFile;
    /**
     * Request code for choosing a logo, used with selectPhoto and onActivityResult.
     */
    public static final int SETTING_LOGO = 1002;
}
