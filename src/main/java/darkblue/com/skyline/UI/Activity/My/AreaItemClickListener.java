package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles taps in the province, city and district list of the application form.
 */
class AreaItemClickListener implements AdapterView.OnItemClickListener {
    final MyApplySellerAutoActivity activity;

    static {
        // Registers this listener's id with fixHelper before onItemClick runs.
        fixHelper.fixfunc(new int[]{12490, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AreaItemClickListener(MyApplySellerAutoActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
