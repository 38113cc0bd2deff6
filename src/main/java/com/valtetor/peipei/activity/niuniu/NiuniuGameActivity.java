/*
 * Drives one table of a five-seat card game on screen, from getting ready through choosing a
 * banker, picking a filling multiplier and showing results. Requests go out through
 * RequestService, UserPropertyBiz and FollowerModel. Nearly every reply and every room event from
 * onEvent is re-posted as a numbered message on messageHandler, so dispatchMessage is where the
 * table's views and flags change. The local player always uses the guest1 views. mapSeatViews
 * turns the other server seat numbers into guest2 to guest5 views through the seat maps, and each
 * seat lookup depends on that mapping. The phase field tells countdownRunnable what to do when a
 * countdown runs out. resetTable clears one round, while a table change also empties and rebuilds
 * the seat maps.
 */
package com.valtetor.peipei.activity.niuniu;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.NiuniuParticipateDialog;
import com.valtetor.peipei.activity.dialog.NiuniuShareDialog;
import com.valtetor.peipei.activity.niuniu.anim.CardAnimations;
import com.valtetor.peipei.activity.niuniu.holder.ViewHolder;
import com.valtetor.peipei.activity.store.StoreH5RechargeActivity;
import com.valtetor.peipei.model.biz.property.UserPropertyBiz;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.follower.FollowerModel;
import com.valtetor.peipei.model.gogirl.ChangeTableModel;
import com.valtetor.peipei.model.gogirl.ExitRoomRequest;
import com.valtetor.peipei.model.gogirl.FillingListRequest;
import com.valtetor.peipei.model.gogirl.FillingRequest;
import com.valtetor.peipei.model.gogirl.GameInfoRequest;
import com.valtetor.peipei.model.gogirl.ReadyRequest;
import com.valtetor.peipei.model.gogirl.RoomStateRequest;
import com.valtetor.peipei.model.gogirl.SaveCallRecordRequest;
import com.valtetor.peipei.model.gogirl.WantBankerRequest;
import com.valtetor.peipei.model.listener.UserPropertyListener;
import com.valtetor.peipei.model.request.RequestService;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.IdList;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuGameInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuPokerStyle;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuRoomInfo;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserAndSeat;
import com.valtetor.peipei.protocol.asn.gogirl.NiuNiuUserPokers;
import com.valtetor.peipei.protocol.asn.gogirl.RspNiuNiuJoinRoom;
import com.valtetor.peipei.protocol.asn.gogirl.UserPropertyInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.GoldFormatter;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.valtetor.peipei.view.StrokeTextView;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each listener method near the end of the class does no view work of its own. Apart from
 * onChatReceived and onGameStateIgnored, it packs its arguments into a numbered message on
 * messageHandler, and the matching case in dispatchMessage acts on it.
 */
