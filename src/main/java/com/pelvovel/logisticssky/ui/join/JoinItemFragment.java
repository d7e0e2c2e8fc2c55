/*
 * Shows a three-column grid of join categories for the form type given in the "type" argument, and
 * confirms the user's choice before opening JoinDetails. `initData` picks parallel title, icon and
 * id arrays by type, builds JoinItem entries and hands them to the adapter. Tapping an item
 * records its id and title. With no logged-in user the tap goes to LoginUtil; otherwise a dialog
 * opens whose text is fetched over HTTP. The dialog's sure and cancel buttons reach `onClick`, and
 * sure starts JoinDetails with the recorded `type` and `title`.
 */
package com.pelvovel.logisticssky.ui.join;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.joinin.JoinItemAdapter;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.entity.JoinItem;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;

public class JoinItemFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    private ArrayList<JoinItem> mDataList;
    /**
     * The value 1 selects the three merchant categories; any other value selects the thirteen
     * logistics categories.
     */
    private int formType;
    private RxDialogSureCancel rxDialogSureCancel;
    /**
     * The id of the last tapped item, later sent as the "type" extra; being a long, that extra
     * must be read as a long.
     */
    private long toYype;
    private String title;

    @Override
    public void initUI() {
        // Requires arguments to be set before the fragment is shown; a Bundle without "type"
        // yields 0, which selects the logistics list.
        formType = getArguments().getInt("type");
        ButterKnife.bind(this, rootView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    }

    @Override
    public void initData() {
        // The three arrays are parallel, so index i gives one item's title, icon and id. They must
        // have equal lengths (3 or 13), because the loop bound comes from `titles` alone.
        String[] titles = null;
        int[] imageList = null;
        int[] type = null;
        if (formType == 1) {
            titles = new String[]{context.getString(R.string.truck_merchant), context.getString
                    (R.string.logistics_equipment_merchant), context.getString(R.string
                    .repair_business)};
            imageList = new int[]{R.mipmap.kacheshangjia, R.mipmap.wuliuzhuangbeishangjia, R
                    .mipmap.weixiushangjia};
            // These ids are not computed; each is carried on to JoinDetails as the item's type.
            type = new int[]{14, 15, 16};
        } else {
            titles = new String[]{context.getString(R.string.special_line_logistics), context
                    .getString(R.string.express_application_company), context.getString(R
                    .string.railway_logistics), context.getString(R.string.cold_chain_logistics),
                    context.getString(R.string.large_logistics), context.getString(R.string
                    .dangerous_goods_logistics), context.getString(R.string
                    .large_fleet_transportation), context.getString(R.string
                    .international_freight_forwarding), context.getString(R.string.supply_chain),
                    context.getString(R.string.logistics_park), context.getString(R.string
                    .storage), context.getString(R.string.ocean_carriage), context.getString(R
                    .string.distribution)};
            imageList = new int[]{R.mipmap.zhuanxianwuliiu, R.mipmap.kuaiyun, R.mipmap
                    .tieluwuliu, R.mipmap.lenglian, R.mipmap.dajianwuliu, R.mipmap.weixianwupin,
                    R.mipmap.dachedui, R.mipmap.guojihuodai, R.mipmap.gongyinglian, R.mipmap
                    .wuliuyuanqu, R.mipmap.cangku, R.mipmap.haiyun, R.mipmap.peisong};
            // Thirteen ids, one per title and icon above in the same order; for example index 11
            // pairs `ocean_carriage` with id 25.
            type = new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 25, 26};
        }
        mDataList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            JoinItem joinInItem = new JoinItem();
            joinInItem.setTitle(titles[i]);
            joinInItem.setId(type[i]);
            joinInItem.setImageResource(imageList[i]);
            mDataList.add(joinInItem);
        }
        initAdapter();

    }

    @Override
    public int inflaterRootView() {
        return R.layout.join_item_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void addListeners() {

    }

    private void initAdapter() {
        // The adapter is built on `mDataList` itself, so a click position indexes that same list.
        BaseQuickAdapter<JoinItem, BaseViewHolder> mQuickAdapter = new JoinItemAdapter(R.layout.join_item_view, mDataList);
        mQuickAdapter.openLoadAnimation();
        mQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toYype = mDataList.get(position).getId();
                title = mDataList.get(position).getTitle();
                // Only a logged-in user reaches the dialog; otherwise the tap hands control to the
                // login helper and the recorded id and title wait unused.
                if (MyApp.user == null) {
                    LoginUtil.getInstance().isLogin(getActivity());
                } else {
                    View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_join,
                            null);
                    rxDialogSureCancel = new RxDialogSureCancel(context);
                    // The request is asynchronous while the dialog opens at once. The body is
                    // rendered as rich text into `tv_content` only on a successful response, so
                    // the content area stays empty until then or after a failure.
                    OkGo.<String>get("https://www.app-host.example/home/service/check").execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.isSuccessful()) {
                                RichText.from(response.body()).into((TextView) dialogView
                                        .findViewById(R.id.tv_content));
                            }
                        }
                    });
                    // Both dialog buttons are handled by this fragment's `onClick`, which is why
                    // the dialog is kept in a field where that method can close it.
                    dialogView.findViewById(R.id.tv_sure).setOnClickListener(JoinItemFragment.this);
                    dialogView.findViewById(R.id.tv_cancel).setOnClickListener(JoinItemFragment
                            .this);
                    rxDialogSureCancel.setContentView(dialogView);
                    rxDialogSureCancel.show();

                }
            }
        });
        mRecyclerView.setAdapter(mQuickAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Closes the dialog without navigating; the recorded id and title are kept until
                // the next tap replaces them.
                rxDialogSureCancel.cancel();
                break;
            case R.id.tv_sure:
                // Passes the id and title saved at tap time, so they describe the item that opened
                // this dialog.
                startActivity(new Intent(getActivity(), JoinDetails.class).putExtra("type", toYype)
                        .putExtra("title", title));
                rxDialogSureCancel.cancel();
                break;
        }
    }

}
