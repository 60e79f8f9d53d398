/*
 * CEditText installs this on itself in initialize. On ACTION_UP over an enabled view it asks the
 * owning field to open its keyboard, then returns false so the field's own onTouchEvent still
 * runs.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class CEditTextTouchListener implements View.OnTouchListener {
	final CEditText owner;

	static {
		fixHelper.fixfunc(new int[]{8238, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	CEditTextTouchListener(CEditText owner) {
		this.owner = owner;
	}
	
	// 抬起手指时打开安全键盘，其余交给 CEditText.onTouchEvent
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && v.isEnabled()) {
			owner.openCKbd();
		}
		return false;
	}
}
