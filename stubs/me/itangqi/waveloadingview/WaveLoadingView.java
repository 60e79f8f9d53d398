/*
 * onDraw clips to the centred circle and fills below a two-period sine line, which rises from the
 * circle's bottom at progress 0 to its top at 100. It then strokes the ring over it.
 */
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the WaveLoadingView library (me.itangqi.waveloadingview): a circle filled with
 * water up to a progress value (0..100), with a wavy surface.
 */
public class WaveLoadingView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wave = new Path();
    private int progressValue = 50;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        circlePaint.setColor(Color.parseColor("#3F88C5"));
        wavePaint.setColor(Color.parseColor("#803F88C5"));
    }

    public void setProgressValue(int progress) {
        progressValue = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2;
        canvas.save();
        Path circle = new Path();
        circle.addCircle(w / 2, h / 2, r, Path.Direction.CW);
        canvas.clipPath(circle);
        // 水面高度随进度升降，水面是一段正弦波
        float level = h / 2 + r - 2 * r * progressValue / 100f;
        wave.reset();
        wave.moveTo(0, h);
        for (float x = 0; x <= w; x += 4) {
            wave.lineTo(x, level + (float) Math.sin(x / w * 4 * Math.PI) * r * 0.05f);
        }
        wave.lineTo(w, h);
        wave.close();
        canvas.drawPath(wave, wavePaint);
        canvas.restore();
        canvas.drawCircle(w / 2, h / 2, r - circlePaint.getStrokeWidth() / 2, circlePaint);
    }
}
