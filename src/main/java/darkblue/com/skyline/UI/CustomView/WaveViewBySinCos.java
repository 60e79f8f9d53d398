/*
 * Draws two filled, translucent white waves, a sine and a cosine with one period across the width,
 * and animates them by advancing a shared phase each frame.
 */
package darkblue.com.skyline.UI.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 水波纹：一条正弦、一条余弦曲线，填充到底部，显示时不停向右移动
 */
public class WaveViewBySinCos extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float phase;

    public WaveViewBySinCos(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawWave(canvas, false, Color.argb(80, 255, 255, 255));
        drawWave(canvas, true, Color.argb(120, 255, 255, 255));
        // At 0.1 radians every 30 ms, a full cycle takes about 63 frames, near 1.9 seconds.
        phase += 0.1f;
        // Rescheduling from onDraw keeps the animation running for as long as the view is drawn.
        postInvalidateDelayed(30);
    }

    private void drawWave(Canvas canvas, boolean cos, int color) {
        int width = getWidth(), height = getHeight();
        // An amplitude of height/6 around the middle keeps each wave between one third and two
        // thirds of the height.
        float amplitude = height / 6f;
        // max guards against a zero width before layout.
        double omega = 2 * Math.PI / Math.max(width, 1);
        path.reset();
        path.moveTo(0, height);
        for (int x = 0; x <= width; x += 5) {
            double angle = omega * x + phase;
            path.lineTo(x, (float) (height / 2f + amplitude * (cos ? Math.cos(angle) : Math.sin(angle))));
        }
        path.lineTo(width, height);
        path.close();
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
