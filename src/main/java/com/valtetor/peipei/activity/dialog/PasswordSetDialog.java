/*
 * Lets the host set, change or clear a room's four-character password. onCreate chooses "set" or
 * "change" wording from the current roomInfo and pre-fills any existing password. On confirm, the
 * four fields are joined. An empty or long-enough result is written into roomInfo and sent through
 * GiftListModel.setRoomPassword. Anything else only shows a toast.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.live.GiftListModel;
import com.valtetor.peipei.protocol.asn.gogirl.IlvbRoomInfoOnShowEx;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;

import java.util.ArrayList;
import java.util.List;

public class PasswordSetDialog extends PasswordInputDialog {

    /**
     * Holds the four inputs in order from 1 to 4. fillPassword relies on that order to place
     * characters.
     */
    private List<EditText> pwdInputs = new ArrayList<EditText>();
    private TextView titleView, noticeView;
    private Activity activity;
    private IlvbRoomInfoOnShowEx roomInfo;
    private GiftListModel roomController;

    public PasswordSetDialog(Activity context, int theme, IlvbRoomInfoOnShowEx currentRoomInfo, UiHandler uiHandler) {
        super(context, theme);
        activity = context;
        roomInfo = currentRoomInfo;
        roomController = new GiftListModel(context, uiHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_encode);
        titleView = (TextView) findViewById(R.id.tv_title_pwd);
        noticeView = (TextView) findViewById(R.id.tv_notice);
        initPasswordViews();
        // Filled only after initPasswordViews, so the list holds the bound views rather than
        // nulls.
        pwdInputs.add(pwdInput1);
        pwdInputs.add(pwdInput2);
        pwdInputs.add(pwdInput3);
        pwdInputs.add(pwdInput4);
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        if (roomInfo != null) {
            // An empty roomPasswd decodes to an empty string, which is treated as no password.
            if (TextUtils.isEmpty(new String(roomInfo.roomPasswd))) {// 无密码
                titleView.setText(R.string.str_show_setting_pwd);
                noticeView.setText(R.string.str_show_setting_notice);
                pwdInput1.requestFocus();
            } else {// 已有密码
                titleView.setText(R.string.user_changepwd);
                noticeView.setText(R.string.str_show_edit_pwd_notice);
                // Pre-fills the fields and then focuses the last one, so backspace starts deleting
                // from the end.
                fillPassword(new String(roomInfo.roomPasswd));
                pwdInput4.requestFocus();
            }
        }
        showKeyboardDelayed(pwdInput1);
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, so even an invalid entry closes the dialog after its toast.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_confirm:
                String ps = pwdInput1.getText().toString() + pwdInput2.getText().toString()
                        + pwdInput3.getText().toString() + pwdInput4.getText().toString();
                // For example, "1234" is sent, "" clears the password, and "12" (length 2) only
                // shows the invalid-password toast.
                if (ps.length() == 0 || ps.length() >= 4) {// 输入四位数为有效密码，或者输入0位为取消设置密码
                    if (roomInfo != null) {// 设置或取消房间密码
                        // Updates the shared roomInfo before the request, so its holder sees the
                        // new value immediately.
                        roomInfo.roomPasswd = ps.getBytes();
                        roomController.setRoomPassword(roomInfo.showinfo.roomId.intValue(), ps);
                    }
                } else { // 小于4为错误密码
                    ToastUtil.showToast(activity, R.string.str_show_please_input_valid_pwd);
                }
                break;
        }
    }

    /**
     * Puts one character into each field in order. Any characters beyond the fourth are dropped,
     * and "12" fills only fields 1 and 2.
     */
    private void fillPassword(String psw) {
        char[] pwds = psw.toCharArray();
        for (int i = 0; i < pwds.length; i++) {
            char pwd = pwds[i];
            if (i < pwdInputs.size()) {
                pwdInputs.get(i).setText(String.valueOf(pwd));
            }
        }
    }
}
