/*
 * Shows one user's paged feed of dynamics with their comment threads, and lets the viewer comment,
 * reply, page through a post's comments and open a per-post menu. Each network callback shown here
 * (list load, comment page, publish) only posts a Message to messageHandler, and dispatchMessage
 * does the UI work by message code, so itemList and the caches change only there. Pages of
 * dynamics and comments accumulate in dynamicsList and commentsList, and each list reply rebuilds
 * itemList from them. isRefreshing, set before a load, decides whether that reply replaces or
 * extends the caches. Click handlers record selectedCommentInfo and clickedPosition, which onSend
 * and the follow-up comment refetch read later.
 */
package com.valtetor.peipei.activity.main.message;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.dialog.DialogFactory;
import com.valtetor.peipei.activity.dialog.DynamicInputDialog;
import com.valtetor.peipei.activity.dialog.DynamicMenuDialog;
import com.valtetor.peipei.activity.dialog.LoginDialog;
import com.valtetor.peipei.activity.mine.MineWriteActivity;
import com.valtetor.peipei.activity.mine.ReportActivity;
import com.valtetor.peipei.activity.space.a.DynamicAdapter;
import com.valtetor.peipei.model.biz.dynamic.DynamicBiz;
import com.valtetor.peipei.model.biz.user.UserInfoHelper;
import com.valtetor.peipei.model.entity.CommentClickInfo;
import com.valtetor.peipei.model.entity.DynamicCommentInfo;
import com.valtetor.peipei.model.entity.DynamicItem;
import com.valtetor.peipei.model.event.EventMessage;
import com.valtetor.peipei.model.gogirl.DynamicActionApi;
import com.valtetor.peipei.model.gogirl.DynamicListApi;
import com.valtetor.peipei.model.gogirl.FirstLevelCommentApi;
import com.valtetor.peipei.model.gogirl.SecondLevelCommentApi;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsCommentInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfo;
import com.valtetor.peipei.protocol.asn.gogirl.DynamicsInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.RspGetCommentReplyInfo;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshBase;
import com.valtetor.peipei.vender.pulltoprefresh.library.PullToRefreshListView;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.util.ArrayList;

/**
 * 王国、后宫动态列表.
 */
