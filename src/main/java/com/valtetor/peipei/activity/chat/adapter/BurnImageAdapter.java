/*
 * Shows a chat row with a burn-after-reading picture and no avatars, using the left half of its
 * layout for received messages and the right half for sent ones. Received pictures get a tiny
 * rounded thumbnail and a press-and-hold button. The first press fixes an end time ten seconds
 * ahead and registers a countdown in the shared BurnCountDownRegistry, which getView checks on
 * every bind to restart a countdown still running. When such a resumed countdown ends, the message
 * status becomes READED_BURN and a receipt is sent with this adapter as callback, which
 * sendReceipt routes to the UI handler. Sent pictures only show send status and pass presses to
 * BurnImageListener.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.chat.ChatBiz;
import com.valtetor.peipei.model.callback.ChatReceiptCallback;
import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.BitmapUtil;
import com.valtetor.peipei.util.PhoneValidator;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig.ChatDirection;
import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.util.config.AppConfig.MessageStatus;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.view.RepeatButton;
import com.valtetor.peipei.view.RepeatClickListener;
import com.valtetor.peipei.view.burn.BurnCountDown;
import com.valtetor.peipei.view.burn.BurnCountDownRegistry;

import java.io.File;

/**
 * Acts as the receipt callback for the receipt sent when a resumed countdown finishes.
 */
public class BurnImageAdapter extends ChatItemAdapter implements ChatReceiptCallback {
    
    /**
     * Gets the empty message 131 after a resumed burn and the messages built by sendReceipt.
     */
    private UiHandler handler;

    /**
     * Must be non-null, since the timer and press callbacks call it directly.
     */
    private BurnImageListener listener;
    
    public interface BurnImageListener {
        public void onBurnStarted(String message_id);

        /**
         * The int argument is milliseconds remaining, computed from the burn end time, and
         * fileName is the local id.
         */
        public void onBurnCountdown(View vMsg, String message_id, int second, long fileName);

        public void onBurnFinished(String message_id);

        /**
         * intent is always position + 1, and left is false for received rows and true for sent
         * ones.
         */
        public void onBurnItemChanged(int intent, View vMsg, boolean left);

        public void onBurnImageClicked(View v, int progress, long fileName, boolean left, String url, ProgressBar progressBar);
    }
    
    public BurnImageAdapter(Activity context, int chatType, int getChatMsgType, String peerId, boolean needScroll,
                            ChatItemCallback chatItemCallback, UiHandler handler, BurnImageListener listener,
                            ChatCallback chatCallback) {
        super(context, chatType, getChatMsgType, peerId, needScroll, chatItemCallback, chatCallback);
        this.handler = handler;
        this.listener = listener;
    }
    
