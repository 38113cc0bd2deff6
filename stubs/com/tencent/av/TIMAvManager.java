// Stand-in for the Tencent AV SDK: the recording types.
package com.tencent.av;

public class TIMAvManager {

	public enum RecordType {
		AUDIO
	}
}
