/*
 * Shows the result of a dare taken from a chat message: one or two users, each with a nickname and
 * avatar, plus a memo. onCreate parses the message content with ChatMessageParser, fills the views
 * and hides the second user's row when there is no second uid. It then sizes the translucent
 * window. showDialog shows the dialog and queues a delayed message to the handler supplied by the
 * caller.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.valtetor.peipei.R;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.config.UiHandler;
import com.nostra13.universalimageloader.core.ImageLoader;

/*
 * 大冒险详细弹出框
 */
public class DareResultDialog extends Dialog {

    /**
     * Used only for resources and for the display width.
     */
    public Activity activity;

    private ChatMessage chatMessage;

    private UiHandler handler;

    protected ImageLoader imageLoader;
    protected com.nostra13.universalimageloader.core.DisplayImageOptions imageOptions;

    public DareResultDialog(Activity activity, ChatMessage chatMessage, UiHandler handler) {
        // Uses the platform's translucent no-title theme instead of a theme chosen by the caller.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.activity = activity;
        this.handler = handler;
        this.chatMessage = chatMessage;
        imageLoader = ImageLoader.getInstance();
        imageOptions = ImageOptionsFactory.createAvatarOptions(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dare_result);

        // Any exception in this block, such as a non-numeric uid in Integer.parseInt, is printed
        // and also skips the window sizing below, leaving the dialog with its default layout.
        try {
            ImageView headImage1 = (ImageView) findViewById(R.id.dare_item_user_head_1);
            TextView userName1 = (TextView) findViewById(R.id.dare_item_user_nick_1);
            LinearLayout user2Item = (LinearLayout) findViewById(R.id.dare_item_user_2);
            ImageView headImage2 = (ImageView) findViewById(R.id.dare_item_user_head_2);
            TextView userName2 = (TextView) findViewById(R.id.dare_item_user_nick_2);
            TextView daremsg = (TextView) findViewById(R.id.dare_item_user_content);

            // When the content is empty or null, filling the views is skipped, but the window is
            // still sized.
            String msg = chatMessage.getContent();

            if (!TextUtils.isEmpty(msg)) {
                // The whole text goes to ChatMessageParser, and every field below is read from the
                // entity it returns.
                ChatMessageEntity chatMessageEntity = com.valtetor.peipei.model.biz.chat.ChatMessageParser.parse(msg);
                // The second user's row is shown only when dareuid2 is non-empty. The first user
                // is filled whenever there is content.
                if (TextUtils.isEmpty(chatMessageEntity.getDareuid2())) {
                    user2Item.setVisibility(View.GONE);
                } else {
                    user2Item.setVisibility(View.VISIBLE);
                    // nicknames arrive Base64-encoded
                    String dareNick2 = decodeNick(chatMessageEntity.getDarenick2());
                    userName2.setText(dareNick2);
                    // The uid string goes through Integer.parseInt before being joined into the
                    // URI, so "0012" becomes 12. The ImageLoader then fills the avatar
                    // asynchronously.
                    imageLoader.displayImage("http://" + Integer.parseInt(chatMessageEntity.getDareuid2()) + "@"
                            + "true" + "@" + 80 + "@" + 80 + "@uid", headImage2, imageOptions);
                }

                String dareNick1 = decodeNick(chatMessageEntity.getDarenick1());
                userName1.setText(dareNick1);
                imageLoader.displayImage("http://" + Integer.parseInt(chatMessageEntity.getDareuid1()) + "@" + "true" + "@" + 80 + "@" + 80
                        + "@uid", headImage1, imageOptions);
                daremsg.setText(chatMessageEntity.getMemo());

            }

            setCanceledOnTouchOutside(true);
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is three quarters of the display width, for example 810 px on a 1080 px
            // display, and the height wraps the content.
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            lp.width = width * 3 / 4;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0.6f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The decoded bytes become a String in the platform default charset; a missing or malformed
    // nickname gives "".
    private static String decodeNick(String encoded) {
        if (encoded == null) {
            return "";
        }
        try {
            return new String(Base64.decode(encoded.getBytes(), Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    public void showDialog() {
        try {
            // On the first call, show() runs onCreate. The message with what 4669 then reaches the
            // handler 2000 ms later, whether or not the user has already closed the dialog.
            show();
            handler.sendEmptyMessageDelayed(4669, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
