package com.pelvovel.logisticssky.ui.home;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelvovel.logisticssky.AppTestBase;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.my.user.User;

import org.junit.Before;

/** A logged-in user and the finger taps the home-tab tests add to the shared steps. */
public abstract class HomeTestBase extends AppTestBase {

    @Before
    public void login() {
        MyApp.user = JSON.parseObject("{\"errno\":0,\"data\":{\"userid\":5,\"token\":\"tok5\",\"phone\":\"13800000000\"}}", User.class);
    }

    /** A finger tap on row n, for lists whose clicks come from a touch listener. */
    protected void touch(RecyclerView list, int n) throws Exception {
        View row = row(list, n);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
