/*
 * Lists GoGirlRFV records in a pull-to-refresh list, in one of two modes chosen by type. Type
 * 10001 starts empty and relies on a caller-set RecordListener to fetch pages on pull. The caller
 * passes each page to onRecordsLoaded, which appends it reversed and decides whether more can be
 * pulled. Any other type shows the records given to the constructor, reversed, with pulling
 * disabled. Tapping a record opens a RedPacketDetailDialog for it and closes this dialog.
 * Dismissing clears the adapter and the passed list and notifies the listener.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.solitaire.adapter.SolitaireRecordAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFV;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import java.util.Collections;
import java.util.List;

public class SolitaireRecordDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener,
        AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>
{
    private Activity activity;
    private PullToRefreshListView listView;
    private SolitaireRecordAdapter adapter;
    private ImageView titleImage;
    /**
     * 10001 selects the paged mode; any other value selects the fixed-list mode.
     */
    private int type;
    /**
     * Null when built with the four-argument constructor; only the fixed-list mode reads it.
     */
    private List<GoGirlRFV> records;
    private UiHandler itemHandler;
    private RecordListener listener;

    public SolitaireRecordDialog(Activity context, int theme, int type, List<GoGirlRFV> records, UiHandler itemHandler)
    {
        super(context, theme);
        this.activity = context;
        this.records = records;
        this.type = type;
        this.itemHandler = itemHandler;
        // Reverses the caller's list in place, so the caller sees the new order too.
        Collections.reverse(records);
    }

    public SolitaireRecordDialog(Activity context, int theme, int type, UiHandler itemHandler)
    {
        super(context, theme);
        this.activity = context;
        this.type = type;
        this.itemHandler = itemHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_new_solitaire_record);
        titleImage = (ImageView) findViewById(R.id.iv_title);
        listView = (PullToRefreshListView) findViewById(R.id.pulltorefreshlistview);
        adapter = new SolitaireRecordAdapter(activity);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        // The dialog registers itself, so onDismiss runs on every dismiss: the close icon, an
        // outside touch or an item tap.
        setOnDismissListener(this);

        // In paged mode nothing is loaded here; the list waits for a pull, which is passed to the
        // listener.
        if (type == 10001)
        {
            titleImage.setImageResource(R.drawable.broadcast_rfv_record_title);
        }
        else
        {
            titleImage.setImageResource(R.drawable.broadcast_rfv_record_my_title);
            // With the four-argument constructor, records is null at this point, so fixed-list
            // mode depends on the five-argument constructor.
            adapter.addList(records);
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
    }

    public void onRecordsLoaded(int pageNum, List<GoGirlRFV> newRecords)
    {
        // Ends the refresh indicator first. Each page is reversed on its own and appended after
        // the earlier pages.
        listView.onRefreshComplete();

        Collections.reverse(newRecords);
        adapter.addList(newRecords);

        // pageNum 1 turns pulling off; any other value enables pull-from-end so the user can ask
        // for more.
        if (pageNum == 1)
        {
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        else
        {
            // Registers this dialog as the refresh listener again before pull-from-end is turned
            // back on.
            listView.setOnRefreshListener(this);
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }
    }

    public void setRecordListener(RecordListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // Pulls are forwarded to the listener. With no listener set, a pull does nothing and the
        // refresh indicator is not ended here.
        if (listener != null)
        {
            listener.onPullDownRefresh(refreshView);
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        if (listener != null)
        {
            listener.onPullUpRefresh(refreshView);
        }
    }

    public void showDialog()
    {
        try
        {
            setWindowLayout();
            setCanceledOnTouchOutside(true);
            show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setWindowLayout()
    {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = (float) 0.6;
        wl.flags |= (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        wl.softInputMode = wl.softInputMode | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // Clears the adapter and the records list. In fixed-list mode that is the caller's own
        // list, so it is empty after dismiss.
        if (adapter != null)
        {
            adapter.clear();
        }
        if (records != null)
        {
            records.clear();
        }

        if (listener != null)
        {
            listener.onRecordDismissed();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Takes the item from the adapter attached to the parent view, so the clicked position is
        // resolved by the adapter that produced the row.
        GoGirlRFV rfv = (GoGirlRFV) parent.getAdapter().getItem(position);
        // The detail dialog is shown before this one is dismissed; onDismiss then clears the list
        // and notifies the listener.
        RedPacketDetailDialog dialog = new RedPacketDetailDialog(activity, android.R.style.Theme_Translucent_NoTitleBar, rfv, itemHandler);
        dialog.showDialog();
        dismiss();
    }

    public interface RecordListener
    {
        void onRecordDismissed();

        void onPullDownRefresh(PullToRefreshBase<ListView> refreshView);

        void onPullUpRefresh(PullToRefreshBase<ListView> refreshView);
    }
}
