/*
 * Shows a confirm or cancel prompt for deleting a reply and, on confirm, sends the delete through
 * DeleteReply with this dialog as the callback. The caller passes in the reply's ids and a
 * UiHandler, then calls showDialog, which sizes the window before showing it. The result arrives
 * in onDeleteReplyResult and is forwarded to the handler as a message, so the owning screen, not
 * the dialog, reacts to the outcome.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.DeleteReply;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;

public class DeleteConfirmDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener,DeleteReply.DeleteReplyCallback{

    private int topicId;
    private int ownerUid;
    private int subId;
    private int replyId;
    private int subIndex;
    private Activity activity;
    private UiHandler handler;

    public DeleteConfirmDialog(Activity context, int themeResId,int topicId, int ownerUid, int subId,int subIndex, int replyId,UiHandler handler) {
        super(context, themeResId);
        this.activity = context;
        this.topicId = topicId;
        this.ownerUid = ownerUid;
        this.subId = subId;
        this.replyId = replyId;
        this.subIndex = subIndex;
        this.handler = handler;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_view);
        TextView msg = (TextView) findViewById(R.id.msg);
        msg.setText(R.string.dialog_msg1);
        Button ok_sure = (Button) findViewById(R.id.ok_sure);
        ok_sure.setText(R.string.ok);
        ok_sure.setOnClickListener(this);
        findViewById(R.id.ok_cancel).setOnClickListener(this);
    }

    public void showDialog() {
        try {
            // Any exception from sizing or showing is printed and swallowed, so the dialog stays
            // hidden and the caller is not told.
            setWindowParams();
            this.setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWindowParams() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = activity.getResources().getDisplayMetrics();
        // Width is three quarters of the screen width, truncated: a 1081-pixel display gives
        // 810.75, stored as 810.
        lp.width = (int) (d.widthPixels * 3.0 / 4); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.3f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ok_cancel:
            dismiss();
            break;
        case R.id.ok_sure:
            // The dialog closes before the request goes out, so the toast and the later handler
            // message appear over the screen underneath.
            dismiss();
            DeleteReply deleteTopic = new DeleteReply();
            ToastUtil.showToast(activity, activity.getString(R.string.str_deleting));
            // This reads BAApplication.userInfo directly, so a signed-in user is a precondition.
            deleteTopic.sendDeleteReply(BAApplication.userInfo.auth, BAApplication.appVersion, subId, replyId, topicId, BAApplication.userInfo.uid.intValue(), ownerUid, this);
            break;
        }
    }
    
    @Override
    public void onDeleteReplyResult(int resultCode, String topicId) {
        // Posts message what 4196 with the result code in both arg1 and arg2 and the returned
        // topic id string as obj.
        handler.sendMessage(handler.obtainMessage(4196, resultCode, resultCode, topicId));
    }
}
