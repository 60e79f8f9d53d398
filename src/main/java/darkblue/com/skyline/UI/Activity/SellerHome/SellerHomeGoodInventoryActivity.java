package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ali.fixHelper;

import darkblue.com.skyline.UI.Fragment.SellerHomeFragment.SellerHomeGoodsInStoreFragment;
import darkblue.com.skyline.UI.Fragment.SellerHomeFragment.SellerHomeGoodsSellingFragment;

import java.util.List;

/**
 * Tab screen whose fields (names, fragments, adapter) are all set by the native initView; none are
 * created in Java.
 */
public class SellerHomeGoodInventoryActivity extends AppCompatActivity implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Stays null until native code fills it, as does every field here.
     */
    private List<String> nameList;
    private List<Fragment> fragmentList;
    private FragmentPagerAdapter fAdapter;
    private SellerHomeGoodsInStoreFragment sellerHomeGoodsInStoreFragment;
    private SellerHomeGoodsSellingFragment sellerHomeGoodsSellingFragment;
    private ImageView ivBack;
    private Button btnAddGood;
    private ImageView ivSearch;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12081, 12082, 12083, 12084});
        // SDK_INT is never zero or below on a device, so this body does not run.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Four ids above match the four native methods; keep them equal in count.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    private native void addListener();

    @Override
    public native void onClick(View view);
}
