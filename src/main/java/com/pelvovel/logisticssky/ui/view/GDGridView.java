/*
 * A GridView that measures itself tall enough to lay out every row at once, so its parent receives
 * the full content height instead of a scrolling window.
 */
package com.pelvovel.logisticssky.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GDGridView extends GridView {
    public GDGridView(Context context) {
        super(context);
    }

    public GDGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GDGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 以最大可用高度测量，使所有子项都完整显示
    @SuppressLint("WrongConstant")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits the 30 bits a MeasureSpec keeps for size. With AT_MOST, the
        // grid can report the summed height of its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
