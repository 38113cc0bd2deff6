/*
 * Receives calls from page JavaScript through @JavascriptInterface methods and turns them into
 * dialog changes and LoadListener callbacks, each listener call guarded by a null check.
 * onValidate dismisses the dialog only for a non-empty v. closeWindow and onError dismiss both
 * dialogs, while onReady shows the web dialog and closes the progress dialog.
 */
package com.valtetor.peipei.model.web;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

public class JsBridge {
    private LoadListener listener;
    private WebDialog dialog;
    private Context context;

    public JsBridge(Context context, LoadListener listener, WebDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
    }

    @JavascriptInterface
    public void onValidate(String c, String v, String s) {

        // A null or empty v keeps the dialog open, but the listener still gets all three values.
        if (v != null && v.length() > 0) {
            dialog.dismiss();
        }

        if (listener != null) {
            listener.onValidate(c, v, s);
        }
    }

    @JavascriptInterface
    public void closeWindow() {
        dialog.dismiss();
        if (listener != null) {
            listener.onClose();

        }
        if (dialog.getProgressDialog() != null) {
            dialog.getProgressDialog().dismiss();
        }
    }

    @JavascriptInterface
    public void onReady() {

        ((Activity) context).runOnUiThread(new Runnable() {

            public void run() {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });

        if (listener != null) {
            listener.onStateChanged(true);
        }

        if (dialog.getProgressDialog() != null) {
            dialog.getProgressDialog().dismiss();
        }
    }

    @JavascriptInterface
    public void onError(final String msg) {
        dialog.dismiss();
        if (listener != null) {
            listener.onError(msg);
        }

        if (dialog.getProgressDialog() != null) {
            dialog.getProgressDialog().dismiss();
        }
    }
}
