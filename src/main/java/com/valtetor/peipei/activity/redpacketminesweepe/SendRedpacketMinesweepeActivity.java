/*
 * Lets the user set up a minesweeper red packet for a chat group by picking a stake from up to
 * four gold buttons, the fourth of which can be a custom amount, and one or two tail numbers from
 * a grid, then sending it. Bet options come from a cache file or from the server through
 * RedPacketModel. processBetInfos groups them by gold, and updateSelection picks the bet in the
 * current group whose revint1 equals how many tail numbers are chosen. Model callbacks post coded
 * messages to messageHandler, and dispatchMessage handles those codes. Sending takes two steps: a
 * checkSend request, then the actual send only when the check returns arg1 0 and arg2 1.
 */
package com.valtetor.peipei.activity.redpacketminesweepe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.util.message.MessageSender;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.activity.dialog.CustomMoneyDialog;
import com.valtetor.peipei.activity.dialog.RedPacketRuleDialog;
import com.valtetor.peipei.activity.dialog.RedpacketErrorDialog;
import com.valtetor.peipei.activity.mine.adapter.NumberGridAdapter;
import com.valtetor.peipei.model.redpacket.RedPacketModel;
import com.valtetor.peipei.model.gogirl.MineSweepConfigModel;
import com.valtetor.peipei.model.gogirl.MineSweepRedPacketSender;
import com.valtetor.peipei.model.gogirl.RedPacketInfoModel;
import com.valtetor.peipei.model.cache.RedpacketBetCache;
import com.valtetor.peipei.model.redpacket.BroadcastRedpacketConverter;
import com.valtetor.peipei.model.biz.chat.redpacket.ChatRedpacketBiz;
import com.valtetor.peipei.model.cache.file.CacheFileHelper;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.storage.db.entity.ChatMessage;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastInfo;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketBetInfoList;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.vender.common.util.StringUtil;
import com.valtetor.peipei.view.PeipeiGridView;
import com.valtetor.peipei.view.RedPacketCheckButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Listens for config loading, sending and the pre-send check; each callback only forwards its
 * arguments to messageHandler under its own message code.
 */
