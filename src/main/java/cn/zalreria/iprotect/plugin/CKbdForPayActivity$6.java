/*
 * Cancel-button listener for CKbdForPayActivity. It clears the engine's plaintext, broadcasts
 * UpdateInfo so the field shows the empty input, sets result ACT_CANCEL, broadcasts CloseInfo with
 * both scales 1, then finishes.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CKbdForPayActivity$6 implements View.OnClickListener {
    final CKbdForPayActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4698, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    CKbdForPayActivity$6(CKbdForPayActivity cKbdForPayActivity) {
        this.this$0 = cKbdForPayActivity;
    }

    // 取消：清空输入，返回 ACT_CANCEL
    @Override
    public void onClick(View v) {
        CKbdJniLib ckbd = CKbdForPayActivity.access$0(this$0);
        ckbd.clearPlaintext();
        CKbdForPayActivity.access$6(this$0, ckbd.kbd_handle);
        // setResult must come before finish so that the caller receives ACT_CANCEL.
        this$0.setResult(CKbdForPayActivity.ACT_CANCEL);
        CKbdForPayActivity.access$5(this$0, ckbd.kbd_handle, 1, 1);
        this$0.finish();
    }
}
