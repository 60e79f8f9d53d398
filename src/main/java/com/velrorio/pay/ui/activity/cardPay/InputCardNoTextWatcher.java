/*
 * Text watcher on the card-number field that gates the next step: after every edit it sets the
 * enabled state of the btn_next view from the text's length. Its two other callbacks do nothing.
 */
package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;

import com.ali.fixHelper;
import com.velrorio.pay.R;

class InputCardNoTextWatcher implements TextWatcher {
    /** 外部类对象 */
    final InputCardNoActivity activity;

    static {
        // 由 fixHelper 绑定本类本地方法的实现
        fixHelper.fixfunc(new int[]{3422, 3423, 3424});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * 类的构造方法
     * @param activity  外部类对象
     */
    InputCardNoTextWatcher(InputCardNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only a minimum of 16 characters is checked, with no upper limit and no digit test. So 15
     * characters leave the button disabled, 16 or 20 enable it, and deleting back to 15 disables
     * it again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // 卡号 16 到 19 位才可下一步
        activity.a(R.id.btn_next).setEnabled(s.length() >= 16);
    }
}
