/*
 * Shows a narrow loading panel with a message and a close icon. The constructor inflates the
 * layout, wires the close icon to dismiss and sizes the window. Touches are always consumed, and
 * setDismissable(true) also makes the back and search keys consumed, so with it set the close icon
 * is the on-screen way to close the panel.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtetor.peipei.R;

/**
 *  说明： 加载中对话框（包含加载中文字和关闭按钮）
 */
public class LoadingDialog extends Dialog {

	private TextView messageView;// 加载信息文字
	private boolean cancelable;

	/**
	 * 构造器
	 */
	public LoadingDialog(Context context) {
		super(context);
		initView();
	}

	/*
	 * 初始化视图组件
	 */
	private void initView() {
		// The theme is set on the context before the layout is inflated, so the views pick it up.
		getContext().setTheme(R.style.dialog);
		super.setContentView(R.layout.progressbar_layout);
		messageView = (TextView) findViewById(R.id.progress_loading_tv);
		findViewById(R.id.image_dialog_close).setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
		
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		// Assignment replaces any existing flags with FLAG_DIM_BEHIND alone.
		params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		params.dimAmount = 0.4f;
		// The width is 60 percent of the display width, e.g. 1080 px gives 648 px.
		int width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.6f);
		window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 设置提示文字
	 */
	public void setMessage(String text) {
		messageView.setText(text);
	}

	/**
	 * 设置提示文字
	 */
	public void setMessage(int resId) {
		// Resource ids at or below 0 are ignored, whereas the String overload passes its text
		// through unchecked.
		if (resId > 0) {
			messageView.setText(resId);
		}
	}

	/**
	 * 设置是否拦截返回键和搜索键
	 */
	public void setDismissable(boolean b) {
		this.cancelable = b;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the flag is true, these keys are consumed, so Dialog's default back handling does
		// not cancel the panel.
		if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) && cancelable) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 阻止点击事件下层传递
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true without calling super skips Dialog's default touch handling, including
		// cancel on an outside touch.
		return true;
	}

}
