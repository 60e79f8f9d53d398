/*
 * Shows a static page titled 额度详情 with a back arrow that closes the activity. Beyond inflating its
 * layout and wiring that one click, it loads no data and offers no other interaction.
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

public class CreditAllAmountActivity extends AppCompatActivity implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{12223, 12224, 12225, 12226});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private ImageView ivBack;//左上角返回箭头
    private TextView tvTitle;//标题


    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("额度详情");
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_all_amount);
        // Views are looked up before listeners are attached. addListener dereferences ivBack,
        // which stays null until initView has run after setContentView.
        initView();
        addListener();
    }

    @Override
    public void onClick(View v) {
        // ivBack is the only view registered with this listener, so clicks with any other id are
        // ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
