/*
 * Handles the gesture-password switch. It saves the switch state under the "gesture" key and shows
 * the reset-gesture row only while the switch is on. This keeps the row in step with the stored
 * flag that initView reads the next time the screen opens.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;

import com.ali.fixHelper;

import darkblue.com.skyline.Utils.SPUtil;

/**
 * Switch开关的选中监听
 */
class MyAccountSafePwdActivity$1 implements CompoundButton.OnCheckedChangeListener {
    final MyAccountSafePwdActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12381, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountSafePwdActivity$1(MyAccountSafePwdActivity ownerActivity) {
        this.this$0 = ownerActivity;
    }


    /**
     * @param buttonView 被监听的Switch对象
     * @param isChecked  Switch打开或关闭
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SPUtil.put(this$0, "gesture", isChecked);
        // GONE rather than INVISIBLE, so the row takes up no space while the switch is off.
        MyAccountSafePwdActivity.access$000(this$0).setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
