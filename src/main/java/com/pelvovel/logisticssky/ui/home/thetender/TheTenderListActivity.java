/*
 * Hosts four list fragments, one for each status from 0 to 3, in a pager whose pages are the
 * fragments' own views, with a radio group kept in step with the current page. initUI builds the
 * fragments and the pager. Swiping checks the matching radio button and resets that fragment's
 * status, and checking a radio button moves the pager. The pager adapter adds each fragment to the
 * fragment manager on first use and runs that at once, so its view exists before it goes into the
 * pager. After a restore, fragments the system brought back are removed in favour of the new ones
 * in list.
 */
package com.pelvovel.logisticssky.ui.home.thetender;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.utils.bar.XyySofia;

import java.util.ArrayList;
import java.util.List;

/***
 * 我的投标
 */
public class TheTenderListActivity extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.rb_all)
    RadioButton rb_all;
    @BindView(R.id.rb_dcl)
    RadioButton rb_dcl;
    @BindView(R.id.rb_zbz)
    RadioButton rb_zbz;
    @BindView(R.id.rb_yjb)
    RadioButton rb_yjb;
    @BindView(R.id.vp_order)
    ViewPager vp;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_get_integral)
    TextView tv_get_integral;
    /**
     * Pages in order; each fragment's index equals the status it was created with.
     */
    private List<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initUI runs before super.onCreate, so list holds new fragments before the fragment
        // manager brings back any saved ones, and the loop below can tell the two apart.
        setContentView(R.layout.act_the_tender);
        XyySofia.with(this).statusBarDarkFont().statusBarBackground(ContextCompat.getColor(this, R.color.white));
        ButterKnife.bind(this);
        initUI();
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Pages restored from saved state are replaced by the ones in list, so drop them.
            FragmentTransaction restoredFt = getSupportFragmentManager().beginTransaction();
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                // Removes only TheTenderFragment instances that are not in list, so any other
                // restored fragments stay.
                if (f instanceof TheTenderFragment && !list.contains(f)) {
                    restoredFt.remove(f);
                }
            }
            // commitNow applies the removal at once, before the pager can add the new fragments.
            restoredFt.commitNow();
        }
    }

    private void initUI() {
        img_back.setOnClickListener(this);
        tv_send.setOnClickListener(this);
        tv_get_integral.setOnClickListener(this);
        // Each fragment reads its status from the "status" argument in initData.
        Bundle bundle0 = new Bundle();
        bundle0.putInt("status", 0);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("status", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("status", 2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("status", 3);
        TheTenderFragment fragment1 = new TheTenderFragment();// 全部
        fragment1.setArguments(bundle0);
        TheTenderFragment fragment2 = new TheTenderFragment();// 待处理
        fragment2.setArguments(bundle1);
        TheTenderFragment fragment3 = new TheTenderFragment();
        fragment3.setArguments(bundle2);
        TheTenderFragment fragment4 = new TheTenderFragment();
        fragment4.setArguments(bundle3);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        vp.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment frg = list.get(position);
                if (!frg.isAdded()) {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(frg, frg.getClass().getSimpleName());
                    ft.commit();
                    // executePendingTransactions runs the add at once, so getView below returns
                    // the created view; after a plain commit it would still be null.
                    fm.executePendingTransactions();
                }

                // Adding a view that already has a parent throws, so the view is attached only
                // when it has none.
                if (frg.getView().getParent() == null) {
                    container.addView(frg.getView());// 为viewpager增加布局
                }

                return frg.getView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes only the view; the fragment stays added and keeps its state, so
                // instantiateItem can attach the view again later.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        });
        // The pager starts on page 0.
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Selecting page i sets fragment i's status to i, which reloads it from the first
                // page, and checks the matching radio button. Checking that button fires the group
                // listener, which calls setCurrentItem with the same index and so leaves the
                // current page as it is.
                if (i == 0) {
                    ((TheTenderFragment) list.get(i)).setStatus(0);
                    rb_all.setChecked(true);
                } else if (i == 1) {
                    ((TheTenderFragment) list.get(i)).setStatus(1);
                    rb_dcl.setChecked(true);
                } else if (i == 2) {
                    ((TheTenderFragment) list.get(i)).setStatus(2);
                    rb_zbz.setChecked(true);
                } else if (i == 3) {
                    ((TheTenderFragment) list.get(i)).setStatus(3);
                    rb_yjb.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to its page index; this order must match the order
                // of list.
                if (checkedId == rb_all.getId()) {
                    vp.setCurrentItem(0);
                } else if (checkedId == rb_dcl.getId()) {
                    vp.setCurrentItem(1);
                } else if (checkedId == rb_zbz.getId()) {
                    vp.setCurrentItem(2);
                } else if (checkedId == rb_yjb.getId()) {
                    vp.setCurrentItem(3);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        // initUI sets this listener on the back image, the send text and the integral text.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_all://全部
                ((TheTenderFragment) list.get(0)).setStatus(0);
                rb_all.setChecked(true);
                rb_dcl.setChecked(false);
                rb_zbz.setChecked(false);
                rb_yjb.setChecked(false);
                break;
            case R.id.rb_dqdyf://待处理
                ((TheTenderFragment) list.get(1)).setStatus(1);
                rb_all.setChecked(false);
                rb_dcl.setChecked(true);
                rb_zbz.setChecked(false);
                rb_yjb.setChecked(false);
                break;
            case R.id.rb_dzf://投标中
                ((TheTenderFragment) list.get(2)).setStatus(2);
                rb_all.setChecked(false);
                rb_dcl.setChecked(false);
                rb_zbz.setChecked(true);
                rb_yjb.setChecked(false);
                break;
            case R.id.rb_yzf://已结标
                ((TheTenderFragment) list.get(3)).setStatus(3);
                rb_all.setChecked(false);
                rb_dcl.setChecked(false);
                rb_zbz.setChecked(false);
                rb_yjb.setChecked(true);
                break;
            case R.id.tv_send://发布货源
                // Opens the same publish screen as the fragment's button.
                startActivity(new Intent(this, TheTenderSendOrderActivity.class));
                break;
            case R.id.tv_get_integral:
                // Hides the view on tap; nothing in this activity makes it visible again.
                tv_get_integral.setVisibility(View.GONE);
                break;
        }
    }
}
