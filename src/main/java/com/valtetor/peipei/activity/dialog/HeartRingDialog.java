/*
 * Plays a full-screen ring-giving animation built from a BroadcastInfo. onCreate binds the sender
 * and receiver names and avatars, then starts nineoldandroids animators: two rings slide apart for
 * 2000 ms. When the left ring finishes, it starts a heart sequence (heartView4, then heartView3,
 * then the avatar block) and five flashing star images added to ringLayout. The last star's end
 * schedules dismiss() 500 ms later, about 4500 ms after the start; a touch dismisses earlier.
 * Every dismissal reaches onDismiss, which clears the BroadcastController animating flag.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.GoGirlDataParser;
import com.valtetor.peipei.util.ToastUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * @Description : 戒指赠送动画
 */
public class HeartRingDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * Source of all displayed data; bindViews needs tousers to hold at least one GoGirlUserInfo.
     */
    private BroadcastInfo broadcastInfo;
    private BroadcastController broadcastListener;

    private Activity activity;
    private ImageLoader imageLoader;
    private DisplayImageOptions avatarOptions;

    private TextView senderNameView;
    private TextView receiverNameView;
    private ImageView heartView1;
    private ImageView heartView2;
    private ImageView leftAvatarView;
    private ImageView rightAvatarView;
    private ImageView heartView3;
    private ImageView heartView4;
    private ImageView leftRingView;
    private ImageView rightRingView;

    private RelativeLayout avatarLayout;
    private LinearLayout contentLayout;
    private RelativeLayout ringLayout;

    public HeartRingDialog(Activity context, int theme, BroadcastInfo info,
            BroadcastController broadcastListener) {
        super(context, theme);
        this.broadcastListener = broadcastListener;
        this.broadcastInfo = info;
        this.activity = context;
        // One ImageLoader instance and one rounded option set serve both avatar loads.
        imageLoader = ImageLoader.getInstance();
        avatarOptions = ImageOptionsFactory.createRoundedOptions(context,65);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ring_animation);
        // Views must be bound before startAnimation, because every animator targets a field that
        // bindViews fills.
        bindViews();
        startAnimation();
        setOnDismissListener(this);
    }

    private void bindViews() {
        // The sender comes from the parsed data (name in revstr0, id in revint0) and the receiver
        // from tousers: index 0 by default, index 1 whenever the list has two or more entries.
        // tousers must not be empty, since get(0) runs unconditionally.
        GoGirlDataInfo dataInfo = GoGirlDataParser.parseDataInfo(broadcastInfo);
        GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
        if (broadcastInfo.tousers.size() > 1) {
            user = (GoGirlUserInfo) broadcastInfo.tousers.get(1);
        }

        senderNameView = (TextView) findViewById(R.id.text_nick_send);
        receiverNameView = (TextView) findViewById(R.id.text_nick_recv);
        heartView1 = (ImageView) findViewById(R.id.image_heart_1);
        heartView2 = (ImageView) findViewById(R.id.image_heart_2);
        leftAvatarView = (ImageView) findViewById(R.id.image_avatar_left);
        rightAvatarView = (ImageView) findViewById(R.id.image_avatar_right);
        heartView3 = (ImageView) findViewById(R.id.image_heart_3);
        heartView4 = (ImageView) findViewById(R.id.image_heart_4);
        leftRingView = (ImageView) findViewById(R.id.image_left_ring);
        rightRingView = (ImageView) findViewById(R.id.image_right_ring);
        avatarLayout = (RelativeLayout) findViewById(R.id.rl_avatar);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        ringLayout = (RelativeLayout) findViewById(R.id.rl_ring);


        senderNameView.setText(new String(dataInfo.revstr0));
        receiverNameView.setText(new String(user.nick));

        // Both avatars use the same key pattern built from a numeric user id: revint0 for the
        // sender and the chosen user's uid for the receiver.
        imageLoader.displayImage("http://" + dataInfo.revint0.intValue() + "@true@80@80@uid", leftAvatarView, avatarOptions);
        imageLoader.displayImage("http://" + user.uid.intValue() + "@true@80@80@uid", rightAvatarView, avatarOptions);
    }

    /**
     * Animators are built from the last visual step backwards, so each listener can refer to an
     * animator that already exists. Only the two ring animators are started directly; everything
     * else starts from their end callbacks.
     */
    private void startAnimation() {
        // Fades avatarLayout's alpha from 0 to 1 over 200 ms. This is the last heart-chain step,
        // started when heartView3's fade ends.
        final ObjectAnimator avatarScaleAnim = createAlphaAnimator(avatarLayout, 200);
        avatarScaleAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Visibility is switched on at start, so the user sees the fade from alpha 0.
                // heartView2 gets its rotated image at the same moment.
                avatarLayout.setVisibility(View.VISIBLE);
                setRotatedHeart(heartView2, 45);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // heartView1 and the text block appear only after the avatars are fully shown, and
                // they get no fade of their own.
                heartView1.setVisibility(View.VISIBLE);
                setRotatedHeart(heartView1, -20);
                contentLayout.setVisibility(View.VISIBLE);
            }
        });

        // Second heart-chain step: a 200 ms fade of heartView3, rotated 20 degrees, started when
        // heartView4's fade ends.
        final ObjectAnimator heartScaleAnim2 = createAlphaAnimator(heartView3, 200);
        heartScaleAnim2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                heartView3.setVisibility(View.VISIBLE);
                setRotatedHeart(heartView3, 20);
            }
            /**
             * 心2显现之后，才调用avatarLayout的显示动画
             */
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                avatarScaleAnim.start();
            }
        });

        // First heart-chain step: a 200 ms fade of heartView4, rotated -45 degrees, started from
        // the left ring's end callback.
        final ObjectAnimator heartScaleAnim3 = createAlphaAnimator(heartView4, 200);
        heartScaleAnim3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                heartView4.setVisibility(View.VISIBLE);
                setRotatedHeart(heartView4, -45);
            }

            /**
             * 心3显现之后，才调用心2的显示动画
             */
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                heartScaleAnim2.start();
            }
        });

        // Each ring moves 295 dp from its layout position, the right one rightwards and the left
        // one leftwards, over 2000 ms. Both start at once with equal durations, so they finish
        // together.
        final ObjectAnimator rightRingAnim = ObjectAnimator.ofFloat(rightRingView, "translationX",
                new float[]{0f, ToastUtil.dipToPx(activity, 295)});
        rightRingAnim.setDuration(2000L);
        rightRingAnim.start();

        final ObjectAnimator leftRingAnim = ObjectAnimator.ofFloat(leftRingView, "translationX",
                new float[]{0f, -ToastUtil.dipToPx(activity, 295)});
        leftRingAnim.setDuration(2000L);
        leftRingAnim.start();
        // Only the left ring's end drives the rest of the scene, at about 2000 ms after the start.
        leftRingAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                heartScaleAnim3.start();

                // 戒指移动完成后添加星星闪动效果
                ImageView starView = new ImageView(activity);
                starView.setImageResource(R.drawable.icon_light);
                RelativeLayout.LayoutParams starParams = new RelativeLayout.LayoutParams(93, 129);
                starParams.leftMargin = BAApplication.screenWidth / 3 + 50;
                starParams.topMargin = ToastUtil.dipToPx(activity, 40);
                starView.setLayoutParams(starParams);
                ringLayout.addView(starView);

                // 第一颗星星的闪动动画
                final ObjectAnimator star1Anim = ObjectAnimator.ofFloat(
                    starView, "alpha", new float[]{0f, .5f, 1f, .5f, 0f, .5f, 1f, .5f, 1f});
                // Nine keyframes over 2000 ms give eight 250 ms segments: two full flashes ending
                // at alpha 1, so the star stays visible. It is not started here; star2Anim's end
                // starts it, at about 2500 ms.
                star1Anim.setDuration(2000L);

                // 第二颗星星
                ImageView starView2 = new ImageView(activity);
                starView2.setImageResource(R.drawable.icon_light);
                RelativeLayout.LayoutParams starParams2 = new RelativeLayout.LayoutParams(62, 86);
                // With a screenWidth of 1080 this gives 1080 / 3 - 100 = 260, the only star placed
                // left of the one-third mark.
                starParams2.leftMargin = BAApplication.screenWidth / 3 - 100;
                starParams2.topMargin = ToastUtil.dipToPx(activity, 25);
                starView2.setLayoutParams(starParams2);
                ringLayout.addView(starView2);

                // 星2的闪动动画
                final ObjectAnimator star2Anim = ObjectAnimator.ofFloat(
                    starView2, "alpha", new float[]{0f, .5f, 1f, .5f, 0f});
                // Five keyframes over 500 ms give a single flash in 125 ms steps that ends at
                // alpha 0, so this star is gone before star1Anim begins.
                star2Anim.setDuration(500L);
                star2Anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        star1Anim.start();
                    }
                });
                star2Anim.start();

                // 第三颗星星
                ImageView starView3 = new ImageView(activity);
                starView3.setImageResource(R.drawable.icon_light);
                RelativeLayout.LayoutParams starParams3 = new RelativeLayout.LayoutParams(93, 129);
                starParams3.leftMargin = BAApplication.screenWidth / 3 + 200;
                starParams3.topMargin = ToastUtil.dipToPx(activity, 16);
                starView3.setLayoutParams(starParams3);
                ringLayout.addView(starView3);

                // 星3的闪动动画
                final ObjectAnimator star3Anim = ObjectAnimator.ofFloat(
                    starView3, "alpha", new float[]{0f, .5f, 1f, .5f, 0f, .5f, 1f, .5f, 1f});
                star3Anim.setDuration(2000L);
                // Stars 3, 4 and 5 start in the same callback as star 2 and flash in step for 2000
                // ms.
                star3Anim.start();

                // 第四颗星星
                ImageView starView4 = new ImageView(activity);
                starView4.setImageResource(R.drawable.icon_light);
                RelativeLayout.LayoutParams starParams4 = new RelativeLayout.LayoutParams(93, 129);
                starParams4.leftMargin = BAApplication.screenWidth / 3 + 250;
                starParams4.topMargin = ToastUtil.dipToPx(activity, 24);
                starView4.setLayoutParams(starParams4);
                ringLayout.addView(starView4);

                // 星4的闪动动画
                final ObjectAnimator star4Anim = ObjectAnimator.ofFloat(
                    starView4, "alpha", new float[]{0f, .5f, 1f, .5f, 0f, .5f, 1f, .5f, 1f});
                star4Anim.setDuration(2000L);
                star4Anim.start();

                // 第五颗星星
                ImageView starView5 = new ImageView(activity);
                starView5.setImageResource(R.drawable.icon_light);
                RelativeLayout.LayoutParams starParams5 = new RelativeLayout.LayoutParams(93, 129);
                starParams5.leftMargin = BAApplication.screenWidth / 3 + 280;
                starParams5.topMargin = ToastUtil.dipToPx(activity, 65);
                starView5.setLayoutParams(starParams5);
                ringLayout.addView(starView5);

                // 星5的闪动动画
                final ObjectAnimator star5Anim = ObjectAnimator.ofFloat(
                    starView5, "alpha", new float[]{0f, .5f, 1f, .5f, 0f, .5f, 1f, .5f, 1f});
                star5Anim.setDuration(2000L);
                // Star 5 ends at about 4000 ms. The extra 500 ms puts the dismissal at about 4500
                // ms, the same moment star1Anim finishes.
                star5Anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismiss();
                            }
                        }, 500);
                    }
                });
                star5Anim.start();
            }
        });
    }

    /**
     * 创建透明度从零到1的渐浮现动画
     *
     * @param view
     * @param duration 动画时间(ms)
     */
    private ObjectAnimator createAlphaAnimator(View view, int duration) {
        // Shared fade-in for the heart chain and the avatar block. Callers make the view visible
        // in their onAnimationStart listener, so it appears starting from alpha 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{0f, 1f});
        animator.setDuration((long) duration);
        return animator;
    }

    /**
     * 旋转心
     *
     * @param heartView
     * @param rotatedegree
     */
    private void setRotatedHeart(ImageView heartView, float rotatedegree) {
        // Decodes icon_heart again on every call and shows a new rotated copy. For angles that are
        // not multiples of 90, the copy is larger than the source because it holds the rotated
        // bounds, and filtering smooths the edges. It is called four times per run, with 45, -20,
        // 20 and -45 degrees.
        Bitmap image = BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_heart);
        Matrix matrix = new Matrix();
        matrix.postRotate(rotatedegree);
        Bitmap imageNew = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(),
                matrix, true);
        heartView.setImageBitmap(imageNew);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch not consumed by a child view dismisses the dialog at once, even mid-animation;
        // returning true consumes the event.
        dismiss();
        return true;
    }

    public void showDialog() {
        // initWindow runs before show(), which also triggers onCreate on the first show, so the
        // animation starts inside the resized window. Any exception is printed and swallowed.
        try {
            initWindow();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 自定义对话框宽度和位置
     */
    public void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Full-screen and centred, with the screen behind dimmed by 0.6.
        lp.dimAmount = 0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reached from the delayed dismiss, a touch on the dialog or a touch outside; each path
        // clears the controller's animating flag.
        broadcastListener.setAnimating(false);
    }
}
