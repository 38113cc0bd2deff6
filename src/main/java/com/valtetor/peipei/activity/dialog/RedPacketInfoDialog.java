/*
 * Shows a red-packet detail dialog. The constructor stores the packet and a UiHandler, and
 * onCreate fills the sender line, the avatar and the description from the packet. The open and
 * luck buttons each send the packet to that handler through MessageSender and then dismiss.
 * Callers construct the dialog and then call showDialog, which sizes the window before show.
 * onCreate runs as part of showing, so the views are only bound after that point.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RedPacketInfoDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    private Activity activity;
    private ImageView closeButton;
    private ImageView avatarView;
    private TextView senderText;
    private TextView descText;
    private TextView luckButton;
    private ImageView openButton;

    /**
     * Packet that onCreate renders and that openRedPacket and seeLuck forward unchanged. It may be
     * null, in which case the views keep their layout defaults and both buttons do nothing.
     */
    private BroadcastRedPacketInfo redPacketInfo;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    /**
     * Receiver passed to MessageSender.send for both button actions.
     */
    private UiHandler requestListener;

    public RedPacketInfoDialog(Activity activity, int theme, BroadcastRedPacketInfo redPacketInfo, UiHandler listener) {
        super(activity, theme);
        this.activity = activity;
        this.redPacketInfo = redPacketInfo;
        this.requestListener = listener;

        imageLoader = ImageLoader.getInstance();
        displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hall_redpacket_info);

        closeButton = (ImageView) findViewById(R.id.iv_close);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        senderText = (TextView) findViewById(R.id.tv_sender);
        descText = (TextView) findViewById(R.id.tv_desc);
        openButton = (ImageView) findViewById(R.id.iv_open_redpacket);
        luckButton = (TextView) findViewById(R.id.tv_see_luck);

        // Everything below needs both the packet and its userInfo, and type and cointype are
        // unboxed with intValue, so they must be non-null. Type 0 uses the sender's own avatar and
        // nickname, and any other type uses the app logo and the official label. Cointype 0
        // appends the normal label and hides the luck button; any other value appends the fight
        // label and shows the button.
        if (redPacketInfo != null && redPacketInfo.userInfo != null) {
            if (redPacketInfo.type.intValue() == 0) {
                loadAvatar(avatarView, redPacketInfo.userInfo.uid.intValue());
                if (redPacketInfo.cointype.intValue() == 0) {
                    senderText.setText(new String(redPacketInfo.userInfo.nick) + activity.getString(R.string.str_normal));
                    luckButton.setVisibility(View.GONE);
                } else {
                    senderText.setText(new String(redPacketInfo.userInfo.nick) + activity.getString(R.string.str_fight));
                    luckButton.setVisibility(View.VISIBLE);
                }
            } else {
                avatarView.setImageResource(R.drawable.logo_1024_1024);
                if (redPacketInfo.cointype.intValue() == 0) {
                    senderText.setText(activity.getString(R.string.str_official) +  activity.getString(R.string.str_normal));
                    luckButton.setVisibility(View.GONE);
                } else {
                    senderText.setText(activity.getString(R.string.str_official) +  activity.getString(R.string.str_fight));
                    luckButton.setVisibility(View.VISIBLE);
                }
            }

            // Description bytes are decoded with the platform default charset; a null desc leaves
            // the layout's text in place.
            if (redPacketInfo.desc != null) {
                descText.setText(new String(redPacketInfo.desc));
            }
        }

        // Listeners are bound after the null checks, so the buttons are wired even when the packet
        // had nothing to show.
        bindClickListeners();

        setOnDismissListener(this);
    }

    private void bindClickListeners() {
        closeButton.setOnClickListener(this);
        openButton.setOnClickListener(this);
        luckButton.setOnClickListener(this);
    }

    public void showDialog() {
        try {
            // The window is sized before show. Any exception from sizing or showing is printed and
            // swallowed, so the dialog simply does not appear.
            setWindowParams();
            setCanceledOnTouchOutside(true); // 点击窗口以外可以隐藏窗口
            this.show(); // 调用此方法，窗口即可显示了
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWindowParams() {
        Window window = this.getWindow();

        // 获取对话框当前的参数值
        WindowManager.LayoutParams wl = window.getAttributes();
        // Integer pixel math: on a 1080x1920 screen this gives a width of 972 and a height of
        // 1920*4/6 = 1280.
        wl.width = (activity.getResources().getDisplayMetrics().widthPixels * 9) / 10;
        wl.height = (activity.getResources().getDisplayMetrics().heightPixels * 4) / 6;
        wl.dimAmount = 0.6f;
        wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    protected void loadAvatar(ImageView avatar, int uid) {
        // The uid is the only variable part of the string handed to ImageLoader; every other field
        // is fixed text.
        String str = "http://" + uid + "@" + "true" + "@" + "80" + "@" + "80" + "@uid";

        imageLoader.displayImage(str, avatar, displayOptions);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_close:
            dismiss();
            break;
        case R.id.iv_open_redpacket:
            openRedPacket();
            break;
        case R.id.tv_see_luck:
            seeLuck();
            break;

        default:
            break;
        }
    }

    private void openRedPacket() {
        if (redPacketInfo != null) {
            // Sends the whole packet under code 12629 to requestListener and then closes the
            // dialog. With a null packet the click is ignored and the dialog stays open.
            MessageSender.send(requestListener, 12629, redPacketInfo);
            dismiss();
        }

    }

    private void seeLuck() {
        if (redPacketInfo != null) {
            // Same flow as openRedPacket but with code 12632; the luck button that leads here is
            // only visible when cointype is non-zero.
            MessageSender.send(requestListener, 12632, redPacketInfo);
            dismiss();

        }
    }
}
