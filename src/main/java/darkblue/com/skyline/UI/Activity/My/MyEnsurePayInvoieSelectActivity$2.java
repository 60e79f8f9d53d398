package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.RadioGroup;

import com.ali.fixHelper;

/**
 * 选择发票抬头
 */
class MyEnsurePayInvoieSelectActivity$2 implements RadioGroup.OnCheckedChangeListener{
    /**
     * Activity whose invoice type and name field follow the selected radio button.
     */
    final MyEnsurePayInvoieSelectActivity this$0;

    static {
        // Registers the native onCheckedChanged method.
        fixHelper.fixfunc(new int[]{12649, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Captures the activity whose rbPerson, etName and type the handler uses.
     */
    MyEnsurePayInvoieSelectActivity$2(MyEnsurePayInvoieSelectActivity activity){
        this.this$0 = activity;
    }

    @Override
    public native void onCheckedChanged(RadioGroup group, int checkedId);
}
