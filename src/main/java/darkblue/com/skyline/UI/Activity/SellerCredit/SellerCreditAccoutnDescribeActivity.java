/*
 * Shows a fixed screen titled with the credit-account explanation text, plus a back arrow that
 * closes it. onCreate inflates the layout, sets the title and then wires the back arrow.
 */
package darkblue.com.skyline.UI.Activity.SellerCredit;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;

public class SellerCreditAccoutnDescribeActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView ivBack;
    private TextView tvTitle;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{11424, 11425, 11426, 11427});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_credit_account_describe);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("授信账户说明");
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The back arrow is the only view registered with this listener, so the handler closes the
        // screen without checking which view was clicked.
        finish();
    }
}
