// Stand-in for the vendored MiCode SoundRecorder: a small voice player on android.media.MediaPlayer
// with the members the screens call (no recording is called anywhere).
package com.valtetor.peipei.vender.micode.soundrecorder;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

/**
 * One shared player. When a clip ends it calls the OnPlayCompleteListener and posts message 4658
 * with arg1 = the "which" given to play (0 for a queued clip, -1 for a direct one) to the handler
 * given to init.
 */
public class SoundRecorder implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

	public static final int MSG_PLAY_COMPLETE = 4658;

	public interface OnPlayCompleteListener {
		void onPlayComplete();
	}

	private static SoundRecorder instance;

	private Handler handler;
	private OnPlayCompleteListener onPlayCompleteListener;
	private MediaPlayer player;
	private boolean looping;
	private int which = -1;

	public static synchronized SoundRecorder getInstance() {
		if (instance == null) {
			instance = new SoundRecorder();
		}
		return instance;
	}

	public void init(Context context, Handler handler) {
		this.handler = handler;
	}

	public void setOnPlayCompleteListener(OnPlayCompleteListener listener) {
		onPlayCompleteListener = listener;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public boolean isPlaying() {
		return player != null && player.isPlaying();
	}

	/** Plays the file at path, stopping whatever plays now. */
	public void play(String path, int which) {
		stop();
		this.which = which;
		player = new MediaPlayer();
		player.setOnCompletionListener(this);
		player.setOnErrorListener(this);
		try {
			player.setDataSource(path);
			player.setLooping(looping);
			player.prepare();
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
			release();
			playComplete();
		}
	}

	public void stop() {
		if (player != null) {
			try {
				player.stop();
			} catch (IllegalStateException e) {
				// never started
			}
			release();
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		release();
		playComplete();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		release();
		playComplete();
		return true;
	}

	private void release() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	private void playComplete() {
		if (onPlayCompleteListener != null) {
			onPlayCompleteListener.onPlayComplete();
		}
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(MSG_PLAY_COMPLETE, which, 0));
		}
	}
}
