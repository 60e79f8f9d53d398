/*
 * Draws a progress ring. onDraw paints a full gray ring, then a colored arc clockwise from the top
 * whose sweep is currentnum out of allnum times 360 degrees, with dataDegree centered inside the
 * ring and dataTitle below it. Ring radius, stroke width and top margin come from the DrawRound
 * styleable in the attribute-based constructors. The (context, allnum, currentnum) constructor
 * skips that read, leaving radius and width at 0. None of the setters call invalidate.
 */
package darkblue.com.skyline.UI.CustomView;

import a.does.not.Exists0;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.R;

public class MyCreditDegree extends View {
	private Paint paint;
	private RectF rectf;

	private float firststart, firstend; // 整个圆环开始角度与圆环的累积角度
	private int centerX, centerY;
	private int x1, y1, x2, y2;

	private int roundwidth; // 圆环宽度
	private int roundradius; // 粗圆环半径

	private float starangle = -90; // 起始角度

	private int allnum; // 所有的人数
	private int currentnum; // 当前有多少人
	private float currentangle; // 当前人数占的角度
	private Context mContext;
	private DisplayMetrics dm;
	private String dataDegree = "80.0"; // 数据
	private String dataTitle = "信用分";
	private int MARGINTOP = 50; // 上边距
	private Rect currentround = new Rect();
	private String remind_text;

	static {
		// binds the native method bodies of this class
		fixHelper.fixfunc(new int[]{11055, 11056, 11057});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public MyCreditDegree(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.mContext = context;
		setMyRoundAttributes(attrs);
		dm = new DisplayMetrics();
	}

	public MyCreditDegree(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		setMyRoundAttributes(attrs);
		dm = new DisplayMetrics();
	}

	public MyCreditDegree(Context context, int allnum, int currentnum) {
		super(context);
		this.mContext = context;
		this.allnum = allnum;
		this.currentnum = currentnum;

		dm = new DisplayMetrics();
	}

	public void setAllnum(int allnum) {

		this.allnum = allnum;
	}

	public void setCurrentnum(int currentnum) {
		this.currentnum = currentnum;

	}

	public void setRoundwidth(int roundwidth) {
		this.roundwidth = roundwidth;
	}

	/**
	 * Divides by density: 300 px at density 2 gives 150 dp.
	 */
	public static float px2dp(Context context, float pxVal) {
		final float scale = context.getResources().getDisplayMetrics().density;

		return (pxVal / scale);
	}

	public void setDataDegree(String dataDegree) {
		this.dataDegree = dataDegree;
	}

	public void setDataTitle(String dataTitle) {
		this.dataTitle = dataTitle;
	}

	private int dip2px(float dipValue) {
		final float scale = mContext.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 1.5 is 4.5,
		// plus 0.5 truncates to 5.
		return (int) (dipValue * scale + 0.5f);
	}

	/**
	 * 设置属性
	 * 
	 * @param attrs
	 */
	private void setMyRoundAttributes(AttributeSet attrs) {
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DrawRound);
		// The radius and width defaults of 80dp and 8dp are converted with dip2px, while the
		// margin default stays at 50 raw pixels.
		roundradius = (int) ta.getDimension(R.styleable.DrawRound_roundradius, dip2px(80));
		roundwidth = (int) ta.getDimension(R.styleable.DrawRound_roundwidth, dip2px(8));
		MARGINTOP = (int) ta.getDimension(R.styleable.DrawRound_marginTop, MARGINTOP);
		ta.recycle();
	}

	/**
	 * 绘制图形
	 * 
	 * @param canvas
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint = new Paint();
		paint.setAntiAlias(true);
		centerX = getWidth() / 2;
		// The ring is centered horizontally but placed from the top: a 160 px radius with a margin
		// of 50 puts the center at y 210.
		centerY = MARGINTOP + roundradius;
		rectf = new RectF(centerX - roundradius, centerY - roundradius, centerX + roundradius, centerY + roundradius);
		// 灰色底环
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundwidth);
		paint.setColor(Color.GRAY);
		canvas.drawArc(rectf, 0, 360, false, paint);
		// 当前占比的圆弧, 从顶部顺时针
		currentangle = allnum == 0 ? 0 : 360f * currentnum / allnum;
		paint.setColor(getResources().getColor(R.color.huang));
		canvas.drawArc(rectf, starangle, currentangle, false, paint);
		// 环内数据, 环下标题
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(dip2px(24));
		// drawText places text by its baseline, so the value's baseline sits 8dp below the ring
		// center.
		canvas.drawText(dataDegree, centerX, centerY + dip2px(8), paint);
		paint.setColor(getResources().getColor(R.color.zitixiaobai));
		paint.setTextSize(dip2px(13));
		// The title baseline sits 24dp below the radius plus the whole stroke width, measured from
		// the center.
		canvas.drawText(dataTitle, centerX, centerY + roundradius + roundwidth + dip2px(24), paint);
	}

}
