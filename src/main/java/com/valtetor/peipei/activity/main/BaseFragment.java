/*
 * Base fragment that gathers per-screen state on creation and funnels replies into one callback.
 * onCreate measures the screen width, gets the input method service and builds a UiHandler whose
 * every message first dismisses the progress indicator and then calls onMessage, which subclasses
 * override. postRequest queues a send through that handler, so it only does anything after
 * onCreate; onDestroy clears whatever is still queued. onCreateView copies the current user's auth
 * bytes into auth before the default view is built.
 */
package com.valtetor.peipei.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * @Description: fragment基类
 * 
 */
public class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Zero-length until onCreateView finds BAApplication.userInfo set; this class does not clear
     * it again afterwards.
     */
    protected byte[] auth = "".getBytes();
    protected int screenWidth = 0;
    protected ImageLoader loader = ImageLoader.getInstance();
    protected InputMethodManager inputMethodManager;
    protected UiHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        inputMethodManager = (InputMethodManager) getActivity().getApplication().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        
        handler = new UiHandler(getActivity()) {
            
            @Override
            public void handleMessage(Message msg) {
                ToastUtil.dismissProgress();
                onMessage(msg);
            }
        };
    }
    
    /**
     * 所有fragment的消息机制
     * 
     * @param msg 消息请求
     */
    public void onMessage(Message msg){}
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (BAApplication.userInfo != null) {
            auth = BAApplication.userInfo.auth;
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including runnables queued by
        // postRequest, so none of them reaches onMessage after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
    }

    protected boolean isFemale(GoGirlUserInfo user) {
        if (user == null) {
            // A missing user counts as female.
            return true;
        }
        return user.sex.intValue() == AppConfig.Gender.FEMALE.getValue();
    }
    
    /**
     * 延迟1毫秒后通过handler发送消息
     * @param what 消息类型
     */
    protected void postRequest(final int what) {
        if (handler != null) {
            // The 1 ms delay defers the send to a later pass of the handler's loop instead of
            // running it inside the caller.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MessageSender.send(handler, what);
                }
            }, 1);
        }
    }
}
