/*
 * Fills BaseDialog's content frame with a message text view and adds setters for that message. The
 * message layout is inflated in the constructor, after BaseDialog has built its frame, and is
 * handed over by createContentView when the dialog is first created, so the setters work before
 * show. setDismissable(true) makes the back and search keys consumed, so they do not close the
 * dialog.
 */
package com.valtetor.peipei.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valtetor.peipei.R;

/**
 *  说明： 消息对话框(在基础弹出对话框中显示提示消息文字)
 */
@SuppressLint("InflateParams")
public class MessageDialog extends BaseDialog {

	private View contentView;// 内容主视图
	private TextView messageView;// 提示消息文字
	private boolean cancelable;

	/**
	 * 构造器
	 */
	public MessageDialog(Context context) {
		super(context);
		// Inflated with no parent; BaseDialog.setContentView gives the view its layout params when
		// it adds it to the frame.
		contentView = LayoutInflater.from(context).inflate(R.layout.message_dialog_layout, null);
		messageView = (TextView) contentView.findViewById(R.id.dialog_msg_text);
	}

	@Override
	public View createContentView() {
		// Returns the same instance on every call; BaseDialog adds it to the frame in onCreate.
		return contentView;
	}

	/**
	 * 设置提示消息文字
	 */
	public void setMessage(String text) {
		// Null or empty text is ignored, and the previous message is kept.
		if (!"".equals(text) && null != text) {
			messageView.setText(text);
		}
	}

	/**
	 * 设置提示文字颜色
	 */
	public void setMessageColor(int colorId) {
		if (colorId != 0) {
			messageView.setTextColor(colorId);
		}
	}

	/**
	 * 设置提示文字大小
	 */
	public void setMessageSize(int size) {
		if (size > 0) {
			messageView.setTextSize(size);
		}
	}

	/**
	 * 设置提示文字位置
	 */
	public void setMessageGravity(int gravity) {
		if (gravity > 0) {
			messageView.setGravity(gravity);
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
		// When the flag is true, back and search are consumed, so they do not close the dialog.
		if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SEARCH) && cancelable) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

}
