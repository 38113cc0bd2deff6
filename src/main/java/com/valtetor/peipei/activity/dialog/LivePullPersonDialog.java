/*
 * Lets the viewer type a short message and send it to a live room through
 * GiftListModel.pullPerson. onCreate binds the input, a live character counter and the cancel and
 * confirm buttons. It also refills the input from BAApplication.pullPersonContent when that holds
 * text. showDialog sizes the window and shows it. A click on either button closes the dialog, and
 * only confirm with non-empty text sends the request, using the room id from roomInfo.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.live.GiftListModel;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;

public class LivePullPersonDialog extends Dialog implements View.OnClickListener {
	
	private Activity activity;
	private IlvbRoomInfoOnShowEx roomInfo;
	
	private EditText inputView;
	private TextView lengthView;
	
	/**
	 * Sends the message; built with the caller's uiHandler in the constructor.
	 */
	private GiftListModel roomManager;

	public LivePullPersonDialog(Activity activity, int theme, IlvbRoomInfoOnShowEx info, UiHandler uiHandler) {
		super(activity, theme);
		this.activity = activity;
		this.roomInfo = info;
		
		roomManager = new GiftListModel(activity, uiHandler);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_live_pull_person);
		
		findViewById(R.id.tv_cancel).setOnClickListener(this);
		findViewById(R.id.tv_confirm).setOnClickListener(this);
		
		lengthView = (TextView) findViewById(R.id.tv_length);
		inputView = (EditText) findViewById(R.id.et_content);
		
		// The watcher is attached before the saved text is restored, so restoring it also updates
		// the counter and moves the cursor.
		inputView.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				int len = inputView.getText().length();
				// Shows the current length against 40, so 12 typed characters read 12 / 40; this
				// only displays the count and does not cut the text.
				lengthView.setText(len + " / 40");
				inputView.setSelection(len); // 将光标定位到最后
			}
		});
		
		if(BAApplication.pullPersonContent != null) {
			inputView.setText(BAApplication.pullPersonContent);
		}
		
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
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕尺寸
		// Four fifths of the screen width: 1080 * 4 / 5 = 864 pixels.
		lp.width = d.widthPixels * 4 / 5; // 宽度
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.dimAmount = 0.6f; // 透明度
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		// Resizes the window when the soft keyboard opens, so the input stays reachable.
		lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		// The dialog closes before validation, so empty input closes it with only a toast. The
		// typed text is kept in pullPersonContent by pullPerson.
		dismiss();
		
		switch (v.getId()) {
		case R.id.tv_confirm: {
			String content = inputView.getText().toString();
			// isEmpty rejects only a zero-length string; text made only of spaces is still sent.
			if(TextUtils.isEmpty(content)) {
				ToastUtil.showToast((Context) activity, R.string.str_show_pull_person_content_is_empty);
				return;
			}
			roomManager.pullPerson(roomInfo.showinfo.roomId.intValue(), content);
		} break;
		default:
			break;
		}

	}

}
