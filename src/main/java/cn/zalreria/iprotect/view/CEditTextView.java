/*
 * TextView subclass that stores a keyboard name string and renders a count as a row of asterisks
 * instead of the real input.
 */
package cn.zalreria.iprotect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

/**
 * 嵌入式键盘(CKeyBoardView)的显示框：不接受输入，只显示已输位数的掩码；记下所属键盘的名字，
 * CKeyBoardHead、CKeyBoardTopLayer 由它接到同一个键盘。
 */
public class CEditTextView extends TextView {
	private String keyBoardName;

	public CEditTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public String getKeyBoardName() {
		return keyBoardName;
	}

	public void setKeyBoardName(String name) {
		keyBoardName = name;
	}

	/**
	 * Builds a string of length asterisks, e.g. 3 gives "***". A length of 0 clears the text, and
	 * a negative length throws NegativeArraySizeException.
	 */
	public void setLength(int length) {
		char[] mask = new char[length];
		Arrays.fill(mask, '*');
		setText(new String(mask));
	}
}
