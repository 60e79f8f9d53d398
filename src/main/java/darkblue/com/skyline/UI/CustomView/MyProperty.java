/*
 * Custom View drawing a ring gauge with three label/value text pairs inside it. onDraw paints a
 * grey full circle, then a progress arc whose colour depends on currentnum, and finally passes its
 * Paint to toMakeDealWithData, which draws the texts. Values arrive through setData, setCurrentnum
 * and setAllnum, which only store them, so a redraw must be requested separately. Ring radius,
 * width and top margin come from DrawRound XML attributes, read the same way as in MyHomeZiChan.
 */
package darkblue.com.skyline.UI.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import darkblue.com.skyline.R;

public class MyProperty extends View {

    private int roundradius;
    private RectF rectf;
    private int roundwidth;
    private float starangle = -90;
    private int allnum;
    private int currentnum;
    /**
     * Shown exactly as given, without parsing. valuesZ is drawn under the second label, valuesY
     * under the third and valuesTotal under the first.
     */
    private String valuesZ = "0";
    private String valuesY = "0";

    private String valuesTotal="0";

    private float firstend;
    private float firststart;
    private int x1;
    private int y1;
    private int x2;
    private int y2;
    private String remind_text;
    private Paint paint;

    private int MARGINTOP = 50;
    private Rect currentround = new Rect();
    private DisplayMetrics dm;
    private float currentangle;
    private Context mContext;
    private int centerX;
    private int centerY;

    public void setAllnum(int allnum) {
        this.allnum = allnum;
    }

    /**
     * Programmatic constructor. No attributes are read, so roundradius and roundwidth start at 0.
     */
    public MyProperty(Context context, int allnum, int currentnum) {
        super(context);
        mContext = context;
        this.allnum = allnum;
        this.currentnum = currentnum;
        dm = new DisplayMetrics();
        rectf = new RectF();
    }

    public void setCurrentnum(int currentnum) {
        this.currentnum = currentnum;
    }

    public MyProperty(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setMyRoundAttributes(attrs);
        dm = new DisplayMetrics();
    }

    public MyProperty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setMyRoundAttributes(attrs);
        dm = new DisplayMetrics();
    }

    private void setMyRoundAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DrawRound);
        roundradius = (int) ta.getDimension(R.styleable.DrawRound_roundradius, 110);
        // The default width is 20 dp converted by dip2px, while the radius and margin defaults are
        // raw pixels.
        roundwidth = (int) ta.getDimension(R.styleable.DrawRound_roundwidth, dip2px(20));
        MARGINTOP = (int) ta.getDimension(R.styleable.DrawRound_marginTop, 50);
        rectf = new RectF();
    }

    public void setRoundwidth(int roundwidth) {
        this.roundwidth = roundwidth;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before the int cast.
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.e("TAG","roundradius="+roundradius);
        Log.e("TAG", "roundwidth=" + roundwidth);
        paint = new Paint();
        paint.setAntiAlias(true);
        int width = getWidth()/2;
        int height = getHeight()/2;
        x1 = width - width * 20 / 66;
        y1 = height - height * 28 / 56;


        //画出里面两行字
        paint.setTextAlign(Paint.Align.LEFT);



        paint.setColor(getResources().getColor(R.color.myproperty_m));
        paint.setTextSize(px2dp(mContext, 25));
        //这个角度置为灰色
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundwidth);
        // Shifts the ring centre up by 110/density px, or by 160/density if the first result would
        // be exactly 0. For example, a 700 px tall view at density 2 gives 350 - 55 = 295.
        if (height - px2dp(mContext, 110) == 0) {
            height = (int) (height - px2dp(mContext, 160));
        } else {
            height = (int) (height - px2dp(mContext, 110));
        }
        rectf.top = height - roundradius;
        rectf.left = width - roundradius;
        rectf.right = width + roundradius;
        rectf.bottom = height + roundradius;

        canvas.drawArc(rectf, -90, 360, false, paint);
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);

        // The progress arc runs 20 px outside the grey ring with a 30 px stroke.
        RectF rectF2 = new RectF(rectf.left - 20, rectf.top - 20, rectf.right + 20, rectf.bottom + 20);

        paint2.setStyle(Paint.Style.STROKE);
        float[] position = new float[]{0f, 1f};

        // Gradient centred on the shifted ring centre, used only for values above 50.
        SweepGradient mSweepGradient = new SweepGradient(width, height, new int[]{Color.rgb(173, 1, 118),
                Color.rgb(209, 1, 118)},
                position);

        paint2.setStrokeWidth(30);


        // currentnum of zero or a negative value draws no progress arc at all.
        if (currentnum > 50) {
            // The 50 threshold compares the raw count, not its share of allnum. Sweep is in
            // integer degrees; for example, 75 of 300 gives 27000/300 = 90, drawn clockwise from
            // the bottom.
            paint2.setShader(mSweepGradient);
            canvas.drawArc(rectF2, 90, 360 * (currentnum) / allnum, false, paint2);
        } else if (0 < currentnum && currentnum <= 50) {
            // Clears the shader so the solid colour applies. allnum must be non-zero here, as in
            // the branch above.
            paint2.setShader(null);
            paint2.setColor(getResources().getColor(R.color.omsColor_title_orange));
            canvas.drawArc(rectF2, 90, 360 * (currentnum) / allnum, false, paint2);
        }

