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
 * Every lifecycle and click method here is declared native, so its behaviour lives outside this
 * class; keep each signature exactly as declared.
 */
public class CreditMoblieRemindActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;

    // 注册native方法实现
    static {
        // The array length matches the four native methods declared below; keep it in step if
        // methods are added or removed.
        fixHelper.fixfunc(new int[]{11730, 11731, 11732, 11733});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    /**
     * 初始化
     */
    private native void initView();

    /**
     * 添加监听
     */
    private native void addListener();
}
