/*
 * ENTRIES pairs each view id with the screen it opens. initUI attaches one click listener per
 * entry. Each listener checks MyApp.user only when it is clicked, so logging in or out takes
 * effect without rebinding. The name line is redrawn in onResume and whenever the fragment becomes
 * visible again.
 */
package com.pelvovel.logisticssky.ui.my;

import android.content.Intent;
import android.widget.TextView;

import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.ui.home.courier.CourierOrderActivity;
import com.pelvovel.logisticssky.ui.home.express.ExpressOrderListActivity;
import com.pelvovel.logisticssky.ui.home.insurance.InsuranceListActivity;
import com.pelvovel.logisticssky.ui.home.luckydraw.LuckyDrawActivity;
import com.pelvovel.logisticssky.ui.home.marketact.LimitActMyOrderActivity;
import com.pelvovel.logisticssky.ui.home.marketact.SpellCarMyOrderActivity;
import com.pelvovel.logisticssky.ui.home.moreservice.TruckOrderActivity;
import com.pelvovel.logisticssky.ui.home.thetender.SourcesListActivity;
import com.pelvovel.logisticssky.ui.home.thetender.TheTenderListActivity;
import com.pelvovel.logisticssky.ui.my.attention.Attention;
import com.pelvovel.logisticssky.ui.my.coupon.CouponActivity;
import com.pelvovel.logisticssky.ui.my.fans.FansListActivity;
import com.pelvovel.logisticssky.ui.my.invoice.InvoiceListActivity;
import com.pelvovel.logisticssky.ui.my.linemy.LineMy;
import com.pelvovel.logisticssky.ui.my.myorder.MyOrder;
import com.pelvovel.logisticssky.ui.my.sales.SalesActivity;
import com.pelvovel.logisticssky.ui.my.services.Services;
import com.pelvovel.logisticssky.ui.my.setting.SettingActivity;
import com.pelvovel.logisticssky.ui.my.setting.UpdataUserInfo;
import com.pelvovel.logisticssky.ui.my.wallet.MyWalletActivity;
import com.pelvovel.logisticssky.utils.LoginUtil;

/**
 * The my tab: the user's name and one entry for each of the user's own screens. Logged out, an
 * entry leads to the login instead.
 */
public class MyFragment extends BaseFragment {

    /**
     * Each row is {view id, Activity class}. initUI reads them with casts, so a row of the wrong
     * shape throws a ClassCastException when initUI runs. Each id must exist in frag_my;
     * findViewById returns null for a missing id, and setting its listener would throw.
     */
    private static final Object[][] ENTRIES = {
            {R.id.tv_my_setting, SettingActivity.class},
            {R.id.tv_my_info, UpdataUserInfo.class},
            {R.id.tv_my_order, MyOrder.class},
            {R.id.tv_my_wallet, MyWalletActivity.class},
            {R.id.tv_my_invoice, InvoiceListActivity.class},
            {R.id.tv_my_coupon, CouponActivity.class},
            {R.id.tv_my_attention, Attention.class},
            {R.id.tv_my_fans, FansListActivity.class},
            {R.id.tv_my_sales, SalesActivity.class},
            {R.id.tv_my_services, Services.class},
            {R.id.tv_my_promote, MyPromoteActivity.class},
            {R.id.tv_my_line, LineMy.class},
            {R.id.tv_my_tender, TheTenderListActivity.class},
            {R.id.tv_my_sources, SourcesListActivity.class},
            {R.id.tv_my_truck_order, TruckOrderActivity.class},
            {R.id.tv_my_limit_order, LimitActMyOrderActivity.class},
            {R.id.tv_my_spell_order, SpellCarMyOrderActivity.class},
            {R.id.tv_my_insurance, InsuranceListActivity.class},
            {R.id.tv_my_courier_order, CourierOrderActivity.class},
            {R.id.tv_my_express_order, ExpressOrderListActivity.class},
            {R.id.tv_my_integral, LuckyDrawActivity.class},
    };

    private TextView tvName;

    @Override
    public int inflaterRootView() {
        return R.layout.frag_my;
    }

    @Override
    public void initUI() {
        tvName = rootView.findViewById(R.id.tv_my_name);
        // Tapping the name always hands over to LoginUtil.isLogin, whether or not the user is
        // logged in.
        tvName.setOnClickListener(v -> LoginUtil.getInstance().isLogin(getActivity()));
        for (Object[] entry : ENTRIES) {
            // The class is copied into a final local for each entry, so each lambda opens its own
            // screen.
            final Class<?> screen = (Class<?>) entry[1];
            rootView.findViewById((Integer) entry[0]).setOnClickListener(v -> {
                // MyApp.user is read at click time. A user logged out after initUI is still sent
                // to the login instead of the screen.
                if (MyApp.user == null) {
                    LoginUtil.getInstance().isLogin(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), screen));
                }
            });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The name is redrawn when the tab is shown again without onResume being called.
            showUser();
        }
    }

    private void showUser() {
        if (MyApp.user == null) {
            tvName.setText(R.string.my_login);
        } else {
            // Nickname and phone are joined by two spaces; for example "A" and "123" show as "A
            // 123".
            tvName.setText(MyApp.user.getData().getNickname() + "  " + MyApp.user.getData().getPhone());
        }
    }
}
