package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Screen whose creation, view setup and click handling are all native methods, so their bodies are
 * not in this Java source.
 */
public class CreditAutoRepaymentActivity extends AppCompatActivity implements View.OnClickListener {


    static {
        // Runs once when the class loads, before any of the native methods below can be called.
        fixHelper.fixfunc(new int[]{12254, 12255, 12256, 12257});
        // SDK_INT is at least 1 on every Android device, so this branch never runs.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private ImageView ivBack;//顶部返回箭头
    private TextView tvTitle;//标题


    private native void initView();

    private native void addListener();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);
}
