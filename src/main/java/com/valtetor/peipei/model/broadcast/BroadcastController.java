/*
 * Everything that shows a dialog runs on the UiHandler made in the constructor. enqueue and
 * setAnimating post to it, so the queue and the animating flag are touched only on that handler's
 * thread. A broadcast is first checked for a red packet, which starts a list request, and is then
 * queued if its animationid is 1 to 20. playNext takes one entry at a time and builds the matching
 * dialog with this controller. The handler also carries the red packet flow: list replies, taps,
 * status, unpack and bet replies all return as messages whose what code picks the next step.
 */
package com.valtetor.peipei.model.broadcast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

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
import com.valtetor.peipei.activity.dialog.MinesweepInfoDialog;
import com.valtetor.peipei.activity.dialog.MinesweepRedPacketDialog;
import com.valtetor.peipei.activity.dialog.RedPacketInfoDialog;
import com.valtetor.peipei.activity.dialog.RedPacketListDialog;
import com.valtetor.peipei.activity.dialog.RedPacketMinesweepSuccessDialog;
import com.valtetor.peipei.activity.dialog.RedPacketNoMoneyDialog;
import com.valtetor.peipei.activity.dialog.RedPacketTimeoutDialog;
import com.valtetor.peipei.activity.dialog.RomanceHomeDialog;
import com.valtetor.peipei.activity.dialog.RoseRainDialog;
import com.valtetor.peipei.activity.dialog.ShipAnimationDialog;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.biz.chat.redpacket.ChatRedpacketBiz;
import com.valtetor.peipei.model.gogirl.BroadcastEffectRequest;
import com.valtetor.peipei.model.gogirl.EnterBroadcastModel;
import com.valtetor.peipei.model.gogirl.GetAvailRedPacketList;
import com.valtetor.peipei.model.gogirl.GetRedPacketStatus;
import com.valtetor.peipei.model.gogirl.RedPacketBet;
import com.valtetor.peipei.model.gogirl.RedPacketBetStatusRequest;
import com.valtetor.peipei.model.gogirl.RedPacketUnpack;
import com.valtetor.peipei.model.redpacket.BroadcastRedpacketConverter;
import com.valtetor.peipei.model.redpacket.GrabRedPacketParam;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.EnterBroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.GoGirlDataParser;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

import java.math.BigInteger;
import java.util.LinkedList;
import java.util.List;

