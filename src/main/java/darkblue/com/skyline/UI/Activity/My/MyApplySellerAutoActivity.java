package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.Dialog;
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
import darkblue.com.skyline.Utils.MyImageFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Seller application form. It collects identity and shop details, ID card and shop photos, a
 * region chosen in three levels and a drawn signature.
 */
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
     * Hold the province, city and district picks. Each stays null until chosen from the area list.
     */
    private AreaBean dataPro, dataCity, dataArea;//需要提交的省市区编号
    private RelativeLayout rlIDCard;
    private RelativeLayout rlStoreImg;
    private String zheng;
    private String fan;
    private String imgMenDian;
    private String imgYingYe;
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
     * Request codes for onActivityResult. They must stay distinct so each returned image goes to
     * its own field.
     */
    public static final int ID_CARD_IMG = 1010;
    public static final int STORE_IMG_CODE = 1020;
    Dialog dialogLoading;
    private boolean resultThread = true;;

    static {
        // Registers the ids of the nine native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11663, 11664, 11665, 11666, 11667, 11668, 11669, 11670, 11671});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * @param tokenStr 用户token
     * @param fileName 字段名称
     * @param localPath     文件本地路径
     */
    public static void creditApplyUploadImgBitmap(String tokenStr, String fileName, String localPath,
                                                  final CreditModel.creditApplyUploadImgCallBack callback) {

        // The queue is built anew on every call, so the null check always creates one.
        RequestQueue mRequestQueue=null;
        int DEFAULT_WHAT=1;

        if (mRequestQueue == null) {
            mRequestQueue = NoHttp.newRequestQueue();
        }
        String CREDIT_APPLY_UPLOAD_IMG = System.getProperty("skyline.upload", "https://www.upload-host.example") + "/App/Upload/loadOn";
        final Request<String> stringRequest = NoHttp.createStringRequest(CREDIT_APPLY_UPLOAD_IMG, RequestMethod.POST);
        Map map = new HashMap();

        File file = new File(localPath);
        Log.d("MyApplySellerAutoActivi", "file.length():" + file.length());

        //是否大于3kb
        if (file.length() / 1024 > 3) {
            Bitmap bitmap = MyImageFactory.compressImageBitmap(MyImageFactory.getimage(localPath));
            //压缩
            file = MyImageFactory.compressImageFile(bitmap);
        }

        // The file field and the token/pathName map travel in the same POST.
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

                String result = response.get();
                JSONTokener jsonTokener = new JSONTokener(result);
                try {
                    // A reply whose top level is not a JSON object throws ClassCastException here,
                    // and the general catch only prints it.
                    final JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
                    final String name = jsonObject.getString("status");
                    final String msg = jsonObject.getString("msg");
                    // A missing status, msg or path key throws JSONException, so callback is never
                    // called.
                    final String path = jsonObject.getString("path");//返回存储路径
                    // Re-reads msg's characters as bytes and decodes them as UTF-8, for a server
                    // reply that was decoded as Latin-1.
                    String msg1 = new String(msg.getBytes("ISO_8859_1"), "UTF-8");
                    Log.d("CreditModel", "上传单个图片result:" + result);
                    // Both branches build the same bean, so callers must check getStatus() for "1"
                    // themselves.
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
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                Log.d("CreditModel", "重要信息登记上传文件fail:" + exception.toString());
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

                String result = response.get();
                JSONTokener jsonTokener = new JSONTokener(result);
                try {
                    final JSONObject jsonObject = (JSONObject) jsonTokener.nextValue();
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
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                Log.d("CreditModel", "重要信息登记上传文件fail:" + exception.toString());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    private native void initView();

    private native void addListener();

    private native void initAreaData(String id);

    private native void applyFinish();

    private native void next();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native void onClick(View v);
}
