/*
 * Common activity setup: it binds the layout named by initRootView, applies a dark-font status bar
 * on a white background and creates a PermissionUtils for subclasses. It also answers the
 * area-change callback with an empty body, so subclasses override it only when they need it.
 */
package com.pelvovel.logisticssky.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.entity.bean.areas.AreasBean;
import com.pelvovel.logisticssky.ui.view.CityDialog;
import com.pelvovel.logisticssky.utils.PermissionUtils;
import com.pelvovel.logisticssky.utils.bar.XyySofia;

public abstract class BaseActivity extends com.king.base.BaseActivity implements CityDialog.OnChangeAreasLisinter {
    protected PermissionUtils permissionUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(initRootView());
        ButterKnife.bind(this);

        XyySofia.with(this)
                .statusBarDarkFont()
                .statusBarBackground(ContextCompat.getColor(this, R.color.white));

        permissionUtils = new PermissionUtils(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A default Configuration is applied on every call, so values such as font scale stay at
        // their defaults whatever the system settings are.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected abstract int initRootView();

    @Override
    public void areasChange(int provinceId, int cityId, int areaId, String areaName, int formType, AreasBean areasBean) {

    }
}
