package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c.a.a_2;
import com.c.a.b_2;
import com.c.a.j;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.GoGirlDataParser;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.b.b.d_2;

/**
 * Chained effect: each stage starts from the previous stage's callback. The heart-letter layout
 * moves up, then letterDrop fades, then letterLayout fades, and dismiss is posted 2000 ms later.
 */
public class LoveLetterDialog extends Dialog implements DialogInterface.OnDismissListener {

	private BroadcastController listener;
	protected d_2 imageLoader;
	private com.valtetor.peipei.vender.b.b.c_2 imageOptions;
	private ImageView roseImage;
	private RelativeLayout heartLetterLayout;
	private RelativeLayout letterLayout;
	private ImageView letterDrop;
	private TextView nickText;
	private ImageView sendAvatar;
	private ImageView recvAvatar;
	private BroadcastInfo broadcastInfo;
	private Activity activity;
	
	/**
	 * broadcastInfo must be non-null with at least one tousers entry, and listener must be
	 * non-null. Neither is checked.
	 */
	public LoveLetterDialog(Activity context, int theme, BroadcastInfo broadcastInfo, BroadcastController listener) {
		super(context, theme);
		this.listener = listener;
		this.broadcastInfo = broadcastInfo;
		this.activity = context;
		this.imageLoader = d_2.a();
		this.imageOptions = com.valtetor.peipei.vender.b.a_2.c(context, 40);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_love_letter_animation);
		bindViews();
		startAnimation();
		setOnDismissListener(this);
	}
	
	private void bindViews() {
		// Uses parseLetterDataInfo, not parseDataInfo. A null result throws below.
		GoGirlDataInfo gogirlDataInfo = GoGirlDataParser.parseLetterDataInfo(broadcastInfo);
		GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(0);
		roseImage = (ImageView) findViewById(R.id.image_heart_rose);
		letterDrop = (ImageView) findViewById(R.id.image_letter_drop);
		heartLetterLayout = (RelativeLayout) findViewById(R.id.rl_heart_letter);
		letterLayout = (RelativeLayout) findViewById(R.id.rl_letter);
		nickText = (TextView) findViewById(R.id.text_nick);
		sendAvatar = (ImageView) findViewById(R.id.image_avatar_send);
		recvAvatar = (ImageView) findViewById(R.id.image_avatar_recv);
		
		// The format string receives the sender nick from revstr0 first, then the receiver nick
		// from tousers[0].
		nickText.setText(activity.getString(R.string.str_love_letter_send, 
				new String(gogirlDataInfo.revstr0),
				new String(user.nick)));
		// The sender avatar comes from revint0 and the receiver avatar from tousers[0].uid, both
		// in the shared "<uid>@true@80@80@uid" key format.
		String sendKey = gogirlDataInfo.revint0.intValue() + "@" + true + "@80@80@uid";
		imageLoader.a("http://" + sendKey, sendAvatar, imageOptions);
		String recvKey = user.uid.intValue() + "@" + true + "@80@80@uid";
		imageLoader.a("http://" + recvKey, recvAvatar, imageOptions);
	}
	
	private void startAnimation() {
		// Declared first and final because the callbacks of later-started stages start it.
		final j alphaAnim = j.a(letterLayout, "alpha", 0f, 1f);
		alphaAnim.b(500L);
		alphaAnim.a(new b_2() {
			
			@Override
			public void b(a_2 arg0) {
				super.b(arg0);
				// new Handler() attaches to the looper of the thread running this callback.
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						dismiss();
					}
				}, 2000);
				
			}
		});
		final j letterAnim = j.a(letterDrop, "alpha", 0f, 1f);
		letterAnim.b(400L);
		letterAnim.a(new b_2() {
			
			@Override
			public void a(a_2 animation) {
				super.a(animation);
				letterDrop.setVisibility(View.INVISIBLE);
			}
			
			@Override
			public void b(a_2 arg0) {
				super.b(arg0);
				alphaAnim.a();
				letterLayout.setVisibility(View.VISIBLE);
			}
		});
		
		// The target is negative, so the layout rises by the value ToastUtil.dpToPx returns for
		// 500.
		j dropAnim = j.a(heartLetterLayout, "translationY", 0f, -ToastUtil.dpToPx(activity, 500f));
		dropAnim.b(2000L);
		dropAnim.a(new b_2() {
			@Override
			public void b(a_2 arg0) {
				super.b(arg0);
				letterAnim.a();
			}
		});
		dropAnim.a();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return true;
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
        wl.dimAmount = 0.6f;
        wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;  
        window.setAttributes(wl);  
    }

	@Override
	public void onDismiss(DialogInterface arg0) {
		listener.setAnimationPlaying(false);
	}

}
