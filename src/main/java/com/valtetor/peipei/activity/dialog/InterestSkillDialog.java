/*
 * Collects a short text message and sends it through SkillManager, together with the two integer
 * arguments and the UiHandler given at construction. A TextWatcher counts the text after
 * EmojiTextFilter filtering, updates a counter and sets the inputValid flag that the confirm
 * button checks. Confirming with valid, non-empty text dismisses the dialog and sends the message,
 * while cancel only dismisses. showDialog sizes the window to three quarters of the screen width
 * before showing.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.skill.SkillManager;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.text.EmojiTextFilter;

public class InterestSkillDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {
	
	private EditText inputView;
	private Activity activity;
	private TextView limitView;
	private int arg1;
	/**
	 * Starts true, so a field that has not been touched passes the length check and reaches the
	 * empty-text check instead.
	 */
	private boolean inputValid = true;
	private UiHandler callback;
	private int arg2;
	
	public InterestSkillDialog(Activity context, int theme, int arg1, int arg2, UiHandler callback ) {
		super(context, theme);
		this.activity = context;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.callback = callback;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_interestin_skill_message);
		findViewById(R.id.ok_sure).setOnClickListener(this);
		findViewById(R.id.ok_cancel).setOnClickListener(this);
		inputView = (EditText) findViewById(R.id.edt_interestin_skill_content);
		inputView.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The length is measured after filtering, so the counted characters can differ
				// from what was typed; the limit is 20.
				int surplusSize = 20 - EmojiTextFilter.filter(s.toString()).length();
				// Example: 23 counted characters give surplusSize -3, so the input is invalid and
				// the counter turns peach and reads 23/20; exactly 20 gives 0 and stays valid and
				// gray.
				if (surplusSize >= 0) {
					inputValid = true;
					limitView.setTextColor(activity.getResources().getColor(R.color.gray));
				} else {
					inputValid = false;
					limitView.setTextColor(activity.getResources().getColor(R.color.peach));
				}
				// 20 - surplusSize gives back the counted length.
				limitView.setText(String.valueOf(20 - surplusSize) + "/20");
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		// Looked up after the watcher is registered; the watcher fires only on later edits, so
		// limitView is set by the time it runs.
		limitView = (TextView) findViewById(R.id.tv_interestin_limit);
	}
	
	public void showDialog() {
		try {
			applyWindowLayout();
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void applyWindowLayout() {
		Window window = this.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		// Three quarters of the screen width, e.g. 1080 px gives 810 px.
		attributes.width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
		attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
		attributes.dimAmount = .6f;
		attributes.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		// ADJUST_RESIZE lets the window resize when the soft keyboard opens over the input.
		attributes.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		attributes.gravity = Gravity.CENTER;
		window.setAttributes(attributes);
	}
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok_cancel: {
			this.dismiss();
		} break;
		case R.id.ok_sure: {
			if (inputValid) {
				// The raw text, not the filtered version, is checked for emptiness and sent.
				String msgContent = inputView.getText().toString();
				if (TextUtils.isEmpty(msgContent)) {
					ToastUtil.showToast((Context) activity, R.string.str_leave_messave_not_empty);
					return;
				}
				// The dialog is dismissed before the send call; the result comes back through the
				// callback.
				this.dismiss();
				SkillManager.getInstance().sendInterestMessage(activity, msgContent, arg1, arg2, callback);
			} else {
				// Over the limit, a toast is shown and the dialog stays open so the text can be
				// edited.
				ToastUtil.showToast((Context) activity, "您输入了过长的文字");
			}
		} break;
		}
	}

}
