/*
 * Plays a full-screen fireworks sequence for a broadcast and shows one line of text built from the
 * broadcast's data. onCreate binds every view, fills in the text and starts a chain of animations
 * in which each stage's end callback starts the next. The door slides up, the crackers drop in,
 * then three rockets fly one after another. Each of the first two rockets pops a burst, and the
 * third shows all bursts and then dismisses the dialog after a pause. However the dialog closes,
 * onDismiss clears the animating flag on the shared BroadcastController. Callers use display() so
 * the window is sized and dimmed before it is shown.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.GoGirlDataParser;

public class ArchwayAnimationDialog extends Dialog implements
        DialogInterface.OnDismissListener
{
    private Activity activity;
    /**
     * Told through setAnimating(false) when the dialog is dismissed; onDismiss dereferences it, so
     * it must not be null.
     */
    private BroadcastController broadcastCallback;
    private FrameLayout doorLayout;
    private ImageView crackers;
    private ImageView fire1;
    private ImageView fire2;
    private ImageView fire3;
    private ImageView fire4;
    private ImageView fire5;
    /**
     * Only bursts 1, 2 and 9 are animated; the others just switch to visible when the third rocket
     * ends.
     */
    private ImageView fireworks1;
    private ImageView fireworks2;
    private ImageView fireworks3;
    private ImageView fireworks4;
    private ImageView fireworks5;
    private ImageView fireworks6;
    private ImageView fireworks7;
    private ImageView fireworks8;
    private ImageView fireworks9;
    private ImageView fireworks10;
    private ImageView fireworks11;
    private ImageView fireworks12;
    private ImageView fireworks13;
    private ImageView fireworks14;
    private ImageView fireworks15;
    private ImageView fireworks16;
    private ImageView fireworks17;
    private TextView descText;
    /**
     * May be null, in which case the description text keeps whatever the layout gives it.
     */
    private BroadcastInfo broadcastInfo;

    public ArchwayAnimationDialog(Activity context, int theme,
            BroadcastInfo broadcast, BroadcastController callback)
    {
        super(context, theme);
        activity = context;
        broadcastCallback = callback;
        broadcastInfo = broadcast;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_archway_animation);

        doorLayout = (FrameLayout) findViewById(R.id.fl_door);
        descText = (TextView) findViewById(R.id.tv_des);
        fire1 = (ImageView) findViewById(R.id.iv_fire1);
        fire2 = (ImageView) findViewById(R.id.iv_fire2);
        fire3 = (ImageView) findViewById(R.id.iv_fire3);
        fire4 = (ImageView) findViewById(R.id.iv_fire4);
        fire5 = (ImageView) findViewById(R.id.iv_fire5);
        crackers = (ImageView) findViewById(R.id.iv_crackers);
        fireworks1 = (ImageView) findViewById(R.id.iv_fireworks1);
        fireworks2 = (ImageView) findViewById(R.id.iv_fireworks2);
        fireworks3 = (ImageView) findViewById(R.id.iv_fireworks3);
        fireworks4 = (ImageView) findViewById(R.id.iv_fireworks4);
        fireworks5 = (ImageView) findViewById(R.id.iv_fireworks5);
        fireworks6 = (ImageView) findViewById(R.id.iv_fireworks6);
        fireworks7 = (ImageView) findViewById(R.id.iv_fireworks7);
        fireworks8 = (ImageView) findViewById(R.id.iv_fireworks8);
        fireworks9 = (ImageView) findViewById(R.id.iv_fireworks9);
        fireworks10 = (ImageView) findViewById(R.id.iv_fireworks10);
        fireworks11 = (ImageView) findViewById(R.id.iv_fireworks11);
        fireworks12 = (ImageView) findViewById(R.id.iv_fireworks12);
        fireworks13 = (ImageView) findViewById(R.id.iv_fireworks13);
        fireworks14 = (ImageView) findViewById(R.id.iv_fireworks14);
        fireworks15 = (ImageView) findViewById(R.id.iv_fireworks15);
        fireworks16 = (ImageView) findViewById(R.id.iv_fireworks16);
        fireworks17 = (ImageView) findViewById(R.id.iv_fireworks17);

        if (broadcastInfo != null)
        {
            // The parsed extra data chooses which recipient is named and supplies the other two
            // format arguments.
            GoGirlDataInfo info = GoGirlDataParser.parseDataInfo(broadcastInfo);

            // Starts empty, so the text is blanked when parsing yields null or there are too few
            // recipients for the chosen case.
            String str = "";
            if (info != null)
            {
                // A flag of 1 names the first recipient; any other value names the second, which
                // needs at least two recipients. For example, a broadcast with one recipient and a
                // flag of 0 ends with empty text.
                if (info.revint1.intValue() == 1)
                {
                    if (broadcastInfo.tousers != null
                            && broadcastInfo.tousers.size() > 0)
                    {
                        GoGirlUserInfo userInfo = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
                        str = activity.getString(R.string.str_archway_des,
                                new String(info.revstr0), new String(
                                        userInfo.nick), new String(
                                        info.revstr1));
                    }
                }
                else
                {
                    if (broadcastInfo.tousers != null
                            && broadcastInfo.tousers.size() > 1)
                    {
                        GoGirlUserInfo userInfo = (GoGirlUserInfo) broadcastInfo.tousers.get(1);
                        str = activity.getString(R.string.str_archway_des,
                                new String(info.revstr0), new String(
                                        userInfo.nick), new String(
                                        info.revstr1));
                    }
                }
            }

            descText.setText(str);
        }

        // Starts the chain from onCreate, which runs during show(), so the door begins moving as
        // the window first appears.
        playIntro();

        // Registered here so that every dismissal (touch, outside tap or the end of the sequence)
        // resets the controller's flag.
        setOnDismissListener(this);
    }

    /**
     * Entry point of the chain; the door stage is the only one started directly.
     */
    private void playIntro()
    {
        animateDoor();
    }

    /**
     * 动画-门
     */
    private void animateDoor()
    {
        // 移动
        ObjectAnimator moveAnimation = ObjectAnimator.ofFloat(doorLayout,
                "translationY", new float[] { 1000, 0 });
        // Moves the door from 1000 px below its layout position back to rest over one second; the
        // crackers start only when it lands.
        moveAnimation.setDuration(1000);
        moveAnimation.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);

                animateCrackers();
            }
        });

        moveAnimation.start();
    }

    /**
     * 动画-礼炮
     */
    private void animateCrackers()
    {
        // The crackers drop from 1000 px above their position, so they enter after the door has
        // settled, not alongside it.
        ObjectAnimator moveAnimation = ObjectAnimator.ofFloat(crackers,
                "translationY", new float[] { -1000, 0 });
        moveAnimation.setDuration(1000);
        moveAnimation.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);

                // Made visible only as the drop begins, so the crackers do not sit at their
                // resting place before the animation reaches them.
                crackers.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);

                animateFire1();
            }
        });
        moveAnimation.start();
    }

    /**
     * 动画-烟火1
     */
    private void animateFire1()
    {
        // The first rocket rises straight up from 400 to -400 px relative to its layout position.
        ObjectAnimator animator = ObjectAnimator.ofFloat(fire1,
                "translationY", new float[] { 400, -400 });
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);

                fire1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);

                // Swaps the spent rocket for its burst and starts the second rocket at the same
                // moment, so the burst grows while the next rocket is flying.
                fire1.setVisibility(View.GONE);
                fireworks1.setVisibility(View.VISIBLE);

                scaleOut(fireworks1);

                animateFire2();
            }
        });
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * 动画-烟火2
     */
    private void animateFire2()
    {
        // The second rocket flies up and to the left: X goes from 0 to -150 and Y from 400 to -500
        // together, both over the set's one-second duration.
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(fire2,
                "translationX", new float[] { 0, -150 });
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(fire2,
                "translationY", new float[] { 400, -500 });
        set.play(animatorX).with(animatorY);
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);

                fire2.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);

                fire2.setVisibility(View.GONE);
                fireworks2.setVisibility(View.VISIBLE);

                scaleOut(fireworks2);

                animateFire3();

                // Two extra rockets launch alongside the third; they only rise and vanish and
                // start nothing else.
                animateFireUp(fire4);

                animateFireUp(fire5);
            }
        });
        set.setDuration(1000);
        set.start();
    }

    /**
     * 动画-烟火3
     */
    private void animateFire3()
    {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(fire3,
                "translationX", new float[] { 0, 150 });
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(fire3,
                "translationY", new float[] { 400, -250 });
        set.play(animatorX).with(animatorY);
        set.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);

                fire3.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);

                fire3.setVisibility(View.GONE);

                // Reveals every burst at once; burst 1 was hidden when its growth finished, so
                // this shows it again.
                fireworks1.setVisibility(View.VISIBLE);
                fireworks2.setVisibility(View.VISIBLE);
                fireworks3.setVisibility(View.VISIBLE);
                fireworks4.setVisibility(View.VISIBLE);
                fireworks5.setVisibility(View.VISIBLE);
                fireworks6.setVisibility(View.VISIBLE);
                fireworks7.setVisibility(View.VISIBLE);
                fireworks8.setVisibility(View.VISIBLE);
                fireworks9.setVisibility(View.VISIBLE);
                fireworks10.setVisibility(View.VISIBLE);
                fireworks11.setVisibility(View.VISIBLE);
                fireworks12.setVisibility(View.VISIBLE);
                fireworks13.setVisibility(View.VISIBLE);
                fireworks14.setVisibility(View.VISIBLE);
                fireworks15.setVisibility(View.VISIBLE);
                fireworks16.setVisibility(View.VISIBLE);
                fireworks17.setVisibility(View.VISIBLE);

                // Only burst 9 grows from nothing; every other burst appears at full size.
                scaleIn(fireworks9);

                // Starts the timed close of the dialog, which ends the chain.
                fadeOutAndDismiss();
            }
        });
        set.setDuration(1000);
        set.start();
    }

    /**
     * 自动消失
     */
    private void fadeOutAndDismiss()
    {
        // 透明
        ObjectAnimator animator = ObjectAnimator.ofFloat(fireworks9,
                "alpha", new float[] { 1 });
        // With a single target value, the animator starts from the view's current alpha. It waits
        // one second and then runs for one second, so the final scene stays up for about two
        // seconds before dismiss.
        animator.setDuration(1000);
        animator.setStartDelay(1000);
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);

                // Dismissing also fires onDismiss, which clears the controller's animating flag.
                ArchwayAnimationDialog.this.dismiss();
            }
        });
        animator.start();
    }

    /**
     * 向上移动消失
     */
    private void animateFireUp(final View view)
    {
        // 移动
        ObjectAnimator moveAnimation = ObjectAnimator.ofFloat(view,
                "translationY", new float[] { 400, -300 });
        moveAnimation.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
        moveAnimation.setDuration(1000);
        moveAnimation.start();
    }

    /**
     * 放大后隐藏
     */
    private void scaleOut(final View view)
    {
        // Grows the view from zero to full size on both axes over one second, then hides it.
        // Callers must make the view visible first, as the rocket callbacks do.
        AnimatorSet animatorSet = new AnimatorSet();
        // X轴缩放
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, "scaleX",
                new float[] { 0, 1 });
        // Y轴缩放
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, "scaleY",
                new float[] { 0, 1 });

        animatorSet.setDuration(1000);
        animatorSet.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);

                view.setVisibility(View.GONE);
            }
        });

        animatorSet.play(yAnimator).with(xAnimator);
        animatorSet.start();
    }

    /**
     * Same growth as scaleOut, but the view stays visible afterwards, so the final burst remains
     * on screen until dismiss.
     */
    private void scaleIn(View view)
    {
        AnimatorSet animatorSet = new AnimatorSet();
        // X轴缩放
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, "scaleX",
                new float[] { 0, 1 });
        // Y轴缩放
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, "scaleY",
                new float[] { 0, 1 });

        animatorSet.setDuration(1000);
        animatorSet.play(yAnimator).with(xAnimator);
        animatorSet.start();
    }

    /**
     * 触摸事件-关闭对话框
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Any touch that reaches the dialog closes it at whatever stage the chain is in, and
        // onDismiss still resets the flag.
        dismiss();
        return true;
    }

    public void display()
    {
        try
        {
            // The window must be configured before show(). Any exception is printed and swallowed,
            // so the caller gets no sign that the dialog did not appear.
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
        // Fills the screen, centred, and dims the activity behind it to 60 percent.
        wl.dimAmount = 0.6f;
        wl.flags = wl.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode = wl.softInputMode
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Clears the controller's flag so it knows this animation is no longer running.
        broadcastCallback.setAnimating(false);
    }
}
