package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import com.c.a.a_2;
import com.c.a.b_2;
import com.c.a.c_2;
import com.c.a.j;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.vender.b.b.d_2;

public class FistAnimationDialog extends Dialog implements OnDismissListener{
	
	private BroadcastController broadcastInfo;
	private ImageView headImage;
	private int userId;
	protected d_2 imageLoader ;
	private com.valtetor.peipei.vender.b.b.c_2 imageOptions;
	private ImageView leftBubble;
	private ImageView rightBubble;
	private ImageView leftFist;
	private ImageView rightFist;
	private ImageView leftBlast;
	private ImageView rightBlast;
	
	
	public FistAnimationDialog(Activity activity,int theme,int userId,BroadcastController info) {
		super(activity, theme);
		this.broadcastInfo = info;
		this.userId = userId;
		imageLoader = d_2.a();
		imageOptions = com.valtetor.peipei.vender.b.a_2.c(activity, 70);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_fist_animation);
		headImage = (ImageView) findViewById(R.id.iv_head);
		leftBubble = (ImageView) findViewById(R.id.iv_left_bubble);
		rightBubble = (ImageView) findViewById(R.id.iv_right_bubble);
		leftFist = (ImageView) findViewById(R.id.iv_left_fist);
		rightFist = (ImageView) findViewById(R.id.iv_right_fist);
		leftBlast = (ImageView) findViewById(R.id.iv_left_blast);
		rightBlast = (ImageView) findViewById(R.id.iv_right_blast);
		String headurl = "http://" + userId + "@true@80@80@uid";
		imageLoader.a(headurl, headImage,imageOptions);
		playAnimation();
		setOnDismissListener(this);
	}
	
	private void playAnimation(){
		final c_2 shrinkSet = new c_2();
		j shrinkX = j.a(headImage, "scaleX", 1f, 0.3f);
		j shrinkY = j.a(headImage, "scaleY", 1f, 0.3f);
		shrinkSet.a(shrinkX).a(shrinkY);
		shrinkSet.c(500);
		
		
		final c_2 moveSet = new c_2();
		j translationX = j.a(headImage, "translationX", 0f,-500f);
		j translationY = j.a(headImage, "translationY",0f, -400f);
		j rotation = j.a(headImage,"rotation",0f,-360f);
		moveSet.a(translationX).a(translationY).a(rotation);
		moveSet.a(new b_2(){
			@Override
            public void b(a_2 animator) {
                super.b(animator);
                dismiss();
            }

			@Override
			public void a(a_2 animation) {
				super.a(animation);
				shrinkSet.a();
			}
		});
		moveSet.c(800);
		
		j leftfistIn = j.a(leftFist, "scale",0f,0f);
		leftfistIn.e(410);
		leftfistIn.a(new b_2(){
			@Override
            public void a(a_2 animator) {
                super.a(animator);
				leftFist.setVisibility(View.VISIBLE); 
            }
		});
		
		leftfistIn.a();
		
		
		j leftBubbleIn = j.a(leftBubble,"scale",0f,0f);
		leftBubbleIn.e(890);
		leftBubbleIn.a(new b_2(){
			@Override
            public void a(a_2 animator) {
                super.a(animator);
				leftBlast.setVisibility(View.VISIBLE); 
            }
		});
		leftBubbleIn.a();
		
		final c_2 leftfistOut = new c_2();
		j leftfistOutX = j.a(leftFist, "translationX",0f,-500f);
		j leftfistOutY = j.a(leftFist, "translationY",0f,250f);
		leftfistOut.a(leftfistOutX).a(leftfistOutY);
		leftfistOut.a(new b_2(){
			@Override
            public void a(a_2 animator) {
                super.a(animator);
                leftBlast.setVisibility(View.GONE);
            }
		});
		leftfistOut.c(500);
		
		
		
		final c_2 leftFistIn = new c_2();
		j leftFistInX = j.a(leftFist, "translationX", -500f,0f);
		j leftFistInY = j.a(leftFist, "translationY",250f,0f);
		leftFistIn.a(leftFistInX).a(leftFistInY);
		leftFistIn.a(new b_2(){
			@Override
            public void b(a_2 animator) {
                super.b(animator);
                leftfistOut.a();
            }

			
		});
		leftFistIn.b(400);
		leftFistIn.c(500);
		leftFistIn.a();
		
		
		final c_2 rightfistin = new c_2();
		j rightfistinx = j.a(rightFist, "translationX",500f,0f);
		j rightfistiny = j.a(rightFist,"translationY",250f,0f);
		rightfistin.a(rightfistinx).a(rightfistiny);
		rightfistin.a(new b_2(){
			@Override
            public void b(a_2 animator) {
                super.b(animator);
                rightBlast.setVisibility(View.VISIBLE);
                moveSet.a();
            }
		});
		rightfistin.c(500);
		
		
		j rightBubbleIn = j.a(rightBubble, "scale",0f,0f);
		rightBubbleIn.e(470);
		rightBubbleIn.a(new b_2() {
			@Override
            public void a(a_2 animator) {
                super.a(animator);
				leftBubble.setVisibility(View.VISIBLE);
				rightBubble.setVisibility(View.VISIBLE);
				rightBlast.setVisibility(View.VISIBLE);
            }
		});
		rightBubbleIn.a();
		
		final c_2 rightfistOut = new c_2();
		j rightfistOutX = j.a(rightFist, "translationX",0f,500f);
		j rightfistOutY = j.a(rightFist,"translationY",0f,250f);
		rightfistOut.a(rightfistOutX).a(rightfistOutY);
		rightfistOut.a(new b_2(){
			@Override
            public void a(a_2 animator) {
                super.a(animator);
                rightBlast.setVisibility(View.GONE);
            }

			@Override
			public void b(a_2 animation) {
				super.b(animation);
				rightfistin.a();
			}
		});
		rightfistOut.c(500);
		
		final c_2 rightfistIn = new c_2();
		j rightfistinX = j.a(rightFist,"translationX",500f,0f);
		j rightfistinY = j.a(rightFist,"translationY",250f,0f);
		rightfistIn.a(rightfistinX).a(rightfistinY);
		rightfistIn.a(new b_2(){
			@Override
            public void b(a_2 animator) {
                super.b(animator);
                rightfistOut.a();
            }
		});
		rightfistIn.c(500);
		rightfistIn.a();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return true;
	}
	
	
	public void showAnimated() {
		try {
			applyWindowParams();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public void applyWindowParams(){
		Window dialogWindow = this.getWindow();
		LayoutParams lp = dialogWindow.getAttributes();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.MATCH_PARENT;
		lp.dimAmount = 0.6f;
		lp.flags |= LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
	}


	@Override
	public void onDismiss(DialogInterface dialog) {
		broadcastInfo.setAnimationPlaying(false);
	}
}
