package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zaltedex.paymax.PayResult;
import com.zaltedex.paymax.PaymaxCallback;

import darkblue.com.skyline.Bean.Bean.MyOrderDetailBean;
import darkblue.com.skyline.MyApplication;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.PasswordView;
import darkblue.com.skyline.UI.CustomView.core.FingerprintCore;

/**
 * === 支付页 ===
 */
public class MyCashierActivity extends AppCompatActivity implements View.OnClickListener,PaymaxCallback{


    /**
     * Intent extra key under which the caller passes the order to be paid.
     */
    public  static final  String ORDER_INFO = "ORDER_INFO";
    /**
     * Intent extra key for the user's overdue flag or count; read by native code, not in this
     * file.
     */
    public  static final  String USER_IS_YU_QI = "USER_IS_YU_QI";

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvOrderPrice;
    private TextView tvPayLakala;
    private TextView tvPayBalance;
    private TextView tvUserDegree;
    private RelativeLayout rlInputPwd;
    private Button btnPayCredit;
    private KeyguardManager keyguardManager;


   private PasswordView pwdView;
   AlertDialog dialog;
    /**
     * Held together with the overdue extra; set only by native methods.
     */
    private int  yuQiNum;
    /**
     * Starts as true; only native methods change it.
     */
    private boolean result=true;

    private MyOrderDetailBean orderInfo;

    private String token;

    private String invoice;

    private String isCredit;

    private String isSettingPayPwd;

    private FingerprintCore mFingerprintCore;

    private MyApplication application;

    /**
     * Countdown start value of 60, presumably seconds for the SMS-code resend timer; decremented
     * outside this file.
     */
    private int time=60;


    /**
     * Static so the cancel listener inside the static showDialog can reach the dialog that is
     * showing. It holds only the most recent dialog, so a second call replaces the first
     * reference.
     */
    private static AlertDialog dialogTwo;

    // 注册本类的 native 方法
    static {
        // Binds the 22 native methods declared below. The ids are in declaration order, so adding,
        // removing or reordering a native method means changing this list too.
        fixHelper.fixfunc(new int[]{12449, 12450, 12451, 12452, 12453, 12454, 12455, 12456, 12457, 12458, 12459, 12460,
                12461, 12462, 12463, 12464, 12465, 12466, 12467, 12468, 12469, 12470});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyCashierActivity() {
    }


  /**
   * Shows a title and body dialog whose single button is relabelled with a fixed string. The
   * result of show() is kept in dialogTwo for the button's handler.
   */
  public static void showDialog(final Context context , String title, String body) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cardholder_description, null);
        TextView tvDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.dialog_content);
        TextView tvDialogEnsure = (TextView) view.findViewById(R.id.dialog_ensure);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        tvDialogEnsure.setText("\u53d6\u6d88");
        tvDialogTitle.setText(title);
        tvDialogContent.setText(body);
        // The dialog from create() is discarded; the one actually displayed comes from show() on
        // the next line.
        builder.create();
        dialogTwo = builder.show();
        // The listener is attached after show(), so dialogTwo already holds this dialog when the
        // button can first be clicked.
        tvDialogEnsure.setOnClickListener(new View.OnClickListener() {
            static {
                // Binds this anonymous listener's single onClick.
                fixHelper.fixfunc(new int[]{12638, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void onClick(View v);
        });
  }



    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void initData();

    private native void addListener();


    /*刷脸支付界面所需要的数据*/
 // 异步任务处理 请求
    class FaceTask extends AsyncTask{

        static {
            // Binds FaceTask's five native methods. The typed doInBackground and onPostExecute
            // overloads are separate from the raw AsyncTask overrides, and each needs its own id.
            fixHelper.fixfunc(new int[]{11725, 11726, 11727, 11728, 11729});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public FaceTask() {
        }

        @Override
        protected native Object doInBackground(Object[] params);

        @Override
        protected native void onPreExecute();

        @Override
        protected  native void onPostExecute(Object o);


        protected native void onPostExecute(String o);

        protected native String doInBackground(MyCashierActivity.FaceRequest... params);

    }

    //异步任务的一些请求参数
    class FaceRequest {

        String  key;
        String  merchantNo;
        String  uId;

        public FaceRequest(String key, String merchantNo, String uId) {
            this.key = key;
            this.merchantNo = merchantNo;
            this.uId = uId;
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }


    private native void payByBalance();

    private native void pay(String token, String merchant, String userId, String password, String amount
            , String payType, String orderId);

    private native void payByLkL();

    private native void payByCredit(String token, String merchant);

    private native void payByCreditGetMobil();

    private native void getStoreInfo(String merchantNo);

    @Override
    protected  native void onStop();


    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void  payByInputPWD();

    /**
     * 添加鉴权的回调监听
     */

    private native void startFingerprintRecognition();

    /**
     * 验证短信
     */


    private native void verifySmsCode(final String mobile, final String pwd) ;

    public  native void finAc();

    private FingerprintCore.IFingerprintResultListener mResultListener=new
            FingerprintCore.IFingerprintResultListener()
    {
        static {
            // Binds the four fingerprint callbacks below, in declaration order.
            fixHelper.fixfunc(new int[]{12591, 12592, 12593, 12594});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onAuthenticateSuccess();

        @Override
        public native void onAuthenticateFailed(int helpId);

        @Override
        public native void onAuthenticateError(int errMsgId);

        @Override
        public native void onStartAuthenticateResult(boolean isSuccess);
    };

    @Override
    public native void onClick(View v);

    /**
     * 验证服务器端 token 是否在有效期内
     */
    private native void checkPermission();

    /**
     * 查看 是否支持信用付
     */
    private native void isPayPass(final String token, String merchant);


    @Override
    protected native void onResume();

    @Override
    public native void onPayFinished(PayResult payResult);

    private native boolean getRtn(String msg);

}
