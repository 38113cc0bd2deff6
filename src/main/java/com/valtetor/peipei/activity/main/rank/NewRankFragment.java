/*
 * Loads the top 50 users of one ranking from the server and lists them, numbered from 1.
 * onCreateView builds the list and sends the first request, and changeRankType swaps the
 * sub-ranking and sends another. The request callback only posts the reply to the fragment's
 * handler. onMessage then updates the adapter and drops replies whose rank id no longer matches
 * the one shown. Subclasses change only the page number and the starting rankType, which together
 * make the rank id.
 */
package com.valtetor.peipei.activity.main.rank;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.main.BaseFragment;
import com.valtetor.peipei.model.gogirl.RankDataListRequest;
import com.valtetor.peipei.model.space.ProfileNavigator;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfoList;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 新人榜: the first page of MainRankActivity. Each page shows one ranking, asked of the server by
 * rank id (page * 10 + the sub-ranking its popup chose); a row opens the user's profile.
 * The queen, king and game pages are the same list on their own rank ids.
 */
public class NewRankFragment extends BaseFragment implements RankDataListRequest.RankDataListCallback,
		AdapterView.OnItemClickListener {
	/** The top of a ranking: one page of this many users. */
	private static final int RANK_SIZE = 50;
	/**
	 * Message code for a ranking reply: arg1 carries the return code, arg2 the rank id and obj the
	 * user list.
	 */
	private static final int MSG_RANK_LIST = 4401;

	private ListView listView;
	private TextView emptyView;
	private RankAdapter adapter;
	/** The sub-ranking chosen in the popup: 0/1 here, 4 day, 3 week, 2 all on the queen and king pages. */
	protected int rankType = 0;

	/**
	 * The page's number in MainRankActivity (1 to 4), the tens of its rank ids.
	 */
	protected int getRankPage() {
		return 1;
	}

	public int getRankId() {
		// For example, page 2 with rankType 3 gives rank id 23. onMessage also uses this value to
		// match a reply to the ranking now shown.
		return getRankPage() * 10 + rankType;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_rank_list, container, false);
		listView = (ListView) rootView.findViewById(R.id.rank_listview);
		emptyView = (TextView) rootView.findViewById(R.id.rank_empty);
		adapter = new RankAdapter();
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyView);
		listView.setOnItemClickListener(this);
		// The first request is sent only here, once the adapter exists, because loadRank does
		// nothing while adapter is null.
		loadRank();
		return rootView;
	}

	/**
	 * Called by MainRankActivity's popups: shows another ranking of this page.
	 */
	public void changeRankType(int type) {
		rankType = type;
		// If this is called before the view is built, only rankType changes; loadRank returns
		// early and onCreateView later loads the new ranking.
		loadRank();
	}

	private void loadRank() {
		// Nothing is requested until a user is logged in and the view has been built.
		if (BAApplication.userInfo == null || adapter == null) {
			return;
		}
		// Drops the previous ranking's rows before the new request is sent.
		adapter.clear();
		new RankDataListRequest().requestRankDataList(auth, BAApplication.appVersion,
				BAApplication.userInfo.uid.intValue(), getRankId(), 0, RANK_SIZE, this);
	}

	@Override
	public void onRankDataList(int retCode, int total, int isEnd, int rankId, GoGirlUserInfoList userList) {
		// Hands the reply to the handler instead of touching views here. total and isEnd are
		// dropped, since only one page is ever requested.
		Message msg = handler.obtainMessage(MSG_RANK_LIST, retCode, rankId, userList);
		handler.sendMessage(msg);
	}

	@Override
	public void onMessage(Message msg) {
		super.onMessage(msg);
		// For example, a reply for rank id 24 that arrives after the popup switched the page to 23
		// is dropped here.
		if (msg.what != MSG_RANK_LIST || msg.arg2 != getRankId()) {
			// an answer for a ranking no longer shown
			return;
		}
		// A nonzero return code or a missing list counts as failure, and the rows cleared in
		// loadRank are not restored.
		if (msg.arg1 != 0 || msg.obj == null) {
			ToastUtil.showToast(getActivity(), R.string.get_data_failure);
			return;
		}
		GoGirlUserInfoList userList = (GoGirlUserInfoList) msg.obj;
		// Copies the protocol list item by item, because its items need a cast to GoGirlUserInfo.
		List<GoGirlUserInfo> users = new ArrayList<GoGirlUserInfo>();
		for (int i = 0; i < userList.size(); i++) {
			users.add((GoGirlUserInfo) userList.get(i));
		}
		adapter.setList(users);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GoGirlUserInfo user = adapter.getItem(position);
		ProfileNavigator.openProfile(getActivity(), user, 0);
	}

	/**
	 * Each row shows a rank number, a nickname and an avatar. The rank number comes from the row
	 * position, not from the server.
	 */
	private class RankAdapter extends BaseListAdapter<GoGirlUserInfo> {
		private DisplayImageOptions options;

		public RankAdapter() {
			super(getActivity());
			// Avatar display options are built once per adapter and reused for every row.
			options = ImageOptionsFactory.createAvatarOptions(getActivity());
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// A row is inflated only when there is no view to recycle; every field of a
				// recycled row is overwritten below.
				convertView = View.inflate(context, R.layout.item_rank_user, null);
			}
			GoGirlUserInfo user = list.get(position);
			((TextView) convertView.findViewById(R.id.tv_rank)).setText(String.valueOf(position + 1));
			((TextView) convertView.findViewById(R.id.tv_nick)).setText(new String(user.nick));
			// The avatar is requested by a key built from the user's uid, not by an image address
			// taken from the reply.
			imageLoader.displayImage("http://" + user.uid.intValue() + "@true@80@80@uid",
					(ImageView) convertView.findViewById(R.id.iv_avatar), options);
			return convertView;
		}
	}
}
