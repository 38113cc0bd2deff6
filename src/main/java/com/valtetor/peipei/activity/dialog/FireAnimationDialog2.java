/*
 * Shows a full-screen, undimmed dialog whose only content is a FireEffectView added into the
 * ll_fire container. The view is built with this dialog as its FireEffectListener, so its
 * onAnimationFinished callback dismisses the dialog. Dismissal from that callback or from a touch
 * outside ends in onDismiss, which clears the BroadcastController animating flag. Callers use
 * showDialog, which sizes the window before show() runs onCreate.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.view.effect.FireEffectView;

/**
 * @Description : 火焰定制动画
 */
public class FireAnimationDialog2 extends Dialog implements DialogInterface.OnDismissListener,FireEffectView.FireEffectListener{

    private Activity activity;
    private BroadcastController broadcastListener;

    private FireEffectView fireView;

    public FireAnimationDialog2(Activity context, int theme,
            BroadcastController broadcastListener) {
        super(context, theme);
        this.activity = context;
        this.broadcastListener = broadcastListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fire_animation);
        LinearLayout contentLayout = (LinearLayout) findViewById(R.id.ll_fire);
        // Created in code because its constructor takes the Activity and this dialog as the
        // listener that is told when the effect finishes.
        fireView = new FireEffectView(activity,this);
        contentLayout.addView(fireView);


        setOnDismissListener(this);
    }

    public void showDialog(){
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
        // A dim amount of 0 with FLAG_DIM_BEHIND still set leaves the screen behind undarkened, so
        // the fire plays over the visible screen.
        lp.dimAmount = 0f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal path (effect finished or touch outside), so the controller's
        // animating flag is cleared whichever way the dialog closes.
        broadcastListener.setAnimating(false);
    }

    @Override
    public void onAnimationFinished() {
        dismiss();
    }


}
