/*
 * Displays the details of one line: origin, destination, a time, and a name, phone and address for
 * each end, plus a close icon. All of these are bound from one layout when the dialog is built,
 * and callers set the texts and the close action through the getters.
 */
package com.pelvovel.logisticssky.ui.view.specialLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

public class LineDetailDialog extends RxDialog {
    private ImageView img_close;
    /**
     * Each field maps to a differently named id in initView: from to tv_from, fromName to
     * tv_from_fzr, toAddress to tv_to_address, and so on.
     */
    private TextView from, to, time, fromName, fromPhone, fromAddress,
            toName, toPhone, toAddress;

    public TextView getFrom() {
        return from;
    }

    /**
     * Only the stored reference changes here. The dialog keeps showing the view that initView
     * found.
     */
    public void setFrom(TextView from) {
        this.from = from;
    }

    public TextView getTo() {
        return to;
    }

    public void setTo(TextView to) {
        this.to = to;
    }

    public TextView getTime() {
        return time;
    }

    public void setTime(TextView time) {
        this.time = time;
    }

    public TextView getFromName() {
        return fromName;
    }

    public void setFromName(TextView fromName) {
        this.fromName = fromName;
    }

    public TextView getFromPhone() {
        return fromPhone;
    }

    public void setFromPhone(TextView fromPhone) {
        this.fromPhone = fromPhone;
    }

    public TextView getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(TextView fromAddress) {
        this.fromAddress = fromAddress;
    }

    public TextView getToName() {
        return toName;
    }

    public void setToName(TextView toName) {
        this.toName = toName;
    }

    public TextView getToPhone() {
        return toPhone;
    }

    public void setToPhone(TextView toPhone) {
        this.toPhone = toPhone;
    }

    public TextView getToAddress() {
        return toAddress;
    }

    public void setToAddress(TextView toAddress) {
        this.toAddress = toAddress;
    }

    public ImageView getImg_close() {
        return img_close;
    }

    public void setImg_close(ImageView img_close) {
        this.img_close = img_close;
    }

    public LineDetailDialog(Context context) {
        super(context);
        initView();
    }

    /**
     * Called from the constructor after super, so getContext is ready. All nine text views and the
     * close icon are looked up in the freshly inflated tree before it becomes the content view. A
     * layout lacking one of these ids leaves that field null.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_zx_line_detail, null);
        img_close = view.findViewById(R.id.img_close);
        from = view.findViewById(R.id.tv_from);
        to = view.findViewById(R.id.tv_to);
        time = view.findViewById(R.id.tv_time);
        fromName = view.findViewById(R.id.tv_from_fzr);
        fromPhone = view.findViewById(R.id.tv_from_phone);
        fromAddress = view.findViewById(R.id.tv_from_address);
        toName = view.findViewById(R.id.tv_to_fzr);
        toPhone = view.findViewById(R.id.tv_to_phone);
        toAddress = view.findViewById(R.id.tv_to_address);
        setContentView(view);
    }
}
