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
import android.widget.ImageView;

import com.c.a.a_2;
import com.c.a.b_2;
import com.c.a.c_2;
import com.c.a.j;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.broadcast.BroadcastController;
import com.valtetor.peipei.vender.b.b.d_2;

public class LipsAnimationDialog extends Dialog implements DialogInterface.OnDismissListener{

	private ImageView lipsHead;
	private ImageView lip1 ,lip2,lip3,lip4,lip5;
	private int userId;
	private BroadcastController broadcastModel;
	protected d_2 imageLoader;
    private com.valtetor.peipei.vender.b.b.c_2 displayOptions;

	public LipsAnimationDialog(Activity activity, int theme,int userId,BroadcastController broadcastModel) {
		super(activity,theme);
		this.broadcastModel=broadcastModel;
		this.userId=userId;
		imageLoader=d_2.a();
		displayOptions=com.valtetor.peipei.vender.b.a_2.c(activity, 70);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_lips_animation);
		 lipsHead=(ImageView) findViewById(R.id.iv_lips_head);
		 lip1=(ImageView) findViewById(R.id.iv_lip1);
		 lip2=(ImageView) findViewById(R.id.iv_lip2);
		 lip3=(ImageView) findViewById(R.id.iv_lip3);
		 lip4=(ImageView) findViewById(R.id.iv_lip4);
		 lip5=(ImageView) findViewById(R.id.iv_lip5);
		
		 String filePicPath = userId + "@true@80@80@uid";
		imageLoader.a("http://" + filePicPath,
		        lipsHead, displayOptions);
		 playLipsAnimation();
		 setOnDismissListener(this);
	}
	
	// Lips pop in one after another (lip1 to lip5); the dialog closes after the last one
	private void playLipsAnimation() {
		final j lip5Animator=j.a(lip5,"alpha",1f,1f);	
		lip5Animator.a(new b_2() {
			@Override
			public void b(a_2 animation) {
				super.b(animation);
				dismiss();
			}
		});
		lip5Animator.b(1000);
		final c_2 lip5AnimatorSet=new c_2();
		j lip5Alpha=j.a(lip5,"alpha",1f,1f);
		j lip5ScaleX=j.a(lip5,"scaleX",2f,1f);
		j lip5ScaleY=j.a(lip5,"scaleY",2f,1f);
		lip5AnimatorSet.a(lip5Alpha).a(lip5ScaleX).a(lip5ScaleY);
		lip5AnimatorSet.a(new b_2(){ 
			@Override
			public void a(a_2 animation) {
				super.a(animation);
				lip5.setVisibility(View.VISIBLE);
			}
			public void b(a_2 animation) {
				super.b(animation);
				lip5Animator.a();
			}

		});
		lip5AnimatorSet.c(500);
		
		final c_2 lip4AnimatorSet=new c_2();
		j lip4Alpha=j.a(lip4,"alpha",1f,1f);
		j lip4ScaleX=j.a(lip4,"scaleX",2f,1f);
		j lip4ScaleY=j.a(lip4,"scaleY",2f,1f);
		lip4AnimatorSet.a(lip4Alpha).a(lip4ScaleX).a(lip4ScaleY);		
		lip4AnimatorSet.a(new b_2() {
			@Override
			public void a(a_2 animation) {
				super.a(animation);
				lip4.setVisibility(View.VISIBLE);
			}
			@Override
			public void b(a_2 animation) {
				super.b(animation);
				lip5AnimatorSet.a();
			}	
		});
		lip4AnimatorSet.c(500);
		
		
		final c_2 lip3AnimatorSet=new c_2();
		j lip3Alpha=j.a(lip3,"alpha",1f,1f);
		j lip3ScaleX=j.a(lip3,"scaleX",2f,1f);
		j lip3ScaleY=j.a(lip3,"scaleY",2f,1f);
		lip3AnimatorSet.a(lip3Alpha).a(lip3ScaleX).a(lip3ScaleY);		
		lip3AnimatorSet.a(new b_2() {
			@Override
			public void a(a_2 animation) {
				super.a(animation);
				lip3.setVisibility(View.VISIBLE);
			}
			@Override
			public void b(a_2 animation) {
				super.b(animation);
				lip4AnimatorSet.a();
			}	
		});
		lip3AnimatorSet.c(500);
		
		final c_2 lip2AnimatorSet=new c_2();
		j lip2Alpha=j.a(lip2,"alpha",1f,1f);
		j lip2ScaleX=j.a(lip2,"scaleX",2f,1f);
		j lip2ScaleY=j.a(lip2,"scaleY",2f,1f);
		lip2AnimatorSet.a(lip2Alpha).a(lip2ScaleX).a(lip2ScaleY);		
		lip2AnimatorSet.a(new b_2() {
			@Override
			public void a(a_2 animation) {
				super.a(animation);
				lip2.setVisibility(View.VISIBLE);
			}
			@Override
			public void b(a_2 animation) {
				super.b(animation);
				lip3AnimatorSet.a();
			}	
		});
		lip2AnimatorSet.c(500);
		
		final c_2 lip1AnimatorSet=new c_2();
		j lip1Alpha=j.a(lip1,"alpha",1f,1f);
		j lip1ScaleX=j.a(lip1,"scaleX",5f,1f);
		j lip1ScaleY=j.a(lip1,"scaleY",5f,1f);
		lip1AnimatorSet.a(lip1Alpha).a(lip1ScaleX).a(lip1ScaleY);		
		lip1AnimatorSet.a(new b_2() {
			@Override
			public void a(a_2 animation) {
				super.a(animation);
				lip1.setVisibility(View.VISIBLE);
			}
			@Override
			public void b(a_2 animation) {
				super.b(animation);
				lip2AnimatorSet.a();
			}	
		});
		lip1AnimatorSet.c(500);
		lip1AnimatorSet.a();
		
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		dismiss();
		return true;
	}
	
	public void showFullScreen() {
        try{
            setFullScreenLayout();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
	
	public void setFullScreenLayout(){
		Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount=0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
	}

	@Override
	public void onDismiss(DialogInterface arg0) {
		 broadcastModel.setShowingAnimation(false);
	}
}
