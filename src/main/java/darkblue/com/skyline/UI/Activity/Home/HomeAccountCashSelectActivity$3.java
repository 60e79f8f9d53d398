package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item-click listener for the card list. The position argument indexes the list shown by the
 * adapter.
 */
class HomeAccountCashSelectActivity$3 implements AdapterView.OnItemClickListener {
    final HomeAccountCashSelectActivity this$0;

    static {
        // Registers the native onItemClick body before any click is delivered.
        fixHelper.fixfunc(new int[]{12505, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashSelectActivity$3(HomeAccountCashSelectActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
