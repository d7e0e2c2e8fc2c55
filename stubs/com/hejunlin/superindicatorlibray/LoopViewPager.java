// Stand-in for SuperIndicator (com.hejunlin.superindicatorlibray), not served by the registry: a
// ViewPager that loops over its adapter's pages (it shows the adapter through a long repeating
// run of positions, starting in the middle) and, with setLooperPic(true), turns the page itself.
package com.hejunlin.superindicatorlibray;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {
    private static final int REPEAT = 1000;
    private static final int LOOP_DELAY = 3000;

    private PagerAdapter realAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (getRealCount() > 1) {
                setCurrentItem(getCurrentItem() + 1);
            }
            handler.postDelayed(this, LOOP_DELAY);
        }
    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        realAdapter = adapter;
        super.setAdapter(adapter == null ? null : new PagerAdapter() {
            @Override
            public int getCount() {
                int n = adapter.getCount();
                return n > 1 ? n * REPEAT : n;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return adapter.isViewFromObject(view, object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                return adapter.instantiateItem(container, position % adapter.getCount());
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                adapter.destroyItem(container, position % adapter.getCount(), object);
            }
        });
        int n = getRealCount();
        if (n > 1) {
            setCurrentItem(n * (REPEAT / 2), false);
        }
    }

    /** Number of pages of the app's adapter. */
    public int getRealCount() {
        return realAdapter == null ? 0 : realAdapter.getCount();
    }

    /** Turns the page every few seconds while true. */
    public void setLooperPic(boolean looperPic) {
        handler.removeCallbacks(turnPage);
        if (looperPic) {
            handler.postDelayed(turnPage, LOOP_DELAY);
        }
    }
}
