/*
 * Lists gifts from a GiftInfoList in a grid. When one is tapped, the dialog closes and sends the
 * chosen GiftInfo to the caller's UiHandler. onCreate builds the CallGiftAdapter and gives it the
 * list. showDialog sizes the window before show(), which triggers onCreate.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.call.adapter.CallGiftAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;

public class GiftRewardDialog extends Dialog implements CallGiftAdapter.GiftSelectListener {

    private Activity activity;

    private CallGiftAdapter giftAdapter;

    private GridView gridView;

    private UiHandler handler;

    private GiftInfoList giftList;

    public GiftRewardDialog(Activity activity, int theme, GiftInfoList giftList, UiHandler handler) {
        super(activity, theme);
        this.activity = activity;
        this.giftList = giftList;
        this.handler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company_reward);
        gridView = (GridView) findViewById(R.id.gv_gift);
        // The adapter gets this dialog as its GiftSelectListener, while taps are handled by the
        // grid's own item-click listener below.
        giftAdapter = new CallGiftAdapter(activity, this);
        gridView.setAdapter(giftAdapter);
        gridView.setOnItemClickListener(itemClickListener);
        giftAdapter.setList(giftList);
    }

    public void showDialog() {
        try {
            initWindow();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // The height is three fifths of the display height, for example 1152 px on a 1920 px
        // display, while the width wraps the grid.
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        lp.height = height * 3 / 5;
        lp.dimAmount = 0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // The clicked position indexes the adapter's list. A null entry leaves the dialog open
            // and sends nothing.
            GiftInfo info = giftAdapter.getList().get(arg2);
            if (info == null) {
                return;
            }
            dismiss();
            // The dialog is dismissed first. The gift then goes to the handler with code 13587,
            // both int arguments set to 0, and the GiftInfo as the payload.
            MessageSender.send(handler, 13587, 0, 0, info);
        }
    };
}