/**
 * Plays the hall's broadcast and gift effects one at a time. Broadcasts that carry an effect
 * (BroadcastInfo.animationid) and entry effects are queued; the dialog of the head of the queue
 * is shown, and when it is dismissed it calls setAnimating(false), which shows the next one.
 * A broadcast that carries a hall red packet (or a minesweep one) brings up the packets that can
 * still be grabbed; the red packet dialogs send their taps to this controller's handler.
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
	/**
	 * hasEffect relies on these forming one continuous range from EFFECT_ARCHWAY to EFFECT_SHIP; a
	 * value outside it is never queued.
	 */
	public static final int EFFECT_SHIP = 20;

	/**
	 * The effect dialogs cover the whole screen translucently.
	 */
	private static final int THEME = android.R.style.Theme_Translucent_NoTitleBar_Fullscreen;
	/**
	 * The red packet dialogs use the translucent theme without the fullscreen flag.
	 */
	private static final int PACKET_THEME = android.R.style.Theme_Translucent_NoTitleBar;

	private final Activity activity;
	private final UiHandler handler;
	// BroadcastInfo or EnterBroadcastInfo waiting for their turn
	private final LinkedList<Object> queue = new LinkedList<Object>();
	/**
	 * True from the moment an entry is taken until setAnimating(false), the catch in playNext or
	 * play's default case clears it. While it is true, new entries wait in the queue.
	 */
	private boolean animating;

	public BroadcastController(Activity activity) {
		this.activity = activity;
		// Every red packet message, from the dialogs or from the reply callbacks, lands in
		// handleRedPacket.
		this.handler = new UiHandler(activity) {
			@Override
			public void handleMessage(Message msg) {
				handleRedPacket(msg);
			}
		};
	}

	/**
	 * A pushed broadcast; only those with a known effect are queued.
	 */
	@Override
	public void onBroadcastReceived(final BroadcastInfo info, boolean isAtMe) {
		// a hall red packet (list type 0) or a minesweep one (type 2): the packets left to grab
		GoGirlDataInfo data = GoGirlDataParser.parseDataInfo(info);
		// The red packet check runs before the effect check, so a broadcast without an effect
		// still brings up the packet list.
		if (data != null && data.type != null) {
			if (data.type.intValue() == ContentType.GOGIRL_DATA_TYPE_RED_PACKET.getValue()) {
				requestAvailable(0);
			} else if (data.type.intValue() == ContentType.GOGIRL_DATA_TYPE_MINESWEEP_RED_PACKET.getValue()) {
				requestAvailable(2);
			}
		}
		// Anything with no animationid, or one outside 1 to 20, is dropped without a dialog.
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
		// Captured once, so both nested callbacks use the same user's auth and uid even if the
		// static field changes while the requests are in flight.
		final GoGirlUserInfo user = BAApplication.userInfo;
		if (user == null) {
			return;
		}
		new BroadcastEffectRequest().requestBroadcastEffect(user.auth, BAApplication.appVersion, user.uid.intValue(),
				new BroadcastEffectRequest.BroadcastEffectCallback() {
					@Override
					public void onBroadcastEffect(int retCode, List<Integer> effectIds) {
						// A failed request or an empty effect list ends here, and nothing is
						// announced or shown.
						if (retCode != 0 || effectIds == null || effectIds.isEmpty()) {
							return;
						}
						// The announcement's reply is ignored, and the effect is queued whatever
						// it returns.
						new EnterBroadcastModel().requestEnterBroadcast(user.auth, BAApplication.appVersion,
								user.uid.intValue(), new EnterBroadcastModel.EnterBroadcastCallback() {
									@Override
									public void onResult(int retCode, String retMsg) {
									}
								});
						EnterBroadcastInfo info = new EnterBroadcastInfo();
						info.uid = user.uid;
						info.nick = user.nick;
						// Only the first effect id is used.
						info.ridingid = BigInteger.valueOf(effectIds.get(0));
						// The name comes from a resource and is stored as bytes in the platform's
						// default charset.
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
			// Posting instead of calling defers playNext until the current call has returned, so
			// the next dialog is built outside the ending dialog's own callback.
			handler.post(new Runnable() {
				@Override
				public void run() {
					playNext();
				}
			});
		}
	}

	private void enqueue(final Object effect) {
		// Adding on the handler's thread keeps all queue access on one thread; LinkedList is not
		// synchronized.
		handler.post(new Runnable() {
			@Override
			public void run() {
				queue.add(effect);
				playNext();
			}
		});
	}

	private void playNext() {
		// While the activity is finishing, entries stay in the queue but are never shown.
		if (animating || queue.isEmpty() || activity.isFinishing()) {
			return;
		}
		// The queue is first in, first out: effects play in the order they arrived.
		Object effect = queue.poll();
		animating = true;
		try {
			if (effect instanceof EnterBroadcastInfo) {
				// Entry effects always use the dragon dialog, whatever their ridingid.
				new DragonAnimationDialog(activity, THEME, (EnterBroadcastInfo) effect, this).showDialog();
			} else {
				play((BroadcastInfo) effect);
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			// Without this, a dialog that fails to build would leave animating true and stall the
			// queue. Clearing it moves on to the next entry.
			setAnimating(false);
		}
	}

	private void play(BroadcastInfo info) {
		// A missing sender or receiver falls back to uid 0 for the dialogs that take uids.
		int fromUid = info.senduser != null && info.senduser.uid != null ? info.senduser.uid.intValue() : 0;
		int toUid = 0;
		if (info.tousers != null && info.tousers.size() > 0) {
			// Only the first receiver is used; the list's entries are cast to GoGirlUserInfo.
			GoGirlUserInfo user = (GoGirlUserInfo) info.tousers.get(0);
			if (user != null && user.uid != null) {
				toUid = user.uid.intValue();
			}
		}
		// The dialogs differ in their show method and in whether they take the broadcast, the uids
		// or neither. Each gets this controller to report its end through setAnimating.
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
			// Only this dialog also gets the handler, so it can send messages into
			// handleRedPacket.
			new RomanceHomeDialog(activity, THEME, info, this, handler).showDialog();
			break;
		case EFFECT_ROSE_RAIN:
			new RoseRainDialog(activity, THEME, this).showDialog();
			break;
		case EFFECT_SHIP:
			new ShipAnimationDialog(activity, THEME, info, this).showSafely();
			break;
		default:
			// Queued broadcasts have passed hasEffect, but clearing the flag here keeps a stray id
			// from stalling the queue. The next entry then waits for the next enqueue or
			// setAnimating call.
			animating = false;
			break;
		}
	}

	/** The hall packets of a list type that can still be grabbed: 12630 (0) or 13315 (2). */
	private void requestAvailable(int type) {
		// Read at call time; without a user no list is requested.
		GoGirlUserInfo user = BAApplication.userInfo;
		if (user == null) {
			return;
		}
		new GetAvailRedPacketList().request(user.auth, BAApplication.appVersion, user.uid.intValue(), type,
				new GetAvailRedPacketList.AvailCallback() {
					@Override
					public void onAvailable(int retCode, Object respObj, String retMsg) {
						// Both list forms go back through the handler, so their dialogs open on
						// its thread: 12630 for the hall list, 13315 for the minesweep list.
						MessageSender.sendWithData(handler, 12630, retCode, respObj, retMsg);
					}

					@Override
					public void onBroadcast(int retCode, Object respObj, String retMsg) {
						MessageSender.sendWithData(handler, 13315, retCode, respObj, retMsg);
					}

					@Override
					public void onAvailableV2(int retCode, Object respObj, String retMsg) {
						// bet packets: no hall dialog lists them
					}

					// Errors are dropped, and no list dialog appears.
					@Override
					public void onRequestError(int errCode) {
					}
				});
	}

	/**
	 * The hall red packet dialogs' messages and the replies to their requests: a packet tapped in
	 * the list (12628) is looked up and offered, opened (12629) and its result shown; see-luck
	 * (12632) shows who got how much. The minesweep ones (13316, 13318, 13329) go the same way
	 * through the bet requests.
	 */
	private void handleRedPacket(Message msg) {
		GoGirlUserInfo user = BAApplication.userInfo;
		// With no user, or a finishing activity, every message is ignored.
		if (user == null || activity.isFinishing()) {
			return;
		}
		// packet is set only when obj is a red packet; for list and tap messages it is null.
		BroadcastRedPacketInfo packet = msg.obj instanceof BroadcastRedPacketInfo ? (BroadcastRedPacketInfo) msg.obj : null;
		switch (msg.what) {
		case 12630:
			// Only a successful, nonempty list opens the list dialog; failures are silent.
			if (msg.arg1 == 0 && msg.obj != null && !((BroadcastRedPacketInfoList) msg.obj).isEmpty()) {
				new RedPacketListDialog(activity, PACKET_THEME, (BroadcastRedPacketInfoList) msg.obj, handler).showDialog();
			}
			break;
		case 12628:
			// A tap carries a GrabRedPacketParam. Its status is asked with type 0, and the reply
			// comes back as 12631.
			requestStatus(((GrabRedPacketParam) msg.obj).getId(), 0, 12631);
			break;
		case 12632:
			// See-luck asks for the status with the packet's own type, and the reply comes back as
			// 12634.
			requestStatus(packet.id.intValue(), packet.type.intValue(), 12634);
			break;
		case 12631:
			// it can still be grabbed: offer it; otherwise say why not
			if (msg.arg1 == 0 && packet != null) {
				new RedPacketInfoDialog(activity, PACKET_THEME, packet, handler).showDialog();
			} else {
				showRefusal(msg.arg1, packet, msg.getData().getString("data"));
			}
			break;
		case 12629:
			// The sender's uid falls back to 0 when the packet carries no user.
			new RedPacketUnpack().unpackRedPacket(user.auth, BAApplication.appVersion, user.uid.intValue(),
					packet.userInfo == null ? 0 : packet.userInfo.uid.intValue(), packet.id.intValue(),
					new RedPacketUnpack.RedPacketUnpackCallback() {
						@Override
						public void onUnpackSuccess(int retCode, String retMsg, Object broadcastInfo) {
							// Both outcomes come back as 12633. A zero code opens the result
							// dialog, and any other goes to showRefusal.
							reply(12633, retCode, broadcastInfo, retMsg);
						}

						@Override
						public void onUnpackError(int retCode) {
							// A request error is shown with the login failure text.
							reply(12633, retCode, null, activity.getString(R.string.toast_login_failure));
						}
					});
			break;
		case 12633:
		case 12634:
			// opened, or see-luck: my share and who got how much
			if (msg.arg1 == 0 && packet != null) {
				// The flag is true here and false for 13330; the two flows otherwise open the same
				// dialog.
				new RedPacketMinesweepSuccessDialog(activity, PACKET_THEME, packet, handler, true).showDialog();
			} else {
				showRefusal(msg.arg1, packet, msg.getData().getString("data"));
			}
			break;
		case 13315:
			if (msg.arg1 == 0 && msg.obj != null && !((BroadcastRedPacketInfoList) msg.obj).isEmpty()) {
				// the bonus pond's value is not asked for here, so its area stays hidden
				new MinesweepRedPacketDialog(activity, PACKET_THEME, (BroadcastRedPacketInfoList) msg.obj, 1, handler, "",
						true).showDialog();
			}
			break;
		case 13316:
			// The packet's details dialog; its taps come back through handler.
			new MinesweepInfoDialog(activity, PACKET_THEME, packet, 1, handler, false).showDialog();
			break;
		case 13318:
			// Bets with the packet's sender, id and type. Only the V2 reply and errors go on, both
			// as 13319.
			new RedPacketBet().betRedPacket(user.auth, BAApplication.appVersion, user.uid.intValue(),
					packet.userInfo == null ? 0 : packet.userInfo.uid.intValue(), packet.id.intValue(),
					packet.type.intValue(), new RedPacketBet.RedPacketBetCallback() {
						@Override
						public void onBetResult(int retCode, Object broadcastInfo) {
							// the first reply form carries a bet packet, which no hall dialog shows
						}

						@Override
						public void onBetV2Result(int retCode, Object broadcastInfo) {
							reply(13319, retCode, broadcastInfo, "");
						}

						@Override
						public void onBetError(int retCode) {
							reply(13319, retCode, null, activity.getString(R.string.toast_login_failure));
						}
					});
			break;
		case 13319:
			// Showing a bet's result is left to the chat red packet code, which gets the message's
			// data bundle along with the code and packet.
			ChatRedpacketBiz.showMinesweepResult(activity, msg.arg1, packet, msg.getData(), handler, 1);
			break;
		case 13329:
			// Asks for the bet status by packet id and type. Only the V2 reply and errors go on,
			// as 13330.
			new RedPacketBetStatusRequest().requestRedPacketBetStatus(user.auth, BAApplication.appVersion,
					user.uid.intValue(), packet.id.intValue(), packet.type.intValue(),
					new RedPacketBetStatusRequest.RedPacketBetStatusCallback() {
						@Override
						public void onError(int error) {
							reply(13330, error, null, activity.getString(R.string.toast_login_failure));
						}

						@Override
						public void onBetStatus(int ret, Object betStatus) {
							// a bet packet: no hall dialog shows it
						}

						@Override
						public void onBetStatusV2(int ret, Object betStatusV2) {
							reply(13330, ret, betStatusV2, "");
						}
					});
			break;
		case 13330:
			if (msg.arg1 == 0 && packet != null) {
				new RedPacketMinesweepSuccessDialog(activity, PACKET_THEME, packet, handler, false).showDialog();
			} else {
				// Any failure here is a toast with the reply's message, without the no-money or
				// timeout dialogs.
				ToastUtil.showToast(activity, msg.getData().getString("data"));
			}
			break;
		default:
			break;
		}
	}

	/** The packet's state (what, arg1 the server's code, the packet, its message). */
	private void requestStatus(int redPacketId, int type, final int what) {
		GoGirlUserInfo user = BAApplication.userInfo;
		// A fresh model for each call. Both reply forms and errors go to the same what code, so
		// handleRedPacket treats them alike.
		new GetRedPacketStatus().request(user.auth, BAApplication.appVersion, user.uid.intValue(), redPacketId, type,
				new GetRedPacketStatus.StatusCallback() {
					@Override
					public void onStatus(int retCode, String retMsg, Object broadcastInfo) {
						reply(what, retCode, broadcastInfo, retMsg);
					}

					@Override
					public void onStatusAlt(int retCode, String retMsg, Object broadcastInfo) {
						reply(what, retCode, broadcastInfo, retMsg);
					}

					@Override
					public void onRequestError(int errCode) {
						reply(what, errCode, null, activity.getString(R.string.toast_login_failure));
					}
				});
	}

	// a reply's broadcast handed on as the red packet it carries
	private void reply(int what, int retCode, Object broadcastInfo, String retMsg) {
		// The converter turns the reply's BroadcastInfo into the packet the dialogs take. arg1
		// carries the code, and the handler reads the message back from the data bundle under
		// "data".
		MessageSender.sendWithData(handler, what, retCode,
				BroadcastRedpacketConverter.toRedPacketInfo((BroadcastInfo) broadcastInfo), retMsg);
	}

	/** No money left (-28059) or timed out (-28060) with the packet; otherwise the server's message. */
	private void showRefusal(int retCode, BroadcastRedPacketInfo packet, String retMsg) {
		// Both special dialogs need the packet; without it even these codes fall back to a toast.
		if (retCode == -28059 && packet != null) {
			new RedPacketNoMoneyDialog(activity, PACKET_THEME, packet, handler).showDialog();
		} else if (retCode == -28060 && packet != null) {
			new RedPacketTimeoutDialog(activity, PACKET_THEME, packet).showDialog();
		} else {
			ToastUtil.showToast(activity, retMsg);
		}
	}
}
