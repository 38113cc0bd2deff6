/*
 * Asks the user for a whole-number amount within a range set by the caller and passes a valid
 * amount to a MoneyListener. The constructor fixes the range, and onCreate turns it into the input
 * hint and a length limit. onCreate also raises the soft keyboard shortly after layout. The OK
 * button checks the parsed value against the range: it either shows the hint again as a toast, or
 * notifies the listener and closes. Cancel simply closes; showDialog sizes the window before
 * show(), which triggers onCreate.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.ToastUtil;

public class CustomMoneyDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    private Activity activity;

    private EditText moneyInput;

    private Button cancelButton;
    private Button okButton;

    private MoneyListener listener;

    /**
     * These defaults are always replaced by the constructor arguments before any use.
     */
    private int minMoney = 5001;
    private int maxMoney = 20000;

    protected InputMethodManager inputMethodManager;

    public CustomMoneyDialog(Activity activity, int theme, int minMoney, int maxMoney,
                             MoneyListener listener) {
        super(activity, theme);
        this.activity = activity;
        this.minMoney = minMoney;
        this.maxMoney = maxMoney;
        this.listener = listener;

        // Obtained through the Application context. The keyboard runnable checks it for null
        // before use.
        inputMethodManager = (InputMethodManager) activity.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_redpacket_money);
        moneyInput = (EditText) findViewById(R.id.edit_money);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        okButton = (Button) findViewById(R.id.btn_ok);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // The hint string is formatted with the minimum and maximum, and the same string is reused
        // for the out-of-range toast.
        String hint = activity.getResources().getString(R.string.str_custom_money_hint, minMoney, maxMoney);
        moneyInput.setHint(hint);
        moneyInput.setSingleLine();
        // Limits the input to as many characters as maxMoney has digits, for example 5 for 20000.
        // Five-digit values above the maximum, such as 99999, can still be typed and are caught by
        // the range check.
        moneyInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(String.valueOf(maxMoney).length())});

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // show the keyboard once the dialog is laid out
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus is requested first so that showSoftInput targets the amount field.
                moneyInput.requestFocus();
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(moneyInput, 0);
                }
            }
        }, 100);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public void showDialog() {
        try {
            initWindow();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The width is four fifths of BAApplication.screenWidth, for example 864 px on a 1080 px
     * screen. The window also gets full height, a 0.6 dim and the alpha window-animation style.
     */
    public void initWindow() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.anim_popwindow_alpha);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = BAApplication.screenWidth * 4 / 5;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
    }

    public interface MoneyListener {

        void onMoneyEntered(int money);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_ok:
                // 0 is passed to IntParser as the fallback value. Whenever that fallback is
                // returned, any positive minimum sends the user to the toast.
                int money = IntParser.parseInt(moneyInput.getText().toString(), 0);
                // Both bounds are inclusive; on a miss the hint with the allowed range is passed
                // to the toast and the dialog stays open.
                if (money < minMoney || money > maxMoney) {
                    String hint = activity.getResources().getString(R.string.str_custom_money_hint, minMoney, maxMoney);
                    ToastUtil.showToast(activity, hint);
                    break;
                }
                if (listener != null) {
                    // The text is parsed again with the same fallback, which yields the same value
                    // that passed the range check.
                    listener.onMoneyEntered(IntParser.parseInt(moneyInput.getText().toString(), 0));
                }

                // The dialog closes only on a valid amount, and only after the listener has run.
                dismiss();
                break;
        }
    }
}
