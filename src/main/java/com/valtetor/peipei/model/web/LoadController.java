/*
 * Starts the web dialog from settings gathered by its setters. load() returns at once for a
 * finishing Activity. Otherwise it checks connectivity: with a network it builds a WebDialog from
 * the stored values and attaches a cancel listener, and without one it reports "no network!" to
 * the listener and schedules a timer message. Setters must therefore run before show() or load(),
 * since their values are read only when the dialog is built. Cancelling the dialog calls
 * listener.onCancel and dismisses any progress dialog.
 */
package com.valtetor.peipei.model.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class LoadController {

    private Context context;
    private String title = "";
    private String url = "";
    private LoadListener listener = null;
    private Handler handler = null;
    private int timeoutMs = 10000;
    private ProgressDialog progressDialog = null;
    private Timer timer = null;
    private WebDialog webDialog;

    private boolean cancelable;
    private String appId;
    private boolean debug;

    public LoadController(Context context) {
        this.context = context;
    }

    /**
     * True only when an active network exists, reports isConnected and is in state CONNECTED; a
     * missing service or any exception gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return false;
            }
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                if (network.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return false;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** The captcha service's id for this app; kept with the dialog's settings. */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Opens the check: the same as load(). */
    public void show() {
        load();
    }

    private boolean startDialog() {

        try {
            webDialog = new WebDialog(context)
                    .withCancelable(cancelable)
                    .withTitle(title)
                    .withUrl(url)
                    .withListener(listener)
                    .withProgressDialog(progressDialog);
            webDialog.build();
            // The listener must be non-null by the time the dialog is cancelled, since onCancel is
            // called on it without a check.
            webDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    listener.onCancel();
                    if (progressDialog != null)
                        progressDialog.dismiss();

                }
            });
        } catch (Exception e) {
        }

        // The result is true whether or not the dialog was built.
        return true;
    }

    /**
     * Posts a Message whose what is 0, 1 or 2 to handler; any other value sends nothing, and
     * nothing is sent while handler is null.
     */
    private class MessageTimerTask extends TimerTask {
        private int what;
        private ProgressDialog dialog;

        public MessageTimerTask(int what, ProgressDialog dialog) {
            this.what = what;
            this.dialog = dialog;
        }

        public void run() {

            Message msg = new Message();
            switch (what) {
                case 0:
                    msg.what = 0;
                    break;
                case 1:
                    msg.what = 1;
                    break;
                case 2:
                    msg.what = 2;
                    break;
                default:
                    return;
            }
            if (handler != null)
                handler.sendMessage(msg);
        }
    }

    private void scheduleTimeout(final int whatEmpty, ProgressDialog progressDialog, int timeoutMs) {
        TimerTask task = new MessageTimerTask(whatEmpty, progressDialog);
        // Each call makes a new Timer and replaces the field; the task fires once after timeoutMs
        // milliseconds.
        timer = new Timer();
        timer.schedule(task, timeoutMs);
    }

    public void load() {
        try {
            // context must be an Activity, as it is cast here; a finishing Activity starts
            // nothing.
            if (((Activity) context).isFinishing())
                return;
            if (!isNetworkAvailable(context)) {
                // listener must be set before an offline load, as onError is called on it
                // directly; a what-0 message is then scheduled 500 ms later.
                listener.onError("no network!");
                scheduleTimeout(0, progressDialog, 500);
            } else {
                // With a network the dialog is built from the current setter values.
                startDialog();
            }
        } catch (Exception e) {
            return;
        }

    }
}