    /**
     * Binds one message to a possibly recycled row, setting every visibility on each call because
     * the view may last have shown a message from the other side.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent, final ChatMessage message) {
        final int chatDir = message.getDirection();
        final BurnImageViewHolder holder;
        // Views are looked up once and cached in the holder stored as the view's tag.
        if (convertView == null) {
            holder = new BurnImageViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_call_listview_burn_imageview_type,
                    parent, false);
            holder.leftContainer = (LinearLayout)convertView.findViewById(R.id.ll_chat_left_image);
            holder.leftTimeView = (TextView)convertView.findViewById(R.id.chat_item_image_receive_time);
            holder.rightTimeView = (TextView)convertView.findViewById(R.id.chat_item_image_right_time);
            holder.leftImageButton = (RepeatButton)convertView.findViewById(R.id.chat_item_content_pic_left_burn_image);
            holder.leftImageContainer = (RelativeLayout)convertView.findViewById(R.id.chat_item_content_iv_ll_left_burn_image);
            holder.leftProgress = (ProgressBar)convertView.findViewById(R.id.chat_item_left_burn_pb);
            holder.rightContainer = (LinearLayout)convertView.findViewById(R.id.ll_chat_right_image);
            holder.rightSendFlag = (ImageButton)convertView.findViewById(R.id.chat_item_right_sendflag_ibtn);
            holder.rightProgress = (ProgressBar)convertView.findViewById(R.id.chat_item_right_send_pb);
            holder.rightImageButton = (RepeatButton)convertView.findViewById(R.id.chat_item_content_pic_right_burn_image);
            holder.rightImageContainer = (RelativeLayout)convertView
                    .findViewById(R.id.chat_item_content_iv_ll_right_burn_image);
            convertView.setTag(holder);
        } else {
            holder = (BurnImageViewHolder)convertView.getTag();
        }
        
        int status = message.getStatus();
        long time = message.getTime();
        if (chatDir == ChatDirection.TO_ME.getValue()) {
            holder.leftContainer.setVisibility(View.VISIBLE);
            holder.rightContainer.setVisibility(View.GONE);
            holder.leftTimeView.setVisibility(View.VISIBLE);
            holder.rightTimeView.setVisibility(View.GONE);
            setTime(holder.leftTimeView, time, message);
            // resume a burn countdown that is still registered for this message
            BurnCountDownRegistry registry = BurnCountDownRegistry.getInstance();
            // A running countdown is looked up under "msgId_msgId", the key it is registered with.
            String key = message.getMsgId() + "_" + message.getMsgId();
            BurnCountDown burnCountDown = registry.getMap().get(key);
            if(burnCountDown != null){
                // A countdown that has already ended (the picture has burned) shows no progress.
                holder.leftProgress.setVisibility(burnCountDown.getEndTime() > System.currentTimeMillis()
                        ? View.VISIBLE : View.GONE);
                // The previous timer is cancelled before a replacement is made, so only one timer
                // updates this bar.
                if (burnCountDown.getTimer() != null) {
                    burnCountDown.getTimer().cancel();
                }
                CountDownTimer timer = null;
                // Worked example: 4,000 ms after a first press the delta is 6,000, and the
                // replacement timer counts that down in 100 ms ticks. When delta is 0 or less, no
                // timer starts and null is stored.
                long delta = burnCountDown.getEndTime() - System.currentTimeMillis();
                if(delta > 0){
                    timer =  new CountDownTimer(burnCountDown.getEndTime() - System.currentTimeMillis(), 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {                            
                            holder.leftProgress.setProgress((int)millisUntilFinished);
                        }                    
                        @Override
                        public void onFinish() {
                            holder.leftProgress.setVisibility(View.GONE);
                            holder.leftProgress.setProgress(0);
                            holder.leftImageButton.setRepeatClickListener(null, 0);
                            // Status update, handler message and receipt happen only while a user
                            // is logged in. The receipt's peer name and gender come from the
                            // fields chatId and gender, not from the message.
                            if(BAApplication.userInfo != null){
	                            ChatBiz.getInstance(context).updateMessageStatus(context, message.getUserId(),
	                                                                      MessageStatus.READED_BURN.getValue(),
	                                                                      message.getMsgId(), false);
	                            // The in-memory status is updated too, so a rebind of this row
	                            // calls onBurnItemChanged.
	                            message.setStatus(MessageStatus.READED_BURN.getValue());
	                            handler.sendEmptyMessageAtTime(131, 0);
	                            ChatBiz.getInstance(context).sendMessage(
	                                                    BAApplication.userInfo.auth,
	                                                    BAApplication.appVersion,
	                                                    BAApplication.userInfo.uid,
	                                                    message.getMsgId().getBytes(),
	                                                    ContentType.RECEIPT.getValue(),
	                                                    -1,
	                                                    message.getUserId(),
	                                                    message.getMsgId(),
	                                                    new String(BAApplication.userInfo.nick),
	                                                    chatId,
	                                                    BAApplication.userInfo.sex, gender,
	                                                    BurnImageAdapter.this,0);
                            }
                        }
                    }.start();
                }
                
                // The stored timer, which may be null, is what the next bind cancels.
                burnCountDown.setTimer(timer);                
            }else{
                // No registry entry means no running burn, so the bar is hidden.
                holder.leftProgress.setVisibility(View.GONE);
            }
            
            String directory = PhoneValidator.getChatDir(context, message.getUserId(),
                                                                ContentType.IMAGE.getValue());
            // Pictures are stored in the chat's folder (the peer's id), sent and received alike.
            String picPath = directory + File.separator + message.getLocalId();
            String url = "file://" + picPath;
            // A null bitmap leaves the container's earlier background in place.
            Bitmap map = imageLoader.loadImageSync(url);
            if (map != null) {
                // The background is the picture scaled to 12 by 12 pixels with corners rounded at
                // radius 4.
                Bitmap bitmapSize = BitmapUtil.scaleBitmap(map, 12, 12);
                if (bitmapSize != null) {
                    holder.leftImageContainer.setBackgroundDrawable(new BitmapDrawable(BitmapUtil.roundCorners(
                                                                                                                   bitmapSize,
                                                                                                                   4.0F)));
                }
            }
            
            // The button always takes a fixed 120 dp square.
            android.widget.FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(ToastUtil.dipToPx(context, 120),
                                                                                               ToastUtil.dipToPx(context, 120));
            holder.leftImageButton.setLayoutParams(layoutParam);
            holder.leftImageButton.setRepeatClickListener(new RepeatClickListener() {                
                @Override
                public void onRepeat(final View view, long howlong, int repeatcount) {
                    // Only a zero or expired end time (more than 2,000 ms past) is replaced with
                    // now plus 10,000 ms. Presses during a running burn keep the same end time.
                    long now = 10000 + System.currentTimeMillis();
                    long v = ((RepeatButton)view).getTime();
                    if(v == 0 || System.currentTimeMillis() > v + 2000){
                        ((RepeatButton)view).setTime(now);
                    }
                        
                    BurnCountDownRegistry registry = BurnCountDownRegistry.getInstance();
                    // A single countdown is registered for each message key, whose end time is the
                    // button's stored time.
                    if(!registry.getMap().containsKey(message.getMsgId()+"_"+message.getMsgId())){
                        BurnCountDown burnCountDown = new BurnCountDown();
                        burnCountDown.setKey(message.getMsgId()+"_"+message.getLocalId());
                        burnCountDown.setEndTime(((RepeatButton)view).getTime());
                        burnCountDown.setTimer(
                            new CountDownTimer(((RepeatButton)view).getTime() - System.currentTimeMillis(), 100) {
                                @Override
                                 public void onTick(long millisUntilFinished) {
                                     holder.leftProgress.setProgress((int)millisUntilFinished);
                                }
                                @Override
                                public void onFinish() {
                                    holder.leftProgress.setProgress(0);
                                    holder.leftProgress.setVisibility(View.GONE);
                                    ((RepeatButton)view).setRepeatClickListener(null, 0);
                                    listener.onBurnFinished(message.getMsgId());
                                }
                                
                            }.start());
                        registry.getMap().put(message.getMsgId()+"_"+message.getMsgId(), burnCountDown);
                    }
                    // A repeat count of -1 (the release) closes the preview and reveals the progress
                    // bar, where the burn counts on. The counts of a held press report the time left.
                    if (repeatcount == -1) {
                        listener.onBurnStarted(message.getMsgId());
                        holder.leftProgress.setVisibility(View.VISIBLE);
                    } else {
                        // Nothing is reported while repeating. Otherwise the registry's end time,
                        // or failing that the button's, gives the milliseconds left, for example
                        // 7,500 at 2,500 ms after the press.
                        if(!((RepeatButton)view).isRepeating()){
                            int left = 0;
                            if(registry.getMap().containsKey(message.getMsgId()+"_"+message.getMsgId())){
                                BurnCountDown bc = registry.getMap().get(message.getMsgId()+"_"+message.getMsgId());
                                left = (int)(bc.getEndTime() - System.currentTimeMillis());
                            }else{
                                left = (int)(((RepeatButton)view).getTime() - System.currentTimeMillis());
                            }
                            listener.onBurnCountdown(((RepeatButton)view), message.getMsgId(),left,
                                    message.getLocalId());
                        }
                    }
                    
                    
                }
            }, 50);
            // Burned received rows are reported with false.
            if (message.getStatus() == MessageStatus.READED_BURN.getValue()) {
                listener.onBurnItemChanged(position + 1, convertView, false);
            }
        } else {
            // Sent rows show send status and forward presses; no countdown is used here.
            holder.leftContainer.setVisibility(View.GONE);
            holder.rightContainer.setVisibility(View.VISIBLE);
            holder.leftTimeView.setVisibility(View.GONE);
            holder.rightTimeView.setVisibility(View.VISIBLE);
            setTime(holder.rightTimeView, time, message);
            setSendFlag(holder.rightSendFlag, message, position);
            // SENDING shows the spinner, FAILED shows the resend flag, and other statuses hide
            // both.
            if (MessageStatus.SENDING.getValue() == status) {
                holder.rightProgress.setVisibility(View.VISIBLE);
                holder.rightSendFlag.setVisibility(View.GONE);
            } else if (MessageStatus.FAILED.getValue() == status) {
                holder.rightProgress.setVisibility(View.GONE);
                holder.rightSendFlag.setVisibility(View.VISIBLE);
            } else {
                holder.rightProgress.setVisibility(View.GONE);
                holder.rightSendFlag.setVisibility(View.GONE);
            }
            String directory = PhoneValidator.getChatDir(context, message.getUserId(), ContentType.IMAGE.getValue());
            String picPath = directory + File.separator + message.getLocalId();
            
            String url = "file://" + picPath;
            Bitmap map = imageLoader.loadImageSync(url);
            if (map != null) {
                Bitmap bitmapSize = BitmapUtil.scaleBitmap(map, 12, 12);
                if (bitmapSize != null) {
                    holder.rightImageContainer.setBackgroundDrawable(new BitmapDrawable(BitmapUtil.roundCorners(
                                                                                                                    bitmapSize,
                                                                                                                    4.0F)));
                }
            }
            // Presses on a sent picture only pass the repeat count, the local id, false, an empty
            // url and a null bar to the listener.
            holder.rightImageButton.setRepeatClickListener(new RepeatClickListener() {
                
                @Override
                public void onRepeat(View view, long howlong, int repeatcount) {
                    listener.onBurnImageClicked(view, repeatcount, message.getLocalId(), false, "", null);
                }
            }, 50);
            // Burned sent rows are reported with true.
            if (message.getStatus() == MessageStatus.READED_BURN.getValue()) {
                listener.onBurnItemChanged(position + 1, convertView, true);
            }
        }
        return convertView;
    }
    
    /**
     * Holds both halves of the row; getView picks which half is visible on each bind.
     */
    private final class BurnImageViewHolder {
        LinearLayout leftContainer;
        TextView leftTimeView;
        RepeatButton leftImageButton;
        RelativeLayout leftImageContainer;
        ProgressBar leftProgress;
        LinearLayout rightContainer;
        TextView rightTimeView;
        RepeatButton rightImageButton;
        ImageButton rightSendFlag;
        ProgressBar rightProgress;
        RelativeLayout rightImageContainer;
    }
    
    /**
     * Posts the receipt to the handler as kind 20, with the id in both integer arguments.
     */
    @Override
    public void sendReceipt(int id, ChatMessageReceiptEntity message) {
        MessageSender.send(handler, 20, id, id, message);
    }
    
}
