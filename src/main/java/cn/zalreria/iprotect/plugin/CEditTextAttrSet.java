/*
 * Holds the settings that CEditText.initialize copies into the field and into the native keyboard
 * object, along with short constants naming the accepted values. The no-argument constructor fills
 * in defaults: a qwerty keyboard, a '*' mask, 6 to 12 characters matching [:print:]+, a random key
 * layout, clearing on open and on pause, and closing the keyboard when editing is done. The copy
 * constructor copies each field, so later assignments to either object leave the other unchanged;
 * the two String fields share references, which is harmless because strings are immutable.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.graphics.Color;
import android.os.Build;

/*
 * attribute set used to initialize a CEditText
 */
public class CEditTextAttrSet {
	/**
	 * development mode.
	 */
	public  static final short WORK_MODE_FOR_DEVELOPMENT           = 0;
	/**
	 * product mode.
	 */
	public  static final short WORK_MODE_FOR_PRODUCT               = 1;
	/**
	 * advanced product mode.
	 */
	public  static final short WORK_MODE_FOR_PRODUCT_ADVANCE       = 2;
	/*
	 * SM2 product mode.
	 */
	public  static final short WORK_MODE_FOR_PRODUCT_SM2           = 3;
	/*
	 * run mode for test
	 */
	public static final short WORK_MODE_FOR_TEST                   = 4;
	
	/*
	 * content type
	 */
	public static final short CONTENT_TYPE_INPUT_ANY     = 0;
	/**
	 * CEditText.setContentType and initialize pass these values to the native object unchanged.
	 */
	public static final short CONTENT_TYPE_INPUT_NUM     = 1;
	public static final short CONTENT_TYPE_INPUT_LETTER  = 2;
	public static final short CONTENT_TYPE_INPUT_PUNCT   = 4;

	/**
	 * keyboard style
	 */
	public  static final float SOFT_KBD_HEIGHT_SCALE               = 4;  //keyboard height is 4 times the height of edittext.
	public  static final short SOFT_KBD_NO_EDITTEXT                = 0;  //without edittext box in keyboard.
	public  static final short SOFT_KBD_WITH_EDITTEXT              = 1;  //with edittext box in keyboard.
	              
	/*
	 * soft keyboard Type
	 */
	public  static final short SOFT_KBD_QWERTY                     = 0;  //qwerty keyboard
	public  static final short SOFT_KBD_MONEY                      = 1;  //money keyboard
	public  static final short SOFT_KBD_NUMBER                     = 2; 
	//qwerty keyboard pages: abc, ABC and two symbol pages.
	public  static final short SOFT_KBD_QWERTY_ALPHA_LOWER         = 0;
	public  static final short SOFT_KBD_QWERTY_ALPHA_UPPER         = 1; 
	public  static final short SOFT_KBD_QWERTY_SYMBOL_1            = 2;
	public  static final short SOFT_KBD_QWERTY_SYMBOL_2            = 3; 
	//switch mode between keyboard pages
	public  static final short SOFT_KBD_SWITCH_BETWEEN_ALPHA_SYMBOL    = 0;  //alpha and symbol
	public  static final short SOFT_KBD_SWITCH_BETWEEN_ALPHA_NUMBER    = 1;  //alpha and number
	public  static final short SOFT_KBD_SWITCH_ALPHA_SYMBOL_NUMBER     = 2;  //alpha, symbol and number
	               
	/*
	 * softkeyboard mode
	 */
	public  static final short SOFT_KBD_MODE_KDOWN_CHANGE      = 0;
	public  static final short SOFT_KBD_MODE_KDOWN_NOCHANGE    = 1;
	public  static final short SOFT_KBD_MODE_KDOWN_NOPOP       = 2; //don't pop up soft keyboard
	
