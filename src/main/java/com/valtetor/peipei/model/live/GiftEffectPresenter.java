/*
 * Shows a face image on a seat's ImageView and clears it three seconds later through the handler.
 * The view's tag tells each scheduled clear whether its effect is still the one shown.
 */
package com.valtetor.peipei.model.live;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.face.FaceItem;

/**
 * Plays a magic emoji on a seat's overlay. Faces 21 to 24 are games whose outcome (the random
 * number sent with the play) selects the level of the face image, e.g. the dice's points.
 */
public class GiftEffectPresenter {
	/** How long the effect stays on the seat. */
	private static final long EFFECT_MILLIS = 3000L;

	/**
	 * Schedules the clear, which runs on this handler's Looper.
	 */
	private Handler handler;

	public GiftEffectPresenter(Context context, Handler handler) {
		this.handler = handler;
	}

	/** The image of a magic face: the game faces have one level per outcome. */
	public int getFaceData(int faceId) {
		// Every id from 21 up gets the game drawable, ids past 24 included; playEffect takes its
		// image from item.getFaceData, not from this method.
		return faceId < 21 ? R.drawable.live_magic_face : R.drawable.live_magic_game;
	}

	/** randomNum -1 shows the face as it is; otherwise it is the game's outcome. */
	public void playEffect(final ImageView seatView, FaceItem item, int randomNum, int seatIndex) {
		if (seatView == null || item == null) {
			return;
		}
		seatView.setImageResource(item.getFaceData());
		// The outcome becomes the drawable's level; -1, or any other negative value, shows level
		// 0.
		seatView.setImageLevel(randomNum < 0 ? 0 : randomNum);
		seatView.setTag(item);
		final Object shown = item;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// A later effect on the same seat keeps its own full time.
				if (seatView.getTag() == shown) {
					seatView.setImageBitmap(null);
				}
			}
		}, EFFECT_MILLIS);
	}
}
