/*
 * Shows five list pages in a swipeable pager, with a row of radio buttons that stays in step with
 * the current page. The pages are all AllFragment instances that differ only by a "status" value
 * from 0 to 4. Each page also gets the "fromType" value read from this fragment's own arguments.
 * initUI builds the pages and installs a hand-written PagerAdapter whose pages are the fragments'
 * root views. It then wires two-way sync: selecting a page re-applies fromType and status to that
 * page's fragment and checks its button, and checking a button moves the pager. onClick applies
 * the same button-to-page mapping and checks buttons itself.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SendAndCloseFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.vp_have_to_take)
    ViewPager viewPager;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rb_all)
    RadioButton rb_all;
    @BindView(R.id.rb_dqdyf)
    RadioButton rb_dqdyf;
    @BindView(R.id.rb_dzf)
    RadioButton rb_dzf;
    @BindView(R.id.rb_yzf)
    RadioButton rb_yzf;
    @BindView(R.id.rb_yqx)
    RadioButton rb_yqx;
    /**
     * Pages in position order; each page's index equals the status it was given, so list.get(n) is
     * the page for position n and status n.
     */
    private List<Fragment> list= new ArrayList<>();
    /**
     * Copied once from the arguments in initUI and passed unchanged to every page.
     */
    private int fromType;

    @Override
    public void initData() {

    }

    /**
     * Runs after the views are bound, since viewPager and rg are used directly here.
     */
    @Override
    public void initUI() {
        // Bundle.getInt yields 0 when the key is absent, so fromType then defaults to 0.
        fromType = getArguments().getInt("fromType");
        // Each page gets its own Bundle; only "status" differs between them (0 through 4).
        Bundle bundle0 = new Bundle();
        bundle0.putInt("status",0);
        bundle0.putInt("fromType",fromType);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("status",1);
        bundle1.putInt("fromType",fromType);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("status",2);
        bundle2.putInt("fromType",fromType);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("status",3);
        bundle3.putInt("fromType",fromType);
        Bundle bundle4 = new Bundle();
        bundle4.putInt("status",4);
        bundle4.putInt("fromType",fromType);

        //全部
        AllFragment all = new AllFragment();
        all.setArguments(bundle0);
        AllFragment dqdyf = new AllFragment();
        dqdyf.setArguments(bundle1);
        AllFragment dzf = new AllFragment();
        dzf.setArguments(bundle2);
        AllFragment yzf = new AllFragment();
        yzf.setArguments(bundle3);
        AllFragment yqx = new AllFragment();
        yqx.setArguments(bundle4);
        list.add(all);
        list.add(dqdyf);
        list.add(dzf);
        list.add(yzf);
        list.add(yqx);
        // The pager's items are the fragments' root views, not the fragments themselves, so the
        // adapter manages the fragment lifecycle by hand.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                Fragment fragment = list.get(position);

                // The first time a position is built, its fragment is added without a container
                // view, under the class's simple name, which is the same tag for all five.
                if (!fragment.isAdded()) {
                    //开启事务并提交
                    FragmentManager fm = getFragmentManager();
                    // executePendingTransactions makes the add happen now, so the fragment's view
                    // exists before getView() is read below.
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(fragment, fragment.getClass().getSimpleName());
                    transaction.commit();

                    //强制执行
                    fm.executePendingTransactions();
                }

                // A view still attached to the container keeps its parent and is not added twice;
                // after destroyItem detaches it, its parent is null and it is re-attached.
                if (fragment.getView().getParent() == null) {
                    container.addView(fragment.getView());
                }

                // The returned view is the page key that isViewFromObject matches by identity and
                // destroyItem later receives.
                return fragment.getView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only the view is detached; the fragment stays added, so a later instantiateItem
                // reuses it and its view.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        viewPager.setCurrentItem(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, swiping to position 2 re-applies fromType and status 2 to the third
                // fragment and checks rb_dzf. A position outside 0 to 4 changes nothing.
                if (position == 0){
                    ((AllFragment)list.get(position)).setFromType(fromType);
                    ((AllFragment)list.get(position)).setStatus(0);
                    rb_all.setChecked(true);
                }else if (position == 1){
                    ((AllFragment)list.get(position)).setFromType(fromType);
                    ((AllFragment)list.get(position)).setStatus(1);
                    rb_dqdyf.setChecked(true);
                }else if (position == 2){
                    ((AllFragment)list.get(position)).setFromType(fromType);
                    ((AllFragment)list.get(position)).setStatus(2);
                    rb_dzf.setChecked(true);
                }else if (position == 3){
                    ((AllFragment)list.get(position)).setFromType(fromType);
                    ((AllFragment)list.get(position)).setStatus(3);
                    rb_yzf.setChecked(true);
                }else if (position == 4){
                    ((AllFragment)list.get(position)).setFromType(fromType);
                    ((AllFragment)list.get(position)).setStatus(4);
                    rb_yqx.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to its page: rb_all to 0, rb_dqdyf to 1, rb_dzf to
                // 2, rb_yzf to 3, rb_yqx to 4. An unknown id leaves the pager where it is.
                if (checkedId == rb_all.getId()) {
                    viewPager.setCurrentItem(0);
                }else if (checkedId == rb_dqdyf.getId()){
                    viewPager.setCurrentItem(1);
                }else if (checkedId == rb_dzf.getId()){
                    viewPager.setCurrentItem(2);
                }else if (checkedId == rb_yzf.getId()){
                    viewPager.setCurrentItem(3);
                }else if (checkedId == rb_yqx.getId()){
                    viewPager.setCurrentItem(4);
                }
            }
        });
    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflaterRootView() {
        // This layout must contain every id bound by the fields above.
        return R.layout.frg_courier_send_and_close;
    }

    @Override
    public void onClick(View v) {
        // Uses the same mapping as onPageSelected, but sets every button's checked state
        // explicitly instead of relying on the RadioGroup. It does not move the pager itself.
        switch (v.getId()) {
            case R.id.rb_all:
                ((AllFragment)list.get(0)).setFromType(fromType);
                ((AllFragment)list.get(0)).setStatus(0);
                rb_all.setChecked(true);
                rb_dqdyf.setChecked(false);
                rb_dzf.setChecked(false);
                rb_yzf.setChecked(false);
                rb_yqx.setChecked(false);
                break;
            case R.id.rb_dqdyf:
                ((AllFragment)list.get(1)).setFromType(fromType);
                ((AllFragment)list.get(1)).setStatus(1);
                rb_all.setChecked(false);
                rb_dqdyf.setChecked(true);
                rb_dzf.setChecked(false);
                rb_yzf.setChecked(false);
                rb_yqx.setChecked(false);
                break;
            case R.id.rb_dzf:
                ((AllFragment)list.get(2)).setFromType(fromType);
                ((AllFragment)list.get(2)).setStatus(2);
                rb_all.setChecked(false);
                rb_dqdyf.setChecked(false);
                rb_dzf.setChecked(true);
                rb_yzf.setChecked(false);
                rb_yqx.setChecked(false);
                break;
            case R.id.rb_yzf:
                ((AllFragment)list.get(3)).setFromType(fromType);
                ((AllFragment)list.get(3)).setStatus(3);
                rb_all.setChecked(false);
                rb_dqdyf.setChecked(false);
                rb_dzf.setChecked(false);
                rb_yzf.setChecked(true);
                rb_yqx.setChecked(false);
                break;
            case R.id.rb_yqx:
                ((AllFragment)list.get(4)).setFromType(fromType);
                ((AllFragment)list.get(4)).setStatus(4);
                rb_all.setChecked(false);
                rb_dqdyf.setChecked(false);
                rb_dzf.setChecked(false);
                rb_yzf.setChecked(false);
                rb_yqx.setChecked(true);
                break;
            default:
                break;

        }
    }
}
