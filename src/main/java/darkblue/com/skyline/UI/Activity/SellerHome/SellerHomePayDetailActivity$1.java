package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click listener for the list; this$0 keeps the activity reachable while the list holds the
 * listener.
 */
class SellerHomePayDetailActivity$1 implements AdapterView.OnItemClickListener {
    final SellerHomePayDetailActivity this$0;

    static {
        // Runs once at class load, before onItemClick can fire.
        fixHelper.fixfunc(new int[]{12576, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomePayDetailActivity$1(SellerHomePayDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
