/*
 * An EditText that shows a PIN as a row of boxes with a dot per digit instead of its text. Input
 * is limited to the numeric password type and capped by a length filter. onTextChanged fires the
 * two callbacks once the last digit is typed, and onDraw repaints boxes and dots from the current
 * text length.
 */
package darkblue.com.skyline.UI.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 支付密码输入框：一排方格，每输入一位画一个圆点（系统数字键盘输入）。
 * 输满设定位数时先回调 OnPasswordInputFinish.inputFinish()，再把密码交给 getPasswordCallBack.getPwd()
 */
public class PasswordView extends EditText {

    public interface getPasswordCallBack {
        void getPwd(String pwd);
    }

    /**
     * Also the number of boxes drawn; change it only through setPasswordLength so that the length
     * filter matches.
     */
    private int passwordLength = 6;
    private OnPasswordInputFinish onPasswordInputFinish;
    private getPasswordCallBack passwordCallBack;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
        // No cursor and no long-press menu, so digits come only from typing.
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.WHITE);
    }

    public void setPasswordLength(int passwordLength) {
        this.passwordLength = passwordLength;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(passwordLength)});
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }

    public void setPasswordCallBack(getPasswordCallBack passwordCallBack) {
        this.passwordCallBack = passwordCallBack;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // 只在新输入一位且刚好输满时回调（构造时的 setText 不会触发）
        if (lengthAfter > lengthBefore && text.length() == passwordLength) {
            if (onPasswordInputFinish != null) {
                // inputFinish always runs before getPwd receives the text.
                onPasswordInputFinish.inputFinish();
            }
            if (passwordCallBack != null) {
                passwordCallBack.getPwd(text.toString());
            }
        }
    }

    /**
     * super.onDraw is not called, so the EditText's own text is never painted and only the boxes
     * and dots appear.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        // With a 600px width and 6 digits each cell is 100px, and the dots sit at x = 50, 150, 250
        // and so on.
        float cell = (float) getWidth() / passwordLength;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.LTGRAY);
        // Insetting by half the stroke keeps the 1dp border inside the view bounds.
        rect.set(density / 2, density / 2, getWidth() - density / 2, getHeight() - density / 2);
        canvas.drawRect(rect, paint);
        for (int i = 1; i < passwordLength; i++) {
            canvas.drawLine(cell * i, 0, cell * i, getHeight(), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        int count = getText().length();
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(cell * (i + 0.5f), getHeight() / 2f, 5 * density, paint);
        }
    }
}
