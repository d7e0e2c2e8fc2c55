/*
 * Inflates photo_chioce_dialog into the BaseDialog's dialog and sends taps on its three rows
 * through one shared onClick to a single ClickCallback method each.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.view.View;

import com.pelvovel.logisticssky.R;

/**
 * Bottom sheet to pick a photo source: camera, album, or cancel. Choosing a source closes the
 * sheet before the callback runs; cancel leaves closing to the callback.
 */
public class PhotoChioceDialog extends BaseDialog implements View.OnClickListener {

    public interface ClickCallback {
        void doCamera();

        void doAlbum();

        void doCancel();
    }

    private ClickCallback clickCallback;

    public PhotoChioceDialog(Context context) {
        super(context);
        dialog.setContentView(R.layout.photo_chioce_dialog);
        dialog.findViewById(R.id.tv_camera).setOnClickListener(this);
        dialog.findViewById(R.id.tv_album).setOnClickListener(this);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setDialogLocation(mContext, dialog);
    }

    /**
     * Must be set before the sheet can be tapped, because onClick calls the callback without
     * checking it.
     */
    public void setClickCallback(ClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                dismiss();
                clickCallback.doCamera();
                break;
            case R.id.tv_album:
                dismiss();
                clickCallback.doAlbum();
                break;
            // tv_cancel is the only other view given this listener, so the default branch is the
            // cancel row.
            default:
                clickCallback.doCancel();
                break;
        }
    }
}
