/*
 * Shows a paged, pull-to-refresh list of dynamics with their comments, and lets the user comment,
 * reply, open a menu, delete or report. DynamicBiz requests report back through listener
 * callbacks, which only wrap results into messages for handler. onMessage then switches on the
 * message code and is the only place that changes dynamicItems and the adapter. Click callbacks
 * store the chosen position and comment in fields before opening a dialog, and onSend and the
 * later result messages read those fields, so a click must come before a send. EventBus
 * registration lasts from onCreate to onDestroy, and events of types 86, 90 and 91 each start a
 * refresh.
 */
package com.valtetor.peipei.activity.main.message;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.dialog.DialogFactory;
import com.valtetor.peipei.activity.dialog.DynamicInputDialog;
import com.valtetor.peipei.activity.dialog.DynamicMenuDialog;
import com.valtetor.peipei.activity.dialog.LoginDialog;
import com.valtetor.peipei.activity.main.BaseFragment;
import com.valtetor.peipei.activity.mine.ReportActivity;
import com.valtetor.peipei.activity.space.a.DynamicAdapter;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.biz.dynamic.DynamicBiz;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.entity.CommentClickInfo;
import com.valtetor.peipei.model.entity.DynamicCommentInfo;
import com.valtetor.peipei.model.entity.DynamicItem;
import com.valtetor.peipei.model.gogirl.DynamicListApi;
import com.valtetor.peipei.model.gogirl.DynamicActionApi;
import com.valtetor.peipei.model.gogirl.FirstLevelCommentApi;
import com.valtetor.peipei.model.gogirl.SecondLevelCommentApi;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetCommentReplyInfo;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.Mode;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Implements three listeners: the reply dialog's send listener, the list loader's data listener,
 * and the refresh listener for both pull directions.
 */
