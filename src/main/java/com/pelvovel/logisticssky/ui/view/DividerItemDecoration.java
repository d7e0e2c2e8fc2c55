/*
 * Draws a divider between RecyclerView items using the theme's listDivider drawable, for a
 * vertical or a horizontal linear list. getItemOffsets reserves space after each item equal to the
 * drawable's intrinsic height or width. onDraw paints the drawable into that space, so both
 * methods depend on the same orientation and drawable size. setOrientation validates the
 * orientation, and the orientation selects the drawing path.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These reuse LinearLayoutManager's constants, so a layout manager's orientation value can be
     * passed in directly.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;//0

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;//1

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };//分割线由系统属性提供
    private Drawable mDivider;

    private int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        // The drawable is read from the context's theme once, at construction. The TypedArray must
        // be recycled after use, while the drawable it returned is kept in mDivider.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    //设置布局  水平 还是垂直布局
    public void setOrientation(int orientation) {
        // Any value other than HORIZONTAL_LIST or VERTICAL_LIST throws IllegalArgumentException.
        // As a result, onDraw and getItemOffsets only ever see the two known cases.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST)
            throw new IllegalArgumentException("invalid orientation");
        mOrientation = orientation;
    }

    //绘制分割线
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        // Any value that is not vertical falls to the horizontal branch; after the check in
        // setOrientation, that can only be horizontal.
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    //垂直分割线
    public void drawVertical(Canvas c, RecyclerView parent) {
        // Dividers span the parent's width minus its left and right padding, so they line up with
        // the padded content area.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView v = new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Each divider starts just below the child's bottom margin. For example, a child with
            // bottom 200, margin 8 and a 2px drawable gets top 208 and bottom 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    //水平分割线
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Here the divider spans the padded height. Each one sits right of its child's right
        // margin and is as wide as the drawable's intrinsic width.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        // Space is added only on the bottom or right edge of every item, including the last one,
        // matching where the draw methods paint.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
