/*
 * Draws a line chart with light horizontal grid lines, their values on the left, x labels along
 * the bottom, and an orange polyline with a dot at each point. setData stores the series and scale
 * and requests a redraw. onDraw maps each value linearly, so 0 sits on the bottom margin and
 * maxValue on the top one.
 */
package darkblue.com.skyline.UI.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * 折线图：y 轴从 0 到 maxValue，每 averageValue 一条横线；x 轴为 xRawData 各点
 */
public class LineGraphicView extends View {
    private ArrayList<Double> yRawData = new ArrayList<>();
    private ArrayList<String> xRawData = new ArrayList<>();
    private int maxValue;
    private int averageValue;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ArrayList<Double> yRawData, ArrayList<String> xRawData, int maxValue, int averageValue) {
        this.yRawData = yRawData;
        this.xRawData = xRawData;
        this.maxValue = maxValue;
        this.averageValue = averageValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both must be positive: maxValue is a divisor and averageValue is the loop step, so zero
        // would divide by zero or never end the loop.
        if (maxValue <= 0 || averageValue <= 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = 40 * density, right = getWidth() - 15 * density;
        float top = 15 * density, bottom = getHeight() - 25 * density;
        paint.setTextSize(11 * density);
        paint.setStrokeWidth(density);

        // 横线和 y 轴刻度
        paint.setTextAlign(Paint.Align.RIGHT);
        // Lines go at 0, averageValue, 2*averageValue and so on up to maxValue; with maxValue 100
        // and averageValue 30 that is 0, 30, 60 and 90, with no line at 100.
        for (int value = 0; value <= maxValue; value += averageValue) {
            float y = bottom - (bottom - top) * value / maxValue;
            paint.setColor(Color.LTGRAY);
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(Color.GRAY);
            canvas.drawText(String.valueOf(value), left - 5 * density, y + 4 * density, paint);
        }

        // x 轴文字和折线
        int count = Math.min(xRawData.size(), yRawData.size());
        // Only pairs present in both lists are drawn; a count of 1 divides by 1, so the single
        // point sits at left instead of dividing by zero.
        float step = (right - left) / Math.max(count - 1, 1);
        paint.setTextAlign(Paint.Align.CENTER);
        path.reset();
        for (int i = 0; i < count; i++) {
            float x = left + step * i;
            // Values are not clamped, so one above maxValue plots above the top margin.
            float y = (float) (bottom - (bottom - top) * yRawData.get(i) / maxValue);
            paint.setColor(Color.GRAY);
            canvas.drawText(xRawData.get(i), x, bottom + 18 * density, paint);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // The dots are drawn after the path so they sit on top of it, and the style goes back to
        // FILL for the next onDraw's text.
        paint.setColor(Color.rgb(255, 140, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + step * i, (float) (bottom - (bottom - top) * yRawData.get(i) / maxValue), 3 * density, paint);
        }
    }
}
