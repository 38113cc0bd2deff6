/*
 * Builds a framed dialog with a title, a content area and confirm/cancel text buttons, and leaves
 * subclasses to supply the content through createContentView. The constructor inflates the frame
 * layout, wires the two buttons and sizes the window. When the dialog is first created, onCreate
 * asks the subclass for its view, and the overridden setContentView inserts that view into the
 * content frame instead of replacing the frame. The setters change the frame's texts, colors,
 * sizes and visibility, and ignore values that fail their checks. Button listeners are read at
 * click time, so they can be set before or after showing.
 */
package com.valtetor.peipei.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;

/**
 *  说明： 基础弹出对话框(包含标题和确认取消按钮，使用时需要继承)
 */
@SuppressLint("InlinedApi")
public abstract class BaseDialog extends Dialog {

	/**
	 * Frame that receives the subclass's view; the overridden setContentView adds into it rather
	 * than replacing the whole layout.
	 */
	private FrameLayout contentLayout;// 对话框内容面板
	private TextView titleView;// 对话框标题
	private TextView confirmTextView;// 确认文字
	private TextView cancelTextView;// 取消文字
	private LinearLayout bottomLayout; // 底部布局
	private View verticalLineView;// 竖直方向分割线

	private View.OnClickListener confirmListener;
	private View.OnClickListener cancelListener;

	/**
	 * 构造器
	 */
	public BaseDialog(Context context) {
		super(context);
		initViews(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(createContentView());
	}

	/*
	 * 初始化视图组件
	 */
	private void initViews(Context context) {
		// The theme is applied to the context before the frame layout is inflated, so the inflated
		// views pick it up.
		getContext().setTheme(android.R.style.Theme_InputMethod);

		// super.setContentView is called directly because this class's own setContentView adds
		// into contentLayout, which is not looked up until the next line.
		super.setContentView(R.layout.base_dialog_layout);
		contentLayout = (FrameLayout) findViewById(R.id.dialog_content_layout);
		titleView = (TextView) findViewById(R.id.dialog_title);
		confirmTextView = (TextView) findViewById(R.id.dialog_confirm_text);
		cancelTextView = (TextView) findViewById(R.id.dialog_calcel_text);
		bottomLayout = (LinearLayout) findViewById(R.id.dialog_bottom_layout);
		verticalLineView = findViewById(R.id.dialog_vertical_line);

		// 设置文字点击监听
		cancelTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no cancel listener set, a tap just dismisses; a set listener replaces that
				// behavior entirely, so it must dismiss the dialog itself if the dialog should
				// close.
				if (cancelListener != null) {
					cancelListener.onClick(v);
				} else {
					dismiss();
				}
			}
		});
		confirmTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (confirmListener != null) {
					confirmListener.onClick(v);
				} else {
					dismiss();
				}
			}
		});

		// 设置窗口属性
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Plain assignment replaces any window flags already present with FLAG_DIM_BEHIND alone;
		// dimAmount 0.4 darkens what lies behind by 40 percent.
		params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		params.dimAmount = 0.4f;
		// The width is 90 percent of the display width, truncated to int, e.g. 1080 px gives 972
		// px; the height wraps the content.
		int width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
		window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 设置对话框内容视图
	 */
	@Override
	@SuppressLint("InlinedApi")
	public void setContentView(View view) {
		// Each call adds another child to contentLayout rather than replacing the previous one;
		// the added view fills the width and wraps its height.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(params);
		contentLayout.addView(view);
	}

	/**
	 * 创建对话框内容视图
	 */
	public abstract View createContentView();

	/**
	 * 设置标题文字
	 */
	public void setTitleText(String text) {
		// A null or empty text hides the title instead of clearing it; a later non-empty text sets
		// the text but does not make the view visible again.
		if (null != text && !"".equals(text)) {
			titleView.setText(text);
		} else {
			titleView.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置确认按钮文字
	 */
	public void setConfirmText(String text) {
		if (null != text && !"".equals(text)) {
			confirmTextView.setText(text);
		}
	}

	/**
	 * 设置取消按钮文字
	 */
	public void setCancelText(String text) {
		if (null != text && !"".equals(text)) {
			cancelTextView.setText(text);
		}
	}

	/**
	 * 设置标题文字颜色
	 */
	public void setTitleColor(int colorId) {
		// The value is passed to setTextColor as a color int, so 0 is skipped; the two color
		// setters below follow the same rule.
		if (colorId != 0) {
			titleView.setTextColor(colorId);
		}
	}

	/**
	 * 设置确认按钮文字颜色
	 */
	public void setConfirmTextColor(int colorId) {
		if (colorId != 0) {
			confirmTextView.setTextColor(colorId);
		}
	}

	/**
	 * 设置取消按钮文字颜色
	 */
	public void setCancelTextColor(int colorId) {
		if (colorId != 0) {
			cancelTextView.setTextColor(colorId);
		}
	}

	/**
	 * 设置标题文字大小
	 */
	public void setTitleSize(int size) {
		// Sizes at or below zero are ignored; setTextSize(float) takes the value in sp.
		if (size > 0) {
			titleView.setTextSize(size);
		}
	}

	/**
	 * 设置确认按钮文字大小
	 */
	public void setConfirmTextSize(int size) {
		if (size > 0) {
			confirmTextView.setTextSize(size);
		}
	}

	/**
	 * 设置取消按钮文字大小
	 */
	public void setCancelTextSize(int size) {
		if (size > 0) {
			cancelTextView.setTextSize(size);
		}
	}

	/**
	 * 设置确认按钮监听事件
	 */
	public void setConfirmListener(android.view.View.OnClickListener listener) {
		this.confirmListener = listener;
	}

	/**
	 * 设置取消按钮监听事件
	 */
	public void setCancelListener(android.view.View.OnClickListener listener) {
		this.cancelListener = listener;
	}

	/**
	 * 设置标题文字位置
	 */
	public void setTitleGravity(int gravity) {
		// Only positive gravity values are applied.
		if (gravity > 0) {
			titleView.setGravity(gravity);
		}
	}

	/**
	 * 设置标题是否显示
	 */
	public void setTitleVisibility(int visibility) {
		// Only values above 0 are applied, so VISIBLE (0) is ignored and only INVISIBLE or GONE
		// take effect; once hidden, the title cannot be shown again through this method.
		if (visibility > 0) {
			titleView.setVisibility(visibility);
		}
	}

	/**
	 * 设置取消按钮是否显示
	 */
	public void setCancelVisibility(int visibility) {
		// GONE also hides the divider between the buttons; passing any other value later does not
		// bring the divider back.
		if (visibility == View.GONE) {
			verticalLineView.setVisibility(View.GONE);
		}
		cancelTextView.setVisibility(visibility);
	}

	/**
	 * Unlike setCancelVisibility, this leaves the divider as it is.
	 */
	public void setConfirmVisibility(int visibility) {
		confirmTextView.setVisibility(visibility);
	}
}