public class SendRedpacketMinesweepeActivity extends BaseActivity implements 
		MineSweepConfigModel.MineSweepConfigListener, MineSweepRedPacketSender.MineSweepRedPacketCallback,
		RedPacketInfoModel.RedPacketInfoCallback{
	
	/**
	 * Issues the config, check and send requests; released in onDestroy.
	 */
	private RedPacketModel model;
	
	private PeipeiGridView gridView;
	private NumberGridAdapter numberAdapter;
	private RedPacketCheckButton moneyButton1, moneyButton2, moneyButton3, customMoneyButton;
	/**
	 * Holds the four stake buttons in display order, so processBetInfos and updateMoneyButtons can
	 * address them by the index of a gold group.
	 */
	private List<RedPacketCheckButton> moneyButtons = new ArrayList<RedPacketCheckButton>();
	private ImageView rightIcon;
	
	/**
	 * Ranges from 1 to 4 and doubles as the 1-based index into groupedBets of the current gold
	 * group.
	 */
	private int selectedMoneyType = 1;	//1 表示第一个按钮 
	/**
	 * Set by updateSelection only for bets with an id of 10000 or more; supplies the revint2 and
	 * revint3 values given to CustomMoneyDialog, or 0 each while it is null.
	 */
	private RedPacketBetInfo selectedBet;
	
	private List<RedPacketBetInfo> betInfoList;
	
	/**
	 * Holds either one number or two numbers joined smaller first with a comma; it is empty after
	 * switching to the custom stake, which blocks sending until a number is picked.
	 */
	private String tailNum = "1";	//当前选择的尾号 
	/**
	 * Reset to 0 by every preset stake button, and sent only when the selected bet id is 10000 or
	 * more.
	 */
	private int customGold = 0;	//自定义赌注金额数 
	private int selectedBetId;	//相应的id 
	private TextView redpacketNumText;
	/**
	 * Time of the last send tap, used for the five-second throttle in onClick.
	 */
	private long lastSendTime;
	
	/**群id, -1 表示未指定群**/
	private int groupId = -1;
	private String groupName = "";
	/**
	 * True when the preference flag asks for fresh config; the flag is cleared only after a
	 * non-empty list arrives and is cached.
	 */
	private boolean needUpdateConfig;
	
	/**
	 * Grid positions of the chosen tail numbers, with -1 meaning empty; the grid starts with
	 * position 0 chosen. Grid taps never clear both positions, but choosing the custom stake does.
	 */
	private int firstSelectedIndex = 0;
	private int secondSelectedIndex = -1;
	/**
	 * One bet per distinct gold value, sorted ascending by gold.
	 */
	private List<RedPacketBetInfo> distinctBets= new ArrayList<RedPacketBetInfo>();
	/**
	 * Up to four lists, one for each of the first gold values in distinctBets, each holding every
	 * bet with that gold; no list is ever empty, which getMaxRevint relies on.
	 */
	private List<List<RedPacketBetInfo>> groupedBets = new ArrayList<List<RedPacketBetInfo>>();
	
	@Override
	protected void initViews() {
		
		// Without extras, or without the group id key, groupId stays -1.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			groupId = bundle.getInt("str_group_id", -1);
			groupName = bundle.getString("str_group_name");
		}
		
		model = new RedPacketModel();
		
		loadCachedConfig();
	}
	
	private void requestSendCheck(){
		model.checkSend(3, this);
	}
	
	/**
	 * Uses the cached bet list when a cache file exists and the refresh flag is off; otherwise it
	 * requests config, whose reply arrives as message 13392. A stale but non-empty cache is still
	 * shown at once while a fresh copy is also requested.
	 */
	private void loadCachedConfig(){
		File file = CacheFileHelper.getCacheFile(this, "setHaremMineSweepTextInfo");
		
		needUpdateConfig = PreferenceStore.getInstance(this).getBoolean("peipei_app_minesweep_config_need_update");
		if (needUpdateConfig) {
			model.requestBetConfig(3, this);
		}else if (file == null) {
			model.requestBetConfig(3, this);
		}else{
			RedPacketBetInfoList betInfos = RedpacketBetCache.readBetInfoList(this, "setHaremMineSweepTextInfo");
			if (betInfos != null && !betInfos.isEmpty()) {
				if (!CacheFileHelper.isCacheValid(file, CacheFileHelper.CacheModelType.CONFIG_CACHE_MODEL_ML)) {
					model.requestBetConfig(3, this);
				}
				
				betInfoList = processBetInfos(betInfos);
				
				// 显示 个数的金额
				updateMoneyButtons(betInfoList);
				
				// Chooses the bet for one tail number when at most one is picked, and for two when
				// both are.
				if (firstSelectedIndex == -1 || secondSelectedIndex == -1) {
					updateSelection(1);
				}
				if (firstSelectedIndex != -1 && secondSelectedIndex != -1) {
					updateSelection(2);
				}
				// Only checks the first button; the other buttons and selectedMoneyType are left
				// unchanged.
				moneyButton1.setCheck(true);
			}else {
				model.requestBetConfig(3, this);
			}
		}
	}
	
	/**
	 * Scans the current gold group for bets whose revint1 equals num, and the last match wins. It
	 * shows the match's revint0 in the count text, or 0 when nothing is picked, and records its
	 * id.
	 */
	private void updateSelection(int num){
		for (int i = 1; i <= distinctBets.size(); i++) {
			if (i == selectedMoneyType) {
				for (int j = 0; j < groupedBets.get(i - 1).size(); j++) {
					RedPacketBetInfo bet = groupedBets.get(i - 1).get(j);
					if (bet.revint1.intValue() == num) {
						if (firstSelectedIndex != -1 || secondSelectedIndex != -1) {
							redpacketNumText.setText(bet.revint0.intValue() + "");
						} else {
							redpacketNumText.setText("0");
						}
						selectedBetId = bet.id.intValue();
						if (selectedBetId >= 10000) {
							// 自定义的赌注
							selectedBet = bet;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Finds and wires the views. The custom stake button gets its click listener only in
	 * processBetInfos, once a fourth gold group exists.
	 */
	@Override
	protected void initData() {
		findViewById(R.id.title_tv_left).setOnClickListener(this);
		rightIcon = (ImageView)findViewById(R.id.title_iv_right);
		rightIcon.setImageResource(R.drawable.icon_question_red_icon);
		rightIcon.setVisibility(View.VISIBLE);
		rightIcon.setOnClickListener(this);
		centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
		centerTitleText.setText(R.string.str_redpacket_minesweep);
		
		moneyButton1 = (RedPacketCheckButton) findViewById(R.id.redpacket_money1);
		moneyButton2 = (RedPacketCheckButton) findViewById(R.id.redpacket_money2);
		moneyButton3 = (RedPacketCheckButton) findViewById(R.id.redpacket_money3);
		customMoneyButton = (RedPacketCheckButton) findViewById(R.id.redpacket_money_custom);
		
		moneyButton1.setCheckDrawables(R.drawable.solitaire_redpacket_unselect, R.drawable.solitaire_redpacket_selected, true);
		moneyButton2.setCheckDrawables(R.drawable.solitaire_redpacket_unselect, R.drawable.solitaire_redpacket_selected, false);
		moneyButton3.setCheckDrawables(R.drawable.solitaire_redpacket_unselect, R.drawable.solitaire_redpacket_selected, false);
		customMoneyButton.setCheckDrawables(R.drawable.solitaire_redpacket_unselect, R.drawable.solitaire_redpacket_selected, false);
		
		customMoneyButton.setText(getString(R.string.str_custom));
		
		moneyButtons.add(moneyButton1);
		moneyButtons.add(moneyButton2);
		moneyButtons.add(moneyButton3);
		moneyButtons.add(customMoneyButton);
		
		moneyButton1.setOnClickListener(this);
		moneyButton2.setOnClickListener(this);
		moneyButton3.setOnClickListener(this);
		findViewById(R.id.tv_send).setOnClickListener(this);
		findViewById(R.id.tv_play_des).setOnClickListener(this);
		
		gridView = (PeipeiGridView) findViewById(R.id.gv_number);
		redpacketNumText = (TextView) findViewById(R.id.tv_redpacket_num);
		numberAdapter = new NumberGridAdapter(this);
		gridView.setAdapter(numberAdapter);
		
		redpacketNumText.setText(R.string.str_redpacket_num2);
		
		// Tapping a picked cell clears it only if the other pick is still set. In single mode a
		// new tap replaces the first pick. In two-number mode it fills the second slot, or, when
		// both are set, drops the older first pick: with first 0 and second 3, tapping 5 gives
		// first 3 and second 5.
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (position == firstSelectedIndex) {
					if (secondSelectedIndex != -1) {
						firstSelectedIndex = -1;
					}
				} else if (position == secondSelectedIndex) {
					if (firstSelectedIndex != -1) {
						secondSelectedIndex = -1;
					}
				} else if (firstSelectedIndex != -1) {
					// isSingle stays true when the current stake type has no group, for example
					// type 4 when only three gold values exist.
					boolean isSingle = true;
					for (int i = 1; i <= groupedBets.size(); i++) {
						if (selectedMoneyType == i) {
							if (getMaxRevint(groupedBets.get(i - 1)) == 1) {
								isSingle = true;
							} else {
								isSingle = false;
							}
						}
					}
					if (isSingle) {
						firstSelectedIndex = position;
					} else if (secondSelectedIndex != -1) {
						int temp = secondSelectedIndex;
						secondSelectedIndex = position;
						firstSelectedIndex = temp;
					} else {
						secondSelectedIndex = position;
					}
				} else {
					firstSelectedIndex = position;
				}
				
				
				numberAdapter.setSelectedPositions(firstSelectedIndex, secondSelectedIndex);
				
				int[] numbers = numberAdapter.getNumbers();
				
				if (firstSelectedIndex == -1 || secondSelectedIndex == -1) {
					updateSelection(1);
				}
				if (firstSelectedIndex != -1 && secondSelectedIndex != -1) {
					updateSelection(2);
				}
				
				// Builds tailNum from the grid numbers at the picked positions, smaller first, so
				// values 7 and 2 give "2,7".
				if (position < numbers.length) {
					// 一个尾号  /两个尾号
					if (firstSelectedIndex == -1) {
						tailNum = numbers[secondSelectedIndex] + "";
					} else if (secondSelectedIndex == -1) {
						tailNum = numbers[firstSelectedIndex] + "";
					} else {
						if (numbers[firstSelectedIndex] < numbers[secondSelectedIndex]) {
							tailNum = numbers[firstSelectedIndex] + "," + numbers[secondSelectedIndex];
						} else {
							tailNum = numbers[secondSelectedIndex] + "," + numbers[firstSelectedIndex];
						}
					}
				}

			
			}
			
		});
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.activity_send_redpacket_minesweepe;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_iv_right:	//挖坑规则
			new RedPacketRuleDialog(this, android.R.style.Theme_Translucent_NoTitleBar).showDialog();
			break;
		case R.id.tv_send:			//塞钱进去
			
			// The custom stake needs a gold amount from the dialog before sending.
			if (selectedMoneyType == 4 && customGold == 0) {
				ToastUtil.showToast(this, R.string.str_input_gold);
				return;
			} 
			if (StringUtil.isEmpty(tailNum)) {
				ToastUtil.showToast(this, R.string.str_input_tailnum);
				return;
			}
			
			// Only a tap more than five seconds after the previous tap starts a check.
			// lastSendTime is updated on every tap, including ignored ones, so taps spaced under
			// five seconds apart never start a check.
			if (System.currentTimeMillis() - lastSendTime > 5000) {
				requestSendCheck();
			}
			lastSendTime = System.currentTimeMillis();
			break;
		case R.id.redpacket_money1:
			int location1=1;
			// Changing the stake type resets the grid to position 0 with tailNum "1"; tapping the
			// same button again keeps the current pick.
			if (selectedMoneyType != location1) {
				firstSelectedIndex = 0;
				secondSelectedIndex = -1;
				numberAdapter.setSelectedPositions(firstSelectedIndex, secondSelectedIndex);
				tailNum = "1";
			}
			selectedMoneyType = location1;
			// Preset stakes discard any custom amount.
			customGold = 0;
			moneyButton1.setCheck(true);
			moneyButton2.setCheck(false);
			moneyButton3.setCheck(false);
			customMoneyButton.setCheck(false);
			customMoneyButton.setText(getString(R.string.str_custom));
			
			if (firstSelectedIndex == -1 || secondSelectedIndex == -1) {
				updateSelection(1);
			}
			if (firstSelectedIndex != -1 && secondSelectedIndex != -1) {
				updateSelection(2);
			}
			refreshTipText();
			
			break;
		case R.id.redpacket_money2:
			int location2=2;
			if (selectedMoneyType != location2) {
				firstSelectedIndex = 0;
				secondSelectedIndex = -1;
				numberAdapter.setSelectedPositions(firstSelectedIndex, secondSelectedIndex);
				tailNum = "1";
			}
			selectedMoneyType = location2;
			customGold = 0;
			moneyButton1.setCheck(false);
			moneyButton2.setCheck(true);
			moneyButton3.setCheck(false);
			customMoneyButton.setCheck(false);
			customMoneyButton.setText(getString(R.string.str_custom));
			
			if (firstSelectedIndex == -1 || secondSelectedIndex == -1) {
				updateSelection(1);
			}
			if (firstSelectedIndex != -1 && secondSelectedIndex != -1) {
				updateSelection(2);
			}
			refreshTipText();
			break;
		case R.id.redpacket_money3:
			int location3=3;
			if (selectedMoneyType != location3) {
				firstSelectedIndex = 0;
				secondSelectedIndex = -1;
				numberAdapter.setSelectedPositions(firstSelectedIndex, secondSelectedIndex);
				tailNum = "1";
			}
			selectedMoneyType = location3;
			customGold = 0;
			moneyButton1.setCheck(false);
			moneyButton2.setCheck(false);
			moneyButton3.setCheck(true);
			customMoneyButton.setCheck(false);
			customMoneyButton.setText(getString(R.string.str_custom));
			
			if (firstSelectedIndex == -1 || secondSelectedIndex == -1) {
				updateSelection(1);
			}
			if (firstSelectedIndex != -1 && secondSelectedIndex != -1) {
				updateSelection(2);
			}
			refreshTipText();
			break;
		case R.id.redpacket_money_custom:
			int location4=4;
			// Switching to custom clears both picks and tailNum, so a tail number must be chosen
			// again before sending.
			if (selectedMoneyType != location4) {
				firstSelectedIndex = -1;
				secondSelectedIndex = -1;
				numberAdapter.setSelectedPositions(firstSelectedIndex, secondSelectedIndex);
				tailNum = "";
			}
			selectedMoneyType = location4;
			
			moneyButton1.setCheck(false);
			moneyButton2.setCheck(false);
			moneyButton3.setCheck(false);
			customMoneyButton.setCheck(true);
			
			// Runs before the dialog opens, so selectedBet reflects the custom group when its
			// matched bet id is 10000 or more.
			if (firstSelectedIndex == -1 || secondSelectedIndex == -1) {
				updateSelection(1);
			}
			if (firstSelectedIndex != -1 && secondSelectedIndex != -1) {
				updateSelection(2);
			}
			refreshTipText();
			// The entered amount is stored in customGold and shown on the button; it is sent only
			// if the matched bet id is 10000 or more.
			new CustomMoneyDialog(this, android.R.style.Theme_Translucent_NoTitleBar,  
					selectedBet == null ? 0:selectedBet.revint2.intValue(),
					selectedBet == null ? 0:selectedBet.revint3.intValue(),
					new CustomMoneyDialog.MoneyListener() {
				
				@Override
				public void onMoneyEntered(int goldNum) {
					customGold = goldNum;
					customMoneyButton.setText(String.valueOf(goldNum));
				}
			}).showDialog();
			break;
		case R.id.tv_play_des: //挖坑规则
			new RedPacketRuleDialog(this, android.R.style.Theme_Translucent_NoTitleBar).showDialog();
			break;
		}
		
	}
	
	@Override
	public void dispatchMessage(Message msg) {
		super.dispatchMessage(msg);
		switch (msg.what) {
		// A non-empty config reply is cached and clears the refresh flag. The list is then
		// processed even when null or empty, which yields an empty list.
		case 13392:	//获取redpacket_minesweepe文案
			int result83 = msg.arg1;
			if (result83 == 0) {
				RedPacketBetInfoList betList = (RedPacketBetInfoList) msg.obj;
				
				if (betList != null && !betList.isEmpty()) {
					RedpacketBetCache.save(this, "setHaremMineSweepTextInfo", betList);
					
					if (needUpdateConfig) {
						PreferenceStore.getInstance(this).save(false, "peipei_app_minesweep_config_need_update");
					}
				}
				
				betInfoList = processBetInfos(betList);
				
				// 显示 个数的金额
				updateMoneyButtons(betInfoList);
				
				if (firstSelectedIndex == -1 || secondSelectedIndex == -1) {
					updateSelection(1);
				}
				if (firstSelectedIndex != -1 && secondSelectedIndex != -1) {
					updateSelection(2);
				}
				
				moneyButton1.setCheck(true);
				
			}else {
				ToastUtil.showToast(this, "获取失败");
			}
			break;
		case 13393:	//获取失败
			ToastUtil.showToast(this, R.string.toast_login_failure);
			break;
		// With result 0, a converted info with status 0 means success. Codes -28021 and -28076
		// open the error dialog with its flag set to true or false. Any other code shows the text
		// from the message's data bundle.
		case 13394:	//发送红包结果
			int result85 = msg.arg1;
			if (result85 == 0) {
				BroadcastRedPacketInfo info=BroadcastRedpacketConverter.toRedPacketInfo((BroadcastInfo) msg.obj);
				if (info != null) {
					if (info.redpacketstatus.intValue() != 0) {
						ToastUtil.showToast(this, R.string.str_send_redpacket_minesweep_fail);
					}else {
						//发送成功
						finishWithRedpacket(info);
					}
				}
			}else if (result85 == -28021) {
				new RedpacketErrorDialog(this, android.R.style.Theme_Translucent_NoTitleBar, true, 0, 0).showDialog();
				return;
			}else if (result85 == -28076) {
				new RedpacketErrorDialog(this, android.R.style.Theme_Translucent_NoTitleBar, false, 0, 0).showDialog();
				return;
			}else {
				ToastUtil.showToast(this, msg.getData().getString("data"));
			}
			break;
		case 13395:	//发送失败 		
			ToastUtil.showToast(this, R.string.toast_login_failure);
			break;
		case 12657:
			ToastUtil.showToast(this, R.string.toast_login_failure);
			break;
		// Only arg1 0 together with arg2 1 sends. Custom bets, with an id of 10000 or more, send
		// customGold, and all others send 0.
		case 13331:	//发送前的检查结果, 通过后才发送红包
			if (msg.arg1 == 0) {
				if (msg.arg2 == 1) {
					if (selectedBetId >= 10000) {
						sendRedpacket(selectedBetId, tailNum, customGold);
					} else {
						sendRedpacket(selectedBetId, tailNum, 0);
					}
				} else {
					ToastUtil.showToast(this, msg.getData().getString("data"));
				}
			} else {
				ToastUtil.showToast(this, msg.getData().getString("data"));
			}
			break;
		}
	}
	
	/**
	 * Returns the local id of the chat message built from info when one is created. The activity
	 * finishes either way, keeping the default canceled result if no message was built.
	 */
	private void finishWithRedpacket(BroadcastRedPacketInfo info){
		ChatMessage message = ChatRedpacketBiz.createRedPacketMessage(this, info, groupId, groupName);
		
		if (message != null) {
			long chatMessageId = message.getLocalId();
			Intent intent = new Intent(this, ChatActivity.class);
			intent.putExtra("str_return_message_id", chatMessageId);
			setResult(RESULT_OK, intent);
		}

		finish();
	}
	
	/**
	 * Sends with a first argument of 1 and this activity's groupId; the reply comes back through
	 * onRedPacketSent.
	 */
	private void sendRedpacket(int betId, String tailnum, int customGold){
		model.sendMineSweepRedpacket(1, betId, tailnum, customGold, groupId, this);
	}
	
	/**
	 * Returns all bets in input order and rebuilds distinctBets and groupedBets. Golds are
	 * deduplicated keeping the first bet seen and sorted ascending, and the first four each get a
	 * group plus a visible, clickable button. Golds 100, 50, 100, 200 give groups [50], [100, 100]
	 * and [200] and show three buttons. With more than four golds it returns early and skips
	 * refreshTipText. Null or empty input leaves the old groups in place.
	 */
	private ArrayList<RedPacketBetInfo> processBetInfos(List<RedPacketBetInfo> betList){
		ArrayList<RedPacketBetInfo> list = new ArrayList<RedPacketBetInfo>();
		if (betList == null || betList.isEmpty()) {
			return list;
		}
		
		distinctBets.clear();
		groupedBets.clear();
		for (int i = 0; i < betList.size(); i++) {
			boolean isContains = false;
			for (int j = 0; j < distinctBets.size(); j++) {
				if (distinctBets.get(j).gold.intValue() == betList.get(i).gold.intValue()) {
					isContains = true;
					break;
				}
			}
			if (!isContains) {
				distinctBets.add(betList.get(i));
			}
			list.add(betList.get(i));
		}
		Collections.sort(distinctBets, new GoldComparator());
		
		for (int i = 0; i < distinctBets.size(); i++) {
			if (i >= 4) {
				return list;
			}
			List<RedPacketBetInfo> temp = new ArrayList<RedPacketBetInfo>();
			for (int j = 0; j < betList.size(); j++) {
				if (betList.get(j).gold.intValue() == distinctBets.get(i).gold.intValue()) {
					temp.add(betList.get(j));
				}
			}
			if (temp.size() > 0) {
				groupedBets.add(temp);
			}

			if (i < 4) {

				moneyButtons.get(i).setOnClickListener(this);
				moneyButtons.get(i).setVisibility(View.VISIBLE);
			}
		}
		refreshTipText();
		return list;
	}
		
	/**
	 * Labels each button with its group's gold, except groups whose first bet has an id of 10000
	 * or more, which keep their current label.
	 */
	private void updateMoneyButtons(List<RedPacketBetInfo> betList) {
		for (int i = 0; i < distinctBets.size(); i++) {
			if (i < moneyButtons.size()) {
				if (distinctBets.get(i).id.intValue() < 10000) {
					moneyButtons.get(i).setText(distinctBets.get(i).gold.intValue()+"");
				}
			}
		}
	}
	
	/**
	 * Results go through messageHandler so that dispatchMessage handles them under their codes
	 * instead of running here.
	 */
	@Override
	public void onBetInfoListLoaded(int arg1, int arg2, Object obj) {
		sendObjMessage(messageHandler, 13392, arg1, obj);
	}
	
	@Override
	public void onFailure(int errorCode) {
		sendArg1Message(messageHandler, 13393, errorCode);
	}
	
	@Override
	public void onRedPacketSent(int arg1, Object obj, String errorMsg) {
		MessageSender.sendWithData(messageHandler, 13394, arg1, obj, errorMsg);
	}
	
	@Override
	public void onSendFailure(int errorCode) {
		MessageSender.send(messageHandler, 13395, errorCode);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (model != null) {
			model.release();
		}
	}
	/**
	 * Ignored and skipped checks do nothing, so no send follows them.
	 */
	@Override
	public void onCheckIgnored(int arg1, int arg2, String errorMsg) {}
	@Override
	public void onCheckSkipped(int arg1, int arg2, String errorMsg) {}

	@Override
	public void onCheckResult(int arg1, int arg2, String errorMsg) {
		MessageSender.send(messageHandler, 13331, arg1, arg2, errorMsg, errorMsg);
	}
	
	@Override
	public void onCheckFailed(int errorCode) {
		MessageSender.send(messageHandler, 12657, errorCode);
	}
	
	/**
	 * Shows whether the current gold group allows one tail number or one or two, depending on
	 * whether its largest revint1 is 1.
	 */
	private void refreshTipText() {
		for (int i = 1; i <= groupedBets.size(); i++) {
			if (selectedMoneyType == i) {
				if (getMaxRevint(groupedBets.get(i - 1)) == 1) {
					((TextView) findViewById(R.id.tv_select_raire)).setText(getString(R.string.str_can_select_one_minesweep));
				}else{
					((TextView) findViewById(R.id.tv_select_raire)).setText(getString(R.string.str_can_select_one_two_minesweep));
				}
			}
		}
	}
	
	/**
	 * Starts from the first bet's revint1 and keeps the largest value seen up to the first value
	 * above 2. Values 1, 2, 3 give 2, while a first value of 3 is returned unchanged. It needs a
	 * non-empty list.
	 */
	private int getMaxRevint(List<RedPacketBetInfo> betInfos) {
		int revint1 = betInfos.get(0).revint1.intValue();
		for (RedPacketBetInfo bet : betInfos) {
			// 遇到大于2的值就停止
			if (bet.revint1.intValue() > 2) {
				break;
			}
			revint1 = bet.revint1.intValue() > revint1 ? bet.revint1.intValue() : revint1;
		}
		return revint1;
	}
	
	/**
	 * Orders bets by gold ascending, comparing instead of subtracting so that large values cannot
	 * overflow.
	 */
	class GoldComparator implements Comparator<RedPacketBetInfo> {

		@Override
		public int compare(RedPacketBetInfo lhs, RedPacketBetInfo rhs) {
			return compareGold(lhs, rhs);
		}

		public int compareGold(RedPacketBetInfo lhs, RedPacketBetInfo rhs) {
			return lhs.gold.intValue() > rhs.gold.intValue() ? 1 : (lhs.gold.intValue() < rhs.gold.intValue() ? -1 : 0);
		}
	}
	
}
