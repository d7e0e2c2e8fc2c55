/*
 * Fills the second page of a company detail screen with the company's direct-line and
 * transfer-point scope, fetched by company id, and opens a detail dialog when a direct line is
 * tapped. BaseDetails calls the hooks: initView2 supplies the layout and reads the type extra,
 * initVpView2 wires the two lists to their adapters, and getView2Data loads the data and keeps
 * companyid for call logging. In the line dialog, tapping a phone row opens a confirm dialog that
 * dials, sends a message and reports the call. Tapping an address opens MapMaker at that point.
 */
package com.pelvovel.logisticssky.ui.home.zxwl;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.zxwl.VipLineCompanyZdAdapter;
import com.pelvovel.logisticssky.adapter.home.zxwl.VipLineCompanyZzAdapter;
import com.pelvovel.logisticssky.base.BaseDetails;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.LineDetailBean;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.VipLineCompanyJyfwBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogPhone;
import com.pelvovel.logisticssky.ui.view.MapMaker;
import com.pelvovel.logisticssky.ui.view.specialLine.LineDetailDialog;
import com.pelvovel.logisticssky.utils.ShareUtil;

public class ZxwlDetails extends BaseDetails {
    private RecyclerView list_zhidaxianlu, list_zhongzhuan;
    private VipLineCompanyZdAdapter companyZdAdapter = new VipLineCompanyZdAdapter();
    private VipLineCompanyZzAdapter companyZzAdapter = new VipLineCompanyZzAdapter();
    /**
     * Chooses the contact endpoint in getCompanyContactUrl, and stays 1 unless the launching
     * intent carries a type extra.
     */
    private int type = 1;
    private int lineId;

