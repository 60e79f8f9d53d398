package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Photo capture screen with three slots (shui, qi, dian); the IMG_* constants are the intent extra
 * keys exchanged with callers.
 */
public class CreditUtilityPhotoActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvTxt;
    private Button btnFinish;
    private RelativeLayout rlShui;
    private ImageView ivShui;
    private ImageView ivShuiYang;
    private RelativeLayout rlQi;
    private ImageView ivQi;
    private RelativeLayout rlDian;
    private ImageView ivDian;
    private String imgTxt; //拍摄照片的标题
    private String imgUpPath;//图片上传的路径
    private int imgCode;   //拍摄代码
    /**
     * This field is static but not final, so it is shared by every instance and can be changed at
     * runtime.
     */
    private static int REQUST_CODE_ID_SHUI = 123;
    /**
     * Each activity instance creates one Intent when it is constructed, and the same object is
     * reused for every use.
     */
    Intent intent = new Intent();
    public static final String IMG_TXT = "IMG_TXT";
    public static final String IMG_CODE = "IMG_CODE";
    public static final String IMG_PATH = "IMG_PATH";//上传照片的地址
    /**
     * The key under which a result path is returned; it differs from the IMG_PATH key used for
     * input.
     */
    public static final String IMG_PATH_RESULT = "IMG_PATH_RESULT";

    // 注册native方法实现
    static {
        // Seven ids for the seven native methods declared in this class.
        fixHelper.fixfunc(new int[]{11691, 11692, 11693, 11694, 11695, 11696, 11697});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * This annotation only lets lint check the API level; it does not stop older devices from
     * calling the method.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 选择拍照
     */
    private native void selectPhoto(int code);

    /**
     * 获取图片  并赋值到imag
     */
    private native void getImg(String txt, ImageView imageView);

    /**
     * 初始化
     */
    private native void initView();

    @Override
    public native void onClick(View v);

    /**
     * 添加监听
     */
    private native void addListener();

}
