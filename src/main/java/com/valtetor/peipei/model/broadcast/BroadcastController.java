package com.valtetor.peipei.model.broadcast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.ArchwayAnimationDialog;
import com.valtetor.peipei.activity.dialog.ArrowAnimationDialog;
import com.valtetor.peipei.activity.dialog.BalloonAnimationDialog;
import com.valtetor.peipei.activity.dialog.CoupletAnimationDialog;
import com.valtetor.peipei.activity.dialog.CrownAnimationDialog;
import com.valtetor.peipei.activity.dialog.DragonAnimationDialog;
import com.valtetor.peipei.activity.dialog.FeatherAnimationDialog;
import com.valtetor.peipei.activity.dialog.FireAnimationDialog;
import com.valtetor.peipei.activity.dialog.FireAnimationDialog2;
import com.valtetor.peipei.activity.dialog.FireworksAnimationDialog;
import com.valtetor.peipei.activity.dialog.FistAnimationDialog;
import com.valtetor.peipei.activity.dialog.HappyNewYearDialog;
import com.valtetor.peipei.activity.dialog.HeartAnimationDialog;
import com.valtetor.peipei.activity.dialog.HeartRingDialog;
import com.valtetor.peipei.activity.dialog.LipsAnimationDialog;
import com.valtetor.peipei.activity.dialog.LoveAnimationDialog;
import com.valtetor.peipei.activity.dialog.LoveLetterDialog;
import com.valtetor.peipei.activity.dialog.LoveOathDialog;
import com.valtetor.peipei.activity.dialog.RomanceHomeDialog;
import com.valtetor.peipei.activity.dialog.RoseRainDialog;
import com.valtetor.peipei.activity.dialog.ShipAnimationDialog;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.gogirl.BroadcastEffectRequest;
import com.valtetor.peipei.model.gogirl.EnterBroadcastModel;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.EnterBroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.config.UiHandler;

import java.math.BigInteger;
import java.util.LinkedList;
import java.util.List;

/**
 * Plays the hall's broadcast and gift effects one at a time. Broadcasts that carry an effect
 * (BroadcastInfo.animationid) and entry effects are queued; the dialog of the head of the queue
 * is shown, and when it is dismissed it calls setAnimating(false), which shows the next one.
 */
public class BroadcastController implements ChatBiz.BroadcastListener {
	// animationid of the broadcast effects, one per effect dialog
	public static final int EFFECT_ARCHWAY = 1;
	public static final int EFFECT_ARROW = 2;
	public static final int EFFECT_BALLOON = 3;
	public static final int EFFECT_COUPLET = 4;
	public static final int EFFECT_CROWN = 5;
	public static final int EFFECT_FEATHER = 6;
	public static final int EFFECT_FIRE = 7;
	public static final int EFFECT_FIRE2 = 8;
	public static final int EFFECT_FIREWORKS = 9;
	public static final int EFFECT_FIST = 10;
	public static final int EFFECT_HAPPY_NEW_YEAR = 11;
	public static final int EFFECT_HEART = 12;
	public static final int EFFECT_HEART_RING = 13;
	public static final int EFFECT_LIPS = 14;
	public static final int EFFECT_LOVE = 15;
	public static final int EFFECT_LOVE_LETTER = 16;
	public static final int EFFECT_LOVE_OATH = 17;
	public static final int EFFECT_ROMANCE_HOME = 18;
	public static final int EFFECT_ROSE_RAIN = 19;
	public static final int EFFECT_SHIP = 20;

	private static final int THEME = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;

	private final Activity activity;
	private final UiHandler handler;
	// BroadcastInfo or EnterBroadcastInfo waiting for their turn
	private final LinkedList<Object> queue = new LinkedList<Object>();
	private boolean animating;

	public BroadcastController(Activity activity) {
		this.activity = activity;
		this.handler = new UiHandler(activity);
	}

	/**
	 * A pushed broadcast; only those with a known effect are queued.
	 */
	@Override
	public void onBroadcastReceived(final BroadcastInfo info, boolean isAtMe) {
		if (info == null || info.animationid == null || !hasEffect(info.animationid.intValue())) {
			return;
		}
		enqueue(info);
	}

