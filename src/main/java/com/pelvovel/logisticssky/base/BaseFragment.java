/*
 * Common fragment setup that inflates the layout from inflaterRootView, binds it with ButterKnife
 * and then calls initUI, initData and addListeners in that order, so subclasses can rely on bound
 * views in all three. The binding is released in onDestroyView.
 */
package com.pelvovel.logisticssky.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.ui.view.CityDialog;

public abstract class BaseFragment extends com.king.base.BaseFragment implements CityDialog.OnChangeAreasLisinter {
    Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.context = getActivity();
        this.container = container;
        rootView = inflater.inflate(inflaterRootView(), this.container, false);
        bind = ButterKnife.bind(this, rootView);
        // The page counter restarts at 1 each time the view is created.
        this.curPage = 1;
        initUI();
        initData();
        addListeners();
        if (rootView != null) {
            return rootView;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int inflaterRootView() {
        return R.layout.frag_base;
    }

    /**
     * 初始化界面
     */
    @Override
    public void initUI() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing bind after unbinding stops a later call from unbinding twice, which the
        // bindings reject with an exception.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }

    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {

    }
}
