/*
 * One-time welcome pager shown on the first launch only. onCreate checks and clears a firststart
 * flag in private preferences and on later launches goes straight to the login screen. On the
 * first launch it builds four pages and a row of dot indicators, where the dot count, page count
 * and last-page test all come from imageView.length. The page listener moves the selected dot and
 * changes the button text on the last page.
 */
package darkblue.com.skyline;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * 类描述：欢迎界面
 */
public class WelcomeActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private MyViewPagerAdapter myViewPagerAdapter;
    Button button;
    /**
     * One dot per page; its length is the page count that getCount and the listener read, so it is
     * filled before the adapter is set.
     */
    ImageView[] imageView;

    static {
        fixHelper.fixfunc(new int[]{11842, 11843});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // 供内部类访问
    static void access$000(WelcomeActivity activity) {
        activity.launchHomeScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences=getSharedPreferences("preferences", MODE_PRIVATE);
        //第一次进入的时候显示欢迎页面,否则直接进入
        if (sharedPreferences.getBoolean("firststart",true)){
            SharedPreferences.Editor editor=sharedPreferences.edit();
            editor.putBoolean("firststart",false);
            editor.commit();
        }else {
            launchHomeScreen();
            // The return is needed: without it the layout and pager would still be built for an
            // activity that has already finished.
            return;
        }
        setContentView(R.layout.activity_welcome);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        LinearLayout dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        button = (Button) findViewById(R.id.btn_next);
        // Four entries, all the same slide; only the array length is used, since instantiateItem
        // always inflates welcome_slide1.
        int[] layouts = new int[]{R.layout.welcome_slide1, R.layout.welcome_slide1, R.layout.welcome_slide1, R.layout.welcome_slide1};

        imageView = new ImageView[layouts.length];
        for (int i = 0; i < imageView.length; i++) {  // SIZE  动态改变小圆点数量
            ImageView mImageView = new ImageView(this);
            imageView[i] = mImageView;  // 第一个为选中状态
            // Dot 0 starts selected to match page 0, which the pager shows first without calling
            // onPageSelected.
            if (i == 0) {
                mImageView.setImageResource(R.drawable.shape_circle_text_pressed);
            } else {
                mImageView.setImageResource(R.drawable.shape_circle_text_normal);
            }
            // Size and margin are raw pixels, so the dots look smaller on denser screens.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            layoutParams.setMargins(0, 0, 20, 0);
            dotsLayout.addView(mImageView, layoutParams);
        }


        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        // The listener is a field initializer, so it already exists when onCreate reaches this
        // line.
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        button.setOnClickListener(new WelcomeActivity$1(this));
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        static {
            fixHelper.fixfunc(new int[]{12862, 12863, 12864});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onPageSelected(int position) {

            // With four dots, position 3 shows the enter text and positions 0 to 2 show the next
            // text; swiping back from 3 to 2 restores it.
            if (position == imageView.length - 1) {
                button.setText("马上进入");
            } else {
                button.setText("下一步");
            }
            // Every dot is reset on each change, so only the one at position is shown pressed.
            for (int i = 0; i < imageView.length; i++) {  // 更新小圆点选中状态
                ImageView imageView1 = imageView[i];
                if (i == position) {
                    imageView1.setImageResource(R.drawable.shape_circle_text_pressed);
                    Log.d(WelcomeActivity.class.getSimpleName(), i+"");
                } else {
                    imageView1.setImageResource(R.drawable.shape_circle_text_normal);
                    Log.d(WelcomeActivity.class.getSimpleName(), i+"");
                }
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * finish keeps the welcome screen off the back stack, so pressing back on the login screen
     * does not return here.
     */
    private void launchHomeScreen() {
        startActivity(new Intent(WelcomeActivity.this, darkblue.com.skyline.UI.Activity.User.UserLoginActivity.class));
        finish();
    }

    /**
     * 类描述：Welcome内置的适配器,每页都是同一张图片
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        static {
            fixHelper.fixfunc(new int[]{12288, 12289, 12290, 12291});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // getSystemService is the outer activity's method, reached because the adapter is an
            // inner class.
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.welcome_slide1, container, false);
            // The inflated view is attached by hand and returned as the page key; isViewFromObject
            // relies on that identity.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Page count follows the dot array, so both stay at four.
            return imageView.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Page keys are the views themselves, so an identity comparison is enough.
            return view == obj;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes the same view that instantiateItem added for this page.
            container.removeView(view);
        }
    }

}
