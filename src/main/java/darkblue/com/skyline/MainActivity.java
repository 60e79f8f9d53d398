/*
 * Hosts the bottom-tab screen. Two rows of fragments, buyer and seller, share the same four tab
 * views: switchRole picks the row and showTab picks the column. Each fragment gets a tag built
 * from its row and column, so after the system recreates the activity, onCreate finds the old
 * instances by that tag and reuses them.
 */
package darkblue.com.skyline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import darkblue.com.skyline.UI.Fragment.MainFragment.CreditFragment;
import darkblue.com.skyline.UI.Fragment.MainFragment.HomeFragment;
import darkblue.com.skyline.UI.Fragment.MainFragment.MessageFragment;
import darkblue.com.skyline.UI.Fragment.MainFragment.MyFragment;
import darkblue.com.skyline.UI.Fragment.SellerMainFragment.SellerCreditFragment;
import darkblue.com.skyline.UI.Fragment.SellerMainFragment.SellerHomeFragment;
import darkblue.com.skyline.UI.Fragment.SellerMainFragment.SellerMessageFragment;
import darkblue.com.skyline.UI.Fragment.SellerMainFragment.SellerMyFragment;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * 主界面:买家4个tab(首页/信用/消息/我的),卖家4个tab,add一次后show/hide切换
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String IS_SELLER = "IS_SELLER";//是否进入卖家界面的key

    private TextView[] tabs = new TextView[4];
    /**
     * Row 0 is buyer and row 1 is seller; index i matches tabs[i]. New instances are made on every
     * creation and then replaced in onCreate by any restored ones.
     */
    private Fragment[][] fragments = {
            {new HomeFragment(), new CreditFragment(), new MessageFragment(), new MyFragment()},
            {new SellerHomeFragment(), new SellerCreditFragment(), new SellerMessageFragment(), new SellerMyFragment()}};
    private Fragment current;
    private boolean isSeller;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * tip.
     */
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MyApplication.getInstance().addActivity(this);
        int[] ids = {R.id.main_tab_home, R.id.main_tab_credit, R.id.main_tab_message, R.id.main_tab_my};
        for (int i = 0; i < 4; i++) {
            tabs[i] = (TextView) findViewById(ids[i]);
            tabs[i].setOnClickListener(this);
        }
        if (savedInstanceState != null) {
            //恢复系统重建的fragment,先全部隐藏
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int r = 0; r < 2; r++) {
                for (int i = 0; i < 4; i++) {
                    // The tag format must match the one used in showTab; e.g. seller tab 2 is
                    // "main_tab_1_2".
                    Fragment restored = getSupportFragmentManager().findFragmentByTag("main_tab_" + r + "_" + i);
                    if (restored != null) {
                        // Reusing the restored instance keeps isAdded true, so showTab shows it
                        // instead of adding a second copy.
                        fragments[r][i] = restored;
                        transaction.hide(restored);
                    }
                }
            }
            // Commits synchronously so the hides are applied before switchRole shows the first
            // tab.
            transaction.commitNow();
        }
        // The role comes from the launching Intent each time, not from saved state.
        switchRole(getIntent().getBooleanExtra(IS_SELLER, false));
    }

    /**
     * 买家/卖家界面切换,回到首页tab
     */
    public void switchRole(boolean seller) {
        isSeller = seller;
        tabs[1].setText(seller ? "信誉" : "信用");
        showTab(0);
    }

    private void showTab(int index) {
        Fragment fragment = fragments[isSeller ? 1 : 0][index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // Adding only on first use means tabs that are never visited never create their views.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_container, fragment, "main_tab_" + (isSeller ? 1 : 0) + "_" + index);
        }
        // commitNow applies the change at once, so isAdded is accurate on the next switch.
        transaction.commitNow();
        current = fragment;
        for (int i = 0; i < 4; i++) {
            tabs[i].setSelected(i == index);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < 4; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //两秒内按两次返回键退出
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showTip(this, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            MyApplication.getInstance().exit();
        }
    }
}
