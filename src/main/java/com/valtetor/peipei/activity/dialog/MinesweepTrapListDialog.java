/*
 * The constructor copies the caller's strings into the dialog's own list. onCreate then hands that
 * list to a RedPacketTipsAdapter on the layout's ListView and sets the title from a string
 * resource, because the layout dialog_hall_redpacket_requestion has a title view of its own. The
 * window is taller than the other packet dialogs, at eight tenths of screen height.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.redpacket2.adapter.RedPacketTipsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the tip lines in a scrollable list under the trap-list title. Closing is the only
 * action.
 */
public class MinesweepTrapListDialog extends Dialog implements
		DialogInterface.OnDismissListener, View.OnClickListener {
	private Activity activity;

	private ImageView closeButton;
	private TextView titleView;
	private ListView listView;
	private RedPacketTipsAdapter adapter;
	/**
	 * The dialog keeps its own list, so later additions to or removals from the caller's list do
	 * not change what is shown. A null argument makes addAll throw in the constructor.
	 */
	private List<String> tips = new ArrayList<String>();

	public MinesweepTrapListDialog(Activity context, int theme, List<String> tips) {
		super(context, theme);

		this.activity = context;
		this.tips.addAll(tips);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_hall_redpacket_requestion);

		closeButton = (ImageView) findViewById(R.id.iv_close);
		listView = (ListView) findViewById(R.id.tips_list);
		titleView = (TextView) findViewById(R.id.tv_title);

		// The title is set in code rather than taken from the layout's title text.
		titleView.setText(R.string.str_sweep_trap_list);

		adapter = new RedPacketTipsAdapter(activity);
		adapter.setList(tips);
		listView.setAdapter(adapter);
		closeButton.setOnClickListener(this);
	}

	public void showDialog() {
		try {
			applyWindowLayout();
			this.setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
			// Besides the stack trace, the error text is also written to standard output.
			System.out.println("error : " + e.toString());
		}
	}

	public void applyWindowLayout() {
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();

		lp.width = activity.getResources().getDisplayMetrics().widthPixels * 9 / 10;
		// Example: heightPixels 1920 gives 1920*8/10 = 1536.
		lp.height = activity.getResources().getDisplayMetrics().heightPixels * 8 / 10;
		lp.dimAmount = 0.6f; // 黑暗度
		lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
		lp.gravity = Gravity.CENTER;

		dialogWindow.setAttributes(lp);
	}

	/**
	 * onCreate never calls setOnDismissListener here, so this runs only if a caller registers it.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {}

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
