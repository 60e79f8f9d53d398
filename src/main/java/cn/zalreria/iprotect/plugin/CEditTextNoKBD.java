package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * Plain EditText variant with no soft keyboard; focus, touch and editability are handled in native
 * code.
 */
public class CEditTextNoKBD extends EditText {
	private Context cContext;

	static {
		// Registers the four native methods 704 to 707 with fixHelper when the class loads.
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
	public native void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect);
	public native boolean onTouchEvent(MotionEvent event);
	public native boolean getDefaultEditable();
	public native void setHighlightColor(int color);
}
