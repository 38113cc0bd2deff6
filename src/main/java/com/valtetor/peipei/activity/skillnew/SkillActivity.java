/*
 * Shows a user's skills in three list views, each fed by a server request. Each answer is posted
 * to messageHandler and handled in dispatchMessage by its code: 5377 for skills, 5380 for
 * interested users, 5383 for deals, 5378 for the delete result, and 5379, 5381 and 5382 for the
 * results of the appeal, order and message dialogs. initViews decides from the intent whether the
 * page is the logged-in user's own (self), hides the interest and deal lists if it is not, wires
 * the three lists' taps, and loads skills, plus deals when self. selectedSkill is set when the own
 * user taps a skill and is read when an interested user is then tapped, and the three adapters
 * share RowAdapter's row binding.
 */
package com.valtetor.peipei.activity.skillnew;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.BaseListAdapter;
import com.valtetor.peipei.activity.dialog.DeleteSkillDialog;
import com.valtetor.peipei.activity.dialog.InterestSkillDialog;
import com.valtetor.peipei.activity.dialog.SkillDealDialog;
import com.valtetor.peipei.activity.dialog.SkillOrderConfirmDialog;
import com.valtetor.peipei.activity.skillnew.data.SkillSlot;
import com.valtetor.peipei.model.gogirl.DeleteSkill;
import com.valtetor.peipei.model.gogirl.SkillDealListModel;
import com.valtetor.peipei.model.gogirl.SkillInfoRequest;
import com.valtetor.peipei.model.gogirl.SkillInterestUserListModel;
import com.valtetor.peipei.protocol.asn.gogirl.RetParticipantInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RetParticipantInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.SkillTextInfo;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.config.AppConfig;

import java.util.List;

/**
 * 技能 (from the discover tab): the logged-in user's skills. An added skill can be deleted; a tap on
 * it lists the users interested in it, and a tap on one of them orders the skill for that user.
 * The user's skill deals are listed below; a tap on one appeals it.
 * With extra mainhallfragment_userid (from a user's space) it shows that user's added skills, and
 * a tap on one leaves a message on it.
 */
