/*
 * Shows a fixed phone-reminder screen titled 手机提醒, where only the back icon responds to taps.
 * onCreate loads the layout, then initView finds the back icon and the title and sets the title
 * text. After that, addListener makes the activity the click listener for the back icon, so
 * onClick simply finishes the screen.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;

public class CreditMoblieRemindActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{11730, 11731, 11732, 11733});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_moblie_remind);
        initView();
        // Must run after initView, because it uses ivBack, which stays null until initView assigns
        // it.
        addListener();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so in practice no other id arrives
        // here.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("手机提醒");
    }

    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
    }
}
