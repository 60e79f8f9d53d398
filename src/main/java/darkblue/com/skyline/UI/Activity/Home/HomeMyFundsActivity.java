/*
 * Shows four consumption pages in a ViewPager with a linked TabLayout, under a fixed title and a
 * back button that closes the screen.
 */
package darkblue.com.skyline.UI.Activity.Home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundTabAdapter;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment.ConsumeDayFragment;
import darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment.ConsumeMonthFragment;
import darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment.ConsumeThreeFragment;
import darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment.CousumeTotalFragment;

/**
 * 我的资金: 今日、近三天、本月、全部的消费, 每页一个 Tab(首页总资产进入)
 */
public class HomeMyFundsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_my_funds);
        ((TextView) findViewById(R.id.tv_title)).setText("我的资金");
        // The back arrow just finishes the activity, which returns to the previous screen.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Page order is today, three days, month, total. It must match the title list below
        // position by position, because the two lists reach the adapter separately.
        List<Fragment> fragments = Arrays.asList(new ConsumeDayFragment(), new ConsumeThreeFragment(),
                new ConsumeMonthFragment(), new CousumeTotalFragment());
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The titles are given in the same order as the fragments. The TabLayout is linked on the
        // next line, only after the adapter is set, so its tabs are built from this adapter.
        viewPager.setAdapter(new HomeMyFundTabAdapter(getSupportFragmentManager(), fragments, Arrays.asList("今日", "近三天", "本月", "全部")));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