public class NiuniuGameActivity extends BaseActivity implements
        UserPropertyListener, ChangeTableModel.ChangeTableCallback, WantBankerRequest.WantBankerCallback,
        FillingRequest.FillingCallback, FillingListRequest.FillingListCallback, GameInfoRequest.GameInfoCallback,
        ReadyRequest.ReadyCallback, RoomStateRequest.RoomStateCallback,
        SaveCallRecordRequest.SaveCallRecordCallback, ExitRoomRequest.ExitRoomCallback {
    /**
     * The seat list from the room is applied, and the share button considered, only when the room
     * holds more than this many users. With a single user, updateSeatUsers is not called from
     * initViews or from the table-change reply.
     */
    private static final int RECOMMEND_ROOM_LIMIT = 1;
    /**
     * Once the room's user list reaches this size, the share button is hidden instead of shown.
     */
    private static final int MAX_USER_ON_PHONE = 5;
    /**
     * Read from the "room_type" extra in initViews. It is passed unchanged to the table-change
     * request and to NiuniuShareDialog.
     */
    private int roomType;
    /**
     * True while the local player takes part in the current round. It is set by setSelfInGame and
     * by a successful ready reply, and cleared after results are shown. It decides whether the
     * banker panel and filling choices appear and whether the share button may show.
     */
    private boolean selfInGame;
    /**
     * Set when the start-game message arrives and cleared by the result message and by resetTable.
     * While it is true, the ready countdown does not poll room state, and restoreGameState does
     * not deal the cards a second time.
     */
    private boolean gameStarted;
    /**
     * Set by the banker-decided message. When the want-banker countdown runs out, the game info is
     * fetched only if this is still false 2.6 seconds later.
     */
    private boolean bankerDecided;
    /**
     * Set when the result message arrives. It stops the filling countdown from fetching the round
     * again and stops restoreGameState from drawing results a second time. resetTable clears it.
     */
    private boolean resultShown;
    /**
     * The last value passed to sendWantBanker, 0 or 1. The 14097 reply reads it to decide whether
     * to show the local want icon and add the local seat to bankerCandidates.
     */
    private int wantBankerChoice;
    /**
     * The multiplier taken from fillingIds when a filling button is clicked. It is drawn on
     * guest1Filling only after the 14105 reply reports success.
     */
    private int fillingChoice;
    private int roomId; // 房间Id
    private int gameId; // 游戏Id
    /**
     * Server seat of the local player as found by findMySeat. It is 0 when the user is not in the
     * list, and then mapSeatViews maps no other seats.
     */
    private int mySeat; // 我的椅子号
    /**
     * Server seat number of the banker. The roll runnables stop on it, playGoldAnimation and the
     * result methods look up the banker's gold view with it, and showResults compares it with
     * mySeat.
     */
    private int bankerSeat; // 庄家座位
    /**
     * The event from the banker-decided message. getIndex gives the banker's seat and getLeftTime
     * the seconds left for the filling phase.
     */
    private EventMessage bankerRoundInfo; // 选庄结果
    /**
     * The event from the result message. Its list holds each player's cards and gold, and its
     * duration drives the result countdown and light animation.
     */
    private EventMessage resultRoundInfo; // 结果通知

    private NiuNiuRoomInfo roomInfo; // 房间信息
    /**
     * Filled by onChatReceived when its first argument is 0. The entries are BigInteger values,
     * read back by position in showFillingChoices and onClick.
     */
    private IdList fillingIds; // 加倍数额
    /**
     * Created at the start of initViews. Until then every request helper below is silently skipped
     * because each one checks this for null.
     */
    private RequestService gameModel; // 游戏请求Model
    private FollowerModel followerModel; // 用户信息Model

    private ImageView backButton; // 返回按钮

    private FrameLayout tableLayout; // 牌桌布局

    // user 1
    private ImageView guest1Card1;
    private ImageView guest1Card2;
    private ImageView guest1Card3;
    private ImageView guest1Card4;
    private ImageView guest1Card5;

    // user 2
    private ImageView guest2Card1;
    private ImageView guest2Card2;
    private ImageView guest2Card3;
    private ImageView guest2Card4;
    private ImageView guest2Card5;

    // user 3
    private ImageView guest3Card1;
    private ImageView guest3Card2;
    private ImageView guest3Card3;
    private ImageView guest3Card4;
    private ImageView guest3Card5;

    // user 4
    private ImageView guest4Card1;
    private ImageView guest4Card2;
    private ImageView guest4Card3;
    private ImageView guest4Card4;
    private ImageView guest4Card5;

    // user 5
    private ImageView guest5Card1;
    private ImageView guest5Card2;
    private ImageView guest5Card3;
    private ImageView guest5Card4;
    private ImageView guest5Card5;

    // table car
    private View guest1TableCar;
    private View guest2TableCar;
    private View guest3TableCar;
    private View guest4TableCar;
    private View guest5TableCar;

    // seat layout
    private FrameLayout guest1Layout;
    private FrameLayout guest2Layout;
    private FrameLayout guest3Layout;
    private FrameLayout guest4Layout;
    private FrameLayout guest5Layout;

    // seat avatar
    private ImageView guest1Avatar;
    private ImageView guest2Avatar;
    private ImageView guest3Avatar;
    private ImageView guest4Avatar;
    private ImageView guest5Avatar;

    // seat nick
    private TextView guest1Nick;
    private TextView guest2Nick;
    private TextView guest3Nick;
    private TextView guest4Nick;
    private TextView guest5Nick;

    // seat gold
    private TextView guest1Gold;
    private TextView guest2Gold;
    private TextView guest3Gold;
    private TextView guest4Gold;
    private TextView guest5Gold;

    // seat ready
    private ImageView guest1Ready; // 准备标识
    private ImageView guest2Ready;
    private ImageView guest3Ready;
    private ImageView guest4Ready;
    private ImageView guest5Ready;
    private ImageView readyButton; // 准备按钮

    // seat want
    private ImageView guest1Want;
    private ImageView guest2Want;
    private ImageView guest3Want;
    private ImageView guest4Want;
    private ImageView guest5Want;

    // seat banker
    private ImageView guest1Banker;
    private ImageView guest2Banker;
    private ImageView guest3Banker;
    private ImageView guest4Banker;
    private ImageView guest5Banker;

    // seat filling
    private ImageView guest1Filling;
    private ImageView guest2Filling;
    private ImageView guest3Filling;
    private ImageView guest4Filling;
    private ImageView guest5Filling;

    // seat cattle
    private ImageView guest1Cattle;
    private ImageView guest2Cattle;
    private ImageView guest3Cattle;
    private ImageView guest4Cattle;
    private ImageView guest5Cattle;

    // seat bg view
    private View guest1Bg;
    private View guest2Bg;
    private View guest3Bg;
    private View guest4Bg;
    private View guest5Bg;

    // filling btns begin
    private ImageView fillingOne;
    private ImageView fillingTwo;
    private ImageView fillingThree;
    private ImageView fillingFour;
    // filling btns end

    // bottom gold
    private StrokeTextView guest1Checkout;
    private StrokeTextView guest2Checkout;
    private StrokeTextView guest3Checkout;
    private StrokeTextView guest4Checkout;
    private StrokeTextView guest5Checkout;

    // 倒计时
    private TextView countdownText;

    // 加倍布局
    private View fillingLayout;

    /**
     * Seconds still to count. countdownRunnable shows this value and then decrements it once per
     * second.
     */
    private int countdownSeconds;

    // 选庄布局
    private View bankerLayout;

    // 选庄按钮
    private ImageView wantBankerButton;
    // 不选庄
    private ImageView noBankerButton;

    // 获胜图像
    private ImageView resultImage;

    // 获胜图像光效
    private ImageView resultLightImage;

    // 分享按钮
    private View shareButton;

    // 底注
    private TextView anteText;

    // 牌桌准入
    private TextView tableRuleText;

    // 上次换桌时间
    private long lastChangeTableTime;

    // 通知布局
    private View announceLayout;

    // 通知内容
    private TextView announceText;

    private final int defaultDelay = 1000;

    /**
     * Steps left in the current banker roll. The roll starts at 25 and can only stop on the banker
     * during the last five steps.
     */
    private int rollTicks = 25;
    /**
     * Position in the roll list that is highlighted next. It wraps back to 0 when it passes the
     * end of the list.
     */
    private int rollCursor = 0;

    /**
     * Set before each scheduleCountdown call. getCountdownText picks its text from it, and
     * countdownRunnable picks the action from it when the count reaches zero.
     */
    private int phase = 0; // 0 is ready, 1 is wantbanker, 2 is filling, 3 is cattle

    /**
     * Five card views for each on-screen position, filled in initData in the order card1 to card5.
     * The list index is also the index into a player's card list. handCardsSeat1 always holds the
     * local player's cards.
     */
    private List<View> handCardsSeat1 = new ArrayList<View>();
    private List<View> handCardsSeat2 = new ArrayList<View>();
    private List<View> handCardsSeat3 = new ArrayList<View>();
    private List<View> handCardsSeat4 = new ArrayList<View>();
    private List<View> handCardsSeat5 = new ArrayList<View>();

    /**
     * 选庄的列表，每次开局清空
     */
    private List<ViewHolder> bankerCandidates = new ArrayList<ViewHolder>();
    /**
     * Seats that readied or are already in the round. When nobody asked to be banker,
     * startPlayerRoll animates over this list. resetTable empties it.
     */
    private List<ViewHolder> playingSeats = new ArrayList<ViewHolder>();
    
    /**
     * Announcement texts waiting to be shown, oldest first.
     */
    private List<String> announcements = new ArrayList<String>();

    /**
     * 依次显示系统通知，显示完后隐藏
     */
    private Runnable announceRunnable = new Runnable() {
        // Shows and removes the oldest text, then runs again after 5 seconds, so each text stays
        // up for 5 seconds. When the queue is empty it hides the layout and stops. For example,
        // two texts queued together appear 5 and 10 seconds after the first was queued, and the
        // layout hides at 15 seconds.
        public void run() {
            if (announcements.size() > 0) {
                String topMessage = announcements.remove(0);
                announceText.setText(topMessage);
                announceLayout.setVisibility(View.VISIBLE);
                messageHandler.postDelayed(this, 5000);
            } else {
                announceLayout.setVisibility(View.GONE);
                messageHandler.removeCallbacks(this);
            }
        }
    };
    /**
     * Each run shows the current value and then decrements it. The phase action therefore runs one
     * tick after 0 is shown. For example, scheduleCountdown(3) shows 3, 2, 1 and 0 at one-second
     * steps and acts 4 seconds after it was scheduled.
     */
    private Runnable countdownRunnable = new Runnable() {
        public void run() {
            countdownText.setText(getCountdownText());
            if (countdownSeconds > 0) {
                countdownSeconds --;
                messageHandler.postDelayed(this, 1000);
            } else {
                countdownText.setVisibility(View.INVISIBLE);
                switch (phase) {
                // The ready time is up. The ready button hides, and if the start-game message has
                // not yet arrived, the room state is requested so the table can catch up.
                case 0: // countdown ready
                    readyButton.setVisibility(View.INVISIBLE);
                    if (!gameStarted) {
                        requestRoomState();
                    }
                    break;
                // If the local player never answered, a "no banker" choice is sent on their
                // behalf. The 2.6-second check then fetches the round only when the banker-decided
                // message has not arrived by then.
                case 1: // countdown wantbanker
                    if (selfInGame && bankerLayout.getVisibility() == View.VISIBLE) {
                        sendWantBanker(0);
                        bankerLayout.setVisibility(View.INVISIBLE);
                    }
                    messageHandler.postDelayed(new Runnable() {
                        public void run() {
                            if (!bankerDecided) {
                                requestGameRound();
                            }
                        }
                    }, 2600);
                    break;
                // The filling time is up. If no result has arrived, the round's game info is
                // fetched 2 seconds later.
                case 2: // countdown doubling
                    fillingLayout.setVisibility(View.GONE);
                    if (!resultShown) {
                        messageHandler.postDelayed(new Runnable() {
                            public void run() {
                                requestGameRound();
                            }
                        }, 2000L);
                    }
                    break;
                // The result countdown is over. resetTable clears the round and makes the ready
                // button visible again for the next one.
                case 3: // countdown end
                    resetTable();
                default:
                    break;
                }
                // Runs after every phase, so the banker panel never stays open once a countdown
                // ends.
                bankerLayout.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Any running countdown chain is removed before the new one is posted, so only one chain ticks
     * at a time. The text stays blank until the first tick one second later. The long is narrowed
     * to int.
     */
    private void scheduleCountdown(long seconds) {
        countdownText.setVisibility(View.VISIBLE);
        countdownText.setText("");
        this.countdownSeconds = (int) seconds;
        messageHandler.removeCallbacks(countdownRunnable);
        messageHandler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * Phase 3 and any other value give an empty string, so the result countdown ticks without
     * visible text.
     */
    private String getCountdownText() {
        String result = "";
        switch (phase) {
        case 0:
            result = getString(R.string.string_ready_count_down, countdownSeconds);
            break;
        case 1:
            result = getString(R.string.string_banker_count_down, countdownSeconds);
            break;
        case 2:
            result = getString(R.string.string_filling_count_down, countdownSeconds);
        default:
            break;
        }
        return result;
    }

    /**
     * Only other seats are in seatReadyIcons, so the local guest1Ready icon must be hidden
     * separately.
     */
    private void hideReadyIcons() {
        for (Map.Entry<Integer, ImageView> entry : seatReadyIcons.entrySet()) {
            entry.getValue().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Like hideReadyIcons, this covers only the other seats. guest1Want is hidden by the callers.
     */
    private void hideWantIcons() {
        for (Map.Entry<Integer, ImageView> entry : seatWantIcons.entrySet()) {
            entry.getValue().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A value of 0 leaves the icon as it is, and 1 hides it. Values 2 to 4 show it with the
     * matching image. Any other non-zero value shows it with whatever image it already had, so 3
     * gives the x3 icon.
     */
    private void showFillingMultiplier(ImageView fillingIcon, int times) {
        if (times != 0) {
            fillingIcon.setVisibility(View.VISIBLE);
        }
        switch (times) {
        case 0:
            break;
        case 1:
            fillingIcon.setVisibility(View.INVISIBLE);
            break;
        case 2:
            fillingIcon.setBackgroundResource(R.drawable.peipei_niuniu_filling_x2);
            break;
        case 3:
            fillingIcon.setBackgroundResource(R.drawable.peipei_niuniu_filling_x3);
            break;
        case 4:
            fillingIcon.setBackgroundResource(R.drawable.peipei_niuniu_filling_x4);
            break;
        default:
            break;
        }
    }

    /**
     * show filling choices
     */
    private void showFillingChoices() {
        fillingLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < fillingIds.size(); i ++) {
            BigInteger value = (BigInteger) fillingIds.get(i);
            switch (value.intValue()) {
            case 1:
                fillingOne.setBackgroundResource(R.drawable.peipei_niuniu_filling_one);
                fillingOne.setVisibility(View.VISIBLE);
                break;
            case 2:
                fillingTwo.setBackgroundResource(R.drawable.peipei_niuniu_filling_two);
                fillingTwo.setVisibility(View.VISIBLE);
                break;
            case 3:
                fillingThree.setBackgroundResource(R.drawable.peipei_niuniu_filling_three);
                fillingThree.setVisibility(View.VISIBLE);
                break;
            case 4:
                fillingFour.setBackgroundResource(R.drawable.peipei_niuniu_filling_four);
                fillingFour.setVisibility(View.VISIBLE);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Sorting by seat makes the highlight walk the seats in ascending order. Both counters are
     * reset and the first step is posted at once, not after a delay.
     */
    private void startBankerRoll() {
        Collections.sort(bankerCandidates, seatComparator);
        rollTicks = 25;
        rollCursor = 0;
        messageHandler.post(bankerRollRunnable);
    }
    
    /**
     * Same as startBankerRoll but over every playing seat. It is used when no seat asked to be
     * banker.
     */
    private void startPlayerRoll() {
        Collections.sort(playingSeats, seatComparator);
        rollTicks = 25;
        rollCursor = 0;
        messageHandler.post(playerRollRunnable);
    }

    /**
     * Every step of a roll calls this first, so only the seat highlighted in that step stands out.
     */
    private void resetSeatBackgrounds() {
        guest1Bg.setBackgroundResource(R.drawable.niuniu_person_info_bg);
        guest2Bg.setBackgroundResource(R.drawable.niuniu_person_info_bg);
        guest3Bg.setBackgroundResource(R.drawable.niuniu_person_info_bg);
        guest4Bg.setBackgroundResource(R.drawable.niuniu_person_info_bg);
        guest5Bg.setBackgroundResource(R.drawable.niuniu_person_info_bg);
    }

    /**
     * Every 100 ms, clears all highlights and highlights the entry at rollCursor. During the first
     * 20 steps it always continues. During the last five it stops on the first entry whose seat
     * equals bankerSeat, shows the banker icon, opens the filling choices for a non-banker who is
     * in the round, and starts phase 2. If the banker is never reached, the run after the last
     * step only clears highlights and ends with the phase unchanged.
     */
    private Runnable bankerRollRunnable = new Runnable() {
        public void run() {
            if (bankerCandidates.size() > 0) {
                resetSeatBackgrounds();
                if (rollTicks > 0) {
                    // Only the last five steps, 5 down to 1, may end the roll. Example with
                    // candidates [seat 2, seat 4] and bankerSeat 4: steps 25, 23 and so on land on
                    // seat 2 and the even steps on seat 4. Step 5 lands on seat 2 and continues,
                    // and step 4 lands on seat 4 and stops.
                    if (rollTicks < 6) {
                        if (rollCursor < bankerCandidates.size()) {
                            ViewHolder holder = bankerCandidates.get(rollCursor);
                            holder.getView().setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
                            // The banker's seat keeps its highlighted background because no
                            // further step runs to reset it.
                            if (holder.getIndex() != bankerSeat) {
                                messageHandler.postDelayed(this, 100);
                            } else {
                                Logger.debug("the decideBanker is " + bankerRoundInfo.toString());
                                if (bankerRoundInfo != null) {
                                    int outSeat = bankerRoundInfo.getIndex();
                                    // If the local player is the banker, only their icon is shown.
                                    // The filling choices stay closed because this branch does not
                                    // open them.
                                    if (outSeat == mySeat) {
                                        guest1Banker.setVisibility(View.VISIBLE);
                                    } else {
                                        ImageView bankerImg = seatBankerIcons.get(outSeat);
                                        if (bankerImg != null) {
                                            bankerImg.setVisibility(View.VISIBLE);
                                        }
                                        if (selfInGame) {
                                            showFillingChoices();
                                        }
                                    }
                                    phase = 2;
                                    // Four seconds are taken off when at least four remain. For
                                    // example, leftTime 10 gives a 6-second count, and leftTime 3
                                    // is used as is.
                                    if (bankerRoundInfo.getLeftTime() >= 4) {
                                        scheduleCountdown(bankerRoundInfo.getLeftTime() - 4);
                                    } else {
                                        scheduleCountdown(bankerRoundInfo.getLeftTime());
                                    }
                                }
                            }
                        } else {
                            // The cursor has passed the end, so it wraps to the first entry. The
                            // stop check below is the same as in the branch above, so both copies
                            // must change together.
                            rollCursor = 0;
                            ViewHolder holder = bankerCandidates.get(rollCursor);
                            holder.getView().setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
                            if (holder.getIndex() != bankerSeat) {
                                messageHandler.postDelayed(this, 100);
                            } else {
                                Logger.debug("the decideBanker is 2 " + bankerRoundInfo.toString());
                                if (bankerRoundInfo != null) {
                                    int outSeat = bankerRoundInfo.getIndex();
                                    if (outSeat == mySeat) {
                                        guest1Banker.setVisibility(View.VISIBLE);
                                    } else {
                                        ImageView bankerImg = seatBankerIcons.get(outSeat);
                                        if (bankerImg != null) {
                                            bankerImg.setVisibility(View.VISIBLE);
                                        }
                                        if (selfInGame) {
                                            showFillingChoices();
                                        }
                                    }
                                    phase = 2;
                                    if (bankerRoundInfo.getLeftTime() >= 4) {
                                        scheduleCountdown(bankerRoundInfo.getLeftTime() - 4);
                                    } else {
                                        scheduleCountdown(bankerRoundInfo.getLeftTime());
                                    }
                                }
                            }
                        }
                    } else {
                        // During the first 20 steps the highlight moves on without checking for
                        // the banker, wrapping at the end of the list.
                        if (rollCursor < bankerCandidates.size()) {
                            ViewHolder holder = bankerCandidates.get(rollCursor);
                            holder.getView().setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
                            messageHandler.postDelayed(this, 100);
                        } else {
                            rollCursor = 0;
                            ViewHolder holder = bankerCandidates.get(rollCursor);
                            holder.getView().setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
                            messageHandler.postDelayed(this, 100);
                        }
                    }
                }
                // These run after every step, including the wrap. Because the cursor is set to 0
                // and then incremented, the entry after a wrap is index 1.
                rollTicks --;
                rollCursor ++;
            }
        }
    };

    /**
     * A copy of bankerRollRunnable that walks playingSeats instead of bankerCandidates. Its stop
     * and phase-2 logic is the same, so a change to one roll must be made in the other.
     */
    private Runnable playerRollRunnable = new Runnable() {
        public void run() {
            if (playingSeats.size() > 0) {
                resetSeatBackgrounds();
                if (rollTicks > 0) {
                    if (rollTicks < 6) {
                        if (rollCursor < playingSeats.size()) {
                            ViewHolder holder = playingSeats.get(rollCursor);
                            holder.getView().setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
                            if (holder.getIndex() != bankerSeat) {
                                messageHandler.postDelayed(this, 100);
                            } else {
                                Logger.debug("the decideBanker is " + bankerRoundInfo.toString());
                                if (bankerRoundInfo != null) {
                                    int outSeat = bankerRoundInfo.getIndex();
                                    if (outSeat == mySeat) {
                                        guest1Banker.setVisibility(View.VISIBLE);
                                    } else {
                                        ImageView bankerImg = seatBankerIcons.get(outSeat);
                                        if (bankerImg != null) {
                                            bankerImg.setVisibility(View.VISIBLE);
                                        }
                                        if (selfInGame) {
                                            showFillingChoices();
                                        }
                                    }
                                    phase = 2;
                                    if (bankerRoundInfo.getLeftTime() >= 4) {
                                        scheduleCountdown(bankerRoundInfo.getLeftTime() - 4);
                                    } else {
                                        scheduleCountdown(bankerRoundInfo.getLeftTime());
                                    }
                                }
                            }
                        } else {
                            rollCursor = 0;
                            ViewHolder holder = playingSeats.get(rollCursor);
                            holder.getView().setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
                            if (holder.getIndex() != bankerSeat) {
                                messageHandler.postDelayed(this, 100);
                            } else {
                                Logger.debug("the decideBanker is 2 " + bankerRoundInfo.toString());
                                if (bankerRoundInfo != null) {
                                    int outSeat = bankerRoundInfo.getIndex();
                                    if (outSeat == mySeat) {
                                        guest1Banker.setVisibility(View.VISIBLE);
                                    } else {
                                        ImageView bankerImg = seatBankerIcons.get(outSeat);
                                        if (bankerImg != null) {
                                            bankerImg.setVisibility(View.VISIBLE);
                                        }
                                        if (selfInGame) {
                                            showFillingChoices();
                                        }
                                    }
                                    phase = 2;
                                    if (bankerRoundInfo.getLeftTime() >= 4) {
                                        scheduleCountdown(bankerRoundInfo.getLeftTime() - 4);
                                    } else {
                                        scheduleCountdown(bankerRoundInfo.getLeftTime());
                                    }
                                }
                            }
                        }
                    } else {
                        if (rollCursor < playingSeats.size()) {
                            ViewHolder holder = playingSeats.get(rollCursor);
                            holder.getView().setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
                            messageHandler.postDelayed(this, 100);
                        } else {
                            rollCursor = 0;
                            ViewHolder holder = playingSeats.get(rollCursor);
                            holder.getView().setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
                            messageHandler.postDelayed(this, 100);
                        }
                    }
                }
                rollTicks --;
                rollCursor ++;
            }
        }
    };

    /**
     * Orders holders by seat index, lowest first, so the roll walks the seats in seat order.
     */
    private Comparator<ViewHolder> seatComparator = new Comparator<ViewHolder>() {
        public int compare(ViewHolder a, ViewHolder b) {
            int result = 0;
            if (a.getIndex() > b.getIndex()) {
                result = 1;
            } else if (a.getIndex() > b.getIndex()) {
                result = 0;
            } else {
                result = -1;
            }
            return result;
        }
    };

    /**
     * Posted 2 seconds after showFinalCards, so the local player's face-up cards and cattle appear
     * before the others' results. It starts phase 3 with a countdown 2 seconds shorter than the
     * duration and clears selfInGame so the share button can come back.
     */
    private Runnable showResultRunnable = new Runnable() {
        public void run() {
            if (resultRoundInfo != null) {
                showResults((List) resultRoundInfo.getList());
                phase = 3;
                shareButton.setVisibility(View.GONE);
                CardAnimations.playCattleRotation(resultLightImage, resultRoundInfo.getDuration());
                scheduleCountdown(resultRoundInfo.getDuration() - 2);
                selfInGame = false;
            }
        }
    };

    /**
     * Each case handles one message posted by a callback or by onEvent. super.dispatchMessage runs
     * first for any handling the base class does.
     */
    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        switch (msg.what) {
        // A user-info reply. The seat views are filled only when the user's seat is already in
        // userSeatMap and is not 0.
        case 4177: // 用户信息
            if (msg.arg1 == 0) {
                GoGirlUserInfo userInfo = (GoGirlUserInfo) msg.obj;
                if (userInfo != null && userInfo.uid != null) {
                    BigInteger seat = userSeatMap.get(userInfo.uid);
                    // With four or more users mapped the share button is hidden. Otherwise it is
                    // shown only to a player who is not in the round.
                    if (userSeatMap.size() >= 4) {
                        shareButton.setVisibility(View.GONE);
                    } else {
                        if (!selfInGame) {
                            shareButton.setVisibility(View.VISIBLE);
                        }
                    }
                    if (seat != null && seat.intValue() != 0) {
                        FrameLayout layout = seatLayouts.get(seat.intValue());
                        ImageView avatar = seatAvatars.get(seat.intValue());
                        TextView nick = seatNicks.get(seat.intValue());
                        loadAvatar(avatar, userInfo);
                        if (nick != null) {
                            nick.setText(new String(userInfo.nick));
                        }
                        if (layout != null) {
                            layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            break;

        // Posted by onJoinFailed. arg1 of 0 closes the activity, and any other value shows the
        // reason text if there is one.
        case 14084:
            if (msg.arg1 == 0) {
                finish();
            } else {
                String errorMessage = (String) msg.obj;
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(this, errorMessage);
                }
            }
            break;

        // Posted by onLeaveFailed, onUserInfoFailed, onRoundFailed and onGameFailed. All four show
        // the same failure toast.
        case 14085:
        case 14088:
        case 14117:
        case 14129:
            ToastUtil.showToast(this, R.string.toast_login_failure);
            break;

        // Posted from onEvent type 141 with arg1 0 and the uid in arg2. If that uid is the local
        // player, the activity closes. Otherwise the seat is cleared, including cards and filling
        // icon, and the user is removed from userSeatMap.
        case 14086: // 用户离开
            if (msg.arg1 == 0) {
                int id = msg.arg2;
                if (id != 0) {
                    if (id == BAApplication.userInfo.uid.intValue()) {
                        ToastUtil.showToast(this, R.string.string_timout_ready_quite_game);
                        finish();
                    } else {
                        BigInteger seat = userSeatMap.get(BigInteger.valueOf(id));
                        if (seat != null && seat.intValue() != 0) {
                            FrameLayout layout = seatLayouts.get(seat.intValue());
                            ImageView avatar = seatAvatars.get(seat.intValue());
                            TextView nick = seatNicks.get(seat.intValue());
                            ImageView ready = seatReadyIcons.get(seat.intValue());
                            ImageView filling = seatFillingIcons.get(seat.intValue());
                            hideCards(seat);
                            if (layout != null) {
                                layout.setVisibility(View.INVISIBLE);
                            }
                            if (avatar != null) {
                                avatar.setImageBitmap(null);
                            }
                            if (nick != null) {
                                nick.setText("");
                            }
                            if (ready != null) {
                                ready.setVisibility(View.INVISIBLE);
                            }
                            if (filling != null) {
                                filling.setVisibility(View.GONE);
                            }
                            userSeatMap.remove(BigInteger.valueOf(id));
                            if (userSeatMap.size() >= 4) {
                                shareButton.setVisibility(View.GONE);
                            } else {
                                if (!selfInGame) {
                                    shareButton.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }
            break;

        // Posted by onUserPropertyResult. The local gold is formatted with GoldFormatter from
        // 10000 up. Other seats show only a band: above 100000 the string with 10, above 50000
        // with 5, above 10000 with 1, else the exact amount. For example, 60000 shows the 5 band.
        case 1281: // 金币变化
            if (msg.obj != null) {
                UserPropertyInfo propertyInfo = (UserPropertyInfo) msg.obj;
                if (propertyInfo != null) {
                    if (BAApplication.userInfo != null
                            && propertyInfo.uid.intValue() == BAApplication.userInfo.uid
                                    .intValue()) {
                        if (propertyInfo.goldcoin.intValue() >= 10000) {
                            guest1Gold.setText(getString(R.string.string_ten_thousand,
                                    GoldFormatter.format(propertyInfo.goldcoin.intValue())));
                        } else {
                            guest1Gold.setText("" + propertyInfo.goldcoin.intValue());
                        }
                    } else {
                        BigInteger seatNumber = userSeatMap.get(propertyInfo.uid);
                        if (seatNumber != null) {
                            TextView gold = seatGolds.get(seatNumber.intValue());
                            if (gold != null) {
                                if (propertyInfo.goldcoin.intValue() > 100000) {
                                    gold.setText(getString(R.string.string_ten_thousand_add, 10));
                                } else if (propertyInfo.goldcoin.intValue() > 100000) {
                                    gold.setText(getString(R.string.string_ten_thousand_add, 10));
                                } else if (propertyInfo.goldcoin.intValue() > 50000) {
                                    gold.setText(getString(R.string.string_ten_thousand_add, 5));
                                } else if (propertyInfo.goldcoin.intValue() > 10000) {
                                    gold.setText(getString(R.string.string_ten_thousand_add, 1));
                                } else {
                                    gold.setText(String.valueOf(propertyInfo.goldcoin.intValue()));
                                }
                            }
                        }
                    }
                }
            }
            break;

        // Reply to the filling request through onFillingIdsReceived. The choices are hidden
        // whatever the outcome, and arg1 of 0 draws the chosen multiplier on the local seat.
        case 14105:
            // 隐藏加倍布局， 显示我的加倍标识
            fillingLayout.setVisibility(View.GONE);
            if (msg.arg1 == 0) {
                showFillingMultiplier(guest1Filling, fillingChoice);
            } else {
                String errorMessage = (String) msg.obj;
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(this, errorMessage);
                }
            }
            break;

        // Posted by onSeatFailed. The filling choices are closed so the player is not left with a
        // panel whose request failed.
        case 14112:
            fillingLayout.setVisibility(View.GONE);
            ToastUtil.showToast(this, R.string.toast_login_failure);
            break;

        // Game-status reply through onGameStatusReceived. On success the table is rebuilt from it.
        // On failure the message text is read from the bundle key "data".
        case 14128: // 游戏状态
            if (msg.arg1 == 0) {
                NiuNiuGameInfo gameStatus = (NiuNiuGameInfo) msg.obj;
                if (gameStatus != null) {
                    restoreGameState(gameStatus);
                }
            } else {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    String errorMessage = (String) bundle.get("data");
                    if (!TextUtils.isEmpty(errorMessage)) {
                        ToastUtil.showToast(this, errorMessage);
                    }
                }
            }
            break;

        // Posted by onRoomJoined. The round is fetched only when the room reports a non-zero game
        // id.
        case 14103:
            if (msg.arg1 == 0 && msg.obj instanceof NiuNiuRoomInfo) {
                NiuNiuRoomInfo room = (NiuNiuRoomInfo) msg.obj;
                if (room != null && room.gameid.intValue() != 0) {
                    gameId = room.gameid.intValue();
                    requestGameRound();
                }
            }
            break;

        // Table-change reply through onJoinRoomResult. The old round and seats are cleared, and
        // the maps must be emptied before mapSeatViews, because mapSeatViews only adds entries.
        // The same set-up steps as initViews then run for the new room, with mapSeatViews before
        // updateSeatUsers, because updateSeatUsers looks up seatBgViews.
        case 14132: // 换桌结果
            ToastUtil.dismissProgress();
            if (msg.arg1 == 0) {
                messageHandler.removeCallbacks(countdownRunnable);
                countdownText.setVisibility(View.INVISIBLE);
                RspNiuNiuJoinRoom room = (RspNiuNiuJoinRoom) msg.obj;
                if (room != null) {
                    resetTable();
                    clearSeatContents();
                    clearSeatMaps();
                    roomId = room.room.id.intValue();
                    mySeat = findMySeat(room.room.users);
                    roomInfo = room.room;
                    mapSeatViews(mySeat); 
                    setSelfInGame(roomInfo.users); 
                    setAnteText(room.room.ante.intValue());
                    showTableRule();

                    // Seat users are applied only when the room has more than one user.
                    if (roomInfo != null && roomInfo.users != null
                            && roomInfo.users.size() > RECOMMEND_ROOM_LIMIT) {
                        if (roomInfo.users.size() >= MAX_USER_ON_PHONE) {
                            shareButton.setVisibility(View.GONE);
                        } else {
                            if (!selfInGame) {
                                shareButton.setVisibility(View.VISIBLE);
                            }
                        }
                        updateSeatUsers(roomInfo.users);
                    }

                    // A game id of 0 means no round is running, so the ready marks and ready
                    // countdown are shown. Otherwise the current round is fetched and restored.
                    gameId = roomInfo.gameid.intValue();
                    if (gameId == 0) {
                        // 房间 用户准备动画
                        showPlayingMarks(roomInfo.users);
                        if (roomInfo.statusLeftTime.intValue() > 0) {
                            phase = 0;
                            shareButton.setVisibility(View.GONE);
                            scheduleCountdown(roomInfo.statusLeftTime.intValue());
                        }
                    } else {
                        requestGameRound();
                    }
                }
            } else {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    String errorMessage = (String) bundle.get("data");
                    if (!TextUtils.isEmpty(errorMessage)) {
                        ToastUtil.showToast(this, errorMessage);
                    }
                }
            }
            break;

        // Posted by onJoinRoomFailed. The progress shown by changeTable is dismissed before the
        // failure toast.
        case 14133:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, R.string.toast_login_failure);
            break;

        // Posted by onRoundError. arg1 of 0 shows the success toast, and any other value shows the
        // error text if it is not empty.
        case 14116:
            if (msg.arg1 == 0) {
                ToastUtil.showToast(this, R.string.errcode_success);
            } else {
                String errorMessage = (String) msg.obj;
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(this, errorMessage);
                }
            }
            break;

        // Posted by onPlayerLeft with its first argument as arg1. A value of 0 confirms the
        // want-banker request. A "yes" shows the local hand icon and adds the local seat to
        // bankerCandidates.
        case 14097: // 抢庄结果
            if (msg.arg1 == 0) {
                if (wantBankerChoice == 0) {
                    guest1Want.setVisibility(View.GONE);
                } else {
                    guest1Want.setVisibility(View.VISIBLE);
                    ViewHolder holder = new ViewHolder();
                    holder.setView(guest1Bg);
                    holder.setIndex(mySeat);
                    bankerCandidates.add(holder);
                }
                bankerLayout.setVisibility(View.INVISIBLE);
            } else {
                String errorMessage = (String) msg.obj;
                if (!TextUtils.isEmpty(errorMessage)) {
                    ToastUtil.showToast(this, errorMessage);
                }
            }
            break;

        // Posted by onReadyFailed. The banker panel is closed and the failure toast shown.
        case 14098:
            bankerLayout.setVisibility(View.INVISIBLE);
            ToastUtil.showToast(this, R.string.toast_login_failure);
            break;

        // Another player's want-banker event. The local seat has no entry in seatWantIcons, so an
        // event about the local player changes nothing here. Choice 0 hides the icon. Any other
        // choice shows it and adds that seat to bankerCandidates.
        case 14099: // 其他用户抢庄
            final EventMessage wantBankerInfo = (EventMessage) msg.obj;
            if (wantBankerInfo != null) {
                int seat = wantBankerInfo.getIndex();
                ImageView wantImage = seatWantIcons.get(seat);
                if (wantImage != null) {
                    if (wantBankerInfo.getChoice() == 0) {
                        wantImage.setVisibility(View.INVISIBLE);
                    } else {
                        wantImage.setVisibility(View.VISIBLE);
                        View bgView = seatBgViews.get(seat);
                        if (bgView != null) {
                            ViewHolder holder = new ViewHolder();
                            holder.setView(bgView);
                            holder.setIndex(seat);
                            bankerCandidates.add(holder);
                        }
                    }
                }
            }
            break;

        // The banker is known. The countdown is stopped and the roll animation takes over. It
        // rolls among the seats that asked to be banker, or among all playing seats if none did,
        // and starts the filling countdown itself.
        case 14100: // 确定庄家
            final EventMessage decideBanker = (EventMessage) msg.obj;
            bankerLayout.setVisibility(View.INVISIBLE);
            if (decideBanker != null) {
                bankerDecided = true;
                bankerRoundInfo = decideBanker;
                messageHandler.removeCallbacks(countdownRunnable);
                countdownText.setVisibility(View.INVISIBLE);
                bankerSeat = decideBanker.getIndex();
                guest1Want.setVisibility(View.GONE);
                hideWantIcons();
                shareButton.setVisibility(View.GONE);
                if (bankerCandidates.size() > 0) {
                    startBankerRoll();
                } else {
                    // 无人抢庄时在所有玩家中轮转
                    startPlayerRoll();
                }
            }
            break;

        // The round starts. The event index is taken as the game id. Seats missing from the event
        // list are cleared before the cards are dealt, and the banker panel opens only for a
        // player in the round. The countdown is 2 seconds shorter than the duration when at least
        // 2 remain.
        case 14096: // 开始游戏
            final EventMessage startGame = (EventMessage) msg.obj;
            if (startGame != null) {
                gameStarted = true;
                gameId = startGame.getIndex();
                removeLeftUsers((List) startGame.getList());
                showPlayerCards((List) startGame.getList());
                guest1Ready.setVisibility(View.GONE);
                readyButton.setVisibility(View.GONE);
                if (selfInGame) {
                    bankerLayout.setVisibility(View.VISIBLE);
                }
                phase = 1;
                hideReadyIcons();
                shareButton.setVisibility(View.GONE);
                if (startGame.getDuration() >= 2) {
                    scheduleCountdown(startGame.getDuration() - 2);
                } else {
                    scheduleCountdown(startGame.getDuration());
                }
            }
            break;

        // Another player's filling event. The local seat is not in seatFillingIcons, so its own
        // multiplier comes only from the 14105 reply.
        case 14113: // 用户加倍
            final EventMessage filling = (EventMessage) msg.obj;
            if (filling != null) {
                int seat = filling.getIndex();
                ImageView fillingImage = seatFillingIcons.get(seat);
                if (fillingImage != null) {
                    showFillingMultiplier(fillingImage, filling.getChoice());
                }
                shareButton.setVisibility(View.GONE);
            }
            break;

        // The result has arrived. A player in the round first sees their own cards turned face up,
        // and showResultRunnable draws everyone else's results 2 seconds later. An onlooker gets
        // the same steps at once.
        case 14114: // 游戏结果
            final EventMessage gameRound = (EventMessage) msg.obj;
            if (gameRound != null) {
                resultRoundInfo = gameRound;
                gameStarted = false;
                bankerDecided = false;
                resultShown = true;
                fillingLayout.setVisibility(View.GONE);
                if (selfInGame) {
                    showFinalCards((List) gameRound.getList());
                } else {
                    showResults((List) resultRoundInfo.getList());
                    phase = 3;
                    shareButton.setVisibility(View.GONE);
                    CardAnimations.playCattleRotation(resultLightImage, resultRoundInfo.getDuration());
                    scheduleCountdown(resultRoundInfo.getDuration() - 2);
                    selfInGame = false;
                }
            }
            break;

        // A player is ready. A positive leftTime restarts the ready countdown, 2 seconds shorter
        // when at least 2 remain. The seat gets its ready icon and is added to playingSeats, but
        // only if the uid is already in userSeatMap.
        case 14089: // 用户准备
            final EventMessage person = (EventMessage) msg.obj;
            if (person != null) {
                int uid = person.getUid();
                long leftTime = person.getLeftTime();
                if (uid != 0) {
                    if (leftTime > 0) {
                        phase = 0;
                        shareButton.setVisibility(View.GONE);
                        if (leftTime >= 2) {
                            scheduleCountdown(leftTime - 2);
                        } else {
                            scheduleCountdown(leftTime);
                        }
                    }
                    BigInteger seat = userSeatMap.get(BigInteger.valueOf(uid));
                    if (seat != null && seat.intValue() != 0) {
                        ImageView readyIcon = seatReadyIcons.get(seat.intValue());
                        if (readyIcon != null) {
                            readyIcon.setVisibility(View.VISIBLE);
                        }
                        View seatBgView = seatBgViews.get(seat.intValue());
                        if (seatBgView != null) {
                            ViewHolder holder = new ViewHolder();
                            holder.setView(seatBgView);
                            holder.setIndex(seat.intValue());
                            playingSeats.add(holder);
                        }
                    }
                }
            }
            break;

        // A player left their seat. If it is the local player, the activity closes. Otherwise the
        // seat's views are cleared and the uid removed. Unlike case 14086, the cards and filling
        // icon are left as they are.
        case 14131: // 用户离座
            final EventMessage seatMessage = (EventMessage) msg.obj;
            if (seatMessage != null) {
                if (seatMessage.getUid() == BAApplication.userInfo.uid.intValue()) {
                    ToastUtil.showToast(this, R.string.string_timout_ready_quite_game);
                    finish();
                } else {
                    BigInteger seat = userSeatMap.get(BigInteger.valueOf(seatMessage.getUid()));
                    if (seat != null && seat.intValue() != 0) {
                        FrameLayout layout = seatLayouts.get(seat.intValue());
                        ImageView avatar = seatAvatars.get(seat.intValue());
                        TextView nick = seatNicks.get(seat.intValue());
                        ImageView ready = seatReadyIcons.get(seat.intValue());
                        if (layout != null) {
                            layout.setVisibility(View.INVISIBLE);
                        }
                        if (avatar != null) {
                            avatar.setImageBitmap(null);
                        }
                        if (nick != null) {
                            nick.setText("");
                        }
                        if (ready != null) {
                            ready.setVisibility(View.INVISIBLE);
                        }
                        userSeatMap.remove(BigInteger.valueOf(seatMessage.getUid()));
                        if (userSeatMap.size() >= 4) {
                            shareButton.setVisibility(View.GONE);
                        } else {
                            if (!selfInGame) {
                                shareButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
            break;

        // Posted by onEvent when a known uid enters again. The old seat's views are blanked and
        // the uid is moved to the new seat. The new seat is filled when the user-info request made
        // by onEvent returns.
        case 14130: // 用户换座
            if (msg.arg1 == 0) {
                final EventMessage roundMessage = (EventMessage) msg.obj;
                if (roundMessage != null) {
                    int uid = roundMessage.getUid();
                    BigInteger seat = userSeatMap.get(BigInteger.valueOf(uid));
                    if (seat != null && seat.intValue() != 0) {
                        FrameLayout layout = seatLayouts.get(seat.intValue());
                        ImageView avatar = seatAvatars.get(seat.intValue());
                        TextView nick = seatNicks.get(seat.intValue());
                        ImageView readyIcon = seatReadyIcons.get(seat.intValue());
                        if (layout != null) {
                            layout.setVisibility(View.INVISIBLE);
                        }
                        if (avatar != null) {
                            avatar.setImageBitmap(null);
                        }
                        if (nick != null) {
                            nick.setText("");
                        }
                        if (readyIcon != null) {
                            readyIcon.setVisibility(View.INVISIBLE);
                        }
                        userSeatMap.remove(BigInteger.valueOf(uid));
                        userSeatMap.put(BigInteger.valueOf(uid), BigInteger.valueOf(roundMessage.getIndex()));
                    }
                }
            }
            break;

        // Announcements are queued. The display chain is started only when the queue goes from
        // empty to one item, and its first text shows 5 seconds later.
        case 14135: // 系统公告
            String announce = (String) msg.obj;
            announcements.add(announce);
            if (announcements.size() == 1) {
                messageHandler.postDelayed(announceRunnable, 5000);
            }
            break;

        // Ready reply through onRoomInfoReceived. On success the ready countdown starts, 2 seconds
        // shorter when at least 2 remain. The local seat joins playingSeats and selfInGame is set.
        // Two specific error codes open NiuniuParticipateDialog or close the activity, and any
        // other error shows the bundle text.
        case 14087: // 准备结果
            if (msg.arg1 == 0) {
                NiuNiuRoomInfo readyRoom = (NiuNiuRoomInfo) msg.obj;
                if (readyRoom != null) {
                    if (readyRoom.statusLeftTime.intValue() > 0) {
                        shareButton.setVisibility(View.GONE);
                        phase = 0;
                        if (readyRoom.statusLeftTime.intValue() >= 2) {
                            scheduleCountdown(readyRoom.statusLeftTime.longValue() - 2L);
                        } else {
                            scheduleCountdown(readyRoom.statusLeftTime.longValue());
                        }
                    }
                    ViewHolder holder = new ViewHolder();
                    holder.setView(guest1Bg);
                    holder.setIndex(mySeat);
                    playingSeats.add(holder);
                    selfInGame = true;
                    gameStarted = false;
                    readyButton.setVisibility(View.INVISIBLE);
                    guest1Ready.setVisibility(View.VISIBLE);
                }
            } else if (msg.arg1 == -28021) {
                new NiuniuParticipateDialog(NiuniuGameActivity.this,
                            android.R.style.Theme_Translucent_NoTitleBar, 100, messageHandler)
                    .showDialog();
            } else if (msg.arg1 == -28262) {
                ToastUtil.showToast(this, R.string.string_timout_ready_quite_game);
                finish();
            } else {
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    String errorMessage = (String) bundle.get("data");
                    if (!TextUtils.isEmpty(errorMessage)) {
                        ToastUtil.showToast(this, errorMessage);
                    }
                }
            }
            break;

        // An empty string in obj is dropped by shareRoom.
        case 14115:
            // The string is passed on as the record id for this room's save-call-record request.
            shareRoom((String) msg.obj);
            break;

        // Leaves through the same exit request as the back button.
        case 14121:
            exitRoom();
            break;
        default:
            break;
        }
    }

    /**
     * Runs the set-up for the room passed in the extras, using views bound in initData. The steps
     * run in order: find the local seat, map the other seats' views, set selfInGame, show ante and
     * rule, apply seat users, then either show the ready state or fetch the running round. Last,
     * it shows the local player's own seat and requests the filling list.
     */
    @Override
    protected void initViews() {
        // Created first, so that the request helpers called below are not skipped.
        gameModel = new RequestService();
        followerModel = new FollowerModel(this, messageHandler);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without a "room_info" extra, roomId stays 0, no seat is mapped and the local seat is
            // not shown.
            NiuNiuRoomInfo room = (NiuNiuRoomInfo) bundle.getSerializable("room_info");
            roomType = bundle.getInt("room_type");
            if (room != null) {
                roomId = room.id.intValue();
                mySeat = findMySeat(room.users);
                roomInfo = room;
                mapSeatViews(mySeat);
                // A non-zero game id here means a round is already running when the screen opens.
                gameId = roomInfo.gameid.intValue();
                setSelfInGame(roomInfo.users);
                setAnteText(room.ante.intValue());
                showTableRule();

                // Seat users are applied only when there is someone besides the local player.
                if (roomInfo != null && roomInfo.users != null
                        && roomInfo.users.size() > RECOMMEND_ROOM_LIMIT) {
                    if (roomInfo.users.size() >= MAX_USER_ON_PHONE) {
                        shareButton.setVisibility(View.GONE);
                    } else {
                        if (!selfInGame) {
                            shareButton.setVisibility(View.VISIBLE);
                        }
                    }
                    updateSeatUsers(roomInfo.users);
                }

                if (gameId == 0) {
                    // 房间 用户准备动画
                    showPlayingMarks(roomInfo.users);
                    if (roomInfo.statusLeftTime.intValue() > 0) {
                        phase = 0;
                        shareButton.setVisibility(View.GONE);
                        scheduleCountdown(roomInfo.statusLeftTime.intValue());
                    }
                } else {
                    // Joining a running round, so the ready button is hidden until resetTable
                    // shows it again.
                    readyButton.setVisibility(View.INVISIBLE);
                    requestGameRound();
                }
            }
        }

        // The local player's name, avatar and gold come from BAApplication.userInfo, not from the
        // room's user list.
        if ((roomId != 0) && (BAApplication.userInfo != null)
                && (BAApplication.userInfo.uid != null)) {
            // 显示我的头像和昵称
            guest1Layout.setVisibility(View.VISIBLE);
            guest1Nick.setText(new String(BAApplication.userInfo.nick));
            loadAvatar(guest1Avatar, BAApplication.userInfo);
            loadUserGold(BAApplication.userInfo.uid.intValue());
        }

        // 获取加倍选项
        requestGameStatus();
    }

    /**
     * Finds every view and registers the click listeners. initViews, the seat maps and all the
     * result methods use these fields, so the views must be bound before any of them runs.
     */
    @Override
    protected void initData() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        tableLayout = (FrameLayout) findViewById(R.id.fl_stake);

        // layout
        guest1Layout = (FrameLayout) findViewById(R.id.fl_guest1_info);
        guest2Layout = (FrameLayout) findViewById(R.id.fl_guest2_info);
        guest3Layout = (FrameLayout) findViewById(R.id.fl_guest3_info);
        guest4Layout = (FrameLayout) findViewById(R.id.fl_guest4_info);
        guest5Layout = (FrameLayout) findViewById(R.id.fl_guest5_info);

        // Avatar
        guest1Avatar = (ImageView) findViewById(R.id.iv_guest1_avatar);
        guest2Avatar = (ImageView) findViewById(R.id.iv_guest2_avatar);
        guest3Avatar = (ImageView) findViewById(R.id.iv_guest3_avatar);
        guest4Avatar = (ImageView) findViewById(R.id.iv_guest4_avatar);
        guest5Avatar = (ImageView) findViewById(R.id.iv_guest5_avatar);

        // nick
        guest1Nick = (TextView) findViewById(R.id.tv_guest1_nick);
        guest2Nick = (TextView) findViewById(R.id.tv_guest2_nick);
        guest3Nick = (TextView) findViewById(R.id.tv_guest3_nick);
        guest4Nick = (TextView) findViewById(R.id.tv_guest4_nick);
        guest5Nick = (TextView) findViewById(R.id.tv_guest5_nick);

        // gold
        guest1Gold = (TextView) findViewById(R.id.tv_guest1_gold);
        guest2Gold = (TextView) findViewById(R.id.tv_guest2_gold);
        guest3Gold = (TextView) findViewById(R.id.tv_guest3_gold);
        guest4Gold = (TextView) findViewById(R.id.tv_guest4_gold);
        guest5Gold = (TextView) findViewById(R.id.tv_guest5_gold);

        // ready
        guest1Ready = (ImageView) findViewById(R.id.iv_guest1_ready);
        guest2Ready = (ImageView) findViewById(R.id.iv_guest2_ready);
        guest3Ready = (ImageView) findViewById(R.id.iv_guest3_ready);
        guest4Ready = (ImageView) findViewById(R.id.iv_guest4_ready);
        guest5Ready = (ImageView) findViewById(R.id.iv_guest5_ready);

        // ready button
        readyButton = (ImageView) findViewById(R.id.iv_guest1_ready_btn);
        readyButton.setOnClickListener(this);

        // want
        guest1Want = (ImageView) findViewById(R.id.iv_guest1_want);
        guest2Want = (ImageView) findViewById(R.id.iv_guest2_want);
        guest3Want = (ImageView) findViewById(R.id.iv_guest3_want);
        guest4Want = (ImageView) findViewById(R.id.iv_guest4_want);
        guest5Want = (ImageView) findViewById(R.id.iv_guest5_want);

        // banker
        guest1Banker = (ImageView) findViewById(R.id.iv_guest1_banker);
        guest2Banker = (ImageView) findViewById(R.id.iv_guest2_banker);
        guest3Banker = (ImageView) findViewById(R.id.iv_guest3_banker);
        guest4Banker = (ImageView) findViewById(R.id.iv_guest4_banker);
        guest5Banker = (ImageView) findViewById(R.id.iv_guest5_banker);

        // filling
        guest1Filling = (ImageView) findViewById(R.id.iv_guest1_filling);
        guest2Filling = (ImageView) findViewById(R.id.iv_guest2_filling);
        guest3Filling = (ImageView) findViewById(R.id.iv_guest3_filling);
        guest4Filling = (ImageView) findViewById(R.id.iv_guest4_filling);
        guest5Filling = (ImageView) findViewById(R.id.iv_guest5_filling);

        // cattle
        guest1Cattle = (ImageView) findViewById(R.id.iv_guest1_cattle);
        guest2Cattle = (ImageView) findViewById(R.id.iv_guest2_cattle);
        guest3Cattle = (ImageView) findViewById(R.id.iv_guest3_cattle);
        guest4Cattle = (ImageView) findViewById(R.id.iv_guest4_cattle);
        guest5Cattle = (ImageView) findViewById(R.id.iv_guest5_cattle);

        // bg
        guest1Bg = findViewById(R.id.ll_guest1_bg);
        guest2Bg = findViewById(R.id.ll_guest2_bg);
        guest3Bg = findViewById(R.id.ll_guest3_bg);
        guest4Bg = findViewById(R.id.ll_guest4_bg);
        guest5Bg = findViewById(R.id.ll_guest5_bg);

        // filling buttons
        fillingOne = (ImageView) findViewById(R.id.iv_filling_one);
        fillingTwo = (ImageView) findViewById(R.id.iv_filling_two);
        fillingThree = (ImageView) findViewById(R.id.iv_filling_three);
        fillingFour = (ImageView) findViewById(R.id.iv_filling_four);

        fillingOne.setOnClickListener(this);
        fillingTwo.setOnClickListener(this);
        fillingThree.setOnClickListener(this);
        fillingFour.setOnClickListener(this);

        // The seat layouts register this activity as listener, but onClick has no case for their
        // ids, so their clicks reach only super.onClick.
        guest1Layout.setOnClickListener(this);
        guest2Layout.setOnClickListener(this);
        guest3Layout.setOnClickListener(this);
        guest4Layout.setOnClickListener(this);
        guest5Layout.setOnClickListener(this);

        // card views
        guest1Card1 = (ImageView) findViewById(R.id.iv_guest1_card1);
        guest1Card2 = (ImageView) findViewById(R.id.iv_guest1_card2);
        guest1Card3 = (ImageView) findViewById(R.id.iv_guest1_card3);
        guest1Card4 = (ImageView) findViewById(R.id.iv_guest1_card4);
        guest1Card5 = (ImageView) findViewById(R.id.iv_guest1_card5);
        guest2Card1 = (ImageView) findViewById(R.id.iv_guest2_card1);
        guest2Card2 = (ImageView) findViewById(R.id.iv_guest2_card2);
        guest2Card3 = (ImageView) findViewById(R.id.iv_guest2_card3);
        guest2Card4 = (ImageView) findViewById(R.id.iv_guest2_card4);
        guest2Card5 = (ImageView) findViewById(R.id.iv_guest2_card5);
        guest3Card1 = (ImageView) findViewById(R.id.iv_guest3_card1);
        guest3Card2 = (ImageView) findViewById(R.id.iv_guest3_card2);
        guest3Card3 = (ImageView) findViewById(R.id.iv_guest3_card3);
        guest3Card4 = (ImageView) findViewById(R.id.iv_guest3_card4);
        guest3Card5 = (ImageView) findViewById(R.id.iv_guest3_card5);
        guest4Card1 = (ImageView) findViewById(R.id.iv_guest4_card1);
        guest4Card2 = (ImageView) findViewById(R.id.iv_guest4_card2);
        guest4Card3 = (ImageView) findViewById(R.id.iv_guest4_card3);
        guest4Card4 = (ImageView) findViewById(R.id.iv_guest4_card4);
        guest4Card5 = (ImageView) findViewById(R.id.iv_guest4_card5);
        guest5Card1 = (ImageView) findViewById(R.id.iv_guest5_card1);
        guest5Card2 = (ImageView) findViewById(R.id.iv_guest5_card2);
        guest5Card3 = (ImageView) findViewById(R.id.iv_guest5_card3);
        guest5Card4 = (ImageView) findViewById(R.id.iv_guest5_card4);
        guest5Card5 = (ImageView) findViewById(R.id.iv_guest5_card5);

        // checkout
        guest1Checkout = (StrokeTextView) findViewById(R.id.stv_guest1_checkout);
        guest2Checkout = (StrokeTextView) findViewById(R.id.stv_guest2_checkout);
        guest3Checkout = (StrokeTextView) findViewById(R.id.stv_guest3_checkout);
        guest4Checkout = (StrokeTextView) findViewById(R.id.stv_guest4_checkout);
        guest5Checkout = (StrokeTextView) findViewById(R.id.stv_guest5_checkout);

        guest1TableCar = findViewById(R.id.fl_guest1_table_car);
        guest2TableCar = findViewById(R.id.fl_guest2_table_car);
        guest3TableCar = findViewById(R.id.fl_guest3_table_car);
        guest4TableCar = findViewById(R.id.fl_guest4_table_car);
        guest5TableCar = findViewById(R.id.fl_guest5_table_car);

        // bind cards to seat begin
        handCardsSeat1.add(guest1Card1);
        handCardsSeat1.add(guest1Card2);
        handCardsSeat1.add(guest1Card3);
        handCardsSeat1.add(guest1Card4);
        handCardsSeat1.add(guest1Card5);

        handCardsSeat2.add(guest2Card1);
        handCardsSeat2.add(guest2Card2);
        handCardsSeat2.add(guest2Card3);
        handCardsSeat2.add(guest2Card4);
        handCardsSeat2.add(guest2Card5);

        handCardsSeat3.add(guest3Card1);
        handCardsSeat3.add(guest3Card2);
        handCardsSeat3.add(guest3Card3);
        handCardsSeat3.add(guest3Card4);
        handCardsSeat3.add(guest3Card5);

        handCardsSeat4.add(guest4Card1);
        handCardsSeat4.add(guest4Card2);
        handCardsSeat4.add(guest4Card3);
        handCardsSeat4.add(guest4Card4);
        handCardsSeat4.add(guest4Card5);

        handCardsSeat5.add(guest5Card1);
        handCardsSeat5.add(guest5Card2);
        handCardsSeat5.add(guest5Card3);
        handCardsSeat5.add(guest5Card4);
        handCardsSeat5.add(guest5Card5);
        // bind cards to seat end

        countdownText = (TextView) findViewById(R.id.tv_time);
        fillingLayout = findViewById(R.id.ll_filling);
        bankerLayout = findViewById(R.id.ll_banker);
        wantBankerButton = (ImageView) findViewById(R.id.iv_want_banker);
        noBankerButton = (ImageView) findViewById(R.id.iv_no_banker);

        // 选庄按钮事件
        wantBankerButton.setOnClickListener(this);
        noBankerButton.setOnClickListener(this);

        // 结果图
        resultImage = (ImageView) findViewById(R.id.iv_result);
        resultLightImage = (ImageView) findViewById(R.id.iv_result_light);

        findViewById(R.id.iv_recharge).setOnClickListener(this);
        
        // 分享按钮
        shareButton = findViewById(R.id.iv_share_btn);
        shareButton.setOnClickListener(this);

        // 底注
        anteText = (TextView) findViewById(R.id.tv_ante);

        // 牌桌规则
        tableRuleText = (TextView) findViewById(R.id.tv_table_rule);

        // 换桌
        findViewById(R.id.iv_change_table).setOnClickListener(this);

        // 系统消息
        announceLayout = findViewById(R.id.ll_sys_announce);
        announceText = (TextView) findViewById(R.id.tv_sys_announce);
    }

    /**
     * super.onClick runs first. The cases below only send requests or open screens, and the table
     * changes when the replies arrive in dispatchMessage.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        case R.id.iv_no_banker:
            sendWantBanker(0);
            break;
        case R.id.iv_want_banker:
            sendWantBanker(1);
            break;
        // Each filling button sends the fillingIds entry at its own position, from index 0 for the
        // first button to index 3 for the fourth. A button whose index is beyond the list does
        // nothing.
        case R.id.iv_filling_one:
            if (fillingIds.size() > 0) {
                fillingChoice = ((BigInteger) fillingIds.get(0)).intValue();
                sendFilling(fillingChoice);
            }
            break;
        case R.id.iv_filling_two:
            if (fillingIds.size() > 1) {
                fillingChoice = ((BigInteger) fillingIds.get(1)).intValue();
                sendFilling(fillingChoice);
            }
            break;
        case R.id.iv_filling_three:
            if (fillingIds.size() > 2) {
                fillingChoice = ((BigInteger) fillingIds.get(2)).intValue();
                sendFilling(fillingChoice);
            }
            break;
        case R.id.iv_filling_four:
            if (fillingIds.size() > 3) {
                fillingChoice = ((BigInteger) fillingIds.get(3)).intValue();
                sendFilling(fillingChoice);
            }
            break;
        case R.id.iv_change_table:
            // Table changes are limited to one per second. The time is recorded after the request
            // is sent, so a second tap within 1000 ms is ignored.
            if (System.currentTimeMillis() - lastChangeTableTime > 1000) {
                changeTable();
                lastChangeTableTime = System.currentTimeMillis();
            }
            break;
        // Only the exit request is sent. The activity stays open until a reply case in
        // dispatchMessage closes it.
        case R.id.iv_back:
            exitRoom();
            break;
        case R.id.iv_recharge:
            ToastUtil.startActivity(this, StoreH5RechargeActivity.class);
            break;
        case R.id.iv_share_btn:
            new NiuniuShareDialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                    roomType, messageHandler).showDialog();
            break;
        case R.id.iv_guest1_ready_btn:
            readyForGame();
            break;
        default:
            break;
        }
    }

    /**
     * Skipped when gameModel has not been created yet.
     */
    private void exitRoom() {
        if (gameModel != null) {
            gameModel.requestExitRoom(this);
        }
    }

    /**
     * The reply arrives as message 14087 through onRoomInfoReceived.
     */
    private void readyForGame() {
        if (gameModel != null) {
            gameModel.requestReady(roomId, this);
        }
    }

    /**
     * followerModel was built with messageHandler. The user info it returns is handled in case
     * 4177.
     */
    private void loadUserInfo(int uid) {
        if (followerModel != null) {
            followerModel.requestUserInfo(uid);
        }
    }

    /**
     * The result comes back through onUserPropertyResult as message 1281, for the local player and
     * for others alike.
     */
    private void loadUserGold(int uid) {
        UserPropertyBiz.getInstance().requestUserProperty(this, uid, this);
    }

    /**
     * The choice is stored before the request, so that the 14097 reply knows whether to show the
     * local hand icon.
     */
    private void sendWantBanker(int wantBanker) {
        wantBankerChoice = wantBanker;
        if (gameModel != null) {
            gameModel.requestWantBanker(roomId, gameId, wantBanker, this);
        }
    }

    /**
     * Requests the filling list. onChatReceived keeps it in fillingIds when its first argument is
     * 0.
     */
    private void requestGameStatus() {
        if (gameModel != null) {
            gameModel.requestFillingList(this);
        }
    }

    /**
     * The reply comes back as message 14105 through onFillingIdsReceived, or as 14112 through
     * onSeatFailed.
     */
    private void sendFilling(int fillingId) {
        if (gameModel != null) {
            gameModel.requestFilling(fillingId, roomId, gameId, this);
        }
    }

    /**
     * An empty or null string sends nothing.
     */
    private void shareRoom(String uuidString) {
        if (gameModel != null && !TextUtils.isEmpty(uuidString)) {
            gameModel.requestSaveCallRecord(roomId, uuidString, this);
        }
    }

    /**
     * Does nothing while gameId is 0, which callers use to mean no round is running.
     */
    private void requestGameRound() {
        if (gameModel != null && gameId != 0) {
            gameModel.requestGameInfo(gameId, this);
        }
    }

    /**
     * Asks for this room's state when the ready countdown ends before the round starts.
     */
    private void requestRoomState() {
        if (gameModel != null) {
            gameModel.requestRoomState(roomId, this);
        }
    }

    /**
     * The progress shown here is dismissed in case 14132 or 14133.
     */
    private void changeTable() {
        if (gameModel != null) {
            ToastUtil.showProgress(this, "");
            gameModel.requestChangeTable(roomType, this);
        }
    }

    /**
     * super.onBackPressed is not called, so back sends the exit request and does not finish the
     * activity at once.
     */
    @Override
    public void onBackPressed() {
        exitRoom();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_niuniu_game;
    }

    /**
     * Maps uid to server seat, both as BigInteger. Lookups rely on value equality, so keys are
     * built with BigInteger.valueOf. updateSeatUsers adds only other users, while onEvent adds any
     * uid that enters.
     */
    private Map<BigInteger, BigInteger> userSeatMap = new HashMap<BigInteger, BigInteger>();

    /**
     * The seat maps below are keyed by server seat number and filled by mapSeatViews. The local
     * seat is never a key, so lookups for it return null and the guest1 fields are used directly.
     */
    private Map<Integer, FrameLayout> seatLayouts = new HashMap<Integer, FrameLayout>();
    private Map<Integer, ImageView> seatAvatars = new HashMap<Integer, ImageView>();
    private Map<Integer, TextView> seatNicks = new HashMap<Integer, TextView>();
    private Map<Integer, TextView> seatGolds = new HashMap<Integer, TextView>();
    private Map<Integer, ImageView> seatWantIcons = new HashMap<Integer, ImageView>();
    private Map<Integer, ImageView> seatReadyIcons = new HashMap<Integer, ImageView>();
    private Map<Integer, ImageView> seatBankerIcons = new HashMap<Integer, ImageView>();
    private Map<Integer, ImageView> seatFillingIcons = new HashMap<Integer, ImageView>();
    private Map<Integer, ImageView> seatCattleIcons = new HashMap<Integer, ImageView>();
    private Map<Integer, List> seatCardLists = new HashMap<Integer, List>();
    private Map<Integer, View> seatCardViews = new HashMap<Integer, View>();
    private Map<Integer, StrokeTextView> seatCheckouts = new HashMap<Integer, StrokeTextView>();
    private Map<Integer, View> seatBgViews = new HashMap<Integer, View>();

    /**
     * 根据自己的座位号映射其它每个座位的显示控件，
     * 方便获取相应椅子号的显示控件
     */
    private void mapSeatViews(int uid) {
        switch (uid) {
        case 1:
            seatLayouts.put(2, guest2Layout);
            seatLayouts.put(3, guest3Layout);
            seatLayouts.put(4, guest4Layout);
            seatLayouts.put(5, guest5Layout);

            seatCardViews.put(2, guest2TableCar);
            seatCardViews.put(3, guest3TableCar);
            seatCardViews.put(4, guest4TableCar);
            seatCardViews.put(5, guest5TableCar);

            seatCheckouts.put(2, guest2Checkout);
            seatCheckouts.put(3, guest3Checkout);
            seatCheckouts.put(4, guest4Checkout);
            seatCheckouts.put(5, guest5Checkout);

            seatAvatars.put(2, guest2Avatar);
            seatAvatars.put(3, guest3Avatar);
            seatAvatars.put(4, guest4Avatar);
            seatAvatars.put(5, guest5Avatar);

            seatNicks.put(2, guest2Nick);
            seatNicks.put(3, guest3Nick);
            seatNicks.put(4, guest4Nick);
            seatNicks.put(5, guest5Nick);

            seatGolds.put(2, guest2Gold);
            seatGolds.put(3, guest3Gold);
            seatGolds.put(4, guest4Gold);
            seatGolds.put(5, guest5Gold);

            seatReadyIcons.put(2, guest2Ready);
            seatReadyIcons.put(3, guest3Ready);
            seatReadyIcons.put(4, guest4Ready);
            seatReadyIcons.put(5, guest5Ready);

            seatWantIcons.put(2, guest2Want);
            seatWantIcons.put(3, guest3Want);
            seatWantIcons.put(4, guest4Want);
            seatWantIcons.put(5, guest5Want);

            seatBankerIcons.put(2, guest2Banker);
            seatBankerIcons.put(3, guest3Banker);
            seatBankerIcons.put(4, guest4Banker);
            seatBankerIcons.put(5, guest5Banker);

            seatFillingIcons.put(2, guest2Filling);
            seatFillingIcons.put(3, guest3Filling);
            seatFillingIcons.put(4, guest4Filling);
            seatFillingIcons.put(5, guest5Filling);

            seatCattleIcons.put(2, guest2Cattle);
            seatCattleIcons.put(3, guest3Cattle);
            seatCattleIcons.put(4, guest4Cattle);
            seatCattleIcons.put(5, guest5Cattle);

            seatCardLists.put(2, handCardsSeat2);
            seatCardLists.put(3, handCardsSeat3);
            seatCardLists.put(4, handCardsSeat4);
            seatCardLists.put(5, handCardsSeat5);

            seatBgViews.put(2, guest2Bg);
            seatBgViews.put(3, guest3Bg);
            seatBgViews.put(4, guest4Bg);
            seatBgViews.put(5, guest5Bg);
            break;
        case 2:
            seatLayouts.put(3, guest2Layout);
            seatLayouts.put(4, guest3Layout);
            seatLayouts.put(5, guest4Layout);
            seatLayouts.put(1, guest5Layout);

            seatCardViews.put(3, guest2TableCar);
            seatCardViews.put(4, guest3TableCar);
            seatCardViews.put(5, guest4TableCar);
            seatCardViews.put(1, guest5TableCar);

            seatCheckouts.put(3, guest2Checkout);
            seatCheckouts.put(4, guest3Checkout);
            seatCheckouts.put(5, guest4Checkout);
            seatCheckouts.put(1, guest5Checkout);

            seatAvatars.put(3, guest2Avatar);
            seatAvatars.put(4, guest3Avatar);
            seatAvatars.put(5, guest4Avatar);
            seatAvatars.put(1, guest5Avatar);

            seatNicks.put(3, guest2Nick);
            seatNicks.put(4, guest3Nick);
            seatNicks.put(5, guest4Nick);
            seatNicks.put(1, guest5Nick);

            seatGolds.put(3, guest2Gold);
            seatGolds.put(4, guest3Gold);
            seatGolds.put(5, guest4Gold);
            seatGolds.put(1, guest5Gold);

            seatReadyIcons.put(3, guest2Ready);
            seatReadyIcons.put(4, guest3Ready);
            seatReadyIcons.put(5, guest4Ready);
            seatReadyIcons.put(1, guest5Ready);

            seatWantIcons.put(3, guest2Want);
            seatWantIcons.put(4, guest3Want);
            seatWantIcons.put(5, guest4Want);
            seatWantIcons.put(1, guest5Want);

            seatBankerIcons.put(3, guest2Banker);
            seatBankerIcons.put(4, guest3Banker);
            seatBankerIcons.put(5, guest4Banker);
            seatBankerIcons.put(1, guest5Banker);

            seatFillingIcons.put(3, guest2Filling);
            seatFillingIcons.put(4, guest3Filling);
            seatFillingIcons.put(5, guest4Filling);
            seatFillingIcons.put(1, guest5Filling);

            seatCattleIcons.put(3, guest2Cattle);
            seatCattleIcons.put(4, guest3Cattle);
            seatCattleIcons.put(5, guest4Cattle);
            seatCattleIcons.put(1, guest5Cattle);

            seatCardLists.put(3, handCardsSeat2);
            seatCardLists.put(4, handCardsSeat3);
            seatCardLists.put(5, handCardsSeat4);
            seatCardLists.put(1, handCardsSeat5);

            seatBgViews.put(3, guest2Bg);
            seatBgViews.put(4, guest3Bg);
            seatBgViews.put(5, guest4Bg);
            seatBgViews.put(1, guest5Bg);
            break;
        case 3:
            seatLayouts.put(4, guest2Layout);
            seatLayouts.put(5, guest3Layout);
            seatLayouts.put(1, guest4Layout);
            seatLayouts.put(2, guest5Layout);

            seatCardViews.put(4, guest2TableCar);
            seatCardViews.put(5, guest3TableCar);
            seatCardViews.put(1, guest4TableCar);
            seatCardViews.put(2, guest5TableCar);

            seatCheckouts.put(4, guest2Checkout);
            seatCheckouts.put(5, guest3Checkout);
            seatCheckouts.put(1, guest4Checkout);
            seatCheckouts.put(2, guest5Checkout);

            seatAvatars.put(4, guest2Avatar);
            seatAvatars.put(5, guest3Avatar);
            seatAvatars.put(1, guest4Avatar);
            seatAvatars.put(2, guest5Avatar);

            seatNicks.put(4, guest2Nick);
            seatNicks.put(5, guest3Nick);
            seatNicks.put(1, guest4Nick);
            seatNicks.put(2, guest5Nick);

            seatGolds.put(4, guest2Gold);
            seatGolds.put(5, guest3Gold);
            seatGolds.put(1, guest4Gold);
            seatGolds.put(2, guest5Gold);

            seatReadyIcons.put(4, guest2Ready);
            seatReadyIcons.put(5, guest3Ready);
            seatReadyIcons.put(1, guest4Ready);
            seatReadyIcons.put(2, guest5Ready);

            seatWantIcons.put(4, guest2Want);
            seatWantIcons.put(5, guest3Want);
            seatWantIcons.put(1, guest4Want);
            seatWantIcons.put(2, guest5Want);

            seatBankerIcons.put(4, guest2Banker);
            seatBankerIcons.put(5, guest3Banker);
            seatBankerIcons.put(1, guest4Banker);
            seatBankerIcons.put(2, guest5Banker);

            seatFillingIcons.put(4, guest2Filling);
            seatFillingIcons.put(5, guest3Filling);
            seatFillingIcons.put(1, guest4Filling);
            seatFillingIcons.put(2, guest5Filling);

            seatCattleIcons.put(4, guest2Cattle);
            seatCattleIcons.put(5, guest3Cattle);
            seatCattleIcons.put(1, guest4Cattle);
            seatCattleIcons.put(2, guest5Cattle);

            seatCardLists.put(4, handCardsSeat2);
            seatCardLists.put(5, handCardsSeat3);
            seatCardLists.put(1, handCardsSeat4);
            seatCardLists.put(2, handCardsSeat5);

            seatBgViews.put(4, guest2Bg);
            seatBgViews.put(5, guest3Bg);
            seatBgViews.put(1, guest4Bg);
            seatBgViews.put(2, guest5Bg);
            break;
        case 4:
            seatLayouts.put(5, guest2Layout);
            seatLayouts.put(1, guest3Layout);
            seatLayouts.put(2, guest4Layout);
            seatLayouts.put(3, guest5Layout);

            seatCardViews.put(5, guest2TableCar);
            seatCardViews.put(1, guest3TableCar);
            seatCardViews.put(2, guest4TableCar);
            seatCardViews.put(3, guest5TableCar);

            seatCheckouts.put(5, guest2Checkout);
            seatCheckouts.put(1, guest3Checkout);
            seatCheckouts.put(2, guest4Checkout);
            seatCheckouts.put(3, guest5Checkout);

            seatAvatars.put(5, guest2Avatar);
            seatAvatars.put(1, guest3Avatar);
            seatAvatars.put(2, guest4Avatar);
            seatAvatars.put(3, guest5Avatar);

            seatNicks.put(5, guest2Nick);
            seatNicks.put(1, guest3Nick);
            seatNicks.put(2, guest4Nick);
            seatNicks.put(3, guest5Nick);

            seatGolds.put(5, guest2Gold);
            seatGolds.put(1, guest3Gold);
            seatGolds.put(2, guest4Gold);
            seatGolds.put(3, guest5Gold);

            seatReadyIcons.put(5, guest2Ready);
            seatReadyIcons.put(1, guest3Ready);
            seatReadyIcons.put(2, guest4Ready);
            seatReadyIcons.put(3, guest5Ready);

            seatWantIcons.put(5, guest2Want);
            seatWantIcons.put(1, guest3Want);
            seatWantIcons.put(2, guest4Want);
            seatWantIcons.put(3, guest5Want);

            seatBankerIcons.put(5, guest2Banker);
            seatBankerIcons.put(1, guest3Banker);
            seatBankerIcons.put(2, guest4Banker);
            seatBankerIcons.put(3, guest5Banker);

            seatFillingIcons.put(5, guest2Filling);
            seatFillingIcons.put(1, guest3Filling);
            seatFillingIcons.put(2, guest4Filling);
            seatFillingIcons.put(3, guest5Filling);

            seatCattleIcons.put(5, guest2Cattle);
            seatCattleIcons.put(1, guest3Cattle);
            seatCattleIcons.put(2, guest4Cattle);
            seatCattleIcons.put(3, guest5Cattle);

            seatCardLists.put(5, handCardsSeat2);
            seatCardLists.put(1, handCardsSeat3);
            seatCardLists.put(2, handCardsSeat4);
            seatCardLists.put(3, handCardsSeat5);

            seatBgViews.put(5, guest2Bg);
            seatBgViews.put(1, guest3Bg);
            seatBgViews.put(2, guest4Bg);
            seatBgViews.put(3, guest5Bg);
            break;
        case 5:
            seatLayouts.put(1, guest2Layout);
            seatLayouts.put(2, guest3Layout);
            seatLayouts.put(3, guest4Layout);
            seatLayouts.put(4, guest5Layout);

            seatCardViews.put(1, guest2TableCar);
            seatCardViews.put(2, guest3TableCar);
            seatCardViews.put(3, guest4TableCar);
            seatCardViews.put(4, guest5TableCar);

            seatCheckouts.put(1, guest2Checkout);
            seatCheckouts.put(2, guest3Checkout);
            seatCheckouts.put(3, guest4Checkout);
            seatCheckouts.put(4, guest5Checkout);

            seatAvatars.put(1, guest2Avatar);
            seatAvatars.put(2, guest3Avatar);
            seatAvatars.put(3, guest4Avatar);
            seatAvatars.put(4, guest5Avatar);

            seatNicks.put(1, guest2Nick);
            seatNicks.put(2, guest3Nick);
            seatNicks.put(3, guest4Nick);
            seatNicks.put(4, guest5Nick);

            seatGolds.put(1, guest2Gold);
            seatGolds.put(2, guest3Gold);
            seatGolds.put(3, guest4Gold);
            seatGolds.put(4, guest5Gold);

            seatReadyIcons.put(1, guest2Ready);
            seatReadyIcons.put(2, guest3Ready);
            seatReadyIcons.put(3, guest4Ready);
            seatReadyIcons.put(4, guest5Ready);

            seatWantIcons.put(1, guest2Want);
            seatWantIcons.put(2, guest3Want);
            seatWantIcons.put(3, guest4Want);
            seatWantIcons.put(4, guest5Want);

            seatBankerIcons.put(1, guest2Banker);
            seatBankerIcons.put(2, guest3Banker);
            seatBankerIcons.put(3, guest4Banker);
            seatBankerIcons.put(4, guest5Banker);

            seatFillingIcons.put(1, guest2Filling);
            seatFillingIcons.put(2, guest3Filling);
            seatFillingIcons.put(3, guest4Filling);
            seatFillingIcons.put(4, guest5Filling); 

            seatCattleIcons.put(1, guest2Cattle);
            seatCattleIcons.put(2, guest3Cattle);
            seatCattleIcons.put(3, guest4Cattle);
            seatCattleIcons.put(4, guest5Cattle);

            seatCardLists.put(1, handCardsSeat2);
            seatCardLists.put(2, handCardsSeat3);
            seatCardLists.put(3, handCardsSeat4);
            seatCardLists.put(4, handCardsSeat5);

            seatBgViews.put(1, guest2Bg);
            seatBgViews.put(2, guest3Bg);
            seatBgViews.put(3, guest4Bg);
            seatBgViews.put(4, guest5Bg);
            break;
        default:
            break;
        }
    }

    /**
     * 根据用户列表更新所有座位用户信息
     */
    private void updateSeatUsers(List<NiuNiuUserAndSeat> users) {
        if (BAApplication.userInfo != null && BAApplication.userInfo.uid != null) {
            Iterator<NiuNiuUserAndSeat> iterator = users.iterator();
            while (iterator.hasNext()) {
                NiuNiuUserAndSeat roomUser = iterator.next();
                if (roomUser.uid.intValue() != BAApplication.userInfo.uid.intValue()) {
                    userSeatMap.put(roomUser.uid, roomUser.seat);
                    loadUserInfo(roomUser.uid.intValue());
                    loadUserGold(roomUser.uid.intValue());
                    if (roomUser.ingame.intValue() != 0) {
                        if (roomUser.wantbanker.intValue() == 1) {
                            View seatBgView = seatBgViews.get(roomUser.seat.intValue());
                            if (seatBgView != null) {
                                ViewHolder holder = new ViewHolder();
                                holder.setView(seatBgView);
                                holder.setIndex(roomUser.seat.intValue());
                                bankerCandidates.add(holder);
                            }
                        }
                        View seatBgView = seatBgViews.get(roomUser.seat.intValue());
                        if (seatBgView != null) {
                            ViewHolder holder = new ViewHolder();
                            holder.setView(seatBgView);
                            holder.setIndex(roomUser.seat.intValue());
                            playingSeats.add(holder);
                        }
                    }

                } else {
                    if (roomUser.ingame.intValue() != 0) {
                        if (roomUser.wantbanker.intValue() == 1) {
                            ViewHolder holder = new ViewHolder();
                            holder.setView(guest1Bg);
                            holder.setIndex(mySeat);
                            bankerCandidates.add(holder);
                        }
                        ViewHolder holder = new ViewHolder();
                        holder.setView(guest1Bg);
                        holder.setIndex(mySeat);
                        playingSeats.add(holder);
                    }
                }
            }
        }
    }

    /**
     * 重置当前桌面
     */
    private void resetTable() {
        // 清除动画显示
        tableLayout.removeAllViews();
        // Clears everything left from one round on all five positions: banker, want, filling and
        // cattle icons, card views and checkouts. It then empties the roll lists, clears the round
        // flags and shows the ready button again. The seat maps and userSeatMap are kept.
        guest1Want.setVisibility(View.GONE);
        guest2Want.setVisibility(View.GONE);
        guest3Want.setVisibility(View.GONE);
        guest4Want.setVisibility(View.GONE);
        guest5Want.setVisibility(View.GONE);

        guest1Banker.setVisibility(View.GONE);
        guest2Banker.setVisibility(View.GONE);
        guest3Banker.setVisibility(View.GONE);
        guest4Banker.setVisibility(View.GONE);
        guest5Banker.setVisibility(View.GONE);

        guest1Filling.setVisibility(View.GONE);
        guest2Filling.setVisibility(View.GONE);
        guest3Filling.setVisibility(View.GONE);
        guest4Filling.setVisibility(View.GONE);
        guest5Filling.setVisibility(View.GONE);

        guest1Cattle.setVisibility(View.GONE);
        guest2Cattle.setVisibility(View.GONE);
        guest3Cattle.setVisibility(View.GONE);
        guest4Cattle.setVisibility(View.GONE);
        guest5Cattle.setVisibility(View.GONE);

        guest1TableCar.setVisibility(View.INVISIBLE);
        guest2TableCar.setVisibility(View.INVISIBLE);
        guest3TableCar.setVisibility(View.INVISIBLE);
        guest4TableCar.setVisibility(View.INVISIBLE);
        guest5TableCar.setVisibility(View.INVISIBLE);

        // 隐藏牌背
        resetCards(handCardsSeat1);
        resetCards(handCardsSeat2);
        resetCards(handCardsSeat3);
        resetCards(handCardsSeat4);
        resetCards(handCardsSeat5);

        // Runs before the lists are cleared. It does not depend on them, but it blanks the local
        // checkout and hides the others.
        clearCheckouts();

        resetSeatBackgrounds();

        // These lists are filled again by ready events, replies and updateSeatUsers for the next
        // round.
        bankerCandidates.clear();
        playingSeats.clear();

        // 还原所有标志位
        resultShown = false;
        gameStarted = false;
        bankerDecided = false;

        fillingLayout.setVisibility(View.GONE);
        resultImage.setVisibility(View.GONE);
        resultLightImage.setVisibility(View.GONE);
        guest1Ready.setVisibility(View.GONE);

        readyButton.setVisibility(View.VISIBLE);

        // Uses the same share rule as the seat messages: hidden with four or more mapped users,
        // shown otherwise only when the local player is not in the round.
        if (userSeatMap.size() >= 4) {
            shareButton.setVisibility(View.GONE);
        } else {
            if (!selfInGame) {
                shareButton.setVisibility(View.VISIBLE);
            }
        }

        // Removes the listener that showResults arms 3 seconds after results, so a later tap no
        // longer resets the table.
        tableLayout.setOnTouchListener(null);
    }

    /**
     * Walks only the mapped seats, so it must run before clearSeatMaps empties them.
     */
    private void clearSeatContents() {
        for (Map.Entry<Integer, FrameLayout> entry : seatLayouts.entrySet()) {
            entry.getValue().setVisibility(View.INVISIBLE);
        }
        for (Map.Entry<Integer, ImageView> entry : seatAvatars.entrySet()) {
            entry.getValue().setImageBitmap(null);
        }
        for (Map.Entry<Integer, TextView> entry : seatNicks.entrySet()) {
            entry.getValue().setText("");
        }
        for (Map.Entry<Integer, TextView> entry : seatGolds.entrySet()) {
            entry.getValue().setText("");
        }
    }

    /**
     * Clears the views of every mapped user whose seat is not in the new player list, matching by
     * seat, not uid. It removes the entry through the iterator, which avoids a
     * ConcurrentModificationException while looping over userSeatMap.
     */
    private void removeLeftUsers(List<NiuNiuUserAndSeat> users) {
        Iterator<Map.Entry<BigInteger, BigInteger>> iterator = userSeatMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<BigInteger, BigInteger> entry = iterator.next();
            BigInteger location = entry.getValue();
            if (location != null) {
                if (!containsSeat(users, location.intValue())) {
                    FrameLayout layout = seatLayouts.get(location.intValue());
                    ImageView avatar = seatAvatars.get(location.intValue());
                    TextView nick = seatNicks.get(location.intValue());
                    ImageView ready = seatReadyIcons.get(location.intValue());
                    ImageView filling = seatFillingIcons.get(location.intValue());
                    hideCards(location);
                    if (layout != null) {
                        layout.setVisibility(View.INVISIBLE);
                    }
                    if (avatar != null) {
                        avatar.setImageBitmap(null);
                    }
                    if (nick != null) {
                        nick.setText("");
                    }
                    if (ready != null) {
                        ready.setVisibility(View.INVISIBLE);
                    }
                    if (filling != null) {
                        filling.setVisibility(View.GONE);
                    }
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Returns true on the first user whose seat matches. An empty list returns false.
     */
    private boolean containsSeat(List<NiuNiuUserAndSeat> users, int seat) {
        boolean result = false;
        Iterator<NiuNiuUserAndSeat> iterator = users.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserAndSeat seatUser = iterator.next();
            if (seatUser.seat.intValue() == seat) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Empties userSeatMap and every seat-to-view map. mapSeatViews has to run again before any
     * seat lookup works.
     */
    private void clearSeatMaps() {
        userSeatMap.clear();
        seatLayouts.clear();
        seatAvatars.clear();
        seatNicks.clear();
        seatGolds.clear();
        seatWantIcons.clear();
        seatReadyIcons.clear();
        seatBankerIcons.clear();
        seatFillingIcons.clear();
        seatCattleIcons.clear();
        seatCardLists.clear();
        seatCardViews.clear();
        seatCheckouts.clear();
        seatBgViews.clear();
    }

    /**
     * Removes animation views added to the table layout.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        tableLayout.removeAllViews();
    }

    /**
     * what becomes arg1 and reason the message object. Case 14084 closes the activity when what is
     * 0.
     */
    @Override
    public void onJoinFailed(int what, String reason) {
        MessageSender.send(messageHandler, 14084, what, 0, reason);
    }

    @Override
    public void onLeaveFailed(int id) {
        MessageSender.send(messageHandler, 14085, Integer.valueOf(id));
    }

    /**
     * Uses sendWithData, so case 14087 reads the room from obj and any error text from the bundle
     * key "data".
     */
    @Override
    public void onRoomInfoReceived(int lastNonce, String msg, Object msgObj) {
        MessageSender.sendWithData(messageHandler, 14087, lastNonce, msgObj, msg);
    }

    @Override
    public void onUserInfoFailed(int id) {
        MessageSender.send(messageHandler, 14088, Integer.valueOf(id));
    }

    /**
     * The first argument becomes arg1, which case 14097 reads as 0 for success.
     */
    @Override
    public void onPlayerLeft(int seat, String reason) {
        MessageSender.send(messageHandler, 14097, seat, 0, reason);
    }

    @Override
    public void onReadyFailed(int code) {
        MessageSender.send(messageHandler, 14098, Integer.valueOf(code));
    }

    /**
     * uid is passed as both arg1 and arg2. Case 1281 identifies the user from the property
     * object's own uid.
     */
    @Override
    public void onUserPropertyResult(int uid, UserPropertyInfo userProperty) {
        MessageSender.send(messageHandler, 1281, uid, uid, userProperty);
    }

    /**
     * Stores the list directly without posting a message. Any other first argument leaves
     * fillingIds as it was.
     */
    @Override
    public void onChatReceived(int chatId, String chatRequest, Object reason) {
        if (chatId == 0) {
            fillingIds = (IdList) reason;
        }
    }

    @Override
    public void onGameStateIgnored(int chatId) {}

    /**
     * The nonce goes into arg1, so 0 means the filling was accepted.
     */
    @Override
    public void onFillingIdsReceived(int nonce, String chatRequest) {
        MessageSender.send(messageHandler, 14105, nonce, 0, chatRequest);
    }

    @Override
    public void onSeatFailed(int code) {
        MessageSender.send(messageHandler, 14112, Integer.valueOf(code));
    }

    @Override
    public void onRoundError(int nonce, String errorMessage) {
        MessageSender.send(messageHandler, 14116, nonce, 0, errorMessage);
    }

    @Override
    public void onRoundFailed(int nonce) {
        MessageSender.send(messageHandler, 14117, Integer.valueOf(nonce));
    }

    /**
     * The status object becomes obj and the error text is put in the bundle, as case 14128
     * expects.
     */
    @Override
    public void onGameStatusReceived(int nonce, String errorMessage, Object statusObject) {
        MessageSender
                .sendWithData(messageHandler, 14128, nonce, statusObject, errorMessage);
    }

    @Override
    public void onGameFailed(int nonce) {
        MessageSender.send(messageHandler, 14129, Integer.valueOf(nonce));
    }

    /**
     * Case 14103 uses the object only when arg1 is 0 and it is a NiuNiuRoomInfo.
     */
    @Override
    public void onRoomJoined(int nonce, String errorMessage, Object userObject) {
        MessageSender.sendWithData(messageHandler, 14103, nonce, userObject,
                errorMessage);
    }

    @Override
    public void onRoomLeft(int nonce) {
        MessageSender.send(messageHandler, 14104, Integer.valueOf(nonce));
    }

    /**
     * Case 14132 reads the joined room from obj and the error from the bundle key "data".
     */
    @Override
    public void onJoinRoomResult(int nonce, String errorMessage, Object room) {
        MessageSender.sendWithData(messageHandler, 14132, nonce, room,
                errorMessage);
    }

    @Override
    public void onJoinRoomFailed(int nonce) {
        MessageSender.send(messageHandler, 14133, Integer.valueOf(nonce));
    }

    /**
     * Room events are ignored unless they carry this room's id. Type 149 announcements pass
     * whatever their room. Each accepted event is re-posted as a message so dispatchMessage
     * handles it.
     */
    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        switch (event.getType()) {
        case 140: // 用户进入
            if (event.getRoomId() == roomId) {
                // A uid not yet mapped is just recorded. A known uid is a seat change, handled by
                // case 14130. In both cases fresh info and gold are requested for the new seat.
                BigInteger oldLocation = userSeatMap.get(BigInteger.valueOf(event.getUid()));
                if (oldLocation == null) {
                    userSeatMap.put(BigInteger.valueOf(event.getUid()),
                            BigInteger.valueOf(event.getIndex()));
                } else {
                    MessageSender
                            .send(messageHandler, 14130, 0, 0, event);
                }
                loadUserInfo(event.getUid());
                loadUserGold(event.getUid());
            }
            break;
        case 141: // 用户离开
            if (event.getRoomId() == roomId) {
                MessageSender.send(messageHandler, 14086, 0, event.getUid());
            }
            break;
        case 142: // 用户准备
            if (event.getRoomId() == roomId) {
                MessageSender.send(messageHandler, 14089, event);
            }
            break;
        case 143: // 开始游戏
            if (event.getRoomId() == roomId) {
                MessageSender.send(messageHandler, 14096, event);
            }
            break;
        case 144: // 抢庄
            if (event.getRoomId() == roomId) {
                MessageSender.send(messageHandler, 14099, event);
            }
            break;
        case 145: // 确定庄家
            if (event.getRoomId() == roomId) {
                MessageSender.send(messageHandler, 14100, event);
            }
            break;
        case 146: // 加倍
            if (event.getRoomId() == roomId) {
                MessageSender.send(messageHandler, 14113, event);
            }
            break;
        case 147: // 游戏结果
            if (event.getRoomId() == roomId) {
                MessageSender.send(messageHandler, 14114, event);
            }
            break;
        case 148: // 用户离座
            if (event.getRoomId() == roomId) {
                MessageSender.send(messageHandler, 14131, event);
            }
            break;
        case 149: // 系统公告
            MessageSender.send(messageHandler, 14135,
                    event.getText());
            break;
        default:
            break;
        }

    }

    /**
     * 重置一个人的牌背列表
     */
    private void resetCards(List<View> cardList) {
        if (cardList != null) {
            Iterator<View> iterator = cardList.iterator();
            while (iterator.hasNext()) {
                View view = iterator.next();
                view.setVisibility(View.INVISIBLE);
                view.setBackgroundResource(R.drawable.card_back);
            }
        }
    }

    /**
     * 重置牌桌结算信息
     */
    private void clearCheckouts() {
        // The local checkout only has its text cleared. The other seats' checkouts are also
        // hidden.
        guest1Checkout.setText("");
        for (Map.Entry<Integer, StrokeTextView> checkoutEntry : seatCheckouts.entrySet()) {
            checkoutEntry.getValue().setText("");
            checkoutEntry.getValue().setVisibility(View.GONE);
        }
    }

    /**
     * Deals only to players whose ingame is non-zero. The local player gets their first three
     * faces through showMyCards, and others get backs at their seat. BAApplication.userInfo must
     * be set here.
     */
    private void showPlayerCards(List<NiuNiuUserAndSeat> playerSeats) {
        if (playerSeats != null) {
            Iterator<NiuNiuUserAndSeat> iterator = playerSeats.iterator();
            while (iterator.hasNext()) {
                NiuNiuUserAndSeat playSeat = iterator.next();
                if (playSeat.ingame.intValue() != 0) {
                    if (playSeat.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                        showMyCards(playSeat.pokers);
                    } else {
                        Logger.debug("the card uid is: " + playSeat.uid.intValue());
                        showPokerCards(playSeat.seat, playSeat.pokers);
                    }
                }
            }
        }
    }

    /**
     * Clears all highlights, then marks the banker's seat. A uid missing from userSeatMap changes
     * nothing beyond the cleared highlights.
     */
    private void highlightBanker(BigInteger uid) {
        resetSeatBackgrounds();
        BigInteger seat = userSeatMap.get(uid);
        if (seat != null) {
            if (seat.intValue() == mySeat) {
                guest1Banker.setVisibility(View.VISIBLE);
                guest1Bg.setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
            } else {
                ImageView bankerBg = seatBankerIcons.get(seat.intValue());
                if (bankerBg != null) {
                    bankerBg.setVisibility(View.VISIBLE);
                }
                View bgView = seatBgViews.get(seat.intValue());
                if (bgView != null) {
                    bgView.setBackgroundResource(R.drawable.niuniu_person_info_bg_want);
                }
            }
        }
    }

    /**
     * Only the local player's entry is used here, turning all cards face up and showing their
     * cattle. The rest of the results follow in showResultRunnable 2 seconds later.
     */
    private void showFinalCards(List<NiuNiuUserPokers> userPokers) {
        Iterator<NiuNiuUserPokers> iterator = userPokers.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserPokers uPokers = iterator.next();
            if (uPokers.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                showMyCardsFace(uPokers.pokers);
                guest1Cattle.setVisibility(View.VISIBLE);
                setCattleImage(guest1Cattle, uPokers.cow.intValue());
            }
        }
        messageHandler.postDelayed(showResultRunnable, 2000);
    }

    /**
     * The table resets on a tap only from 3 seconds after the results. Which result method runs
     * depends on whether the local player is the banker.
     */
    private void showResults(List<NiuNiuUserPokers> userPokers) {
        messageHandler.postDelayed(new Runnable() {
            public void run() {
                tableLayout.setOnTouchListener(tableTouchListener);
            }
        }, 3000);
        if (mySeat == bankerSeat) {
            showResultsWithPokers(userPokers);
        } else {
            showResultsBanker(userPokers);
        }        
    }

    /**
     * Returns false, so the touch is not consumed and still reaches other listeners.
     */
    private View.OnTouchListener tableTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            resetTable();
            return false;
        }  
    };

    /**
     * The restore-path twin of showResults. It works on the NiuNiuUserAndSeat list from a
     * game-status reply, using hascow instead of cow.
     */
    private void showResultsSeat(List<NiuNiuUserAndSeat> userPokers) {
        messageHandler.postDelayed(new Runnable() {
            public void run() {
                tableLayout.setOnTouchListener(tableTouchListener);
            }
        }, 3000);        
        if (mySeat == bankerSeat) {
            showResultsWithSeats(userPokers);
        } else {
            showResultsNoBanker(userPokers);
        }        
    }

    /**
     * The parameter is a seat number. The cattle icon is looked up by it, and null or seat 0 does
     * nothing.
     */
    private void showCattle(BigInteger uid, int cattle) {
        if ((uid != null) && (uid.intValue() != 0)) {
            ImageView cattleIcon = seatCattleIcons.get(uid.intValue());
            setCattleImage(cattleIcon, cattle);
        }
    }

    /**
     * Shows the icon for values 0 to 10. Any other value makes it visible with whatever image it
     * had before.
     */
    private void setCattleImage(ImageView cattleIcon, int cattle) {
        if (cattleIcon != null) {
            cattleIcon.setVisibility(View.VISIBLE);
            switch (cattle) {
            case 0:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_zero);
                break;
            case 1:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_one);
                break;
            case 2:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_two);
                break;
            case 3:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_three);
                break;
            case 4:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_four);
                break;
            case 5:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_five);
                break;
            case 6:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_six);
                break;
            case 7:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_seven);
                break;
            case 8:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_eight);
                break;
            case 9:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_nine);
                break;
            case 10:
                cattleIcon.setBackgroundResource(R.drawable.peipei_niuniu_cattle_ten);
                break;
            default:
                break;
            }
        }
    }

    /**
     * A win shows "+" followed by gold minus decGold, and the gold shower runs from the banker's
     * gold view to this seat. Otherwise the plain gold is shown and the shower runs the other way.
     * For example, win 100 and dec 5 show "+95", while 0 shows "0" in lose colours.
     */
    private void playGoldAnimation(StrokeTextView strokeTextView, TextView gold, int winGold,
            int decGold) {
        if (strokeTextView != null) {
            TextView bankerAvatar = seatGolds.get(bankerSeat);
            if (winGold > 0) {
                strokeTextView.setTextColor(getResources().getColor(
                        R.color.niuniu_checkout_win_txt_color));
                strokeTextView.setStrokeColor(getResources().getColor(
                        R.color.niuniu_checkout_win_stroke_color));
                strokeTextView.setText("+" + (winGold - decGold));
                CardAnimations.playGoldShower(NiuniuGameActivity.this, tableLayout, bankerAvatar,
                        gold, strokeTextView);
            } else {
                strokeTextView.setTextColor(getResources().getColor(
                        R.color.niuniu_checkout_lose_txt_color));
                strokeTextView.setStrokeColor(getResources().getColor(
                        R.color.niuniu_checkout_lose_stroke_color));
                strokeTextView.setText("" + winGold);
                CardAnimations.playGoldShower(NiuniuGameActivity.this, tableLayout, gold,
                        bankerAvatar, strokeTextView);
            }
        }
    }

    /**
     * Runs when the local player is the banker. Each other player's faces and cattle are shown,
     * and gold flows between guest1Gold and that seat according to sign. The local entry picks the
     * win, draw or lose image. Every user's gold is re-requested afterwards.
     */
    private void showResultsWithPokers(List<NiuNiuUserPokers> userPokers) {
        Iterator<NiuNiuUserPokers> iterator = userPokers.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserPokers uPokers = iterator.next();
            if (uPokers.uid.intValue() != BAApplication.userInfo.uid.intValue()) {
                BigInteger seat = userSeatMap.get(BigInteger.valueOf(uPokers.uid.intValue()));
                if (seat != null) {
                    showOtherCards(seat, uPokers.pokers);
                    showCattle(seat, uPokers.cow.intValue());
                    TextView gold = seatGolds.get(seat.intValue());
                    StrokeTextView strokeTextView = seatCheckouts.get(seat.intValue());
                    if (uPokers.gold.intValue() > 0) {
                        strokeTextView.setTextColor(getResources().getColor(
                                R.color.niuniu_checkout_win_txt_color));
                        strokeTextView.setStrokeColor(getResources().getColor(
                                R.color.niuniu_checkout_win_stroke_color));
                        strokeTextView.setText("+" + (uPokers.gold.intValue() - uPokers.decgold.intValue()));
                        CardAnimations.playGoldShower(NiuniuGameActivity.this, tableLayout,
                                guest1Gold, gold, strokeTextView);
                    } else {
                        strokeTextView.setTextColor(getResources().getColor(
                                R.color.niuniu_checkout_lose_txt_color));
                        strokeTextView.setStrokeColor(getResources().getColor(
                                R.color.niuniu_checkout_lose_stroke_color));
                        strokeTextView.setText("" + uPokers.gold.intValue());
                        CardAnimations.playGoldShower(NiuniuGameActivity.this, tableLayout,
                                gold, guest1Gold, strokeTextView);
                    }
                }
            } else {
                if (uPokers.gold.intValue() > 0) {
                    resultImage.setBackgroundResource(R.drawable.peipei_niuniu_win);
                    resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_win_light);
                } else if (uPokers.gold.intValue() == 0) {
                    resultImage.setBackgroundResource(R.drawable.peipei_niuniu_draw);
                    resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_lose_light);
                } else {
                    resultImage.setBackgroundResource(R.drawable.peipei_niuniu_lose);
                    resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_lose_light);
                }
                resultImage.setVisibility(View.VISIBLE);
                resultLightImage.setVisibility(View.VISIBLE);
                if (uPokers.gold.intValue() > 0) {
                    guest1Checkout.setTextColor(getResources().getColor(
                            R.color.niuniu_checkout_win_txt_color));
                    guest1Checkout.setStrokeColor(getResources().getColor(
                            R.color.niuniu_checkout_win_stroke_color));
                    guest1Checkout.setText("+" + (uPokers.gold.intValue() - uPokers.decgold.intValue()));
                } else {
                    guest1Checkout.setTextColor(getResources().getColor(
                            R.color.niuniu_checkout_lose_txt_color));
                    guest1Checkout.setStrokeColor(getResources().getColor(
                            R.color.niuniu_checkout_lose_stroke_color));
                    guest1Checkout.setText("" + uPokers.gold.intValue());
                }
            }
            CardAnimations.playFloatFade(guest1Checkout);
            loadUserGold(uPokers.uid.intValue());
        }
    }

    /**
     * Same as showResultsWithPokers, but it reads the restore list and skips entries whose ingame
     * is 0.
     */
    private void showResultsWithSeats(List<NiuNiuUserAndSeat> userSeats) {
        Iterator<NiuNiuUserAndSeat> iterator = userSeats.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserAndSeat uSeat = iterator.next();
            if (uSeat.ingame.intValue() != 0) {
                if (uSeat.uid.intValue() != BAApplication.userInfo.uid.intValue()) {
                    BigInteger seat = userSeatMap.get(BigInteger.valueOf(uSeat.uid.intValue()));
                    if (seat != null) {
                        showOtherCards(seat, uSeat.pokers);
                        showCattle(seat, uSeat.hascow.intValue());
                        TextView gold = seatGolds.get(seat.intValue());
                        StrokeTextView strokeTextView = seatCheckouts.get(seat.intValue());
                        if (uSeat.gold.intValue() > 0) {
                            strokeTextView.setTextColor(getResources().getColor(
                                    R.color.niuniu_checkout_win_txt_color));
                            strokeTextView.setStrokeColor(getResources().getColor(
                                    R.color.niuniu_checkout_win_stroke_color));
                            strokeTextView.setText("+" + (uSeat.gold.intValue() - uSeat.decgold.intValue()));
                            CardAnimations.playGoldShower(NiuniuGameActivity.this, tableLayout,
                                    guest1Gold, gold, strokeTextView);
                        } else {
                            strokeTextView.setTextColor(getResources().getColor(
                                    R.color.niuniu_checkout_lose_txt_color));
                            strokeTextView.setStrokeColor(getResources().getColor(
                                    R.color.niuniu_checkout_lose_stroke_color));
                            strokeTextView.setText("" + uSeat.gold.intValue());
                            CardAnimations.playGoldShower(NiuniuGameActivity.this, tableLayout,
                                    gold, guest1Gold, strokeTextView);
                        }
                    }
                } else {
                    if (uSeat.gold.intValue() > 0) {
                        resultImage.setBackgroundResource(R.drawable.peipei_niuniu_win);
                        resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_win_light);
                    } else if (uSeat.gold.intValue() == 0) {
                        resultImage.setBackgroundResource(R.drawable.peipei_niuniu_draw);
                        resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_lose_light);
                    } else {
                        resultImage.setBackgroundResource(R.drawable.peipei_niuniu_lose);
                        resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_lose_light);
                    }
                    resultImage.setVisibility(View.VISIBLE);
                    resultLightImage.setVisibility(View.VISIBLE);
                    if (uSeat.gold.intValue() > 0) {
                        guest1Checkout.setTextColor(getResources().getColor(
                                R.color.niuniu_checkout_win_txt_color));
                        guest1Checkout.setStrokeColor(getResources().getColor(
                                R.color.niuniu_checkout_win_stroke_color));
                        guest1Checkout.setText("+" + (uSeat.gold.intValue() - uSeat.decgold.intValue()));
                    } else {
                        guest1Checkout.setTextColor(getResources().getColor(
                                R.color.niuniu_checkout_lose_txt_color));
                        guest1Checkout.setStrokeColor(getResources().getColor(
                                R.color.niuniu_checkout_lose_stroke_color));
                        guest1Checkout.setText("" + uSeat.gold.intValue());
                    }
                }
                CardAnimations.playFloatFade(guest1Checkout);
                loadUserGold(uSeat.uid.intValue());
            }
        }
    }

    /**
     * Runs when the local player is not the banker. The local shower runs only if the banker's
     * seat has a gold view, but the win, draw or lose image is shown either way. Other players'
     * results go through playGoldAnimation against the banker.
     */
    private void showResultsBanker(List<NiuNiuUserPokers> userPokers) {
        Iterator<NiuNiuUserPokers> iterator = userPokers.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserPokers uPokers = iterator.next();
            if (uPokers.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                TextView bankerAvatar = seatGolds.get(bankerSeat);
                if (bankerAvatar != null) {
                    if (uPokers.gold.intValue() > 0) {
                        guest1Checkout.setTextColor(getResources().getColor(
                                R.color.niuniu_checkout_win_txt_color));
                        guest1Checkout.setStrokeColor(getResources().getColor(
                                R.color.niuniu_checkout_win_stroke_color));
                        guest1Checkout.setText("+" + (uPokers.gold.intValue() - uPokers.decgold.intValue()));
                        CardAnimations.playGoldShower(this, tableLayout, bankerAvatar, guest1Gold,
                                guest1Checkout);
                    } else {
                        guest1Checkout.setTextColor(getResources().getColor(
                                R.color.niuniu_checkout_lose_txt_color));
                        guest1Checkout.setStrokeColor(getResources().getColor(
                                R.color.niuniu_checkout_lose_stroke_color));
                        guest1Checkout.setText("" + uPokers.gold.intValue());
                        CardAnimations.playGoldShower(this, tableLayout, guest1Gold, bankerAvatar,
                                guest1Checkout);
                    }
                }
                if (uPokers.gold.intValue() > 0) {
                    resultImage.setBackgroundResource(R.drawable.peipei_niuniu_win);
                    resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_win_light);
                } else if (uPokers.gold.intValue() == 0) {
                    resultImage.setBackgroundResource(R.drawable.peipei_niuniu_draw);
                    resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_lose_light);
                } else {
                    resultImage.setBackgroundResource(R.drawable.peipei_niuniu_lose);
                    resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_lose_light);
                }
                resultImage.setVisibility(View.VISIBLE);
                resultLightImage.setVisibility(View.VISIBLE);
            } else {
                BigInteger seat = userSeatMap.get(BigInteger.valueOf(uPokers.uid.intValue()));
                if (seat != null) {
                    showOtherCards(seat, uPokers.pokers);
                    showCattle(seat, uPokers.cow.intValue());
                    StrokeTextView strokeTextView = seatCheckouts.get(seat.intValue());
                    TextView gold = seatGolds.get(seat.intValue());
                    playGoldAnimation(strokeTextView, gold, uPokers.gold.intValue(),uPokers.decgold.intValue());
                }
            }
            loadUserGold(uPokers.uid.intValue());
        }
    }

    /**
     * Same as showResultsBanker for the restore list, skipping players not in the round and using
     * hascow.
     */
    private void showResultsNoBanker(List<NiuNiuUserAndSeat> userSeats) {
        Iterator<NiuNiuUserAndSeat> iterator = userSeats.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserAndSeat uSeat = iterator.next();
            if (uSeat.ingame.intValue() != 0) {
                if (uSeat.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                    TextView bankerAvatar = seatGolds.get(bankerSeat);
                    if (bankerAvatar != null) {
                        if (uSeat.gold.intValue() > 0) {
                            guest1Checkout.setTextColor(getResources().getColor(
                                    R.color.niuniu_checkout_win_txt_color));
                            guest1Checkout.setStrokeColor(getResources().getColor(
                                    R.color.niuniu_checkout_win_stroke_color));
                            guest1Checkout.setText("+" + (uSeat.gold.intValue() - uSeat.decgold.intValue()));
                            CardAnimations.playGoldShower(this, tableLayout, bankerAvatar,
                                    guest1Gold, guest1Checkout);
                        } else {
                            guest1Checkout.setTextColor(getResources().getColor(
                                    R.color.niuniu_checkout_lose_txt_color));
                            guest1Checkout.setStrokeColor(getResources().getColor(
                                    R.color.niuniu_checkout_lose_stroke_color));
                            guest1Checkout.setText("" + uSeat.gold.intValue());
                            CardAnimations.playGoldShower(this, tableLayout, guest1Gold,
                                    bankerAvatar, guest1Checkout);
                        }
                    }
                    if (uSeat.gold.intValue() > 0) {
                        resultImage.setBackgroundResource(R.drawable.peipei_niuniu_win);
                        resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_win_light);
                    } else if (uSeat.gold.intValue() == 0) {
                        resultImage.setBackgroundResource(R.drawable.peipei_niuniu_draw);
                        resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_lose_light);
                    } else {
                        resultImage.setBackgroundResource(R.drawable.peipei_niuniu_lose);
                        resultLightImage.setBackgroundResource(R.drawable.peipei_niuniu_lose_light);
                    }
                    resultImage.setVisibility(View.VISIBLE);
                    resultLightImage.setVisibility(View.VISIBLE);
                } else {
                    BigInteger seat = userSeatMap.get(BigInteger.valueOf(uSeat.uid.intValue()));
                    if (seat != null) {
                        showOtherCards(seat, uSeat.pokers);
                        showCattle(seat, uSeat.hascow.intValue());
                        StrokeTextView strokeTextView = seatCheckouts.get(seat.intValue());
                        TextView gold = seatGolds.get(seat.intValue());
                        playGoldAnimation(strokeTextView, gold, uSeat.gold.intValue(),uSeat.decgold.intValue());
                    }
                }
                loadUserGold(uSeat.uid.intValue());
            }
        }
    }

    /**
     * The first parameter is a seat number. Only backs are set, one per card up to the five views,
     * whatever the card values. The deal animation runs only when the seat has a mapped table
     * view.
     */
    @SuppressWarnings("unchecked")
    private void showPokerCards(BigInteger uid, List<NiuNiuPokerStyle> pokerList) {
        if ((uid != null) && (uid.intValue() != 0)) {
            View tableCarPicture = seatCardViews.get(uid.intValue());
            List<ImageView> cardsView = seatCardLists.get(uid.intValue());
            int index = 0;
            Iterator<NiuNiuPokerStyle> iterator = pokerList.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                if (cardsView != null && cardsView.size() > index) {
                    ImageView view = cardsView.get(index);
                    view.setBackgroundDrawable(null);
                    view.setBackgroundResource(R.drawable.card_back);
                    index ++;
                }
            }
            if (tableCarPicture != null) {
                tableCarPicture.setVisibility(View.VISIBLE);
                CardAnimations.playSequence(cardsView);
            }
        }
    }

    /**
     * The parameter is a seat number. The seat's cards are set back to backs and its table view is
     * hidden. A seat with no mapping is left alone.
     */
    @SuppressWarnings("unchecked")
    private void hideCards(BigInteger uid) {
        View tableCarPicture = seatCardViews.get(uid.intValue());
        List<ImageView> cardsView = seatCardLists.get(uid.intValue());
        if (cardsView != null) {
            for (ImageView view : cardsView) {
                view.setBackgroundDrawable(null);
                view.setBackgroundResource(R.drawable.card_back);
            }
        }
        if (tableCarPicture != null) {
            tableCarPicture.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Indexes 0 to 2 get their face image and indexes 3 and 4 stay as backs. For five cards, three
     * show and two are hidden until showMyCardsFace. Cards beyond the fifth are ignored.
     */
    private void showMyCards(List<NiuNiuPokerStyle> pokerList) {
        int index = 0;
        Iterator<NiuNiuPokerStyle> iterator = pokerList.iterator();
        while (iterator.hasNext()) {
            NiuNiuPokerStyle pPokerStyle = iterator.next();
            if (index < handCardsSeat1.size()) {
                ImageView view = (ImageView) handCardsSeat1.get(index);
                view.setBackgroundDrawable(null);
                if (index > 2) {
                    view.setBackgroundResource(R.drawable.card_back);
                } else {
                    view.setBackgroundResource(PokerResources.getCardResource(pPokerStyle.num.intValue(),
                            pPokerStyle.type.intValue()));
                }
                index ++;
            }
        }
        guest1TableCar.setVisibility(View.VISIBLE);
        CardAnimations.playSequence(handCardsSeat1);
    }

    /**
     * Turns every local card face up without replaying the deal animation.
     */
    private void showMyCardsFace(List<NiuNiuPokerStyle> pokerList) {
        int index = 0;
        Iterator<NiuNiuPokerStyle> iterator = pokerList.iterator();
        while (iterator.hasNext()) {
            NiuNiuPokerStyle pPokerStyle = iterator.next();
            if (index < handCardsSeat1.size()) {
                ImageView view = (ImageView) handCardsSeat1.get(index);
                view.setBackgroundDrawable(null);
                view.setBackgroundResource(PokerResources.getCardResource(pPokerStyle.num.intValue(),
                        pPokerStyle.type.intValue()));
                index ++;
            }
        }
    }

    /**
     * Like showPokerCards but with face images and no deal animation, used when results reveal
     * other hands.
     */
    @SuppressWarnings("unchecked")
    private void showOtherCards(BigInteger uid, List<NiuNiuPokerStyle> pokerList) {
        if ((uid != null) && (uid.intValue() != 0)) {
            View tableCarPicture = seatCardViews.get(uid.intValue());
            List<ImageView> cardsView = seatCardLists.get(uid.intValue());
            int index = 0;
            Iterator<NiuNiuPokerStyle> iterator = pokerList.iterator();
            while (iterator.hasNext()) {
                NiuNiuPokerStyle pPokerStyle = iterator.next();
                if (cardsView != null && cardsView.size() > index) {
                    ImageView view = cardsView.get(index);
                    view.setBackgroundDrawable(null);
                    view.setBackgroundResource(PokerResources.getCardResource(pPokerStyle.num.intValue(),
                            pPokerStyle.type.intValue()));
                    index ++;
                }
            }
            if (tableCarPicture != null) {
                tableCarPicture.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only ever sets the flag to true. It stays as it was when the local player is missing or not
     * in the round.
     */
    private void setSelfInGame(List<NiuNiuUserAndSeat> users) {
        Iterator<NiuNiuUserAndSeat> iterator = users.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserAndSeat seat = iterator.next();
            if (seat.ingame.intValue() != 0) {
                if (seat.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                    selfInGame = true;
                    break;
                }
            }
        }
    }

    /**
     * Returns 0 when there is no logged-in uid or the uid is not in the list. Callers treat 0 as
     * having no seat.
     */
    private int findMySeat(List<NiuNiuUserAndSeat> users) {
        if (BAApplication.userInfo != null && BAApplication.userInfo.uid != null) {
            Iterator<NiuNiuUserAndSeat> iterator = users.iterator();
            while (iterator.hasNext()) {
                NiuNiuUserAndSeat seat = iterator.next();
                if (seat.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                    return seat.seat.intValue();
                }
            }
        }
        return 0;
    }

    /**
     * Display options for avatars, built during construction with this activity as context.
     */
    private DisplayImageOptions imageLoader3 = ImageOptionsFactory.createAvatarOptions(this);

    /**
     * An empty head key shows the default avatar. Otherwise the key is built into a request for
     * the shared image loader. A null view does nothing.
     */
    private void loadAvatar(ImageView avatar, GoGirlUserInfo goGirlUserInfo) {
        if (avatar != null) {
            if (!TextUtils.isEmpty(new String(goGirlUserInfo.headpickey))) {
                imageLoader.displayImage("http://" + new String(goGirlUserInfo.headpickey)
                        + "@true@210@210", avatar, imageLoader3);
            } else {
                avatar.setImageResource(R.drawable.main_img_defaulthead_un);
            }
        }
    }

    // 显示游戏状态标志
    private void showPlayingMarks(List<NiuNiuUserAndSeat> users) {
        Iterator<NiuNiuUserAndSeat> iterator = users.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserAndSeat userAndSeat = iterator.next();
            if (userAndSeat.ingame.intValue() != 0) {
                BigInteger seat = userSeatMap.get(BigInteger.valueOf(userAndSeat.uid.intValue()));
                if (seat != null && seat.intValue() != 0) {
                    ImageView ready = seatReadyIcons.get(seat.intValue());
                    if (ready != null) {
                        ready.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    // 根据游戏状态恢复当前牌局
    private void restoreGameState(NiuNiuGameInfo gameStatus) {
        BigInteger bankerLocation = userSeatMap.get(gameStatus.banker);
        if (bankerLocation != null) {
            bankerSeat = bankerLocation.intValue();
        }
        Logger.debug("the status is " + gameStatus.status.intValue()
                + " isInGame " + selfInGame);
        // The start state restores like the want-banker state, except that earlier want choices
        // are not redrawn.
        if (gameStatus.status.intValue() == AppConfig.NiuniuGameState.NIUNIU_GAME_STATE_START.getValue()) {
            // 隐藏准备坐位标志
            phase = 1;
            hideReadyIcons();
            // 显示开始玩牌的坐位标志
            if (!gameStarted) {
                showPlayerCards(gameStatus.players);
            }
            if (gameStatus.statusLeftTime.intValue() >= 2) {
                scheduleCountdown(gameStatus.statusLeftTime.intValue() - 2);
            } else {
                scheduleCountdown(gameStatus.statusLeftTime.intValue());
            }
            shareButton.setVisibility(View.GONE);
            if (selfInGame) {
                // 隐藏准备按钮
                guest1Ready.setVisibility(View.INVISIBLE);
                readyButton.setVisibility(View.INVISIBLE);
                bankerLayout.setVisibility(View.VISIBLE);
            } else {
                // 我不在座位，隐藏准备按钮，隐藏选庄按钮
                readyButton.setVisibility(View.INVISIBLE);
                bankerLayout.setVisibility(View.INVISIBLE);
            }
        }
        // In the want-banker state the cards are dealt if needed. The countdown is 2 seconds
        // shorter when at least 2 remain, and each seat's earlier choice is redrawn by
        // showWantBankerState.
        if (gameStatus.status.intValue() == AppConfig.NiuniuGameState.NIUNIU_GAME_STATE_WANT_BANKER.getValue()) {
            // 隐藏准备坐位标志
            phase = 1;
            hideReadyIcons();
            if (!gameStarted) {
                showPlayerCards(gameStatus.players);
            }
            if (gameStatus.statusLeftTime.intValue() >= 2) {
                scheduleCountdown(gameStatus.statusLeftTime.intValue() - 2);
            } else {
                scheduleCountdown(gameStatus.statusLeftTime.intValue());
            }
            shareButton.setVisibility(View.GONE);
            if (selfInGame) {
                guest1Ready.setVisibility(View.INVISIBLE);
                // 显示选庄布局
                bankerLayout.setVisibility(View.VISIBLE);
                readyButton.setVisibility(View.INVISIBLE);
            } else {
                // 我不在座位，隐藏选庄布局
                bankerLayout.setVisibility(View.INVISIBLE);
                readyButton.setVisibility(View.INVISIBLE);
            }

            // 选庄是否选中
            showWantBankerState(gameStatus.players);
        }
        // In the filling state the banker is highlighted, existing multipliers are redrawn and
        // phase 2 starts. The choices open only for a player in the round.
        if (gameStatus.status.intValue() == AppConfig.NiuniuGameState.NIUNIU_GAME_STATE_DOUBLE.getValue()) {
            // 隐藏准备标志
            hideReadyIcons();
            // 显示庄家标识
            highlightBanker(gameStatus.banker);
            if (!gameStarted) {
                showPlayerCards(gameStatus.players);
            }
            showDoubleState(gameStatus.players);
            phase = 2;
            if (gameStatus.statusLeftTime.intValue() >= 2) {
                scheduleCountdown(gameStatus.statusLeftTime.intValue() - 2);
            } else {
                scheduleCountdown(gameStatus.statusLeftTime.intValue());
            }
            shareButton.setVisibility(View.GONE);
            if (selfInGame) {
                // 显示加倍布局
                guest1Ready.setVisibility(View.INVISIBLE);
                showFillingChoices();
                readyButton.setVisibility(View.INVISIBLE);
            } else {
                // 不显示加倍布局， 我不在座位
                fillingLayout.setVisibility(View.INVISIBLE);
                readyButton.setVisibility(View.INVISIBLE);
            }
        }
        // The end state skips the at-least-2 check. For example, statusLeftTime 1 gives
        // scheduleCountdown(-1), and the table resets on the first tick a second later. Results
        // are drawn only if the result message has not already drawn them.
        if (gameStatus.status.intValue() == AppConfig.NiuniuGameState.NIUNIU_GAME_STATE_END.getValue()) {
            // 取消加倍布局，显示牛几，隐藏其它游戏状态标志
            fillingLayout.setVisibility(View.GONE);
            hideReadyIcons();
            if (selfInGame) {
                guest1Ready.setVisibility(View.INVISIBLE);
            }
            // 显示庄家标识
            highlightBanker(gameStatus.banker);
            if (!resultShown) {
                showResultsSeat(gameStatus.players);
            }
            phase = 3;
            shareButton.setVisibility(View.GONE);
            scheduleCountdown(gameStatus.statusLeftTime.intValue() - 2);
            selfInGame = false;
        }
    }

    // 显示游戏加倍倍数标志
    private void showDoubleState(List<NiuNiuUserAndSeat> users) {
        Iterator<NiuNiuUserAndSeat> iterator = users.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserAndSeat usAndSeat = iterator.next();
            if (usAndSeat.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                // 显示加倍标志
                showFillingMultiplier(guest1Filling, usAndSeat.isdouble.intValue());
            } else {
                int mySeatNumber = usAndSeat.seat.intValue();
                ImageView seatFilling = seatFillingIcons.get(mySeatNumber);
                if (seatFilling != null) {
                    showFillingMultiplier(seatFilling, usAndSeat.isdouble.intValue());
                }
            }
        }
    }

    // 显示游戏是否选庄标志
    private void showWantBankerState(List<NiuNiuUserAndSeat> users) {
        // wantbanker 0 means no choice yet, so a player in the game gets the panel back. 2 hides
        // the hand icon and the panel. Any other value shows the hand and hides the panel. Other
        // seats show the icon only for 1.
        Iterator<NiuNiuUserAndSeat> iterator = users.iterator();
        while (iterator.hasNext()) {
            NiuNiuUserAndSeat usAndSeat = iterator.next();
            if (usAndSeat.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                if (usAndSeat.wantbanker.intValue() == 0) {
                    if (selfInGame) {
                        bankerLayout.setVisibility(View.VISIBLE);
                    }
                } else if (usAndSeat.wantbanker.intValue() == 2) {
                    guest1Want.setVisibility(View.GONE);
                    bankerLayout.setVisibility(View.GONE);
                } else {
                    guest1Want.setVisibility(View.VISIBLE);
                    bankerLayout.setVisibility(View.GONE);
                }
            } else {
                // Other seats are found through seatWantIcons, so a seat that mapSeatViews did not
                // map is skipped.
                int mySeatNumber = usAndSeat.seat.intValue();
                ImageView seatWant = seatWantIcons.get(mySeatNumber);
                if (seatWant != null) {
                    if (usAndSeat.wantbanker.intValue() != 1) {
                        seatWant.setVisibility(View.INVISIBLE);
                    } else {
                        seatWant.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * The value is inserted into the ante string resource as is.
     */
    private void setAnteText(int screenings) {
        anteText.setText(getString(R.string.string_bottom_note_screenings, screenings));
    }

    private void showTableRule() {
        // The rate comes from a stored integer preference and is inserted into the rule string.
        // PreferenceStore decides what is shown when the key was never stored.
        int winRate = PreferenceStore.getInstance(this).getInt("peipei_app_niuniu_winer_dec_rate");
        tableRuleText.setText(getString(R.string.string_table_rule, winRate));
    }
}
