package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * 列表子项点击事件
 */
class CreditRepaymentActivity$2 implements AdapterView.OnItemClickListener {
    /**
     * Item click listener on the bill list that keeps the owning activity.
     */
    final CreditRepaymentActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12584, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores the activity for use when an item is clicked.
     */
    CreditRepaymentActivity$2(CreditRepaymentActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
