package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles taps on area list items. The position refers to the current adapter data.
 */
class MySettingStoreInfoActivity$1 implements AdapterView.OnItemClickListener {
    final MySettingStoreInfoActivity this$0;

    static {
        // Runs once at class initialization, before any listener instance exists.
        fixHelper.fixfunc(new int[]{11913, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the activity whose private fields are reached through its access methods.
     */
    MySettingStoreInfoActivity$1(MySettingStoreInfoActivity activity) {
        this.this$0 = activity;
    }

    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
