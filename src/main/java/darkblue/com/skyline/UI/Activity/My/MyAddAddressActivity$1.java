package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Picker row click handler; it reaches the selected areas and reloads data through the activity's
 * accessors.
 */
class MyAddAddressActivity$1 implements AdapterView.OnItemClickListener {
    final MyAddAddressActivity this$0;

    static {
        // Registers the native onItemClick body before any row can be clicked.
        fixHelper.fixfunc(new int[]{10996, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAddAddressActivity$1(MyAddAddressActivity ownerActivity) {
        this.this$0 = ownerActivity;
    }


    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
