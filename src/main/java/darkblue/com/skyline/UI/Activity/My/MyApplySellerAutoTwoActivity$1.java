package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * 地区选择 点击事件
 */
class MyApplySellerAutoTwoActivity$1 implements AdapterView.OnItemClickListener {
    /**
     * Owning activity; every field and method access goes through its static access$ helpers.
     */
    final MyApplySellerAutoTwoActivity this$0;

    static {
        // Registers the single native onItemClick; the second value is fixed at 1 in every
        // listener class here.
        fixHelper.fixfunc(new int[]{12085, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the activity reference, so this listener lives no longer than the screen it is
     * attached to.
     */
    MyApplySellerAutoTwoActivity$1(MyApplySellerAutoTwoActivity activity){
        this.this$0 = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
