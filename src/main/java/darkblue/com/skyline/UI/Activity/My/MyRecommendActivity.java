/*
 * Static "recommend to friends" screen. onCreate inflates the layout, sets the title and registers
 * the activity itself as the back icon's click listener, and onClick closes the screen when that
 * icon is tapped.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;

public class MyRecommendActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;

    // binds the native method bodies through the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12585, 12586, 12587, 12588});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recommend);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("推荐给好友");
    }

    private void addListener() {
        // Because the activity handles clicks itself, onClick must check the view id. Only iv_back
        // is handled, and clicks from any other view are ignored.
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
