/*
 * On confirm, sends a request of a caller-given type and text on behalf of the logged-in user,
 * then reports the numeric result to a UiHandler. The title, input hint and confirm step come from
 * BaseRequestDialog. RequestSender calls back onRequestResult, which this class forwards to the
 * handler as a message.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.os.Message;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.RequestSender;
import com.valtetor.peipei.util.config.UiHandler;

public class SendRequestDialog extends BaseRequestDialog implements RequestSender.RequestListener {

    private int requestType;

    private UiHandler handler;

    private String text;

    public SendRequestDialog(Activity activity, int theme, int dialogTitle, int inputHint, int requestType, String text, UiHandler handler) {
        super(activity, theme, dialogTitle, inputHint);
        this.requestType = requestType;
        this.handler = handler;
        this.text = text;
    }

    @Override
    public void onConfirm() {
        // Without a logged-in user, nothing is sent and no result message follows.
        if (BAApplication.userInfo != null) {
            RequestSender sender = new RequestSender();
            sender.sendRequest(BAApplication.userInfo.auth, BAApplication.appVersion, BAApplication.userInfo.uid.intValue(),
                    requestType, text, this);
        }
    }

    @Override
    public void onRequestResult(int result) {
        // The result is posted as what 4672 with the code in arg1, so the handler processes it on
        // its own looper thread.
        Message msg = handler.obtainMessage();
        msg.what = 4672;
        msg.arg1 = result;
        handler.sendMessage(msg);
    }
}
