package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;
import com.yolanda.nohttp.rest.Response;

import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.HttpsUtil.NoSSLv3SocketFactory;
import darkblue.com.skyline.Utils.HttpsUtil.SSLContextUtil;
import darkblue.com.skyline.Utils.MyImageFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Collects the credit-application documents and a signature. The int codes below name which
 * document a request is for, so each must stay unique; no code here uses 108.
 */
public class CreditInfoAuthActivity extends AppCompatActivity implements View.OnClickListener
{
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvEnsure;
    private TextView tvClear;
    private RelativeLayout rlYingYe;
    private TextView tvYingYe;
    private RelativeLayout rlZhengXinCX;
    private TextView tvZhengXinCX;
    private RelativeLayout rlGongZhang;
    private TextView tvGongZhang;
    private RelativeLayout rlSign;
    private RelativeLayout rlShouChiSFZ;
    private TextView tvShouChiSFZ;
    private RelativeLayout rlFaRenSFX;
    private TextView tvFaRenSFX;
    private RelativeLayout rlNaShui;
    private TextView tvNaShui;
    private RelativeLayout rlYinHang;
    private TextView tvYinHang;
    private RelativeLayout rlZiChan;
    private TextView tvZiChan;
    private RelativeLayout rlQianZi;
    private TextView tvQianZi;
    private RelativeLayout rlDianMianZLHT;
    private TextView tvDianMianZLHT;
    private RelativeLayout rlJiaoYi;
    private TextView tvJiaoYi;
    private RelativeLayout rlJiaMen;
    private TextView tvJiaMen;
    private RelativeLayout rlWuYe;
    private TextView tvWuYe;
    private RelativeLayout rlZhuJin;
    private TextView tvZhuJin;
    private Button btnFinish;
    private SignaturePad signaturePad;
    private Bitmap bitmapSign;
    private Map map;
    private String token;
    private String userName;
    private String userCardNum;
    private String userCardType;

    // 商店名称
    private EditText etShopName;
    // 手持身份证
    private String shouchi;
    private String fan;
    private String zheng;
    private String zhengXing;
    private String imgMenDian;
    private String imgMenDianShow;
    private String shuiImg;
    private String qiImg;
    private String imgZhengXingChaXun;
    private String imgMenDianZhao;
    private String imgYingYe;
    private String imgYingYeShow;
    private String dianImg;
    // 物业费缴纳凭证
    private String imgWuye;
    private String imgZuJin;
    private String imgDianPuZhuLin;
    private RelativeLayout rlJieHunZheng;
    private TextView tvJieHunZheng;

    // 营业执照
    public static final int CODE_YING_YE_ZHI_ZHAO = 102;
    // 征信查询
    public static final int CODE_ZHENG_XING_CHA_XUN = 103;
    // 手持身份证
    public static final int CODE_SHOU_CHI = 104;
    public static final int CODE_DIAN_PU_ZHU_LING = 105;
    // 公账照片
    public static final int CODE_GONG_ZHANG = 106;
    // 签字样本
    public static final int CODE_QIAN_ZI_YANG_BEN = 107;
    // 法人结婚证
    public static final int CODE_FA_REN_JIE_HUN_ZHENG = 109;
    public static final int CODE_YIN_HANG_LIU_SHUI_DAN_JU = 110;
    // 资产证明
    public static final int CODE_ZI_CHAN = 111;
    // 纳税证明
    public static final int CODE_NA_SHUI = 112;
    // 交易流水
    public static final int CODE_JIAO_YI = 113;
    // 家门照
    public static final int CODE_JIA_MEN = 114;
    // 物业费缴纳凭证
    public static final int CODE_WU_YE = 115;
    public static final int CODE_ZHU_JIN = 116;
    // 签字标识
    public static final int CODE_SIGN = 1001;
    /**
     * This is the lowest code. The document codes follow it from 102 to 116, and the signature
     * code 1001 sits well apart from that range.
     */
    public static final int UTILITY_CODE = 101;

    /**
     * These are fixed key strings. Code that stores and code that reads a value under one of them
     * must use the same constant to match.
     */
    public static final String USER_NAME = "USER_NAME";
    public static final String USER_CARD_NUM = "USER_CARD_NUM";
    public static final String USER_CARD_TYPE = "USER_CARD_TYPE";
    public static final String USER_SIGN_KEY = "USER_SIGN_KEY";
    public static final String USER_SIGN_PATH = "USER_SIGN_PATH";

    // Registers the hot-fix method ids; the native methods are bound at runtime by fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{11064, 11065, 11066, 11067, 11068, 11069, 11070, 11071, 11072});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the nested callback classes reach these private fields.
     */
    static TextView access$000(CreditInfoAuthActivity activity)
    {
        return activity.tvQianZi;
    }

    static Map access$100(CreditInfoAuthActivity activity)
    {
        return activity.map;
    }

    /**
     * Uploads one bitmap as a multipart POST: a file part named imgName, plus token and pathName
     * form fields. It returns at once, and any result arrives only through the anonymous listener
     * below.
     */
    public static void creditApplyUploadImgBitmap(String token, String imgName, Bitmap bitmap,
            CreditModel.creditApplyUploadImgCallBack callBack)
    {
        // The queue is a local set to null, so the check below always passes and every call
        // creates its own queue.
        RequestQueue requestQueue = null;
        // This is passed as the what argument, so every listener callback for this request sees 1.
        int DEFAULT_WHAT = 1;
        if (requestQueue == null)
        {
            requestQueue = NoHttp.newRequestQueue();
        }
        Request<String> request = NoHttp.createStringRequest(System.getProperty("skyline.upload", "https://www.upload-host.example") + "/App/Upload/loadOn",
                RequestMethod.POST);
        Map map = new HashMap<>();
        // The bitmap is compressed, then written to a file that is compressed again. The file, not
        // the bitmap, is what gets sent.
        File file = MyImageFactory.compressImageFile(MyImageFactory.compressImageBitmap(bitmap));
        request.add(imgName, new FileBinary(file));
        map.put("token", token);
        // pathName repeats imgName, so the server gets the name both as the file part's key and as
        // a form field.
        map.put("pathName", imgName);
        request.add(map);
        Log.d("CreditModel", "上传单个图片map:pathName=" + imgName);
        // Only whether the token is null is logged, never the token itself.
        Log.d("CreditModel", "上传单个图片ma2p:--" + (token == null ? "null" : "***") + "---1111");
        SSLContext sslContext = SSLContextUtil.getSSLContext();
        // With no SSL context the request is never queued, so no listener method runs for this
        // call.
        if (sslContext != null)
        {
            SSLSocketFactory NoSSLv3Factory = new NoSSLv3SocketFactory(sslContext.getSocketFactory());
            request.setSSLSocketFactory(NoSSLv3Factory);
            // The listener is registered together with the request under the same what value.
            requestQueue.add(DEFAULT_WHAT, request, new OnResponseListener<String>()
            {
                static
                {
                    fixHelper.fixfunc(new int[]{11003, 11004, 11005, 11006});
                    if (Build.VERSION.SDK_INT <= 0)
                    {
                        Exists0.class.toString();
                    }
                }

                @Override
                public native void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis);

                @Override
                public native void onFinish(int what);

                @Override
                public native void onStart(int what);

                @Override
                public native void onSucceed(int what, Response<String> response);
            });
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    private native void selectPhoto(int requestCode);

    private native void ApplyFinish();

    @Override
    public native void onClick(View view);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void uploadImg(String key, String show, TextView tv);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);
}
