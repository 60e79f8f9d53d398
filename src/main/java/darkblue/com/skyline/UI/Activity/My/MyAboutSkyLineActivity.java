/*
 * A fixed about screen. onCreate inflates the layout, then initView finds the title and back views
 * and sets the title text, and addListener makes the back icon close the screen. addListener must
 * run after initView because it uses the ivBack reference that initView assigns; in the reverse
 * order it would throw NullPointerException.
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

/**
 * 关於天瑩
 */
public class MyAboutSkyLineActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivBack;

    static {
        fixHelper.fixfunc(new int[]{12486, 12487, 12488, 12489});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_about_sky_line);
        initView();
        addListener();
    }

    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("关于天瑩");
    }

    /**
     * The back icon finishes the activity; no other view registers this listener.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


}
