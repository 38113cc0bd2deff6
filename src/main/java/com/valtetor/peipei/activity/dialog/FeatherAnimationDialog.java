/*
 * Shows two users' avatars in a full-screen dialog with a feather animation view added under them.
 * The constructor prepares a shared image loader and rounded display options, and onCreate loads
 * both avatars by user id and inserts a FeatherView that reports back to this dialog. When the
 * feather animation reports that it has finished, the dialog dismisses itself. onDismiss then
 * clears the animating flag on the BroadcastController, as it does for a tap outside. Callers use
 * display() so the window is sized before it is shown.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.view.anim.FeatherView;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class FeatherAnimationDialog extends Dialog implements
        DialogInterface.OnDismissListener, FeatherView.FeatherListener
{
    private Activity activity;
    private BroadcastController broadcastCallback;
    private int leftUserId;
    private int rightUserId;
    private DisplayImageOptions imageOptions;
    protected ImageLoader imageLoader;

    private ImageView leftFeather;
    private ImageView rightFeather;
    private FeatherView featherView;

    public FeatherAnimationDialog(Activity context, int theme, int uidLeft,
            int uidRight, BroadcastController callback)
    {
        super(context, theme);
        activity = context;
        broadcastCallback = callback;
        leftUserId = uidLeft;
        rightUserId = uidRight;

        imageLoader = ImageLoader.getInstance();
        // Rounded options with a value of 30, built once and reused for both avatars.
        imageOptions = ImageOptionsFactory.createRoundedOptions(context, 30);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_feather_animation);

        leftFeather = (ImageView) findViewById(R.id.iv_feather_left);
        rightFeather = (ImageView) findViewById(R.id.iv_feather_right);

        String leftUrl = leftUserId + "@" + "true" + "@"  + "80" + "@"
                + "80" + "@" + "uid";
        String rightUrl = rightUserId + "@" + "true" + "@"  + "80" + "@"
                + "80" + "@" + "uid";
        imageLoader.displayImage("http://" + leftUrl, leftFeather,
                imageOptions);
        imageLoader.displayImage("http://" + rightUrl, rightFeather,
                imageOptions);

        RelativeLayout flFeather = (RelativeLayout) findViewById(R.id.ll_feather);
        // The view is built with this dialog as its listener, so its finish callback reaches
        // onAnimationFinish.
        featherView = new FeatherView(activity, this);
        flFeather.addView(featherView);
        setOnDismissListener(this);
    }

    public void display()
    {
        try
        {
            configureWindow();
            setCanceledOnTouchOutside(true);
            show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void configureWindow()
    {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Full screen and centred with a zero dim amount, so the activity behind stays undimmed.
        wl.dimAmount = 0.0f;
        wl.flags = wl.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode = wl.softInputMode
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Runs for every dismissal, including the one started when the animation finishes.
        broadcastCallback.setAnimating(false);
    }

    @Override
    public void onAnimationFinish()
    {
        // Closing here is what triggers onDismiss and resets the controller's flag.
        dismiss();
    }

}
