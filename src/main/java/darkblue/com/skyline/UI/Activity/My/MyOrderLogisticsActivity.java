package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyOrderLogisticsAdapter;

/**
 * Screen that shows an order's logistics in a WebView. Every method body except the accessor is
 * native and is bound by the static block below.
 */
public class MyOrderLogisticsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private ProgressBar bar;
    private WebView webView;
    private TextView tvScan;
    private LinearLayout lLBottom;
    private TextView tvReceiving;
    private String orderId;
    private MyOrderLogisticsAdapter adapter;
    private String token;
    private String isSeller;

    // binds the native method bodies of this class
    static {
        // This must run before any native method of this class is called. Five ids are passed for
        // the five native methods declared here.
        fixHelper.fixfunc(new int[]{11219, 11220, 11221, 11222, 11223});
        // This branch only runs when SDK_INT is zero or below.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessor that lets the nested callbacks read the progress bar without widening its private
     * access.
     */
    static ProgressBar access$000(MyOrderLogisticsActivity activity) {
        return activity.bar;
    }

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void addListener();

    private native void initView();

    private native void initData(String token);
}