	/**
	 * Entering the hall: when the logged-in user owns an entry effect, the entry is announced to
	 * the hall and the effect (the dragon) is shown.
	 */
	public void enterHall() {
		final GoGirlUserInfo user = BAApplication.userInfo;
		if (user == null) {
			return;
		}
		new BroadcastEffectRequest().requestBroadcastEffect(user.auth, BAApplication.appVersion, user.uid.intValue(),
				new BroadcastEffectRequest.BroadcastEffectCallback() {
					@Override
					public void onBroadcastEffect(int retCode, List<Integer> effectIds) {
						if (retCode != 0 || effectIds == null || effectIds.isEmpty()) {
							return;
						}
						new EnterBroadcastModel().requestEnterBroadcast(user.auth, BAApplication.appVersion,
								user.uid.intValue(), new EnterBroadcastModel.EnterBroadcastCallback() {
									@Override
									public void onResult(int retCode, String retMsg) {
									}
								});
						EnterBroadcastInfo info = new EnterBroadcastInfo();
						info.uid = user.uid;
						info.nick = user.nick;
						info.ridingid = BigInteger.valueOf(effectIds.get(0));
						info.ridingname = activity.getString(R.string.games_enter_effect_name).getBytes();
						enqueue(info);
					}
				});
	}

	private static boolean hasEffect(int animationId) {
		return animationId >= EFFECT_ARCHWAY && animationId <= EFFECT_SHIP;
	}

	/**
	 * Set true while an effect dialog is showing; its dismissal sets it false, which plays the next
	 * queued effect.
	 */
	public void setAnimating(boolean animating) {
		this.animating = animating;
		if (!animating) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					playNext();
				}
			});
		}
	}

	private void enqueue(final Object effect) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				queue.add(effect);
				playNext();
			}
		});
	}

	private void playNext() {
		if (animating || queue.isEmpty() || activity.isFinishing()) {
			return;
		}
		Object effect = queue.poll();
		animating = true;
		try {
			if (effect instanceof EnterBroadcastInfo) {
				new DragonAnimationDialog(activity, THEME, (EnterBroadcastInfo) effect, this).showDialog();
			} else {
				play((BroadcastInfo) effect);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			setAnimating(false);
		}
	}

	private void play(BroadcastInfo info) {
		int fromUid = info.senduser != null && info.senduser.uid != null ? info.senduser.uid.intValue() : 0;
		int toUid = 0;
		if (info.tousers != null && info.tousers.size() > 0) {
			GoGirlUserInfo user = (GoGirlUserInfo) info.tousers.get(0);
			if (user != null && user.uid != null) {
				toUid = user.uid.intValue();
			}
		}
		switch (info.animationid.intValue()) {
		case EFFECT_ARCHWAY:
			new ArchwayAnimationDialog(activity, THEME, info, this).display();
			break;
		case EFFECT_ARROW:
			new ArrowAnimationDialog(activity, THEME, this).showDialog();
			break;
		case EFFECT_BALLOON:
			new BalloonAnimationDialog(activity, THEME, fromUid, toUid, this).showDialog();
			break;
		case EFFECT_COUPLET:
			new CoupletAnimationDialog(activity, THEME, info, this).showDialog();
			break;
		case EFFECT_CROWN:
			new CrownAnimationDialog(activity, THEME, info, this).showDialog();
			break;
		case EFFECT_FEATHER:
			new FeatherAnimationDialog(activity, THEME, fromUid, toUid, this).display();
			break;
		case EFFECT_FIRE:
			new FireAnimationDialog(activity, THEME, this).showFire();
			break;
		case EFFECT_FIRE2:
			new FireAnimationDialog2(activity, THEME, this).showDialog();
			break;
		case EFFECT_FIREWORKS:
			new FireworksAnimationDialog(activity, THEME, this).showAnimated();
			break;
		case EFFECT_FIST:
			new FistAnimationDialog(activity, THEME, fromUid, this).showAnimated();
			break;
		case EFFECT_HAPPY_NEW_YEAR:
			new HappyNewYearDialog(activity, THEME, this).showDialog();
			break;
		case EFFECT_HEART:
			new HeartAnimationDialog(activity, THEME, fromUid, toUid, this).showDialog();
			break;
		case EFFECT_HEART_RING:
			new HeartRingDialog(activity, THEME, info, this).showDialog();
			break;
		case EFFECT_LIPS:
			new LipsAnimationDialog(activity, THEME, fromUid, this).showFullScreen();
			break;
		case EFFECT_LOVE:
			new LoveAnimationDialog(activity, THEME, info, this).showDialog();
			break;
		case EFFECT_LOVE_LETTER:
			new LoveLetterDialog(activity, THEME, info, this).showDialog();
			break;
		case EFFECT_LOVE_OATH:
			new LoveOathDialog(activity, THEME, fromUid, toUid, this).showDialog();
			break;
		case EFFECT_ROMANCE_HOME:
			new RomanceHomeDialog(activity, THEME, info, this, handler).showDialog();
			break;
		case EFFECT_ROSE_RAIN:
			new RoseRainDialog(activity, THEME, this).showDialog();
			break;
		case EFFECT_SHIP:
			new ShipAnimationDialog(activity, THEME, info, this).showSafely();
			break;
		default:
			animating = false;
			break;
		}
	}
}
