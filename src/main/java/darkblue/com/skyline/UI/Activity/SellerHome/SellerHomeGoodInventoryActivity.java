/*
 * Shows the seller's goods in two swipeable tabs, stock and on sale, each backed by its own
 * fragment. initView creates both fragments and their titles, pairs them in a tab adapter on the
 * ViewPager and links the TabLayout to it. The add button opens the goods editor with no goods
 * passed, so the editor starts in add mode. The search icon opens the home search screen, and the
 * back arrow closes this one.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.content.Intent;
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

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundTabAdapter;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Home.HomeSearchActivity;
import darkblue.com.skyline.UI.Fragment.SellerHomeFragment.SellerHomeGoodsInStoreFragment;
import darkblue.com.skyline.UI.Fragment.SellerHomeFragment.SellerHomeGoodsSellingFragment;

import java.util.ArrayList;
import java.util.List;

public class SellerHomeGoodInventoryActivity extends AppCompatActivity implements View.OnClickListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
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
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_home_good_inventory);
        initView();
        addListener();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        btnAddGood = (Button) findViewById(R.id.btn_add_good);
        ivSearch = (ImageView) findViewById(R.id.iv_search);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        sellerHomeGoodsInStoreFragment = new SellerHomeGoodsInStoreFragment();
        sellerHomeGoodsSellingFragment = new SellerHomeGoodsSellingFragment();
        fragmentList = new ArrayList<>();
        // Pages are indexed by position. Index 0 (stock) is the in-store fragment and index 1 (on
        // sale) is the selling fragment, so nameList must keep the same order.
        fragmentList.add(sellerHomeGoodsInStoreFragment);
        fragmentList.add(sellerHomeGoodsSellingFragment);
        nameList = new ArrayList<>();
        nameList.add("库存");
        nameList.add("出售中");
        fAdapter = new HomeMyFundTabAdapter(getSupportFragmentManager(), fragmentList, nameList);
        viewPager.setAdapter(fAdapter);
        // setupWithViewPager builds one tab per adapter page, so it has to run after the adapter
        // is set.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        btnAddGood.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add_good:
                // No GOOD_INFO extra is sent, so the editor titles itself for adding a new item.
                startActivity(new Intent(this, SellerHomeGoodInventoryEditActivity.class));
                break;
            case R.id.iv_search:
                startActivity(new Intent(this, HomeSearchActivity.class));
                break;
        }
    }
}
