/*
 * Shows one order's details, loaded by the id and type passed in the launching Intent. A type of 0
 * fetches the merchant view of the order into detail2Bean, and a type of 1 fetches the logistics
 * view into bean. Both requests end in toSetData, which picks the same bean by type and fills the
 * bound views. While an order has status 0, the title's right button offers actions: for type 0 a
 * dialog to accept, collecting a receiver name and phone, or cancel; for type 1 a direct cancel.
 * When the server answers an action with errno 0, the order is fetched again so the views redraw
 * from the new status.
 */
package com.pelvovel.logisticssky.ui.my.myorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.vondear.rxtool.view.RxToast;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.home.wxzz.ImageAdapter3;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.order.OrderDetail2Bean;
import com.pelvovel.logisticssky.entity.bean.my.order.OrderDetailBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.DialogOrderChoose;
import com.pelvovel.logisticssky.ui.view.DialogReceptOrder;
import com.pelvovel.logisticssky.utils.PhotoUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.tv_order_detail)
    TextView tv_order_detail;
    @BindView(R.id.tv_mdd)
    TextView tv_mdd;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_jdr)
    TextView tv_jdr;
    @BindView(R.id.ll_cx)
    LinearLayout ll_cx;
    @BindView(R.id.tv_cx)
    TextView tv_cx;
    @BindView(R.id.tv_cph)
    TextView tv_cph;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_fhr_name)
    TextView tv_fhr_name;
    @BindView(R.id.tv_fhr_phone)
    TextView tv_fhr_phone;
    @BindView(R.id.tv_fa_address)
    TextView tv_fa_address;

    @BindView(R.id.tv_shr_name)
    TextView tv_shr_name;
    @BindView(R.id.shr_phone_edt)
    TextView shr_phone_edt;
    @BindView(R.id.tv_sh_address)
    TextView tv_sh_address;
    @BindView(R.id.tv_hw_name)
    TextView tv_hw_name;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_packag)
    TextView tv_packag;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_weight_type)
    TextView tv_weight_type;
    @BindView(R.id.tv_volume)
    TextView tv_volume;
    @BindView(R.id.tv_sh_way)
    TextView tv_sh_way;
    @BindView(R.id.tv_th_way)
    TextView tv_th_way;

    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.huidanfenshu)
    TextView huidanfenshu;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.tv_other_time)
    TextView tv_other_time;
    /**
     * Selects which endpoint and bean are used: 0 for the merchant order, 1 for the logistics
     * order. It stays 0 when the Intent has no "type" extra, so that case loads the merchant
     * order.
     */
    private int type;

    /**
     * Feeds image paths to the three-column grid; toSetData replaces its data with the order's
     * image list on each render.
     */
    private ImageAdapter3 imageAdapter = new ImageAdapter3();
    /**
     * Order id appended to every request path; it stays 0 when the Intent carries no "id" extra.
     */
    private int id;
    /**
     * Last logistics-order response; only getData sets it, and toSetData reads it only when type
     * is 1.
     */
    OrderDetailBean bean;
    /**
     * Last merchant-order response; only getDatas sets it, and toSetData reads it only when type
     * is 0.
     */
    OrderDetail2Bean detail2Bean;
    /**
     * Receiver name and phone typed into the accept dialog; showReceptDialog writes both just
     * before calling toAccept, which copies them into the request body.
     */
    private String name = "";
    private String phone = "";


    @Override
    protected int initRootView() {
        return R.layout.act_order_detail;
    }

    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        // The hasExtra checks keep the field defaults when an extra is missing; the -1 fallbacks
        // only come into play if getIntExtra cannot read the stored value as an int.
        if (getIntent().hasExtra("id")) {
            id = getIntent().getIntExtra("id", -1);
        }
        if (getIntent().hasExtra("type")) {
            type = getIntent().getIntExtra("type", -1);
        }

        // A type other than 0 or 1 issues no request, so toSetData never runs and the views keep
        // their layout defaults.
        if (type == 0) {
            getDatas();
        } else if (type == 1) {
            getData();
        }
        rv_list.setLayoutManager(new GridLayoutManager(this, 3));
        rv_list.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is the list of image path strings; each is wrapped in a
                // LocalMedia so the preview can page through every image, starting at the tapped
                // position.
                List<String> listPath = adapter.getData();
                List<LocalMedia> path = new ArrayList<>();
                for (String mPath : listPath) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(mPath);
                    path.add(media);
                }
                PhotoUtil.getInstance().openExternalPreview(OrderDetailActivity.this, position, path);
            }
        });
    }


    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    /**
     * Fetches the merchant view of the order and parses the body into detail2Bean. Only a non-null
     * data object triggers toSetData, so a response without data leaves the screen as it was.
     */
    private void getDatas() {
        OkGo.<String>get("https://api.logistics.example/v1/merchant/orders/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            detail2Bean = JSON.parseObject(response.body(), OrderDetail2Bean.class);
                            if (detail2Bean.getData() != null) {
                                toSetData();
                            }
                        }

                    }
                });
    }

    /**
     * Reached from the title button of a type 0 order with status 0. The accept option opens the
     * receiver dialog and the cancel option sends the delete request; either way the choice dialog
     * is dismissed right after the action starts.
     */
    private void shoeChooseDialog() {
        DialogOrderChoose dialogOrderChoose = new DialogOrderChoose(this);
        dialogOrderChoose.getmTvJd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReceptDialog();
                dialogOrderChoose.dismiss();
            }
        });
        dialogOrderChoose.getmTvQx().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCancel2();
                dialogOrderChoose.dismiss();
            }
        });
        dialogOrderChoose.show();
    }

    /**
     * Cancels the merchant order with a DELETE on the merchant order path. The body is read for
     * errno and errmsg: errno 0 refetches through getDatas so the new status is rendered, and any
     * other value shows errmsg as a toast.
     */
    private void toCancel2() {
        OkGo.<String>delete("https://api.logistics.example/v1/merchant/order/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            Integer errno = object.getInteger("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno == 0) {
                                getDatas();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }

                    }
                });
    }

    /**
     * Collects the receiver's name and phone; tapping the confirm view stores both fields, sends
     * the accept request, then closes the dialog.
     */
    private void showReceptDialog() {
        DialogReceptOrder dialogReceptOrder = new DialogReceptOrder(this);
        dialogReceptOrder.getmTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                name = dialogReceptOrder.getmEtName().getText().toString();
                phone = dialogReceptOrder.getmEtPhone().getText().toString();
                toAccept();

                dialogReceptOrder.dismiss();
            }
        });
        dialogReceptOrder.show();
    }

    /**
     * Accepts the merchant order with a PUT whose body nests the receiver, shaped as
     * {"receiver":{"receiver_id":"","receiver":name,"receiver_phone":phone}}. It reads the name
     * and phone fields, so it must run after showReceptDialog has set them.
     */
    private void toAccept() {
        String url = "https://api.logistics.example/v1/merchant/order/" + id;
        JSONObject object = new JSONObject();
        JSONObject receiver = new JSONObject();
        receiver.put("receiver_id", "");
        receiver.put("receiver", name);
        receiver.put("receiver_phone", phone);
        object.put("receiver", receiver);
        OkGo.<String>put(url)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(object.toJSONString())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            Integer errno = object.getInteger("errno");
                            String errmsg = object.getString("errmsg");
                            // As with cancel, errno 0 means the server took the change, and only
                            // then is the order fetched again.
                            if (errno == 0) {
                                getDatas();//重新请求数据
                            } else {
                                RxToast.info(errmsg);
                            }
                        }

                    }
                });
    }

    /**
     * Cancels a logistics order with a bodyless PUT on the logistics order path, reachable from
     * the type 1 status 0 title button. Errno 0 refetches through getData, and any other value
     * shows errmsg as a toast.
     */
    private void toCancel() {
        OkGo.<String>put("https://api.logistics.example/v1/logistics/order/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = JSON.parseObject(response.body());
                            Integer errno = object.getInteger("errno");
                            String errmsg = object.getString("errmsg");
                            if (errno == 0) {
                                getData();
                            } else {
                                RxToast.info(errmsg);
                            }
                        }

                    }
                });
    }

    /**
     * Fetches the logistics view of the order into bean; as with getDatas, toSetData runs only
     * when the data object is present.
     */
    private void getData() {
        OkGo.<String>get("https://api.logistics.example/v1/logistics/order/" + id)
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .execute(new StringDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            bean = JSON.parseObject(response.body(), OrderDetailBean.class);
                            if (bean.getData() != null) {
                                toSetData();
                            }
                        }

                    }
                });
    }

    /**
     * Renders the bean matching type. Only getDatas and getData call it, and each stores its own
     * bean before the call, so the bean read here is always filled. Visibility changes happen only
     * inside the status branches, so after a refetch any view a new branch does not touch keeps
     * its earlier visibility.
     */
    private void toSetData() {
        if (type == 0) {
            // Destination is shown as province and city joined by a slash, for example "A/B".
            tv_mdd.setText(detail2Bean.getData().getTo_provice() + "/" + detail2Bean.getData().getTo_city());
            imageAdapter.setNewData(detail2Bean.getData().getImage());
            Glide.with(this).load(detail2Bean.getData().getCompany_logo()).into(img_logo);
            tv_name.setText(detail2Bean.getData().getFrom_person());
            // Status 0 means waiting for acceptance: the title's right text opens the accept or
            // cancel choice, and the receiver line, car row and update time are hidden because
            // nobody has accepted yet.
            if (detail2Bean.getData().getStatus() == 0) {
                rxtitle.setRightText("编辑");
                rxtitle.setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shoeChooseDialog();//展示接单，取消弹窗
                    }
                });
                tv_state.setText("待接单");
                tv_jdr.setVisibility(View.GONE);
                ll_cx.setVisibility(View.GONE);
                tv_other_time.setVisibility(View.GONE);
            } else if (detail2Bean.getData().getStatus() == 1) {
                // Status 1 (accepted) clears the right title text and shows the receiver and
                // update time. The car row becomes visible when the car type or plate is
                // non-empty, and each of those two views is made visible when its own value is
                // non-empty.
                rxtitle.setRightText("");
                tv_state.setText("已接单");
                tv_jdr.setVisibility(View.VISIBLE);
                tv_other_time.setVisibility(View.VISIBLE);
                if (!detail2Bean.getData().getReceiver_car_type().equals("")) {
                    ll_cx.setVisibility(View.VISIBLE);
                    tv_cx.setVisibility(View.VISIBLE);
                }
                if (!detail2Bean.getData().getReceiver_car_num().equals("")) {
                    ll_cx.setVisibility(View.VISIBLE);
                    tv_cph.setVisibility(View.VISIBLE);
                }
            } else if (detail2Bean.getData().getStatus() == 2) {
                // Status 2 (cancelled by the customer) hides the receiver and car rows but keeps
                // the update time visible.
                rxtitle.setRightText("");
                tv_state.setText("客户已取消");
                tv_jdr.setVisibility(View.GONE);
                ll_cx.setVisibility(View.GONE);
                tv_other_time.setVisibility(View.VISIBLE);
            }
            // These texts are written for every status, including when their views are hidden.
            tv_jdr.setText("接单人：" + detail2Bean.getData().getReceiver() + "   " + detail2Bean.getData().getReceiver_phone());
            tv_other_time.setText("时   间：" + detail2Bean.getData().getUpdated_at());
            tv_cx.setText("车   型：" + detail2Bean.getData().getReceiver_car_type() + "      ");

            tv_cph.setText(detail2Bean.getData().getReceiver_car_num());

            tv_time.setText("下单时间：" + detail2Bean.getData().getCreated_at());

            tv_fhr_name.setText(detail2Bean.getData().getFrom_person());
            tv_fhr_phone.setText(detail2Bean.getData().getFrom_phone());
            tv_fa_address.setText(detail2Bean.getData().getFrom_adress());
            tv_shr_name.setText(detail2Bean.getData().getTo_person());
            shr_phone_edt.setText(detail2Bean.getData().getTo_phone());
            tv_sh_address.setText(detail2Bean.getData().getTo_address());

            tv_hw_name.setText(detail2Bean.getData().getLeding_name());
            // Concatenating with "" turns the value into a string, so setText shows it as text.
            tv_num.setText("" + detail2Bean.getData().getCount());
            // Packaging codes 0, 1 and 2 map to carton, wooden box and iron box; any other code
            // leaves the view's text unchanged.
            if (detail2Bean.getData().getCasing() == 0) {
                tv_packag.setText("纸箱");
            } else if (detail2Bean.getData().getCasing() == 1) {
                tv_packag.setText("木箱");
            } else if (detail2Bean.getData().getCasing() == 2) {
                tv_packag.setText("铁皮箱");
            }
            tv_weight.setText("" + detail2Bean.getData().getWeight());
            tv_weight_type.setText("" + detail2Bean.getData().getUnit());
            tv_volume.setText("" + detail2Bean.getData().getVolume());
            // Take type 1 means customer pickup and 2 means door delivery; other values leave the
            // text unchanged.
            if (detail2Bean.getData().getTake_type() == 1) {//自提
                tv_sh_way.setText("客户自提");
            } else if (detail2Bean.getData().getTake_type() == 2) {//送货上门
                tv_sh_way.setText("送货上门");
            }
            // The door flag is compared as a string: only "0" means no door pickup, and every
            // other string, including "", shows door pickup.
            if (detail2Bean.getData().getIs_door().equals("0")) {//不需要
                tv_th_way.setText("不上门接货");
            } else {
                tv_th_way.setText("上门接货");
            }

            tv_total_money.setText(detail2Bean.getData().getTotal_price());
            // Pay types 0 to 4 map to cash, pay on pickup, pay on receipt, monthly and other. For
            // type 2 a non-empty receipt count is added, so "3" gives "回单付（3）份", while an empty
            // count gives the bare label.
            if (detail2Bean.getData().getPay_type() == 0) {
                tv_pay_type.setText("现付");
            } else if (detail2Bean.getData().getPay_type() == 1) {
                tv_pay_type.setText("提付");
            } else if (detail2Bean.getData().getPay_type() == 2) {
                if (detail2Bean.getData().getReceipt_count().equals("")) {
                    tv_pay_type.setText("回单付");
                } else {
                    tv_pay_type.setText("回单付（" + detail2Bean.getData().getReceipt_count() + "）份");
                }
            } else if (detail2Bean.getData().getPay_type() == 3) {
                tv_pay_type.setText("月结");
            } else if (detail2Bean.getData().getPay_type() == 4) {
                tv_pay_type.setText("其他");
            }
            tv_beizhu.setText(detail2Bean.getData().getRemark());
        } else if (type == 1) {
            tv_mdd.setText(bean.getData().getTo_provice() + "/" + bean.getData().getTo_city());
            imageAdapter.setNewData(bean.getData().getImage());
            Glide.with(this).load(bean.getData().getCompany_logo()).into(img_logo);
            tv_name.setText(bean.getData().getCompany_name());

            // For a waiting logistics order, the right title text triggers toCancel at once,
            // without a choice dialog.
            if (bean.getData().getStatus() == 0) {
                tv_state.setText("待接单");
                tv_jdr.setVisibility(View.GONE);
                ll_cx.setVisibility(View.GONE);
                tv_other_time.setVisibility(View.GONE);
                rxtitle.setRightText("取消");
                rxtitle.setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toCancel();//取消运单
                    }
                });
            } else if (bean.getData().getStatus() == 1) {
                rxtitle.setRightText("");
                tv_state.setText("已接单");
                tv_jdr.setVisibility(View.VISIBLE);
                tv_other_time.setVisibility(View.VISIBLE);
                if (!bean.getData().getReceiver_car_type().equals("")) {
                    ll_cx.setVisibility(View.VISIBLE);
                    tv_cx.setVisibility(View.VISIBLE);
                }
                if (!bean.getData().getReceiver_car_num().equals("")) {
                    ll_cx.setVisibility(View.VISIBLE);
                    tv_cph.setVisibility(View.VISIBLE);
                }

            } else if (bean.getData().getStatus() == 2) {
                rxtitle.setRightText("");
                // Status 2 here reads just "cancelled" and, like the merchant branch, hides the
                // receiver and car rows while keeping the update time.
                tv_state.setText("已取消");
                tv_jdr.setVisibility(View.GONE);
                ll_cx.setVisibility(View.GONE);
                tv_other_time.setVisibility(View.VISIBLE);
            }
            tv_jdr.setText("接单人：" + bean.getData().getReceiver() + "   " + bean.getData().getReceiver_phone());
            tv_other_time.setText("时    间：" + bean.getData().getUpdated_at());
            tv_cx.setText("车    型：" + bean.getData().getReceiver_car_type() + "      ");

            // When the car type is empty, the car-type view is made visible with only its label,
            // replacing the label-plus-value text set just above; the plate text is the same in
            // both branches.
            if (bean.getData().getReceiver_car_type().equals("")) {
                tv_cx.setVisibility(View.VISIBLE);
                tv_cx.setText("车    型：");
                tv_cph.setText(bean.getData().getReceiver_car_num());
            } else {
                tv_cph.setText(bean.getData().getReceiver_car_num());
            }

            tv_time.setText("下单时间：" + bean.getData().getCreated_at());

            tv_fhr_name.setText(bean.getData().getFrom_person());
            tv_fhr_phone.setText(bean.getData().getFrom_phone());
            tv_fa_address.setText(bean.getData().getFrom_adress());

            shr_phone_edt.setText(bean.getData().getTo_phone());
            tv_sh_address.setText(bean.getData().getTo_address());

            tv_hw_name.setText(bean.getData().getLeding_name());
            tv_num.setText("" + bean.getData().getCount());
            // Packaging name is shown as returned rather than mapped from a numeric code.
            tv_packag.setText(bean.getData().getCasing_name());
            tv_weight.setText("" + bean.getData().getWeight());
            tv_weight_type.setText("" + bean.getData().getUnit());
            tv_volume.setText("" + bean.getData().getVolume());

            if (bean.getData().getTake_type() == 1) {//自提
                tv_sh_way.setText("客户自提");
            } else if (bean.getData().getTake_type() == 2) {//送货上门
                tv_sh_way.setText("送货上门");
            }
            if (bean.getData().getIs_door().equals("0")) {//不需要
                tv_th_way.setText("不上门接货");
            } else {
                tv_th_way.setText("上门接货");
            }

            // Total price is shown as given by the server, with no formatting.
            tv_total_money.setText(bean.getData().getTotal_price());
            if (bean.getData().getPay_type() == 0) {
                tv_pay_type.setText("现付");
            } else if (bean.getData().getPay_type() == 1) {
                tv_pay_type.setText("提付");
            } else if (bean.getData().getPay_type() == 2) {
                if (bean.getData().getReceipt_count().equals("")) {
                    tv_pay_type.setText("回单付");
                } else {
                    tv_pay_type.setText("回单付（" + bean.getData().getReceipt_count() + "）份");
                }
            } else if (bean.getData().getPay_type() == 3) {
                tv_pay_type.setText("月结");
            } else if (bean.getData().getPay_type() == 4) {
                tv_pay_type.setText("其他");
            }
            tv_beizhu.setText(bean.getData().getRemark());
            // The consignee name is set last in this branch, after the remark.
            tv_shr_name.setText(bean.getData().getTo_person());
        }


    }
}
