/*
 * Shows the join-in page: an image banner above a two-page ViewPager of JoinItemFragment grids,
 * kept in step with a two-button RadioGroup. `initUI` binds the views and starts the banner.
 * `initData` builds the two child fragments and a PagerAdapter that shows each fragment's own view
 * as a page. `addListeners` links page changes and radio checks both ways. Both of those methods
 * use views bound in `initUI`, so `initUI` has to run first.
 */
package com.pelvovel.logisticssky.ui.join;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.vondear.rxtool.RxImageTool;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.NvVpAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.ui.view.GlideImageLoader;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;

public class JoinFragment extends BaseFragment {

    @BindView(R.id.rb_logistics)
    RadioButton rbLogistics;
    @BindView(R.id.rb_others)
    RadioButton rbOthers;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.vp_join)
    ViewPager vpJoin;
    /**
     * Released in `onDestroy`; it must be set by `initUI` before that point.
     */
    Unbinder unbinder;
    private SparseIntArray items;
    private List<Fragment> fragments;
    private Badge badge;
    private NvVpAdapter adapter;
    @BindView(R.id.banner)
    Banner banner;

    @Override
    public void initUI() {
        unbinder = ButterKnife.bind(this, rootView);
        // The banner is given drawable resource ids, not URLs, and the Glide-based loader draws
        // each one.
        banner.setImageLoader(new GlideImageLoader());
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.banner_ruzhu);
        list.add(R.drawable.banner_ruzhu2);
        banner.setImages(list)
                .setIndicatorGravity(6);
        // The dot indicator container is found inside the banner's own layout and raised 45dp from
        // the bottom; `dp2px` converts that to pixels for the screen density.
        LinearLayout linearlayout = banner.findViewById(R.id.circleIndicator);
//设置padding
        linearlayout.setPadding(0,0,0,RxImageTool.dp2px(45));
        banner.start();
    }

    @Override
    public void initData() {
        // Order defines the pages: index 0 gets type 0 (the logistics categories) and index 1 gets
        // type 1 (the merchant categories). This matches `rbLogistics` for page 0 and `rbOthers`
        // for page 1 in the listeners below.
        fragments = new ArrayList<>(2);
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        JoinItemFragment fragment = new JoinItemFragment();
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        JoinItemFragment fragment2 = new JoinItemFragment();
        bundle2.putInt("type", 0);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        fragments.add(fragment);
        vpJoin.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The returned page key is the fragment's root view itself, which is why
                // `isViewFromObject` can compare by identity.
                Fragment fragment = fragments.get(position);
                if (!fragment.isAdded()) { // 如果fragment还没有added
                    FragmentManager manager = getChildFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.add(fragment, fragment.getClass().getSimpleName());
                    ft.commit();
                    // Runs the add at once, so the fragment has created its view before
                    // `getView()` is read below; after a plain `commit` the add would still be
                    // pending.
                    manager.executePendingTransactions();
                }

                // `addView` rejects a view that already has a parent, so the view is attached only
                // when it is currently detached.
                if (fragment.getView().getParent() == null) {
                    container.addView(fragment.getView()); // 为viewpager增加布局
                }

                return fragment.getView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; the fragment stays added, so coming back to the page
                // reattaches the same view without recreating it.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        vpJoin.setCurrentItem(0);
    }

    @Override
    public int inflaterRootView() {
        return R.layout.join_fragment;
    }

    @Override
    public void addListeners() {
        vpJoin.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 checks `rbLogistics` and any other position checks `rbOthers`. The
                // check then fires the RadioGroup listener, which asks for the page already shown.
                if (position == 0) {
                    rbLogistics.setChecked(true);
                } else {
                    rbOthers.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id matching neither button leaves the pager where it is.
                if (checkedId == rbLogistics.getId()) {
                    vpJoin.setCurrentItem(0);
                } else if (checkedId == rbOthers.getId()) {
                    vpJoin.setCurrentItem(1);
                }
            }
        });
    }


    @OnClick({R.id.rb_logistics, R.id.rb_others})
    public void onViewClicked(View view) {
        // A tap too soon after the previous one returns early here; the RadioButton still toggles
        // by itself, and the RadioGroup listener still moves the pager.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rb_logistics:
                // Each case checks its own button and clears the other; the RadioGroup listener
                // turns the new check into a page change.
                rbLogistics.setChecked(true);
                rbOthers.setChecked(false);
                break;
            case R.id.rb_others:
                rbOthers.setChecked(true);
                rbLogistics.setChecked(false);
                break;
        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Must run once only, because the binding throws if it is unbound twice.
        unbinder.unbind();
    }
}
