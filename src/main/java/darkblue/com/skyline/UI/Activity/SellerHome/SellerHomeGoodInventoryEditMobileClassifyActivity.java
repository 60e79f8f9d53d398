package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class SellerHomeGoodInventoryEditMobileClassifyActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    private RelativeLayout rlBrand;
    private RelativeLayout rlClassify;
    private RelativeLayout rlColor;
    private RelativeLayout rlCapacity;
    /**
     * Save button field; it is set and wired only by the native initView and addListener.
     */
    private Button btnSave;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12495, 12496, 12497, 12498});
        // SDK_INT is never zero or below, so this body is skipped.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Four ids above match the four native methods here; keep them in step.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View view);
}
