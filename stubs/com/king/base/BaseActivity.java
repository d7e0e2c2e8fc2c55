// Stand-in for KingBase (com.king.base), not served by the registry: the base activity the app's
// own base/BaseActivity extends. onCreate keeps the activity as context, then runs the
// subclass hooks in order: initUI(), initData(), addListeners().
package com.king.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        initUI();
        initData();
        addListeners();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    public abstract void initUI();

    public abstract void initData();

    public abstract void addListeners();
}
