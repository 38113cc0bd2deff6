/*
 * Renders a system notification row with a title, detail text and two buttons, and routes button
 * taps by the message's type field. getView reuses one action listener per recycled view, kept as
 * a tag, and updates its action and URL. The confirm button gets a new listener holding the parsed
 * message on every bind. Confirm taps are broadcast on the default EventBus, while taps on the
 * cancel button open a screen chosen by the action number.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.mine.MineFaqActivity;
import com.valtetor.peipei.activity.store.StoreIntegralActivity;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.model.biz.chat.ChatMessageParser;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.entity.ChatMessageEntity;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.ToastUtil;

import de.greenrobot.event.EventBus;

public class SystemNotifyItem extends ChatItemAdapter {

    public SystemNotifyItem(Activity activity, int direction, int viewType,
                            String sessionKey, boolean withBg, ChatItemCallback itemCallback,
                            UiHandler chatCallback, ChatCallback callback) {
        super(activity, direction, viewType, sessionKey, withBg,
                itemCallback, callback);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent,
                        ChatMessage item) {
        NotifyViewHolder holder = null;
        NotifyActionClickListener listener = null;

        // Inflating with the parent and false takes the layout params from the list without
        // attaching the row to it.
        if (null == convertView) {
            holder = new NotifyViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_chat_listview_systemnotifyinfo_type, parent, false);

            holder.cancelButton = (Button) convertView.findViewById(R.id.ok_cancel);
            holder.sureButton = (Button) convertView.findViewById(R.id.ok_sure);
            holder.contentText = (TextView) convertView.findViewById(R.id.tv_systemnotify_content);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_systemnotify_title);

            listener = new NotifyActionClickListener();
            holder.cancelButton.setOnClickListener(listener);

            // The action listener is kept under the cancel button's id so recycled views reuse it;
            // only its fields change from one bind to the next.
            convertView.setTag(holder.cancelButton.getId(), listener);
            convertView.setTag(holder);
        } else {
            holder = (NotifyViewHolder) convertView.getTag();
            listener = (NotifyActionClickListener) convertView.getTag(holder.cancelButton.getId());
        }

        // A null item, empty content or failed parse leaves the view with whatever text,
        // visibility and listeners the recycled row already had.
        if (null != item) {
            String jsonContent = item.getContent();
            if (!TextUtils.isEmpty(jsonContent)) {
                ChatMessageEntity chatMsg = ChatMessageParser.parse(jsonContent);
                if (null != chatMsg) {
                    // A new confirm listener on every bind captures exactly this message, so the
                    // sure button never carries an older row's data.
                    NotifyConfirmClickListener confirmListener = new NotifyConfirmClickListener(chatMsg);
                    holder.sureButton.setOnClickListener(confirmListener);
                    holder.titleText.setText(chatMsg.getTitle());
                    holder.contentText.setText(chatMsg.getDetail());
                    String type = chatMsg.getType();
                    if (!TextUtils.isEmpty(type)) {
                        int action = 0;
                        try {
                            // IntParser returns 0 for a non-numeric type, so such a message
                            // behaves like action 0 and shows the cancel button.
                            action = IntParser.parseInt(type, 0);
                            // Types 3, 4 and 5 hide the cancel button. Every other value shows it
                            // and stores the action in the shared listener.
                            if (action != 3 && action != 4 && action != 5) {
                                holder.cancelButton.setVisibility(View.VISIBLE);
                                if (null != listener) {
                                    listener.setAction(action);
                                    if (action == 6) {
                                        // The URL is only updated for action 6. For other actions
                                        // the listener keeps an older value, which onClick reads
                                        // only when the action is 6.
                                        listener.setUrl(chatMsg.getCoverpickey());
                                    }
                                }
                            } else {
                                holder.cancelButton.setVisibility(View.GONE);
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return convertView;
    }

    private final class NotifyViewHolder {
        TextView titleText;
        TextView contentText;
        Button cancelButton;
        Button sureButton;
    }

    /**
     * Posts an EventMessage of type 80 carrying the whole parsed message on the default EventBus.
     * The subscriber handling type 80 decides what confirming does.
     */
    private class NotifyConfirmClickListener implements View.OnClickListener {
        private ChatMessageEntity message;

        public NotifyConfirmClickListener(ChatMessageEntity message) {
            this.message = message;
        }

        @Override
        public void onClick(View view) {
            EventMessage event = new EventMessage();
            event.setType(80);
            event.setData(message);
            EventBus.getDefault().post(event);
        }
    }

    private class NotifyActionClickListener implements View.OnClickListener {
        /**
         * action starts at 0, so a listener that was never configured opens the store page when
         * tapped.
         */
        private int action;
        private String url = "";

        public NotifyActionClickListener(){

        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View v) {
            // The action number picks the destination; values other than 0, 1, 2 and 6 do nothing.
            if (action == 0) {
                ToastUtil.startActivity(context, StoreIntegralActivity.class);
            } else if (action == 1) {
                MineFaqActivity.start(context, 9);
            } else if (action == 2) {
                MineFaqActivity.start(context, 6);
            } else if (action == 6) {
                Bundle bundle = new Bundle();
                bundle.putInt("where_from", 8);
                // The auth value is read from a preference store named after the current user's
                // uid written as a string.
                String authURL = PreferenceStore.getInstance(context, "" + BAApplication.userInfo.uid.intValue()).getString("pei_pei_adv_auth_url");
                // With an empty URL no page opens. Otherwise, for URL U and stored value A, the
                // page receives U?u=A&p=android along with where_from 8 and a fixed title.
                if (!TextUtils.isEmpty(url)){
                    bundle.putString("url", url+"?u="+authURL+"&p=android");
                    bundle.putString("title", "活动");
                    ToastUtil.startActivity(context, MineFaqActivity.class, bundle);
                }
            }
        }
    }
}
