// Stand-in for the Tencent AV SDK: the audio control (no audio; the mic and output mode are only
// remembered).
package com.tencent.av.sdk;

public class AVAudioCtrl {

	public static class EnableMicCompleteCallback {
	}

	private int audioOutputMode;

	/**
	 * Ignored; the AV SDK toggles the mic.
	 */
	public void enableMic(boolean enable, EnableMicCompleteCallback callback) {
	}

	public void setAudioOutputMode(int mode) {
		audioOutputMode = mode;
	}

	public int getAudioOutputMode() {
		return audioOutputMode;
	}
}
