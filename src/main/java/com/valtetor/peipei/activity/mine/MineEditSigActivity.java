/*
 * Edits the user's personal signature: the saved text is loaded from preferences into the field,
 * and a counter shows its length out of 257 as it changes. Confirming opens a SendRequestDialog
 * with the current text and messageHandler. A 4672 reply with arg1 equal to 0 stores the text
 * under "user_sig" and closes the screen, and any other arg1 shows a write-failure toast.
 */
package com.valtetor.peipei.activity.mine;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.SendRequestDialog;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.ToastUtil;

public class MineEditSigActivity extends BaseActivity {

    private EditText sigEditText;
    private TextView sigCountView;
    private TextView confirmButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_sig;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        confirmButton = (TextView) findViewById(R.id.title_tv_right);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(R.string.ok);
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        centerTitleText.setText(R.string.str_my_sig);
        findViewById(R.id.title_tv_left).setOnClickListener(this);
        sigEditText = (EditText) findViewById(R.id.et_sig);
        sigCountView = (TextView) findViewById(R.id.tv_sig_count);
        // Shows a zero count before the saved text is loaded; setting the text afterwards makes
        // the watcher replace it.
        sigCountView.setText("0/257");
        bindListeners();
        // The saved signature, counted by the watcher just added.
        sigEditText.setText(PreferenceStore.getInstance(this).getString("user_sig"));

    }

    private void bindListeners() {
        confirmButton.setOnClickListener(this);
        sigEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates on every edit, and the value is only displayed; input length is not
                // limited here.
                sigCountView.setText(countInput() + "/257");
            }
        });
    }

    // 输入全为空白时计为0
    private int countInput() {
        String temp = sigEditText.getText().toString();
        // Text made only of whitespace counts as 0, while any other text counts every character,
        // spaces included: "   " gives 0 but " a " gives 3.
        if (temp == null || temp.trim().length() == 0) {
            return 0;
        } else {
            return temp.length();
        }
    }

    /**
     * Entry point that other screens use to open this editor.
     */
    public static void start(Activity activity) {
        ToastUtil.startActivity(activity, MineEditSigActivity.class);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_tv_right:
                // Saves the personal signature (sent as type 0) once the dialog confirms; the reply
                // comes back as 4672.
                new SendRequestDialog(this, android.R.style.Theme_Translucent_NoTitleBar, R.string.str_my_sig, 0, 0,
                        sigEditText.getText().toString(), messageHandler).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        if (msg.what == 4672) {
            if (msg.arg1 == 0) {
                // The value stored is read from the field at the moment the success reply arrives.
                PreferenceStore.getInstance(this).save(sigEditText.getText().toString(), "user_sig");
                finish();
            } else {
                ToastUtil.showToast(this, R.string.write_failure);
            }
        }
    }
}
