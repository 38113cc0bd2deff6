/*
 * Renders a truth-game chat row: a prompt line with the message content, plus a column of
 * clickable question boards built from the message's extra info. getView reuses a TruthItemHolder
 * and two avatar listeners kept as view tags, shows the left or right half from the direction,
 * then calls bindProblemBoards to rebuild the boards on that side. Each board's tag holds
 * "number,progress", and ProblemClickListener reads it back on click. Progress 1 shows a toast,
 * progress 2 does nothing, and any other value sends the chosen question through SendRequester and
 * posts a progress update to the UiHandler given to the constructor.
 */
package com.valtetor.peipei.activity.chat.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.biz.chat.sender.SendRequester;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;

/**
 * 
 * @ClassName: ChatTruthItem
 * @Description: 真心话布局
 */
@SuppressLint("InflateParams")
public class ChatTruthItem extends ChatItemAdapter {

	/**
	 * Log tag for the debug line at the end of getView.
	 */
	private final String tag = getClass().getSimpleName();
	private ChatMessage currentMessage;
	/**
	 * Shared by every ProblemClickListener this adapter creates; it must be non-null before a
	 * board with a progress other than 1 or 2 is clicked.
	 */
	private UiHandler handler;
	private String[] problemTexts;
	/**
	 * The same activity as passed to the base constructor, kept as a Context for string lookups in
	 * getView and the toast in the click listener.
	 */
	private Context mContext;

