/*
 * Collects a seller application: personal fields, a region from a three-level picker, front and
 * back ID photos from the gallery, store details and photos from MyApplySellerAutoTwoActivity, and
 * a drawn signature. On submit the five images are uploaded one at a time. ApplyUploadImgCallback
 * stores each reply's path under its IMG_KEYS entry in the shared map and calls back into
 * applyFinish, which starts the next missing upload. Once every image key is present, the text
 * fields and region codes join the same map and go to MyModel.applySeller. Replacing an image
 * removes its key, so only that image is uploaded again.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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

import darkblue.com.skyline.Adapter.MessageAdapter.AreaSelectAdapter;
import darkblue.com.skyline.Bean.Bean.AreaBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyDialog;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.MyImageFactory;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApplySellerAutoActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvClear;
    private TextView tvEnsure;
    private TextView tvIdCard;
    private TextView tvShopImg;
    private ImageView ivBack;
    private RelativeLayout rlSign;
    private RelativeLayout rlQianZi;
    private TextView tvQianZi;
    private EditText etName;
    private EditText etIdCode;
    private EditText etMobile;
    private EditText etEmail;
    private EditText etShopName;
    private EditText etAddress;
    private ListView listView;
    private RelativeLayout rlArea;
    private TextView tvArea;
    private RelativeLayout rlAreaSelect;
    private String token;
    private AreaSelectAdapter adapter;
    private List<AreaBean> areaList;

    /**
     * Set one level at a time by AreaItemClickListener and reset together by the area row. They
     * can also be filled from the second step's result with codes only and null names.
     */
    private AreaBean dataPro, dataCity, dataArea;//需要提交的省市区编号
    private RelativeLayout rlIDCard;
    private RelativeLayout rlStoreImg;
    /**
     * zheng and fan are gallery paths of the ID card front and back, and fan is only ever set
     * after zheng.
     */
    private String zheng;
    private String fan;
    /**
     * Local paths of the store and licence photos, both returned together by the second step.
     */
    private String imgMenDian;
    private String imgYingYe;
    /**
     * Application payload shared with the upload callback. It holds uploaded server paths under
     * IMG_KEYS entries, the second step's values and finally the text fields. A key's presence
     * means that image is already uploaded.
     */
    Map map;
    private Button btnNext;
    private SignaturePad signaturePad;

    private String imgYingYeUp;
    private String imgYingYeShow;
    private String zhengUp;
    private String zhengShow;
    private String fanUp;
    private String fanShow;
    private String imgMenDianUp;
    private String imgMenDianShow;

    /**
     * Request codes that onActivityResult uses to tell the gallery pick from the second step's
     * result.
     */
    public static final int ID_CARD_IMG = 1010;
    public static final int STORE_IMG_CODE = 1020;
    /**
     * Shown when submission starts and dismissed by ApplySellerCallback, or by
     * ApplyUploadImgCallback on a failed upload.
     */
    Dialog dialogLoading;
    private boolean resultThread = true;;
    /**
     * 要上传的图片在申请里的字段, 按上传顺序: 身份证正反面、门店照、营业执照、签名
     */
    static final String[] IMG_KEYS = {MapKey.MY_APPLY_SELLER_CARD_ZHENG, MapKey.MY_APPLY_SELLER_CARD_FAN,
            MapKey.MY_APPLY_SELLER_SHOP_IMG, MapKey.MY_APPLY_SELLER_YINGYE_IMG, MapKey.MY_APPLY_SELLER_SIGN};
    /**
     * 第二步返回的地区名称
     */
    static final String AREA_NAME = "area_name";

    static {
        fixHelper.fixfunc(new int[]{11663, 11664, 11665, 11666, 11667, 11668, 11669, 11670, 11671});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供 AreaItemClickListener、CityListCallback、ApplyUploadImgCallback 访问私有成员
    static List access$000(MyApplySellerAutoActivity activity) {
        // Returns the same list object the adapter displays, so changes made through it show after
        // a notify.
        return activity.areaList;
    }

    static AreaBean access$100(MyApplySellerAutoActivity activity) {
        return activity.dataPro;
    }

    static AreaBean access$102(MyApplySellerAutoActivity activity, AreaBean value) {
        activity.dataPro = value;
        return value;
    }

    static AreaBean access$200(MyApplySellerAutoActivity activity) {
        return activity.dataCity;
    }

    static AreaBean access$202(MyApplySellerAutoActivity activity, AreaBean value) {
        activity.dataCity = value;
        return value;
    }

    static AreaBean access$302(MyApplySellerAutoActivity activity, AreaBean value) {
        activity.dataArea = value;
        return value;
    }

    static TextView access$400(MyApplySellerAutoActivity activity) {
        return activity.tvArea;
    }

    static RelativeLayout access$500(MyApplySellerAutoActivity activity) {
        return activity.rlAreaSelect;
    }

    static void access$600(MyApplySellerAutoActivity activity, String id) {
        // Loads the children of the region with this code; the area row starts the chain with "0"
        // while all three selections are null.
        activity.initAreaData(id);
    }

    static AreaSelectAdapter access$700(MyApplySellerAutoActivity activity) {
        return activity.adapter;
    }

    static AreaSelectAdapter access$702(MyApplySellerAutoActivity activity, AreaSelectAdapter value) {
        // Setters return the stored value so a caller can use it inline, as CityListCallback does
        // with the adapter.
        activity.adapter = value;
        return value;
    }

    static ListView access$800(MyApplySellerAutoActivity activity) {
        return activity.listView;
    }

    static void access$900(MyApplySellerAutoActivity activity) {
        // Re-entry point called after each successful image upload.
        activity.applyFinish();
    }

    /**
     * 相册返回的图片 Uri 转成本地文件路径(file: 的 Uri 查不到, 直接取路径)
     */
    static String getPath(Context context, Uri uri) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        // Only the first row is read, and the cursor is closed before the path is returned.
        cursor.moveToFirst();
        String path = cursor.getString(0);
        cursor.close();
        return path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply_seller_auto);
        // Read once and reused for every upload and for the final submit.
        token = TokenUtils.getToken(this);
        // A raw HashMap holding both server image paths and form values.
        map = new HashMap();
        initView();
        addListener();
    }

    /**
     * @param tokenStr 用户token
     * @param fileName 字段名称
     * @param localPath     文件本地路径
     */
    public static void creditApplyUploadImgBitmap(String tokenStr, String fileName, String localPath,
                                                  final CreditModel.creditApplyUploadImgCallBack callback) {

        // Each call creates a new NoHttp request queue for this one request.
        RequestQueue mRequestQueue=null;
        int DEFAULT_WHAT=1;

        if (mRequestQueue == null) {
            mRequestQueue = NoHttp.newRequestQueue();
        }
        // The upload endpoint base comes from the skyline.upload system property, with a built-in
        // default host when it is unset.
        String CREDIT_APPLY_UPLOAD_IMG = System.getProperty("skyline.upload", "https://www.upload-host.example") + "/App/Upload/loadOn";
        final Request<String> stringRequest = NoHttp.createStringRequest(CREDIT_APPLY_UPLOAD_IMG, RequestMethod.POST);
        Map map = new HashMap();

        // File.length() is 0 for a missing file, so such a path skips compression.
        File file = new File(localPath);
        Log.d("MyApplySellerAutoActivi", "file.length():" + file.length());

        //是否大于3kb
        if (file.length() / 1024 > 3) {
            Bitmap bitmap = MyImageFactory.compressImageBitmap(MyImageFactory.getimage(localPath));
            //压缩
            file = MyImageFactory.compressImageFile(bitmap);
        }

        // The image goes as a file part named after the field key, with token and pathName added
        // as form values.
        stringRequest.add(fileName, new FileBinary(file));
        map.put("token", tokenStr);
        map.put("pathName", fileName);
        stringRequest.add(map);
        Log.d("CreditModel", "上传单个图片map:pathName=" + fileName);
        // The listener runs when the reply arrives; this method returns right after queuing.
        mRequestQueue.add(DEFAULT_WHAT, stringRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                String result = response.get();
                JSONTokener jsonTokener = new JSONTokener(result);
                try {
                    // A reply whose top level is not a JSON object throws JSONException here.
                    final JSONObject jsonObject = new JSONObject(jsonTokener);
                    final String name = jsonObject.getString("status");
                    final String msg = jsonObject.getString("msg");
                    // A missing status, msg or path key throws JSONException, which is passed to
                    // callback as a failed upload.
                    final String path = jsonObject.getString("path");//返回存储路径
                    // Re-decodes msg by turning its characters back into ISO-8859-1 bytes and
                    // reading those bytes as UTF-8.
                    String msg1 = new String(msg.getBytes("ISO_8859_1"), "UTF-8");
                    Log.d("CreditModel", "上传单个图片result:" + result);
                    // Both branches build the same bean, since ApplyUploadImgCallback decides
                    // success from the status and path is passed on even when status is not "1".
                    if ("1".equals(name)) {
                        CreditApplyUploadImgBean creditApplyUploadImgBean = new CreditApplyUploadImgBean();
                        creditApplyUploadImgBean.setStatus(name);
                        creditApplyUploadImgBean.setMsg(msg1);
                        creditApplyUploadImgBean.setPath(path);
                        callback.applyUploadImg(creditApplyUploadImgBean);
                    } else {
                        CreditApplyUploadImgBean creditApplyUploadImgBean = new CreditApplyUploadImgBean();
                        creditApplyUploadImgBean.setStatus(name);
                        creditApplyUploadImgBean.setMsg(msg1);
                        creditApplyUploadImgBean.setPath(path);
                        callback.applyUploadImg(creditApplyUploadImgBean);
                    }
                } catch (JSONException e) {
                    Log.d("CreditModel", "重要信息登记上传文件异常:" + e.toString());
                    CreditApplyUploadImgBean creditApplyUploadImgBean = new CreditApplyUploadImgBean();
                    // A parse failure is reported as status "0" with a generic message and no
                    // path.
                    creditApplyUploadImgBean.setStatus("0");
                    creditApplyUploadImgBean.setMsg("上传失败");
                    callback.applyUploadImg(creditApplyUploadImgBean);
                } catch (Exception e) {
                    // Any other exception is only printed, and callback is not called.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                Log.d("CreditModel", "重要信息登记上传文件fail:" + exception.toString());
                CreditApplyUploadImgBean creditApplyUploadImgBean = new CreditApplyUploadImgBean();
                // Network failures also arrive as status "0", which makes ApplyUploadImgCallback
                // dismiss the loading dialog and show the message.
                creditApplyUploadImgBean.setStatus("0");
                creditApplyUploadImgBean.setMsg("上传失败");
                callback.applyUploadImg(creditApplyUploadImgBean);
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * @param tokenStr 用户token
     * @param fileName 字段名称
     * @param bitmap     待上传的图片
     */
    public static void creditApplyUploadImgBitmapTwo(String tokenStr, String fileName, Bitmap bitmap,
                                                     final CreditModel.creditApplyUploadImgCallBack callback) {

        RequestQueue mRequestQueue=null;
        int DEFAULT_WHAT=1;

        if (mRequestQueue == null) {
            mRequestQueue = NoHttp.newRequestQueue();
        }
        String CREDIT_APPLY_UPLOAD_IMG = System.getProperty("skyline.upload", "https://www.upload-host.example") + "/App/Upload/loadOn";
        final Request<String> stringRequest = NoHttp.createStringRequest(CREDIT_APPLY_UPLOAD_IMG, RequestMethod.POST);
        Map map = new HashMap();

        //bitmap压缩文件
        File file = MyImageFactory.compressImageFile(MyImageFactory.compressImageBitmap(bitmap));

        stringRequest.add(fileName, new FileBinary(file));
        map.put("token", tokenStr);
        map.put("pathName", fileName);
        stringRequest.add(map);
        Log.d("CreditModel", "上传单个图片map:pathName=" + fileName);
        mRequestQueue.add(DEFAULT_WHAT, stringRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {

                // Reply handling matches creditApplyUploadImgBitmap, with the same mapping of
                // failures to status "0".
                String result = response.get();
                JSONTokener jsonTokener = new JSONTokener(result);
                try {
                    final JSONObject jsonObject = new JSONObject(jsonTokener);
                    final String name = jsonObject.getString("status");
                    final String msg = jsonObject.getString("msg");
                    final String path = jsonObject.getString("path");//返回存储路径
                    String msg1 = new String(msg.getBytes("ISO_8859_1"), "UTF-8");
                    Log.d("CreditModel", "上传单个图片result:" + result);
                    if ("1".equals(name)) {
                        CreditApplyUploadImgBean creditApplyUploadImgBean = new CreditApplyUploadImgBean();
                        creditApplyUploadImgBean.setStatus(name);
                        creditApplyUploadImgBean.setMsg(msg1);
                        creditApplyUploadImgBean.setPath(path);
                        callback.applyUploadImg(creditApplyUploadImgBean);
                    } else {
                        CreditApplyUploadImgBean creditApplyUploadImgBean = new CreditApplyUploadImgBean();
                        creditApplyUploadImgBean.setStatus(name);
                        creditApplyUploadImgBean.setMsg(msg1);
                        creditApplyUploadImgBean.setPath(path);
                        callback.applyUploadImg(creditApplyUploadImgBean);
                    }
                } catch (JSONException e) {
                    Log.d("CreditModel", "重要信息登记上传文件异常:" + e.toString());
                    CreditApplyUploadImgBean creditApplyUploadImgBean = new CreditApplyUploadImgBean();
                    creditApplyUploadImgBean.setStatus("0");
                    creditApplyUploadImgBean.setMsg("上传失败");
                    callback.applyUploadImg(creditApplyUploadImgBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                Log.d("CreditModel", "重要信息登记上传文件fail:" + exception.toString());
                CreditApplyUploadImgBean creditApplyUploadImgBean = new CreditApplyUploadImgBean();
                creditApplyUploadImgBean.setStatus("0");
                creditApplyUploadImgBean.setMsg("上传失败");
                callback.applyUploadImg(creditApplyUploadImgBean);
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("申请成为代理商");
        ivBack = (ImageView) findViewById(R.id.iv_back);
        etName = (EditText) findViewById(R.id.et_name);
        etIdCode = (EditText) findViewById(R.id.et_id_code);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etEmail = (EditText) findViewById(R.id.et_email);
        etShopName = (EditText) findViewById(R.id.et_shop_name);
        etAddress = (EditText) findViewById(R.id.et_address);
        rlArea = (RelativeLayout) findViewById(R.id.rl_area);
        tvArea = (TextView) findViewById(R.id.tv_area);
        rlIDCard = (RelativeLayout) findViewById(R.id.rl_id_card);
        tvIdCard = (TextView) findViewById(R.id.tv_id_card);
        rlStoreImg = (RelativeLayout) findViewById(R.id.rl_store_img);
        tvShopImg = (TextView) findViewById(R.id.tv_shop_img);
        rlQianZi = (RelativeLayout) findViewById(R.id.rl_qian_zi);
        tvQianZi = (TextView) findViewById(R.id.tv_qian_zi);
        btnNext = (Button) findViewById(R.id.btn_next);
        rlAreaSelect = (RelativeLayout) findViewById(R.id.rl_area_select);
        listView = (ListView) findViewById(R.id.listview);
        rlSign = (RelativeLayout) findViewById(R.id.rl_sign);
        signaturePad = (SignaturePad) findViewById(R.id.signature_pad);
        tvClear = (TextView) findViewById(R.id.tv_clear);
        tvEnsure = (TextView) findViewById(R.id.tv_ensure);
        // Created here, before any picker load, because CityListCallback fills this list in place.
        areaList = new ArrayList<>();
        // One dialog is created here and reused for every submit attempt.
        dialogLoading = MyDialog.createLoadingDialog(this, "提交中...");
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        rlArea.setOnClickListener(this);
        rlAreaSelect.setOnClickListener(this);
        rlIDCard.setOnClickListener(this);
        rlStoreImg.setOnClickListener(this);
        rlQianZi.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        // AreaItemClickListener reads and writes the region fields through the access methods.
        listView.setOnItemClickListener(new AreaItemClickListener(this));
    }

    private void initAreaData(String id) {
        // The reply goes to CityListCallback, which replaces the contents of areaList.
        HomeModel.getCity(id, new CityListCallback(this));
    }

    private void applyFinish() {
        //图片一张张上传, 每传完一张(ApplyUploadImgCallback)再进来, 都传完才提交申请
        String[] paths = {zheng, fan, imgMenDian, imgYingYe};
        // Trace: with no image keys, i = 0 uploads zheng and returns. Its callback stores
        // CARD_ZHENG and re-enters, so i = 0 is skipped and i = 1 uploads fan. After the fifth
        // reply all keys are present and the loop falls through to submit.
        for (int i = 0; i < IMG_KEYS.length; i++) {
            if (map.containsKey(IMG_KEYS[i])) {
                continue;
            }
            if (i < paths.length) {
                creditApplyUploadImgBitmap(token, IMG_KEYS[i], paths[i], new ApplyUploadImgCallback(this));
            } else {
                creditApplyUploadImgBitmapTwo(token, IMG_KEYS[i], signaturePad.getSignatureBitmap(), new ApplyUploadImgCallback(this));
            }
            // Only one upload runs at a time, so the callback's first missing key is the same key
            // chosen here.
            return;
        }
        // Reached only when all five image keys are present, so a retry after a failed submit
        // comes straight here.
        map.put(MapKey.TOKEN, token);
        map.put(MapKey.MY_APPLY_SELLER_NAME, etName.getText().toString().trim());
        map.put(MapKey.MY_APPLY_SELLER_ID_CODE, etIdCode.getText().toString().trim());
        map.put(MapKey.MY_APPLY_SELLER_PHONE, etMobile.getText().toString().trim());
        map.put(MapKey.MY_APPLY_SELLER_EMIAL, etEmail.getText().toString().trim());
        map.put(MapKey.MY_APPLY_SELLER_SHOP_NAME, etShopName.getText().toString().trim());
        map.put(MapKey.MY_APPLY_SELLER_ADDRESS_DETAIL, etAddress.getText().toString().trim());
        // btn_next requires dataArea, and every path that sets it also sets dataPro and dataCity,
        // so all three are non-null here.
        map.put(MapKey.MY_APPLY_SELLER_PRO, dataPro.getCode());
        map.put(MapKey.MY_APPLY_SELLER_CITY, dataCity.getCode());
        map.put(MapKey.MY_APPLY_SELLER_AREA, dataArea.getCode());
        MyModel.applySeller(map, new ApplySellerCallback(this));
    }

    private void next() {
        //第二步填门店资料和门店照片, 结果回到本页(STORE_IMG_CODE)
        startActivityForResult(new Intent(this, MyApplySellerAutoTwoActivity.class).putExtra("IDClassify", "身份证")
                .putExtra("IDCard", etIdCode.getText().toString().trim()), STORE_IMG_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or second step changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ID_CARD_IMG) {
            //先正面后反面; 再选就从正面重来, 换过的图要重新上传
            String path = getPath(this, data.getData());
            // Example: picks A, B, C set zheng = A, then fan = B, then zheng = C with fan cleared
            // and both upload keys removed.
            if (zheng == null || fan != null) {
                zheng = path;
                fan = null;
                map.remove(MapKey.MY_APPLY_SELLER_CARD_ZHENG);
                map.remove(MapKey.MY_APPLY_SELLER_CARD_FAN);
                tvIdCard.setText("请再选择反面");
            } else {
                fan = path;
                tvIdCard.setText("已选择");
            }
        } else if (requestCode == STORE_IMG_CODE) {
            //第二步的门店资料
            etShopName.setText(data.getStringExtra(MapKey.MY_APPLY_SELLER_SHOP_NAME));
            etIdCode.setText(data.getStringExtra(MapKey.MY_APPLY_SELLER_CARD_NUMBER));
            // Card type and shop phone have no fields of their own and go straight into the submit
            // map.
            map.put(MapKey.MY_APPLY_SELLER_CARD_TYPE, data.getStringExtra(MapKey.MY_APPLY_SELLER_CARD_TYPE));
            map.put(MapKey.MY_APPLY_SELLER_SHOP_PHONE, data.getStringExtra(MapKey.MY_APPLY_SELLER_SHOP_PHONE));
            // Only codes are kept and names are null, so tvArea shows the name string returned by
            // the second step instead.
            dataPro = new AreaBean(data.getStringExtra(MapKey.MY_APPLY_SELLER_PRO), null);
            dataCity = new AreaBean(data.getStringExtra(MapKey.MY_APPLY_SELLER_CITY), null);
            dataArea = new AreaBean(data.getStringExtra(MapKey.MY_APPLY_SELLER_AREA), null);
            tvArea.setText(data.getStringExtra(AREA_NAME));
            imgMenDian = data.getStringExtra(MapKey.MY_APPLY_SELLER_SHOP_IMG);
            imgYingYe = data.getStringExtra(MapKey.MY_APPLY_SELLER_YINGYE_IMG);
            // New store images must be uploaded again, so their old server paths are dropped.
            map.remove(MapKey.MY_APPLY_SELLER_SHOP_IMG);
            map.remove(MapKey.MY_APPLY_SELLER_YINGYE_IMG);
            tvShopImg.setText("已填写");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键先关掉地区选择或签名板
        if (keyCode == KeyEvent.KEYCODE_BACK && (rlAreaSelect.getVisibility() == View.VISIBLE || rlSign.getVisibility() == View.VISIBLE)) {
            rlAreaSelect.setVisibility(View.GONE);
            rlSign.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_area:
                // Clearing all three makes AreaItemClickListener start again at the first level.
                dataPro = null;
                dataCity = null;
                dataArea = null;
                rlAreaSelect.setVisibility(View.VISIBLE);
                initAreaData("0");
                break;
            case R.id.rl_area_select:
                rlAreaSelect.setVisibility(View.GONE);
                break;
            case R.id.rl_id_card:
                // Each gallery result is treated as the front or the back in turn, as
                // onActivityResult decides.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ID_CARD_IMG);
                break;
            case R.id.rl_store_img:
                next();
                break;
            case R.id.rl_qian_zi:
                rlSign.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_clear:
                signaturePad.clear();
                break;
            case R.id.tv_ensure:
                if (signaturePad.isEmpty()) {
                    ToastUtil.showTip(this, "请签名");
                } else {
                    //重签的要重新上传
                    map.remove(MapKey.MY_APPLY_SELLER_SIGN);
                    tvQianZi.setText("已签名");
                    rlSign.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_next:
                // Checks run in this order and stop at the first missing item; email is not
                // required.
                if (etName.getText().toString().trim().isEmpty()) {
                    ToastUtil.showTip(this, "请输入姓名");
                } else if (etIdCode.getText().toString().trim().isEmpty()) {
                    ToastUtil.showTip(this, "请输入身份证号码");
                } else if (etMobile.getText().toString().trim().isEmpty()) {
                    ToastUtil.showTip(this, "请输入手机号");
                } else if (etShopName.getText().toString().trim().isEmpty()) {
                    ToastUtil.showTip(this, "请输入店铺名称");
                } else if (dataArea == null) {
                    ToastUtil.showTip(this, "请选择地区");
                } else if (fan == null) {
                    ToastUtil.showTip(this, "请上传身份证正反面照片");
                } else if (imgYingYe == null) {
                    ToastUtil.showTip(this, "请填写门店资料并上传门店照片");
                } else if (signaturePad.isEmpty()) {
                    ToastUtil.showTip(this, "请签名");
                } else {
                    // Shown before the first upload; it stays up across all image uploads until a
                    // failure or the final reply.
                    dialogLoading.show();
                    applyFinish();
                }
                break;
        }
    }
}
