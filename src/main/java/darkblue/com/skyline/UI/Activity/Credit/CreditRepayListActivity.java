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

import darkblue.com.skyline.UI.Fragment.CreditFragment.RepayAllFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.RepayDaiFragment;
import darkblue.com.skyline.UI.Fragment.CreditFragment.RepayYiFragment;

import java.util.List;

/**
 * Hosts three repay fragments in a ViewPager with a TabLayout; list_fragment and list_title are
 * paired lists that the pager adapter reads by position.
 */
public class CreditRepayListActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView tvTitle;
    private ImageView ivBack;
    private RepayAllFragment repayAllFragment;
    private RepayYiFragment repayYiFragment;
    private RepayDaiFragment repayDaiFragment;
    private ViewPager viewPager;
    private FragmentPagerAdapter fAdapter;
    /**
     * The fragment at each index belongs with the title at the same index in list_title, so the
     * two lists must stay the same length and order.
     */
    private List<Fragment> list_fragment;
    private List<String> list_title;
    private TabLayout tabLayout;

    // 注册native方法实现
    static {
        // Five ids for the five native methods declared in this class.
        fixHelper.fixfunc(new int[]{11230, 11231, 11232, 11233, 11234});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * 初始化
     */
    private native void initView();

    /**
     * 初始化
     */
    private native void initControls();

    /**
     * 添加监听
     */
    private native void addListener();

    @Override
    public native void onClick(View v);
}
