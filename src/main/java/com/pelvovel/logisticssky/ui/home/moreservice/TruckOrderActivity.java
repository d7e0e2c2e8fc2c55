/*
 * Shows a vehicle order list as two TruckFragment pages in a ViewPager: page 0 gets status 0 (in
 * progress) and page 1 gets status 1 (ended). A radio group above the pager stays in step with it
 * in both directions. Selecting a page checks the matching button and calls setFromType on that
 * fragment, and checking a button moves the pager. The adapter adds each fragment to the fragment
 * manager without a container and then places the fragment's view into the pager itself.
 */
package com.pelvovel.logisticssky.ui.home.moreservice;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆订单
 */

public class TruckOrderActivity extends BaseActivity {
    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_jxz)
    RadioButton rb_jxz;

    @BindView(R.id.rb_finish)
    RadioButton rb_finish;
    /**
     * Page order is fixed: index 0 is the in-progress fragment and index 1 the ended one, matching
     * both listeners below.
     */
    private List<Fragment> list = new ArrayList<>();


    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        Bundle b1 = new Bundle();//进行中
        b1.putInt("status", 0);
        Bundle b2 = new Bundle();//结束
        b2.putInt("status", 1);

        TruckFragment truckFragment1 = new TruckFragment();
        truckFragment1.setArguments(b1);

        TruckFragment truckFragment2 = new TruckFragment();
        truckFragment2.setArguments(b2);

        list.add(truckFragment1);
        list.add(truckFragment2);


        vp.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the fragment's view as the page key, so a page matches
                // only its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                Fragment fragment = list.get(position);
                if (!fragment.isAdded()) {
                    // 由于是动态的add到容器中,所以必须要以下代码,否则ViewPager无法更新
                    // 开启Fragment事务
                    FragmentTransaction transaction= getSupportFragmentManager().beginTransaction();
                    // The fragment is added under its simple class name with no container id. Both
                    // pages share the same tag, and neither view is placed by the manager.
                    transaction.add(fragment,fragment.getClass().getSimpleName());
                    transaction.commit();
                    // The commit only schedules the add; running it now creates the fragment's
                    // view so that getView() below is non-null.
                    getSupportFragmentManager().executePendingTransactions();
                }
                // A view removed by destroyItem has no parent and is put back. A view still
                // attached is left alone, which avoids adding a child that already has a parent.
                if (fragment.getView().getParent() == null) {
                    container.addView(fragment.getView()); // 为viewpager增加布局
                }
                return fragment.getView();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only the view leaves the pager; the fragment stays added, so the view is reused
                // the next time this page is needed.
                container.removeView((View) object);
            }
        });
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Checking the radio button here fires the group listener, which sets the pager to
                // the page it is already on.
                if (position == 0) {
                    TruckFragment orderFragment1 = (TruckFragment) list.get(position);
                    orderFragment1.setFromType(0);
                    rb_jxz.setChecked(true);
                } else if (position == 1) {
                    TruckFragment orderFragment1 = (TruckFragment) list.get(position);
                    orderFragment1.setFromType(1);
                    rb_finish.setChecked(true);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buttons are matched by view id; the two cases map to pages 0 and 1 in the same
                // order as `list`.
                if (checkedId == rb_jxz.getId()) {//进行中
                    vp.setCurrentItem(0);

                } else if (checkedId == rb_finish.getId()) {//结束
                    vp.setCurrentItem(1);

                }
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    protected int initRootView() {
        return R.layout.act_truck_order;
    }

    @Override
    public void initData() {


    }





}