	/*
	 * finish mode when editing is done.
	 */
	public  static final short SOFT_KBD_FINISH_MODE_CLOSE      = 0; //关闭软键盘
	public  static final short SOFT_KBD_FINISH_MODE_NOT_CLOSE  = 1; //填写完毕后不关闭软件盘

	//attrset parameter list
	public String   	name;
	public int          textColor;
	public short    	softkbdType;
	public short    	softkbdStype;
	public short    	softkbdView;
	public short    	softkbdMode;
	/**
	 * Turned into a one-character string and repeated once per plaintext character.
	 */
	public char      	maskChar;
	/**
	 * A regular expression handed to the native object; the default uses the POSIX printable
	 * character class.
	 */
	public String   	accepts;
	/**
	 * Both limits go to the native object, and the defaults allow 6 to 12 characters.
	 */
	public short    	maxLength;
	public short        minLength;
	public boolean  	kbdRandom;
	public boolean  	kbdVibrator;
	/**
	 * adjustTime and outsideClose are only set and copied here; CEditText.initialize reads neither
	 * of them.
	 */
	public boolean  	adjustTime;
	public boolean  	clearWhenOpenKbd;
	public boolean  	clearWhenOnPause;
	public boolean  	outsideClose;
	/**
	 * When true, the keyboard activity receives the two scale factors, which both default to 2/3,
	 * about 0.667 after the float cast.
	 */
	public boolean      isZoomOut;
	public float        zoomOutScaleX;
	public float        zoomOutScaleY;
	public short        contentType;
	public short        switchMode;
	/**
	 * 0 closes the keyboard after editing and 1 keeps it open, as in SOFT_KBD_FINISH_MODE_*.
	 */
	public short        finishMode;
	public CEditTextAttrSet() {
		name             = "CC-iProtect plugin";
		textColor        = Color.BLACK;
		softkbdType      = SOFT_KBD_QWERTY;
		softkbdStype     = SOFT_KBD_NO_EDITTEXT;
		softkbdView      = SOFT_KBD_SWITCH_BETWEEN_ALPHA_SYMBOL;
		softkbdMode      = SOFT_KBD_MODE_KDOWN_CHANGE;
		maskChar         = '*';
		accepts          = "[:print:]+";
		maxLength        = 12;
		minLength        = 6;
		kbdRandom        = true;
		kbdVibrator      = false;
		adjustTime       = false;
		clearWhenOpenKbd = true;
		clearWhenOnPause = true;
		outsideClose     = true;
		isZoomOut        = false;
		zoomOutScaleX    = (float)2/3;
		zoomOutScaleY    = (float)2/3;
		contentType      = CONTENT_TYPE_INPUT_ANY;
		switchMode       = SOFT_KBD_SWITCH_BETWEEN_ALPHA_SYMBOL;
		finishMode       = SOFT_KBD_FINISH_MODE_CLOSE;
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	/**
	 * other must not be null, since its first field read would throw a NullPointerException.
	 */
	public CEditTextAttrSet(CEditTextAttrSet other) {
		name             = other.name;
		textColor        = other.textColor;
		softkbdType      = other.softkbdType;
		softkbdStype     = other.softkbdStype;
		softkbdView      = other.softkbdView;
		softkbdMode      = other.softkbdMode;
		maskChar         = other.maskChar;
		accepts          = other.accepts;
		maxLength        = other.maxLength;
		minLength        = other.minLength;
		kbdRandom        = other.kbdRandom;
		kbdVibrator      = other.kbdVibrator;
		adjustTime       = other.adjustTime;
		clearWhenOpenKbd = other.clearWhenOpenKbd;
		clearWhenOnPause = other.clearWhenOnPause;
		outsideClose     = other.outsideClose;
		isZoomOut        = other.isZoomOut;
		zoomOutScaleX    = other.zoomOutScaleX;
		zoomOutScaleY    = other.zoomOutScaleY;
		contentType      = other.contentType;
		switchMode       = other.switchMode;
		finishMode       = other.finishMode;
	}
}
