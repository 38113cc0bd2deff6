/*
 * Shows a full-screen, undimmed rose-rain effect with two parts: a frame animation started from
 * the background of iv_rose_rain, and a RoseRainView added to the ll_rose_rain container. The view
 * gets this dialog as its RoseRainListener, so its onAnimationFinished dismisses the dialog. Every
 * dismissal ends in onDismiss, which clears the BroadcastController animating flag.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.view.effect.RoseRainView;

/**
 * @Description :玫瑰雨定制动画
 */
public class RoseRainDialog extends Dialog implements DialogInterface.OnDismissListener,
    RoseRainView.RoseRainListener{

    private Activity activity;
    private BroadcastController broadcastListener;

    private RoseRainView roseRainView;

    public RoseRainDialog(Activity context, int theme, BroadcastController broadcastListener) {
        super(context, theme);
        this.activity = context;
        this.broadcastListener = broadcastListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rose_rain_animation);
        // The background of iv_rose_rain must be an AnimationDrawable, or the cast throws. It is
        // started here, apart from RoseRainView's timing, and only RoseRainView's callback ends
        // the dialog.
        ImageView animationView = (ImageView) findViewById(R.id.iv_rose_rain);
        ((AnimationDrawable)animationView.getBackground()).start();

        RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.ll_rose_rain);
        roseRainView = new RoseRainView(activity, this);
        contentLayout.addView(roseRainView);

        setOnDismissListener(this);
    }

    public void showDialog() {
        try {
            initWindow();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // A dim amount of 0 with FLAG_DIM_BEHIND leaves the screen behind undarkened, so the roses
        // fall over the visible screen.
        lp.dimAmount = 0f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for the view's finish callback as well as for a touch outside, so the flag is
        // cleared either way.
        broadcastListener.setAnimating(false);
    }

    @Override
    public void onAnimationFinished() {
        dismiss();
    }

}
