/*
 * Shows one GoGirlRFV packet in a full-screen, dimmed dialog. onCreate fills the header with the
 * avatar keyed by the sender's uid, the nick and the gold, then hands a copy of the grabber list
 * to RedPacketRecordAdapter. showDialog sizes and dims the window before showing. Only the close
 * icon has a listener, though a touch outside also cancels. The packet passed in is never
 * reordered, because sorting runs on a copy.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.solitaire.adapter.RedPacketRecordAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFV;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlRFVUnpacker;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One solitaire red packet: its sender, its gold and who grabbed how much. Once the packet has
 * ended, the largest share is first and marked No.1.
 */
public class RedPacketDetailDialog extends Dialog implements View.OnClickListener {

	private Activity activity;
	private GoGirlRFV packet;
	// The hosts' handler; the detail only shows the packet and sends nothing back.
	private UiHandler callback;

	public RedPacketDetailDialog(Activity context, int theme, GoGirlRFV packet, UiHandler callback) {
		super(context, theme);
		this.activity = context;
		this.packet = packet;
		this.callback = callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_solitaire_redpacket_detail);
		findViewById(R.id.iv_close).setOnClickListener(this);
		// With no packet the layout still opens and the close icon still works, but the header and
		// the list stay empty.
		if (packet == null) {
			return;
		}
		ImageLoader.getInstance().displayImage("http://" + packet.fromuid.intValue() + "@true@80@80@uid",
				(ImageView) findViewById(R.id.iv_avatar), ImageOptionsFactory.createAvatarOptions(activity));
		((TextView) findViewById(R.id.tv_nick)).setText(new String(packet.fromnick));
		((TextView) findViewById(R.id.tv_gold)).setText(activity.getString(R.string.string_rfv_gold) + packet.gold.intValue());

		// Any non-zero end value counts as ended.
		boolean ended = packet.end.intValue() != 0;
		// A copy, so sorting never reorders packet.unpackers itself.
		List<GoGirlRFVUnpacker> unpackers = new ArrayList<GoGirlRFVUnpacker>(packet.unpackers);
		if (ended) {
			Collections.sort(unpackers, new Comparator<GoGirlRFVUnpacker>() {
				@Override
				public int compare(GoGirlRFVUnpacker a, GoGirlRFVUnpacker b) {
					// The arguments are swapped to sort by gold, largest first. For example, golds
					// 3, 10 and 5 come out as 10, 5, 3, so the biggest share sits at position 0.
					return b.gold.compareTo(a.gold);
				}
			});
		}
		// The adapter gets 1 or 0 for ended, the same condition that decided whether the list was
		// sorted.
		RedPacketRecordAdapter adapter = new RedPacketRecordAdapter(activity, ended ? 1 : 0);
		((ListView) findViewById(R.id.listview)).setAdapter(adapter);
		adapter.setList(unpackers);
	}

	public void showDialog() {
		try {
			Window window = getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.width = WindowManager.LayoutParams.MATCH_PARENT;
			lp.height = WindowManager.LayoutParams.MATCH_PARENT;
			// dimAmount only takes effect together with FLAG_DIM_BEHIND, so both are set here.
			lp.dimAmount = 0.6f;
			lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			lp.gravity = Gravity.CENTER;
			window.setAttributes(lp);
			setCanceledOnTouchOutside(true);
			show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_close) {
			dismiss();
		}
	}
}
