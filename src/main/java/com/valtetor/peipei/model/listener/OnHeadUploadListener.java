/*
 * Single callback that ends a head picture upload with a result code.
 */
package com.valtetor.peipei.model.listener;

/**
 * Told when the uploaded head picture has been saved, with the server's result.
 */
public interface OnHeadUploadListener {
	void onHeadSaved(int result);
}
