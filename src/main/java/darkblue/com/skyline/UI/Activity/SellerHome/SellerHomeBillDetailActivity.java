package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

public class SellerHomeBillDetailActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Cancel button field; it is filled and wired only by the native initView and addListener.
     */
    private Button btnCancel;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12228, 12229, 12230, 12231});
        // SDK_INT is never zero or below, so this branch only keeps a reference to Exists0 without
        // running.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Four ids for four native methods; keep them in step.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View view);
}
