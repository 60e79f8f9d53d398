/*
 * An EditText that keeps both the system input method and direct editing away. Every focus change
 * hides the IME for its window, touches only request focus and are consumed, the field is not
 * editable by default, and the selection highlight is always transparent.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ali.fixHelper;

public class CEditTextNoKBD extends EditText {
	private Context cContext;

	static {
		fixHelper.fixfunc(new int[]{704, 705, 706, 707});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	//with no softkeyboard.
	public CEditTextNoKBD(Context context) {
		super(context);
		cContext = context;
    }
	/**
	 * The focused flag is not checked, so the IME is hidden on both gaining and losing focus.
	 */
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		((InputMethodManager) cContext.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
	}
	// 不弹系统输入法
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			requestFocus();
		}
		return true;
	}
	// 内容只由嵌入的键盘写入
	public boolean getDefaultEditable() {
		return false;
	}
	public void setHighlightColor(int color) {
		super.setHighlightColor(Color.TRANSPARENT);
	}
}
