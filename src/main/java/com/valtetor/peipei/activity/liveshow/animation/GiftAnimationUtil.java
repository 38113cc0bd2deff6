/*
 * Plays a gift icon flight inside a FrameLayout overlay in two chained phases. A 1000 ms phase
 * grows the icon from scale 0 while moving it to a screen-centred point at translationY above.
 * Then, after a 300 ms delay, a 500 ms phase shrinks it back to 0 while moving it to an end point.
 * The four public methods differ only in their start and end points, which are either a view's
 * screen position or a fixed translationY of -50 in the centre column. Each call clears the
 * container first, so only the latest gift icon is shown.
 */
package com.valtetor.peipei.activity.liveshow.animation;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.activity.BAApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class GiftAnimationUtil {

	public static void playBetweenAnimation(Activity activity, FrameLayout container, ImageView from, ImageView to, String key) {

		// Without a container or both endpoint views, nothing is drawn.
		if (container == null || from == null || to == null) {
			return;
		}

		// Clearing first means a new gift replaces any icon still flying from an earlier call.
		container.removeAllViews();

		int[] location = new int[2];

		// One array is reused for both screen positions, so the from values are copied out before
		// the second call overwrites it.
		from.getLocationOnScreen(location);
		int fromX = location[0];
		int fromY = location[1];
		// The start point is the sender view's screen position shifted 7 right and 30 up, used
		// directly as translation values; e.g. a view at (100, 800) starts the icon at (107, 770).
		int left_fromX = fromX + 7;
		int left_fromY = fromY - 30;

		to.getLocationOnScreen(location);

		int toX = location[0];
		int toY = location[1];
		// The end point gets the same +7 and -30 shift from the receiver view's position.
		int left_toX = toX + 7;
		int left_toY = toY - 30;
		float above = 300;
		float sacle = 3.5f;

		// larger screens get a higher turning point and a bigger gift
		if (BAApplication.screenWidth >= 1080 || BAApplication.screenHeight >= 1920) {
			above = 700;
			sacle = 7;

		}

		DisplayImageOptions displayOptions = ImageOptionsFactory.createGiftIconOptions(activity);
		int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
		// Half the screen width minus half the 60 px icon puts the icon's centre on the screen's
		// centre line; a 1080 px width gives 510.
		int left = screenWidth / 2 - 30;

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(60, 60);

		final ImageView iv_gift = new ImageView(activity);

		// The animation does not wait for this load; it is started at the end of the method.
		ImageLoader.getInstance().displayImage("http://" + key + "@false@180@180", iv_gift, displayOptions);
		iv_gift.setLayoutParams(param);
		container.addView(iv_gift);

		final AnimatorSet upSetGift = new AnimatorSet();

		// Second phase: from the centre point (left, above) to the end point while scale falls
		// from sacle to 0, so the icon vanishes onto the receiver.
		ObjectAnimator mover = ObjectAnimator.ofFloat(iv_gift, "translationY", new float[] { above, left_toY });
		ObjectAnimator mover2 = ObjectAnimator.ofFloat(iv_gift, "translationX", new float[] { left, left_toX });
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_gift, "scaleY", new float[] { sacle, 0.0f });
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_gift, "scaleX", new float[] { sacle, 0.0f });

		// All four animators run together, and both scale axes get identical values, so the icon
		// keeps its aspect ratio.
		upSetGift.play(scaleY).with(scaleX).with(mover2).with(mover);

		upSetGift.setDuration(500);
		// The 300 ms start delay holds the icon at the centre point, at full scale, between the
		// phases.
		upSetGift.setStartDelay(300);

		AnimatorSet downSetGift = new AnimatorSet();

		// First phase: from the start point to the centre point while the icon grows from 0 to
		// sacle; with sacle 7 the 60 px icon reaches 420 px across at its peak.
		ObjectAnimator mover3 = ObjectAnimator.ofFloat(iv_gift, "translationY", new float[] { left_fromY, above });
		ObjectAnimator mover4 = ObjectAnimator.ofFloat(iv_gift, "translationX", new float[] { left_fromX, left });
		ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(iv_gift, "scaleY", new float[] { 0.0f, sacle });
		ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(iv_gift, "scaleX", new float[] { 0.0f, sacle });

		downSetGift.play(mover4).with(mover3).with(scaleY2).with(scaleX2);

		downSetGift.setDuration(1000);
		// the second half starts once the first one has finished
		downSetGift.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				upSetGift.start();

			}
		});

		downSetGift.start();

	}

	/**
	 * Same two phases as playBetweenAnimation, but the gift starts at translationY -50 and ends on
	 * the given view.
	 */
	public static void playFlyUpAnimation(Activity activity, FrameLayout container, ImageView from, String key) {

		// Only one view is needed, since the other end is the fixed top-centre point.
		if (container == null || from == null) {
			return;
		}

		container.removeAllViews();

		int[] location = new int[2];

		from.getLocationOnScreen(location);
		int fromX = location[0];
		int fromY = location[1];
		int left_fromX = fromX + 7;
		int left_fromY = fromY - 30;

		float above = 300;
		float sacle = 3.5f;

		if (BAApplication.screenWidth >= 1080 || BAApplication.screenHeight >= 1920) {
			above = 700;
			sacle = 7;

		}

		DisplayImageOptions displayOptions = ImageOptionsFactory.createGiftIconOptions(activity);
		int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
		int left = screenWidth / 2 - 30;

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(60, 60);

		final ImageView iv_gift = new ImageView(activity);

		ImageLoader.getInstance().displayImage("http://" + key + "@false@180@180", iv_gift, displayOptions);
		iv_gift.setLayoutParams(param);
		container.addView(iv_gift);

		final AnimatorSet upSetGift = new AnimatorSet();

		// The end point is the from view's shifted screen position, reached as the icon shrinks to
		// 0.
		ObjectAnimator mover = ObjectAnimator.ofFloat(iv_gift, "translationY", new float[] { above, left_fromY });
		ObjectAnimator mover2 = ObjectAnimator.ofFloat(iv_gift, "translationX", new float[] { left, left_fromX });
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_gift, "scaleY", new float[] { sacle, 0.0f });
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_gift, "scaleX", new float[] { sacle, 0.0f });

		upSetGift.play(scaleY).with(scaleX).with(mover2).with(mover);

		upSetGift.setDuration(500);
		upSetGift.setStartDelay(300);

		AnimatorSet downSetGift = new AnimatorSet();
		// Start point: translationY -50 with X fixed at left, 50 px above the icon's laid-out
		// position, so it drops in along the centre column.
		int left_toY = -50;

		ObjectAnimator mover3 = ObjectAnimator.ofFloat(iv_gift, "translationY", new float[] { left_toY, above });
		ObjectAnimator mover4 = ObjectAnimator.ofFloat(iv_gift, "translationX", new float[] { left, left });
		ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(iv_gift, "scaleY", new float[] { 0.0f, sacle });
		ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(iv_gift, "scaleX", new float[] { 0.0f, sacle });

		downSetGift.play(mover4).with(mover3).with(scaleY2).with(scaleX2);

		downSetGift.setDuration(1000);
		downSetGift.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				upSetGift.start();

			}
		});

		downSetGift.start();

	}

	/**
	 * Mirror of playFlyUpAnimation: the icon grows out of the given view at its shifted screen
	 * position and, after the centre pause, shrinks away at translationY -50 in the centre column.
	 */
	public static void playFlyDownAnimation(Activity activity, FrameLayout container, ImageView from, String key) {

		if (container == null || from == null) {
			return;
		}

		container.removeAllViews();

		int[] location = new int[2];

		from.getLocationOnScreen(location);
		int fromX = location[0];
		int fromY = location[1];
		int left_fromX = fromX + 7;
		int left_fromY = fromY - 30;

		float above = 300;
		float sacle = 3.5f;

		if (BAApplication.screenWidth >= 1080 || BAApplication.screenHeight >= 1920) {
			above = 700;
			sacle = 7;

		}

		DisplayImageOptions displayOptions = ImageOptionsFactory.createGiftIconOptions(activity);

		int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
		int left = screenWidth / 2 - 30;

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(60, 60);

		final ImageView iv_gift = new ImageView(activity);

		ImageLoader.getInstance().displayImage("http://" + key + "@false@180@180", iv_gift, displayOptions);
		iv_gift.setLayoutParams(param);
		container.addView(iv_gift);

		final AnimatorSet upSetGift = new AnimatorSet();

		// The second phase ends at the fixed top-centre point; X stays at left throughout.
		ObjectAnimator mover = ObjectAnimator.ofFloat(iv_gift, "translationY", new float[] { above, -50 });
		ObjectAnimator mover2 = ObjectAnimator.ofFloat(iv_gift, "translationX", new float[] { left, left });
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_gift, "scaleY", new float[] { sacle, 0.0f });
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_gift, "scaleX", new float[] { sacle, 0.0f });

		upSetGift.play(scaleY).with(scaleX).with(mover2).with(mover);

		upSetGift.setDuration(500);
		upSetGift.setStartDelay(300);

		AnimatorSet downSetGift = new AnimatorSet();
		// The first phase starts at the view's shifted screen position, e.g. a view at (40, 1500)
		// starts the icon at (47, 1470).
		int left_toY = left_fromY;
		ObjectAnimator mover3 = ObjectAnimator.ofFloat(iv_gift, "translationY", new float[] { left_toY, above });
		ObjectAnimator mover4 = ObjectAnimator.ofFloat(iv_gift, "translationX", new float[] { left_fromX, left });
		ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(iv_gift, "scaleY", new float[] { 0.0f, sacle });
		ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(iv_gift, "scaleX", new float[] { 0.0f, sacle });

		downSetGift.play(mover4).with(mover3).with(scaleY2).with(scaleX2);

		downSetGift.setDuration(1000);
		downSetGift.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				upSetGift.start();

			}
		});

		downSetGift.start();

	}

	/**
	 * Variant with no anchor views: the icon drops from translationY -50 to the centre point and
	 * rises back to -50, never leaving the centre column.
	 */
	public static void playGiftAnimation(Activity activity, FrameLayout container, String key) {
		
		// Only the container is checked, since no view positions are read.
		if (container == null) {
			return;
		}

		float above = 300;
		float sacle = 3.5f;

		// E.g. a 720 x 1280 screen keeps above 300 and scale 3.5, while 1080 x 1920, or either
		// dimension at least that large, switches to 700 and 7.
		if (BAApplication.screenWidth >= 1080 || BAApplication.screenHeight >= 1920) {
			above = 700;
			sacle = 7;

		}

		container.removeAllViews();

		DisplayImageOptions displayOptions = ImageOptionsFactory.createGiftIconOptions(activity);

		int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
		int left = screenWidth / 2 - 30;

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(60, 60);

		final ImageView iv_gift = new ImageView(activity);

		ImageLoader.getInstance().displayImage("http://" + key + "@false@180@180", iv_gift, displayOptions);
		iv_gift.setLayoutParams(param);
		container.addView(iv_gift);

		final AnimatorSet upSetGift = new AnimatorSet();

		ObjectAnimator mover = ObjectAnimator.ofFloat(iv_gift, "translationY", new float[] { above, -50 });
		ObjectAnimator mover2 = ObjectAnimator.ofFloat(iv_gift, "translationX", new float[] { left, left });
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv_gift, "scaleY", new float[] { sacle, 0.0f });
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv_gift, "scaleX", new float[] { sacle, 0.0f });

		upSetGift.play(scaleY).with(scaleX).with(mover2).with(mover);

		upSetGift.setDuration(500);
		upSetGift.setStartDelay(300);

		AnimatorSet downSetGift = new AnimatorSet();
		int left_toY = -50;
		ObjectAnimator mover3 = ObjectAnimator.ofFloat(iv_gift, "translationY", new float[] { left_toY, above });
		// Both translationX animators hold left at start and end, so the horizontal position never
		// changes.
		ObjectAnimator mover4 = ObjectAnimator.ofFloat(iv_gift, "translationX", new float[] { left, left });
		ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(iv_gift, "scaleY", new float[] { 0.0f, sacle });
		ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(iv_gift, "scaleX", new float[] { 0.0f, sacle });

		downSetGift.play(mover4).with(mover3).with(scaleY2).with(scaleX2);

		downSetGift.setDuration(1000);
		downSetGift.addListener(new AnimatorListenerAdapter() {

			@Override
			public void onAnimationEnd(Animator animation) {
				upSetGift.start();

			}
		});

		downSetGift.start();
	}

}
