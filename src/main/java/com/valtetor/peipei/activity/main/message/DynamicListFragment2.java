/*
 * Shows a pull-to-refresh feed of dynamics with their comment threads, and lets the user comment,
 * reply, load a post's comments and open an item menu. Network calls go through DynamicBiz. Every
 * callback, from a page load, a comment fetch or a publish, becomes a handler message, so
 * onMessage applies each result on the handler's thread. Page results build up in dynamicsInfoList
 * and dynamicsCommentList, and each 6440 message rebuilds dynamicItems from both and hands it to
 * the adapter. clickInfo and clickedPosition, set by the adapter's click callbacks, decide which
 * post a later send or comment refresh acts on.
 */
package com.valtetor.peipei.activity.main.message;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.DynamicInputDialog;
import com.valtetor.peipei.activity.dialog.DynamicInputDialog.OnSendListener;
import com.valtetor.peipei.activity.dialog.DynamicMenuDialog;
import com.valtetor.peipei.activity.dialog.DialogFactory;
import com.valtetor.peipei.activity.main.BaseFragment;
import com.valtetor.peipei.activity.space.a.DynamicAdapter;
import com.valtetor.peipei.activity.space.a.DynamicAdapter.DynamicItemClickListener;
import com.valtetor.peipei.model.biz.dynamic.DynamicBiz;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.entity.CommentClickInfo;
import com.valtetor.peipei.model.entity.DynamicCommentInfo;
import com.valtetor.peipei.model.entity.DynamicItem;
import com.valtetor.peipei.model.gogirl.DynamicActionApi.DynamicActionCallback;
import com.valtetor.peipei.model.gogirl.DynamicListApi.DynamicActionListener;
import com.valtetor.peipei.model.gogirl.FirstLevelCommentApi.FirstLevelCommentCallback;
import com.valtetor.peipei.model.gogirl.SecondLevelCommentApi.SecondLevelCommentCallback;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetCommentReplyInfo;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.Mode;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Serves as the send listener for the comment dialog, the listener for page loads, and the pull
 * listener for both ends of the list.
 */
@SuppressLint("InflateParams")
public class DynamicListFragment2 extends BaseFragment implements OnSendListener, DynamicActionListener,OnRefreshListener2<ListView>{

	protected PullToRefreshListView listView;
	private RelativeLayout rootLayout;

	private DynamicAdapter adapter;
	/**
	 * Set by each comment-related click; onSend and the 6424 and 6432 branches read it, so one of
	 * those clicks must come first.
	 */
	private CommentClickInfo clickInfo;

	private DynamicInputDialog commentDialog;
	// -------------------删除------------------------

	private int dynamicUid ;//点击 删除 动态的uid;
	/**
	 * Both are filled by onMenuClick and carried in the type 90 event posted from the 6434 branch;
	 * the topic id is taken from relativetopic, not topicid.
	 */
	private int dynamicTopicId ;//点击 删除 动态的topicId;

	/**
	 * Used as a message code both in onEvent, which sends it, and in onMessage, where it starts a
	 * full refresh.
	 */
	private final int refreshMessage = 123;// 开始刷新的标记
	/**
	 * Passed to getDynamicList with every page request.
	 */
	public int pageType = 1;
	/**
	 * Page cursor sent with each request: -1 for the first page, then moved back by nine on each
	 * pull-up.
	 */
	protected int startPosition = -1;
	/**
	 * Decides whether the next 6440 reply replaces the list (true) or adds a page (false); it
	 * starts true, so the first load is a replace.
	 */
	protected boolean isRefreshing = true;
	
	private boolean hasLoaded = false;
	/**
	 * Index into dynamicItems of the post whose comments a later 6422, 16385 or 16386 reply
	 * rewrites.
	 */
	private int clickedPosition = 0;

	private Dialog loadingDialog;// 加载对话框

