/*
 * Stand-in for the KAlertDialog library, which no registry here serves: a plain alert dialog with
 * a title, a text, a cancel button that dismisses it and a confirm button that calls the listener.
 */
package com.developer.kalert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class KAlertDialog extends AlertDialog {

    public interface KAlertClickListener {
        void onClick(KAlertDialog kAlertDialog);
    }

    private final int alertType;
    private KAlertClickListener confirmListener;

    public KAlertDialog(Context context, int alertType) {
        super(context);
        this.alertType = alertType;
    }

    public KAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public KAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public KAlertDialog setCancelText(String text) {
        setButton(BUTTON_NEGATIVE, text, (dialog, which) -> dismiss());
        return this;
    }

    public KAlertDialog setConfirmText(String text) {
        setButton(BUTTON_POSITIVE, text, (dialog, which) -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            }
        });
        return this;
    }

    public KAlertDialog setConfirmClickListener(KAlertClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public void dismissWithAnimation() {
        dismiss();
    }
}