@SuppressLint("InflateParams")
public class DynamicListFragment extends BaseFragment implements
		DynamicInputDialog.OnSendListener, DynamicListApi.DynamicActionListener,
		OnRefreshListener2<ListView> {
	private DynamicAdapter adapter;
	protected PullToRefreshListView listView;
	private RelativeLayout rootLayout;
	private Dialog loadingDialog;
	/**
	 * Holds 123, the code onMessage handles by starting a replacing refresh; onEvent sends the
	 * literal 123 rather than this field.
	 */
	private final int refreshWhat = 123;
	/**
	 * Passed to getDynamicList with each request; only when it is 0 does the fragment read or
	 * write BAApplication.dynamicWallCache.
	 */
	public int pageIndex = 0;
	/**
	 * Start offset for the next page request: reset to -1 on pull-down and lowered by 10 on each
	 * pull-up, so successive pages ask for -1, -11, -21.
	 */
	protected int startPosition = -1;
	/**
	 * True makes the next list result replace the list and scroll to the top; false makes it
	 * append to dynamicItems.
	 */
	protected boolean isRefreshing = true;
	private boolean isBusy = false;
	/**
	 * Index into dynamicItems set by every item click; the 6422, 16385 and 16386 results change
	 * the item at this index, so the list must not shift before they arrive.
	 */
	private int selectedPosition = 0;
	/**
	 * Comment chosen by the last comment or reply click; onSend and the 6424 and 6432 cases read
	 * it.
	 */
	private CommentClickInfo selectedComment;
	/**
	 * Kept so the 16385 and 16386 results can dismiss the dialog once the comment list has been
	 * reloaded.
	 */
	private DynamicInputDialog replyDialog;
	/**
	 * Backing list handed to adapter.setList; cleared on a replacing refresh and extended on
	 * load-more.
	 */
	private ArrayList<DynamicItem> dynamicItems = new ArrayList<DynamicItem>();
	private int selectedUid;
	private int selectedRelativeTopic;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dynamic_all_layout, null);
		initViews(rootView);
		initAdapter();
		// The cached result goes through the same 6420 path as a network result; isRefreshing
		// starts as true, so it replaces the empty list rather than appending.
		if (pageIndex == 0 && BAApplication.dynamicWallCache != null) {
			Message msg = handler.obtainMessage();
			msg.what = 6420;
			msg.obj = BAApplication.dynamicWallCache;
			handler.sendMessage(msg);
		}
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
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.dynamic_listview);
		// BOTH allows pull-down and pull-up; the 6420 case narrows this to PULL_FROM_START when
		// the server reports the end or an empty page.
		listView.setMode(Mode.BOTH);
	}

	private void initAdapter() {
		// The adapter gets handler; the menu dialogs built below also get it, and this fragment
		// handles the delete results 6434 and 6435 in onMessage.
		adapter = new DynamicAdapter(getActivity(), handler, false, -1, 0);
		listView.setAdapter(adapter);

		listView.setOnRefreshListener(this);
		adapter.setItemClickListener(new DynamicAdapter.DynamicItemClickListener() {

			@Override
			public void onReplyClick(CommentClickInfo model, int position) {

				selectedComment = model;
				selectedPosition = position;
				replyDialog = new DynamicInputDialog(getActivity(),
						R.style.Translucent_NoTitle);
				replyDialog.setSendListener(DynamicListFragment.this);
				replyDialog.getWindow().setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
				replyDialog.showReply(0, 0, "", 0);
			}

			@Override
			public void onReplyToCommentClick(CommentClickInfo model,
					int position) {
				selectedComment = model;
				selectedPosition = position;
				// 不能回复自己的评论
				if (BAApplication.userInfo != null
						&& model.getCommentInfo().uid.intValue() == BAApplication.userInfo.uid.intValue()) {
					return;
				}

				replyDialog = new DynamicInputDialog(getActivity(),
						R.style.Translucent_NoTitle);
				replyDialog.setSendListener(DynamicListFragment.this);
				replyDialog.getWindow().setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

				// The hint is built from the nick bytes of the comment being replied to, using the
				// platform default charset.
				String hint = new String(selectedComment.getCommentInfo().nick);
				replyDialog.showReply(0, 0, hint, 1);
			}

			@Override
			public void onDynamicAction(DynamicsInfo item, int action,
					int selected, int position) {
				selectedPosition = position;
				requestDynamicAction(item, action, selected,
						new DynamicActionApi.DynamicActionCallback() {

							@Override
							public void onSuccess(int result, Object extra) {
								Message message = handler.obtainMessage();
								message.what = 6422;
								message.arg1 = result;
								message.obj = extra;
								handler.sendMessage(message);
							}

							@Override
							public void onFailure(int result) {
								Message message = handler.obtainMessage();
								message.what = 6422;
								message.arg1 = result;
								handler.sendMessage(message);
							}
						});
			}

			@Override
			public void onCommentClick(CommentClickInfo item, int position) {
				selectedComment = item;
				selectedPosition = position;
				replyDialog = new DynamicInputDialog(getActivity(),
						R.style.Translucent_NoTitle);
				replyDialog.setSendListener(DynamicListFragment.this);
				replyDialog.showInput(0, 0);
			}

			@Override
			public void onMenuClick(int position) {
				@SuppressWarnings("unchecked")
				DynamicItem item = (DynamicItem) adapter.getItem(position);
                // Saved here, and in the options click, because a later delete result (6434)
                // posts them in its event.
                selectedUid=item.getDynamicsInfo().uid.intValue();
                selectedRelativeTopic = item.getDynamicsInfo().relativetopic.intValue();
				DynamicMenuDialog dialog = new DynamicMenuDialog(
						getActivity(), android.R.style.Theme_Translucent_NoTitleBar,
						item.getDynamicsInfo(), 1, -1, handler);
				dialog.showMenu();

			}

			@Override
			public void onDynamicOptionsClick(DynamicsInfo item) {
				if (UserInfoHelper.getUserInfo(getActivity()) == null) {
					LoginDialog dialog = new LoginDialog(getActivity(),
                            android.R.style.Theme_Translucent_NoTitleBar);
					dialog.showDialog();
					return;
				}
				if (BAApplication.userInfo != null&& item.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
					selectedUid = item.uid.intValue();
					selectedRelativeTopic = item.relativetopic.intValue();
					DynamicMenuDialog dialog = new DynamicMenuDialog(
							getActivity(),
							android.R.style.Theme_Translucent_NoTitleBar, item, 1,
							-1, handler);
					dialog.showMenu();

				} else {
					ReportActivity.start(getActivity(), item.uid.intValue());
				}

			}
		});
	}

	/**
	 * Shows a loading toast, then asks DynamicBiz for the comments of the given dynamic, passing
	 * -1 as its third argument; the callback decides which message code the result becomes.
	 */
	private void requestDynamicAction(DynamicsInfo dynamicsInfo, int action,
			int selected, DynamicActionApi.DynamicActionCallback callback) {

		ToastUtil.showToast(getActivity(), R.string.loading);

		DynamicBiz dynamicBiz = new DynamicBiz();
		dynamicBiz.getCommentList(dynamicsInfo.uid.intValue(), dynamicsInfo.topicid.intValue(),
				-1, action, selected, dynamicsInfo.dynamicstype.intValue(),
				callback);
	}
    
	/**
	 * The result returns to this fragment through onDataLoaded or onLoadFailed.
	 */
	private void loadDynamicList(int start, int count) {
		DynamicBiz dynamicBiz = new DynamicBiz();
		dynamicBiz.getDynamicList(start, count, pageIndex, this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onMessage(Message msg) {
		super.onMessage(msg);
		switch (msg.what) {

		// Used by onEvent after an event of type 86, 90 or 91: the next list result replaces the
		// whole list.
		case 123:
			isRefreshing = true;
			listView.setRefreshing();
			break;

		// Builds list items from a list result, whether it came from the cache in onCreateView or
		// from onDataLoaded.
		case 6420:

			ToastUtil.cancelToast();
			listView.onRefreshComplete();

			DynamicCommentInfo info = (DynamicCommentInfo) msg.obj;

			DynamicsInfoList dynamicsInfoList = info.getInfo();
			DynamicsCommentInfoList commentsList = info.getCommentsList();

			if (isRefreshing) {
				dynamicItems.clear();
				startPosition = -1;
				adapter.clearList();
			}

            // On load-more, an end flag or an empty page turns off pull-up, and an empty page also
            // shows a no-data toast.
            if(!isRefreshing){
            	 if(info.getIsEnd() == 1){
         			listView.setMode(Mode.PULL_FROM_START);
            	 }
                 if(dynamicsInfoList.size() == 0){
                	 listView.setMode(Mode.PULL_FROM_START);
                	 ToastUtil.showToast(getActivity(), getResources().getString(R.string.namypic_data_null));
                 }
            }else {
            	// On a replacing refresh the mode is reset, so pull-up comes back unless the first
            	// page is already the last.
            	if(info.getIsEnd() == 1){
         			listView.setMode(Mode.PULL_FROM_START);
            	}else {
            		listView.setMode(Mode.BOTH);
				}
			}
			ArrayList<DynamicItem> list = new ArrayList<DynamicItem>();
			if (dynamicsInfoList != null && dynamicsInfoList.size() > 0) {
				// Walks the page backwards, so the items are added in reverse server order: a page
				// A, B, C becomes C, B, A.
				for (int j = dynamicsInfoList.size() - 1; j >= 0; j--) {
					DynamicItem item = new DynamicItem();

					DynamicsInfo dynamicsInfo = dynamicsInfoList.get(j);
					item.setDynamicsInfo(dynamicsInfo);

					// 获取评论列表
					DynamicsCommentInfoList itemCommentList = new DynamicsCommentInfoList();

					// A comment belongs to this dynamic when its topicuid equals the dynamic's uid
					// and its topicid equals relativetopic. The loop stops at the first
					// non-matching comment after a match, so it expects one dynamic's comments to
					// be contiguous: for X1, X2, Y1, X3 the dynamic X gets X1 and X2 only.
					if (commentsList != null && commentsList.size() > 0) {
						boolean match = false;
						for (int i = 0; i < commentsList.size(); i++) {
							DynamicsCommentInfo c = commentsList.get(i);
							if (dynamicsInfo.uid.intValue() == c.topicuid.intValue()
									&& dynamicsInfo.relativetopic.intValue() == c.topicid
											.intValue()) {
								match = true;
								// Flattens the tree: each top-level comment is marked revint0 0,
								// followed by its replies marked 1, which carry the parent's nick
								// in revstr0 and sex in revint1.
								c.revint0 = BigInteger.valueOf(0);
								c.revstr0 = "".getBytes();
								itemCommentList.add(c);

								for (int k = 0; k < c.replylist.size(); k++) {
									DynamicsCommentInfo reply = c.replylist.get(k);
									reply.revint0 = BigInteger.valueOf(1);
									reply.revstr0 = c.nick;
									reply.revint1 = c.sex;
									itemCommentList.add(reply);
								}
							} else {
								if (match) {
									break;
								}
							}

						}

					}
					item.setCommentList(itemCommentList);

					// A dynamic whose revint0 is 0 is left out of the list, after its comments
					// have already been collected.
					if (dynamicsInfo.revint0.intValue() != 0) {
						list.add(item);
					}
				}
			}

			dynamicItems.addAll(list);
			adapter.setList(dynamicItems);
			// Only the first page of all dynamics is cached. onCreateView can then show it at once,
			// before the delayed refresh arrives.
			if (isRefreshing) {
				((ListView)listView.getRefreshableView()).setSelection(0);
				if (pageIndex == 0) BAApplication.dynamicWallCache = info;
			}

			break;

		// Load failure stops the refresh indicator and shows a failure toast; the list is left as
		// it was.
		case 6421:
			listView.onRefreshComplete();
			ToastUtil.showToast(getActivity(), R.string.toast_login_failure);
			break;

		case 6422:
			DialogFactory.dismissSafely(loadingDialog);
			// On success the item at selectedPosition gets the full comment list from the
			// response, flattened as in the 6420 case, with showAll set to true.
			if (msg.arg1 == 0) {
				DynamicItem dynamicItem = dynamicItems.get(selectedPosition);
				dynamicItem.getCommentList().clear();

				RspGetCommentReplyInfo rsp = (RspGetCommentReplyInfo) msg.obj;
				for (int j = 0; j < rsp.commentlist.size(); j++) {
					DynamicsCommentInfo c = rsp.commentlist.get(j);

					c.revint0 = BigInteger.valueOf(0);
					c.revstr0 = "".getBytes();
					dynamicItem.getCommentList().add(c);

					for (int i = 0; i < c.replylist.size(); i++) {
						DynamicsCommentInfo reply = c.replylist.get(i);
						reply.revint0 = BigInteger.valueOf(1);
						reply.revstr0 = c.nick;
						dynamicItem.getCommentList().add(reply);
					}

				}
				dynamicItem.setShowAll(true);
				adapter.setList(dynamicItems);
			} else {
				// Result -31005 gets its own not-exists toast; any other non-zero result shows a
				// generic failure toast.
				if (msg.arg1 == -31005) {
					// 该动态被删除
					ToastUtil.showToast(getActivity(), getResources().getString(R.string.str_dynamic_not_exists));
				}else {
					ToastUtil.showToast(getActivity(), R.string.get_data_failure);
				}
			}

			break;

		// A first-level comment was published: the dialog closes and the dynamic's comments are
		// fetched again with action 0 and selected 10, and the result arrives as 16385.
		case 6424:
			DialogFactory.dismissSafely(loadingDialog);
			requestDynamicAction(selectedComment.getCurrentCommentInfo(), 0, 10,
					new DynamicActionApi.DynamicActionCallback() {

						@Override
						public void onSuccess(int result, Object extra) {
							Message message = handler.obtainMessage();
							message.what = 16385;
							message.arg1 = result;
							message.obj = extra;
							handler.sendMessage(message);
						}

						@Override
						public void onFailure(int result) {
							Message message = handler.obtainMessage();
							message.what = 16385;
							message.arg1 = result;
							handler.sendMessage(message);
						}

					});

			break;

		// First-level comment failed: only the loading dialog is closed.
		case 6425:
			DialogFactory.dismissSafely(loadingDialog);
			break;

		// A reply was published: the dynamic's comments are fetched again in the same way, and the
		// result arrives as 16386.
		case 6432:
			DialogFactory.dismissSafely(loadingDialog);
			requestDynamicAction(selectedComment.getCurrentCommentInfo(), 0, 10,
					new DynamicActionApi.DynamicActionCallback() {

						@Override
						public void onSuccess(int result, Object extra) {
							Message message = handler.obtainMessage();
							message.what = 16386;
							message.arg1 = result;
							message.obj = extra;
							handler.sendMessage(message);
						}

						@Override
						public void onFailure(int result) {
							Message message = handler.obtainMessage();
							message.what = 16386;
							message.arg1 = result;
							handler.sendMessage(message);
						}

					});
			break;

		// Reply failed: only the loading dialog is closed.
		case 6433:
			DialogFactory.dismissSafely(loadingDialog);
			break;

		// 删除动态成功
		case 6434:
            // Starts a replacing refresh of this list before the event below is posted.
            isRefreshing = true;
			listView.setRefreshing();
            
			//刷新资料页面
			EventMessage eventMessage = new EventMessage();
			// Uses the uid and topic saved by the menu or options click. This fragment is
			// registered for type 90 too, so it also receives this event and schedules a second
			// refresh through onEvent.
			eventMessage.setType(90);
			eventMessage.setUid(selectedUid);
			eventMessage.setTopicId(selectedRelativeTopic);
			EventBus.getDefault().post(eventMessage);
			
			break;

		// Delete failure only shows a toast; the list is not changed.
		case 6435:
			ToastUtil.showToast(getActivity(), R.string.delete_failure);
			break;

		case 16385: {
			// On success the dynamic's reply count goes up by one, its comment list is rebuilt
			// from the response in flat form, the item is collapsed with showAll false, and the
			// reply dialog is closed. On a non-zero result nothing changes.
			if (msg.arg1 == 0) {
				DynamicItem dynamicItem = dynamicItems.get(selectedPosition);
				RspGetCommentReplyInfo rsp = (RspGetCommentReplyInfo) msg.obj;

				int replynum = dynamicItem.getDynamicsInfo().replynum.intValue() + 1;
				dynamicItem.getDynamicsInfo().replynum = BigInteger.valueOf(replynum);

				dynamicItem.getCommentList().clear();

				for (int i = 0; i < rsp.commentlist.size(); i++) {
					DynamicsCommentInfo c = rsp.commentlist.get(i);

					c.revint0 = BigInteger.valueOf(0);
					c.revstr0 = "".getBytes();
					dynamicItem.getCommentList().add(c);

					for (int j = 0; j < c.replylist.size(); j++) {
						DynamicsCommentInfo r = c.replylist.get(j);

						r.revint0 = BigInteger.valueOf(1);
						r.revstr0 = c.nick;
						r.revint1 = c.sex;
						dynamicItem.getCommentList().add(r);
					}
				}
				dynamicItem.setShowAll(false);
				adapter.setList(dynamicItems);
				if (replyDialog != null) {
					replyDialog.dismiss();
				}

			}
		}

			break;
		case 16386: {
			// Same as 16385 for a published reply, except that replies do not get the parent's sex
			// copied into revint1.
			if (msg.arg1 == 0) {
				DynamicItem dynamicItem = dynamicItems.get(selectedPosition);

				RspGetCommentReplyInfo rsp = (RspGetCommentReplyInfo) msg.obj;

				int replynum = dynamicItem.getDynamicsInfo().replynum.intValue() + 1;
				dynamicItem.getDynamicsInfo().replynum = BigInteger.valueOf(replynum);

				dynamicItem.getCommentList().clear();

				for (int i = 0; i < rsp.commentlist.size(); i++) {
					DynamicsCommentInfo c = rsp.commentlist.get(i);

					c.revint0 = BigInteger.valueOf(0);
					c.revstr0 = "".getBytes();
					dynamicItem.getCommentList().add(c);

					for (int j = 0; j < c.replylist.size(); j++) {
						DynamicsCommentInfo r = c.replylist.get(j);
						r.revint0 = BigInteger.valueOf(1);
						r.revstr0 = c.nick;
						dynamicItem.getCommentList().add(r);
					}
				}
				dynamicItem.setShowAll(false);
				adapter.setList(dynamicItems);
				if (replyDialog != null) {
					replyDialog.dismiss();
				}
			}
		}

			break;

		default:
			break;
		}
	}

	@Override
	public void onDataLoaded(int what, Object data, int result) {
		Message msg = handler.obtainMessage();
		msg.what = 6420;
		msg.obj = data;
		handler.sendMessage(msg);
	}

	@Override
	public void onLoadFailed(int result) {
		handler.obtainMessage().what = 6421;
		handler.sendEmptyMessage(6421);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		isRefreshing = true;
		startPosition = -1;
		loadDynamicList(startPosition, 10);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		isRefreshing = false;
		startPosition -= 10;
		loadDynamicList(startPosition, 10);
		Logger.debug("chu", "start position=" + startPosition);
		
	}
	  /**
	   * EventBus calls this by its name for each posted EventMessage. Types 86, 90 and 91 each
	   * send 123 to handler, so the refresh happens in onMessage and not on the thread that posted
	   * the event.
	   */
	  public void onEvent(EventMessage eventMessage) { 
		  switch (eventMessage.getType()) { 
		  case 86:
		  case 90:
		  case 91:
			  handler.sendEmptyMessage(123);
			  break;
		  default:
			  break;
		  }
	 }
	@Override
	public void onSend(final String message, int level) {
		loadingDialog = DialogFactory.createMessageDialogById(getActivity(), R.string.publish_reply);
		DialogFactory.showSafely(loadingDialog);

		DynamicBiz dynamicBiz = new DynamicBiz();

		int uid = selectedComment.getCurrentCommentInfo().uid.intValue();
		int topicid = selectedComment.getCurrentCommentInfo().topicid.intValue();
		int dynamicstype = selectedComment.getCurrentCommentInfo().dynamicstype.intValue();
		int id = selectedComment.getSystemid();

		// Province and city are byte fields of the comment info, turned into strings with the
		// platform default charset before they are sent.
		String provincename = new String(selectedComment.getCurrentCommentInfo().province);
		String cityname = new String(selectedComment.getCurrentCommentInfo().city);

		if (level == 0) {
			dynamicBiz.publishComment(uid, topicid, dynamicstype, id, provincename,
					cityname, message, new FirstLevelCommentApi.FirstLevelCommentCallback() {

						@Override
						public void onSuccess(int result) {
							Logger.debug("chu", "一级评论成功");
							Message msg = handler.obtainMessage();
							msg.what = 6424;
							msg.arg1 = result;
							handler.sendMessage(msg);
						}

						@Override
						public void onFailure(int result) {
							Logger.debug("chu", "一级评论失败");
							Message msg = handler.obtainMessage();
							msg.what = 6425;
							msg.arg1 = result;
							handler.sendMessage(msg);
						}
					});

		} else if (level == 1) {
			//2级评论
			int ansid = selectedComment.getCommentInfo().id.intValue();
			// Unlike publishComment, this also passes ansid, the id of the comment being answered,
			// taken from getCommentInfo rather than getCurrentCommentInfo.
			dynamicBiz.publishReply(uid, topicid, ansid, dynamicstype, id,
					provincename, cityname, message,
					new SecondLevelCommentApi.SecondLevelCommentCallback() {

						@Override
						public void onSuccess(int result) {
							Logger.debug("chu", "二级评论成功");
							Message msg = handler.obtainMessage();
							msg.what = 6432;
							msg.arg1 = result;
							handler.sendMessage(msg);
						}

						@Override
						public void onFailure(int result) {
							Logger.debug("chu", "二级评论失败");
							Message msg = handler.obtainMessage();
							msg.what = 6433;
							msg.arg1 = result;
							handler.sendMessage(msg);
						}
					});

		}
	}

}
