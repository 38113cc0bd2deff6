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
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.vender.b.b.d_2;

import java.util.Random;

public class CrownAnimationDialog extends Dialog implements DialogInterface.OnDismissListener {

    private ImageView crown;

    private ImageView star1;

    private ImageView star2;

    private ImageView star3;

    private ImageView head;

    private BroadcastInfo broadcastInfo;

    protected d_2 imageLoader;
    private com.valtetor.peipei.vender.b.b.c_2 imageOptions;

    private BroadcastController broadcastController;

    public CrownAnimationDialog(Activity activity, int theme, BroadcastInfo broadcastInfo, BroadcastController broadcastController) {
        super(activity, theme);
        this.broadcastController = broadcastController;
        this.broadcastInfo = broadcastInfo;
        imageLoader = d_2.a();
        imageOptions = com.valtetor.peipei.vender.b.a_2.c(activity, 70);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_crown_animation);
        head = (ImageView) findViewById(R.id.iv_head);
        crown = (ImageView) findViewById(R.id.iv_crown);
        star1 = (ImageView) findViewById(R.id.iv_star1);
        star2 = (ImageView) findViewById(R.id.iv_star2);
        star3 = (ImageView) findViewById(R.id.iv_star3);

        if (broadcastInfo != null && broadcastInfo.tousers != null && broadcastInfo.tousers.size() > 0) {
            // Takes the last entry of tousers, so a single entry is used as is; a null or empty
            // list leaves the head image as laid out.
            GoGirlUserInfo user = (GoGirlUserInfo) broadcastInfo.tousers.get(broadcastInfo.tousers.size() - 1);
            if (user != null) {
                String uri = user.uid.intValue() + "@true@80@80@uid";
                imageLoader.a("http://" + uri, head, imageOptions);
            }
        }

        startAnimations();

        setOnDismissListener(this);
    }

    private void startAnimations() {
        final Random rand = new Random();
        final c_2 starSet = new c_2();
        j alpha1 = j.a(star1, "alpha", 0f, 1f);
        // 200 + nextInt(100) is 200 to 299 and 50 + nextInt(100) is 50 to 149, drawn anew for each
        // star so the three run out of step.
        alpha1.b((long) (200 + rand.nextInt(100)));
        alpha1.e(50 + rand.nextInt(100));
        alpha1.a(5);
        alpha1.b(2);

        j alpha2 = j.a(star2, "alpha", 0f, 1f);
        alpha2.b((long) (200 + rand.nextInt(100)));
        alpha2.e(50 + rand.nextInt(100));
        alpha2.a(5);
        alpha2.b(2);

        j alpha3 = j.a(star3, "alpha", 0f, 1f);
        alpha3.b((long) (200 + rand.nextInt(100)));
        alpha3.e(50 + rand.nextInt(100));
        alpha3.a(5);
        alpha3.b(2);


        // The first callback makes all three stars visible and the second closes the dialog, which
        // in turn resets the controller through onDismiss.
        starSet.a(new b_2() {

            @Override
            public void a(a_2 animation) {
                super.a(animation);
                star1.setVisibility(View.VISIBLE);
                star2.setVisibility(View.VISIBLE);
                star3.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(a_2 animation) {
                super.b(animation);
                dismiss();
            }
        });
        starSet.a(alpha1).a(alpha2).a(alpha3);

        // the stars start once the crown has flown in
        c_2 crownSet = new c_2();
        j y = j.a(crown, "translationY", 500, 0);
        j scaleX = j.a(crown, "scaleX", 0, 1);
        j scaleY = j.a(crown, "scaleY", 0, 1);
        crownSet.a(y).a(scaleX).a(scaleY);
        crownSet.c(1000L);
        // starSet is final so this listener can start it; it is fully set up before crownSet
        // begins.
        crownSet.a(new b_2() {

            @Override
            public void b(a_2 animation) {
                super.b(animation);
                starSet.a();
            }
        });

        crownSet.a();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch ends the animation early; dismiss also triggers onDismiss.
        dismiss();
        return true;
    }

    public void showDialog() {
        try {
            initWindow();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        broadcastController.setAnimating(false);
    }
}