public class SkillActivity extends BaseActivity {
	private ListView skillListView;
	private ListView interestListView;
	private ListView dealListView;
	private SkillAdapter skillAdapter;
	private InterestAdapter interestAdapter;
	private DealAdapter dealAdapter;
	/**
	 * Kept so that a successful 5378 answer can dismiss the dialog that started the delete.
	 */
	private DeleteSkillDialog deleteDialog;
	/**
	 * Set only in loadInterestUsers. The interest list gets rows only from that load's 5380
	 * answer, so a tap on an interested user always has a selected skill.
	 */
	private SkillTextInfo selectedSkill;
	/**
	 * The page's user: the intent's mainhallfragment_userid, or the logged-in uid when the extra
	 * is absent.
	 */
	private int uid;
	/**
	 * True when uid is the logged-in user. It decides which lists are visible, what a skill tap
	 * does and whether the delete label shows.
	 */
	private boolean self;

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_skill;
	}

	@Override
	protected void initData() {
		leftTitleText = (TextView) findViewById(R.id.title_tv_left);
		leftTitleText.setText(R.string.back);
		leftTitleText.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.find_skill);
		skillListView = (ListView) findViewById(R.id.lv_skill);
		interestListView = (ListView) findViewById(R.id.lv_skill_interest);
		dealListView = (ListView) findViewById(R.id.lv_skill_deal);
	}

	@Override
	protected void initViews() {
		// Without a logged-in user nothing is wired or loaded, because every loader reads
		// BAApplication.userInfo.
		if (BAApplication.userInfo == null) {
			return;
		}
		uid = getIntent().getIntExtra("mainhallfragment_userid", BAApplication.userInfo.uid.intValue());
		self = uid == BAApplication.userInfo.uid.intValue();
		// On another user's page the interest and deal lists and their titles are hidden, and
		// deals are never loaded.
		if (!self) {
			findViewById(R.id.tv_skill_interest_title).setVisibility(View.GONE);
			interestListView.setVisibility(View.GONE);
			findViewById(R.id.tv_skill_deal_title).setVisibility(View.GONE);
			dealListView.setVisibility(View.GONE);
		}
		skillAdapter = new SkillAdapter();
		skillListView.setAdapter(skillAdapter);
		skillListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SkillTextInfo skill = skillAdapter.getItem(position);
				// On the own page an added skill loads its interested users; on another user's
				// page it opens the message dialog for that skill. A skill with isaddskill 0
				// ignores the tap.
				if (skill.isaddskill.intValue() != 0 && self) {
					loadInterestUsers(skill);
				} else if (skill.isaddskill.intValue() != 0) {
					new InterestSkillDialog(SkillActivity.this, android.R.style.Theme_Translucent_NoTitleBar, uid,
							skill.id.intValue(), messageHandler).showDialog();
				}
			}
		});
		interestAdapter = new InterestAdapter();
		interestListView.setAdapter(interestAdapter);
		interestListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Orders selectedSkill, by its content and id, for the tapped interested user,
				// with the logged-in user as the placer.
				new SkillOrderConfirmDialog(SkillActivity.this, android.R.style.Theme_Translucent_NoTitleBar,
						interestAdapter.getItem(position), new String(selectedSkill.content), 1,
						BAApplication.userInfo.uid.intValue(), selectedSkill.id.intValue(), messageHandler).showSafely();
			}
		});
		dealAdapter = new DealAdapter();
		dealListView.setAdapter(dealAdapter);
		dealListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Appeals the tapped deal by its id; a successful 5379 answer then reloads the
				// deals.
				new SkillDealDialog(SkillActivity.this, R.string.skill_deal_appeal, R.string.ok,
						dealAdapter.getItem(position).id.intValue(), messageHandler).showDialog();
			}
		});
		loadSkills();
		if (self) {
			loadDeals();
		}
	}

	private void loadSkills() {
		// The callback only posts 5377 with the slot's payload, the skill list, so the adapter is
		// changed on the handler and not inside the callback.
		new SkillInfoRequest().send(BAApplication.userInfo.auth, BAApplication.appVersion,
				uid, 0, 0, 50, new SkillInfoRequest.SkillInfoCallback() {
					@Override
					public void onSkillInfo(int retCode, int isEnd, Object skillSlot) {
						sendObjMessage(messageHandler, 5377, retCode, ((SkillSlot) skillSlot).getPayload());
					}

					@Override
					public void onFailure(int reason) {
						sendObjMessage(messageHandler, 5377, reason, null);
					}
				});
	}

	private void loadDeals() {
		// Deal answers are posted as 5383 with the code in arg1 and the list as obj.
		new SkillDealListModel().requestSkillDealList(BAApplication.userInfo.auth, BAApplication.appVersion, uid, 0,
				50, new SkillDealListModel.SkillDealListCallback() {
					@Override
					public void onSkillDealListResult(int retCode, int isEnd, SkillDealInfoList skilldeallist) {
						sendObjMessage(messageHandler, 5383, retCode, skilldeallist);
					}
				});
	}

	private void loadInterestUsers(SkillTextInfo skill) {
		// The skill is recorded before the request so that the interest rows that come back belong
		// to it when one is tapped.
		selectedSkill = skill;
		new SkillInterestUserListModel().requestSkillInterestUserList(BAApplication.userInfo.auth,
				BAApplication.appVersion, uid, skill.id.intValue(), uid, 0, 50,
				new SkillInterestUserListModel.SkillInterestUserListCallback() {
					@Override
					public void onSkillInterestUserListResult(int retCode, int isEnd, int total,
							RetParticipantInfoList participantlist) {
						sendObjMessage(messageHandler, 5380, retCode, participantlist);
					}
				});
	}

	private void deleteSkill(SkillTextInfo skill) {
		// mode is 1 for a male logged-in user and 0 otherwise.
		int mode = BAApplication.userInfo.sex.intValue() == AppConfig.Gender.MALE.getValue() ? 1 : 0;
		deleteDialog = new DeleteSkillDialog(this, android.R.style.Theme_Translucent_NoTitleBar, skill.id.intValue(),
				mode, new DeleteSkill.DeleteSkillCallback() {
					@Override
					public void onDeleteSkillResult(int retCode, String retMsg) {
						// Only the result code is posted; retMsg is dropped.
						sendArg1Message(messageHandler, 5378, retCode);
					}
				});
		deleteDialog.showSafely();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		case 5377:// 技能列表
			if (msg.arg1 == 0 && msg.obj != null) {
				List<SkillTextInfo> skills = (List<SkillTextInfo>) msg.obj;
				// another user's page shows only the skills that user added
				for (int i = skills.size() - 1; i >= 0 && !self; i--) {
					// The loop runs backwards so that a removal does not shift indexes still to be
					// visited, and on the own page it stops at once and keeps every skill. For
					// example, another user's [added, not added, added] leaves [added, added].
					if (skills.get(i).isaddskill.intValue() == 0) {
						skills.remove(i);
					}
				}
				skillAdapter.setList(skills);
			} else {
				ToastUtil.showToast(this, R.string.get_data_failure);
			}
			break;
		case 5378:// 删除结果
			if (msg.arg1 == 0) {
				ToastUtil.showToast(this, R.string.str_delete_success);
				// After a delete the dialog closes, the interest rows of the deleted skill are
				// cleared, and the skills are reloaded so the list matches the server.
				deleteDialog.dismiss();
				interestAdapter.clear();
				loadSkills();
			} else {
				ToastUtil.showToast(this, R.string.str_delete_failed);
			}
			break;
		case 5380:// 感兴趣的人
			if (msg.arg1 == 0) {
				// Replaces the interest rows with the users of the currently selected skill.
				interestAdapter.setList((List<RetParticipantInfo>) msg.obj);
			} else {
				ToastUtil.showToast(this, R.string.get_data_failure);
			}
			break;
		case 5383:// 订单列表
			if (msg.arg1 == 0) {
				dealAdapter.setList((List<SkillDealInfo>) msg.obj);
			} else {
				ToastUtil.showToast(this, R.string.get_data_failure);
			}
			break;
		case 5379:// 申诉结果 (SkillDealDialog)
			if (msg.arg1 == 0) {
				ToastUtil.showToast(this, R.string.errcode_success);
				// Deals are reloaded after a successful appeal so the list shows its new state.
				loadDeals();
			} else {
				ToastUtil.showToast(this, R.string.operate_faile);
			}
			break;
		case 5381:// 下单结果
		case 5382:// 留言结果
			// Order and message results are only reported to the user; no list is reloaded.
			ToastUtil.showToast(this, msg.arg1 == 0 ? R.string.errcode_success : R.string.operate_faile);
			break;
		}
	}

	/**
	 * A row of item_skill: a title and a line under it. Only an own added skill shows the delete
	 * label.
	 */
	private abstract class RowAdapter<T> extends BaseListAdapter<T> {
		/**
		 * Every row adapter uses the outer activity as its context.
		 */
		RowAdapter() {
			super(SkillActivity.this);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// context is an Activity, so its own inflater is used.
				convertView = context.getLayoutInflater().inflate(R.layout.item_skill, parent, false);
			}
			T item = list.get(position);
			((TextView) convertView.findViewById(R.id.tv_skill_content)).setText(title(item));
			((TextView) convertView.findViewById(R.id.tv_skill_desc)).setText(line(item));
			// bindDelete runs on every bind, so a recycled row never keeps the delete visibility
			// of an earlier item.
			bindDelete(convertView.findViewById(R.id.tv_skill_delete), item);
			return convertView;
		}

		abstract String title(T item);

		abstract String line(T item);

		void bindDelete(View deleteView, T item) {
			// By default the label is hidden; only SkillAdapter overrides this.
			deleteView.setVisibility(View.GONE);
		}
	}

	/** The skills: content and description; an added skill has its delete label. */
	private class SkillAdapter extends RowAdapter<SkillTextInfo> {
		@Override
		String title(SkillTextInfo skill) {
			return new String(skill.content);
		}

		@Override
		String line(SkillTextInfo skill) {
			return new String(skill.desc);
		}

		@Override
		void bindDelete(View deleteView, final SkillTextInfo skill) {
			// The label is visible only for an added skill on the own page. The listener is set
			// even when the label is hidden, and it captures this bind's skill, so a recycled row
			// deletes the skill it now shows.
			deleteView.setVisibility(skill.isaddskill.intValue() != 0 && self ? View.VISIBLE : View.GONE);
			deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					deleteSkill(skill);
				}
			});
		}
	}

	/** The users interested in the selected skill: nick and the message they left. */
	private class InterestAdapter extends RowAdapter<RetParticipantInfo> {
		@Override
		String title(RetParticipantInfo user) {
			// The user's nick, taken from the participant's user info.
			return new String(user.participantuserinfo.nick);
		}

		@Override
		String line(RetParticipantInfo user) {
			// The line shows the introduce text the participant left.
			return new String(user.participantinfo.introduce);
		}
	}

	/** The user's skill deals: the skill's title and the other side's nick. */
	private class DealAdapter extends RowAdapter<SkillDealInfo> {
		@Override
		String title(SkillDealInfo deal) {
			return new String(deal.skillinfo.title);
		}

		@Override
		String line(SkillDealInfo deal) {
			// The line names the other party: if uid owns the skill it shows the participant's
			// nick, otherwise the owner's. For example, with uid 7 and skilluid 7 it shows
			// participatenick.
			return new String(deal.skilluid.intValue() == uid ? deal.participatenick : deal.skillnick);
		}
	}
}
