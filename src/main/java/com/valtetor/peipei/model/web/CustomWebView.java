/*
 * Renders a page inside a WebDialog. The view enables JavaScript and DOM storage, hides scrollbars
 * and overscroll, and installs its own view and chrome clients. Each page start schedules a check
 * after timeoutMs. If progress is still below 100 when it fires, the load is stopped, the dialog
 * dismissed and the listener told onStateChanged(false). Navigation the page asks for is handed to
 * an outside app through ACTION_VIEW instead of loading here, load errors show the dialog, and a
 * page closing its window cancels the dialog.
 */
package com.valtetor.peipei.model.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CustomWebView extends WebView {

    private WebDialog dialog;
    /**
     * Alias for this, used inside the timeout runnable, where this would name the runnable.
     */
    private WebView webView = this;
    private Context context;
    private LoadListener listener;
    /**
     * Delay in milliseconds before a started page is checked: 10000 is 10 seconds.
     */
    private int timeoutMs = 10000;
    private boolean autoDismiss = false;
    private CustomWebViewClient webClient = null;
    private WebChromeClient chromeClient = null;
    private ScheduledExecutorService timeoutExecutor = null;

    public CustomWebView(Context context, LoadListener listener, WebDialog dialog) {
        super(context);
        this.context = context;
        this.dialog = dialog;
        this.listener = listener;
        autoDismiss = dialog.isAutoDismiss();
        webClient = new CustomWebViewClient();
        chromeClient = new CustomChromeClient();
        // initSettings installs webClient and chromeClient, so both must be created before this
        // call or the view would get null clients.
        initSettings();
    }

    private class CustomChromeClient extends WebChromeClient {

        public void onCloseWindow(WebView window) {
            // A page calling window.close() cancels the dialog, which runs any cancel listener set
            // on it.
            dialog.cancel();
            super.onCloseWindow(window);
        }
    }

    private class CustomWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
            // Returning true keeps the WebView from loading the URL itself; the link opens in
            // whichever app handles ACTION_VIEW for it.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            TimerTask timeoutTask = new TimerTask() {

                // Runs on an executor thread, so the view and dialog are touched only through
                // runOnUiThread; context must be an Activity for this cast.
                public void run() {

                    ((Activity) context).runOnUiThread(new Runnable() {

                        public void run() {
                            // Progress 100 means the page finished, so a completed load is left
                            // alone when the delay ends.
                            if (webView.getProgress() < 100) {
                                webView.stopLoading();
                                dialog.dismiss();

                                if (listener != null) {
                                    listener.onStateChanged(false);
                                }
                            }
                        }
                    });
                }

            };

            // Created on the first page start, or again after a shutdown, and reused otherwise.
            if (timeoutExecutor == null || timeoutExecutor.isShutdown()) {
                timeoutExecutor = Executors.newScheduledThreadPool(2);
            }

            // Each page start schedules its own check, so several can be pending at once.
            timeoutExecutor.schedule(timeoutTask, timeoutMs, TimeUnit.MILLISECONDS);

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            if (dialog.isShowing()) {
                // Shutting down makes the next onPageStarted build a fresh executor; while the
                // dialog is hidden the executor is kept as is.
                if (timeoutExecutor != null && !timeoutExecutor.isShutdown()) {
                    timeoutExecutor.shutdown();
                }
            }

            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only host lookup and file-not-found are reported to the listener, with the numeric
            // code appended to the message; every error shows the dialog.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_FILE_NOT_FOUND) {
                listener.onError("errorERROR_FILE_NOT_FOUND" + errorCode);
            }

            dialog.show();
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (listener != null) {
            }
            // The progress dialog is closed before the web dialog is shown.
            if (dialog.getProgressDialog() != null) {
                dialog.getProgressDialog().dismiss();
            }
            dialog.show();
            // The base WebViewClient cancels the load on an SSL error.
            super.onReceivedSslError(view, handler, error);
        }

    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);//当页面宽度大于WebView宽度时，缩小页面以适应WebView
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Wide viewport with overview mode lays the page out at its viewport width and scales it
        // down to fit the view.
        settings.setUseWideViewPort(true);

        //h5页面不允许上下左右拉动
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        setWebViewClient(webClient);
        setWebChromeClient(chromeClient);

        onResume();
    }
}
