/*
 * Shows a full-screen, dimmed animation of two couplet images, each with an avatar beside it, plus
 * a floral image that fades in before the dialog closes itself. onCreate fills the avatars from
 * the BroadcastInfo passed to the constructor and then starts all the animations together.
 * showDialog sizes the window before calling show(), and show() is what triggers onCreate. The
 * dialog can end through its own timer, a touch inside it or a touch outside it. Every one of
 * these paths reaches onDismiss, which clears the animating flag on the shared
 * BroadcastController.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.GoGirlDataParser;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CoupletAnimationDialog extends Dialog implements DialogInterface.OnDismissListener {
    private Activity activity;

    private ImageView leftCouplet;

    private ImageView rightCouplet;


    private ImageView leftAvatar;

    private ImageView rightAvatar;

    private ImageView floral;

    /**
     * Read once in onCreate. When it is null, no avatar is loaded, but the animations still run.
     */
    private BroadcastInfo broadcastInfo;

    /**
     * Used only to call setAnimating(false) when the dialog goes away.
     */
    private BroadcastController broadcastController;

    protected ImageLoader imageLoader;
    private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;

    public CoupletAnimationDialog(Activity activity, int theme, BroadcastInfo broadcastInfo, BroadcastController broadcastController) {
        super(activity, theme);
        this.activity = activity;
        this.broadcastController = broadcastController;
        this.broadcastInfo = broadcastInfo;

        imageLoader = ImageLoader.getInstance();
        // These rounded display options are shared by every avatar load in loadAvatar.
        imageOptions = ImageOptionsFactory.createRoundedOptions(activity, 70);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_couplet_animation);
        leftCouplet = (ImageView) findViewById(R.id.iv_left_couplet);
        rightCouplet = (ImageView) findViewById(R.id.iv_right_couplet);
        leftAvatar = (ImageView) findViewById(R.id.iv_left_avatar);
        rightAvatar = (ImageView) findViewById(R.id.iv_right_avatar);
        floral = (ImageView) findViewById(R.id.iv_floral);

        if(broadcastInfo != null) {
            GoGirlDataInfo data = GoGirlDataParser.parseDataInfo(broadcastInfo);
            if (data != null) {
                // revint1 picks the layout. When it is 1, the left avatar is a fixed drawable and
                // the right one comes from tousers[0]. Otherwise the left avatar is loaded by the
                // uid in revint0 and the right one comes from tousers[1]. For example, with
                // revint1 = 0 and a single entry in tousers, only the left avatar is loaded.
                if (data.revint1.intValue() == 1) {
                    leftAvatar.setImageResource(R.drawable.couplet_monekey_face);

                    // The size checks guard each get(), so a short or null list leaves the right
                    // avatar at its layout default.
                    if(broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 0) {
                        GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
                        if(user != null) {
                            loadAvatar(rightAvatar, user.uid.intValue());
                        }
                    }
                } else {
                    loadAvatar(leftAvatar, data.revint0.intValue());

                    if(broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 1) {
                        GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(1);
                        if(user != null) {
                            loadAvatar(rightAvatar, user.uid.intValue());
                        }
                    }
                }
            }
        }

        // The animations start inside onCreate, so their timing counts from the first show().
        startAnimations();

        // The dialog registers itself, so every way of dismissing it, including the back key,
        // releases the controller's flag.
        setOnDismissListener(this);
    }

    /**
     * Builds an image URI from the uid and hands it to the shared ImageLoader, which fills
     * imageView asynchronously using the rounded options.
     */
    protected void loadAvatar(ImageView imageView, int uid) {
        String uri = "http://" + uid + "@true@80@80@uid";
        imageLoader.displayImage(uri, imageView, imageOptions);
    }

    private void startAnimations() {
        // Both couplet backgrounds are cast to AnimationDrawable, so the layout must give those
        // views frame-animation drawables. A null background is skipped by the start helpers.
        AnimationDrawable left = (AnimationDrawable) leftCouplet.getBackground();
        AnimationDrawable right = (AnimationDrawable) rightCouplet.getBackground();
        startLeftCouplet(left);
        startRightCouplet(right);

        // With a single target value, the animator fades alpha from the view's current value up to
        // 1. It starts 600 ms in and lasts 100 ms, and its listener then makes the view VISIBLE at
        // about 700 ms.
        ObjectAnimator floralAnimator = ObjectAnimator.ofFloat(floral, "alpha", 1F);
        floralAnimator.setDuration(100L);
        floralAnimator.setStartDelay(600L);
        floralAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                floral.setVisibility(View.VISIBLE);
            }
        });
        floralAnimator.start();


        // keeps the floral visible for a while, then closes the dialog
        ObjectAnimator floralAnimator2 = ObjectAnimator.ofFloat(floral, "alpha", 1F);
        // Uses the same 600 ms delay but runs for 3000 ms, so dismiss() fires about 3600 ms after
        // onCreate unless the user closes the dialog sooner.
        floralAnimator2.setDuration(3000L);
        floralAnimator2.setStartDelay(600L);
        floralAnimator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
        floralAnimator2.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dismiss();
        return true;
    }

    private void startLeftCouplet(AnimationDrawable anim) {
        if (anim != null) {
            anim.start();
        }
    }

    private void startRightCouplet(AnimationDrawable anim) {
        if (anim != null) {
            anim.start();
        }
    }

    /**
     * Any exception from sizing or showing is printed and swallowed, so the caller gets no signal
     * that the dialog did not appear.
     */
    public void showDialog() {
        try {
            initWindow();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before show() so the full-screen size, the 0.6 dim behind and the centring are in
     * place when the window is first laid out.
     */
    public void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        broadcastController.setAnimating(false);
    }
}
