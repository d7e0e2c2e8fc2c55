/*
 * A LinearLayout that extends itself below its children and draws a colored bar there, one child's
 * share of the width. scroll moves the bar by a child position plus a fractional offset, then
 * invalidates so onDraw repaints it. The child count is captured once after inflation and used
 * during measuring, so children added later in code are not counted.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelvovel.logisticssky.R;

public class Indicator extends LinearLayout {
    private Paint mPaint;
    private int mTop;                            //指示器的顶部坐标
    private int mLeft;                            //指示器的左边坐标　每次滑动的时候都会改变这个值
    private int mWidth;                            //指示器的宽度　这里初始化的时候等于Linearlayout的1/childCount
    private int mHeight = 4;            //指示器的高度
    private int mColor;                            //指示器的颜色　由自定义属性设置
    private int mChildCount;
    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // A ViewGroup skips its own onDraw unless it has a background or is told otherwise, so
        // this background is what lets onDraw paint the bar.
        setBackgroundColor(getResources().getColor(R.color.white));

        //下面是自定义属性，用于获取色值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.indicator, 0, 0);
        mColor = a.getColor(R.styleable.indicator_indicator_color, 0x00de5a79);
        a.recycle();

        mPaint = new Paint();
        mPaint.setColor(mColor);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mChildCount = getChildCount();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // mTop is the height measured for the children, so the bar starts directly below them. The
        // view is then made mHeight pixels taller to hold it.
        mTop = this.getMeasuredHeight();
        System.out.println(mTop+" mTop");

        int width = this.getMeasuredWidth();
        int height = mTop + mHeight;//背景图的高加上滚动条的高
        System.out.println(height+" height");

        // For example, a width of 1080 with 3 children gives a bar 360 wide.
        mWidth = width / mChildCount;

        setMeasuredDimension(width, height);

    }


    //滚动指示器
    public void scroll(int position, float offset) {
        //指示器动起来
        mLeft = (int) (mWidth * (position + offset));

        //强制重绘
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bar is drawn in the strip below mTop, which lies outside the children's measured
        // area.
        canvas.drawRect(new Rect(mLeft, mTop, mLeft + mWidth, mTop + mHeight), mPaint);
        super.onDraw(canvas);
    }
}
