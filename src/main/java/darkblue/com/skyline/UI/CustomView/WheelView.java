/*
 * A vertical picker that draws its items as a wheel of five visible rows, with the selected item
 * between two lines in the middle. Dragging moves a pixel offset, and each time the offset passes
 * half a row the selection steps and selecting is reported. Releasing resets the offset and
 * reports endSelect. onDraw places every row from selected and offset, shrinking and fading the
 * rows away from the center.
 */
package darkblue.com.skyline.UI.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：显示 5 行，中间一行为选中项；拖动时回调 selecting，松手后停在最近一项并回调 endSelect
 */
public class WheelView extends View {

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private static final int SHOW_COUNT = 5;
    private List<String> data = new ArrayList<>();
    /**
     * Index of the centered item; setData resets it to 0.
     */
    private int selected;
    private float offset;   //拖动的偏移（像素）
    private float lastY;
    private OnSelectListener onSelectListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setDefault(int index) {
        selected = index;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five 40dp rows, 200dp in total, and lets the parent's spec cap or override
        // that.
        int itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * SHOW_COUNT, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is not consumed, which also keeps notifySelect from indexing an
        // empty list.
        if (data.isEmpty()) {
            return false;
        }
        float itemHeight = getHeight() / (float) SHOW_COUNT;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // 向下拖选中上一项，向上拖选中下一项
                while (offset > itemHeight / 2 && selected > 0) {
                    selected--;
                    offset -= itemHeight;
                    notifySelect(false);
                }
                while (offset < -itemHeight / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += itemHeight;
                    notifySelect(false);
                }
                // Clamps to half a row either way: with 80px rows, a 100px downward drag steps up
                // one item and leaves an offset of 20, but at the first item the offset stays at
                // 40, so the wheel cannot be dragged past its ends.
                offset = Math.max(-itemHeight / 2, Math.min(itemHeight / 2, offset));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps straight back to the nearest item, with no animation.
                offset = 0;
                invalidate();
                notifySelect(true);
                break;
        }
        return true;
    }

    private void notifySelect(boolean end) {
        if (onSelectListener == null) {
            return;
        }
        if (end) {
            onSelectListener.endSelect(selected, data.get(selected));
        } else {
            onSelectListener.selecting(selected, data.get(selected));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getHeight() / (float) SHOW_COUNT;
        float centerY = getHeight() / 2f;
        float textSize = itemHeight / 2;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        for (int i = 0; i < data.size(); i++) {
            // Row i sits (i - selected) rows from the center, shifted by the drag offset.
            float y = centerY + (i - selected) * itemHeight + offset;
            // Rows lying more than one row outside the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // 离中间越远字越小越淡
            float scale = Math.max(0, 1 - Math.abs(y - centerY) / centerY);
            // scale is 1 at the center and 0 at half the height away, so the size runs from 70% to
            // 100% of half a row and the alpha from 80 to 255.
            paint.setTextSize(textSize * (0.7f + 0.3f * scale));
            paint.setColor(Color.argb((int) (80 + 175 * scale), 51, 51, 51));
            // Since ascent is negative, subtracting half of descent plus ascent centers the glyphs
            // vertically on y.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
