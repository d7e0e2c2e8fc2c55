/*
 * Shows a set of service categories and, when a user is signed in, lets them pick one, read text
 * fetched from a remote check endpoint in a sure/cancel dialog, and go on to JoinDetails. A tap
 * runs onViewClicked, which stores a numeric code and a title and calls toShow to build and show
 * the dialog. The dialog's buttons call back into onClick, which reads those same fields.
 * onViewClicked and onClick therefore share toYype, title and rxDialogSureCancel, so onClick acts
 * on whatever the last accepted tap stored. Without a signed-in user a tap goes to LoginUtil and
 * no field changes.
 */
package com.pelvovel.logisticssky.ui.join;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseFragment;
import com.pelvovel.logisticssky.utils.LoginUtil;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.zzhoujay.richtext.RichText;

/**
 * Implementing View.OnClickListener lets the fragment itself receive the dialog button clicks
 * wired in toShow.
 */
public class NewJoinFragment extends BaseFragment implements View.OnClickListener {
    /**
     * A new dialog is built on each toShow call, and onClick cancels whichever was built last; it
     * stays null until the first accepted tap.
     */
    private RxDialogSureCancel rxDialogSureCancel;
    /**
     * Category code written by onViewClicked and sent as the long "type" extra; it holds 0 until a
     * category is chosen.
     */
    private long toYype;
    /**
     * Title paired with toYype and sent as the "title" extra, set in the same case as the code.
     */
    private String title;


    @Override
    public void initUI() {
        super.initUI();
    }

    @Override
    public void initData() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    public int inflaterRootView() {
        return R.layout.frg_join;
    }


    /**
     * Each case follows one pattern. A new category needs its id here, a case with its own code
     * and title, and a binding in NewJoinFragment_ViewBinding.
     */
    @OnClick({R.id.tv_zxwl, R.id.tv_kywl, R.id.tv_tlwl, R.id.tv_llwl, R.id.tv_djwl,
            R.id.tv_wxpwl, R.id.tv_dcdys, R.id.tv_gjhd, R.id.tv_gyl, R.id.tv_wlyq,
            R.id.tv_ps, R.id.tv_cc, R.id.tv_hy})
    public void onViewClicked(View view) {
        // When OneClickUtil reports a fast click, the tap is ignored, so toYype and title keep
        // their previous values.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_zxwl:
                // Every case is gated on MyApp.user. For example, tapping tv_zxwl while signed in
                // sets code 3 and the matching title, then opens the dialog; signed out, only
                // LoginUtil is called with the activity.
                if (MyApp.user != null) {
                    toYype = 3;
                    title="专线物流";
                    toShow();
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
            case R.id.tv_kywl:
                if (MyApp.user != null) {
                    toYype = 4;
                    title="快运物流";
                    toShow();
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_tlwl:
                if (MyApp.user != null) {
                    toYype = 5;
                    title="铁路物流";
                    toShow();
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_llwl:
                if (MyApp.user != null) {
                    toYype = 6;
                    title="冷链物流";
                    toShow();
                } else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_djwl:
                if(MyApp.user != null){
                    toYype=7;
                    title="大件物流";
                    toShow();

                }else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_wxpwl:
                if(MyApp.user != null){
                    toYype=8;
                    title="危险品物流";
                    toShow();

                }else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_dcdys:
                if(MyApp.user != null){
                    toYype=9;
                    title="大车队运输";
                    toShow();

                }else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_gjhd:
                if(MyApp.user != null){
                    toYype=10;
                    title="国际货代";
                    toShow();

                }else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_gyl:
                if(MyApp.user != null){
                    toYype=11;
                    title="供应链（三方）";
                    toShow();

                }else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_wlyq:
                if(MyApp.user != null){
                    toYype=12;
                    title="物流园区";
                    toShow();

                }else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                // Codes do not follow position: tv_ps maps to 26, tv_cc to 13 and tv_hy to 25, so
                // take each number from its case rather than inferring it.
                case R.id.tv_ps:
                if(MyApp.user != null){
                    toYype=26;
                    title="配送";
                    toShow();

                }else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_cc:
                if(MyApp.user != null){
                    toYype=13;
                    title="仓储";
                    toShow();

                }else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
                case R.id.tv_hy:
                if(MyApp.user != null){
                    toYype=25;
                    title="海运";
                    toShow();

                }else {
                    LoginUtil.getInstance().isLogin(getActivity());
                }
                break;
        }
    }

    /**
     * The request runs asynchronously while the buttons are wired and the dialog is shown at once.
     * The dialog therefore appears first, and tv_content fills in only if the response later
     * reports success; otherwise the view stays as inflated.
     */
    private void toShow() {
        // A null parent is passed because the dialog, set up below through setContentView, becomes
        // the container of this view.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_join, null);
        rxDialogSureCancel = new RxDialogSureCancel(context);

        OkGo.<String>get("https://www.logistics-portal.example/home/service/check")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            // The body is rendered as rich text into the dialog's own tv_content,
                            // found through dialogView rather than the fragment layout.
                            RichText.from(response.body()).into((TextView) dialogView.findViewById(R.id.tv_content));
                        }
                    }
                });
        // Both buttons point at this fragment, and onClick tells them apart by id.
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(this);//dialog确定
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(this);//dialog取消
        rxDialogSureCancel.setContentView(dialogView);
        rxDialogSureCancel.show();
    }


    /**
     * Handles only the two dialog buttons, and depends on toShow having run so that
     * rxDialogSureCancel is set.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The activity starts before the dialog is cancelled, using the code and title of
                // the most recent accepted category tap.
                startActivity(new Intent(getActivity(), JoinDetails.class).putExtra("type", toYype).putExtra("title",title));
                rxDialogSureCancel.cancel();
                break;
            case R.id.tv_cancel:
                rxDialogSureCancel.cancel();
                break;
        }
    }
}
