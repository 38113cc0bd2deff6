/*
 * Shows a per-minute gold price taken from preferences and, on confirmation, starts an outgoing
 * call of the Company session type from the current user to the user passed in. showDialog styles
 * the window and shows it, and onCreate reads the price and wires the buttons on first show.
 * Cancelling or touching outside closes the dialog and starts no call.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.model.company.CompanyModel;
import com.valtetor.peipei.protocol.Xaccompany;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.IntParser;

public class CompanyGoldConfirmDialog extends Dialog implements DialogInterface.OnDismissListener,
        View.OnClickListener {
    private TextView goldView;

    private CompanyModel payModel;

    private Context context;

    private Xaccompany.UserInfo userInfo;

    /**
     * The target user is stored unchanged and read only when confirm is tapped.
     */
    public CompanyGoldConfirmDialog(Context context, int theme, Xaccompany.UserInfo userInfo) {
        super(context, theme);
        this.context = context;
        this.userInfo = userInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_company_gold_confirm);
        goldView = (TextView) findViewById(R.id.tv_gold);
        String value = PreferenceStore.getInstance(context).getString("peipei_app_company_gold_per_minute");
        // The stored price string is parsed with 0 given as the fallback, so the format string
        // always gets an int argument.
        goldView.setText(context.getString(R.string.gold_money_add, IntParser.parseInt(value, 0)));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        payModel = new CompanyModel();
        setOnDismissListener(this);
    }

    public void showDialog() {
        try {
            setupWindow();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.6f;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The session is built from the call manager's current user and the stored target,
                // then handed to the same manager; the dialog is dismissed right after the call is
                // started.
                CallManager.getInstance().startOutgoingCall(CallSession
                        .create(CallSession.CompanyType.Company, CallManager.getInstance().getCurrentUserInfo(), userInfo));
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

}
