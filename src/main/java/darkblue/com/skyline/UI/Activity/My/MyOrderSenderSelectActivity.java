package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeSenderListAdapter;

/**
 * Screen listing senders; all method bodies are native, so the Java side only holds fields and
 * accessors.
 */
public class MyOrderSenderSelectActivity extends AppCompatActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private ListView listView;
    private SellerHomeSenderListAdapter adapter;
    private ImageView ivAdd;
    private String token;

    // binds the native method bodies through the hot-fix helper
    static {
        // The ids passed here must stay in step with the native methods below, which have no Java
        // body.
        fixHelper.fixfunc(new int[]{11429, 11430, 11431, 11432, 11433});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by the anonymous inner classes
    static SellerHomeSenderListAdapter access$000(MyOrderSenderSelectActivity x0) {
        return x0.adapter;
    }

    static ListView access$100(MyOrderSenderSelectActivity x0) {
        return x0.listView;
    }

    static String access$200(MyOrderSenderSelectActivity x0) {
        return x0.token;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initData();

    @Override
    protected native void onResume();

    private native void initView();

    /**
     * The final parameters are captured by the dialog's click listener classes.
     */
    public native void showDialog(final Context context, final String distrId, final String etPhone, final String etName);
}