    @Override
    protected int initView2() {
        // The -1 default applies only when the extra exists but is not an int; when the extra is
        // absent, type keeps its value of 1.
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
        }
        return R.layout.home_zxwl_company_scope_new;
    }

    /**
     * Set by getView2Data and read by toSavePhone, so it stays 0 until the scope request has been
     * made.
     */
    private int companyid;

    @Override
    protected void getView2Data(int companyid) {
        this.companyid = companyid;
        // The token header reads MyApp.user directly, so this request needs a signed-in user with
        // data.
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/company/dedicateds/scope/" + companyid)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a successful HTTP response is parsed, and when data is null both
                        // lists keep the items they already had.
                        if (response.isSuccessful()) {
                            VipLineCompanyJyfwBean jyf = JSON.parseObject(response.body(), VipLineCompanyJyfwBean.class);
                            if (jyf.getData() != null) {
                                // zd entries fill the single-column direct-line list and zz
                                // entries fill the three-column transfer grid set up in
                                // initVpView2.
                                companyZdAdapter.setNewData(jyf.getData().getZd());
                                companyZzAdapter.setNewData(jyf.getData().getZz());
                            }
                        }
                    }
                });
    }

    @Override
    protected String getCompanyContactUrl() {
        // Types 1 and 2 select different contact endpoints, and any other value returns null.
        if (type == 1)
            return "https://api.logistics.example/v1/dedicateds/contact/";
        else if (type == 2)
            return "https://api.app.example/v1/company/zx/contact/";
        return null;
    }

    @Override
    protected void initVpView2() {
        zaixianxiadan.setVisibility(View.GONE);
        tv_call_phone.setVisibility(View.VISIBLE);
        weChatType = 1;
        // view2 is the page inflated from initView2's layout, so both ids must exist in that
        // layout.
        list_zhidaxianlu = (RecyclerView) view2.findViewById(R.id.list_zhidaxianlu);
        list_zhongzhuan = (RecyclerView) view2.findViewById(R.id.list_zhongzhuan);
        list_zhidaxianlu.setLayoutManager(new LinearLayoutManager(this));
        list_zhidaxianlu.setAdapter(companyZdAdapter);
        list_zhongzhuan.setLayoutManager(new GridLayoutManager(this, 3));
        list_zhongzhuan.setAdapter(companyZzAdapter);
        // Only direct-line rows respond to taps, since the transfer grid gets no listener; the
        // tapped item's id picks the line whose detail is fetched.
        companyZdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipLineCompanyJyfwBean.DataBean.ZdBean item = (VipLineCompanyJyfwBean.DataBean.ZdBean) adapter.getItem(position);
                getLineDetail(item.getId());
            }
        });
    }

    private void getLineDetail(String id) {
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/Company/zxDetail/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            LineDetailBean detailBean = JSON.parseObject(response.body(), LineDetailBean.class);
                            // errno "0" means success; any other value shows the server's errmsg
                            // as a toast and no dialog opens.
                            if (detailBean.getErrno().equals("0")) {
                                showTipDialog(detailBean);
                            } else {
                                RxToast.info(detailBean.getErrmsg());
                            }
                        }
                    }
                });
    }

    private void showTipDialog(final LineDetailBean detailBean) {
        final LineDetailDialog dialog = new LineDetailDialog(this);
        // Outside taps cannot close the dialog; only the close image or one of the action rows
        // does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getFrom().setText(detailBean.getData().getFrom_city_name() + detailBean.getData().getFrom_area_name());
        dialog.getTo().setText(detailBean.getData().getTo_city_name() + detailBean.getData().getTo_area_name());
        dialog.getTime().setText("时效：" + detailBean.getData().getEffect());
        dialog.getFromName().setText("线路负责人    " + detailBean.getData().getContact());
        // Bounds are set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, uses the drawable's current bounds and would show nothing with empty ones.
        Drawable drawable = getResources().getDrawable(R.mipmap.zx_line_detail_dh);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // An empty number shows placeholder text with no call icon; otherwise the icon and the
        // number appear and the row becomes callable.
        if (detailBean.getData().getPhone().equals("")) {
            dialog.getFromPhone().setText("负责人电话    暂无");
        } else {
            dialog.getFromPhone().setCompoundDrawables(null, null, drawable, null);
            dialog.getFromPhone().setText("负责人电话    " + detailBean.getData().getPhone());
        }
        // Province, city, area and street are joined with no separators.
        dialog.getFromAddress().setText(detailBean.getData().getFrom_province_name() + detailBean.getData().getFrom_city_name() + detailBean.getData().getFrom_area_name() + detailBean.getData().getFrom_address());
        dialog.getToName().setText("落货负责人    " + detailBean.getData().getTo_contact());
        if (detailBean.getData().getTo_phone().equals("")) {
            dialog.getToPhone().setText("负责人电话    暂无");
        } else {
            dialog.getToPhone().setCompoundDrawables(null, null, drawable, null);
            dialog.getToPhone().setText("负责人电话    " + detailBean.getData().getTo_phone());
        }
        dialog.getToAddress().setText(detailBean.getData().getTo_provice_name() + detailBean.getData().getTo_city_name() + detailBean.getData().getTo_area_name() + detailBean.getData().getTo_address());
        // Returns early on an empty number, so a placeholder row ignores taps and the line dialog
        // stays open.
        dialog.getFromPhone().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean.getData().getPhone().equals("")) {
                    return;
                }
                showHujiaoDialog(detailBean.getData().getPhone());
                dialog.dismiss();
            }
        });
        dialog.getToPhone().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean.getData().getTo_phone().equals("")) {
                    return;
                }
                showHujiaoDialog(detailBean.getData().getTo_phone());
                dialog.dismiss();
            }
        });
        // Sends the origin coordinates as lats and lngs, with city plus area as the title, to
        // MapMaker, then closes the line dialog.
        dialog.getFromAddress().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("lats", detailBean.getData().getFrom_lat());
                intent.putExtra("lngs", detailBean.getData().getFrom_lng());
                intent.putExtra("title", detailBean.getData().getFrom_city_name() + detailBean.getData().getFrom_area_name());
                intent.setClass(context, MapMaker.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        // Same as the origin row but with the destination's coordinates and names.
        dialog.getToAddress().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("lats", detailBean.getData().getTo_lat());
                intent.putExtra("lngs", detailBean.getData().getTo_lng());
                intent.putExtra("title", detailBean.getData().getTo_city_name() + detailBean.getData().getTo_area_name());
                intent.setClass(context, MapMaker.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.getImg_close().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Closes the line dialog before this one appears, so cancelling here returns to the scope page
     * rather than the line detail.
     */
    private void showHujiaoDialog(final String phone) {
        final DialogPhone dialogPhone = new DialogPhone(this);
        dialogPhone.getmTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPhone.dismiss();
            }
        });
        dialogPhone.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming dials the number, sends a message to it and logs the call, in that
                // order, then closes.
                ShareUtil.getInstance().dialPhoneNumber(phone, ZxwlDetails.this);
                ShareUtil.getInstance().sendMsg(phone);
                toSavePhone(phone);
                dialogPhone.dismiss();
            }
        });
        dialogPhone.show();
    }

    private void toSavePhone(String phone) {
        // Reports the call with companyid, the stored fullName preference and the dialled number;
        // nothing is done with the response.
        OkGo.<String>get("https://www.logistics.example/webnew/public/index.php/api/statistics/call").headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .params("company_id", companyid).params("company_name", RxSPTool.getString(this, "fullName")).params("company_phone", phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    @Override
    protected String initView2Title() {
        return "直达专线";
    }

    @Override
    protected String miniProgramPath() {
        // Ends in "id=" so an id appended to it completes the query.
        return "/pages/line/detail?id=";
    }
}
