/*
 * Second step of the credit application: collects supporting documents and a signature, uploads
 * each one as it arrives, and submits the form. A shared map starts with the ID front and back
 * server paths from the previous step, and each successful upload adds its server path under a
 * form key. ApplyFinish then adds the token, name and card fields and calls
 * CreditModel.creditApply. Document photos come back from CreditUtilityPhotoActivity under one
 * request code, with the document code in the result choosing the row. The signature comes either
 * from CreditInfoAuthSignActivity or from the inline pad, and leaving by back goes through a
 * MyDialog confirmation.
 */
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

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyDialog;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.HttpsUtil.NoSSLv3SocketFactory;
import darkblue.com.skyline.Utils.HttpsUtil.SSLContextUtil;
import darkblue.com.skyline.Utils.MyImageFactory;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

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
    /**
     * Application form entries keyed by MapKey constants, holding server paths and user fields.
     * The callbacks reach it through access$100, and ApplyFinish sends it as it stands.
     */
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
    /**
     * Document codes, starting at 102, double as array indexes, taken as the code minus 102: 102
     * maps to entry 0 and 105 to entry 3, the store contract key.
     */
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
     * The single request code for every trip to CreditUtilityPhotoActivity; the document code
     * comes back in the IMG_CODE extra instead.
     */
    public static final int UTILITY_CODE = 101;

    /**
     * USER_NAME, USER_CARD_NUM and USER_CARD_TYPE are read from the launching intent.
     * USER_SIGN_KEY and USER_SIGN_PATH carry the result of CreditInfoAuthSignActivity.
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
     * Static accessors for the numbered callback classes: access$000 returns the signature label
     * and access$100 the form map.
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
     * Compresses the bitmap to a file and posts it as multipart, with imgName as both the file
     * part name and the pathName field. It is static so CreditInfoAuthSignActivity can reuse it.
     * Once the request is queued, callBack is called for every outcome, because network failures
     * and unparsable replies become a status "0" bean with a fixed message.
     */
    public static void creditApplyUploadImgBitmap(String token, String imgName, Bitmap bitmap,
            CreditModel.creditApplyUploadImgCallBack callBack)
    {
        RequestQueue requestQueue = null;
        int DEFAULT_WHAT = 1;
        // requestQueue is a local set to null just above, so this branch always runs and each call
        // gets its own queue.
        if (requestQueue == null)
        {
            requestQueue = NoHttp.newRequestQueue();
        }
        Request<String> request = NoHttp.createStringRequest(System.getProperty("skyline.upload", "https://www.upload-host.example") + "/App/Upload/loadOn",
                RequestMethod.POST);
        Map map = new HashMap<>();
        // Compression runs in the caller before the request is queued.
        File file = MyImageFactory.compressImageFile(MyImageFactory.compressImageBitmap(bitmap));
        request.add(imgName, new FileBinary(file));
        map.put("token", token);
        map.put("pathName", imgName);
        request.add(map);
        Log.d("CreditModel", "上传单个图片map:pathName=" + imgName);
        // Logs only whether the token is null, never its value.
        Log.d("CreditModel", "上传单个图片ma2p:--" + (token == null ? "null" : "***") + "---1111");
        SSLContext sslContext = SSLContextUtil.getSSLContext();
        // When SSLContextUtil returns null the request is never queued and callBack is never
        // called, so the caller's label keeps its in-progress text.
        if (sslContext != null)
        {
            // Wraps the context's socket factory in NoSSLv3SocketFactory and attaches it to this
            // request only.
            SSLSocketFactory NoSSLv3Factory = new NoSSLv3SocketFactory(sslContext.getSocketFactory());
            request.setSSLSocketFactory(NoSSLv3Factory);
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
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis)
                {
                    Log.d("CreditModel", "重要信息登记上传文件fail:" + exception);
                    CreditApplyUploadImgBean bean = new CreditApplyUploadImgBean();
                    // Status "0" sends each callback in this code down its failure branch, since
                    // they all accept only "1".
                    bean.setStatus("0");
                    bean.setMsg("上传失败");
                    callBack.applyUploadImg(bean);
                }

                @Override
                public void onFinish(int what)
                {
                }

                @Override
                public void onStart(int what)
                {
                }

                @Override
                public void onSucceed(int what, Response<String> response)
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(response.get());
                        CreditApplyUploadImgBean bean = new CreditApplyUploadImgBean();
                        // A missing status, msg or path throws JSONException and takes the catch
                        // path. A server reply without a path is then reported with the fixed
                        // failure text instead of its own msg.
                        bean.setStatus(jsonObject.getString("status"));
                        bean.setMsg(jsonObject.getString("msg"));
                        bean.setPath(jsonObject.getString("path"));//返回存储路径
                        callBack.applyUploadImg(bean);
                    }
                    catch (JSONException e)
                    {
                        Log.d("CreditModel", "重要信息登记上传文件异常:" + e);
                        CreditApplyUploadImgBean bean = new CreditApplyUploadImgBean();
                        bean.setStatus("0");
                        bean.setMsg("上传失败");
                        callBack.applyUploadImg(bean);
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_info_auth);
        token = TokenUtils.getToken(this);
        // The name and card fields arrive from CreditIDPhotoActivity, which copies its own
        // launching extras onto this intent.
        userName = getIntent().getStringExtra(USER_NAME);
        userCardNum = getIntent().getStringExtra(USER_CARD_NUM);
        userCardType = getIntent().getStringExtra(USER_CARD_TYPE);
        zheng = getIntent().getStringExtra(MapKey.CREDIT_APPLY_ID_JUST);
        fan = getIntent().getStringExtra(MapKey.CREDIT_APPLY_ID_BACK);
        shouchi = getIntent().getStringExtra(MapKey.CREDIT_APPLY_ID_HOLD);
        // A new map is created per instance, so the ID front and back paths are its first entries;
        // uploads and the signature add the rest.
        map = new HashMap<>();
        map.put(MapKey.CREDIT_APPLY_ID_JUST, zheng);
        map.put(MapKey.CREDIT_APPLY_ID_BACK, fan);
        // initView must run before the hand-held upload below, which writes its status into
        // tvShouChiSFZ.
        initView();
        addListener();
        //上一步拍的手持身份证照片
        uploadImg(MapKey.CREDIT_APPLY_ID_HOLD, shouchi, tvShouChiSFZ);
    }

    private void initView()
    {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("资料认证");
        rlYingYe = (RelativeLayout) findViewById(R.id.rl_ying_ye);
        tvYingYe = (TextView) findViewById(R.id.tv_ying_ye);
        rlZhengXinCX = (RelativeLayout) findViewById(R.id.rl_zheng_xin_cx);
        tvZhengXinCX = (TextView) findViewById(R.id.tv_zheng_xin_cx);
        rlGongZhang = (RelativeLayout) findViewById(R.id.rl_gong_zhang);
        tvGongZhang = (TextView) findViewById(R.id.tv_gong_zhang);
        rlShouChiSFZ = (RelativeLayout) findViewById(R.id.rl_shou_chi_sfz);
        tvShouChiSFZ = (TextView) findViewById(R.id.tv_shou_chi_sfz);
        rlNaShui = (RelativeLayout) findViewById(R.id.rl_na_shui);
        tvNaShui = (TextView) findViewById(R.id.tv_na_shui);
        rlYinHang = (RelativeLayout) findViewById(R.id.rl_yin_hang);
        tvYinHang = (TextView) findViewById(R.id.tv_yin_hang);
        rlZiChan = (RelativeLayout) findViewById(R.id.rl_zi_chan);
        tvZiChan = (TextView) findViewById(R.id.tv_zi_chan);
        rlQianZi = (RelativeLayout) findViewById(R.id.rl_qian_zi);
        tvQianZi = (TextView) findViewById(R.id.tv_qian_zi);
        rlDianMianZLHT = (RelativeLayout) findViewById(R.id.rl_dian_mian_zlht);
        tvDianMianZLHT = (TextView) findViewById(R.id.tv_dian_mian_zlht);
        rlJiaoYi = (RelativeLayout) findViewById(R.id.rl_jiao_yi);
        tvJiaoYi = (TextView) findViewById(R.id.tv_jiao_yi);
        rlJiaMen = (RelativeLayout) findViewById(R.id.rl_jia_men);
        tvJiaMen = (TextView) findViewById(R.id.tv_jia_men);
        rlWuYe = (RelativeLayout) findViewById(R.id.rl_wu_ye);
        tvWuYe = (TextView) findViewById(R.id.tv_wu_ye);
        rlJieHunZheng = (RelativeLayout) findViewById(R.id.rl_jie_hun_zheng);
        tvJieHunZheng = (TextView) findViewById(R.id.tv_jie_hun_zheng);
        signaturePad = (SignaturePad) findViewById(R.id.signature_pad);
        tvClear = (TextView) findViewById(R.id.tv_clear);
        tvEnsure = (TextView) findViewById(R.id.tv_ensure);
        btnFinish = (Button) findViewById(R.id.btn_finish);
    }

    private void addListener()
    {
        // Makes this activity the click listener for every tappable row and button; onClick
        // dispatches by view id.
        for (View view : new View[]{ivBack, rlYingYe, rlZhengXinCX, rlGongZhang, rlShouChiSFZ, rlNaShui, rlYinHang, rlZiChan,
                rlQianZi, rlDianMianZLHT, rlJiaoYi, rlJiaMen, rlWuYe, rlJieHunZheng, tvClear, tvEnsure, btnFinish})
        {
            view.setOnClickListener(this);
        }
    }

    /**
     * 到拍照页拍一张资料照片, 回来后按IMG_CODE上传
     */
    private void selectPhoto(int requestCode)
    {
        //下标为 requestCode - 102, 107、108 不走拍照页
        String[] txt = {"营业执照", "征信查询报告", "手持身份证", "店面租赁合同", "公账照片", "", "", "法人结婚证", "银行流水单据",
                "资产证明", "纳税证明", "交易流水", "家门照", "物业水电缴费单"};
        // txt and key stay aligned by index with each other and with the TextView array in
        // onActivityResult. The empty entries at indexes 5 and 6 keep the later codes at their
        // offsets.
        String[] key = {MapKey.CREDIT_APPLY_BUSINESS, MapKey.CREDIT_APPLY_CREDIT, MapKey.CREDIT_APPLY_ID_HOLD, MapKey.CREDIT_APPLY_STORE_CONTRACT,
                MapKey.CREDIT_APPLY_OFFICEIAL_SEAL, "", "", MapKey.CREDIT_APPLY_MARRY_CARD, MapKey.CREDIT_APPLY_BANK_FLOWING,
                MapKey.CREDIT_APPLY_ASSETS_NUMBER, MapKey.CREDIT_APPLY_PAY_TAXES, MapKey.CREDIT_APPLY_TRANS_DATA, MapKey.CREDIT_APPLY_STORE,
                MapKey.CREDIT_APPLY_WATER};
        // For CODE_NA_SHUI, 112, the index is 10, which selects the tax text and
        // CREDIT_APPLY_PAY_TAXES.
        int i = requestCode - CODE_YING_YE_ZHI_ZHAO;
        // The form key and document code go to CreditUtilityPhotoActivity. onActivityResult reads
        // them back as IMG_PATH and IMG_CODE to choose the key and row for the upload.
        startActivityForResult(new Intent(this, CreditUtilityPhotoActivity.class).putExtra(CreditUtilityPhotoActivity.IMG_TXT, txt[i])
                .putExtra(CreditUtilityPhotoActivity.IMG_CODE, requestCode).putExtra(CreditUtilityPhotoActivity.IMG_PATH, key[i]), UTILITY_CODE);
    }

    private void ApplyFinish()
    {
        // The signature is the only entry checked here, so the form can be sent with any document
        // uploads still missing.
        if (!map.containsKey(MapKey.CREDIT_APPLY_SIGN))
        {
            ToastUtil.showTip(this, "请先签字");
            return;
        }
        // Added at submit time, so the latest token and user fields are sent and replace any
        // earlier values under the same keys.
        map.put(MapKey.TOKEN, token);
        map.put(MapKey.CREDIT_APPLY_NAME, userName);
        map.put(MapKey.CREDIT_APPLY_CARD_NUM, userCardNum);
        map.put(MapKey.CREDIT_APPLY_CARD_TYPE, userCardType);
        CreditModel.creditApply(map, new CreditInfoAuthActivity$2(this));
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_back:
                // Routed through onKeyDown so the back icon shows the same leave-confirmation
                // dialog as the back key.
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
                break;
            // A click with the dialog_ensure id finishes the page, leaving anything not yet
            // submitted unsent.
            case R.id.dialog_ensure:
                finish();
                break;
            case R.id.rl_ying_ye:
                selectPhoto(CODE_YING_YE_ZHI_ZHAO);
                break;
            case R.id.rl_zheng_xin_cx:
                selectPhoto(CODE_ZHENG_XING_CHA_XUN);
                break;
            case R.id.rl_shou_chi_sfz:
                selectPhoto(CODE_SHOU_CHI);
                break;
            case R.id.rl_dian_mian_zlht:
                selectPhoto(CODE_DIAN_PU_ZHU_LING);
                break;
            case R.id.rl_gong_zhang:
                selectPhoto(CODE_GONG_ZHANG);
                break;
            case R.id.rl_jie_hun_zheng:
                selectPhoto(CODE_FA_REN_JIE_HUN_ZHENG);
                break;
            case R.id.rl_yin_hang:
                selectPhoto(CODE_YIN_HANG_LIU_SHUI_DAN_JU);
                break;
            case R.id.rl_zi_chan:
                selectPhoto(CODE_ZI_CHAN);
                break;
            case R.id.rl_na_shui:
                selectPhoto(CODE_NA_SHUI);
                break;
            case R.id.rl_jiao_yi:
                selectPhoto(CODE_JIAO_YI);
                break;
            case R.id.rl_jia_men:
                selectPhoto(CODE_JIA_MEN);
                break;
            case R.id.rl_wu_ye:
                selectPhoto(CODE_WU_YE);
                break;
            case R.id.rl_qian_zi:
                // The signature is taken on a separate page, and its result arrives in
                // onActivityResult under CODE_SIGN.
                startActivityForResult(new Intent(this, CreditInfoAuthSignActivity.class), CODE_SIGN);
                break;
            case R.id.tv_clear:
                signaturePad.clear();
                break;
            case R.id.tv_ensure:
                // The inline pad path uploads straight away. On success CreditInfoAuthActivity$1
                // stores the path and marks the signature row.
                if (signaturePad.isEmpty())
                {
                    ToastUtil.showTip(this, "请先签名");
                    return;
                }
                bitmapSign = signaturePad.getSignatureBitmap();
                creditApplyUploadImgBitmap(token, MapKey.CREDIT_APPLY_SIGN, bitmapSign, new CreditInfoAuthActivity$1(this));
                break;
            case R.id.btn_finish:
                ApplyFinish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used. A cancelled signature or photo leaves the map and
        // labels unchanged.
        if (resultCode != RESULT_OK)
        {
            return;
        }
        if (requestCode == CODE_SIGN)
        {
            // The sign page returns both the map key and the server path, so the path is stored
            // without another upload.
            map.put(data.getStringExtra(USER_SIGN_KEY), data.getStringExtra(USER_SIGN_PATH));
            tvQianZi.setText("已签字");
        }
        else if (requestCode == UTILITY_CODE)
        {
            // Indexed by the returned document code minus 102, in the same order as selectPhoto's
            // arrays; the null slots sit at the two codes that have no photo row.
            TextView[] tv = {tvYingYe, tvZhengXinCX, tvShouChiSFZ, tvDianMianZLHT, tvGongZhang, null, null, tvJieHunZheng, tvYinHang,
                    tvZiChan, tvNaShui, tvJiaoYi, tvJiaMen, tvWuYe};
            // IMG_PATH returns the form key sent in selectPhoto, and IMG_PATH_RESULT is passed to
            // uploadImg as the local image to decode and upload.
            uploadImg(data.getStringExtra(CreditUtilityPhotoActivity.IMG_PATH), data.getStringExtra(CreditUtilityPhotoActivity.IMG_PATH_RESULT),
                    tv[data.getIntExtra(CreditUtilityPhotoActivity.IMG_CODE, 0) - CODE_YING_YE_ZHI_ZHAO]);
        }
    }

    /**
     * 上传本地照片show, 成功后以key记入申请资料, tv显示上传状态
     */
    private void uploadImg(String key, String show, TextView tv)
    {
        tv.setText("上传中");
        // The form key is stored as the view's tag because CreditInfoAuthActivity$3 reads it back
        // from the tag when the reply arrives.
        tv.setTag(key);
        // Decodes the file with MyImageFactory.getimage and hands the bitmap to the static
        // uploader, which compresses it again before sending.
        creditApplyUploadImgBitmap(token, key, MyImageFactory.getimage(show), new CreditInfoAuthActivity$3(this, tv));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key never closes the page directly; it opens the confirmation dialog and
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            MyDialog.showDialog(this, "提示", "资料还未提交，确定要离开吗？", this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
