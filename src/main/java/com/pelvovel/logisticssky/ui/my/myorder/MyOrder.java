/*
 * Configures a two-tab order screen through the hooks of BaseTabLayoutActivity. The title and both
 * tab labels are fixed strings. The left tab holds ReceiveOrderFragment and the right tab holds
 * SendOrderFragment, and each fragment gets an int "type" argument in its Bundle.
 */
package com.pelvovel.logisticssky.ui.my.myorder;

import android.os.Bundle;

import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.base.BaseTabLayoutActivity;

/**
 * 我的订单
 */
public class MyOrder extends BaseTabLayoutActivity {

    /**
     * 标题
     */
    @Override
    protected String initTitle() {
        return "我的订单";
    }

    /**
     * 左标题
     */
    @Override
    protected String leftFragmentName() {
        return "收单列表";
    }

    /**
     * 右标题
     */
    @Override
    protected String rightFragmentName() {
        return "发单列表";
    }

    /**
     * 左边fragment
     */
    @Override
    protected BaseFragment leftFragment() {
        ReceiveOrderFragment fragment = new ReceiveOrderFragment();
        Bundle bundle = new Bundle();
        // The left fragment gets type 0.
        bundle.putInt("type", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 右边fragment
     */
    @Override
    protected BaseFragment rightFragment() {
        SendOrderFragment fragment = new SendOrderFragment();
        Bundle bundle = new Bundle();
        // The right fragment gets type 1.
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Adds nothing to the parent's behaviour.
        super.initData();
    }

    @Override
    public void addListeners() {
        super.addListeners();
    }
}
