package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSkyBillThreeAdapter;

/**
 * Pay detail screen; every method except the class setup is native, so behaviour lives outside the
 * Java source.
 */
public class SellerHomePayDetailActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private ListView listView;
    private HomeSkyBillThreeAdapter adapter;

    // 注册由原生层实现的方法
    static {
        // Runs once at class load, so it precedes every call to the native methods below.
        fixHelper.fixfunc(new int[]{12218, 12219, 12220, 12221});
        // SDK_INT is never zero or less on a device, so this branch never executes.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected  native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View v);
}
