/*
 * Callback for one sent chat message, receiving the request bytes, the result code, the server
 * receipt entity and the stored message.
 */
package com.valtetor.peipei.model;

import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

/**
 * The result of sending one chat message: retCode 0 on success, else the server's error code.
 */
public interface ChatMessageListener {
	void handleSendResult(byte[] reqData, int retCode, ChatMessageReceiptEntity entity, ChatMessage message);
}
