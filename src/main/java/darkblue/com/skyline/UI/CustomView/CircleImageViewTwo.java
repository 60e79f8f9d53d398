/*
 * A shaped ImageView whose shape type, corner radius, border width and border color come from the
 * CircleImageViewTwo styleable. These are read once in the three-argument constructor, which the
 * other two constructors reach through delegation. setType stores a new type and requests a layout
 * only when the value differs. Image setting, sizing, measuring, drawing, scale type and the
 * border accessors are declared native methods.
 */
package darkblue.com.skyline.UI.CustomView;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;

public class CircleImageViewTwo extends ImageView {
    // 各种类型
    public static final int TYPE_CIRCLE = 0;
    /**
     * Only these two type values are named; setType accepts any int without checking it.
     */
    public static final int TYPE_ROUND = 4;

    private static final ImageView.ScaleType SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;

    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private static final int COLORDRAWABLE_DIMENSION = 1;

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    // 默认圆角半径
    private static final int DEFAULT_ROUND_RADIUS = 10;

    private final RectF mDrawableRect = new RectF();
    private final RectF mBorderRect = new RectF();

    private final Matrix mShaderMatrix = new Matrix();
    private final Paint mBitmapPaint = new Paint();
    private final Paint mBorderPaint = new Paint();

    // 默认情况下是圆形
    private int type;
    // 圆角半径
    private int mRoundRadius = DEFAULT_ROUND_RADIUS;

    private int mBorderColor = DEFAULT_BORDER_COLOR;
    private int mBorderWidth = DEFAULT_BORDER_WIDTH;

    private Bitmap mBitmap;
    private BitmapShader mBitmapShader;
    private int mBitmapWidth;
    private int mBitmapHeight;

    private float mDrawableRadius;
    private float mBorderRadius;

    private boolean mReady;
    private boolean mSetupPending;

    private int mWidth;
    private int mHeight;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{12506, 12507, 12508, 12509, 12510, 12511, 12512, 12513, 12514, 12515, 12516, 12517,
                12518, 12519, 12520, 12521, 12522});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CircleImageViewTwo(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageViewTwo, defStyle, 0);

        // Attributes are read by index 0 to 3, so the styleable's entries must stay in the order
        // type, radius, border width, border color.
        type = array.getInt(0, TYPE_CIRCLE);
        // The default of 10 is returned as a pixel size without density scaling, so it is 10 px on
        // every screen.
        mRoundRadius = array.getDimensionPixelSize(1, DEFAULT_ROUND_RADIUS);
        mBorderWidth = array.getDimensionPixelSize(2, DEFAULT_BORDER_WIDTH);
        mBorderColor = array.getColor(3, DEFAULT_BORDER_COLOR);

        // Recycled after the last read; the typed array must not be touched after this call.
        array.recycle();
        init();
    }

    /**
     * This chain reaches the styled-attribute read with null attrs, so the four values come from
     * the defaults or the theme.
     */
    public CircleImageViewTwo(Context context) {
        this(context, null);
    }

    public CircleImageViewTwo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public native ScaleType getScaleType();

    @Override
    public native void setScaleType(ScaleType scaleType);

    public int getType() {
        return type;
    }

    /**
     * 确定类型
     * @param type
     */
    public void setType(int type) {
        // An unchanged type causes no layout request; requestLayout is the only call made, with no
        // separate invalidate.
        if (this.type != type) {
            this.type = type;
            requestLayout();
        }
    }

    @Override
    protected native void onSizeChanged(int w, int h, int oldw, int oldh);

    public native int getBorderColor();

    public native void setBorderColor(int borderColor);

    public native int getBorderWidth();

    public native void setBorderWidth(int borderWidth);

    @Override
    public native void setImageBitmap(Bitmap bm);

    @Override
    public native void setImageDrawable(Drawable drawable);

    @Override
    public native void setImageResource(int resId);

    @Override
    public native void setImageURI(Uri uri);

    @Override
    protected native void onDraw(Canvas canvas);

    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    private native void init();

    private native void setup();

    private native void updateShaderMatrix();

    /**
     * 获取drawable中的bitmap
     */
    private native Bitmap getBitmapFromDrawable(Drawable drawable);

}
