package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.CreditModel;

/**
 * Screen for the ID photos. Each of the three photos has its own request code, and those codes
 * must stay distinct.
 */
public class CreditIDPhotoActivity extends AppCompatActivity implements View.OnClickListener
{

    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlIDZheng;
    private RelativeLayout rlIDFan;
    private RelativeLayout rlIDShouChi;
    private Button btnFinish;
    private static int REQUST_CODE_ID_ZHENG;
    private static int REQUST_CODE_ID_FAN;
    private static int REQUST_CODE_ID_SHOUCHI;
    private ImageView ivIDZheng;
    private ImageView ivIDFan;
    private ImageView ivIDShouChi;
    private String token;
    private TextView tvShouChiTxt;
    private LinearLayout llShouChi;
    /**
     * This is public and static, so a value written here is shared by every instance and lasts for
     * the whole process.
     */
    public static boolean isSeller;
    public static String IS_SELLER;
    public static String ZHENG_SHOW;
    public static String FAN_SHOW;
    private String IDPhotoZheng;
    private String IDPhotoFan;
    private String IDPhotoShouChi;
    private String IDPhotoZhengShow;
    private String IDPhotoFanShow;

    // Registers the hot-fix method ids; the native methods are bound at runtime by fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{11947, 11948, 11949, 11950, 11951, 11952, 11953, 11954, 11955, 11956, 11957, 11958});
        // The static fields are assigned in __clinit__ instead of at declaration, so before this
        // call returns they read as 0, false and null.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the nested threads and callbacks reach private members of the
     * activity.
     */
    static String access$000(CreditIDPhotoActivity activity)
    {
        return activity.IDPhotoZheng;
    }

    /**
     * Returns the value it stored, so it can stand inside an assignment expression.
     */
    static String access$002(CreditIDPhotoActivity activity, String value)
    {
        activity.IDPhotoZheng = value;
        return value;
    }

    static String access$100(CreditIDPhotoActivity activity)
    {
        return activity.IDPhotoZhengShow;
    }

    static ImageView access$200(CreditIDPhotoActivity activity)
    {
        return activity.ivIDZheng;
    }

    static void access$300(CreditIDPhotoActivity activity, String url, ImageView imageView)
    {
        activity.getImg(url, imageView);
    }

    static String access$400(CreditIDPhotoActivity activity)
    {
        return activity.IDPhotoFan;
    }

    static String access$402(CreditIDPhotoActivity activity, String value)
    {
        activity.IDPhotoFan = value;
        return value;
    }

    static Button access$500(CreditIDPhotoActivity activity)
    {
        return activity.btnFinish;
    }

    static String access$600(CreditIDPhotoActivity activity)
    {
        return activity.IDPhotoFanShow;
    }

    static ImageView access$700(CreditIDPhotoActivity activity)
    {
        return activity.ivIDFan;
    }

    static String access$800(CreditIDPhotoActivity activity)
    {
        return activity.token;
    }

    static void access$900(CreditIDPhotoActivity activity, String token, String pathName, String imagePath,
            CreditModel.creditApplyUploadImgCallBack callBack)
    {
        activity.creditApplyUploadImgBitmap(token, pathName, imagePath, callBack);
    }

    /**
     * Request codes 21, 22 and 23 must differ from each other so a returned result can be told
     * apart.
     */
    static void __clinit__()
    {
        REQUST_CODE_ID_ZHENG = 21;
        REQUST_CODE_ID_FAN = 22;
        REQUST_CODE_ID_SHOUCHI = 23;
        isSeller = false;
        IS_SELLER = "IS_SELLER";
        ZHENG_SHOW = "ZHENG_SHOW";
        FAN_SHOW = "FAN_SHOW";
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    public native void showHeaderDialog(int requst_code);

    private native void selectPhoto(final int requst_code);

    private native void creditApplyUploadImgBitmap(String token, String pathName, String imagePath,
            CreditModel.creditApplyUploadImgCallBack callBack);

    private native void getImg(String url, ImageView imageView);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * One Intent per activity, created when the instance is built and kept for its whole life.
     */
    Intent intent = new Intent();
    /**
     * The no-argument Handler binds to the looper of the thread that builds it. Field initializers
     * run in the constructor on the main thread, so handleMessage runs there too.
     */
    Handler handler = new Handler()
    {
        static
        {
            fixHelper.fixfunc(new int[]{11837, 1});
            if (Build.VERSION.SDK_INT <= 0)
            {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(Message msg);
    };

    private native Bitmap getBitmapFromUri(Uri uri);

    public native Bitmap reduce(Bitmap bitmap, int width, int height, boolean isAdjust);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onDestroy();
}
