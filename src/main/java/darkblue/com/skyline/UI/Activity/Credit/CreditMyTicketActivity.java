package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.CreditAdapter.CreditMyTicketAdapter;

/**
 * Shows the ticket list; the IS_REPAY extra key and the isRepay flag are read by the nested
 * callback classes.
 */
public class CreditMyTicketActivity extends AppCompatActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private ListView listView;
    private CreditMyTicketAdapter adapter;
    private boolean isRepay = false;
    public static final String IS_REPAY = "IS_REPAY";
    private String token;

    // 注册native方法实现
    static {
        // Three ids for the three native methods declared in this class.
        fixHelper.fixfunc(new int[]{11156, 11157, 11158});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the nested classes reach private fields; keep these names, because
     * callers refer to them by name.
     */
    static CreditMyTicketAdapter access$000(CreditMyTicketActivity activity) {
        return activity.adapter;
    }

    static ListView access$100(CreditMyTicketActivity activity) {
        return activity.listView;
    }

    static boolean access$200(CreditMyTicketActivity activity) {
        return activity.isRepay;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 请求获取电子券列表数据并显示
     */
    private native void initData();

    /**
     * 初始化view
     */
    private native void initView();
}
