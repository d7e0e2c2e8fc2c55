/*
 * Builds a screen with a title bar and a two-page pager from five abstract hooks: the title, two
 * tab names and two fragments. initUI looks up the title bar, TabLayout and ViewPager, sets the
 * title, and makes the back icon close the activity. It then pairs the fragments and names by
 * index in a BaseFragmentViewPagerAdapter and links the tabs to the pager, so the names become the
 * tab labels.
 */
package com.pelvovel.logisticssky.base;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvovel.logisticssky.R;

import java.util.Arrays;
import java.util.List;

/**
 * Screen with a title and two fragment tabs (TabLayout over a ViewPager). Subclasses give the
 * title, the two fragments and their tab names.
 */
public abstract class BaseTabLayoutActivity extends BaseActivity {
    protected BaseTitle rxtitle;
    protected TabLayout tab;
    protected ViewPager viewPager;

    @Override
    protected int initRootView() {
        return R.layout.base_tab_layout_activity;
    }

    @Override
    public void initUI() {
        rxtitle = findViewById(R.id.rxtitle);
        tab = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
        rxtitle.setTitle(initTitle());
        rxtitle.setLeftFinish(this);

        // Left is page 0 and right is page 1, and the names must match the fragments by index
        // because the adapter reads titles by position.
        List<Fragment> fragments = Arrays.asList(leftFragment(), rightFragment());
        List<String> names = Arrays.asList(leftFragmentName(), rightFragmentName());
        viewPager.setAdapter(new BaseFragmentViewPagerAdapter(getSupportFragmentManager(), fragments, names));
        // setupWithViewPager runs after setAdapter, so the tabs are built from the adapter's page
        // titles.
        tab.setupWithViewPager(viewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    protected abstract String initTitle();

    protected abstract String leftFragmentName();

    protected abstract String rightFragmentName();

    protected abstract BaseFragment leftFragment();

    protected abstract BaseFragment rightFragment();
}
