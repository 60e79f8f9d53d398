/*
 * Switch-button listener for CKbdForPayActivity. It sets result ACT_SWITH, broadcasts CloseInfo
 * for the current handle with both scales 1 and finishes. Unlike the cancel listener, it sends no
 * UpdateInfo.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CKbdForPayActivity$7 implements View.OnClickListener {
    final CKbdForPayActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4710, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    CKbdForPayActivity$7(CKbdForPayActivity cKbdForPayActivity) {
        this.this$0 = cKbdForPayActivity;
    }

    // 切换(如换一种支付方式)：返回 ACT_SWITH，输入保留
    @Override
    public void onClick(View v) {
        this$0.setResult(CKbdForPayActivity.ACT_SWITH);
        CKbdForPayActivity.access$5(this$0, CKbdForPayActivity.access$0(this$0).kbd_handle, 1, 1);
        this$0.finish();
    }
}
