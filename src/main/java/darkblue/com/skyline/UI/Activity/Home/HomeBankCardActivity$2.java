package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item-click listener for the personal card list.
 */
class HomeBankCardActivity$2 implements AdapterView.OnItemClickListener {
    final HomeBankCardActivity this$0;

    static {
        // Registers the native onItemClick body.
        fixHelper.fixfunc(new int[]{11125, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardActivity$2(HomeBankCardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
