/*
 * Shows a centred, dimmed sign-in result built from a semicolon-separated string. One part fills
 * the single text view; several parts become 48dp rows in the multi-item layout, each followed by
 * a 1px divider with 10dp side margins. A tap on the root closes the dialog, and showDialog closes
 * it on its own after 2.5 seconds.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;

public class SignSuccessDialog extends Dialog {

	private Activity activity;
	private String content;
	private String[] lines = null;
	private TextView contentText;
	private LinearLayout singleItemLayout;
	private LinearLayout multiItemLayout;
	private LinearLayout rootLayout;

	public SignSuccessDialog(Activity activity, int theme, String content) {
		super(activity, theme);
		this.activity = activity;
		this.content = content;
		setContentView(R.layout.layout_sign_success);
		// split drops trailing empty parts, so "a;" yields one part and the single layout, while
		// "a;b" yields two rows and two dividers, one of them after the last row.
		lines = content.split(";");
		singleItemLayout = (LinearLayout) findViewById(R.id.ll_one_item);
		multiItemLayout = (LinearLayout) findViewById(R.id.ll_multi_item);
		contentText = (TextView) findViewById(R.id.text_content);
		rootLayout = (LinearLayout) findViewById(R.id.ll_dialog_root);
		rootLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		if (lines.length == 1) {
			singleItemLayout.setVisibility(View.VISIBLE);
			multiItemLayout.setVisibility(View.GONE);
			contentText.setText(lines[0]);
		} else {
			singleItemLayout.setVisibility(View.GONE);
			for (String line : lines) {
				multiItemLayout.addView(createTextItem(line));
				multiItemLayout.addView(createDivider());
			}
		}

	}

	public void showDialog() {
		try {
			setWindowLayout();
			setCanceledOnTouchOutside(true);
			show();
			// The Handler binds to the calling thread's looper, so showDialog needs a looper
			// thread. The delayed close is skipped once the activity is finishing.
			new Handler().postDelayed(new Runnable() {
				
				@Override
				public void run() {
					if (activity != null && !activity.isFinishing()) {
						dismiss();
					}
				}
			}, 2500);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setWindowLayout() {
		Window window = this.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		params.dimAmount = 0.6f;
		params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		params.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
	}

	private TextView createTextItem(String content) {
		TextView textView = new TextView(activity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				ToastUtil.dipToPx(activity, 48));
		textView.setLayoutParams(params);
		textView.setTextColor(activity.getResources().getColor(R.color.black));
		textView.setGravity(Gravity.CENTER);
		textView.setText(content);
		return textView;
	}

	private View createDivider() {
		View view = new View(activity);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
		params.leftMargin = ToastUtil.dipToPx(activity, 10);
		params.rightMargin = ToastUtil.dipToPx(activity, 10);
		view.setLayoutParams(params);
		view.setBackgroundColor(activity.getResources()
				.getColor(R.color.dialog_line));
		return view;
	}
}
