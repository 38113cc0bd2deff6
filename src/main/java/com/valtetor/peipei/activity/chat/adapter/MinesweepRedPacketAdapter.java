/*
 * Reuses the hall red packet rows and changes only their description line.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.redpacket2.adapter.HallRedPacketAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;

/**
 * The minesweep packets of the hall: the hall packets' rows, described by the tail numbers that are
 * mines instead of a wish text.
 */
public class MinesweepRedPacketAdapter extends HallRedPacketAdapter {

	public MinesweepRedPacketAdapter(Activity context) {
		super(context);
	}

	/**
	 * With no revstr1 the description is empty. Otherwise it is the str_tailnumber text followed
	 * by revstr1 decoded with new String.
	 */
	@Override
	protected String describe(BroadcastRedPacketInfo packet) {
		// The mines are the tail numbers in revstr1, "3,7" shown as "3和7" as in MinesweepInfoDialog.
		return packet.revstr1 != null ? context.getString(R.string.str_tailnumber) + new String(packet.revstr1).replace(",", "和") : "";
	}
}