public class NewSpaceDynamicActivity extends BaseActivity implements DynamicInputDialog.OnSendListener, DynamicListApi.DynamicActionListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    private ImageView titleRightImage;
    private DynamicAdapter spaceAdapter;
    private Dialog loadingDialog;
    /**
     * The comment or dynamic last tapped in the adapter; onSend and cases 6424 and 6432 read it,
     * so the input dialog must have been opened through one of the click handlers first.
     */
    private CommentClickInfo selectedCommentInfo;
    /**
     * Recreated on every comment or reply tap; dismissed only after the comment refetch in case
     * 16385 or 16386 succeeds.
     */
    private DynamicInputDialog replyDialog;
    /**
     * Together with relativeTopicId, set when a post's menu is opened and read by case 6434 to
     * name the affected dynamic in the event it posts.
     */
    private int topicUid;
    private int relativeTopicId;

    protected PullToRefreshListView pullListView; // 空间-动态listview
    /**
     * Message code that onEvent posts to ask for a full reload.
     */
    private final int refreshWhat = 123;
    /**
     * Passed unchanged to getDynamicList with every page request.
     */
    public int requestType = 1; // 请求数据的类型
    /**
     * Paging cursor handed to getDynamicList: -1 on a refresh, then moved back by 9 on each
     * pull-up, e.g. -1, -10, -19.
     */
    protected int startPosition = -1;
    /**
     * True makes the next list reply replace the cached feed; false makes it append.
     */
    protected boolean isRefreshing = true;

    private boolean hasPendingLoad = false;

    /**
     * Index into itemList of the post being commented on; cases 6422, 16385 and 16386 update the
     * item at this index.
     */
    private int clickedPosition = 0;

    /**
     * Raw dynamics from every page since the last refresh; the displayed list is rebuilt from this
     * on each reply.
     */
    private DynamicsInfoList dynamicsList = new DynamicsInfoList();
    /**
     * Raw comments from every page; matched to dynamics by topic uid and topic id during each
     * rebuild.
     */
    private DynamicsCommentInfoList commentsList = new DynamicsCommentInfoList();
    /**
     * The same list object is handed to the adapter, so clickedPosition values from the adapter
     * index into it.
     */
    private ArrayList<DynamicItem> itemList = new ArrayList<DynamicItem>();

    private int userId = -1; // 当前显示的用户id
    private int userSex = -1; // 当前显示的用户性别

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_space_all_dynamic;
    }
    
    /**
     * 跳转到当前Activity
     */
    public static void start(Activity fromAty, int mainhallfragment_userid, int mainhallfragment_usersex) {
        // The two keys must match the ones initViews reads back from the intent extras.
        Bundle bundle = new Bundle();
        bundle.putInt("mainhallfragment_userid", mainhallfragment_userid);
        bundle.putInt("mainhallfragment_usersex", mainhallfragment_usersex);
        ToastUtil.startActivity(fromAty, NewSpaceDynamicActivity.class, bundle);
    }

    @Override
    protected void initViews() {

        // Assumes the activity was opened through start, so the extras bundle exists; a missing
        // key yields 0.
        userId = getIntent().getExtras().getInt("mainhallfragment_userid");
        userSex = getIntent().getExtras().getInt("mainhallfragment_usersex");
        
        // The right title area opens the writing page, so it is shown only when the viewed user is
        // the logged-in user.
        if (BAApplication.userInfo != null && BAApplication.userInfo.uid.intValue() == userId) // 当前登录用户查看自己的界面
        {
            findViewById(R.id.title_lin_right).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.title_lin_right).setVisibility(View.GONE);
        }

        // Any value other than the male gender value, including the -1 default, gets the queen
        // title.
        if (userSex == AppConfig.Gender.MALE.getValue()) {
            centerTitleText.setText(getString(R.string.str_king_dynamic));
        } else {
            centerTitleText.setText(getString(R.string.queena_dynamic));
        }

        // The list reply is handled in dispatchMessage using pullListView and spaceAdapter, which
        // setupAdapter and bindViews assign.
        refreshDynamics();
    }

    @Override
    protected void initData() {

        // bindViews must run first because setupAdapter attaches the adapter to the pullListView
        // it finds.
        bindViews();
        setupAdapter();
    }

    private void bindViews() {

        // centerTitleText is not declared in this class; initViews writes the king or queen title
        // into it.
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        titleRightImage = (ImageView) findViewById(R.id.title_iv_right);
        titleRightImage.setImageResource(R.drawable.common_fabiao_click);
        titleRightImage.setVisibility(View.VISIBLE);

        pullListView = (PullToRefreshListView) findViewById(R.id.space_custom_pulllistview);
        // Both pull directions start enabled; case 6440 narrows this to pull-down only once the
        // server reports the end or an empty page.
        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
        
        findViewById(R.id.title_tv_left).setOnClickListener(this);
        findViewById(R.id.title_lin_right).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("flage", "public");
                ToastUtil.startActivity(NewSpaceDynamicActivity.this, MineWriteActivity.class, bundle);
            }
        });
    }

    private void setupAdapter() {
        // The adapter receives messageHandler, so messages it sends also arrive in
        // dispatchMessage.
        spaceAdapter = new DynamicAdapter(this, messageHandler, false, -1, 0);
        pullListView.setAdapter(spaceAdapter);
        // Pull-down goes to onPullDownToRefresh and pull-up to onPullUpToRefresh.
        pullListView.setOnRefreshListener(this);
        spaceAdapter.setItemClickListener(new DynamicAdapter.DynamicItemClickListener() {

            @Override
            public void onReplyClick(CommentClickInfo commentClickInfo, int position) {
                // Stored so onSend knows which dynamic to comment on once the user sends text.
                selectedCommentInfo = commentClickInfo;
                clickedPosition = position;
                replyDialog = new DynamicInputDialog(NewSpaceDynamicActivity.this, R.style.Translucent_NoTitle);
                replyDialog.setSendListener(NewSpaceDynamicActivity.this);
                replyDialog.getWindow().setSoftInputMode(4);
                // Opens with an empty nick; the last argument is 0 here and 1 in the
                // reply-to-comment handler, matching the two flag values onSend branches on.
                replyDialog.showReply(0, 0, "", 0);
            }

            @Override
            public void onReplyToCommentClick(CommentClickInfo commentClickInfo, int position) // 回复评论者，自己的评论不回复
            {
                selectedCommentInfo = commentClickInfo;
                clickedPosition = position;
                // Tapping one's own comment opens nothing; when no user is logged in the reply
                // dialog still opens.
                if (BAApplication.userInfo == null || commentClickInfo.getCommentInfo().uid.intValue() != BAApplication.userInfo.uid.intValue()) {
                    replyDialog = new DynamicInputDialog(NewSpaceDynamicActivity.this, R.style.Translucent_NoTitle);
                    replyDialog.setSendListener(NewSpaceDynamicActivity.this);
                    replyDialog.getWindow().setSoftInputMode(4);
                    // nick is a byte array, decoded with the platform default charset to show whom
                    // the reply targets.
                    replyDialog.showReply(0, 0, new String(selectedCommentInfo.getCommentInfo().nick), 1);
                }
            }

            @Override
            public void onDynamicAction(DynamicsInfo dynamicsInfo, int pageId, int pageSize, int position) // 加载更多
            {
                // Loads more comments for one post; success and failure both arrive as case 6422
                // with the result code in arg1, and only success carries a result object.
                clickedPosition = position;
                requestDynamicsComments(dynamicsInfo, pageId, pageSize, new DynamicActionApi.DynamicActionCallback() {

                    @Override
                    public void onSuccess(int requestCode, Object result) {
                        Message msg = messageHandler.obtainMessage();
                        msg.what = 6422;
                        msg.arg1 = requestCode;
                        msg.obj = result;
                        messageHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure(int requestCode) {
                        Message msg = messageHandler.obtainMessage();
                        msg.what = 6422;
                        msg.arg1 = requestCode;
                        messageHandler.sendMessage(msg);
                    }
                });
            }

            @Override
            public void onCommentClick(CommentClickInfo commentClickInfo, int position) // 评论
            {
                selectedCommentInfo = commentClickInfo;
                clickedPosition = position;
                replyDialog = new DynamicInputDialog(NewSpaceDynamicActivity.this, R.style.Translucent_NoTitle);
                replyDialog.setSendListener(NewSpaceDynamicActivity.this);
                replyDialog.showInput(0, 0);
            }

            @Override
            public void onMenuClick(int positon) // 动态的菜单
            {
                // The position comes from the adapter, so it indexes the list last given through
                // setList.
                DynamicItem dynamicItem = spaceAdapter.getItem(positon);
                
                // Saved in fields so case 6434 can announce which dynamic the menu acted on.
                topicUid = dynamicItem.getDynamicsInfo().uid.intValue();
                relativeTopicId = dynamicItem.getDynamicsInfo().relativetopic.intValue();

                DynamicMenuDialog menuDialog = new DynamicMenuDialog(NewSpaceDynamicActivity.this, android.R.style.Theme_Translucent_NoTitleBar, dynamicItem.getDynamicsInfo(),
                        1, -1, messageHandler);
                menuDialog.showMenu();
            }
            
            @Override
            public void onDynamicOptionsClick(DynamicsInfo dyncmicsInfo) {
                // Not logged in shows the login dialog; the viewer's own post gets the menu;
                // anyone else's post opens the report page for its author.
                if (UserInfoHelper.getUserInfo(NewSpaceDynamicActivity.this) == null) {
                    LoginDialog loginDialog = new LoginDialog(NewSpaceDynamicActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
                    loginDialog.showDialog();
                } else {
                    if (BAApplication.userInfo != null && dyncmicsInfo.uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                        // 该用户是自己,则显示菜单
                        topicUid = dyncmicsInfo.uid.intValue();
                        relativeTopicId = dyncmicsInfo.relativetopic.intValue();
                        DynamicMenuDialog menuDialog = new DynamicMenuDialog(NewSpaceDynamicActivity.this, android.R.style.Theme_Translucent_NoTitleBar, dyncmicsInfo,
                                1, -1, messageHandler);
                        menuDialog.showMenu();
                    } else {
                        ReportActivity.start(NewSpaceDynamicActivity.this, dyncmicsInfo.uid.intValue());
                    }
                }
            }
        });
    }

    @Override
    public void onSend(String message, int flag) {
        // The loading dialog stays up until one of cases 6424, 6425, 6432 or 6433 dismisses it.
        loadingDialog = DialogFactory.createMessageDialogById(this, R.string.publish_reply);
        DialogFactory.showSafely(loadingDialog);

        DynamicBiz bizHandler = new DynamicBiz();
        // These locals shadow the fields of the same names, so sending does not change what case
        // 6434 announces.
        int topicUid = selectedCommentInfo.getCurrentCommentInfo().uid.intValue();
        int relativeTopicId = selectedCommentInfo.getCurrentCommentInfo().topicid.intValue();
        int dynamicType = selectedCommentInfo.getCurrentCommentInfo().dynamicstype.intValue();
        int systemId = selectedCommentInfo.getSystemid();
        // Province and city are byte arrays decoded with the platform default charset before being
        // sent back with the comment.
        String province = new String(selectedCommentInfo.getCurrentCommentInfo().province);
        String city = new String(selectedCommentInfo.getCurrentCommentInfo().city);
        // Flag 0 publishes a first-level comment (results 6424/6425); flag 1 replies to the
        // selected comment's id (results 6432/6433); other flags send no request.
        if (flag == 0) {
            bizHandler.publishComment(topicUid, relativeTopicId, dynamicType, systemId, province, city, message, new FirstLevelCommentApi.FirstLevelCommentCallback() {

                @Override
                public void onSuccess(int requestCode) {
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 6424;
                    msg.arg1 = requestCode;
                    messageHandler.sendMessage(msg);
                }

                @Override
                public void onFailure(int requestCode) {
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 6425;
                    msg.arg1 = requestCode;
                    messageHandler.sendMessage(msg);

                }
            });
        } else if (flag == 1) {
            bizHandler.publishReply(topicUid, relativeTopicId, selectedCommentInfo.getCommentInfo().id.intValue(), dynamicType, systemId, province, city, message, new SecondLevelCommentApi.SecondLevelCommentCallback() {

                @Override
                public void onSuccess(int requestCode) {
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 6432;
                    msg.arg1 = requestCode;
                    messageHandler.sendMessage(msg);
                }

                @Override
                public void onFailure(int requestCode) {
                    Message msg = messageHandler.obtainMessage();
                    msg.what = 6433;
                    msg.arg1 = requestCode;
                    messageHandler.sendMessage(msg);
                }
            });
        }

    }

    @Override
    public void onDataLoaded(int requestCode, Object obj, int flag) {
        Message msg = messageHandler.obtainMessage();
        msg.what = 6440;
        msg.obj = obj;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onLoadFailed(int flag) {
        // Ends up sending an empty 6421, which stops the refresh animation and shows a failure
        // toast.
        Message msg = messageHandler.obtainMessage();
        msg.what = 6421;
        messageHandler.sendEmptyMessage(6421);
    }

    /**
     * 刷新动态列表
     */
    private void refreshDynamics() {
        // A refresh always restarts from cursor -1 with a page size of 10 and replaces the whole
        // list when the reply arrives.
        isRefreshing = true;
        startPosition = -1;
        loadDynamics(startPosition, 10);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refreshDynamics();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Cleared so the reply is appended; the cursor moves before the request, e.g. from -1 to
        // -1 - 10 + 1 = -10.
        isRefreshing = false;
        startPosition = startPosition - 10 + 1;
        loadDynamics(startPosition, 10);
        Logger.debug("chu", "start position=" + startPosition);
    }

    @Override
    public void onEvent(EventMessage message) {
        // Event types 86, 90 and 91 each trigger the same full reload through refreshWhat; all
        // others are ignored.
        switch (message.getType()) {
            case 86:
            case 90:
            case 91:
                messageHandler.sendEmptyMessage(refreshWhat);
                break;
            default:
                break;
        }
    }

    /**
     * 消息处理，消息在父类进行分发
     */
    @Override
    public void dispatchMessage(Message msg) {
        // The base class handles its own codes first; the switch below adds this screen's codes.
        super.dispatchMessage(msg);

        switch (msg.what) {
            case refreshWhat:
                // Marks the next list reply as a full replace and puts the list into its
                // refreshing state.
                isRefreshing = true;
                pullListView.setRefreshing();
                break;
            /**
             * 获取动态列表回调
             */
            case 6440:
                ToastUtil.cancelToast();
                pullListView.onRefreshComplete(); // 关闭刷新状态UI
                // The reply carries one page of dynamics and, separately, the comments for them.
                DynamicCommentInfo commentInfo = (DynamicCommentInfo) msg.obj;

                DynamicsInfoList tempDynamicsInfos = commentInfo.getInfo(); // 该动态
                DynamicsCommentInfoList tempCommentInfos = commentInfo.getCommentsList(); // 该动态的评论
                // On a refresh the caches and cursor are reset before the new page is added, so
                // the page becomes the whole feed.
                if (isRefreshing) {
                    itemList.clear(); // 缓存为空
                    dynamicsList.clear();
                    commentsList.clear();
                    startPosition = -1;
                    spaceAdapter.clearList(); // 清空适配器
                }
                // When appending, the end flag or an empty page switches to pull-down only;
                // nothing here switches back to both directions, only a later refresh does.
                if (!isRefreshing) {
                    if (commentInfo.getIsEnd() == 1) {
                        // 加载到最后
                        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    if (tempDynamicsInfos.size() == 0) {
                        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        ToastUtil.showToast(this, getResources().getString(R.string.namypic_data_null));
                    }
                } else {
                    if (commentInfo.getIsEnd() == 1) {
                        pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        pullListView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                }
                // Pages accumulate in arrival order; the rebuild below walks them from last to
                // first, so the newest page received is shown first.
                dynamicsList.addAll(tempDynamicsInfos);
                commentsList.addAll(tempCommentInfos);
                ArrayList<DynamicItem> newItemList = new ArrayList<DynamicItem>();
                if (dynamicsList != null && dynamicsList.size() > 0) {
                    // Worked case: cached dynamics A, B, C where C has revint0 0 give items B then
                    // A; C stays cached but is never shown.
                    for (int i = dynamicsList.size() - 1; i >= 0; i--) {
                        DynamicItem dynamicItem = new DynamicItem();
                        DynamicsInfo dynamicsInfo = dynamicsList.get(i);
                        dynamicItem.setDynamicsInfo(dynamicsInfo);
                        DynamicsCommentInfoList matchComments = new DynamicsCommentInfoList();
                        if (commentsList != null && commentsList.size() > 0) {
                            boolean flag = false;
                            // Comments for one dynamic must sit together in commentsList: after
                            // the first match, the first non-matching comment ends the scan, so
                            // matches further on are missed.
                            for (int j = 0; j < commentsList.size(); j++) // 属于该动态的评论加入，已找到过之后遇到不属于的就跳出
                            {
                                DynamicsCommentInfo commentInfo0 = commentsList.get(j);
                                // A comment belongs to a dynamic when its topicuid equals the
                                // dynamic's uid and its topicid equals the dynamic's
                                // relativetopic.
                                if (dynamicsInfo.uid.intValue() == commentInfo0.topicuid.intValue()
                                        && dynamicsInfo.relativetopic.intValue() == commentInfo0.topicid.intValue()) {
                                    // revint0 0 with an empty revstr0 marks a first-level comment
                                    // for the adapter.
                                    commentInfo0.revint0 = BigInteger.valueOf(0);
                                    commentInfo0.revstr0 = "".getBytes();
                                    matchComments.add(commentInfo0);
                                    for (int k = 0; k < commentInfo0.replylist.size(); k++) {
                                        DynamicsCommentInfo replyCommentInfo = commentInfo0.replylist.get(k);
                                        // Each reply is flattened right after its parent and
                                        // marked with revint0 1, the parent's nick in revstr0 and
                                        // the parent's sex in revint1.
                                        replyCommentInfo.revint0 = BigInteger.valueOf(1);
                                        replyCommentInfo.revstr0 = commentInfo0.nick;
                                        replyCommentInfo.revint1 = commentInfo0.sex;
                                        matchComments.add(replyCommentInfo);
                                    }
                                    flag = true;
                                } else {
                                    if (flag) {
                                        break;
                                    }
                                }
                            }
                        }
                        dynamicItem.setCommentList(matchComments);
                        // Dynamics whose revint0 is 0 are left out of the displayed list.
                        if (dynamicsInfo.revint0.intValue() != 0) {
                            newItemList.add(dynamicItem);
                        }
                    }
                }

                // itemList is cleared and refilled in place rather than replaced, keeping the same
                // object the adapter and clickedPosition refer to.
                itemList.clear();
                itemList.addAll(newItemList);

                spaceAdapter.setList(itemList);
                if (isRefreshing) {
                    // Only a refresh jumps back to the top; appended pages keep the scroll
                    // position.
                    pullListView.getRefreshableView().setSelection(0);
                }
                break;

            case 6421: // 获取数据失败
                // Stops the refresh animation whether the failure came from a pull-down or a
                // pull-up.
                pullListView.onRefreshComplete();
                ToastUtil.showToast(this, R.string.toast_login_failure);
                break;

            /**
             * 获取动态评论信息回调
             */
            case 6422:
                DialogFactory.dismissSafely(loadingDialog);
                // arg1 0 means success; -31005 means the dynamic no longer exists; any other code
                // shows a generic failure toast.
                if (msg.arg1 == 0) {
                    // Replaces the post's comment list with the fetched page, flattening each
                    // comment's replies after it, then marks the post to show all comments.
                    DynamicItem clickedItem = itemList.get(clickedPosition);
                    clickedItem.getCommentList().clear();
                    RspGetCommentReplyInfo sendReplyComment = (RspGetCommentReplyInfo) msg.obj;
                    for (int i = 0; i < sendReplyComment.commentlist.size(); i++) {
                        DynamicsCommentInfo item = sendReplyComment.commentlist.get(i);
                        item.revint0 = BigInteger.valueOf(0);
                        item.revstr0 = "".getBytes();
                        clickedItem.getCommentList().add(item);
                        for (int j = 0; j < item.replylist.size(); j++) {
                            DynamicsCommentInfo reply = item.replylist.get(j);
                            reply.revint0 = BigInteger.valueOf(1);
                            reply.revstr0 = item.nick;
                            clickedItem.getCommentList().add(reply);
                        }
                    }
                    clickedItem.setShowAll(true);
                    spaceAdapter.setList(itemList);
                } else if (msg.arg1 == -31005) {
                    ToastUtil.showToast(this, getResources().getString(R.string.str_dynamic_not_exists));
                } else {
                    ToastUtil.showToast(this, R.string.get_data_failure);
                }
                break;

            /**
             * 发表和回复评论
             */
            case 6424: // 发表评论成功
                // After a new comment is accepted, the first page of 10 comments is refetched for
                // the same dynamic; its result arrives as case 16385.
                DialogFactory.dismissSafely(loadingDialog);
                requestDynamicsComments(selectedCommentInfo.getCurrentCommentInfo(), 0, 10, new DynamicActionApi.DynamicActionCallback() {

                    @Override
                    public void onSuccess(int requestCode, Object obj) {
                        Message msg = messageHandler.obtainMessage();
                        msg.what = 16385;
                        msg.arg1 = requestCode;
                        msg.obj = obj;
                        messageHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure(int requestCode) {
                        Message msg = messageHandler.obtainMessage();
                        msg.what = 16385;
                        msg.arg1 = requestCode;
                        messageHandler.sendMessage(msg);

                    }
                });
                break;
            case 6425: // 发表评论失败
                // On failure only the loading dialog closes; the input dialog stays open with the
                // typed text.
                DialogFactory.dismissSafely(loadingDialog);
                break;
            case 6432:
                // After a reply is accepted, the first page of comments is refetched the same way;
                // its result arrives as case 16386.
                DialogFactory.dismissSafely(loadingDialog);
                requestDynamicsComments(selectedCommentInfo.getCurrentCommentInfo(), 0, 10, new DynamicActionApi.DynamicActionCallback() {

                    @Override
                    public void onSuccess(int requestCode, Object obj) {
                        Message msg = messageHandler.obtainMessage();
                        msg.what = 16386;
                        msg.arg1 = requestCode;
                        msg.obj = obj;
                        messageHandler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure(int requestCode) {
                        Message msg = messageHandler.obtainMessage();
                        msg.what = 16386;
                        msg.arg1 = requestCode;
                        messageHandler.sendMessage(msg);
                    }
                });
                break;

            case 6433: // 回复评论失败
                DialogFactory.dismissSafely(loadingDialog);
                break;
            case 16385:// 发表评论中重新获取评论
                // A failed refetch changes nothing and leaves the input dialog open.
                if (msg.arg1 == 0) {
                    DynamicItem clickedItem = itemList.get(clickedPosition);
                    RspGetCommentReplyInfo sendReplyComment = (RspGetCommentReplyInfo) msg.obj;
                    // The reply count is raised by one locally rather than read from the server,
                    // e.g. 4 becomes 5.
                    int replyNum = clickedItem.getDynamicsInfo().replynum.intValue() + 1;
                    clickedItem.getDynamicsInfo().replynum = BigInteger.valueOf(replyNum);
                    clickedItem.getCommentList().clear();
                    for (int i = 0; i < sendReplyComment.commentlist.size(); i++) {
                        DynamicsCommentInfo item = sendReplyComment.commentlist.get(i);
                        item.revint0 = BigInteger.valueOf(0);
                        item.revstr0 = "".getBytes();
                        clickedItem.getCommentList().add(item);
                        for (int j = 0; j < item.replylist.size(); j++) {
                            DynamicsCommentInfo reply = item.replylist.get(j);
                            reply.revint0 = BigInteger.valueOf(1);
                            reply.revstr0 = item.nick;
                            reply.revint1 = item.sex;
                            clickedItem.getCommentList().add(reply);
                        }
                    }
                    // Collapses the post back to its short comment view after the list is replaced
                    // with the fresh first page.
                    clickedItem.setShowAll(false);
                    spaceAdapter.setList(itemList);

                    if(replyDialog != null)
                        replyDialog.dismiss();
                }
                break;
            case 16386:// 回复评论中重新获取评论
                // Same rebuild as case 16385 for replies: count plus one, comment list replaced,
                // post collapsed, dialog dismissed only on success.
                if (msg.arg1 == 0) {
                    DynamicItem clickedItem = itemList.get(clickedPosition);

                    RspGetCommentReplyInfo sendReplyComment = (RspGetCommentReplyInfo) msg.obj;
                    int replyNum = clickedItem.getDynamicsInfo().replynum.intValue() + 1;
                    clickedItem.getDynamicsInfo().replynum = BigInteger.valueOf(replyNum);
                    clickedItem.getCommentList().clear();
                    for (int i = 0; i < sendReplyComment.commentlist.size(); i++) {
                        DynamicsCommentInfo item = sendReplyComment.commentlist.get(i);
                        item.revint0 = BigInteger.valueOf(0);
                        item.revstr0 = "".getBytes();
                        clickedItem.getCommentList().add(item);
                        for (int j = 0; j < item.replylist.size(); j++) {
                            DynamicsCommentInfo reply = item.replylist.get(j);
                            reply.revint0 = BigInteger.valueOf(1);
                            reply.revstr0 = item.nick;
                            clickedItem.getCommentList().add(reply);
                        }
                    }
                    clickedItem.setShowAll(false);
                    spaceAdapter.setList(itemList);
                    if(replyDialog != null)
                        replyDialog.dismiss();
                }
                break;
            // topicUid and relativeTopicId are the fields set in onMenuClick or
            // onDynamicOptionsClick. They identify the dynamic the menu acted on, which is
            // announced to other pages as event type 90.
            case 6434: // 刷新列表并通知其他页面
                // Reloads this list and then posts event type 90 with the uid and topic id saved
                // when the menu opened.
                isRefreshing = true;
                pullListView.setRefreshing();
                EventMessage deleteMessage = new EventMessage();
                deleteMessage.setType(90);
                deleteMessage.setUid(topicUid);
                deleteMessage.setTopicId(relativeTopicId);
                EventBus.getDefault().post(deleteMessage);
                break;
            case 6435:
                // Only a toast; the list is left as it is.
                ToastUtil.showToast(this, R.string.delete_failure);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches one page of comments for a dynamic; the callback decides which message code the
     * result is posted as.
     */
    private void requestDynamicsComments(DynamicsInfo dynamicsInfo, int pageId, int pageSize, DynamicActionApi.DynamicActionCallback callback) {
        DynamicBiz bizHandler = new DynamicBiz();
        int topicUid = dynamicsInfo.uid.intValue();
        // Uses the dynamic's topicid, not its relativetopic, and always asks with firstTopicId -1.
        int relativeTopicId = dynamicsInfo.topicid.intValue();
        int firstTopicId = -1;
        int dynamicsType = dynamicsInfo.dynamicstype.intValue();
        bizHandler.getCommentList(topicUid, relativeTopicId, firstTopicId, pageId, pageSize, dynamicsType, callback);
    }

    /**
     * 加载数据.
     * 
     * @param startIndex 开始位置
     * @param count 数量.
     */
    private void loadDynamics(int startIndex, int count) {
        // The activity itself is the listener, so results come back through onDataLoaded or
        // onLoadFailed.
        DynamicBiz bizHandler = new DynamicBiz();
        bizHandler.getDynamicList(startIndex, count, requestType, userId, this);
    }
}
