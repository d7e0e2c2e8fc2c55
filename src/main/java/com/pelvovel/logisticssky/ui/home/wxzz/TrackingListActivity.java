/*
 * Supplies the two tabs of the tracking list to BaseTabLayoutActivity. Both tabs are
 * TrackingFragment instances, told apart by the "type" argument: 0 for the left tab with its time
 * filter, and 1 for the right tab, which always requests with an empty time.
 */
package com.pelvovel.logisticssky.ui.home.wxzz;

import android.os.Bundle;

import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.base.BaseTabLayoutActivity;

/**
 * 跟踪列表
 */

public class TrackingListActivity extends BaseTabLayoutActivity {

    @Override
    protected BaseFragment leftFragment() {
        TrackingFragment fragment = new TrackingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseFragment rightFragment() {
        TrackingFragment fragment = new TrackingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String initTitle() {
        return "追踪列表";
    }

    @Override
    protected String leftFragmentName() {
        return "2018年8月";
    }

    @Override
    protected String rightFragmentName() {
        return "全部订单";
    }
}
