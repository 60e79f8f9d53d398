/*
 * Collects identity card photos for a credit application: the front and back come from the gallery
 * or the camera, the hand-held photo only from the camera. Each result is scaled and compressed to
 * a local file. Front and back are then uploaded at once on a background thread, whose callback
 * stores the returned server path. The finish button checks the required paths, then either
 * returns them to the caller in seller mode or opens CreditInfoAuthActivity with them and the
 * local hand-held path. The static isSeller flag, set from the launching intent, hides the
 * hand-held section and drops it from validation.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.MyImageFactory;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CreditIDPhotoActivity extends AppCompatActivity implements View.OnClickListener
{

    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlIDZheng;
    private RelativeLayout rlIDFan;
    private RelativeLayout rlIDShouChi;
    private Button btnFinish;
    /**
     * Request codes 21, 22 and 23 are assigned in __clinit__. onActivityResult compares against
     * them to decide which slot a returned photo fills.
     */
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
     * Static, so every instance shares it. onCreate sets it from the IS_SELLER extra and onDestroy
     * resets it to false.
     */
    public static boolean isSeller;
    /**
     * Intent extra keys. IS_SELLER is read in onCreate; ZHENG_SHOW and FAN_SHOW carry the local
     * preview paths in the finish intent.
     */
    public static String IS_SELLER;
    public static String ZHENG_SHOW;
    public static String FAN_SHOW;
    /**
     * Server paths returned by the front and back uploads. They stay null until an upload reports
     * status "1", and the finish button requires both.
     */
    private String IDPhotoZheng;
    private String IDPhotoFan;
    /**
     * Local compressed file path of the hand-held photo. It is not uploaded on this page but
     * forwarded to CreditInfoAuthActivity, which uploads it.
     */
    private String IDPhotoShouChi;
    /**
     * Local compressed file paths of the front and back photos, used as the upload source and
     * preview and passed on with the result.
     */
    private String IDPhotoZhengShow;
    private String IDPhotoFanShow;

    // Registers the hot-fix method ids; the native methods are bound at runtime by fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{11947, 11948, 11949, 11950, 11951, 11952, 11953, 11954, 11955, 11956, 11957, 11958});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors that let the numbered callback and thread classes reach private members;
     * the 02-suffixed ones assign and then return the value.
     */
    static String access$000(CreditIDPhotoActivity activity)
    {
        return activity.IDPhotoZheng;
    }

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

    /**
     * Lets the upload threads call creditApplyUploadImgBitmap with their own form key and
     * callback.
     */
    static void access$900(CreditIDPhotoActivity activity, String token, String pathName, String imagePath,
            CreditModel.creditApplyUploadImgCallBack callBack)
    {
        activity.creditApplyUploadImgBitmap(token, pathName, imagePath, callBack);
    }

    /**
     * Called from the static initializer to set the request codes, the seller flag default and the
     * extra keys before any instance exists.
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
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_id_photo);
        // Must be read before initView, which uses isSeller to decide whether to hide the
        // hand-held section.
        isSeller = getIntent().getBooleanExtra(IS_SELLER, false);
        // Read once here; the upload threads fetch it through access$800 for every upload.
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    private void initView()
    {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("身份证照片");
        rlIDZheng = (RelativeLayout) findViewById(R.id.rl_id_zheng);
        rlIDFan = (RelativeLayout) findViewById(R.id.rl_id_fan);
        rlIDShouChi = (RelativeLayout) findViewById(R.id.rl_id_shou_chi);
        ivIDZheng = (ImageView) findViewById(R.id.iv_id_zheng);
        ivIDFan = (ImageView) findViewById(R.id.iv_id_fan);
        ivIDShouChi = (ImageView) findViewById(R.id.iv_id_shou_chi);
        tvShouChiTxt = (TextView) findViewById(R.id.tv_shou_chi_txt);
        llShouChi = (LinearLayout) findViewById(R.id.ll_shou_chi);
        btnFinish = (Button) findViewById(R.id.btn_finish);
        //商家认证只要正反面
        if (isSeller)
        {
            tvShouChiTxt.setVisibility(View.GONE);
            llShouChi.setVisibility(View.GONE);
            btnFinish.setText("完成");
        }
    }

    private void addListener()
    {
        ivBack.setOnClickListener(this);
        rlIDZheng.setOnClickListener(this);
        rlIDFan.setOnClickListener(this);
        rlIDShouChi.setOnClickListener(this);
        btnFinish.setOnClickListener(this);
    }

    /**
     * 拍照或从相册选取
     */
    public void showHeaderDialog(int requst_code)
    {
        // Opens a chooser for gallery picking, with camera capture added as an extra initial
        // option. The picked image comes back in onActivityResult with the same request code.
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "选择照片")
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)}), requst_code);
    }

    /**
     * 手持身份证只能现场拍照
     */
    private void selectPhoto(final int requst_code)
    {
        // Capture without an output file, so the result carries only the small bitmap in the data
        // extra.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requst_code);
    }

    /**
     * Sends one image file as a multipart POST, using pathName both as the file part name and as
     * the pathName form field. The attached CreditIDPhotoActivity$4 listener parses the reply and
     * forwards it to callBack.
     */
    private void creditApplyUploadImgBitmap(String token, String pathName, String imagePath,
            CreditModel.creditApplyUploadImgCallBack callBack)
    {
        File file = new File(imagePath);
        //大于3kb再压缩
        if (file.length() / 1024 > 3)
        {
            // The size check uses integer division: a 3,500-byte file gives 3 and is sent as is,
            // while a 4,096-byte file gives 4 and is re-read and compressed into a new file.
            file = MyImageFactory.compressImageFile(MyImageFactory.compressImageBitmap(MyImageFactory.getimage(imagePath)));
        }
        // The base URL comes from the skyline.upload system property and falls back to the
        // built-in host.
        Request<String> request = NoHttp.createStringRequest(System.getProperty("skyline.upload", "https://www.upload-host.example") + "/App/Upload/loadOn",
                RequestMethod.POST);
        request.add(pathName, new FileBinary(file));
        Map map = new HashMap<>();
        map.put("token", token);
        map.put("pathName", pathName);
        request.add(map);
        Log.d("CreditModel", "上传单个图片map:pathName=" + pathName);
        // A new queue is created for each upload and what is always 1, so uploads are told apart
        // only by the listener's callback.
        NoHttp.newRequestQueue().add(1, request, new CreditIDPhotoActivity$4(this, callBack));
    }

    private void getImg(String url, ImageView imageView)
    {
        // Decodes the local file with MyImageFactory.getimage and shows it. Used for front and
        // back previews after a successful upload, and directly for the hand-held photo.
        imageView.setImageBitmap(MyImageFactory.getimage(url));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves every slot unchanged.
        if (resultCode != RESULT_OK || data == null)
        {
            return;
        }
        //相册返回Uri, 相机返回缩略图
        Bitmap bitmap = data.getData() != null ? getBitmapFromUri(data.getData()) : (Bitmap) data.getExtras().get("data");
        if (bitmap == null)
        {
            ToastUtil.showTip(this, "图片读取失败，请重新选择");
            return;
        }
        // Fits the photo within 480 x 800 while keeping its aspect ratio, then writes a compressed
        // file. From here on the flow uses this file path, not the bitmap.
        String path = MyImageFactory.compressImageFile(reduce(bitmap, 480, 800, true)).getPath();
        if (requestCode == REQUST_CODE_ID_ZHENG)
        {
            IDPhotoZhengShow = path;
            // The upload runs off the UI thread, and the front preview appears only once the
            // callback reports success.
            new CreditIDPhotoActivity$2(this).start();
        }
        else if (requestCode == REQUST_CODE_ID_FAN)
        {
            IDPhotoFanShow = path;
            // Same flow as the front photo, but it fills the back slot and preview.
            new CreditIDPhotoActivity$3(this).start();
        }
        else if (requestCode == REQUST_CODE_ID_SHOUCHI)
        {
            //手持照随资料一起上传
            IDPhotoShouChi = path;
            // Shown at once because this photo is uploaded later, by CreditInfoAuthActivity.
            getImg(path, ivIDShouChi);
        }
    }

    /**
     * One instance is reused for both the result and the next-page intent. Extras build up across
     * repeated finish clicks, and a later value replaces an earlier one under the same key.
     */
    Intent intent = new Intent();
    /**
     * Receives an empty message from the upload listener whenever an upload or its reply parsing
     * fails.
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
        public void handleMessage(Message msg)
        {
            ToastUtil.showTip(CreditIDPhotoActivity.this, "图片上传失败，请重新选择");
        }
    };

    /**
     * Returns null instead of throwing when the image cannot be read, so onActivityResult can show
     * a retry toast.
     */
    private Bitmap getBitmapFromUri(Uri uri)
    {
        try
        {
            return MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
        }
        catch (IOException e)
        {
            return null;
        }
    }

    /**
     * 缩放到width x height以内, isAdjust时保持宽高比
     */
    public Bitmap reduce(Bitmap bitmap, int width, int height, boolean isAdjust)
    {
        // Per-axis scale factors. A 960 x 1280 photo fitted into 480 x 800 gives sx 0.5 and sy
        // 0.625; with isAdjust both become 0.5, giving 480 x 640.
        float sx = (float) width / bitmap.getWidth();
        float sy = (float) height / bitmap.getHeight();
        if (isAdjust)
        {
            sx = sy = Math.min(sx, sy);
        }
        // Images already within bounds are returned as is, so a photo is never enlarged.
        if (sx >= 1 && sy >= 1)
        {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * sx), Math.round(bitmap.getHeight() * sy), true);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_id_zheng:
                showHeaderDialog(REQUST_CODE_ID_ZHENG);
                break;
            case R.id.rl_id_fan:
                showHeaderDialog(REQUST_CODE_ID_FAN);
                break;
            case R.id.rl_id_shou_chi:
                selectPhoto(REQUST_CODE_ID_SHOUCHI);
                break;
            case R.id.btn_finish:
                // Checks run in the order front, back, hand-held and stop at the first missing
                // photo; seller mode skips the hand-held check.
                if (IDPhotoZheng == null)
                {
                    ToastUtil.showTip(this, "请上传身份证正面照片");
                }
                else if (IDPhotoFan == null)
                {
                    ToastUtil.showTip(this, "请上传身份证反面照片");
                }
                else if (!isSeller && IDPhotoShouChi == null)
                {
                    ToastUtil.showTip(this, "请上传手持身份证照片");
                }
                else
                {
                    // Server paths go under the MapKey form keys, and the local preview paths go
                    // under ZHENG_SHOW and FAN_SHOW.
                    intent.putExtra(MapKey.CREDIT_APPLY_ID_JUST, IDPhotoZheng).putExtra(ZHENG_SHOW, IDPhotoZhengShow)
                            .putExtra(MapKey.CREDIT_APPLY_ID_BACK, IDPhotoFan).putExtra(FAN_SHOW, IDPhotoFanShow);
                    if (isSeller)
                    {
                        // Seller mode returns the photos to the launching activity and closes this
                        // page.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    else
                    {
                        //下一步: 资料认证, 带上实名信息
                        startActivity(intent.setClass(this, CreditInfoAuthActivity.class).putExtras(getIntent())
                                .putExtra(MapKey.CREDIT_APPLY_ID_HOLD, IDPhotoShouChi));
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        // Reset so the static flag cannot carry seller mode into a later instance launched without
        // the extra.
        isSeller = false;
        super.onDestroy();
    }
}
