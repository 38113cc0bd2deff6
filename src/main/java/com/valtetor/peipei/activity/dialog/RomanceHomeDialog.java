/*
 * Shows a full-screen broadcast animation with a blinking dot, floating hearts, and either one
 * large avatar or a sender and receiver pair. Sender text and avatars both depend on revint1 in
 * the parsed data: 1 selects tousers[0] and the single large avatar, while any other value selects
 * tousers[1] and two small avatars. The dot's alpha animator sets the lifetime (about 5.5 s) and
 * dismisses when it ends. Meanwhile a single-thread scheduler posts a heart every 500 ms through
 * runnablePoster. onDismiss clears the controller's animating flag and shuts the scheduler down.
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
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.valtetor.peipei.util.config.UiHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.view.heart.HeartLayout;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RomanceHomeDialog extends Dialog implements DialogInterface.OnDismissListener{
    private Activity activity;
    private UiHandler runnablePoster;
    private BroadcastInfo broadcastInfo;
    private BroadcastController broadcastListener;
    private ImageLoader imageLoader;
    private DisplayImageOptions smallAvatarOptions;
    private DisplayImageOptions largeAvatarOptions;

    private HeartLayout heartLayout;
    private ImageView dotView;
    private ImageView leftAvatarView;
    private ImageView rightAvatarView;
    private ImageView anonymousAvatarView;
    private LinearLayout avatarLayout;
    private TextView senderTextView;

    private ScheduledExecutorService heartScheduler;
    /**
     * Run through runnablePoster on each scheduler tick; each call adds one red heart to
     * heartLayout.
     */
    private Runnable heartRunnable = new Runnable() {

        @Override
        public void run() {
            heartLayout.addHeart(activity.getResources().getColor(R.color.red));
        }
    };

    public RomanceHomeDialog(Activity activity, int theme, BroadcastInfo info,
            BroadcastController broadcastListener,UiHandler runnablePoster) {
        super(activity, theme);
        this.activity = activity;
        this.broadcastListener = broadcastListener;
        this.broadcastInfo = info;
        this.runnablePoster = runnablePoster;
        imageLoader = ImageLoader.getInstance();
        // Two rounded option sets, built with 30 and 80 as the createRoundedOptions argument: the
        // first for the paired avatars, the second for the single avatar.
        smallAvatarOptions = ImageOptionsFactory.createRoundedOptions(activity,30);
        largeAvatarOptions = ImageOptionsFactory.createRoundedOptions(activity,80);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_romance_home_animation);
        heartLayout = (HeartLayout) findViewById(R.id.heart_layout);
        dotView = (ImageView) findViewById(R.id.iv_dot);
        leftAvatarView = (ImageView) findViewById(R.id.iv_left_avatar);
        rightAvatarView = (ImageView) findViewById(R.id.iv_right_avatar);
        anonymousAvatarView = (ImageView) findViewById(R.id.iv_anony_avatar);
        avatarLayout = (LinearLayout) findViewById(R.id.ll_avatar_layout);
        senderTextView = (TextView) findViewById(R.id.tv_sender);

        // Text and avatars are set before the animations start, and each parses broadcastInfo on
        // its own.
        showMessage();
        bindAvatars();

        startFadeAnimation();

        setOnDismissListener(this);
    }

    private void showMessage() {
        // A null broadcastInfo or null parsed data leaves the text untouched. Otherwise the text
        // is always set, and it becomes empty when the needed receiver is missing from tousers.
        if (broadcastInfo != null) {
            GoGirlDataInfo gogirlDataInfo = GoGirlDataParser.parseDataInfo(broadcastInfo);
            if (gogirlDataInfo != null) {
                String message = "";
                // Mode 1 uses tousers[0] as the receiver and other modes use tousers[1]. The
                // message joins, with no separators, the sender name from revstr0, the str_sended
                // string, the receiver nick and revstr1.
                if (gogirlDataInfo.revint1.intValue() == 1) {
                    if (broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 0) {
                        GoGirlUserInfo rightUser = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
                        message += new String(gogirlDataInfo.revstr0) + activity.getString(R.string.str_sended);
                        message += new String(rightUser.nick);
                        message += new String(gogirlDataInfo.revstr1);
                    }
                } else {
                    if (broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 1) {
                        GoGirlUserInfo rightUser = (GoGirlUserInfo) broadcastInfo.tousers.get(1);
                        message += new String(gogirlDataInfo.revstr0) + activity.getString(R.string.str_sended);
                        message += new String(rightUser.nick);
                        message += new String(gogirlDataInfo.revstr1);
                    }
                }

                senderTextView.setText(message);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dismiss();
        return true;
    }

    /**
     * Follows the same revint1 branch as showMessage, so the text and the avatars use the same
     * receiver index. Mode 1 hides the pair layout and shows only the receiver. Other modes show
     * the sender (revint0) on the left and the receiver on the right. A missing receiver leaves
     * that avatar unloaded.
     */
    private void bindAvatars() {
        if (broadcastInfo != null) {
            GoGirlDataInfo gogirlDataInfo = GoGirlDataParser.parseDataInfo(broadcastInfo);
            if (gogirlDataInfo != null) {
                if (gogirlDataInfo.revint1.intValue() == 1) {
                    avatarLayout.setVisibility(View.GONE);
                    anonymousAvatarView.setVisibility(View.VISIBLE);

                    if (broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 0) {
                        GoGirlUserInfo rightUser = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
                        if (rightUser != null) {
                            loadLargeAvatar(anonymousAvatarView, rightUser.uid.intValue());
                        }
                    }
                } else {
                    avatarLayout.setVisibility(View.VISIBLE);
                    anonymousAvatarView.setVisibility(View.GONE);
                    loadSmallAvatar(leftAvatarView, gogirlDataInfo.revint0.intValue());

                    if (broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 1) {
                        GoGirlUserInfo rightUser = (GoGirlUserInfo) broadcastInfo.tousers.get(1);
                        if (rightUser != null) {
                            loadSmallAvatar(rightAvatarView, rightUser.uid.intValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Both loaders build the same key pattern from uid and differ only in their display options.
     */
    protected void loadSmallAvatar(ImageView imageView,int uid){
        imageLoader.displayImage("http://" + uid + "@true@80@80@uid", imageView, smallAvatarOptions);
    }

    protected void loadLargeAvatar(ImageView imageView,int uid){
        imageLoader.displayImage("http://" + uid + "@true@80@80@uid", imageView, largeAvatarOptions);
    }

    private void startFadeAnimation() {
        // Plays 11 passes of 500 ms (one run plus ten repeats), alternating alpha 1 to 0 and back.
        // It ends near 5500 ms with the dot faded out, then dismisses the dialog.
        final ObjectAnimator startAnimaion = ObjectAnimator.ofFloat(dotView, "alpha", new float[]{1f, 0f});
        startAnimaion.setDuration(500L);
        startAnimaion.setRepeatCount(10);
        // 往返重复
        startAnimaion.setRepeatMode(2);
        startAnimaion.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
        startAnimaion.start();
        // Started right after the dot, so hearts appear for the dot's whole lifetime.
        startHeartTimer();
    }

    private void startHeartTimer(){
        // The first tick runs 500 ms after the start and then every 500 ms, giving roughly 11
        // hearts before the dot animation ends near 5500 ms.
        heartScheduler = Executors.newSingleThreadScheduledExecutor();
        heartScheduler.scheduleAtFixedRate(new HeartTickTask(),
             500,500,TimeUnit.MILLISECONDS);
    }

    /**
     * 心形按帧动画所用的定时任务
     */
    private class HeartTickTask implements Runnable {

        @Override
        public void run() {
            // The scheduler thread never touches heartLayout itself; it only hands heartRunnable
            // to runnablePoster.
            runnablePoster.post(heartRunnable);
        }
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
        lp.dimAmount = 0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(broadcastListener != null){
            broadcastListener.setAnimating(false);
        }
        // shutdown stops the periodic heart task, which would otherwise keep posting hearts after
        // the dialog has closed.
        if(heartScheduler != null){
            heartScheduler.shutdown();
        }
    }
}
