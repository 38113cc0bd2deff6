/*
 * Builds each dynamics row by hand: avatar and nick, the joined text parts, a picture grid backed
 * by a fresh DynamicHeadAdapter, and a comment list with one inflated TextView per comment. A row
 * shows at most foldedComments comments unless its DynamicItem is set to show all. It offers a
 * show-all link when loaded comments are hidden or the server's replynum exceeds what is loaded.
 * Every tap goes to the DynamicItemClickListener with the row position, and comment taps also
 * carry a CommentClickInfo holding systemId. The adapter never changes its own list in response;
 * loading and refreshing are left to the listener's owner.
 */
package com.valtetor.peipei.activity.space.a;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.model.entity.CommentClickInfo;
import com.valtetor.peipei.model.entity.DynamicItem;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Rows of a dynamics list: the author, the text, the pictures, and the comments with their
 * replies (revint0 1 marks a reply, revstr0 the nick it answers). Taps go to the DynamicItemClickListener.
 */
public class DynamicAdapter extends BaseListAdapter<DynamicItem> {
	/** Comments shown before "all comments" is tapped. */
	private static final int FOLDED_COMMENTS = 3;

	private boolean hideMenu;
	/**
	 * Copied into every CommentClickInfo a row creates.
	 */
	private int systemId;
	private int foldedComments;
	private DisplayImageOptions options;
	private DynamicItemClickListener itemClickListener;

	/**
	 * @param handler the list's handler; the rows report through the listener instead
	 * @param hideMenu true hides each row's menu button
	 * @param systemId the system topic id the comments are sent with, -1 for users' dynamics
	 * @param foldedComments comments shown folded, 0 for the default
	 */
	public DynamicAdapter(Activity activity, Handler handler, boolean hideMenu, int systemId, int foldedComments) {
		super(activity);
		this.hideMenu = hideMenu;
		this.systemId = systemId;
		// Zero or a negative value falls back to FOLDED_COMMENTS: 0 gives 3, while 5 stays 5.
		this.foldedComments = foldedComments > 0 ? foldedComments : FOLDED_COMMENTS;
		options = ImageOptionsFactory.createAvatarOptions(activity);
	}

