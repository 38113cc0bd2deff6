/*
 * Shows the medal explanation as a web page inside a WebView, with a close icon as the only
 * control. onCreate binds the views, sets up the WebView and starts loading the fixed page right
 * away, so content begins loading as soon as the dialog is created. showDialog sizes the window to
 * its content before showing it.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.WebViewUtil;

/**
 * 勋章说明，以网页显示
 */
public class MedalExplainDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener
{
    private Activity activity;
    private WebView webView;
    
    public MedalExplainDialog(Activity context, int theme)
    {
        super(context, theme);
        this.activity = context;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_medal_explain);
        webView = (WebView) findViewById(R.id.faq_webview);
        findViewById(R.id.iv_close).setOnClickListener(this);
        
        loadMedalDescription();
    }
    
    private void loadMedalDescription()
    {
        // The WebView is set up through the shared helper before loadUrl, so its settings apply to
        // this first load.
        WebViewUtil.initWebView(activity, webView);
        String url = "http://app.example/static/app/html/medal-description.html";
        if (!TextUtils.isEmpty(url))
        {
            // The page is loaded only when the address string is non-empty.
            webView.loadUrl("http://app.example/static/app/html/medal-description.html");
        }
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
    
    /**
     * Exceptions while setting the layout or showing the window are printed and swallowed rather
     * than passed to the caller.
     */
    public void showDialog()
    {
        try
        {
            setWindowLayout();
            setCanceledOnTouchOutside(true);
            show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public void setWindowLayout()
    {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // With wrap-content in both directions, the layout sets the dialog size. The dialog is
        // centered over a backdrop dimmed to 0.6.
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = (float) 0.6;
        wl.flags |= (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.softInputMode = wl.softInputMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
    
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        
    }
}
