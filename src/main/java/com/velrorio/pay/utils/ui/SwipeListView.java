/*
 * ListView whose rows slide left by scrolling the row view itself, by at most right_width pixels,
 * which reveals content past the row's right edge. Touch handling records the pressed row on down
 * and drags it during moves that are more horizontal than vertical. On release it snaps the row
 * fully open or shut. Only the last opened row is tracked in openRow, and touching any other row
 * closes it.
 */
package com.velrorio.pay.utils.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.velrorio.pay.R;

/**
 * 行可左滑的列表：横向拖动一行，露出右侧 right_width 宽的删除区
 */
public class SwipeListView extends ListView {

    private final int rightWidth;
    private float downX, downY;
    /** 正在拖动的行、已滑开的行 */
    private View row, openRow;

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.swipelistviewstyle);
        // The width defaults to 0 when the attribute is absent, and then rows cannot slide at all.
        rightWidth = a.getDimensionPixelSize(R.styleable.swipelistviewstyle_right_width, 0);
        a.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                int position = pointToPosition((int) downX, (int) downY);
                // The adapter position is converted to a child index because getChildAt counts
                // only the views currently on screen.
                row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                // Touching anywhere except the open row snaps that row shut first.
                if (openRow != null && openRow != row) {
                    openRow.scrollTo(0, 0);
                    openRow = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // When the row is already open, adding rightWidth makes the drag start from its
                // open offset. For example, with rightWidth 120, dragging an open row right by 50
                // gives dx 70.
                float dx = downX - ev.getX() + (row == openRow ? rightWidth : 0);
                // Only moves that are more horizontal than vertical are consumed, so vertical
                // scrolls still reach the ListView.
                if (row != null && Math.abs(downX - ev.getX()) > Math.abs(downY - ev.getY())) {
                    row.scrollTo((int) Math.max(0, Math.min(dx, rightWidth)), 0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (row != null && row.getScrollX() > 0) {
                    // The row snaps open once it passes half the width. With rightWidth 120, a
                    // scroll of 61 opens it and a scroll of 60 closes it.
                    boolean open = row.getScrollX() > rightWidth / 2;
                    row.scrollTo(open ? rightWidth : 0, 0);
                    openRow = open ? row : null;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
