package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.CreditModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Screen for sending an order, including IMEI entry, IMEI photo upload and choosing a sender. All
 * logic is native and bound in the static block.
 */
public class MyOrderSendActivity extends AppCompatActivity implements View.OnClickListener{
    /**
     * This is the intent extra key that carries the order id into this screen.
     */
    public static final String ORDER_ID = "ORDER_ID";
    /**
     * The request codes 101 to 104 are distinct, so onActivityResult can tell each result source
     * apart. Keep any new code unique.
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
     * Holds the collected IMEI strings. It starts empty, never null.
     */
    ArrayList<String> IMEIList = new ArrayList<>();
    private String senderId;
    private String imeiUpPath;
    /**
     * Set through access$102 from a callback once an IMEI image upload has taken place.
     */
    private boolean isUploadIMEI = false;
    private RelativeLayout rlKuai;
    private RadioButton rbKuai;
    private EditText etKuai;
    private RelativeLayout rlMine;
    private RadioButton rbMine;
    private TextView tvMine;
    private RelativeLayout rlIMEI;
    private RadioGroup radioGroup;
    private AlertDialog IMEIDialog;
    JSONArray array;
    private boolean isDes = false;
    private int goodTotalNum;

    // binds the native method bodies of this class
    static {
        // Thirteen ids for the thirteen native methods of this class. This must run before any of
        // them is called.
        fixHelper.fixfunc(new int[]{11408, 11409, 11410, 11411, 11412, 11413, 11414, 11415, 11416, 11417, 11418, 11419,
                11420});
        // This branch only runs when SDK_INT is zero or below.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Setter used by nested classes. It returns the assigned value, so it can be used inside an
     * expression.
     */
    static String access$002(MyOrderSendActivity activity, String value) {
        activity.imeiUpPath = value;
        return value;
    }

    /**
     * Setter for isUploadIMEI from nested classes. It returns the assigned value.
     */
    static boolean access$102(MyOrderSendActivity activity, boolean value) {
        activity.isUploadIMEI = value;
        return value;
    }

    static String access$200(MyOrderSendActivity activity) {
        return activity.token;
    }

    /**
     * Lets the upload thread call the private uploadIMEI.
     */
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

    /**
     * Writes goodTotalNum and returns the new value. Nested code can read it through access$700.
     */
    static int access$702(MyOrderSendActivity activity, int value) {
        activity.goodTotalNum = value;
        return value;
    }

    static AlertDialog access$800(MyOrderSendActivity activity) {
        return activity.IMEIDialog;
    }

    public native void KeyBoardCancle();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void initData();

    private native void addListener();

    @Override
    public native void onClick(View v);

    private native void showIMEIDialog();

    private native void selectPhoto(int code);

    public native void showDialog(Context context);

    private native void EnsureSend(String senderId);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Handler bound to the thread that creates the activity, which is normally the main thread.
     * Messages posted from worker threads are handled there.
     */
    Handler handler = new Handler() {
        // binds the native method bodies of this class
        static {
            // This binds handleMessage before any message is delivered.
            fixHelper.fixfunc(new int[]{12177, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(Message msg);
    };


    /**
     * 上传IMEI图片
     *
     * @param token
     * @param path
     */
    private native void uploadIMEI(String token, String path, String orderId, CreditModel.creditApplyUploadImgCallBack callBack);
    /**
     * Runs when the screen is torn down. The body is native.
     */
    @Override
    protected native void onDestroy();
}
