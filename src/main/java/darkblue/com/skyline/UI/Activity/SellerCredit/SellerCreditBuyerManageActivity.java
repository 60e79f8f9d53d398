package darkblue.com.skyline.UI.Activity.SellerCredit;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SellerCreditAdapter.SellerCreditBuyerManageAdapter;

public class SellerCreditBuyerManageActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Only a field for the add button; it is set and wired up by the native initView and
     * addListener.
     */
    private Button btnAdd;
    private ListView listView;
    private SellerCreditBuyerManageAdapter adapter;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11964, 11965, 11966, 11967});
        // SDK_INT is never zero or below on a device, so this body never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The four ids bound above match the four native methods here; add or remove an id together
     * with a native method.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View view);
}
