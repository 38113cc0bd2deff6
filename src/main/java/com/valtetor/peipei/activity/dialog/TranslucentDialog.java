/*
 * When triggered, builds a PositionDialog from the inherited activity with a translucent no-title
 * theme and calls its showDialog with 0 and 0.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;

public class TranslucentDialog extends BaseRequestDialog {

    public TranslucentDialog(Activity activity, int forceCache,
            int forbitHold, int cancelOnTouch) {
        super(activity, forceCache, forbitHold, cancelOnTouch);
    }

    @Override
    public void onTriggered() {
        PositionDialog protocolDialog = new PositionDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        protocolDialog.showDialog(0, 0);
    }
}
