/*
 * Sends either a plain text request or a truth-answer request for the current application user and
 * turns the callback result into messages on a UiHandler. The handler and target name are kept in
 * fields between the request and its callback. Because of that, a non-null handler must have been
 * given to some earlier or current call before a result arrives.
 */
package com.valtetor.peipei.model.biz.chat.sender;

import android.os.Message;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.model.gogirl.SendTextRequest;
import com.valtetor.peipei.model.gogirl.TruthAnswerModel;

public class SendRequester implements SendTextRequest.SendResultCallback, TruthAnswerModel.TruthAnswerCallback {

    private UiHandler handler;
    private String    targetName;

    /**
     * A null handler keeps the one stored by an earlier call. Nothing is sent when
     * BAApplication.userInfo is null, and then no callback follows.
     */
    public void sendSimpleMessage(int _uid, int _im, String bounty, UiHandler handler) {
    	if(handler!=null){
    		this.handler=handler ;
    	}

        if (BAApplication.userInfo != null) {
            new SendTextRequest().send(BAApplication.userInfo.auth, BAApplication.appVersion,
                    BAApplication.userInfo.uid, _uid, _im, bounty, this);
        }

    }

    /**
     * targetName is stored so that a failed answer can report it together with the answer text.
     */
    public void sendTargetedMessage(int _uid, int _im, String bounty, String targetName, UiHandler handler) {
    	if(handler!=null){
    		this.handler=handler ;
    	}
        this.targetName = targetName;

        if (BAApplication.userInfo != null) {
            new TruthAnswerModel().requestTruthAnswer(BAApplication.userInfo.auth, BAApplication.appVersion,
                    BAApplication.userInfo.uid.intValue(), _uid, _im, bounty, this);
        }
    }

    /**
     * A non-zero result sends what 6400 with the code in arg1; zero sends 6403 with no data.
     */
    @Override
    public void onSendResult(int result) {

        if (result != 0) {
            Message m = handler.obtainMessage();
            m.what = 6400;
            m.arg1 = result;
            handler.sendMessage(m);
        } else {
            Message m = handler.obtainMessage();
            m.what = 6403;
            handler.sendMessage(m);
        }
    }

    /**
     * Success sends 6401 with the answer as obj and arg1 set to 1. Failure sends 6402 with obj set
     * to the answer and the target name joined by a comma, so answer "abc" and target "t1" give
     * "abc,t1". The error code goes in arg1.
     */
    @Override
    public void onResult(int result, String answer) {
        if (result == 0) {
            Message m = handler.obtainMessage();
            m.what = 6401;
            m.obj = answer;
            m.arg1 = 1;
            handler.sendMessage(m);
        } else {
            Message m = handler.obtainMessage();
            m.what = 6402;
            m.obj = answer + "," + targetName;
            m.arg1 = result;
            handler.sendMessage(m);
        }
    }
}
