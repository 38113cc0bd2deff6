/*
 * Lets the user set a score on a RatingBar and, on confirm, submits it for the given skill and
 * category through SkillDealManager, which hands the result to the supplied callback. The rating
 * listener keeps the score field current, so the confirm click reads whatever the last rating
 * change stored. Cancel only closes the dialog.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.biz.skill.SkillDealManager;
import com.valtetor.peipei.model.gogirl.ex.SkillScoreCallback;

public class MarkSkillScoreDialog extends Dialog implements DialogInterface.OnDismissListener,
        View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    private Activity activity;

    /**
     * The -1 defaults are replaced by the constructor arguments and sent unchanged with the score.
     */
    private int skillId = -1;
    private int category = -1;
    /**
     * This value is sent if the user confirms without touching the bar, so 50 is the default
     * score.
     */
    private int score = 50;

    private SkillScoreCallback callback = null;

    public MarkSkillScoreDialog(Activity context, int theme, int skillId, int category, SkillScoreCallback callback) {
        super(context, theme);
        this.activity = context;
        this.skillId = skillId;
        this.category = category;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_mark_skill_score);
        findViewById(R.id.ok_sure).setOnClickListener(this);
        findViewById(R.id.ok_cancel).setOnClickListener(this);
        RatingBar scoreRatingBar = (RatingBar) findViewById(R.id.rb_dialog_ratingbar);
        scoreRatingBar.setOnRatingBarChangeListener(this);
    }

    public void showDialog() {
        try {
            setWindowLayout();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWindowLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is three quarters of the screen width in pixels, using integer math: a 1080-pixel
        // screen gives 1080*3/4 = 810.
        wl.width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = (float) 0.6;
        wl.flags |= (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.softInputMode = wl.softInputMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok_cancel:
                dismiss();
                break;
            case R.id.ok_sure:
                // The dialog is dismissed first and then the score is submitted. The manager is
                // built from the activity, not the dialog.
                dismiss();
                SkillDealManager skillDealManger = new SkillDealManager(activity);
                skillDealManger.markSkillScore(skillId, category, score, callback);
                break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Multiplies the star rating by ten and truncates the result: 3.5 stars becomes 35 and 5
        // stars becomes 50.
        score = (int) (rating * 10);
    }
}
