// Stand-in for KingBase (com.king.base), not served by the registry: the base fragment the app's
// own base/BaseFragment extends. onCreateView inflates inflaterRootView() as rootView, then runs
// the subclass hooks in order: initUI(), initData(), addListeners().
package com.king.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected Context context;

    protected ViewGroup container;

    protected View rootView;

    protected int curPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.context = getActivity();
        this.container = container;
        rootView = inflater.inflate(inflaterRootView(), container, false);
        initUI();
        initData();
        addListeners();
        return rootView;
    }

    public Intent getIntent() {
        return getActivity().getIntent();
    }

    public void setResult(int resultCode, Intent data) {
        getActivity().setResult(resultCode, data);
    }

    public void finish() {
        getActivity().finish();
    }

    public View inflate(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public abstract int inflaterRootView();

    public abstract void initUI();

    public abstract void initData();

    public abstract void addListeners();
}
