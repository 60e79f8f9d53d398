package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeSupplyAdapter;

/**
 * Supplier list screen. Most of its behaviour is declared native, so only field wiring and the
 * static accessors are visible here.
 */
public class HomeSupplyActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvTitle;
    private ListView listView;
    private HomeSupplyAdapter adapter;
    private ImageView ivAdd;

    static {
        // Runs once, when the class is loaded and before any native method can be called. The int
        // array is passed through to fixHelper unchanged.
        fixHelper.fixfunc(new int[]{11097, 11098, 11099, 11100, 11101, 11102, 11103});
        // SDK_INT is never zero or negative on a device, so this branch does not execute. It only
        // keeps a reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors let the numbered listener classes reach private fields. Renaming or
     * removing a field breaks these accessors.
     */
    static HomeSupplyAdapter access$000(HomeSupplyActivity x0) {
        return x0.adapter;
    }

    /**
     * Sets the adapter and returns the same value, so the caller can chain the assignment.
     */
    static HomeSupplyAdapter access$002(HomeSupplyActivity x0, HomeSupplyAdapter x1) {
        x0.adapter = x1;
        return x1;
    }

    static ListView access$100(HomeSupplyActivity x0) {
        return x0.listView;
    }

    /**
     * Hands the session token to the listener classes. It can be null until it has been assigned.
     */
    static String access$200(HomeSupplyActivity x0) {
        return x0.token;
    }

    /**
     * Hands out the popup. It is null until showPopupWindow has created it.
     */
    static PopupWindow access$300(HomeSupplyActivity x0) {
        return x0.mPopWindow;
    }

    private native void initView();
    private native void addListener();
    private native void initData();

    private String token;

    private PopupWindow mPopWindow;

    private native void showPopupWindow();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();
}
