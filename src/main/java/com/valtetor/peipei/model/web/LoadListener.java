/*
 * Callbacks for the web dialog: close, error message, shown state, the three onValidate strings
 * and cancel.
 */
package com.valtetor.peipei.model.web;

public interface LoadListener {

    public void onClose();

    public void onError(String msg);

    public void onStateChanged(boolean show);

    public void onValidate(String c, String v, String s);

    public void onCancel();
}
