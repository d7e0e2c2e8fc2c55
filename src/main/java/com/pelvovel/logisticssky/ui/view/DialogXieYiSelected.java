package com.pelvovel.logisticssky.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pelvovel.logisticssky.R;

/**
 * Asks the user to accept the agreement before logging in. Tapping the text opens the agreement
 * (jumpXieYiData), "同意" accepts it (agreeXieYiData), "不同意" closes the dialog.
 */
public class DialogXieYiSelected extends DialogFragment {

    public interface XieYiDialogClick {
        void agreeXieYiData();

        void jumpXieYiData();
    }

    private XieYiDialogClick xieYiDialogClick;

    public void setXieYiDialogClick(XieYiDialogClick xieYiDialogClick) {
        this.xieYiDialogClick = xieYiDialogClick;
    }

    /**
     * The text shown; the registration dialog gives its own.
     */
    protected String content() {
        return "登录前请阅读并同意《用户协议与隐私政策》，点击此处查看全文";
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_tip_dialog, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText("温馨提示");
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(content());
        tvContent.setOnClickListener(v -> xieYiDialogClick.jumpXieYiData());
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCancel.setText("不同意");
        tvCancel.setOnClickListener(v -> dismiss());
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setText("同意");
        tvSure.setOnClickListener(v -> xieYiDialogClick.agreeXieYiData());
        return view;
    }
}
