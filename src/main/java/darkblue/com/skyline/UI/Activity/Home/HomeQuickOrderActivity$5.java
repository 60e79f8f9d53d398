package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click on a list of this screen. The position indexes the adapter's current data, so that
 * data must not change meanwhile.
 */
class HomeQuickOrderActivity$5 implements AdapterView.OnItemClickListener {
    final HomeQuickOrderActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12530, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeQuickOrderActivity$5(HomeQuickOrderActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