	/**
	 * May stay null; every tap checks it and does nothing without one.
	 */
	public void setItemClickListener(DynamicItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void clearList() {
		list.clear();
		notifyDataSetChanged();
	}

	/**
	 * The text parts of a dynamic's or a comment's content.
	 */
	public static String getText(GoGirlDataInfoList contents) {
		// Joins the data of every TEXT entry in order, with no separator. Other types and entries
		// with null data are skipped, and null contents gives an empty string.
		StringBuilder text = new StringBuilder();
		if (contents != null) {
			for (int i = 0; i < contents.size(); i++) {
				GoGirlDataInfo data = (GoGirlDataInfo) contents.get(i);
				if (data.type.intValue() == AppConfig.ContentType.TEXT.getValue() && data.data != null) {
					text.append(new String(data.data));
				}
			}
		}
		return text.toString();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are reused without a holder, so every child is looked up and every listener
		// replaced on each bind.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_dynamic, null);
		}
		final DynamicItem item = list.get(position);
		final DynamicsInfo info = item.getDynamicsInfo();
		imageLoader.displayImage("http://" + info.uid.intValue() + "@true@80@80@uid",
				(ImageView) convertView.findViewById(R.id.iv_avatar), options);
		((TextView) convertView.findViewById(R.id.tv_nick)).setText(new String(info.nick));
		((TextView) convertView.findViewById(R.id.tv_content)).setText(getText(info.dynamicscontentlist));
		// A new picture adapter is made on each bind, so no picture state carries over from a
		// recycled row.
		DynamicHeadAdapter pictures = new DynamicHeadAdapter(context, info.uid.intValue());
		pictures.setDynamicsInfo(info);
		GridView pictureGrid = (GridView) convertView.findViewById(R.id.gv_pictures);
		pictureGrid.setAdapter(pictures);
		// without pictures the adapter holds one text cell (null), and the text is shown above
		pictureGrid.setVisibility(pictures.getItem(0) == null ? View.GONE : View.VISIBLE);
		((TextView) convertView.findViewById(R.id.tv_comment)).setText(
				context.getString(R.string.str_dynamic_comment_num, info.replynum.intValue()));

		View menuView = convertView.findViewById(R.id.iv_more);
		menuView.setVisibility(hideMenu ? View.GONE : View.VISIBLE);
		// position and info are captured per bind. Because the listeners are reassigned each time,
		// a recycled row reports the item it now shows.
		menuView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onMenuClick(position);
				}
			}
		});
		convertView.findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onDynamicOptionsClick(info);
				}
			}
		});
		convertView.findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onCommentClick(new CommentClickInfo(info, null, systemId), position);
				}
			}
		});

		LinearLayout commentsLayout = (LinearLayout) convertView.findViewById(R.id.ll_comments);
		// Drops the comment views left from the row's previous item before this item's comments
		// are added.
		commentsLayout.removeAllViews();
		int count = item.getCommentList().size();
		// For example, 7 loaded comments folded to 3 show 3; once the item is set to show all, all
		// 7 show.
		int shown = item.isShowAll() ? count : Math.min(count, foldedComments);
		for (int i = 0; i < shown; i++) {
			final DynamicsCommentInfo comment = item.getCommentList().get(i);
			TextView commentView = (TextView) View.inflate(context, R.layout.item_dynamic_comment, null);
			String nick = new String(comment.nick);
			// The nick line becomes str_dynamic_reply_to, formatted with the author's nick and
			// revstr0; any other or missing revint0 keeps the plain nick.
			if (comment.revint0 != null && comment.revint0.intValue() == 1) {
				nick = context.getString(R.string.str_dynamic_reply_to, nick, new String(comment.revstr0));
			}
			commentView.setText(nick + ": " + getText(comment.commentcontentlist));
			commentView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (itemClickListener != null) {
						itemClickListener.onReplyToCommentClick(new CommentClickInfo(info, comment, systemId), position);
					}
				}
			});
			commentsLayout.addView(commentView);
		}
		TextView allView = (TextView) convertView.findViewById(R.id.tv_show_all);
		// more comments than shown, or more on the server than loaded
		boolean more = shown < count || (!item.isShowAll() && info.replynum.intValue() > count);
		// For example, 3 shown of 3 loaded with replynum 10 still shows the link. Once show-all is
		// set, only hidden loaded comments count, and that case never arises.
		allView.setVisibility(more ? View.VISIBLE : View.GONE);
		allView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					// Asks for comments starting at 0, replynum of them; marking the item as
					// show-all is left to the listener's owner.
					itemClickListener.onDynamicAction(info, 0, info.replynum.intValue(), position);
				}
			}
		});
		convertView.findViewById(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (itemClickListener != null) {
					itemClickListener.onReplyClick(new CommentClickInfo(info, null, systemId), position);
				}
			}
		});
		return convertView;
	}

	/**
	 * Taps in a row.
	 */
	public interface DynamicItemClickListener {
		/** Comment on the dynamic, with the reply box. */
		void onReplyClick(CommentClickInfo info, int position);

		/** Reply to a comment's author. */
		void onReplyToCommentClick(CommentClickInfo info, int position);

		/** Load the dynamic's comments from start, num of them. */
		void onDynamicAction(DynamicsInfo info, int start, int num, int position);

		/** Comment on the dynamic, with the input box. */
		void onCommentClick(CommentClickInfo info, int position);

		/**
		 * Tap on the row's menu button, which is visible unless hideMenu is set.
		 */
		void onMenuClick(int position);

		/** Report another's dynamic, or the menu of one's own. */
		void onDynamicOptionsClick(DynamicsInfo info);
	}
}
