package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles taps on rows of the address list and hands them to the owning activity.
 */
class MyAddressItemClickListener implements AdapterView.OnItemClickListener {
    final MyAddressActivity activity;

    static {
        // Same registration pattern as the activity; the array carries this listener's own id.
        fixHelper.fixfunc(new int[]{12446, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddressItemClickListener(MyAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
