/*
 * Lets a seller ship an order. It loads the order as seller, collects IMEIs by typing, scanning or
 * uploading a photo, then sends them with either an express number or a chosen deliverer. onCreate
 * reads ORDER_ID and the token, then runs initView, addListener and initData in that order.
 * IMEIList, isUploadIMEI, imeiUpPath and goodTotalNum are shared with the numbered helper classes:
 * $6 sets the IMEI limit, $10 and the IMEI list screen change IMEIList, and the upload thread $2
 * reports back through handler. EnsureSend joins everything into one comma-separated string for
 * SellerHomeModel.scanSend.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.MyImageFactory;
import darkblue.com.skyline.Utils.ToastUtil;
import darkblue.com.skyline.Utils.TokenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import scanner.ScanActivity;

public class MyOrderSendActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * Intent extra key under which callers pass the order id.
     */
    public static final String ORDER_ID = "ORDER_ID";
    /**
     * Request codes that onActivityResult switches on: IMEI_CODE for the camera photo, CODE for
     * the scanner, SENDER_CODE for the deliverer picker and SENDER_IMEI_LIST for the IMEI list
     * editor. They must stay distinct.
     */
    private static final int IMEI_CODE = 104;
    public static final int CODE = 101;
    public static final int SENDER_CODE = 102;
    public static final int SENDER_IMEI_LIST = 103;
    private ImageView ivBack;
    private TextView tvTitle;
    CircleImageView ivOrderIcon;
    TextView tvOrderName;
    TextView tvOrderType;
    TextView tvOrderStoreName;
    TextView tvOrderMobile;
    TextView tvOrderGoodsPrice;
    TextView tvOrderFreight;
    TextView tvOrderPayMoney;
    TextView tvOrderAddress;
    TextView tvOrderId;
    ListView listView;
    TextView tvOrderScan;
    TextView tvOrderSend;
    private String orderId;
    private String token;
    TextView tvInput;
    TextView tvIMEI;
    TextView tvPhoto;
    /**
     * IMEIs entered so far. MyOrderSendActivity$10 appends to it, and onActivityResult may replace
     * the whole list with the one returned by MyOrderSendIMEIActivity.
     */
    ArrayList<String> IMEIList = new ArrayList<>();
    /**
     * Set only by the deliverer picker's result. It stays null until then, which EnsureSend
     * rejects for own delivery.
     */
    private String senderId;
    /**
     * Holds the server path of the uploaded IMEI photo. MyOrderSendActivity$2$1 sets it together
     * with isUploadIMEI, and only on status "1".
     */
    private String imeiUpPath;
    private boolean isUploadIMEI = false;
    private RelativeLayout rlKuai;
    private RadioButton rbKuai;
    private EditText etKuai;
    private RelativeLayout rlMine;
    private RadioButton rbMine;
    private TextView tvMine;
    private RelativeLayout rlIMEI;
    private RadioGroup radioGroup;
    /**
     * The most recent manual IMEI dialog. showIMEIDialog replaces it on each call, and the
     * dialog's buttons and the scan result read it.
     */
    private AlertDialog IMEIDialog;
    JSONArray array;
    /**
     * Set in onDestroy so the handler ignores upload results that arrive after the page is gone.
     */
    private boolean isDes = false;
    /**
     * Sum of the goods quantities from the order detail. It is zero until that reply arrives, so
     * until then every typed IMEI is refused by the size check.
     */
    private int goodTotalNum;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11408, 11409, 11410, 11411, 11412, 11413, 11414, 11415, 11416, 11417, 11418, 11419,
                11420});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These access$ methods give the numbered helper classes read or write access to private
     * fields. Those whose names end in 2 assign the value and return it.
     */
    static String access$002(MyOrderSendActivity activity, String value) {
        activity.imeiUpPath = value;
        return value;
    }

    static boolean access$102(MyOrderSendActivity activity, boolean value) {
        activity.isUploadIMEI = value;
        return value;
    }

    static String access$200(MyOrderSendActivity activity) {
        return activity.token;
    }

    static void access$300(MyOrderSendActivity activity, String token, String path, String orderId,
            CreditModel.creditApplyUploadImgCallBack callBack) {
        activity.uploadIMEI(token, path, orderId, callBack);
    }

    static RelativeLayout access$400(MyOrderSendActivity activity) {
        return activity.rlKuai;
    }

    static RelativeLayout access$500(MyOrderSendActivity activity) {
        return activity.rlMine;
    }

    static boolean access$600(MyOrderSendActivity activity) {
        return activity.isDes;
    }

    static int access$700(MyOrderSendActivity activity) {
        return activity.goodTotalNum;
    }

    static int access$702(MyOrderSendActivity activity, int value) {
        activity.goodTotalNum = value;
        return value;
    }

    static AlertDialog access$800(MyOrderSendActivity activity) {
        return activity.IMEIDialog;
    }

    /**
     * Hides the soft keyboard using the decor view's window token, so it works whichever field has
     * focus.
     */
    public void KeyBoardCancle() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_send);
        orderId = getIntent().getStringExtra(ORDER_ID);
        // The token is fetched before initData, which puts it into the detail request.
        token = TokenUtils.getToken(this);
        initView();
        addListener();
        initData();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("发货");
        ivOrderIcon = (CircleImageView) findViewById(R.id.iv_order_icon);
        tvOrderName = (TextView) findViewById(R.id.tv_order_name);
        tvOrderType = (TextView) findViewById(R.id.tv_order_type);
        tvOrderStoreName = (TextView) findViewById(R.id.tv_order_store_name);
        tvOrderMobile = (TextView) findViewById(R.id.tv_order_mobile);
        tvOrderGoodsPrice = (TextView) findViewById(R.id.tv_order_goods_price);
        tvOrderFreight = (TextView) findViewById(R.id.tv_order_freight);
        tvOrderPayMoney = (TextView) findViewById(R.id.tv_order_pay_money);
        tvOrderAddress = (TextView) findViewById(R.id.tv_order_address);
        tvOrderId = (TextView) findViewById(R.id.tv_order_id);
        listView = (ListView) findViewById(R.id.listview);
        tvOrderScan = (TextView) findViewById(R.id.tv_order_scan);
        tvOrderSend = (TextView) findViewById(R.id.tv_order_send);
        tvInput = (TextView) findViewById(R.id.tv_input);
        tvIMEI = (TextView) findViewById(R.id.tv_imei);
        tvPhoto = (TextView) findViewById(R.id.tv_photo);
        rlIMEI = (RelativeLayout) findViewById(R.id.rl_imei);
        radioGroup = (RadioGroup) findViewById(R.id.radio_group);
        rlKuai = (RelativeLayout) findViewById(R.id.rl_kuai);
        rbKuai = (RadioButton) findViewById(R.id.rb_kuai);
        etKuai = (EditText) findViewById(R.id.et_kuai);
        rlMine = (RelativeLayout) findViewById(R.id.rl_mine);
        rbMine = (RadioButton) findViewById(R.id.rb_mine);
        tvMine = (TextView) findViewById(R.id.tv_mine);
    }

    private void initData() {
        //以卖家身份取订单详情
        HashMap<String, String> map = new HashMap<>();
        map.put("Seller", "true");
        map.put("Token", token);
        map.put("OrderId", orderId);
        // The reply is handled by MyOrderSendActivity$6, which fills the views and sets
        // goodTotalNum.
        MyModel.getOrderDetail(map, new MyOrderSendActivity$6(this));
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        tvInput.setOnClickListener(this);
        tvOrderScan.setOnClickListener(this);
        tvPhoto.setOnClickListener(this);
        rlIMEI.setOnClickListener(this);
        tvMine.setOnClickListener(this);
        tvOrderSend.setOnClickListener(this);
        // The radio group gets its own listener because it reports checked ids, not clicks.
        radioGroup.setOnCheckedChangeListener(new MyOrderSendActivity$5(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                //已录入IMEI时先确认再离开
                if (IMEIList.isEmpty() && !isUploadIMEI) {
                    finish();
                } else {
                    showDialog(this);
                }
                break;
            case R.id.tv_input:
                showIMEIDialog();
                break;
            case R.id.tv_order_scan:
                // The scanned code comes back under CODE and is placed in a fresh IMEI dialog
                // rather than added directly.
                startActivityForResult(new Intent(this, ScanActivity.class), CODE);
                break;
            case R.id.tv_photo:
                selectPhoto(IMEI_CODE);
                break;
            case R.id.rl_imei:
                // The list editor opens only when there are typed IMEIs; an uploaded photo alone
                // is not listed there.
                if (IMEIList.isEmpty()) {
                    ToastUtil.showTip(this, "还没有录入IMEI");
                } else {
                    startActivityForResult(new Intent(this, MyOrderSendIMEIActivity.class)
                            .putExtra(MyOrderIMEIListActivity.MY_ORDER_IMEI_LIST, IMEIList), SENDER_IMEI_LIST);
                }
                break;
            case R.id.tv_mine:
                startActivityForResult(new Intent(this, MyOrderSenderSelectActivity.class), SENDER_CODE);
                break;
            case R.id.tv_order_send:
                // Passes the field senderId, which is null until a deliverer is picked.
                EnsureSend(senderId);
                break;
        }
    }

    /**
     * 手动输入IMEI
     */
    private void showIMEIDialog() {
        // Builds a new dialog on each call, and IMEIDialog is overwritten, so only the latest
        // dialog is reachable through access$800.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit_, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText("输入IMEI");
        EditText etDialogContent = (EditText) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        // The buttons are wired after show(); they belong to the inflated layout held in view.
        IMEIDialog = new AlertDialog.Builder(this).setView(view).show();
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new MyOrderSendActivity$9(this));
        tvDialogEnsure.setOnClickListener(new MyOrderSendActivity$10(this, etDialogContent, tvDialogEnsure));
    }

    /**
     * 拍IMEI照片, 照片由相机的结果带回
     */
    private void selectPhoto(int code) {
        // No output file is given, so the camera returns its picture in the result intent.
        // onActivityResult handles both a URI and a thumbnail bitmap.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), code);
    }

    /**
     * 未发货就离开的确认
     */
    public void showDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_credit_remind, null);
        ((TextView) view.findViewById(R.id.dialog_title)).setText("提示");
        ((TextView) view.findViewById(R.id.dialog_content)).setText("已录入的IMEI还未发货，确定离开吗？");
        // Each call creates a separate dialog, whose cancel and confirm buttons are handled by
        // MyOrderSendActivity$7 and $8.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).show();
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new MyOrderSendActivity$7(this, dialog));
        view.findViewById(R.id.dialog_ensure).setOnClickListener(new MyOrderSendActivity$8(this, dialog));
    }

    /**
     * 确认发货: 快递填单号, 自送选送货人
     */
    private void EnsureSend(String senderId) {
        // At least one typed IMEI or an uploaded photo is required, and either one alone is
        // enough.
        if (IMEIList.isEmpty() && !isUploadIMEI) {
            ToastUtil.showTip(this, "请录入IMEI或拍照上传");
            return;
        }
        //IMEI 以逗号分隔, 拍照上传的图片路径一并带上
        ArrayList<String> imei = new ArrayList<>(IMEIList);
        if (isUploadIMEI) {
            imei.add(imeiUpPath);
        }
        // The express branch sends an empty deliverer id and the own-delivery branch an empty
        // express number, so only one of the two is non-empty.
        if (rbKuai.isChecked()) {
            String express = etKuai.getText().toString().trim();
            if (TextUtils.isEmpty(express)) {
                ToastUtil.showTip(this, "请填写快递单号");
                return;
            }
            SellerHomeModel.scanSend(token, orderId, "", express, TextUtils.join(",", imei), new MyOrderSendActivity$3(this));
        } else {
            if (TextUtils.isEmpty(senderId)) {
                ToastUtil.showTip(this, "请选择送货人");
                return;
            }
            SellerHomeModel.scanSend(token, orderId, senderId, "", TextUtils.join(",", imei), new MyOrderSendActivity$4(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for every request code, so a cancelled picker
        // keeps the previous deliverer.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case CODE:
                //扫到的码放进输入框, 确认后加入
                showIMEIDialog();
                ((EditText) IMEIDialog.findViewById(R.id.dialog_content)).setText(data.getStringExtra("SCAN_RESULT"));
                break;
            case SENDER_CODE:
                senderId = data.getStringExtra("senderId");
                tvMine.setText(data.getStringExtra("senderName"));
                break;
            case SENDER_IMEI_LIST:
                // Replaces the list with the edited one, so removals made on the list screen also
                // lower the count shown here.
                IMEIList = data.getStringArrayListExtra(MyOrderIMEIListActivity.MY_ORDER_IMEI_LIST);
                tvIMEI.setText("已录入" + IMEIList.size() + "个IMEI");
                break;
            // Starts MyOrderSendActivity$2 with either the returned URI's path or a file made from
            // the thumbnail. The thumbnail compression runs here on the calling thread, and the
            // result reaches the UI through handler.
            case IMEI_CODE:
                //相机未写入文件时只返回缩略图
                new MyOrderSendActivity$2(this, data.getData() != null ? data.getData().getPath()
                        : MyImageFactory.compressImageFile((Bitmap) data.getExtras().get("data")).getPath()).start();
                break;
        }
    }

    /**
     * Carries upload results back to the activity's thread. obj is the message to show, and what 1
     * also marks the photo label as uploaded.
     */
    Handler handler = new Handler() {
        // binds the native method bodies of this class
        static {
            fixHelper.fixfunc(new int[]{12177, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops results that arrive after onDestroy, so no tip is shown and no view is touched
            // on a closed page.
            if (isDes) {
                return;
            }
            if (msg.what == 1) {
                tvPhoto.setText("IMEI图片已上传");
            }
            ToastUtil.showTip(MyOrderSendActivity.this, (String) msg.obj);
        }
    };


    /**
     * 上传IMEI图片
     *
     * @param token
     * @param path
     */
    private void uploadIMEI(String token, String path, String orderId, CreditModel.creditApplyUploadImgCallBack callBack) {
        Request<String> request = NoHttp.createStringRequest(HttpConstant.CREDIT_APPLY_UPLOAD_IMG, RequestMethod.POST);
        File file = new File(path);
        //大于3kb先压缩
        if (file.length() / 1024 > 3) {
            // The compressed file replaces file, so the request sends it instead of the file at
            // path.
            file = MyImageFactory.compressImageFile(MyImageFactory.compressImageBitmap(MyImageFactory.getimage(path)));
        }
        request.add("imei", new FileBinary(file));
        request.add("token", token);
        request.add("pathName", "imei");
        request.add("order_id", orderId);
        // A new queue is made for each upload. The reply goes to MyOrderSendActivity$11, which
        // wraps it into a bean for callBack.
        NoHttp.newRequestQueue().add(1, request, new MyOrderSendActivity$11(this, callBack));
    }
    @Override
    protected void onDestroy() {
        // isDes is set before clearing the queue, so a message that is already running or is
        // posted later is still ignored.
        isDes = true;
        // Passing null removes every pending callback and message.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
