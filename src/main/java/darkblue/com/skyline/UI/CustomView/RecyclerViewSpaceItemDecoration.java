/*
 * RecyclerView decoration that draws the theme's android:listDivider drawable after every child
 * and reserves matching space for it. getItemOffsets adds a bottom gap (vertical) or a right gap
 * (horizontal) equal to the drawable's intrinsic size. onDraw paints the drawable into exactly
 * that gap, so both must follow the same orientation and dimension.
 */
package darkblue.com.skyline.UI.CustomView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 功能: RecyclerView 的分割线
 */
public class RecyclerViewSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private static int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL_LIST = LinearLayoutManager
            .HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private Drawable mDivider;

    private int mOrientation;

    public RecyclerViewSpaceItemDecoration(Context context, int orientation) {
        // Reads the divider from the context's theme and recycles the TypedArray at once. A theme
        // without listDivider leaves mDivider null, and later draws and offsets then throw
        // NullPointerException.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    /*
     * 作用：设置列表方向。
    */
    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are accepted; anything else throws before
        // mOrientation changes.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each divider spans the parent's padded height and starts just past the child's right
        // margin. For example, a child ending at 300 with a 10 px margin and a 2 px wide drawable
        // gets horizontal bounds 310 to 312.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;

            final int right = left + mDivider.getIntrinsicWidth();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // Dividers span the padded width, and each begins below its child's bottom margin,
        // including after the last child.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;

            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /*
     * 功能：设置每个条目之间间隔
    */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            // Offsets only the bottom (or right) edge, so no gap appears before the first item.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
