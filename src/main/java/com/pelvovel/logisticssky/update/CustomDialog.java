/*
 * Builder only stores the texts and listeners; create() builds a new CustomDialog from
 * dialog_custom and wires it, so setters can come in any order as long as create() comes last.
 * Each present button calls its listener with the dialog and the matching DialogInterface
 * constant, then dismisses. A null button text hides that button together with the divider between
 * the buttons. Each create() call gives a separate dialog instance.
 */
package com.pelvovel.logisticssky.update;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vondear.rxui.view.dialog.RxDialog;
import com.pelvovel.logisticssky.R;

/**
 * Title, message and up to two buttons over dialog_custom, built through Builder. As with
 * AlertDialog, a button calls its listener and then closes the dialog.
 */
public class CustomDialog extends RxDialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Without a negative button only the positive one shows, as for a forced update.
         */
        public CustomDialog create() {
            // Declared final so that both click lambdas can capture it and hand it to the listener
            // as the DialogInterface.
            final CustomDialog dialog = new CustomDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            ((TextView) view.findViewById(R.id.tv_title)).setText(title);
            ((TextView) view.findViewById(R.id.tv_message)).setText(message);
            TextView tvPositive = view.findViewById(R.id.tv_positive);
            TextView tvNegative = view.findViewById(R.id.tv_negative);
            // The divider only makes sense between two buttons, so each missing button hides it.
            View line = view.findViewById(R.id.v_line);
            if (positiveText != null) {
                tvPositive.setText(positiveText);
                // The listener runs before dismiss, so it still sees the dialog showing; with a
                // null listener the button only closes the dialog.
                tvPositive.setOnClickListener(v -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                    dialog.dismiss();
                });
            } else {
                // With both texts null both buttons and the divider are hidden, and no button can
                // close the dialog.
                tvPositive.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            if (negativeText != null) {
                tvNegative.setText(negativeText);
                tvNegative.setOnClickListener(v -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                    dialog.dismiss();
                });
            } else {
                tvNegative.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            // The content is set only after every view is filled and wired, so the dialog receives
            // a finished layout.
            dialog.setContentView(view);
            return dialog;
        }
    }
}