	public ChatTruthItem(Activity activity, int userId, int chatStyle,
			String tagId, boolean isOneVsOne,
			UiHandler handler,
			ChatItemCallback mChatItemCallback ,ChatCallback chatCallback) {
		super(activity, userId, chatStyle, tagId, isOneVsOne, mChatItemCallback ,chatCallback);
		this.mContext = activity;
		this.handler = handler;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.valtetor.peipei.activity.chat.adapter.ChatItemAdapter#getView(int, android.view.View,
	 * android.view.ViewGroup, com.valtetor.peipei.storage.database.entity.ChatMessage)
	 */
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent, ChatMessage message) {
		this.currentMessage = message;
		TruthItemHolder holder = null;
		AvatarClickListener leftHeadAvatarClickListener = null;
		AvatarClickListener rightHeadAvatarClickListener = null;
		// Fresh rows look up every view once and store the holder and both listeners as tags for
		// the reuse branch below.
		if (convertView == null) {
			holder = new TruthItemHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_listview_truth_type, parent, false);
			// 左边头像
			holder.leftHead = (ImageView) convertView.findViewById(R.id.iv_chat_item_head_left);
			// 右边头像
			holder.rightHead = (ImageView) convertView.findViewById(R.id.chat_item_head_right);
			// 左侧内容
			holder.leftContent = (TextView) convertView.findViewById(R.id.chat_item_truth_content_text_left);
			// 右侧内容
			holder.rightContent = (TextView) convertView.findViewById(R.id.chat_item_truth_content_text_right);
			// 左侧问题板
			holder.leftProblems = (LinearLayout) convertView.findViewById(R.id.chat_item_truth_problem_board_layout_left);
			// 右侧问题板
			holder.rightProblems = (LinearLayout) convertView.findViewById(R.id.chat_item_truth_problem_board_layout_right);
			// 右侧头像这部分LinearLayout
			holder.rightHeadLayout = (LinearLayout) convertView.findViewById(R.id.chat_item_truth_right_head_layout);
			// 左侧头像这部分LinearLayout
			holder.leftHeadLayout = (LinearLayout) convertView.findViewById(R.id.chat_item_truth_left_head_layout);
			//左侧所有的内容
			holder.leftContentLayout = (LinearLayout) convertView.findViewById(R.id.ll_left_content);
			//右侧所有的内容
			holder.rightContentLayout = (LinearLayout) convertView.findViewById(R.id.ll_right_content);
			// 创建左边头像点击事件
			leftHeadAvatarClickListener = new AvatarClickListener(true, context);

			// 设置对应的点击事件
			holder.leftHead.setOnClickListener(leftHeadAvatarClickListener);
			// 创建右边头像点击事件
			rightHeadAvatarClickListener = new AvatarClickListener(false, context);

			// 设置对应的点击事件
			holder.rightHead.setOnClickListener(rightHeadAvatarClickListener);
			// 设置tag
			convertView.setTag(holder);
			// 设置头像左边的tag
			convertView.setTag(holder.leftHead.getId(), leftHeadAvatarClickListener);
			// 设置头像右边的tag
			convertView.setTag(holder.rightHead.getId(), rightHeadAvatarClickListener);
		} else {
			// A recycled row must come from this method, since the cast expects a TruthItemHolder
			// and listeners under the avatar view ids.
			holder = (TruthItemHolder) convertView.getTag();
			leftHeadAvatarClickListener = (AvatarClickListener) convertView.getTag(holder.leftHead.getId());
			rightHeadAvatarClickListener = (AvatarClickListener) convertView.getTag(holder.rightHead.getId());
		}
		// 获取信息方向
		int direction = message.getDirection();
	
		// 消息方向不是TO_ME时显示在左边，右边做影藏
		if( direction != AppConfig.ChatDirection.TO_ME.getValue()){
			// Here every direction other than TO_ME is drawn on the left, while the text and video
			// rows draw TO_ME on the left.
			holder.leftContentLayout.setVisibility( View.VISIBLE);
			holder.rightContentLayout.setVisibility(View.GONE);
			holder.rightHeadLayout.setVisibility( View.GONE);
			holder.rightContent.setVisibility(View.GONE);
			
			holder.leftHeadLayout.setVisibility( View.VISIBLE);
			holder.leftContent.setVisibility(View.VISIBLE);
			// Content is HTML-escaped before being wrapped in the red font tag, so markup
			// characters in a message show as plain text; the truth_head string goes in unescaped
			// and is parsed as HTML.
			holder.leftContent.setText( Html.fromHtml(	mContext.getResources().getString(R.string.truth_head) + "<font color=\"#ef5958\">" + TextUtils.htmlEncode(new String(message.getContent())) + "</font>"));
			loadAvatar(holder.leftHead, message.getFromId());
			leftHeadAvatarClickListener.setMessage(message);

		}else{//右边
			holder.leftContentLayout.setVisibility( View.GONE);
			holder.rightContentLayout.setVisibility(View.VISIBLE);
			
			holder.leftHeadLayout.setVisibility( View.GONE);
			holder.leftContent.setVisibility(View.GONE);
			
			holder.rightHeadLayout.setVisibility( View.VISIBLE);
			holder.rightContent.setVisibility(View.VISIBLE);
			// Builds the same prompt as the left side, but wraps the heading and the escaped
			// content in separate font tags with their own colours.
			holder.rightContent.setText( 
					Html.fromHtml("<font size=\"15\" color=\"#202020\">" +mContext.getResources().getString(R.string.truth_head)  + "</font>" 
							+ "<font size=\"15\" color=\"#ef5958\">" + TextUtils.htmlEncode(new String(message.getContent())) + "</font>"));
			
			// The right avatar uses the uid from BAApplication.userInfo, not the userId given to
			// the constructor.
			loadAvatar(holder.rightHead, BAApplication.userInfo.uid.intValue());
			rightHeadAvatarClickListener.setMessage(message);
		}
		// Boards are bound after the side is chosen; bindProblemBoards works out the side again
		// from the direction itself.
		bindProblemBoards(holder, message);
		// Logs the sub type, which becomes the progress part of every board's tag.
		Logger.debug(tag, "progress==" + message.getSubType());
		return convertView;
	}

	/**
	 * The tag joins the number part and the progress with a comma: for the entry "12+Why?" and
	 * progress 0 the board shows "Why?" and carries the tag "12,0".
	 */
	private View createProblemBoard(String formattedText, String tag,int progress, String messageId, ChatMessage msg, int tagIndex) {
		// Inflated with no parent, so the board takes the layout params given by the caller's
		// addView.
		View root = LayoutInflater.from( context ).inflate( R.layout.chat_truth_problem_board_layout, null);
		TextView textView = (TextView) root.findViewById(R.id.chat_truth_problem_board_tv);
		textView.setText(formattedText);
		textView.setTextColor(context.getResources().getColor( R.color.black ));
		textView.setBackgroundResource(R.drawable.common_chat_truth_item);
		textView.setTag(tag + ',' + progress);
		// Each board gets its own listener holding this message, so a click refers to the message
		// the board was built for.
		textView.setOnClickListener( new ProblemClickListener( msg ) );
		return root;
	}

	/**
	 * Extra info must be a comma-separated list of number+text entries. For "3+Q1,5+Q2" with sub
	 * type 0, two boards show Q1 and Q2 with tags "3,0" and "5,0". Null extra info throws on
	 * split, and an entry with no '+' gives lastIndexOf -1, so substring(0, -1) throws.
	 */
	private void bindProblemBoards(TruthItemHolder holder, ChatMessage message) {
		//获取消息的方向
		
		if ( message.getDirection() != AppConfig.ChatDirection.TO_ME.getValue() ){
			//添加至左侧信息布局中
			holder.leftProblems.setVisibility(View.VISIBLE);
			holder.rightProblems.setVisibility(View.GONE);
			// Clearing first is needed because the row may be recycled; otherwise boards from the
			// earlier message would stay above the new ones.
			holder.leftProblems.removeAllViews();
			String problemText = message.getExtraInfo();
			String[] texts = problemText.split(",");
			problemTexts = new String[texts.length];
			
			for (int i = 0; i < texts.length; i++) {
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				
				// Only the text after the last '+' is the question, so a '+' inside the question
				// text moves the split point.
				int lastIndexOf = texts[i].lastIndexOf("+");
				String texts2 = texts[i].substring(lastIndexOf + 1);
				String v = texts[i].substring(0, lastIndexOf);
				texts[i] = texts2;
				
				View problem_board_layout = createProblemBoard(texts2,
						v, message.getSubType(), message.getMsgId(), message, i);
				
				holder.leftProblems.addView(problem_board_layout, params);
			}
		}else{
			//添加至右侧信息布局中
			holder.leftProblems.setVisibility(View.GONE);
			holder.rightProblems.setVisibility(View.VISIBLE);
			// The right column is cleared for the same reason as the left one before its boards
			// are rebuilt.
			holder.rightProblems.removeAllViews();
			String problemText = message.getExtraInfo();
			String[] texts = problemText.split(",");
			problemTexts = new String[texts.length];
			for (int i = 0; i < texts.length; i++) {
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				int lastIndexOf = texts[i].lastIndexOf("+");
				String texts2 = texts[i].substring(lastIndexOf + 1);
				String v = texts[i].substring(0, lastIndexOf);
				texts[i] = texts2;
				View problem_board_layout = createProblemBoard(texts2,v, message.getSubType(), message.getMsgId(), message, i);
				holder.rightProblems.addView(problem_board_layout, params);
			}
		}
	}

	/**
	 * 
	 * @ClassName: ProblemClickListener
	 * @Description: 真心话的点击事件
	 */
	public class ProblemClickListener implements View.OnClickListener {

		private ChatMessage message;

		/**
		 * 真心话点击item的监听
		 * 
		 * @param message
		 *            聊天记录对象
		 */
		public ProblemClickListener(ChatMessage message) {
			this.message = message;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.view.View.OnClickListener#onClick(android.view.View)
		 */
		@Override
		public void onClick(View v) {
			// Reads back the tag set in createProblemBoard; splitting at the last comma turns
			// "12,0" into number 12 and progress 0.
			String tag = v.getTag().toString();
			int lastIndex = tag.lastIndexOf(",");
			int parseInt = IntParser.parseInt(tag.substring(0, lastIndex), 0);
			// 选择的是success
			int parseInt2 = IntParser.parseInt(tag.substring(lastIndex + 1, tag.length()), 0);
			// Progress 1 shows the pass toast, 2 leaves the click without effect, and any other
			// value sends the chosen question.
			if (parseInt2 == 1) {// success
				ToastUtil.showToast(mContext, R.string.truth_pass);
			} else if (parseInt2 == 2) {// fail
			} else {
				// Finds the question whose number matches the clicked board by parsing the extra
				// info again; the first match wins, and with no match the question stays null and
				// is still sent.
				String texts = message.getExtraInfo();
				String[] split = texts.split(",");
				int targetUid = parseInt;
				String problem = null;
				for (int i = 0; i < split.length; i++) {
					int lastIndexOf = split[i].lastIndexOf("+");
					String texts3 = split[i].substring(lastIndexOf + 1);
					int index = IntParser.parseInt(split[i].substring(0, lastIndexOf), 0);
					if (index == targetUid) {
						problem = texts3;
						break;
					}
				}
				SendRequester sendRequester = new SendRequester();
				// Passes the message's sender id, the clicked number, the message id, the question
				// text and the shared handler.
				sendRequester.sendTargetedMessage(message.getFromId(), targetUid,message.getMsgId(), problem, handler);
				// Posted after the send call, carrying the message id so the handler can tell
				// which truth message's progress to update.
				Message msg = handler.obtainMessage();
				// 更新真心话进度
				msg.what = 6401;
				msg.obj = message.getMsgId();
				msg.arg1 = 2;// 点击选择其它的问题
				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * Views are found once per inflated row in getView and reused for every later bind on that
	 * row.
	 */
	private class TruthItemHolder {

		/** 左边类型 **/
		/** 左边头像 **/
		private ImageView leftHead;
		/** 右边头像 **/
		private ImageView rightHead;
		/** 左边text **/
		private TextView leftContent;
		/** 右边text **/
		private TextView rightContent;
		/** 左边三个问题 **/
		private LinearLayout leftProblems;
		/** 右边边三个问题 **/
		private LinearLayout rightProblems;
		private LinearLayout leftHeadLayout;
		private LinearLayout rightHeadLayout;
		//左侧所有的内容
		private LinearLayout leftContentLayout;
		//右侧侧所有的内容
		private LinearLayout rightContentLayout;
		
	}

}
