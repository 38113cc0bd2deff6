/*
 * Feeds three broadcasts to one BroadcastController on a bare activity: animation id 0, then
 * EFFECT_FIRE, then EFFECT_ROSE_RAIN. Id 0 is expected to open nothing, fire to show first, and
 * rose rain to wait until the fire dialog closes by itself. Robolectric's main looper only moves
 * when the test idles it, so the effect timings are driven by hand.
 */
package com.valtetor.peipei.games;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.valtetor.peipei.activity.dialog.FireAnimationDialog;
import com.valtetor.peipei.activity.dialog.RoseRainDialog;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.math.BigInteger;
import java.util.concurrent.TimeUnit;

/**
 * Two broadcasts with effects arrive at once: the first effect plays and closes by itself, then
 * the queued one follows; a broadcast without an effect opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastEffectQueueTest {

	/**
	 * Sets only animationid, the one field these tests vary.
	 */
	private static BroadcastInfo broadcast(int animationId) {
		BroadcastInfo info = new BroadcastInfo();
		info.animationid = BigInteger.valueOf(animationId);
		return info;
	}

	@Test
	public void queuedEffectFollowsWhenTheFirstCloses() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BroadcastController controller = new BroadcastController(activity);

		controller.onBroadcastReceived(broadcast(0), false);
		controller.onBroadcastReceived(broadcast(BroadcastController.EFFECT_FIRE), false);
		controller.onBroadcastReceived(broadcast(BroadcastController.EFFECT_ROSE_RAIN), false);
		// Runs the tasks already due, so the first effect's dialog is showing.
		ShadowLooper.idleMainLooper();

		Dialog fire = ShadowDialog.getLatestDialog();
		assertTrue(fire instanceof FireAnimationDialog);
		assertTrue(fire.isShowing());

		// the fire burns out by itself; the rose rain waits until then
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		// One second in, the fire is still the latest dialog: rose rain has not started.
		assertSame(fire, ShadowDialog.getLatestDialog());
		// Six seconds in total is enough for the fire dialog to close and the queued rose rain to
		// open.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

		assertFalse(fire.isShowing());
		Dialog next = ShadowDialog.getLatestDialog();
		assertTrue(next instanceof RoseRainDialog);
		assertTrue(next.isShowing());
	}
}
