/*
 * Shows repayment records in three tabs (all, pending and repaid), each a separate fragment paged
 * by a ViewPager. onCreate runs initView to find the title, tab strip and pager. initControls then
 * builds the fragment and title lists and the pager adapter and links the tabs to the pager.
 * addListener finally wires the back icon to onClick, which closes the screen.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundTabAdapter;
import darkblue.com.skyline.R;

import darkblue.com.skyline.UI.Fragment.CreditFragment.RepayAllFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.RepayDaiFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.RepayYiFragment;

import java.util.ArrayList;
import java.util.List;

public class CreditRepayListActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvTitle;
    private ImageView ivBack;
    private RepayAllFragment repayAllFragment;
    private RepayYiFragment repayYiFragment;
    private RepayDaiFragment repayDaiFragment;
    private ViewPager viewPager;
    private FragmentPagerAdapter fAdapter;
    private List<Fragment> list_fragment;
    private List<String> list_title;
    private TabLayout tabLayout;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{11230, 11231, 11232, 11233, 11234});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_repay_list);
        initView();
        // Needs the tabLayout and viewPager found by initView, so it must come after it.
        initControls();
        addListener();
    }

    /**
     * 初始化
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("还款列表");
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
    }

    /**
     * 初始化
     */
    private void initControls() {
        repayAllFragment = new RepayAllFragment();
        repayDaiFragment = new RepayDaiFragment();
        repayYiFragment = new RepayYiFragment();
        // The fragment list and the title list are paired by index: the fragment at position i
        // appears under the title at position i. A new tab needs an entry in both lists at the
        // same position.
        list_fragment = new ArrayList<>();
        list_fragment.add(repayAllFragment);
        list_fragment.add(repayDaiFragment);
        list_fragment.add(repayYiFragment);
        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("待还");
        list_title.add("已还");
        // The adapter gets this activity's support fragment manager together with both lists.
        fAdapter = new HomeMyFundTabAdapter(getSupportFragmentManager(), list_fragment, list_title);
        viewPager.setAdapter(fAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so it must run after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 添加监听
     */
    private void addListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
