/*
 * Asks the user to confirm deleting a topic, then deletes it either locally or through the server.
 * showDialog will not show for a null topic or for one whose parsed content is a gift. On confirm,
 * a topic with a negative id has its create time saved in MessageStorage. Any other topic goes out
 * as a TopicDeleteRequest, whose result returns through onDeleteTopicResult to the UiHandler.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.topic.TopicDeleteRequest;
import com.valtetor.peipei.model.gogirl.DeleteTopic;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
import com.valtetor.peipei.storage.database.dao.MessageStorage;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.TopicContentParser;
import com.valtetor.peipei.util.config.UiHandler;

public class TopicDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener,DeleteTopic.DeleteTopicCallback{

    private UiHandler handler;
    private TopicInfo topic;
    private Activity activity;
    private int position;

    public TopicDialog(Activity context, int themeResId,TopicInfo topic, int position,UiHandler handler) {
        super(context, themeResId);
        this.activity = context;
        this.topic = topic;
        // The stored position is two less than the one passed in, so 5 becomes 3; this adjusted
        // value is what goes back with the delete result.
        this.position = position-2;
        this.handler = handler;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_view);
        TextView msg = (TextView) findViewById(R.id.msg);
        msg.setText(R.string.dialog_msg1);
        Button ok_sure = (Button) findViewById(R.id.ok_sure);
        ok_sure.setText(R.string.ok);
        ok_sure.setOnClickListener(this);
        findViewById(R.id.ok_cancel).setOnClickListener(this);
    }

    public void showDialog() {
    	try {
    		setWindowParams();
    		this.setCanceledOnTouchOutside(true);
    		if(topic != null){
    			// The content is parsed with the female gender value only to learn its type, so
    			// gift topics are never offered for deletion here.
    			if(new TopicContentParser().parse(activity, topic.topiccontentlist, AppConfig.Gender.FEMALE.getValue()).getType() != AppConfig.ContentType.GIFT.getValue()){
    				show();
    			}
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    }

    public void setWindowParams() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = activity.getResources().getDisplayMetrics();
        // This is three quarters of the screen width, so a 720 px screen gives 540.
        lp.width = (int) (d.widthPixels * 3.0 / 4); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.3f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ok_cancel:
            dismiss();
            break;
        case R.id.ok_sure:
            dismiss();
            
            // A negative id takes the local path. The create time goes into the per-user
            // MessageStorage, or nothing happens without a user, and no callback follows, so the
            // handler gets no message.
            if(topic.id.intValue() < 0){
            	if(BAApplication.userInfo != null){
            		MessageStorage storage = MessageStorage.getStorage(activity, BAApplication.userInfo.uid.intValue()+"");
            		storage.saveMessage(topic.createtime+"");
            	}
            }else{
            	TopicDeleteRequest topicDeleteRequest = new TopicDeleteRequest();
            	// On the server path, topicid and uid go to the request with this dialog as the
            	// callback.
            	topicDeleteRequest.send(activity, topic.topicid.intValue(), topic.uid.intValue(),this);
            }
            break;
        }
    }

	@Override
	public void onDeleteTopicResult(int result) {
		// Posts message what 4192 with the result in arg1 and the adjusted position in arg2.
		handler.sendMessage(handler.obtainMessage(4192, result, position));
	}
}
