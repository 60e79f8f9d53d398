/*
 * Pager adapter for the tabs of the funds screen: page i shows list_fragment.get(i) and is titled
 * list_Title.get(i). The page count comes from the fragment list alone.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ali.fixHelper;

import java.util.List;

/**
 * “我的资金”界面Tab的Fragment的适配器
 */
public class HomeMyFundTabAdapter extends FragmentPagerAdapter {
    static {
        fixHelper.fixfunc(new int[]{9796, 9797, 9798});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    private List<Fragment> list_fragment;
    private List<String> list_Title;



    /**
     * Both lists are kept by reference. list_Title needs at least as many entries as
     * list_fragment, or getPageTitle throws for the extra pages.
     */
    public HomeMyFundTabAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title=list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position);
    }
}
