/*
 * Plays a love broadcast effect. The broadcast's parsed data chooses between a one-person and a
 * two-person layout, then nicknames and avatars are filled in. Two animations then run at once.
 * One is a shower of 50 small hearts, added one every 20 ms at random offsets around the center.
 * The other scales in a center heart, then reveals four letter images and the person info. The
 * shower's last heart schedules dismissal 2 s later, and a touch dismisses sooner. On dismissal, a
 * non-null controller gets setAnimating(false). The shower's progress lives in a field so the
 * self-reposting runnable keeps its count between posts.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.GoGirlDataParser;
import com.valtetor.peipei.util.config.UiHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Random;

public class LoveAnimationDialog extends Dialog implements DialogInterface.OnDismissListener {

	private BroadcastController listener;
	private Activity activity;
	private ImageLoader imageLoader;
	private com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;
	private LinearLayout personInfo;
	private LinearLayout leftPerson;
	private LinearLayout rightPerson;
	private BroadcastInfo broadcastInfo;
	private FrameLayout heartContainer;
	private ImageView centerHeart;
	private ImageView leftAvatar;
	private ImageView rightAvatar;
	private ImageView nickHeart;
	private ImageView letterL;
	private ImageView letterO;
	private ImageView letterV;
	private ImageView letterE;
	
	private TextView leftNick;
	private TextView rightNick;
	
	private UiHandler handler;
	/**
	 * Counts the hearts added so far. It starts at 0 and nothing shown resets it, so the shower
	 * runs once per dialog instance.
	 */
	private int heartCount;

	public LoveAnimationDialog(Activity context, int theme, BroadcastInfo broadcastInfo,
			BroadcastController listener) {
		super(context, theme);
		this.activity = context;
		this.listener = listener;
		this.broadcastInfo = broadcastInfo;
		this.imageLoader = ImageLoader.getInstance();
		this.handler = new UiHandler(context);
		this.imageOptions = ImageOptionsFactory.createRoundedOptions(context,
				30);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_love_animation);
		
		personInfo = (LinearLayout) findViewById(R.id.ll_person_info);
		leftPerson = (LinearLayout) findViewById(R.id.ll_left_person);
		rightPerson = (LinearLayout) findViewById(R.id.ll_right_person);
		heartContainer = (FrameLayout) findViewById(R.id.fl_heart);
		centerHeart = (ImageView) findViewById(R.id.iv_center_heart);
		leftAvatar = (ImageView) findViewById(R.id.iv_avatar_left);
		rightAvatar = (ImageView) findViewById(R.id.iv_avatar_right);
		nickHeart = (ImageView) findViewById(R.id.iv_nick_heart);
		letterL = (ImageView) findViewById(R.id.iv_l);
		letterO = (ImageView) findViewById(R.id.iv_o);
		letterV = (ImageView) findViewById(R.id.iv_v);
		letterE = (ImageView) findViewById(R.id.iv_e);
		leftNick = (TextView) findViewById(R.id.tv_left_nick);
		rightNick = (TextView) findViewById(R.id.tv_right_nick);
		
		bindNicks();
		bindAvatars();
		startAnimations();
		setOnDismissListener(this);
	}
	
	/**
	 * When revint1 is 1, it is one-person mode. The left nick comes from the first recipient and
	 * the right nick is cleared. Otherwise the left nick comes from revstr0 and the right from the
	 * second recipient, which needs at least two recipients. A null broadcast, a null parse result
	 * or a too-short recipient list leaves both text views as the layout set them.
	 */
	private void bindNicks() {
		if (broadcastInfo != null) {
			GoGirlDataInfo gogirlDataInfo = GoGirlDataParser.parseDataInfo(broadcastInfo);
			if (gogirlDataInfo != null) {
				if (gogirlDataInfo.revint1.intValue() == 1) {
					if (broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 0) {
							GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
							leftNick.setText(new String(user.nick));
							rightNick.setText("");
						}
				} else {
					if (broadcastInfo.tousers != null  && broadcastInfo.tousers.size() > 1) {
						GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(1);
						leftNick.setText(new String(gogirlDataInfo.revstr0));
						rightNick.setText(new String(user.nick));
					}
				}
			}
		}
	}
	
	/**
	 * Uses the same revint1 switch as bindNicks and parses the broadcast again on its own.
	 * One-person mode hides the right person and the heart between the nicks, then puts the first
	 * recipient's avatar on the left. Two-person mode shows both people. The left avatar uses the
	 * uid in revint0, and the right avatar uses the second recipient's uid.
	 */
	private void bindAvatars() {
		if (broadcastInfo != null) {
			GoGirlDataInfo gogirlDataInfo = GoGirlDataParser.parseDataInfo(broadcastInfo);
			if (gogirlDataInfo != null) {
				if (gogirlDataInfo.revint1.intValue() == 1) {
					rightPerson.setVisibility(View.GONE);
					nickHeart.setVisibility(View.GONE);
					leftPerson.setVisibility(View.VISIBLE);
					if (broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 0) {
						GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
						if (user != null) {
							loadAvatar(leftAvatar, user.uid.intValue());
						}
					}
				} else {
					rightPerson.setVisibility(View.VISIBLE);
					nickHeart.setVisibility(View.VISIBLE);
					leftPerson.setVisibility(View.VISIBLE);
					loadAvatar(leftAvatar, gogirlDataInfo.revint0.intValue());
					
					if (broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 1) {
						GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(1);
						if (user != null) {
							loadAvatar(rightAvatar, user.uid.intValue());
						}
					}
				}
			}
		}
	}
	
	protected void loadAvatar(ImageView view, int uid) {
		String key = uid + "@" + true + "@80@80@uid";
		imageLoader.displayImage("http://" + key, view, imageOptions);
	}
	
	private void startAnimations() {
		// Both animations start in the same call, so the heart shower and the center-heart reveal
		// overlap in time.
		startHeartShower();
		animateCenterHeart();
	}
	
	private void floatUp(View v) {
		ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", 0f, 10f)
				.setDuration(500L);
		// reverse repeat mode, repeated 10 times
		animator.setRepeatMode(2);
		// Ten repeats give 11 passes of 500 ms, about 5.5 s of bobbing. In reverse mode the passes
		// alternate 0→10 and 10→0. An odd count means the view ends at a 10 px offset, not 0.
		animator.setRepeatCount(10);
		animator.start();
	}
	
	private void startHeartShower() {
		final FrameLayout layout = (FrameLayout) findViewById(R.id.fl_heart);
		final Random r = new Random();
		// The first heart appears after 20 ms. Each run adds one heart and reposts itself 20 ms
		// later until heartCount reaches 50. That makes about 50 × 20 = 1000 ms of shower plus
		// handler latency.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				heartCount++;
				// The type picks both the drawable and which two margins are randomized. With
				// gravity CENTER in a FrameLayout, leftMargin and topMargin push the heart right
				// and down, while rightMargin and bottomMargin push it left and up. Types 3 and 4
				// both use right and bottom margins. As a result, two of the five outcomes place
				// the heart up and to the left of center.
				int type = r.nextInt(5);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.CENTER;
				ImageView heart = new ImageView(activity);
				// scatter hearts around the center, closer together below 1080x1920
				switch (type) {
				case 0:
					heart.setImageResource(R.drawable.broadcast_magic_love_heart);
					// Both dimensions must be under the threshold to use the 0–199 px range. For
					// example, 720×1280 uses 0–199, but 1080×1800 fails the width test and uses
					// 0–399.
					if(BAApplication.screenHeight < 1920 && BAApplication.screenWidth < 1080) {
						params.leftMargin = r.nextInt(200);
						params.topMargin  = r.nextInt(200);
					}
					else {
						params.leftMargin = r.nextInt(400);
						params.topMargin  = r.nextInt(400);
					}
					break;
				case 1:
					heart.setImageResource(R.drawable.broadcast_magic_love_heart1);
					if(BAApplication.screenHeight < 1920 && BAApplication.screenWidth < 1080) {
						params.leftMargin   = r.nextInt(200);
						params.bottomMargin = r.nextInt(200);
					}
					else {
						params.leftMargin   = r.nextInt(400);
						params.bottomMargin = r.nextInt(400);
					}
					break;
				case 2:
					heart.setImageResource(R.drawable.broadcast_magic_love_heart2);
					if(BAApplication.screenHeight < 1920 && BAApplication.screenWidth < 1080) {
						params.rightMargin = r.nextInt(200);
						params.topMargin   = r.nextInt(200);
					}
					else {
						params.rightMargin = r.nextInt(400);
						params.topMargin   = r.nextInt(400);
					}
					break;
				case 3:
					heart.setImageResource(R.drawable.broadcast_magic_love_heart3);
					if(BAApplication.screenHeight < 1920 && BAApplication.screenWidth < 1080) {
						params.rightMargin  = r.nextInt(200);
						params.bottomMargin = r.nextInt(200);
					}
					else {
						params.rightMargin  = r.nextInt(400);
						params.bottomMargin = r.nextInt(400);
					}
					break;
				case 4:
					heart.setImageResource(R.drawable.broadcast_magic_love_heart4);
					if(BAApplication.screenHeight < 1920 && BAApplication.screenWidth < 1080) {
						params.rightMargin  = r.nextInt(200);
						params.bottomMargin = r.nextInt(200);
					}
					else {
						params.rightMargin  = r.nextInt(400);
						params.bottomMargin = r.nextInt(400);
					}
					break;
				default:
					break;
				}
				
				floatUp(heart);
				layout.addView(heart, params);
				// When the count reaches 50, the loop stops reposting. Dismissal is instead
				// scheduled 2000 ms later, roughly 3 s after the shower began.
				if (heartCount < 50) {
					handler.postDelayed(this, 20);
				} else {
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							dismiss();
						}
					}, 2000);
				}
			}
		}, 20);
	}
	
	private void animateCenterHeart() {
		AnimatorSet anim = new AnimatorSet();
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(centerHeart, "scaleX", 0f, 1f);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(centerHeart, "scaleY", 0f, 1f);
		anim.play(scaleX).with(scaleY);
		// A duration set on the AnimatorSet applies to both child animators, so the heart grows
		// from 0 to full size on both axes in 1000 ms.
		anim.setDuration(1000L);
		anim.addListener(new AnimatorListenerAdapter() {
			
			@Override
			public void onAnimationEnd(Animator arg0) {
				super.onAnimationEnd(arg0);
				// The letters appear in sequence. L shows at the end of the scale-in, then O, V
				// and E follow at 100, 200 and 300 ms. The person info appears together with E.
				letterL.setVisibility(View.VISIBLE);
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						letterO.setVisibility(View.VISIBLE);
					}
				}, 100);
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						letterV.setVisibility(View.VISIBLE);
					}
				}, 200);
				handler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						letterE.setVisibility(View.VISIBLE);
						personInfo.setVisibility(View.VISIBLE);
					}
				}, 300);
				
				// After the scale-in, the center heart keeps bobbing while the letters appear.
				floatUp(centerHeart);
			}
		});
		anim.start();
	}
	
	public void showDialog() {
		try {
			setupWindow();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setupWindow() {  
        Window window = getWindow();  
        WindowManager.LayoutParams wl = window.getAttributes();  
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;  
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;  
        // FLAG_DIM_BEHIND is set but with an amount of 0, so the content behind stays undimmed.
        // This differs from the other dialogs, which use 0.6.
        wl.dimAmount = 0;
        wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;  
        window.setAttributes(wl);  
    }

	@Override
	public void onDismiss(DialogInterface arg0) {
		// Unlike the other dialogs, a missing controller is skipped here, not dereferenced.
		if (listener != null) {
			listener.setAnimating(false);
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return true;
	}

}