	/**
	 * Rebuilt on each 6440 reply from the two lists below; this is the list given to the adapter.
	 */
	private ArrayList<DynamicItem> dynamicItems;
	/**
	 * Grows page by page and is cleared only on a refreshing load, so later pages add to earlier
	 * ones.
	 */
	private DynamicsInfoList dynamicsInfoList = new DynamicsInfoList();
	private DynamicsCommentInfoList dynamicsCommentList = new DynamicsCommentInfoList();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dynamicItems = new ArrayList<DynamicItem>();
		// Paired with the unregister in onDestroy; onEvent is the subscriber method.
		EventBus.getDefault().register(this);// 注册事件
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dynamic_all_layout, null);
		initViews(rootView);
		initAdapter();
		// Shows the last first-page result at once by sending it through the same 6440 path a
		// server reply takes; isRefreshing is still true, so it is handled as a fresh list.
		if (BAApplication.dynamicListCache != null) {
			Message msg = handler.obtainMessage();
			msg.what = 6440;
			msg.obj = BAApplication.dynamicListCache;
			handler.sendMessage(msg);
		}
		// Half a second later the list is put into its refreshing state so new data can load over
		// the cached page.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				listView.setRefreshing();
			}
		}, 500);
		
		return rootView;
	}


	private void initViews(View rootView) {
		rootLayout = (RelativeLayout) rootView.findViewById(R.id.root_layout);
		listView =  (PullToRefreshListView) rootView.findViewById(R.id.dynamic_listview);
		// BOTH allows pull-down to reload and pull-up to load more; the 6440 branch narrows this
		// once the end is reached.
		listView.setMode(Mode.BOTH);
	}

	private void initAdapter() {
		adapter = new DynamicAdapter(getActivity(), handler, false, -1,0);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(this);
		adapter.setItemClickListener(new DynamicItemClickListener() {
			//显示输入框回复评论
			@Override
			public void onReplyClick(CommentClickInfo info, int position) {//回复
				// Stored so that onSend knows which post to comment on and the later refresh knows
				// which row to rewrite.
				clickInfo = info;
				clickedPosition = position;
				commentDialog = new DynamicInputDialog(getActivity(),
						R.style.Translucent_NoTitle);
				commentDialog.setSendListener(DynamicListFragment2.this);
				commentDialog.getWindow().setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
				String showHint = "";
				commentDialog.showReply(0, 0, showHint,0);
			}

			@Override
			public void onReplyToCommentClick(CommentClickInfo info, int position) {//回复回复
				clickInfo = info;
				clickedPosition = position;
				// 自己的评论不弹出回复框
				if (BAApplication.userInfo == null
						|| info.getCommentInfo().uid.intValue() != BAApplication.userInfo.uid
								.intValue()) {
					// Reached when BAApplication.userInfo is null or its uid differs from the
					// comment's uid; the hint is that comment's nickname.
					commentDialog = new DynamicInputDialog(getActivity(),
							R.style.Translucent_NoTitle);
					commentDialog.setSendListener(DynamicListFragment2.this);
					commentDialog.getWindow().setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
					String showHint = new String(clickInfo.getCommentInfo().nick);
					commentDialog.showReply(0, 0, showHint,1);
				}
			}

			@Override
			public void onDynamicAction(DynamicsInfo info, int num, int action, int position) {
				clickedPosition = position;
				// Fetches the post's comments. Both outcomes go to 6422, and a failure sends only
				// the code in arg1.
				requestDynamicAction(info, num, action,
						new DynamicActionCallback() {

							@Override
							public void onSuccess(int code, Object obj) {
								Message msg = handler.obtainMessage();
								msg.what = 6422;
								msg.arg1 = code;
								msg.obj = obj;
								handler.sendMessage(msg);
							}

							@Override
							public void onFailure(int code) {
								Message msg = handler.obtainMessage();
								msg.what = 6422;
								msg.arg1 = code;
								handler.sendMessage(msg);
							}
						});
			}

			@Override
			public void onCommentClick(CommentClickInfo info, int position) {
				clickInfo = info;
				clickedPosition = position;
				commentDialog = new DynamicInputDialog(getActivity(),
						R.style.Translucent_NoTitle);
				commentDialog.setSendListener(DynamicListFragment2.this);
				commentDialog.showInput(0, 0);
			}

			@Override
			public void onMenuClick(int position) {
				// The uid and related topic are stored before the dialog opens, because the 6434
				// branch reads them later.
				DynamicItem dynamicItem = adapter.getItem(position);
				dynamicUid = dynamicItem.getDynamicsInfo().uid.intValue();
				dynamicTopicId = dynamicItem.getDynamicsInfo().relativetopic.intValue();
				DynamicMenuDialog dialog = new DynamicMenuDialog(getActivity(),
						android.R.style.Theme_Translucent_NoTitleBar, dynamicItem.getDynamicsInfo(), 1, -1, handler);
				dialog.showMenu();
			}

			@Override
			public void onDynamicOptionsClick(DynamicsInfo info) {
			}

		});
	}

	/**
	 * 请求动态的评论列表
	 */
	private void requestDynamicAction(DynamicsInfo info, int num, int action,
			DynamicActionCallback callback) {
		// The third argument is fixed at -1; num and action pass straight through from the caller.
		DynamicBiz biz = new DynamicBiz();
		biz.getCommentList(info.uid.intValue(), info.topicid.intValue(), -1, num, action,
				info.dynamicstype.intValue(), callback);
	}

	/**
	 * 从server取动态列表
	 */
	private void requestCommentList(int startPos,
			int extract) {
		// Results come back through onDataLoaded or onLoadFailed, because this fragment is passed
		// as the listener.
		DynamicBiz biz = new DynamicBiz();
		biz.getDynamicList(startPos, extract,pageType,this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);// 解除事件注册
	}

	@Override
	public void onMessage(Message msg) {
		super.onMessage(msg);
		switch (msg.what) {
		// Queued by onEvent. It sets the list refreshing with isRefreshing true, so the reply
		// replaces the current list.
		case refreshMessage: {
			isRefreshing = true;
			listView.setRefreshing();
		}
			break;
		// Sent by onLoadFailed; it stops the refresh indicator so the list can be pulled again.
		case 6421:
			listView.onRefreshComplete();
			ToastUtil.showToast((Context)getActivity(), R.string.toast_login_failure);
			break;
		case 6422:
			DialogFactory.dismissSafely(loadingDialog);
			if (msg.arg1 == 0) {
				// Replaces the comments of the row at clickedPosition with the fetched thread,
				// flattened. Each top-level comment is tagged with revint0 0 and an empty revstr0,
				// and its replies follow it, tagged with revint0 1 and the parent's nick in
				// revstr0. For example, a comment with two replies gives three entries in that
				// order.
				DynamicItem item = dynamicItems.get(clickedPosition);
				item.getCommentList().clear();
				RspGetCommentReplyInfo info = (RspGetCommentReplyInfo) msg.obj;
				for (int i = 0; i < info.commentlist.size(); i++) {
					DynamicsCommentInfo comment = info.commentlist
							.get(i);
					comment.revint0 = BigInteger.valueOf(0);
					comment.revstr0 = "".getBytes();
					item.getCommentList().add(comment);
					for (int j = 0; j < comment.replylist.size(); j++) {
						DynamicsCommentInfo replyComment = comment.replylist
								.get(j);
						replyComment.revint0 = BigInteger.valueOf(1);
						replyComment.revstr0 = comment.nick;
						item.getCommentList().add(replyComment);
					}
				}
				// The 16385 and 16386 branches set this to false instead.
				item.setShowAll(true); // 是否显示回复列表全部在此设置
				adapter.setList(dynamicItems);
			} else if (msg.arg1 == -31005) {
				ToastUtil.showToast((Context)getActivity(),
						getResources().getString(R.string.str_dynamic_not_exists));
			} else {
				ToastUtil.showToast((Context)getActivity(), R.string.get_data_failure);
			}
			break;
		case 6440: {
			ToastUtil.cancelToast();
			listView.onRefreshComplete();
			// Carries the new page's dynamics, their comments and an end flag.
			DynamicCommentInfo dci = (DynamicCommentInfo) msg.obj;
			DynamicsInfoList info = dci.getInfo();
			DynamicsCommentInfoList removenList = dci.getCommentsList();

			// A refreshing load drops everything gathered so far, including the cursor, before the
			// new page is added.
			if (isRefreshing) {
				dynamicItems.clear();
				dynamicsInfoList.clear();
				dynamicsCommentList.clear();
				startPosition = -1;
				adapter.clearList();
			}
			// When loading more, an end flag of 1 or an empty page turns off pull-up by leaving
			// only pull-from-start, and an empty page also shows a toast. A refreshing load turns
			// both directions back on unless the end flag is 1.
			if (!isRefreshing) {
				if (dci.getIsEnd() == 1) {
					listView.setMode(Mode.PULL_FROM_START);
				}
				if (info.size() == 0) {
					listView.setMode(Mode.PULL_FROM_START);
					ToastUtil.showToast((Context)getActivity(),
							getResources().getString(R.string.namypic_data_null));
				}

			} else {
				if (dci.getIsEnd() == 1) {
					listView.setMode(Mode.PULL_FROM_START);
				} else {
					listView.setMode(Mode.BOTH);
				}
			}

			// The new page is added to what earlier pages left, so items are rebuilt from all
			// loaded pages, not just this one.
			dynamicsInfoList.addAll(info);
			dynamicsCommentList.addAll(removenList);

			ArrayList<DynamicItem> items = new ArrayList<DynamicItem>();
			if (dynamicsInfoList != null && dynamicsInfoList.size() > 0) {

				// Walks the dynamics from last to first, so the shown order is the reverse of the
				// gathered order; for example, A, B, C loaded shows C, B, A.
				for (int i = dynamicsInfoList.size() - 1; i >= 0; i--) {
					DynamicItem item = new DynamicItem();
					DynamicsInfo dInfo = dynamicsInfoList.get(i);
					item.setDynamicsInfo(dInfo);
					DynamicsCommentInfoList tempList = new DynamicsCommentInfoList();
					// A comment belongs to a dynamic when its topicuid matches the dynamic's uid
					// and its topicid matches the relativetopic. Once a match has been seen, the
					// first non-matching comment ends the scan, so only the first run of adjacent
					// matches is collected for each dynamic.
					boolean isTarget = false;
					if (dynamicsCommentList != null
							&& dynamicsCommentList.size() > 0)
						for (int j = 0; j < dynamicsCommentList.size(); j++) {
							DynamicsCommentInfo commentInfo = dynamicsCommentList
									.get(j);
							if (dInfo.uid.intValue() == commentInfo.topicuid
									.intValue()
									&& dInfo.relativetopic.intValue() == commentInfo.topicid
											.intValue()) {
								// Flattened as in the 6422 branch, except that replies here also
								// take the parent's sex in revint1.
								commentInfo.revint0 = BigInteger.valueOf(0);
								commentInfo.revstr0 = "".getBytes();
								tempList.add(commentInfo);
								for (int k = 0; k < commentInfo.replylist
										.size(); k++) {
									DynamicsCommentInfo replyInfo = commentInfo.replylist
											.get(k);
									replyInfo.revint0 = BigInteger.valueOf(1);
									replyInfo.revstr0 = commentInfo.nick;
									replyInfo.revint1 = commentInfo.sex;
									tempList.add(replyInfo);
								}
								isTarget = true;
							} else {
								if (isTarget) {
									break;
								}
							}
						}
					item.setCommentList(tempList);
					// Dynamics whose revint0 is 0 are built but left out of the list.
					if (dInfo.revint0.intValue() != 0) {
						items.add(item);
					}
				}
			}
			// dynamicItems is replaced as a whole, so from here on clickedPosition indexes the
			// rebuilt list.
			dynamicItems.clear();
			dynamicItems.addAll(items);
			adapter.setList(dynamicItems);
			// Only a refreshing load scrolls to the top and becomes the cached list that
			// onCreateView reads.
			if (isRefreshing) {
				listView.getRefreshableView().setSelection(0);
				BAApplication.dynamicListCache = dci;
			}
			break;
		}

		// Refreshes this list and posts a type 90 event with the uid and topic stored by
		// onMenuClick. This fragment is registered too, so the event also reaches its own onEvent,
		// which queues refreshMessage.
		case 6434: {
			isRefreshing = true;
			listView.setRefreshing();

			// 发送事件通知其他页面更新
			EventMessage eventMessage = new EventMessage();
			eventMessage.setType(90);
			eventMessage.setUid(dynamicUid);
			eventMessage.setTopicId(dynamicTopicId);
			EventBus.getDefault().post(eventMessage);
			break;
		}

		case 6435:
			ToastUtil.showToast((Context)getActivity(), R.string.delete_failure);
			break;

		case 6424: // 发评论回调
			DialogFactory.dismissSafely(loadingDialog);
			// Fetches the commented post's thread again with num 0 and action 10; the result goes
			// to 16385, where the row and its reply count are updated.
			requestDynamicAction(
					clickInfo.getCurrentCommentInfo(),
					0, 10, new DynamicActionCallback() {

						@Override
						public void onSuccess(int code, Object obj) {
							Message msg = handler.obtainMessage();
							msg.what = 16385;
							msg.arg1 = code;
							msg.obj = obj;
							handler.sendMessage(msg);
						}

						@Override
						public void onFailure(int code) {
							Message msg = handler.obtainMessage();
							msg.what = 16385;
							msg.arg1 = code;
							handler.sendMessage(msg);
						}
					});
			break;

		case 6432: // 回复评论
			DialogFactory.dismissSafely(loadingDialog);
			// Same fetch as in 6424, but the result goes to 16386.
			requestDynamicAction(
					clickInfo.getCurrentCommentInfo(),
					0, 10, new DynamicActionCallback() {

						@Override
						public void onSuccess(int code, Object obj) {
							Message msg = handler.obtainMessage();
							msg.what = 16386;
							msg.arg1 = code;
							msg.obj = obj;
							handler.sendMessage(msg);
						}

						@Override
						public void onFailure(int code) {
							Message msg = handler.obtainMessage();
							msg.what = 16386;
							msg.arg1 = code;
							handler.sendMessage(msg);
						}
					});
			break;

		// Failures only close the progress dialog; the input dialog stays open.
		case 6425: // 评论失败
			DialogFactory.dismissSafely(loadingDialog);
			break;

		case 6433: // 回复失败
			DialogFactory.dismissSafely(loadingDialog);
			break;

		case 16385: // 刷新第一级评论列表
			if (msg.arg1 == 0) {
				DynamicItem item = dynamicItems.get(clickedPosition);
				DynamicsCommentInfoList tempList;
				tempList = item.getCommentList();
				tempList.clear();
				RspGetCommentReplyInfo info = (RspGetCommentReplyInfo) msg.obj;
				// The post's reply count goes up by one on each successful refresh here, for
				// example from 4 to 5, and is not read from the reply.
				int replyNum = item.getDynamicsInfo().replynum.intValue() + 1;
				item.getDynamicsInfo().replynum = BigInteger
						.valueOf(replyNum);
				for (int i = 0; i < info.commentlist.size(); i++) {
					DynamicsCommentInfo comment = info.commentlist
							.get(i);
					comment.revint0 = BigInteger.valueOf(0);
					comment.revstr0 = "".getBytes();
					item.getCommentList().add(comment);
					for (int j = 0; j < comment.replylist.size(); j++) {
						DynamicsCommentInfo replyComment = comment.replylist
								.get(j);
						replyComment.revint0 = BigInteger.valueOf(1);
						replyComment.revstr0 = comment.nick;
						replyComment.revint1 = comment.sex;
						item.getCommentList().add(replyComment);
					}
				}
				item.setShowAll(false); // 是否显示回复列表全部在此设置
				adapter.setList(dynamicItems);

				// The input dialog closes only when the refresh succeeds; a non-zero code leaves
				// it open and changes nothing.
				if (commentDialog != null) {
					commentDialog.dismiss();
				}
			}
			break;

		case 16386: // 刷新第二级评论列表
			if (msg.arg1 == 0) {
				DynamicItem item = dynamicItems.get(clickedPosition);
				DynamicsCommentInfoList tempList;
				tempList = item.getCommentList();
				tempList.clear();
				RspGetCommentReplyInfo info = (RspGetCommentReplyInfo) msg.obj;
				// Same as 16385, except that replies do not get the parent's sex in revint1.
				int replyNum = item.getDynamicsInfo().replynum.intValue() + 1;
				item.getDynamicsInfo().replynum = BigInteger
						.valueOf(replyNum);
				for (int i = 0; i < info.commentlist.size(); i++) {
					DynamicsCommentInfo comment = info.commentlist
							.get(i);
					comment.revint0 = BigInteger.valueOf(0);
					comment.revstr0 = "".getBytes();
					item.getCommentList().add(comment);
					for (int j = 0; j < comment.replylist.size(); j++) {
						DynamicsCommentInfo replyComment = comment.replylist
								.get(j);
						replyComment.revint0 = BigInteger.valueOf(1);
						replyComment.revstr0 = comment.nick;
						item.getCommentList().add(replyComment);
					}
				}
				item.setShowAll(false); // 是否显示回复列表全部在此设置
				adapter.setList(dynamicItems);

				if (commentDialog != null) {
					commentDialog.dismiss();
				}
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onDataLoaded(int msgType, Object obj, int errCode) {
		// The page reply is passed unchanged to 6440; msgType and errCode are not passed on.
		Message msg = handler.obtainMessage();
		msg.what = 6440;
		msg.obj = obj;
		handler.sendMessage(msg);
	}

	@Override
	public void onLoadFailed(int msgType) {
		Message msg = handler.obtainMessage();
		msg.what = 6421;
		handler.sendEmptyMessage(msg.what);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A reload always starts again from cursor -1.
		isRefreshing = true;
		startPosition = -1;
		requestCommentList(startPosition, 10);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		isRefreshing = false;
		// Moves the cursor back by nine: starting from -1, the first pull-up sends -10 and the
		// next sends -19.
		startPosition = startPosition - 10 + 1;
		requestCommentList(startPosition, 10);
		Logger.debug("devlog", "start position="+startPosition);
	}

	/**
	 * 收到动态相关的事件时重新刷新列表
	 * 
	 * @param eMessage
	 */
	public void onEvent(EventMessage eMessage) {
		// Types 86, 90 and 91 queue refreshMessage so the reload runs through onMessage; other
		// types are ignored.
		switch (eMessage.getType()) {
		case 86:
		case 90:
		case 91:
			handler.sendEmptyMessage(refreshMessage);
			break;
		default:
			break;
		}
	}

	@Override
	public void onSend(String content, int type) {
		// The progress dialog is stored so that the 6424, 6425, 6432 and 6433 branches can close
		// it.
		loadingDialog = DialogFactory.createMessageDialogById(getActivity(),
				R.string.publish_reply);
		DialogFactory.showSafely(loadingDialog);
		DynamicBiz biz = new DynamicBiz();
		// Post fields come from clickInfo's current comment info, so a comment-related click must
		// have set clickInfo first.
		int uid = clickInfo.getCurrentCommentInfo().uid.intValue();
		int topicId = clickInfo.getCurrentCommentInfo().topicid.intValue();
		int dynamicsType = clickInfo.getCurrentCommentInfo().dynamicstype.intValue();
		int systemId = clickInfo.getSystemid();
		String province = new String(clickInfo.getCurrentCommentInfo()
				.province);
		String city = new String(clickInfo.getCurrentCommentInfo().city);
		// Type 0 publishes a top-level comment and type 1 a reply to the clicked comment's id; any
		// other type shows the progress dialog and sends nothing.
		if (type == 0) {
			biz.publishComment(uid, topicId, dynamicsType, systemId, province,
					city, content, new FirstLevelCommentCallback() {
						@Override
						public void onFailure(int code) {
							Logger.debug("devlog", "一级评论失败");
							Message msg = handler.obtainMessage();
							msg.what = 6425;
							msg.arg1 = code;
							handler.sendMessage(msg);
						}

						@Override
						public void onSuccess(int code) {
							Logger.debug("devlog", "一级评论成功");
							Message msg = handler.obtainMessage();
							msg.what = 6424;
							msg.arg1 = code;
							handler.sendMessage(msg);
						}
					});
		} else if (type == 1) {
			biz.publishReply(uid,
					topicId,
					clickInfo.getCommentInfo().id.intValue(),
					dynamicsType, systemId, province, city, content,
					new SecondLevelCommentCallback() {
						@Override
						public void onFailure(int code) {
							Logger.debug("devlog", "二级评论失败");
							Message msg = handler.obtainMessage();
							msg.what = 6433;
							msg.arg1 = code;
							handler.sendMessage(msg);
						}

						@Override
						public void onSuccess(int code) {
							Logger.debug("devlog", "二级评论成功");
							Message msg = handler.obtainMessage();
							msg.what = 6432;
							msg.arg1 = code;
							handler.sendMessage(msg);
						}

					});
		}
	}

}
