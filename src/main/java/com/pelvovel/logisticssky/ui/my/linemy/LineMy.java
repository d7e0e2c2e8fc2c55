/*
 * Sets up a two-tab screen in which each tab holds a LineMyFragment. The two fragments differ only
 * in their "type" argument, 0 for the left tab and 1 for the right. initUI reads the starting tab
 * from the intent's "type" extra and sets from to 1 before super.initUI runs. initData then
 * selects that tab and page.
 */
package com.pelvovel.logisticssky.ui.my.linemy;

import android.os.Bundle;

import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.base.BaseTabLayoutActivity;

/**
 * 常用地址（发货地址和收货地址）
 */
public class LineMy extends BaseTabLayoutActivity {

    /**
     * Index of the tab opened first; 0 unless the intent supplies another value.
     */
    private int type;
    private int from;

    @Override
    protected String initTitle() {
        return "常用地址";
    }

    @Override
    protected String leftFragmentName() {
        return "发货地址";
    }

    @Override
    protected String rightFragmentName() {
        return "收货地址";
    }

    @Override
    protected BaseFragment leftFragment() {
        LineMyFragment fragment = new LineMyFragment();
        Bundle bundle = new Bundle();
        // from is 0 unless initUI has already set it to 1.
        bundle.putInt("from", from);
        bundle.putInt("type", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseFragment rightFragment() {
        LineMyFragment fragment = new LineMyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {
        // type must be a valid tab index, 0 or 1, for getTabAt to return a tab.
        tab.getTabAt(type).select();
        viewPager.setCurrentItem(type);
    }

    @Override
    public void initUI() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            from = 1;
        }
        super.initUI();
    }
}
