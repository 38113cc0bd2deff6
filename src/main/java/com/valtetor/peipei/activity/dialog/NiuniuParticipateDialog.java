/*
 * Shows a non-cancelable prompt with two buttons. Recharge opens the store recharge screen and
 * leaves the prompt open. Quit closes the prompt, first posting message 14121 to the caller's
 * UiHandler unless the participation type is 101. Back, outside touches and recharge never dismiss
 * it, so quit is the only control in this code that closes it.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.store.StoreH5RechargeActivity;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

public class NiuniuParticipateDialog extends Dialog implements View.OnClickListener
{
    /**
     * Sets the quit behaviour: type 101 only closes the prompt, and any other value also notifies
     * the handler.
     */
    private int participateType;
    private UiHandler callback;
    private Activity activity;
    
    public NiuniuParticipateDialog(Activity context, int theme, int type, UiHandler callback)
    {
        super(context, theme);
        this.activity = context;
        this.participateType = type;
        this.callback = callback;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_niuniu_participate_prompt);
        findViewById(R.id.iv_recharge).setOnClickListener(this);
        findViewById(R.id.iv_quite).setOnClickListener(this);
        // Turns off back-button cancel. showDialog also turns off outside-touch cancel.
        setCancelable(false);
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_recharge:
                // The prompt stays showing under the started activity, so the user comes back to
                // it after recharging.
                ToastUtil.startActivity(activity, StoreH5RechargeActivity.class);
                break;
            case R.id.iv_quite:
                if (participateType == 101)
                {
                    dismiss();
                }
                else
                {
                    // Sent before dismiss; the handler gets only the message code 14121, with no
                    // other data.
                    MessageSender.send(callback, 14121);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
    
    public void showDialog()
    {
        try
        {
            setWindowLayout();
            setCanceledOnTouchOutside(false);
            show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public void setWindowLayout()
    {
        // No soft-input mode is added here; only size, dim and gravity change.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = (float) 0.6;
        wl.flags |= (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }
}
