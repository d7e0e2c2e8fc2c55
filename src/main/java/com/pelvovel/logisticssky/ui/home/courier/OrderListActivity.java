/*
 * Shows a courier's orders as three swipeable pages under three tab labels. The pager adapter
 * hands out the root views of three fragments: two SendAndCloseFragment instances and one
 * YjFragment, given a "fromType" argument of 1, 2 and 3 by page. A tab click and a page swipe end
 * in the same state: the matching page is shown, fromType equals the index plus one, and the
 * chosen label is drawn at 16sp bold while the others are at 14sp normal.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvovel.logisticssky.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends FragmentActivity implements View.OnClickListener {
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_ji)
    TextView tv_ji;
    @BindView(R.id.tv_shou)
    TextView tv_shou;
    @BindView(R.id.tv_yj)
    TextView tv_yj;
    @BindView(R.id.vp_order)
    ViewPager vp_order;


    /**
     * Element i backs page i. initUI fills it once and the adapter never adds or removes entries,
     * so the page count stays at three.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Holds the page index plus one after a tab click or page change. It stays 0 until the first
     * of these, because the initial setCurrentItem(0) runs before the page listener is attached.
     */
    private int fromType;//1:寄件方 2 收件方 3 预解单
    private int status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set and the views are bound before initUI, which uses the bound fields
        // straight away.
        setContentView(R.layout.act_courier_order_list);
        ButterKnife.bind(this);
        initUI();
        super.onCreate(savedInstanceState);
    }

    private void initUI() {
        // Page 0 gets fromType 1, page 1 gets 2 and page 2 gets 3, the same values the activity
        // field takes for those pages.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("fromType",1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("fromType",2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("fromType",3);

        SendAndCloseFragment fragment1=new SendAndCloseFragment();
        fragment1.setArguments(bundle1);
        SendAndCloseFragment fragment2=new SendAndCloseFragment();
        fragment2.setArguments(bundle2);
        YjFragment fragment3=new YjFragment();
        fragment3.setArguments(bundle3);

        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);

        img_back.setOnClickListener(this);
        tv_ji.setOnClickListener(this);
        tv_shou.setOnClickListener(this);
        tv_yj.setOnClickListener(this);
        vp_order.setAdapter(new PagerAdapter() {//适配器
            @Override
            public int getCount() {
                return list.size();
            }
            //初始化页面
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Fragments are reused across calls: a page that was destroyed and then shown
                // again finds its fragment already added and only reattaches the view.
                Fragment fragment = list.get(position);
                if (!fragment.isAdded()) {
                    //获取FragmentManager
                    FragmentManager fragmentManager =getSupportFragmentManager();
                    //获取事物
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The fragment is added with a tag but no container id, and the first two
                    // pages share the tag SendAndCloseFragment because the tag is the simple class
                    // name. The transaction is executed at once below, so the view exists before
                    // getView() is read.
                    transaction.add(fragment,fragment.getClass().getSimpleName());
                    //提交
                    transaction.commit();
                    //执行
                    fragmentManager.executePendingTransactions();
                }
                // Skips a view that already has a parent, since adding a view with a parent
                // throws.
                if (fragment.getView().getParent() == null) {
                    container.addView(fragment.getView());
                }
                // The fragment's view itself is the page key, which is why isViewFromObject
                // compares by identity.
                return fragment.getView();
            }
            //销毁页面
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only the view is detached; the fragment stays added to the FragmentManager until
                // the page is shown again.
                container.removeView((View)object);
            }
            //View是否来自动Object
            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view==object;
            }
        });
        // Page 0 is already current for a fresh adapter and no listener is attached yet, so no
        // onPageSelected fires here.
        vp_order.setCurrentItem(0);
        vp_order.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, position 1 gives fromType 2, tv_shou at 16sp bold, and tv_ji and
                // tv_yj at 14sp normal.
                if (position==0) {
                    fromType = 1;
                    tv_ji.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tv_shou.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tv_yj.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tv_ji.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_shou.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_yj.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }else if(position==1){
                    fromType = 2;
                    tv_ji.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tv_shou.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tv_yj.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tv_ji.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_shou.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_yj.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }else{
                    // Reached for position 2, the last of the three pages.
                    fromType = 3;
                    tv_ji.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tv_shou.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                    tv_yj.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    tv_ji.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_shou.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tv_yj.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each tab case changes the page and then styles the labels itself. When the page actually
        // changes, onPageSelected applies the same styling again; when the page is already
        // current, only this code runs.
        switch(v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ji:
                fromType = 1;
                vp_order.setCurrentItem(0);
                tv_ji.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv_shou.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                tv_yj.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                tv_ji.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_shou.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_yj.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.tv_shou:
                fromType = 2;
                vp_order.setCurrentItem(1);
                tv_ji.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                tv_shou.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv_yj.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                tv_ji.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_shou.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_yj.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.tv_yj:
                fromType = 3;
                vp_order.setCurrentItem(2);
                tv_ji.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                tv_shou.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                tv_yj.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                tv_ji.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_shou.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_yj.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }

}
