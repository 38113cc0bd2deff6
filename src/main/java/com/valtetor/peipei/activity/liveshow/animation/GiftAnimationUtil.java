package com.valtetor.peipei.activity.liveshow.animation;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.c.a.b_2;
import com.c.a.j;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.vender.b.b.c_2;
import com.valtetor.peipei.vender.b.b.d_2;

/**
 * Gift fly animations. Each run clears the container and adds one 60x60 gift view, so starting a
 * new one drops any gift still in flight.
 */
public class GiftAnimationUtil {

	public static void playBetweenAnimation(Activity activity, FrameLayout container, ImageView from, ImageView to, String key) {

		// With a missing container or endpoint view nothing is added and no animation starts.
		if (container == null || from == null || to == null) {
			return;
		}

		// Removes any gift left from an earlier call before adding the new one.
		container.removeAllViews();

		int[] location = new int[2];

		// Both endpoints reuse one array, so fromX/fromY must be read before the second lookup
		// overwrites it.
		from.getLocationOnScreen(location);
		int fromX = location[0];
		int fromY = location[1];
		// Offsets from the view's screen position, for example a sender at (100, 800) gives (107,
		// 770).
		int left_fromX = fromX + 7;
		int left_fromY = fromY - 30;

		to.getLocationOnScreen(location);

		int toX = location[0];
		int toY = location[1];
		int left_toX = toX + 7;
		int left_toY = toY - 30;
		float above = 300;
		float sacle = 3.5f;

		// larger screens get a higher turning point and a bigger gift
		if (BAApplication.screenWidth >= 1080 || BAApplication.screenHeight >= 1920) {
			above = 700;
			sacle = 7;

		}

		c_2 displayOptions = com.valtetor.peipei.vender.b.a_2.k(activity);
		int screenWidth = ((Activity) activity).getWindowManager().getDefaultDisplay().getWidth();
		// Centres the 60px gift horizontally: a 1080px screen gives 1080 / 2 - 30 = 510.
		int left = screenWidth / 2 - 30;

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(60, 60);

		final ImageView iv_gift = new ImageView(activity);

		d_2.a().a("http://" + key + "@false@180@180", iv_gift, displayOptions);
		iv_gift.setLayoutParams(param);
		container.addView(iv_gift);

		// upSetGift is final because the listener below starts it once downSetGift ends.
		final com.c.a.c_2 upSetGift = new com.c.a.c_2();

		// Second phase: from (left, above) to the receiver's offset point, with scale going from
		// sacle to 0.
		j mover = j.a(iv_gift, "translationY", new float[] { above, left_toY });
		j mover2 = j.a(iv_gift, "translationX", new float[] { left, left_toX });
		j scaleX = j.a(iv_gift, "scaleY", new float[] { (float) sacle, 0.0f });
		j scaleY = j.a(iv_gift, "scaleX", new float[] { (float) sacle, 0.0f });

		upSetGift.a(scaleY).a(scaleX).a(mover2).a(mover);

		upSetGift.c(500);
		upSetGift.b(300);

		com.c.a.c_2 downSetGift = new com.c.a.c_2();

		// First phase: from the sender's offset point to (left, above), with scale going from 0 to
		// sacle.
		j mover3 = j.a(iv_gift, "translationY", new float[] { left_fromY, above });
		j mover4 = j.a(iv_gift, "translationX", new float[] { left_fromX, left });
		j scaleX2 = j.a(iv_gift, "scaleY", new float[] { 0.0f, (float) sacle });
		j scaleY2 = j.a(iv_gift, "scaleX", new float[] { 0.0f, (float) sacle });

		downSetGift.a(mover4).a(mover3).a(scaleY2).a(scaleX2);

		downSetGift.c(1000);
		// the second half starts once the first one has finished
		downSetGift.a(new b_2() {

			@Override
			public void b(com.c.a.a_2 animation) {
				upSetGift.a();

			}
		});

		downSetGift.a();

	}

	/**
	 * Same two phases as playBetweenAnimation, but the gift starts at translationY -50 and returns
	 * to the sender.
	 */
	public static void playFlyUpAnimation(Activity activity, FrameLayout container, ImageView from, String key) {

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

		c_2 displayOptions = com.valtetor.peipei.vender.b.a_2.k(activity);
		int screenWidth = ((Activity) activity).getWindowManager().getDefaultDisplay().getWidth();
		int left = screenWidth / 2 - 30;

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(60, 60);

		final ImageView iv_gift = new ImageView(activity);

		d_2.a().a("http://" + key + "@false@180@180", iv_gift, displayOptions);
		iv_gift.setLayoutParams(param);
		container.addView(iv_gift);

		final com.c.a.c_2 upSetGift = new com.c.a.c_2();

		j mover = j.a(iv_gift, "translationY", new float[] { above, left_fromY });
		j mover2 = j.a(iv_gift, "translationX", new float[] { left, left_fromX });
		j scaleX = j.a(iv_gift, "scaleY", new float[] { (float) sacle, 0.0f });
		j scaleY = j.a(iv_gift, "scaleX", new float[] { (float) sacle, 0.0f });

		upSetGift.a(scaleY).a(scaleX).a(mover2).a(mover);

		upSetGift.c(500);
		upSetGift.b(300);

		com.c.a.c_2 downSetGift = new com.c.a.c_2();
		// The first phase stays at x = left and runs from y = -50 to above.
		int left_toY = -50;

		j mover3 = j.a(iv_gift, "translationY", new float[] { left_toY, above });
		j mover4 = j.a(iv_gift, "translationX", new float[] { left, left });
		j scaleX2 = j.a(iv_gift, "scaleY", new float[] { 0.0f, (float) sacle });
		j scaleY2 = j.a(iv_gift, "scaleX", new float[] { 0.0f, (float) sacle });

		downSetGift.a(mover4).a(mover3).a(scaleY2).a(scaleX2);

		downSetGift.c(1000);
		downSetGift.a(new b_2() {

			@Override
			public void b(com.c.a.a_2 animation) {
				upSetGift.a();

			}
		});

		downSetGift.a();

	}

