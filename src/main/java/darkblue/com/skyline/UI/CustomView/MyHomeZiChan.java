/*
 * Custom View that paints an amount string with a caption and a ring gauge: a grey full circle
 * plus a coloured arc whose sweep is currentnum/allnum of 360 degrees. Radius, ring width and top
 * margin come from DrawRound XML attributes. The setters only store values, so callers must call
 * invalidate() for changes to appear. onDraw derives every position from half the view's width and
 * height, so the layout scales with the view size.
 */
package darkblue.com.skyline.UI.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import darkblue.com.skyline.R;

public class MyHomeZiChan extends View {

    /**
     * Radius in pixels of the grey ring; the progress arc's bounds sit 20 px outside it.
     */
    private int roundradius;
    private RectF rectf;
    private int roundwidth;
    private float starangle = -90;
    private int allnum;
    private int currentnum;
    private String dataDegree = "0.00";
    private float firstend;
    private float firststart;
    private int x1;
    private int y1;
    private int x2;
    private int y2;
    private String remind_text;
    private Paint paint;
    private String dataTitle = "总资产(元)";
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
     * Programmatic constructor. No styled attributes are read here, so roundradius and roundwidth
     * start at 0 and MARGINTOP at 50.
     */
    public MyHomeZiChan(Context context, int allnum, int currentnum) {
        super(context);
        mContext=context;
        this.allnum = allnum;
        this.currentnum = currentnum;
        dm = new DisplayMetrics();
        rectf = new RectF();
    }
    public void setCurrentnum(int currentnum) {
        this.currentnum = currentnum;
    }
    public MyHomeZiChan(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        setMyRoundAttributes(attrs);
        dm= new DisplayMetrics();
    }

    public MyHomeZiChan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        setMyRoundAttributes(attrs);
        dm=new DisplayMetrics();
    }
    private void setMyRoundAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DrawRound);
        // getDimension defaults are raw pixels, so an absent roundradius gives 110 px on any
        // screen, while roundwidth defaults to 20 dp converted by dip2px.
        roundradius = (int) ta.getDimension(R.styleable.DrawRound_roundradius, 110);
        roundwidth = (int) ta.getDimension(R.styleable.DrawRound_roundwidth, dip2px(20));
        MARGINTOP = (int) ta.getDimension(R.styleable.DrawRound_marginTop, 50);
        // Created here because the XML constructors do not create rectf themselves, and onDraw
        // writes into it.
        rectf=new RectF();
    }
    public void setRoundwidth(int roundwidth) {
        this.roundwidth = roundwidth;
    }
    /**
     * Adds 0.5 before truncating, to round to the nearest pixel: 20 dp at density 1.5 gives 30.5,
     * then 30.
     */
    private int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //int px转为dp

    public static float px2dp(Context mContext, float pxVal) {
        // Divides by density, the inverse of dip2px without rounding. For example, 25 px at
        // density 2 gives 12.5, which onDraw uses directly as a text size.
        float scale = mContext.getResources().getDisplayMetrics().density;
        return pxVal / scale;
    }

    public void setDataDegree(String dataDegree) {
        this.dataDegree = dataDegree;
    }

    public void setDataTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        Log.e("TAG","roundradius="+roundradius);
        Log.e("TAG", "roundwidth=" + roundwidth);
        paint = new Paint();
        paint.setAntiAlias(true);

        // width and height hold the view's centre, not its size, and the text anchors are integer
        // fractions of them. For a 1080 x 800 view, x1 = 540 - 10800/66 = 377, y1 = 400 - 200 =
        // 200, x2 = 540 - 198 = 342 and y2 = 400 - 36 = 364.
        int width = getWidth()/2;
        int height = getHeight()/2;
        x1 = width - width * 20 / 66;

        y1 = height - height * 28 / 56;
        x2 = width - width * 11 / 30;

        y2 = height - height * 1 / 11;

        //画出里面两行字
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(getResources().getColor(R.color.huang));
        paint.setTextSize(60);
        canvas.drawText(dataDegree, x1, y1, paint);
        //画出总资产

        paint.getTextBounds(dataTitle, 0, dataTitle.length(), currentround);
        paint.setColor(getResources().getColor(R.color.zitixiaobai));
        paint.setTextSize(px2dp(mContext, 25));
        canvas.drawText(dataTitle, x2, y2, paint);
        //这个角度置为灰色
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundwidth);
        // Raises the ring centre by 110 px divided by density, which is 55 at density 2. Only when
        // that would land exactly on 0 is 160/density used instead.
        if (height-px2dp(mContext, 110)==0){
            height=(int) (height-px2dp(mContext, 160));
        }else {
            height=(int) (height-px2dp(mContext, 110));
        }
        rectf.top=height-roundradius;
        rectf.left=width-roundradius;
        rectf.right=width+roundradius;
        rectf.bottom=height+roundradius;
        canvas.drawArc(rectf, -90, 360, false, paint);
        Paint paint2=new Paint();
        paint2.setAntiAlias(true);

        // The progress arc's bounds are 20 px larger on each side than the grey ring's, so it
        // draws as an outer band 30 px wide.
        RectF rectF2=new RectF(rectf.left-20, rectf.top-20, rectf.right+20, rectf.bottom+20);
        Log.v("CurrentData", Integer.toString(currentnum));
        Log.v("AllData", Integer.toString(allnum));
        LinearGradient mShader;
        if (currentnum>50){
            mShader = new LinearGradient(x1, y1,
                    0, y1, new int[] { Color.rgb(252, 204, 6),
                    Color.rgb(254, 171, 3) },
                    new float[] { 0f, 1f }, TileMode.REPEAT);
        }else {
            mShader = new LinearGradient(x1, y1,
                    0, y1, new int[] { Color.rgb(252, 204, 6),
                    Color.rgb(252, 204, 6) },
                    new float[] { 1f, 1f }, TileMode.REPEAT);
        }

        float[] position = new float[] { 0f, 1f };
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setShader(mShader);

        // Both sweep gradients are centred on the shifted ring centre, so the colour runs around
        // the arc.
        SweepGradient mSweepGradient1 = new SweepGradient(width, height, new int[] { Color.rgb(252, 204, 6),
                Color.rgb(254, 171, 3) },
                position);
        SweepGradient mSweepGradient = new SweepGradient(width, height, new int[] { Color.rgb(252, 204, 6),
                Color.rgb(255, 102, 0) },
                position);

        paint2.setStrokeWidth(30);


        paint2.setShader(mSweepGradient1);
        // Above half of allnum the first half-circle is painted in full, then the remainder is
        // added from the top, scaled by allnum.
        if (currentnum * 2 > allnum) {
            // Sweeps from 90 degrees (bottom) clockwise through the left side to the top, using
            // the lighter gradient.
            canvas.drawArc(rectF2, 90, 180, false, paint2);
            paint2.setShader(mSweepGradient);
            // Integer math, e.g. 360*80/100 - 180 gives 108 degrees.
            canvas.drawArc(rectF2, 270, 360 * currentnum / allnum - 180, false, paint2);
        } else {
            // At or below half, a single solid arc is drawn from the bottom instead. allnum must
            // be non-zero in either branch because it divides; for example, 40 of 100 sweeps
            // 14400/100 = 144 degrees.
            paint2.setShader(null);
            paint2.setColor(getResources().getColor(R.color.huang));
            canvas.drawArc(rectF2, 90, 360 * (currentnum) / allnum, false, paint2);
        }
    }

}
