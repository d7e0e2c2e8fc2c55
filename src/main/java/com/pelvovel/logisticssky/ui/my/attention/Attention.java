/*
 * Supplies the tab labels, screen title and two fragments that BaseTabLayoutActivity's overridden
 * hooks ask for. Both tabs host an AttentionFragment that differs only by its "type" argument: 0
 * for the left tab and 1 for the right.
 */
package com.pelvovel.logisticssky.ui.my.attention;

import android.os.Bundle;

import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.base.BaseTabLayoutActivity;

public class Attention extends BaseTabLayoutActivity {

    @Override
    protected String leftFragmentName() {
        return "物流公司";
    }

    @Override
    protected String rightFragmentName() {
        return "物流商家";
    }

    @Override
    protected BaseFragment leftFragment() {
        AttentionFragment fragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        // The fragment reads this value in initData. A type of 0 makes it request the company
        // list, and any nonzero value, such as the 1 set in rightFragment, switches it to the
        // business list URL.
        bundle.putInt("type",0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseFragment rightFragment() {
        AttentionFragment fragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String initTitle() {
        return "我的关注";
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }
}
