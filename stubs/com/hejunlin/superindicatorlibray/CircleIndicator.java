// Stand-in for SuperIndicator (com.hejunlin.superindicatorlibray), not served by the registry: a row
// of dots, one per page of the bound ViewPager (real pages for a LoopViewPager), the current one
// drawn with the selected drawable and played the given animator.
package com.hejunlin.superindicatorlibray;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * setViewPager detaches any earlier pager's listener, rebuilds one dot per page and attaches the
 * listener. select then maps each pager position onto a dot with position modulo the dot count, so
 * a LoopViewPager's long repeating run of positions lands on its real pages. lastPosition
 * remembers the current dot, so the previous dot can be reset, and selecting the dot that is
 * already current does nothing.
 */
public class CircleIndicator extends LinearLayout {
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorMargin;
    private int animatorResId;
    private int selectedResId;
    private int unselectedResId;
    private ViewPager viewPager;
    private int lastPosition = -1;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        indicatorWidth = indicatorHeight = indicatorMargin = dp(5);
    }

    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Sizes and margin in dp; the animator (0 for none) plays on the dot that becomes current and
     * in reverse on the one that stops being current (the reverse animator argument is not used).
     */
    public void configureIndicator(int indicatorWidth, int indicatorHeight, int indicatorMargin,
                                   int animatorResId, int animatorReverseResId,
                                   int indicatorBackgroundResId, int indicatorUnselectedBackgroundResId) {
        this.indicatorWidth = dp(indicatorWidth);
        this.indicatorHeight = dp(indicatorHeight);
        this.indicatorMargin = dp(indicatorMargin);
        this.animatorResId = animatorResId;
        this.selectedResId = indicatorBackgroundResId;
        this.unselectedResId = indicatorUnselectedBackgroundResId;
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        removeAllViews();
        lastPosition = -1;
        int count = realCount();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(indicatorWidth, indicatorHeight);
            lp.leftMargin = lp.rightMargin = indicatorMargin;
            dot.setBackgroundResource(unselectedResId);
            addView(dot, lp);
        }
        viewPager.addOnPageChangeListener(pageListener);
        select(viewPager.getCurrentItem());
    }

    private int realCount() {
        if (viewPager instanceof LoopViewPager) {
            return ((LoopViewPager) viewPager).getRealCount();
        }
        return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    private void select(int position) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int current = position % count;
        if (current == lastPosition) {
            return;
        }
        if (lastPosition >= 0 && lastPosition < count) {
            View last = getChildAt(lastPosition);
            last.setBackgroundResource(unselectedResId);
            if (animatorResId != 0) {
                Animator back = AnimatorInflater.loadAnimator(getContext(), animatorResId);
                back.setInterpolator(t -> 1f - t);
                back.setTarget(last);
                back.start();
            }
        }
        View dot = getChildAt(current);
        dot.setBackgroundResource(selectedResId);
        if (animatorResId != 0) {
            Animator animator = AnimatorInflater.loadAnimator(getContext(), animatorResId);
            animator.setTarget(dot);
            animator.start();
        }
        lastPosition = current;
    }
}
