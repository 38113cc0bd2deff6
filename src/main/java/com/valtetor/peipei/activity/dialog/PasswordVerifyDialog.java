/*
 * Asks for a room's password before entry and checks it locally against the password string passed
 * in. A match closes the dialog and reports roomId and hasPassword to the PasswordVerifyListener.
 * An empty or wrong entry keeps the dialog open and shows an error in the notice line.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;

public class PasswordVerifyDialog extends PasswordInputDialog {

    private TextView titleView, noticeView;
    private int roomId;
    /**
     * Nonzero means the input must match password. Zero means no comparison is made.
     */
    private int hasPassword;
    /**
     * Compared to the joined field text with exact String equality.
     */
    private String password;
    private Activity activity;
    private PasswordVerifyListener verifyListener;

    public PasswordVerifyDialog(Activity context, int theme, int roomId, int hasPassword,
            String password, PasswordVerifyListener verifyListener) {
        super(context, theme);
        activity = context;
        this.roomId = roomId;
        this.hasPassword = hasPassword;
        this.password = password;
        this.verifyListener = verifyListener;
        inputMethodManager = (InputMethodManager) context.getApplication().getSystemService(
                context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_encode);
        titleView = (TextView) findViewById(R.id.tv_title_pwd);
        noticeView = (TextView) findViewById(R.id.tv_notice);
        initPasswordViews();
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        titleView.setText(R.string.str_show_input_pwd);
        // Cleared at the start so that the notice line only ever shows the error text.
        noticeView.setText("");
        showKeyboardDelayed(pwdInput1);
    }

    @Override
    public void onClick(View v) {
        // Unlike the set dialog, this one stays open on failure so the user can retry.
        switch (v.getId()) {
            case R.id.tv_confirm:
                String ps = pwdInput1.getText().toString() + pwdInput2.getText().toString()
                        + pwdInput3.getText().toString() + pwdInput4.getText().toString();
                // An empty entry shows the same message twice: once as a toast and once in red in
                // the notice line.
                if (TextUtils.isEmpty(ps)) {
                    ToastUtil.showToast(activity, R.string.str_show_pwd_fail_please_input_again);
                    noticeView.setText(R.string.str_show_pwd_fail_please_input_again);
					noticeView.setTextColor(activity.getResources().getColor(
							R.color.show_enter_pwd_error_color));
                } else if (hasPassword != 0) {// 需要验证，则比较输入与服务器密码串是否一样
                    if (ps.equals(password)) {
                        dismiss();
						// Dismisses before the callback, so the listener runs after the dialog is
						// already closing.
						verifyListener.onPasswordVerified(roomId, hasPassword);
                    } else {
                        noticeView.setText(R.string.str_show_pwd_fail_please_input_again);
						noticeView.setTextColor(activity.getResources().getColor(
								R.color.show_enter_pwd_error_color));
                    }
                }
                break;
        }
    }

    public interface PasswordVerifyListener {

		/**
		 * Called only after a successful match, with the roomId and hasPassword values given to
		 * the constructor.
		 */
		void onPasswordVerified(int roomId, int hasPassword);
    }
}
