package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch listener bound to one CEditText; the reference is final, so a listener never changes
 * owner.
 */
class CEditTextTouchListener implements View.OnTouchListener {
	final CEditText owner;

	static {
		// Registers the single native onTouch with fixHelper when the class loads.
		fixHelper.fixfunc(new int[]{8238, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	CEditTextTouchListener(CEditText object) {
		owner = object;
	}
	
	public native boolean onTouch(View v, MotionEvent event);
}
