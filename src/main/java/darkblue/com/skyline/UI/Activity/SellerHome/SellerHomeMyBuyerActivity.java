package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeMyBuyerAdapter;

public class SellerHomeMyBuyerActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private ImageView ivAdd;
    private ListView listView;
    private SellerHomeMyBuyerAdapter adapter;
    private String token;
    /**
     * Popup field; it is read through access$300 and is null until native code sets it.
     */
    private PopupWindow mPopWindow;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11455, 11456, 11457, 11458, 11459, 11460, 11461});
        // SDK_INT is never zero or below, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by the native callback and listener bodies
    static SellerHomeMyBuyerAdapter access$000(SellerHomeMyBuyerActivity activity) {
        return activity.adapter;
    }

    /**
     * Sets the adapter and returns the same value, so a call can stand in for an assignment
     * expression.
     */
    static SellerHomeMyBuyerAdapter access$002(SellerHomeMyBuyerActivity activity, SellerHomeMyBuyerAdapter adapter) {
        activity.adapter = adapter;
        return adapter;
    }

    static ListView access$100(SellerHomeMyBuyerActivity activity) {
        return activity.listView;
    }

    static String access$200(SellerHomeMyBuyerActivity activity) {
        return activity.token;
    }

    static PopupWindow access$300(SellerHomeMyBuyerActivity activity) {
        return activity.mPopWindow;
    }

    /**
     * Seven ids above match the seven native methods, onCreate through showPopupWindow.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    private native void initView();

    private native void initData();

    private native void addListener();

    @Override
    public native void onClick(View view);

    private native void showPopupWindow();
}
