package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.c.a.a_2;
import com.c.a.b_2;
import com.c.a.c_2;
import com.c.a.j;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.vender.b.b.d_2;

import java.util.Random;

/**
 * Balloon effect: the balloon layout moves from translationY 1000 to 0, then three balloons move
 * up by 500, 700 and 200. The final callback dismisses.
 */
public class BalloonAnimationDialog extends Dialog implements DialogInterface.OnDismissListener {

	private BroadcastController listener;
	private FrameLayout balloonLayout;
	private ImageView leftHead;
	private ImageView rightHead;
	private ImageView balloon1;
	private ImageView balloon2;
	private ImageView balloon3;
	private int leftUid;
	private int rightUid;
	protected d_2 imageLoader;
	private com.valtetor.peipei.vender.b.b.c_2 imageOptions;

	/**
	 * listener must be non-null, because onDismiss uses it without a check.
	 */
	public BalloonAnimationDialog(Activity context, int theme, int leftUid, int rightUid, 
			BroadcastController listener) {
		super(context, theme);
		this.listener = listener;
		this.leftUid = leftUid;
		this.rightUid = rightUid;
		this.imageLoader = d_2.a();
		this.imageOptions = com.valtetor.peipei.vender.b.a_2.c(context,
				30);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_balloon_animation);
		
		balloonLayout = (FrameLayout) findViewById(R.id.fl_balloon);
		leftHead = (ImageView) findViewById(R.id.iv_balloon_left_head);
		rightHead = (ImageView) findViewById(R.id.iv_balloon_right_head);
		balloon1 = (ImageView) findViewById(R.id.iv_balloon1);
		balloon2 = (ImageView) findViewById(R.id.iv_balloon2);
		balloon3 = (ImageView) findViewById(R.id.iv_balloon3);
		
		String leftKey = leftUid + "@" + true + "@80@80@uid";
		String rightKey = rightUid + "@" + true + "@80@80@uid";
		imageLoader.a("http://" + leftKey, leftHead, imageOptions);
		imageLoader.a("http://" + rightKey, rightHead, imageOptions);
		startBalloons();
		setOnDismissListener(this);
	}
	
	private void startBalloons() {
		// Final because the layout callback below starts it, so it must be fully built before
		// layoutAnim starts.
		final c_2 anim = new c_2();
		Random r = new Random();
		int duration = r.nextInt(5000) + 1000;
		// Lengths are random: balloon1 1000–1999 ms, balloon2 1500–2499 ms, balloon3 500–1499 ms.
		// Each also gets a random 0–299 passed to e.
		j balloon1Anim = j.a(balloon1, "translationY", 0f, -500f)
				.b((long) (r.nextInt(1000) + 1000));
		balloon1Anim.e(r.nextInt(300));
		j balloon2Anim = j.a(balloon2, "translationY", 0f, -700f)
				.b((long) (r.nextInt(1000) + 1500));
		balloon2Anim.e(r.nextInt(300));
		j balloon3Anim = j.a(balloon3, "translationY", 0f, -200f)
				.b((long) (r.nextInt(1000) + 500));
		balloon3Anim.e(r.nextInt(300));
		
		anim.a(balloon1Anim).a(balloon2Anim).a(balloon3Anim);
		anim.a(new b_2() {
			
			@Override
			public void b(a_2 arg0) {
				super.b(arg0);
				dismiss();
			}
		});
		
		// slide the balloons in from below, then let them rise
		j layoutAnim = j.a(balloonLayout, "translationY", 1000f, 0f);
		layoutAnim.b(1000L);
		layoutAnim.a(new b_2() {
			
			@Override
			public void b(a_2 arg0) {
				super.b(arg0);
				// The balloons start only from here, after the layout has moved into place.
				anim.a();
			}
		});
		layoutAnim.a();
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
		// Throws if listener is null.
		listener.setAnimationPlaying(false);
	}
	
}
