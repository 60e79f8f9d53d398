package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeOrderFillPriceAdapter;
import darkblue.com.skyline.Bean.Bean.MyOrderDetailBean;
import darkblue.com.skyline.UI.CustomView.MyListView;

import java.util.Map;

import org.json.JSONArray;

/**
 * @description 订单填写价格页面
 */
public class SellerHomeOrderFillPriceActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Public key name; anything reading or writing this value must use the same string, so
     * renaming it breaks that link.
     */
    public static final String ORDER_INFO = "ORDER_INFO";

    private MyOrderDetailBean orderInfo;

    private TextView tvTitle;
    private TextView tvBuyerName;
    private MyListView listView;
    private EditText etFreight;
    private Button btnEnsure;
    private ImageView ivBack;
    private SellerHomeOrderFillPriceAdapter adapter;
    private Map<String, String> map;
    private String token;
    private JSONArray arrOrderList;

    private boolean isEmpty = false;

    // 注册由原生层实现的方法
    static {
        // Runs once when the class loads, so it always precedes the first call to any native
        // method declared below.
        fixHelper.fixfunc(new int[]{12890, 12891, 12892, 12893, 12894, 12895, 12896});
        // SDK_INT is at least 1 on every device, so this branch never runs; it only keeps a
        // reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供回调类按名称访问的方法
    static String access$000(SellerHomeOrderFillPriceActivity activity) {
        return activity.token;
    }

    static JSONArray access$100(SellerHomeOrderFillPriceActivity activity) {
        return activity.arrOrderList;
    }

    /**
     * Stores the new list and returns that same list, so the caller can assign and use it in one
     * expression.
     */
    static JSONArray access$102(SellerHomeOrderFillPriceActivity activity, JSONArray orderList) {
        activity.arrOrderList = orderList;
        return orderList;
    }

    static Map access$200(SellerHomeOrderFillPriceActivity activity) {
        return activity.map;
    }

    static MyOrderDetailBean access$300(SellerHomeOrderFillPriceActivity activity) {
        return activity.orderInfo;
    }

    /**
     * Passes straight through to the native stringBase64.
     */
    static String access$400(SellerHomeOrderFillPriceActivity activity, String str) {
        return activity.stringBase64(str);
    }

    /**
     * Native method, so its body is not written in Java.
     */
    @Override
    protected  native void onCreate(Bundle savedInstanceState);

    //初始化控件
    private native void initView();


    //初始化数据
    private native void initData();

    private native void addListener();

    @Override
    public native void onClick(View v);

    private native void fillPriceEnsure();

    private native String stringBase64(String str);
}
