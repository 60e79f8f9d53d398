package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

public class SellerHomeAccountActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11570, 11571, 11572, 11573});
        // SDK_INT is always at least one on a device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Four native methods and four ids in the static block; keep the counts equal when changing
     * either.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View view);
}
