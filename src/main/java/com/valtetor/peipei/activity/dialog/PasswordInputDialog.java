/*
 * Base dialog for a four-field PIN entry. Each EditText holds one character, and a single shared
 * TextWatcher moves focus forward on input and back on deletion. Subclasses set their own layout,
 * call initPasswordViews to bind et_pwd1 to et_pwd4, and override onClick. They can pop the soft
 * keyboard after a delay, and they show the dialog centered with wrapped size and a dim
 * background.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.valtetor.peipei.R;

public class PasswordInputDialog extends Dialog implements View.OnClickListener {

    protected EditText pwdInput1, pwdInput2, pwdInput3, pwdInput4;
    protected InputMethodManager inputMethodManager;

    /**
     * One watcher serves all four fields, so it finds the edited field by checking which one has
     * focus, not by looking at the Editable.
     */
    protected TextWatcher focusSwitchWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int ss  = s.toString().length();
            // For example, typing '7' into field 2 leaves it with length 1, so focus moves to
            // field 3. A digit typed in field 4 keeps focus there.
            if(ss==1){//有新值录入		
            	 if(pwdInput1.isFocused()){
            		 pwdInput1.clearFocus();
            		 pwdInput2.requestFocus();
            	 }else if(pwdInput2.isFocused()){
            		 pwdInput2.clearFocus();
            		 pwdInput3.requestFocus();
            	 }else if(pwdInput3.isFocused()){
            		 pwdInput3.clearFocus();
            		 pwdInput4.requestFocus();
            	 }
            }else if (ss == 0){
            	if(pwdInput4.isFocused()){
            		pwdInput4.clearFocus();
            		pwdInput3.requestFocus();
            		// Position 1 is the end of a field that holds one character.
            		if(!TextUtils.isEmpty(pwdInput3.getText().toString())) pwdInput3.setSelection(1);//让光标处于最后位置
            	}else if(pwdInput3.isFocused()){
            		pwdInput3.clearFocus();
            		pwdInput2.requestFocus();
            		if(!TextUtils.isEmpty(pwdInput2.getText().toString())) pwdInput2.setSelection(1);
            	}else if(pwdInput2.isFocused()){
            		pwdInput2.clearFocus();
            		pwdInput1.requestFocus();
            		if(!TextUtils.isEmpty(pwdInput1.getText().toString())) pwdInput1.setSelection(1);
            	}
            }
        }
    };

    public PasswordInputDialog(Activity context, int theme) {
        super(context, theme);
        inputMethodManager = (InputMethodManager) context.getApplication().getSystemService(
                context.INPUT_METHOD_SERVICE);
    }

    /**
     * Must run after setContentView with a layout that contains et_pwd1 to et_pwd4. Otherwise
     * findViewById returns null and adding the listeners fails.
     */
    protected void initPasswordViews() {
        pwdInput1 = (EditText) findViewById(R.id.et_pwd1);
        pwdInput2 = (EditText) findViewById(R.id.et_pwd2);
        pwdInput3 = (EditText) findViewById(R.id.et_pwd3);
        pwdInput4 = (EditText) findViewById(R.id.et_pwd4);

        pwdInput1.addTextChangedListener(focusSwitchWatcher);
        pwdInput2.addTextChangedListener(focusSwitchWatcher);
        pwdInput3.addTextChangedListener(focusSwitchWatcher);
        pwdInput4.addTextChangedListener(focusSwitchWatcher);
    }

    /**
     * No-op default. Both subclasses override it to handle their confirm button.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * The Handler binds to the calling thread's Looper, so this must be called from a thread that
     * has one, such as the UI thread in onCreate. The keyboard request runs 700 ms later and is
     * skipped if there is no InputMethodManager.
     */
    protected void showKeyboardDelayed(final EditText input) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(input, 0);
                }
            }
        }, 700);
    }

    /**
     * If layout or show() throws, the exception is printed and the dialog stays hidden.
     */
    public void showDialog() {
        try {
            setWrapContentLayout();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWrapContentLayout() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.6f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // SOFT_INPUT_ADJUST_RESIZE is added so that the keyboard shown by showKeyboardDelayed
        // resizes the window rather than covering the fields.
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }
}
