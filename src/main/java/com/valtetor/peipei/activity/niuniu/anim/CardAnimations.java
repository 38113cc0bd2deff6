/*
 * Static nineoldandroids helpers for the game screen. playSequence makes cards appear one after
 * another, each scaling up from the screen centre to its laid-out spot. playGoldShower flies 20
 * coin icons from one view to another, then shows a floating count text through playFloatFade.
 * playCattleRotation spins an icon. The entrance offsets come from getLocationOnScreen compared
 * with BAApplication.screenWidth and screenHeight, so the views must already be laid out when
 * these are called.
 */
package com.valtetor.peipei.activity.niuniu.anim;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.vender.common.util.RandomUtil;
import com.valtetor.peipei.view.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class CardAnimations {

    /** 依次播放一组view的入场动画 **/
    public static void playSequence(final List<? extends View> cardViews) {
        if (cardViews == null || cardViews.size() == 0) {
            return;
        }
        // Works on a copy so removing items does not change the caller's list. The same listener
        // instance starts the next card when each 100 ms entrance ends, so five cards play in
        // about 500 ms one by one.
        final List<View> remaining = new ArrayList<View>();
        remaining.addAll(cardViews);
        animateEntrance(remaining.remove(0), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (remaining.size() > 0) {
                    animateEntrance(remaining.remove(0), this);
                }
            }
        });
    }

    /**
     * 从屏幕中心缩放、平移到view原来的位置
     **/
    private static void animateEntrance(final View targetView, final AnimatorListenerAdapter listener) {
        // A null view starts no animator, so no end callback fires and the rest of a sequence
        // stops here.
        if (targetView == null) {
            return;
        }
        // Made visible first, because the animation begins at scale 0 and grows the view into
        // place.
        targetView.setVisibility(View.VISIBLE);
        int translationX = getOffsetX(targetView);
        int translationY = getOffsetY(targetView);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator decTrans_Y = ObjectAnimator.ofFloat(targetView, "translationY", new float[] {
                translationY, 0
        });
        ObjectAnimator decTrans_X = ObjectAnimator.ofFloat(targetView, "translationX", new float[] {
                translationX, 0
        });
        ObjectAnimator incZ_Y = ObjectAnimator.ofFloat(targetView, "scaleY", new float[] {
                0, 1
        });
        ObjectAnimator incZ_X = ObjectAnimator.ofFloat(targetView, "scaleX", new float[] {
                0, 1
        });
        // Translation back to 0 and scale up to 1 run together over 100 ms.
        set.play(decTrans_X).with(decTrans_Y).with(incZ_X).with(incZ_Y);
        set.setDuration(100);
        set.addListener(listener);
        set.start();
    }

    public static int getOffsetX(View targetView) {
        // 根据view在屏幕上的位置加上本身的自身的宽度的一半计算偏移量
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        // offset is the view's centre x minus the screen's centre x, and the return value is its
        // negation. With screen width 1080, x 800 and width 100: 800 - 540 + 50 = 310, which
        // returns -310, so the view starts centred on the screen.
        int offset = (location[0] - BAApplication.screenWidth / 2 + targetView.getWidth() / 2);
        return offset > 0 ? 0 - offset : Math.abs(offset);
    }

    public static int getOffsetY(View targetView) {
        // 根据view在屏幕上的位置加上本身的自身的高度的一半计算偏移量
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        int offset = (location[1] - BAApplication.screenHeight / 2 + targetView.getHeight() / 2);

        // Same as getOffsetX but vertical. The zero check gives the same 0 the other branches
        // would produce.
        return offset == 0 ? 0 : offset > 0 ? 0 - offset : Math.abs(offset);
    }

    /** 金币雨 **/
    public static void playGoldShower(final Activity context, final FrameLayout layout, final TextView originView,
            final TextView toView, final StrokeTextView finalView) {
        if (layout == null || originView == null || toView == null) {
            return;
        }

        final List<ImageView> goldIcons = new ArrayList<ImageView>();

        int[] location = new int[2];
        // Raw screen coordinates of the two views serve as the start and end translations of each
        // coin from its own laid-out position in layout.
        originView.getLocationOnScreen(location);

        int startX = location[0];
        int startY = location[1];

        location = new int[2];
        toView.getLocationOnScreen(location);

        int endX = location[0];
        int endY = location[1];

        // One params object is shared by all 20 coin views.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < 20; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(R.drawable.peipei_niuniu_gold_icon);
            imageView.setLayoutParams(layoutParams);
            layout.addView(imageView);
            goldIcons.add(imageView);
        }

        for (final ImageView icon : goldIcons) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator translation_Y = ObjectAnimator.ofFloat(icon, "translationY", new float[] {
                    (float) startY, (float) endY
            });
            ObjectAnimator translation_X = ObjectAnimator.ofFloat(icon, "translationX", new float[] {
                    (float) startX, (float) endX
            });
            ObjectAnimator incrementScaleWidth = ObjectAnimator.ofFloat(icon, "scaleX", new float[] {
                    1.f, 2f
            });
            ObjectAnimator incrementScaleHeight = ObjectAnimator.ofFloat(icon, "scaleY", new float[] {
                    1.f, 2f
            });
            set.play(incrementScaleWidth).with(incrementScaleHeight).with(translation_X).with(
                    translation_Y);
            // Each coin gets its own duration of 500 ms plus RandomUtil.randomInt(0, 2000), so
            // coins land at different times.
            set.setDuration(500 + (RandomUtil.randomInt(0, 2000)));
            set.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Each coin removes itself from layout when its own animation ends.
                    layout.removeView(icon);
                }
            });
            set.start();
        }

        // A ValueAnimator used only as a 2300 ms timer, independent of the coin durations, after
        // which the count text is shown.
        ValueAnimator timer = ValueAnimator.ofInt(0, 1);
        timer.setDuration(2300);
        timer.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playFloatFade(finalView);
            }
        });
        timer.start();
    }

    /**
     * The text waits 3000 ms, then over 1000 ms grows from scale 0 to 3 and rises to translationY
     * -50 while alpha stays 1. After another 3000 ms delay, it fades out over 1000 ms. Everything
     * finishes about 8000 ms after the call.
     */
    public static void playFloatFade(final StrokeTextView countText) {
        countText.setVisibility(View.VISIBLE);

        AnimatorSet set = new AnimatorSet();
        // A single target value animates from the view's current translationY. The fade's end
        // handler resets it to 0 for the next run.
        ObjectAnimator translation_Y = ObjectAnimator.ofFloat(countText, "translationY", new float[] {
            -50
        });
        ObjectAnimator scaleHeight = ObjectAnimator.ofFloat(countText, "scaleY", new float[] {
                0.f, 3f
        });
        ObjectAnimator scaleWidth = ObjectAnimator.ofFloat(countText, "scaleX", new float[] {
                0.f, 3f
        });
        ObjectAnimator alphaShow = ObjectAnimator.ofFloat(countText, "alpha", new float[] {
                1.f, 1f
        });
        final ObjectAnimator alphaHide = ObjectAnimator.ofFloat(countText, "alpha", new float[] {
                1.f, 0f
        });
        alphaHide.setDuration(1000);
        alphaHide.setStartDelay(3000);
        alphaHide.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The text is hidden again and its translationY reset to 0.
                countText.setVisibility(View.GONE);
                ViewHelper.setTranslationY(countText, 0);
            }
        });
        set.play(scaleWidth).with(scaleHeight).with(translation_Y).with(alphaShow);
        set.setDuration(1000);
        set.setStartDelay(3000);
        set.start();
        // The listener is added after start(). It still fires, because the set cannot end before
        // its 3000 ms start delay has passed.
        set.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                alphaHide.start();
            }
        });
    }

    /** 图标旋转三圈 **/
    public static void playCattleRotation(final ImageView cattleIcon, final int timeSeconds) {

        // 0 to 1080 degrees is three full turns spread over timeSeconds. For example, 3 seconds
        // gives 3000 ms, one turn per second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(cattleIcon, "rotation", new float[] {
                0, 360 * 3
        });
        animator.setDuration(1000 * timeSeconds);
        animator.start();

    }

}