	/**
	 * The gift starts from the sender, turns at (left, above) and ends at translationY -50 in the
	 * centre column.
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

		c_2 displayOptions = com.valtetor.peipei.vender.b.a_2.k(activity);

		int screenWidth = ((Activity) activity).getWindowManager().getDefaultDisplay().getWidth();
		int left = screenWidth / 2 - 30;

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(60, 60);

		final ImageView iv_gift = new ImageView(activity);

		d_2.a().a("http://" + key + "@false@180@180", iv_gift, displayOptions);
		iv_gift.setLayoutParams(param);
		container.addView(iv_gift);

		final com.c.a.c_2 upSetGift = new com.c.a.c_2();

		j mover = j.a(iv_gift, "translationY", new float[] { above, -50 });
		j mover2 = j.a(iv_gift, "translationX", new float[] { left, left });
		j scaleX = j.a(iv_gift, "scaleY", new float[] { (float) sacle, 0.0f });
		j scaleY = j.a(iv_gift, "scaleX", new float[] { (float) sacle, 0.0f });

		upSetGift.a(scaleY).a(scaleX).a(mover2).a(mover);

		upSetGift.c(500);
		upSetGift.b(300);

		com.c.a.c_2 downSetGift = new com.c.a.c_2();
		// The first phase starts at the sender's offset point.
		int left_toY = left_fromY;
		j mover3 = j.a(iv_gift, "translationY", new float[] { left_toY, above });
		j mover4 = j.a(iv_gift, "translationX", new float[] { left_fromX, left });
		j scaleX2 = j.a(iv_gift, "scaleY", new float[] { 0.0f, (float) sacle });
		j scaleY2 = j.a(iv_gift, "scaleX", new float[] { 0.0f, (float) sacle });

		downSetGift.a(mover4).a(mover3).a(scaleY2).a(scaleX2);

		downSetGift.c(1000);
		downSetGift.a(new b_2() {

			@Override
			public void b(com.c.a.a_2 animation) {
				upSetGift.a();

			}
		});

		downSetGift.a();

	}

	/**
	 * Has no endpoint views: both phases stay at x = left, from y = -50 to above and back to -50.
	 */
	public static void playGiftAnimation(Activity activity, FrameLayout container, String key) {
		
		// The activity is not checked; only a null container stops the call.
		if (container == null) {
			return;
		}

		float above = 300;
		float sacle = 3.5f;

		if (BAApplication.screenWidth >= 1080 || BAApplication.screenHeight >= 1920) {
			above = 700;
			sacle = 7;

		}

		container.removeAllViews();

		c_2 displayOptions = com.valtetor.peipei.vender.b.a_2.k(activity);

		int screenWidth = ((Activity) activity).getWindowManager().getDefaultDisplay().getWidth();
		int left = screenWidth / 2 - 30;

		FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(60, 60);

		final ImageView iv_gift = new ImageView(activity);

		d_2.a().a("http://" + key + "@false@180@180", iv_gift, displayOptions);
		iv_gift.setLayoutParams(param);
		container.addView(iv_gift);

		final com.c.a.c_2 upSetGift = new com.c.a.c_2();

		j mover = j.a(iv_gift, "translationY", new float[] { above, -50 });
		j mover2 = j.a(iv_gift, "translationX", new float[] { left, left });
		j scaleX = j.a(iv_gift, "scaleY", new float[] { (float) sacle, 0.0f });
		j scaleY = j.a(iv_gift, "scaleX", new float[] { (float) sacle, 0.0f });

		upSetGift.a(scaleY).a(scaleX).a(mover2).a(mover);

		upSetGift.c(500);
		upSetGift.b(300);

		com.c.a.c_2 downSetGift = new com.c.a.c_2();
		int left_toY = -50;
		j mover3 = j.a(iv_gift, "translationY", new float[] { left_toY, above });
		j mover4 = j.a(iv_gift, "translationX", new float[] { left, left });
		j scaleX2 = j.a(iv_gift, "scaleY", new float[] { 0.0f, (float) sacle });
		j scaleY2 = j.a(iv_gift, "scaleX", new float[] { 0.0f, (float) sacle });

		downSetGift.a(mover4).a(mover3).a(scaleY2).a(scaleX2);

		downSetGift.c(1000);
		downSetGift.a(new b_2() {

			@Override
			public void b(com.c.a.a_2 animation) {
				upSetGift.a();

			}
		});

		downSetGift.a();
	}

}
