/*
 * Captures one document photo for the credit application and returns the compressed image's path
 * to the caller. The caller passes a title, a code and an upload key. When the code equals
 * CreditInfoAuthActivity.CODE_WU_YE, the screen offers water, gas and electricity bill slots;
 * otherwise it shows only the first slot. Tapping a slot sets the upload key and opens a chooser
 * for the gallery or the camera. onActivityResult loads and compresses the image, stores the code,
 * key and path in the shared intent field, and shows the image in the matching slot; the finish
 * button returns that intent only after a path has been stored.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.MyImageFactory;
import darkblue.com.skyline.Utils.ToastUtil;

import java.io.IOException;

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
    /**
     * Starts as the caller's key and may be replaced by a slot tap; it is sent back under IMG_PATH
     * and also decides which slot shows the image.
     */
    private String imgUpPath;//图片上传的路径
    private int imgCode;   //拍摄代码
    /**
     * One request code serves all three slots; imgUpPath records which slot was tapped before the
     * chooser opens.
     */
    private static int REQUST_CODE_ID_SHUI = 123;
    /**
     * Result intent that onActivityResult fills and the finish button returns. Each new photo
     * overwrites the previous extras, so only the last one is returned.
     */
    Intent intent = new Intent();
    public static final String IMG_TXT = "IMG_TXT";
    public static final String IMG_CODE = "IMG_CODE";
    public static final String IMG_PATH = "IMG_PATH";//上传照片的地址
    public static final String IMG_PATH_RESULT = "IMG_PATH_RESULT";

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{11691, 11692, 11693, 11694, 11695, 11696, 11697});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_utility_photo);
        imgTxt = getIntent().getStringExtra(IMG_TXT);
        // Defaults to 0 when the caller does not send a code.
        imgCode = getIntent().getIntExtra(IMG_CODE, 0);
        imgUpPath = getIntent().getStringExtra(IMG_PATH);
        initView();
        addListener();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on cancel or missing data, leaving the slots and the result intent as they
        // were.
        if (requestCode != REQUST_CODE_ID_SHUI || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            //相册返回Uri, 相机返回缩略图
            Bitmap bitmap = data.getData() != null ? MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData())
                    : (Bitmap) data.getExtras().get("data");
            // The caller receives the path of the compressed image, not of the picked original.
            String path = MyImageFactory.compressImageFile(bitmap).getPath();
            // These extras are set only after loading and compression succeed, so IMG_PATH_RESULT
            // being present means a usable photo exists.
            intent.putExtra(IMG_CODE, imgCode).putExtra(IMG_PATH, imgUpPath).putExtra(IMG_PATH_RESULT, path);
            //只交一张: 换一种缴费单时清掉另两张
            ivShuiYang.setVisibility(View.GONE);
            ivShui.setImageDrawable(null);
            ivQi.setImageDrawable(null);
            ivDian.setImageDrawable(null);
            // The slot follows imgUpPath: gas goes to ivQi, the electric key goes to ivDian, and
            // anything else, including the water key or the caller's own key, goes to ivShui.
            getImg(path, "gas".equals(imgUpPath) ? ivQi : MapKey.CREDIT_APPLY_ELECTRIC.equals(imgUpPath) ? ivDian : ivShui);
        } catch (IOException e) {
            // If the image cannot be read, the result intent keeps whatever an earlier photo set.
            ToastUtil.showTip(this, "图片读取失败，请重新选择");
        }
    }

    /**
     * 选择拍照
     */
    private void selectPhoto(int code) {
        // The chooser lists gallery pick apps and adds camera capture as an extra choice. A
        // gallery result carries a Uri and a camera result carries a thumbnail in the data extra,
        // and onActivityResult handles both.
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "选择照片")
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)}), code);
    }

    /**
     * 获取图片  并赋值到imag
     */
    private void getImg(String path, ImageView imageView) {
        // Decodes the image at path with MyImageFactory.getimage and shows it in the given slot.
        imageView.setImageBitmap(MyImageFactory.getimage(path));
    }

    /**
     * 初始化
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTxt = (TextView) findViewById(R.id.tv_txt);
        btnFinish = (Button) findViewById(R.id.btn_finish);
        rlShui = (RelativeLayout) findViewById(R.id.rl_shui);
        ivShui = (ImageView) findViewById(R.id.iv_shui);
        ivShuiYang = (ImageView) findViewById(R.id.iv_shui_yang);
        rlQi = (RelativeLayout) findViewById(R.id.rl_qi);
        ivQi = (ImageView) findViewById(R.id.iv_qi);
        rlDian = (RelativeLayout) findViewById(R.id.rl_dian);
        ivDian = (ImageView) findViewById(R.id.iv_dian);
        tvTitle.setText(imgTxt);
        //缴费单可拍水费、燃气费或电费单之一, 其他资料只拍一张
        boolean utility = imgCode == CreditInfoAuthActivity.CODE_WU_YE;
        // Other documents get a prompt built from the title; for example, the title 护照 gives
        // 请拍摄护照，保证四角完整、字迹清晰.
        tvTxt.setText(utility ? "请拍摄近三个月内的水费、燃气费或电费缴费单其中一张" : "请拍摄" + imgTxt + "，保证四角完整、字迹清晰");
        // The gas and electricity slots are hidden unless the code is CODE_WU_YE; the water slot
        // is always shown and is the only slot for other documents.
        rlQi.setVisibility(utility ? View.VISIBLE : View.GONE);
        rlDian.setVisibility(utility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_shui:
                // For utility bills, the water key replaces the caller's key; for other documents,
                // the caller's key is kept.
                if (imgCode == CreditInfoAuthActivity.CODE_WU_YE) {
                    imgUpPath = MapKey.CREDIT_APPLY_WATER;
                }
                selectPhoto(REQUST_CODE_ID_SHUI);
                break;
            case R.id.rl_qi:
                // A literal key that onActivityResult also compares against to choose ivQi.
                imgUpPath = "gas";
                selectPhoto(REQUST_CODE_ID_SHUI);
                break;
            case R.id.rl_dian:
                imgUpPath = MapKey.CREDIT_APPLY_ELECTRIC;
                selectPhoto(REQUST_CODE_ID_SHUI);
                break;
            case R.id.btn_finish:
                // IMG_PATH_RESULT is present only after a photo was processed successfully, so
                // finishing without one shows a hint and keeps the screen open.
                if (!intent.hasExtra(IMG_PATH_RESULT)) {
                    ToastUtil.showTip(this, "请先拍摄照片");
                    return;
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
        rlShui.setOnClickListener(this);
        rlQi.setOnClickListener(this);
        rlDian.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
    }

}
