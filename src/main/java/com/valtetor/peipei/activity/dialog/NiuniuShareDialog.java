/*
 * A bottom sheet for sharing the current niuniu table. onCreate writes the room type into the tip
 * text. showDialog stretches the window to full width at the bottom before showing. The share tap
 * does not share anything itself: it hands a new random id to the callback handler. Both icons
 * close the dialog.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

import java.util.UUID;

/**
 * Invites friends to the current niuniu table. Sharing sends message 14115 with a fresh share id
 * to the game screen, which saves it as the room's share record.
 */
public class NiuniuShareDialog extends Dialog implements View.OnClickListener
{
    private int roomType;
    private UiHandler callback;
    private Activity activity;

    public NiuniuShareDialog(Activity context, int theme, int roomType, UiHandler callback)
    {
        super(context, theme);
        this.activity = context;
        this.roomType = roomType;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_niuniu_share);
        TextView tipText = (TextView) findViewById(R.id.tv_share_tip);
        // roomType is used only as the format argument of the tip string.
        tipText.setText(activity.getString(R.string.games_niuniu_share_tip, roomType));
        findViewById(R.id.iv_share).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_share:
                // Every tap makes a new UUID string, so no two shares carry the same id. The
                // dialog closes right after, so one dialog sends at most one message.
                MessageSender.send(callback, 14115, UUID.randomUUID().toString());
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void showDialog()
    {
        // The window attributes must be set before show() to take effect. Any exception here is
        // printed and swallowed, so the caller is never told whether the dialog appeared.
        try
        {
            Window window = getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);
            setCanceledOnTouchOutside(true);
            show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
