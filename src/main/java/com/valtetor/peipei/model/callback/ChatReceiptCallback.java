/*
 * Implementations receive an int result code together with the receipt entity for that send.
 */
package com.valtetor.peipei.model.callback;

import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;

/**
 * The result of a message sent through ChatBiz.sendMessage: result 0 on success, else the error
 * code.
 */
public interface ChatReceiptCallback {
	void sendReceipt(int result, ChatMessageReceiptEntity receipt);
}
