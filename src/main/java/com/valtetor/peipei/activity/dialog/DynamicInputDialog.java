/*
 * Bottom-anchored dialog for typing a comment or a reply, with an emoji panel that can replace the
 * soft keyboard. The constructor builds everything, including inflating the emoji stub, so all
 * views exist before the dialog is shown. showReply and showInput set the mode and then call
 * display. A text watcher keeps the send button's visibility and a length flag up to date. The
 * send click checks the text and passes the filtered text and reply type to the registered
 * OnSendListener. A layout listener tracks the keyboard and dismisses the dialog when the keyboard
 * closes while the emoji panel is hidden.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.chat.adapter.SimpleFacePagerController;
import com.valtetor.peipei.activity.chat.text.ChatTextFilter;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.text.EmojiTextFilter;
import com.valtetor.peipei.vender.common.util.StringUtil;
import com.valtetor.peipei.view.PageControlView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DynamicInputDialog extends Dialog implements android.view.View.OnClickListener
{
    /**
     * Taken from the application context and used only to hide the keyboard.
     */
    protected InputMethodManager inputMethodManager;
    /**
     * 点击空白-隐藏本对话框
     */
    private View emptyView;
    /**
     * 评论和回复的视窗
     */
    private LinearLayout textInputLayout;

    /**
     * 可视窗口
     */
    private LinearLayout bottomLayout;

    /**
     * 输入框
     */
    private EditText inputEditText;

    /**
     * 发送
     */
    private Button sendButton;

    /**
     * 表情
     */
    protected ViewStub emotionStub;

    /**
     * 表情按钮
     */
    private ImageView emotionButton;

    /**
     * 表情栏
     */
    protected LinearLayout emotionLayout;

    /**
     * 表情切换器
     */
    protected ViewPager emojiPager;

    protected PageControlView pageControl;

    /**
     * 普通表情按钮
     */
    protected ImageView commonEmotionButton;

    /**
     * 图像表情
     */
    protected ImageView emojiEmotionButton;

    private Activity activity;

    /**
     * Optional; if unset, a valid send does nothing.
     */
    private OnSendListener sendListener;

    // 0=评论，其他=回复
    private int replyType = 0;

    /**
     * Recomputed on every text change; true until the first edit.
     */
    private boolean textLengthOk = true;

    /**
     * Starts true so that the first layout pass, made before any keyboard opens, cannot dismiss
     * the dialog.
     */
    private boolean keyboardHidden = true;

    public DynamicInputDialog(Activity context, int theme)
    {
        super(context, theme);
        activity = context;

        // The content is set in the constructor rather than in onCreate so that the findViewById
        // calls below work immediately.
        setContentView(R.layout.dialog_dynamic_input);
        inputMethodManager = (InputMethodManager) activity.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);

        emptyView = findViewById(R.id.empty_view);
        emptyView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                dismiss();
                // Returning false leaves the touch unconsumed after the dismiss is requested.
                return false;
            }
        });

        textInputLayout = (LinearLayout) findViewById(R.id.ll_text_input);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_dynamic_bottom);
        inputEditText = (EditText) findViewById(R.id.edit_bottom_input);
        sendButton = (Button) findViewById(R.id.btn_send);

        emotionStub = (ViewStub) findViewById(R.id.viewstub_chat_emotion);
        /**
         * 表情按钮
         */
        emotionButton = (ImageView) findViewById(R.id.btn_chat_emotion);
        emotionButton.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                showEmotionPanel();
            }
        });

        // Inflated eagerly, so the emoji views are never null even if the panel is never opened.
        View view = emotionStub.inflate();
        emotionLayout = (LinearLayout) view.findViewById(R.id.ll_emotion);
        emojiPager = (ViewPager) view.findViewById(R.id.emoji_viewpager);
        pageControl = (PageControlView) view.findViewById(R.id.pageControlView);
        commonEmotionButton = (ImageView) view
                .findViewById(R.id.iv_common_emotion);
        commonEmotionButton.setOnClickListener(this);
        emojiEmotionButton = (ImageView) view
                .findViewById(R.id.iv_emoji_emotion);
        emojiEmotionButton.setOnClickListener(this);
        // The common-emoji tab starts highlighted to match the pager's first page.
        commonEmotionButton.setBackgroundColor(activity.getResources().getColor(R.color.upload));
        emojiEmotionButton.setBackgroundColor(activity.getResources().getColor(
                android.R.color.transparent));

        inputEditText.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                switch (event.getAction())
                {
                // Tapping the input hides the emoji panel; returning false lets the EditText still
                // take focus and raise the keyboard.
                case MotionEvent.ACTION_UP:
                    emotionLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
                }
                return false;
            }
        });

        inputEditText.addTextChangedListener(new TextWatcher()
        {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count)
            {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                String replyContent = s.toString();

                // The send button's visibility follows the raw text, before emoji filtering.
                if (StringUtil.isEmpty(replyContent))
                {
                    sendButton.setVisibility(View.GONE);
                }
                else
                {
                    sendButton.setVisibility(View.VISIBLE);
                }

                replyContent = EmojiTextFilter.filter(replyContent);
                int inputLength = replyContent.length();
                SpannableString sp = new SpannableString(replyContent);
                // 匹配表情
                String regex = "<[p][+][0-9].[0-9][0-9]>";
                Pattern pattern = Pattern.compile(regex,
                        Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(sp);

                while (matcher.find())
                {
                    // Each eight-character tag counts as two characters. For example, 38 plain
                    // characters plus two tags give 54 - 12 = 42, which is over the limit.
                    inputLength = inputLength - 6;
                }

                // A count of exactly 40 is allowed.
                if (40 - inputLength >= 0)
                {
                    textLengthOk = true;
                }
                else
                {
                    textLengthOk = false;
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Checks the unfiltered text, so input that only filtering would empty still
                // passes this check.
                if (TextUtils.isEmpty(inputEditText.getText().toString()))
                {
                    ToastUtil.showToast(
                            activity,
                            activity.getString(R.string.str_please_input_reply_content));
                    return;
                }

                // Uses the flag from the last text change instead of measuring again.
                if (!textLengthOk)
                {
                    ToastUtil.showToast(activity, R.string.str_long_lenth);
                    return;
                }

                if (sendListener != null)
                {
                    String replyStr = inputEditText.getText().toString();
                    // Filtered the same way as in the length check, so the listener receives the
                    // text that was measured; the dialog stays open after sending.
                    replyStr = EmojiTextFilter.filter(replyStr);
                    sendListener.onSend(replyStr, replyType);
                }
            }
        });

        listenKeyboardVisibility();
    }

    public void setSendListener(OnSendListener listener)
    {
        sendListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    // 评论 0=评论，其他=回复
    public void showReply(int x, int y, String replyName, int type)
    {
        // Type 0 shows the comment hint; any other value shows the reply hint naming replyName.
        replyType = type;
        // 显示回复界面
        emotionLayout.setVisibility(View.GONE);
        textInputLayout.setVisibility(View.VISIBLE);
        if (replyType == 0)
        {
            inputEditText.setHint(activity
                    .getString(R.string.str_comment));
        }
        else
        {
            inputEditText
                    .setHint(activity.getString(R.string.str_reply, replyName));
        }

        display(x, y);
    }

    public void showInput(int x, int y)
    {
        // Opens the emoji panel instead of the keyboard; it leaves replyType and the input layout
        // as they were.
        showEmotionPanel();
        display(x, y);
    }

    public void display(int x, int y)
    {
        try
        {
            configureWindow(x, y);
            setCanceledOnTouchOutside(true);
            show();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void configureWindow(int x, int y)
    {

        Window window = getWindow();
        // Full screen with no visible dim, since the amount is 0 even though dimming is flagged,
        // and the window slides in from the bottom.
        window.setWindowAnimations(R.style.anim_popwindow_bottombar);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.dimAmount = 0.0f;
        wl.flags = wl.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    private void showEmotionPanel()
    {
        // The keyboard is hidden before the panel is made visible. The panel is already visible
        // when the next layout pass sees the keyboard close, so the dialog is not dismissed.
        hideKeyboard(inputEditText);
        // Builds a fresh pager controller on each call and binds it to the input, the pager and
        // the two tab buttons; the instance is not kept.
        new SimpleFacePagerController(activity, inputEditText, pageControl,
                emojiPager, commonEmotionButton, emojiEmotionButton, null);
        emotionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v)
    {
        // Each tab moves its highlight and jumps the pager: common to page 0, emoji to page 2.
        switch (v.getId())
        {
        case R.id.iv_common_emotion:
            if (emojiPager != null)
            {
                commonEmotionButton.setBackgroundColor(activity.getResources().getColor(R.color.upload));
                emojiEmotionButton.setBackgroundColor(activity.getResources().getColor(
                        android.R.color.transparent));
                emojiPager.setCurrentItem(0);
            }
            break;
        case R.id.iv_emoji_emotion:
            if (emojiPager != null)
            {
                commonEmotionButton.setBackgroundColor(activity.getResources().getColor(
                        android.R.color.transparent));
                emojiEmotionButton.setBackgroundColor(activity.getResources().getColor(R.color.upload));
                emojiPager.setCurrentItem(2);
            }

            break;
        default:
            break;
        }
    }

    private void listenKeyboardVisibility()
    {
        final LinearLayout rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        Rect r = new Rect();
                        rootLayout.getWindowVisibleDisplayFrame(r);

                        int screenHeight = rootLayout.getRootView().getHeight();

                        // Measures how much of the root view the visible frame excludes. For
                        // example, a 1920 px root with a 1200 px visible frame gives 720, which
                        // counts as keyboard shown; a difference under 100 px counts as hidden.
                        int heightDiff = screenHeight - (r.bottom - r.top);

                        if (Math.abs(heightDiff) < 100)
                        {
                            // 键盘收起且表情栏未显示时关闭对话框
                            if (!keyboardHidden
                                    && emotionLayout.getVisibility() == View.GONE)
                            {
                                dismiss();
                            }
                            keyboardHidden = true;
                            Logger.debug("dev", "键盘隐藏-高度="
                                    + Math.abs(heightDiff));

                        }
                        else
                        {
                            keyboardHidden = false;
                            Logger.debug("dev", "键盘显示-高度="
                                    + Math.abs(heightDiff));
                        }
                    }
                });
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(EditText obeject)
    {
        // Does nothing unless the input method is active.
        if (this.inputMethodManager != null && this.inputMethodManager.isActive()) {
            this.inputMethodManager.hideSoftInputFromWindow(obeject.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public interface OnSendListener
    {
        /**
         * Receives the emoji-filtered text and the type set by showReply (0 for a comment).
         */
        public void onSend(String obj, int type);
    }
}
