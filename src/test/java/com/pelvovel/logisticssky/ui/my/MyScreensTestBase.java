package com.pelvovel.logisticssky.ui.my;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvovel.logisticssky.ui.my.setting.AccountTestBase;

import org.junit.Before;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The account tests' base with a logged-in user and rows of the lists the my-tab screens show. */
public abstract class MyScreensTestBase extends AccountTestBase {

    @Before
    public void loggedIn() {
        login();
    }

    protected View row(Activity a, int listId, int n) throws Exception {
        return row((RecyclerView) a.findViewById(listId), n);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The last request of that method whose path ends with path, waiting for it to come. */
    protected Backend.Received request(String method, String path) throws Exception {
        Backend.Received[] found = new Backend.Received[1];
        server.await(() -> {
            for (Backend.Received r : server.requests()) {
                if (r.method.equals(method) && r.path.endsWith(path)) {
                    found[0] = r;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The list of the second tab of a two-tab screen (the first is a.findViewById(id)). */
    protected static RecyclerView secondList(Activity a, int id) {
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        return (RecyclerView) found.get(1);
    }

    private static void collect(View v, int id, List<View> found) {
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }
}
