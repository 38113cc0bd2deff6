/*
 * Collects its settings through chained with* calls, each returning the same dialog. build() then
 * turns them into a web view whose page client and JavaScript bridge both get this dialog and the
 * listener.
 */
package com.valtetor.peipei.model.web;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;

/**
 * The dialog that holds the check page: set it up with the with* calls, then build() loads the
 * url. The page shows the dialog itself (JsBridge.onReady), or the web view does on an error.
 */
public class WebDialog extends Dialog {

    private Context context;
    /**
     * Defaults: cancelable, no title, empty url.
     */
    private boolean cancelable = true;
    private String title = "";
    private String url = "";
    private LoadListener listener;
    private ProgressDialog progressDialog;

    public WebDialog(Context context) {
        super(context);
        this.context = context;
    }

    public WebDialog withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public WebDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public WebDialog withUrl(String url) {
        this.url = url;
        return this;
    }

    public WebDialog withListener(LoadListener listener) {
        this.listener = listener;
        return this;
    }

    public WebDialog withProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
        return this;
    }

    /**
     * Makes the web view, with the page's JavaScript bridge, and starts loading the url; the
     * progress dialog, when there is one, shows until the page is ready.
     */
    public void build() {
        // The window feature must be asked for before the content is set.
        if (TextUtils.isEmpty(title)) {
            // An empty title asks for no title bar at all, rather than an empty one.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            setTitle(title);
        }
        CustomWebView webView = new CustomWebView(context, listener, this);
        // The bridge is added before loadUrl, so the first page already finds it as JSInterface.
        webView.addJavascriptInterface(new JsBridge(context, listener, this), "JSInterface");
        // After setContentView, a later requestWindowFeature throws, so build runs once per
        // dialog.
        setContentView(webView);
        setCancelable(cancelable);
        if (progressDialog != null) {
            progressDialog.show();
        }
        webView.loadUrl(url);
    }

    /** The dialog closes through the page (JsBridge) or a stalled load, never by itself. */
    public boolean isAutoDismiss() {
        return false;
    }

    /**
     * Null when withProgressDialog was never called.
     */
    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }
}
