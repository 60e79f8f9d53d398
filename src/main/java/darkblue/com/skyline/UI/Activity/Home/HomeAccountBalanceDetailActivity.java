package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyAccountBalanceDetailAdapter;

/**
 * Screen that lists balance history in a ListView. The adapter is created or replaced from the
 * detail callback through access$002.
 */
public class HomeAccountBalanceDetailActivity extends AppCompatActivity {

    /**
     * Intent extra key. Any caller that starts this screen must use this exact string for the shop
     * status to be read.
     */
    public static final String SHOP_STATUS = "SHOP_STATUS";
    private ListView listView;
    private ImageView ivBack;
    private TextView tvTitle;

    private String token;
    private String status;
    private MyAccountBalanceDetailAdapter detailAdapter;

    static {
        // registers the native method bodies with the hot-fix runtime
        fixHelper.fixfunc(new int[]{12899, 12900, 12901, 12902});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives callbacks read access to the private adapter. It returns null until access$002 has set
     * it.
     */
    static MyAccountBalanceDetailAdapter access$000(HomeAccountBalanceDetailActivity activity) {
        return activity.detailAdapter;
    }

    /**
     * Stores the adapter and returns it, so a caller can assign and use it in one expression.
     */
    static MyAccountBalanceDetailAdapter access$002(HomeAccountBalanceDetailActivity activity,
            MyAccountBalanceDetailAdapter adapter) {
        activity.detailAdapter = adapter;
        return adapter;
    }

    /**
     * Lets the callback attach the adapter to the private listView.
     */
    static ListView access$100(HomeAccountBalanceDetailActivity activity) {
        return activity.listView;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void initView();
    private native void addListener();
    private native void addData();
}
