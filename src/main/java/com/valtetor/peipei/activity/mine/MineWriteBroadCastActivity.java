/*
 * Sends a hall broadcast in one of two ways. Text goes through ColorfulBroadcastSender, and an AMR
 * voice clip, recorded while the voice button is held, goes through BroadcastVoiceSender. Text is
 * wrapped as a one-element GoGirlDataInfoList whose datainfo reflects the colourful check box. The
 * voice is recorded to one cache file and read back as bytes, with its length in whole seconds.
 * Both paths share the sending flag, which blocks a second request until a result arrives. Both
 * callbacks post MSG_SENT, so dispatchMessage treats text and voice results the same way.
 */
package com.valtetor.peipei.activity.mine;

import android.media.MediaRecorder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.gogirl.BroadcastVoiceSender;
import com.valtetor.peipei.model.gogirl.ColorfulBroadcastSender;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlIntList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.util.StreamUtil;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig.ContentType;

import java.io.File;
import java.math.BigInteger;

/**
 * 写广播: sends a hall broadcast, as plain text, as colourful text (the "colourful" box) or as a
 * voice held down on the voice button. The server pushes the sent broadcast back to the hall.
 */
public class MineWriteBroadCastActivity extends BaseActivity implements
		ColorfulBroadcastSender.ColorfulBroadcastCallback, BroadcastVoiceSender.BroadcastVoiceCallback {
	/**
	 * Handler what of either send result; arg1 holds the return code, and 0 means sent.
	 */
	private static final int MSG_SENT = 5130;
	/** The hall: a broadcast to everybody, with no addressees. */
	private static final int BROADCAST_TYPE_HALL = 0;

	private EditText contentEdit;
	private CheckBox colorfulBox;
	private TextView voiceText;
	/**
	 * Non-null only while a recording runs; stopRecord reads null as nothing started or a start
	 * that failed.
	 */
	private MediaRecorder recorder;
	private File recordFile;
	/**
	 * Wall-clock time in milliseconds when recording started, used to compute the clip length.
	 */
	private long recordStart;
	/**
	 * Shared by the text and voice paths, so neither can start while the other is waiting for its
	 * result.
	 */
	private boolean sending;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_mine_write_broadcast;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.games_write_broadcast);
		rightTitleText = (TextView) findViewById(R.id.title_tv_right);
		rightTitleText.setText(R.string.games_broadcast_send);
		rightTitleText.setOnClickListener(this);
		contentEdit = (EditText) findViewById(R.id.et_broadcast_content);
		colorfulBox = (CheckBox) findViewById(R.id.cb_colorful);
	}

	@Override
	protected void initViews() {
		voiceText = (TextView) findViewById(R.id.tv_voice);
		voiceText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				// Returning true on ACTION_DOWN keeps the following UP and CANCEL events coming to
				// this listener.
				case MotionEvent.ACTION_DOWN:
					voiceText.setText(R.string.chat_voice_release);
					startRecord();
					return true;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					voiceText.setText(R.string.chat_voice_hold);
					// Only a finger lifted on the button sends; a cancelled gesture stops and
					// discards the recording.
					stopRecord(event.getAction() == MotionEvent.ACTION_UP);
					return true;
				default:
					return false;
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.title_tv_left) {
			finish();
		} else if (v.getId() == R.id.title_tv_right) {
			sendText();
		}
	}

	/**
	 * The text goes as one text data info; a colourful one is marked by datainfo 1.
	 */
	private void sendText() {
		String text = contentEdit.getText().toString().trim();
		GoGirlUserInfo user = BAApplication.userInfo;
		if (TextUtils.isEmpty(text)) {
			ToastUtil.showToast(this, R.string.games_broadcast_empty);
			return;
		}
		if (user == null || sending) {
			return;
		}
		GoGirlDataInfo info = new GoGirlDataInfo();
		info.type = BigInteger.valueOf(ContentType.TEXT.getValue());
		// getBytes() with no argument uses the platform's default charset.
		info.data = text.getBytes();
		info.datainfo = BigInteger.valueOf(colorfulBox.isChecked() ? 1 : 0);
		// The unused fields are filled with empty arrays and zero, so no field of the info is left
		// null.
		info.dataid = new byte[0];
		info.revint0 = BigInteger.ZERO;
		info.revint1 = BigInteger.ZERO;
		info.revstr0 = new byte[0];
		info.revstr1 = new byte[0];
		GoGirlDataInfoList datalist = new GoGirlDataInfoList();
		datalist.add(info);
		// The flag is set only after every check passes, so a rejected send never blocks later
		// ones.
		sending = true;
		ToastUtil.showProgress(this, R.string.loading);
		// The empty GoGirlIntList goes with BROADCAST_TYPE_HALL, the broadcast with no addressees.
		new ColorfulBroadcastSender().sendColorfulBroadcast(user.auth, BAApplication.appVersion, BROADCAST_TYPE_HALL,
				datalist, new GoGirlIntList(), user.uid.intValue(), this);
	}

	private void startRecord() {
		// Every recording uses the same file name in the cache directory, so each new clip
		// replaces the last.
		recordFile = new File(getCacheDir(), "broadcast_voice.amr");
		recorder = new MediaRecorder();
		try {
			// The calls follow the order MediaRecorder requires: source, format, encoder, output
			// file, then prepare and start.
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(recordFile.getAbsolutePath());
			recorder.prepare();
			recorder.start();
			// The start time is taken only after start() succeeds.
			recordStart = System.currentTimeMillis();
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the recorder is released and set to null, so the matching stopRecord
			// returns at once.
			recorder.release();
			recorder = null;
			ToastUtil.showToast(this, R.string.chat_voice_failed);
		}
	}

	/**
	 * Stops the recording; send: the voice (at least one second) goes out as a voice broadcast.
	 */
	private void stopRecord(boolean send) {
		if (recorder == null) {
			return;
		}
		// Whole seconds, truncated: a 1999 ms hold gives 1, while a 900 ms hold gives 0, which
		// sendVoice rejects as too short.
		int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
		try {
			// stop() can throw when almost nothing was recorded; the exception is caught so that
			// release() still runs.
			recorder.stop();
		} catch (Exception e) {
			e.printStackTrace();
		}
		recorder.release();
		recorder = null;
		if (send) {
			sendVoice(StreamUtil.loadFile(recordFile.getAbsolutePath()), seconds);
		}
	}

	private void sendVoice(byte[] voice, int seconds) {
		GoGirlUserInfo user = BAApplication.userInfo;
		// Length is checked before the user and the flag, so a too-short clip always shows its
		// toast.
		if (seconds < 1 || voice == null || voice.length == 0) {
			ToastUtil.showToast(this, R.string.chat_voice_too_short);
			return;
		}
		if (user == null || sending) {
			return;
		}
		sending = true;
		ToastUtil.showProgress(this, R.string.loading);
		new BroadcastVoiceSender().sendBroadcastVoice(user.auth, BAApplication.appVersion, BROADCAST_TYPE_HALL,
				new GoGirlIntList(), user.uid.intValue(), voice, seconds, this);
	}

	@Override
	public void onColorfulBroadcastResult(int ret, String msg) {
		// Text and voice results both go into MSG_SENT, so the two kinds of send finish the same
		// way.
		sendArg1Message(messageHandler, MSG_SENT, ret);
	}

	@Override
	public void onBroadcastVoiceResult(int ret, BroadcastInfo broadcast) {
		sendArg1Message(messageHandler, MSG_SENT, ret);
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		if (msg.what == MSG_SENT) {
			// The flag and the progress are cleared on either outcome; only code 0 closes the
			// screen.
			sending = false;
			ToastUtil.dismissProgress();
			if (msg.arg1 == 0) {
				ToastUtil.showToast(this, R.string.games_broadcast_success);
				finish();
			} else {
				ToastUtil.showToast(this, R.string.games_broadcast_failure);
			}
		}
	}
}
