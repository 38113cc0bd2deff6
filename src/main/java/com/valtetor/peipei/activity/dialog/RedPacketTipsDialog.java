/*
 * Shows a list of red-packet tips taken from the byte array that BAApplication holds in
 * hallRedPacketTips. onCreate binds a RedPacketTipsAdapter, and then loadTips decodes the bytes.
 * parseTips splits them on the middle-dot separator into the tips list, and refreshTips hands that
 * list to the adapter. Callers build the dialog and call showDialog, which fixes the width before
 * show.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.redpacket2.adapter.RedPacketTipsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RedPacketTipsDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    private Activity activity;
    private ImageView closeButton;
    private ListView tipsList;

    private RedPacketTipsAdapter tipsAdapter;

    /**
     * Accumulates parsed tips. parseTips appends rather than replaces, so each further loadTips
     * call adds another copy of the entries.
     */
    private List<String> tips = new ArrayList<String>();

    public RedPacketTipsDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hall_redpacket_requestion);

        closeButton = (ImageView) findViewById(R.id.iv_close);
        tipsList = (ListView) findViewById(R.id.tips_list);

        tipsAdapter = new RedPacketTipsAdapter(activity);
        tipsList.setAdapter(tipsAdapter);

        // With no stored tips, the list stays empty and the dialog shows only its static layout.
        if (BAApplication.getInstance().hallRedPacketTips != null)
            loadTips();

        closeButton.setOnClickListener(this);
    }

    private void loadTips() {
        String temp = new String(BAApplication.getInstance().hallRedPacketTips);
        parseTips(temp);

        refreshTips();
    }

    private void parseTips(String str) {
        // Text without the separator yields no tips at all, even when it is non-empty. For
        // example, a·b·c gives three entries, and because split drops trailing empty pieces, a·b·
        // gives two.
        if (!TextUtils.isEmpty(str) && str.contains("·")) {
            String[] array = str.split("·");
            if (array != null && array.length > 0) {
                List<String> list = Arrays.asList(array);
                tips.addAll(list);
            }
        }
    }

    private void refreshTips() {
        // Passes this dialog's own tips list to the adapter, then tells the adapter to redraw.
        tipsAdapter.setList(tips);
        tipsAdapter.notifyDataSetChanged();
    }

    public void showDialog() {
        try {
            setWindowParams();
            setCanceledOnTouchOutside(true); // 点击窗口以外可以隐藏窗口
            this.show(); // 调用此方法，窗口即可显示了
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are printed to the stack trace and to standard output, then swallowed, so the
            // dialog stays hidden.
            System.out.println("error : " + e.toString());
        }
    }

    public void setWindowParams() {
        Window window = this.getWindow();

        // 获取对话框当前的参数值
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (activity.getResources().getDisplayMetrics().widthPixels * 9) / 10;
        // Height wraps the list content instead of using a fixed fraction of the screen.
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wl.dimAmount = 0.6f;
        wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_close:
            dismiss();
            break;

        default:
            break;
        }
    }
}
