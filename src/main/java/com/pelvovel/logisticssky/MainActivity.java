/*
 * Shows one of four tab fragments, chosen by a RadioGroup, and keeps each fragment in the tabs
 * array and in the fragment manager under the tag "tab" plus its index. onCreate runs MyApp.init()
 * first when MyApp.iwxapi is still null. initUI wires the group and opens tab 0. initData asks for
 * location and audio permissions with request code 1 and starts an update check. showTab hides
 * every other known tab, then either adds the chosen fragment once or shows it again, so a tab
 * keeps its state across switches.
 */
package com.pelvovel.logisticssky;

import android.Manifest;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.ui.home.HomeFragment;
import com.pelvovel.logisticssky.ui.join.NewJoinFragment;
import com.pelvovel.logisticssky.ui.message.ConversationFragment;
import com.pelvovel.logisticssky.ui.my.MyFragment;
import com.pelvovel.logisticssky.update.UpdateManager;

/**
 * The host after the splash screen: the home, messages, join and my tabs. Activity and permission
 * results go through super, so the fragments that asked for them receive them.
 */
public class MainActivity extends BaseActivity {

    /**
     * One slot per tab index 0 to 3; a null slot means this activity has not yet found or created
     * that fragment.
     */
    private final Fragment[] tabs = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first showTab(0) in initUI is not skipped as a repeat.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A push notification can open this screen without the splash screen, which runs init().
        if (MyApp.iwxapi == null) {
            MyApp.init();
        }
        // The init check comes before super.onCreate, so init() has run before the base class's
        // own setup.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initRootView() {
        return R.layout.activity_main;
    }

    @Override
    public void initUI() {
        RadioGroup group = findViewById(R.id.rg_main);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            if (checkedId == R.id.rb_home) {
                showTab(0);
            } else if (checkedId == R.id.rb_message) {
                showTab(1);
            } else if (checkedId == R.id.rb_join) {
                showTab(2);
            } else if (checkedId == R.id.rb_my) {
                showTab(3);
            }
        });
        showTab(0);
    }

    @Override
    public void initData() {
        // HomeFragment checks these before it locates the user and records a voice request.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.RECORD_AUDIO}, 1);
        new UpdateManager(this).checkUpdate();
    }

    @Override
    public void addListeners() {

    }

    /**
     * Tapping the tab that is already shown does nothing and builds no transaction.
     */
    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == null) {
                // After the activity is recreated, the fragment manager may already hold these
                // tags, so looking them up first keeps a second copy of a tab from being added.
                tabs[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (i != index && tabs[i] != null) {
                transaction.hide(tabs[i]);
            }
        }
        if (tabs[index] == null) {
            // Index 0 builds home, 1 conversations, 2 join, and any other index the my tab.
            tabs[index] = index == 0 ? new HomeFragment() : index == 1 ? new ConversationFragment()
                    : index == 2 ? new NewJoinFragment() : new MyFragment();
            transaction.add(R.id.fl_main, tabs[index], "tab" + index);
        } else {
            transaction.show(tabs[index]);
        }
        // commitNow applies the hide, show and add at once, so current and the visible fragment
        // agree before the next tap.
        transaction.commitNow();
        current = index;
    }
}
