package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * Collects a name and a card number, plus a card type picked from a dialog; tvXieXi and checkBox
 * sit beside the next button.
 */
public class CreditRealNameAuthActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvTitle, tvXieXi;
    private EditText etName, etCard;
    private TextView tvCardType;
    private Button btnNext;
    private ImageView ivBack;
    private CheckBox checkBox;
    private LinearLayout llIdType;

    // 注册native方法实现
    static {
        // Six ids, one for each native method declared in this class.
        fixHelper.fixfunc(new int[]{11852, 11853, 11854, 11855, 11856, 11857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The dialog listener writes the chosen card type through this accessor, so the name must stay
     * stable.
     */
    static TextView access$000(CreditRealNameAuthActivity activity) {
        return activity.tvCardType;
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
     * 证件类型选择
     */
    private native void TypeSelectDialog();

    /**
     * 下一步
     */
    private native void next();

    /**
     * 添加监听
     */
    private native void addListener();
}