//        此方法里面，要办中间数据
        toMakeDealWithData(canvas,paint);

    }
//    这里的数据需要从外部传进来

    public void setData(String z, String y, String total) {
        // Stores the three strings for toMakeDealWithData to read on the next draw; nothing here
        // calls invalidate().
        this.valuesZ = z;
        this.valuesY = y;
        this.valuesTotal = total;

    }

    private void toMakeDealWithData( Canvas canvas, Paint paint){
        // Recomputes the centre from the unshifted view size, so the texts ignore the ring's
        // upward offset. All texts share a left edge at width - width*45/136; for a 1080 px wide
        // view that is 540 - 24300/136 = 540 - 178 = 362.
        int width = getWidth()/2;
        int height = getHeight()/2;
        String str = "资金总额(元)";
        paint.getTextBounds(str, 0, str.length(), currentround);
        paint.setColor(getResources().getColor(R.color.white));
        // Sizes are raw pixels. The first label uses 50, and the total value below reuses that
        // size because only the colour changes before it is drawn.
        paint.setTextSize(50);
        float x1 = width - width * 45 / 136;
        float y1 = height - height * 28 / 56;
        canvas.drawText(str, x1, y1, paint);
        //画出里面两行字
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(getResources().getColor(R.color.myproperty_m));
        int x2=(int) x1;
        // The first value sits h*28/56, i.e. half of the half height, below its label.
        int y2= (int) (y1+height*28/56);
        canvas.drawText(valuesTotal, x2, y2, paint);
        String str2 = "可用";
        paint.getTextBounds(str2, 0, str2.length(), currentround);
        paint.setColor(getResources().getColor(R.color.white));
        // The value after this label inherits size 40, because the Paint is shared and only its
        // colour is changed.
        paint.setTextSize(40);
        float x3 = width - width * 45 / 136;
        float y3 = height - height * 28 / 56+height*28/56;
        canvas.drawText(str2, x3, y3, paint);

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(getResources().getColor(R.color.myproperty_m));
        int x4=(int) x3;
        // The second and third values sit h*5/20, a quarter of the half height, below their
        // labels; that is 100 px when h is 400.
        int y4= (int) (y3+height*5/20);
        canvas.drawText(valuesZ, x4, y4, paint);

        String str3 = "余额";
        paint.getTextBounds(str3, 0, str3.length(), currentround);
        paint.setColor(getResources().getColor(R.color.white));
        paint.setTextSize(40);
        float x5 = width - width * 45 / 136;
        float y5 = height - height * 28 / 56+height*32/56;
        canvas.drawText(str3, x5, y5, paint);

        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(getResources().getColor(R.color.myproperty_m));
        float x6=x5;
        float y6= y5+height*5/20;
        canvas.drawText(valuesY, x6, y6, paint);
    }
    //int px转为dp

    public static float px2dp(Context mContext, float pxVal) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return pxVal / scale;
    }
}
