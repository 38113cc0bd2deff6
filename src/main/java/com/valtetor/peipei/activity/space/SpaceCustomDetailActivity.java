/*
 * Detail screen for a single topic. It shows the counters passed in by the caller at once, fetches
 * the topic to fill nick, time and text, and posts comments. Both network callbacks forward their
 * codes to messageHandler, and dispatchMessage updates the views. The reply count is kept locally
 * and bumped after each accepted comment; the counters are not fetched again.
 */
package com.valtetor.peipei.activity.space;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.model.gogirl.AddCommentModel;
import com.valtetor.peipei.model.gogirl.GetUserTopic;
import com.valtetor.peipei.protocol.asn.gogirl.TopicInfo;
import com.valtetor.peipei.util.TimeUtils;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.TopicContentParser;
import com.valtetor.peipei.util.message.MessageSender;

/**
 * 动态详情: one topic with its counters, and a box to comment on it. Extras topicid, topicuid,
 * isaddcoment (open with the box focused), appreciatenum and replynum.
 */
public class SpaceCustomDetailActivity extends BaseActivity {
	private static final int MSG_TOPIC = 1;
	private static final int MSG_COMMENT = 2;

	/**
	 * topicId and topicUid together name the topic, for both the fetch and the comment.
	 */
	private int topicId;
	private int topicUid;
	/**
	 * Counts come from the caller and show before any fetch; replyNum grows by one per accepted
	 * comment.
	 */
	private int appreciateNum;
	private int replyNum;
	private TextView nickText;
	private TextView timeText;
	private TextView contentText;
	private TextView counterText;
	private EditText commentEdit;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_space_custom_detail;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_dynamic);
		nickText = (TextView) findViewById(R.id.space_detail_nick);
		timeText = (TextView) findViewById(R.id.space_detail_time);
		contentText = (TextView) findViewById(R.id.space_detail_content);
		counterText = (TextView) findViewById(R.id.space_detail_counter);
		commentEdit = (EditText) findViewById(R.id.space_detail_comment_edit);
		findViewById(R.id.space_detail_comment_send).setOnClickListener(this);
	}

	@Override
	protected void initViews() {
		// Requires extras, since getExtras() returning null would fail on the next line. An absent
		// int key reads as 0 and an absent isaddcoment as false.
		Bundle extras = getIntent().getExtras();
		topicId = extras.getInt("topicid");
		topicUid = extras.getInt("topicuid");
		appreciateNum = extras.getInt("appreciatenum");
		replyNum = extras.getInt("replynum");
		showCounter();
		if (extras.getBoolean("isaddcoment")) {
			commentEdit.requestFocus();
		}
		// When no one is signed in, nothing is fetched and nick, time and content stay blank.
		if (BAApplication.userInfo != null) {
			new GetUserTopic().sendRequest(BAApplication.userInfo.auth, BAApplication.appVersion,
					BAApplication.userInfo.uid.intValue(), topicUid, topicId, new GetUserTopic.Callback() {
						@Override
						public void onTopic(int retcode, TopicInfo topic) {
							MessageSender.send(messageHandler, MSG_TOPIC, retcode, 0, topic);
						}
					});
		}
	}

	private void showCounter() {
		counterText.setText(getString(R.string.str_topic_counter, appreciateNum, replyNum));
	}

	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case MSG_TOPIC:
			TopicInfo topic = (TopicInfo) msg.obj;
			// Any nonzero code or a null topic is reported as a missing dynamic, and the fields
			// keep what they held.
			if (msg.arg1 != 0 || topic == null) {
				ToastUtil.showToast(this, R.string.str_dynamic_not_exists);
				break;
			}
			nickText.setText(topic.nick != null ? new String(topic.nick) : "");
			timeText.setText(topic.createtime != null ? TimeUtils.formatTime(topic.createtime.longValue() * 1000L) : "");
			// A topic with no sex is parsed with 0.
			int sex = topic.sex != null ? topic.sex.intValue() : 0;
			contentText.setText(new TopicContentParser().parse(this, topic.topiccontentlist, sex).getText());
			break;
		case MSG_COMMENT:
			if (msg.arg1 == 0) {
				ToastUtil.showToast(this, R.string.str_publish_success);
				commentEdit.setText("");
				// Counted locally: for example, 5 replies become 6 after one accepted comment,
				// with no reload from the server.
				replyNum++;
				showCounter();
			} else {
				ToastUtil.showToast(this, R.string.str_publish_failure);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.space_detail_comment_send) {
			// The text is trimmed first, so input of only spaces counts as empty and is not sent.
			String text = commentEdit.getText().toString().trim();
			if (TextUtils.isEmpty(text)) {
				ToastUtil.showToast(this, R.string.str_write_dynamic_empty);
				return;
			}
			if (BAApplication.userInfo == null) {
				return;
			}
			// Sends from the signed-in uid to topicId/topicUid; the two empty strings are passed
			// as they stand.
			new AddCommentModel().addComment(BAApplication.userInfo.auth, BAApplication.appVersion, "", "", topicId,
					topicUid, BAApplication.userInfo.uid.intValue(), text, new AddCommentModel.AddCommentCallback() {
						@Override
						public void onResult(int retcode) {
							MessageSender.send(messageHandler, MSG_COMMENT, retcode);
						}
					});
		}
	}
}
