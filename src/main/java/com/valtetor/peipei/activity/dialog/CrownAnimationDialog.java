/*
 * Plays a crown that flies up and grows into place over an avatar, then three twinkling stars, and
 * closes when the stars finish. onCreate loads the avatar of the last user in the BroadcastInfo's
 * tousers list and starts a chain of animations. The crown set runs first, and its end listener
 * starts the star set, whose end listener dismisses the dialog. showDialog sizes the window before
 * show(), which triggers onCreate. A touch inside or outside closes the dialog early, and every
 * dismissal clears the animating flag on the shared BroadcastController.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Random;

public class CrownAnimationDialog extends Dialog implements DialogInterface.OnDismissListener {

    private ImageView crown;

    private ImageView star1;

    private ImageView star2;

    private ImageView star3;

    private ImageView head;

    private BroadcastInfo broadcastInfo;

    protected ImageLoader imageLoader;
    private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;

    private BroadcastController broadcastController;

    public CrownAnimationDialog(Activity activity, int theme, BroadcastInfo broadcastInfo, BroadcastController broadcastController) {
        super(activity, theme);
        this.broadcastController = broadcastController;
        this.broadcastInfo = broadcastInfo;
        imageLoader = ImageLoader.getInstance();
        imageOptions = ImageOptionsFactory.createRoundedOptions(activity, 70);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crown_animation);
        head = (ImageView) findViewById(R.id.iv_head);
        crown = (ImageView) findViewById(R.id.iv_crown);
        star1 = (ImageView) findViewById(R.id.iv_star1);
        star2 = (ImageView) findViewById(R.id.iv_star2);
        star3 = (ImageView) findViewById(R.id.iv_star3);

        if (broadcastInfo != null && broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 0) {
            // Takes the last entry of tousers: with one user that is tousers[0], with three it is
            // tousers[2]. An empty or null list leaves the head view at its layout image.
            GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(broadcastInfo.tousers.size() - 1);
            if (user != null) {
                // The URI is built from the uid alone and passed to the ImageLoader, which fills
                // the head view asynchronously using the rounded options.
                String uri = user.uid.intValue() + "@true@80@80@uid";
                imageLoader.displayImage("http://" + uri, head, imageOptions);
            }
        }

        startAnimations();

        setOnDismissListener(this);
    }

    private void startAnimations() {
        // Each star gets its own random duration of 200 to 299 ms and its own start delay of 50 to
        // 149 ms, so the three twinkle out of step.
        final Random rand = new Random();
        final AnimatorSet starSet = new AnimatorSet();
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(star1, "alpha", 0f, 1f);
        alpha1.setDuration((long) (200 + rand.nextInt(100)));
        alpha1.setStartDelay(50 + rand.nextInt(100));
        // A repeat count of 5 with repeat mode 2 (reverse) gives six passes that alternate between
        // fading in and fading out. For example, a 250 ms duration after a 100 ms delay ends at
        // 100 + 6 × 250 = 1600 ms.
        alpha1.setRepeatCount(5);
        alpha1.setRepeatMode(2);

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(star2, "alpha", 0f, 1f);
        alpha2.setDuration((long) (200 + rand.nextInt(100)));
        alpha2.setStartDelay(50 + rand.nextInt(100));
        alpha2.setRepeatCount(5);
        alpha2.setRepeatMode(2);

        ObjectAnimator alpha3 = ObjectAnimator.ofFloat(star3, "alpha", 0f, 1f);
        alpha3.setDuration((long) (200 + rand.nextInt(100)));
        alpha3.setStartDelay(50 + rand.nextInt(100));
        alpha3.setRepeatCount(5);
        alpha3.setRepeatMode(2);


        // The set starts all three stars together and ends only when the slowest one finishes,
        // which is 1250 to 1943 ms after it starts. The start callback makes the stars visible,
        // and the end callback dismisses the dialog.
        starSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
        starSet.play(alpha1).with(alpha2).with(alpha3);

        // the stars start once the crown has flown in
        AnimatorSet crownSet = new AnimatorSet();
        // Over the 1000 ms set duration, the crown moves from 500 px below its place up into it
        // while scaling from 0 to 1 on both axes.
        ObjectAnimator y = ObjectAnimator.ofFloat(crown, "translationY", 500, 0);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(crown, "scaleX", 0, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(crown, "scaleY", 0, 1);
        crownSet.play(y).with(scaleX).with(scaleY);
        crownSet.setDuration(1000L);
        crownSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The stars start only after the crown lands, so the whole sequence runs about
                // 2250 to 2943 ms before the dialog dismisses itself.
                starSet.start();
            }
        });

        crownSet.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dismiss();
        return true;
    }

    /**
     * Exceptions from sizing or showing are printed and swallowed, so the caller is not told when
     * the dialog fails to appear.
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
     * Applied before show() so the window opens full screen, centred and dimmed by 0.6 behind.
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
