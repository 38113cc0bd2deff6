/*
 * Saves a peer's chat mode to PreferenceStore under a key built from the peer's uid; for example,
 * uid 42 uses "peipei_chat_mode_42".
 */
package com.valtetor.peipei.model.biz.chat;

import android.content.Context;

import com.valtetor.peipei.storage.PreferenceStore;

/**
 * The chat mode kept for each peer (0 is the plain chat).
 */
public class ChatModeStore {

	public static void saveChatMode(Context context, int uid, int mode) {
		PreferenceStore.getInstance(context).save(mode, "peipei_chat_mode_" + uid);
	}
}
