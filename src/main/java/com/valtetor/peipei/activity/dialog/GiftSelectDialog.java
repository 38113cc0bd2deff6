/*
 * Bottom-anchored dialog that lists gifts for the user to choose from. onCreate wires a
 * GiftListAdapter to the ListView and fills it from the giftList given to the constructor, keeping
 * only gifts that pass the price and id filter. Tapping a row hands that GiftInfo to the
 * OnGiftSelectedListener, and the cancel label dismisses. Selecting a gift does not close the
 * dialog, so closing after a choice is up to the listener.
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
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.space.a.GiftListAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfoList;

public class GiftSelectDialog extends Dialog implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private Activity activity;
    private GiftInfoList giftList;
    private ListView giftListView;
    private GiftListAdapter giftAdapter;
    private OnGiftSelectedListener selectionListener;

    public GiftSelectDialog(Activity context, int theme, GiftInfoList giftList,
            OnGiftSelectedListener listener) {
        super(context, theme);
        this.activity = context;
        this.giftList = giftList;
        this.selectionListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_gift);

        giftAdapter = new GiftListAdapter(activity);
        findViewById(R.id.tv_select_gift_cancel).setOnClickListener(this);
        giftListView = (ListView) findViewById(R.id.lv_select_gift);
        giftListView.setOnItemClickListener(this);
        giftListView.setAdapter(giftAdapter);

        // giftList must be non-null here, and shown items keep its order. For example a gift with
        // pricegold 0, or one with id 50, is skipped, while pricegold 10 with id 49 is added.
        for (GiftInfo giftInfo : giftList) {
            // 只显示金币价格大于0且id小于50的礼物
            if (giftInfo.pricegold.intValue() > 0 && giftInfo.id.intValue() < 50)
                giftAdapter.addItem(giftInfo);
        }
    }

    public void showDialog(int width, int height) {
        try {
            initWindow(width, height);
            setCanceledOnTouchOutside(true);
            show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initWindow(int width, int height) {
        Window window = getWindow();
        window.setWindowAnimations(R.style.anim_popwindow_bottombar);

        // Full width, height wrapped to the list and anchored to the bottom edge, with the content
        // behind dimmed by 0.6.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_gift_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read back from the ListView's own adapter by position, so the listener gets
        // the GiftInfo that row displays. A null item or a missing listener makes the tap do
        // nothing.
        GiftInfo selectGiftInfo = (GiftInfo) parent.getAdapter().getItem(position);
        if (selectionListener != null && selectGiftInfo != null) {
            selectionListener.onGiftSelected(selectGiftInfo);
        }
    }

    /**
     * Called once per tapped row, possibly several times while the dialog stays open.
     */
    public interface OnGiftSelectedListener {
        void onGiftSelected(GiftInfo giftInfo);
    }
}
