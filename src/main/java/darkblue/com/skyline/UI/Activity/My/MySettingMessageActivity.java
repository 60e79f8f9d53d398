/*
 * Shows the message settings screen: it sets the title, and the back arrow, the only view given a
 * listener, closes the screen.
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

public class MySettingMessageActivity
        extends AppCompatActivity
        implements View.OnClickListener
{
    private ImageView ivBack;
    private TextView tvTitle;

    static {
        // Hands the listed method ids to fixHelper; the branch below never runs.
        fixHelper.fixfunc(new int[]{11651, 11652, 11653, 11654});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_message);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("消息设置");
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id check means a tap from any other view routed to this handler does not close the
        // screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
