/*
 * Hosts two InvoiceFragment pages in a ViewPager, one with type 1 for all requests and one with
 * type 0 for those awaiting approval, under a header of two tabs. Swiping moves the Indicator and
 * recolours the tab labels through MyPageChangeListener, while tapping a tab sets the page and the
 * colours directly. The right title text opens OpenInvoiceActivity, and the back image finishes
 * the screen.
 */
package com.pelvovel.logisticssky.ui.my.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseFragmentViewPagerAdapter;
import com.pelvovel.logisticssky.ui.view.Indicator;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.bar.XyySofia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票列表
 */
public class InvoiceListActivity extends FragmentActivity {
    @BindView(R.id.vp_order)
    ViewPager vp_order;

    @BindView(R.id.rl_all)
    RelativeLayout rl_all;

    @BindView(R.id.rl_to_audit)
    RelativeLayout rl_to_audit;





    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.tv_to_audit)
    TextView tv_to_audit;

    /**
     * The order of pages here fixes the indexes used by SwitchViewColor and the click handler: 0
     * is all requests, 1 is awaiting approval.
     */
    private List<Fragment> list = new ArrayList<>();

    /**
     * Tab labels in page order, indexed by page position in SwitchViewColor.
     */
    private TextView[] tv;

    int selectedTextColor;



    int defaultTextColor;

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.in_head_tab)
    Indicator head;

    @BindView(R.id.tv_right)
    TextView tv_right;





    /**
     * The layout must be set before ButterKnife.bind, and bind must run before initUI, which uses
     * the bound pager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_invoice_list);

        XyySofia
                .with(this)
                .statusBarDarkFont()
                .statusBarBackground(ContextCompat.getColor(this,R.color.white));

        ButterKnife.bind(this);

        initUI();
        super.onCreate(savedInstanceState);
    }

    private void initUI() {

        Bundle bundle = new Bundle();
        bundle.putInt("type",1);

        Bundle auditBundle = new Bundle();
        auditBundle.putInt("type",0);

        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(bundle);
        InvoiceFragment auditFragment = new InvoiceFragment();
        auditFragment.setArguments(auditBundle);

        list.add(fragment);
        list.add(auditFragment);


        vp_order.setAdapter(new BaseFragmentViewPagerAdapter(getSupportFragmentManager(), list));
        vp_order.setCurrentItem(0);//不写的话fragment不显示
        vp_order.setOnPageChangeListener(new MyPageChangeListener());
        // Keeps one page on each side alive, so with only two pages both fragments stay created
        // while the user switches between them.
        vp_order.setOffscreenPageLimit(1);

        tv = new TextView[]{findViewById(R.id.tv_all), findViewById(R.id.tv_to_audit)};

        defaultTextColor = getResources().getColor(R.color.txt_333);//未选中时的颜色
        selectedTextColor = getResources().getColor(R.color.bg_head);//选中后的颜色

        vp_order.setCurrentItem(0);//不写的话fragment不显示
        SwitchViewColor(0);//初始选中第一个标签

    }

    /**
     * Resets both labels to the default colour and then highlights the label at index, which must
     * be 0 or 1 for the two-entry tv array.
     */
    public void SwitchViewColor(int index) {//index当前页
        for (int i = 0; i < 2; i++) {
            tv[i].setTextColor(defaultTextColor);
        }
        tv[index].setTextColor(selectedTextColor);
    }




    class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Passes the page position and scroll fraction to the Indicator so it follows the
            // swipe.
            head.scroll(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {//页面选中时调用
            SwitchViewColor(position);//在这里调用上面那句的方法
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @OnClick({R.id.rl_all, R.id.rl_to_audit,R.id.img_back,R.id.tv_right})
    public void click(View view) {
        // The click is ignored when OneClickUtil.isFastClick() returns true.
        if (OneClickUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.img_back:finish();break;
            case R.id.rl_all:vp_order.setCurrentItem(0);SwitchViewColor(0);break;

            case R.id.rl_to_audit:vp_order.setCurrentItem(1);SwitchViewColor(1);break;

            case R.id.tv_right:startActivity(new Intent(this,OpenInvoiceActivity.class));break;


        }

    }
}
