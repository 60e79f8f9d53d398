package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyEnsurePayAdapter;
import darkblue.com.skyline.Bean.Bean.MyOrderDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 确认支付页面
 */
public class MyEnsurePayActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Intent extra key carrying the order shown on this screen.
     */
    public final static String ORDER_INFO = "ORDER_INFO";

    /**
     * Both request codes come back through onActivityResult and must stay distinct from each
     * other.
     */
    public final static int ADDRESS_SELECT_CODE = 1000;
    public final static int INVOIE_SELECT_CODE = 1001;

    public final static String INVOICE_TYPE = "INVOICE_TYPE";

    private ImageView ivBack;
    private TextView tvTitle;

    private RelativeLayout rlAddress, rlInvoie;
    private TextView tvInvoie;
    private ListView listView;

    private TextView tvFreight, tvTotalPrice, tvGoodPrice, tvEnsure;
    private EditText etContent;
    private MyEnsurePayAdapter adapter;

    private MyOrderDetailBean orderInfo;

    private String token;

    // 店铺名称
    private TextView tvStoreName;
    // 头像
    private CircleImageView ivIcon;

    // 收货人姓名
    private TextView tvAddressName;
    // 收货人电话
    private TextView tvAddressPhone;
    // 收货人地址
    private TextView tvAddressAddress;

    /**
     * Result extra keys that the invoice screen must use when it returns its data.
     */
    public final static String INVOICE_INFO = "INVOICE_INFO";
    public final static String INVOICE_CONTENT = "INVOICE_CONTENT";
    private String invoiceType;

    // 方法体由 fixHelper 在运行时注册
    static {
        // Nine ids for the nine native methods, including onResume and showDialog.
        fixHelper.fixfunc(new int[]{12071, 12072, 12073, 12074, 12075, 12076, 12077, 12078, 12079});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供 MyEnsurePayActivity$1 ~ $4 访问私有成员，名称由运行时代码按名查找
    static int access$002(MyEnsurePayActivity activity, int value) {
        activity.YuQiNum = value;
        return value;
    }

    static MyOrderDetailBean access$100(MyEnsurePayActivity activity) {
        return activity.orderInfo;
    }

    /**
     * The address callback fills these three views in place of the activity.
     */
    static TextView access$200(MyEnsurePayActivity activity) {
        return activity.tvAddressName;
    }

    static TextView access$300(MyEnsurePayActivity activity) {
        return activity.tvAddressPhone;
    }

    static TextView access$400(MyEnsurePayActivity activity) {
        return activity.tvAddressAddress;
    }


    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void initView();

    private native void addListener();

    private native void initData();

    @Override
    protected native void onResume();

    // 显示dialog
    public native void showDialog(Context mContext, String pTitle, String pContent);

    private native void getAddress(String id);

    @Override
    public native void onClick(View v);

    /**
     * -1 means the overdue check has not answered yet; any other value was set by the callback.
     */
    private int YuQiNum = -1;

}
