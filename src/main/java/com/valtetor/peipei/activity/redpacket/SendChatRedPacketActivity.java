/*
 * Lets the user send a red packet of gold or silver coins, either to one user or to a group, and
 * hands the resulting chat message back to the chat screen. Intent extras set the mode: a group id
 * other than -1 turns on group mode, which shows the packet count row and requires a count. The
 * send button checks the amount, the description and the balance, then asks the RedPacketModel
 * singleton to send and passes messageHandler for the reply. Replies arrive in dispatchMessage as
 * numbered messages. Each one updates the balances, shows an error toast, or builds a ChatMessage
 * and finishes with its local id as the result.
 */
package com.valtetor.peipei.activity.redpacket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.util.ToastUtil;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.BaseActivity;
import com.valtetor.peipei.activity.chat.ChatActivity;
import com.valtetor.peipei.model.biz.chat.redpacket.ChatRedpacketBiz;
import com.valtetor.peipei.model.biz.property.UserPropertyBiz;
import com.valtetor.peipei.model.broadcast.BroadcastHelper;
import com.valtetor.peipei.model.redpacket.RedPacketModel;
import com.valtetor.peipei.protocol.asn.gogirl.PrivateRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.RedPacketInfo;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

/**
 * Implements TextWatcher only so the amount field can copy its text into the total display.
 */
public class SendChatRedPacketActivity extends BaseActivity implements TextWatcher {
    
    private ImageView    imageSilver;
    private TextView     silverMoney;
    private ImageView    imageGoldSelect;
    private TextView     goldMoney;
    private ImageView    imageSilverSelect;
    private Button       cancelButton;
    private EditText     envelopeMoney;
    private EditText     envelopeDescribe;
    private TextView     sendRedPacket;
    private TextView     receiverRedPacket;
    private TextView     sendNumText;
    private TextView     payNumText;
    private TextView     totalMoney;
    private TextView     payRightText;
    
    private Button     charityButton;
    
    /**
     * Both balances start at 0 and are set only by message 5122. Until it arrives, any amount of 1
     * or more fails the balance check; for example, 10 against 0 shows the insufficient balance
     * toast.
     */
    private int goldBalance = 0;
    private int silverBalance = 0;
    
    /**
     * 0 selects gold and 1 selects silver. onClick sets it from the two coin icons, and the send
     * path zeroes the amount of the coin that was not chosen.
     */
    private int payType = 0;
    private ImageView goldIcon;
    
    /**
     * -1 means no group was passed, which makes this a private send to toUid.
     */
    private int groupId = -1;
    private boolean isGroup = false;
    private LinearLayout packetCountLayout;    //红包数
    private TextView groupTip;
    private String groupName = "";
    
    private String privateName = "";
    
    /**
     * Both stay -1 if the extras lack them, and are then passed unchanged to giveRedPacketToUser.
     */
    private int fromUid = -1;
    private int toUid = -1;
    
    private EditText envelopeCount;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // Reads the target from the intent. groupName and privateName become null if their keys
        // are missing, which replaces the empty defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupId = bundle.getInt("str_group_id", -1);
            groupName = bundle.getString("str_group_name");
            
            fromUid = bundle.getInt("str_from_uid", -1);
            toUid = bundle.getInt("str_to_uid", -1);
            privateName = bundle.getString("str_private_name");
        }
        
        if (groupId == -1) {
            isGroup = false;
        } else {
            isGroup = true;
        }
        
        // Uses packetCountLayout and groupTip, which are assigned only in initData, so initData
        // must already have run at this point.
        if (!isGroup) {
            packetCountLayout.setVisibility(View.GONE);
            groupTip.setVisibility(View.GONE);
        } else {
            packetCountLayout.setVisibility(View.VISIBLE);
            groupTip.setVisibility(View.VISIBLE);
        }
        // Registration of the broadcast helper on messageHandler is skipped when
        // BAApplication.userInfo is null.
        if (BAApplication.userInfo != null) {
            new BroadcastHelper(this, messageHandler).register();
        }
        
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // The superclass handles the message first. Every listed branch then dismisses the
        // progress indicator, and codes not listed do nothing more here.
        switch (msg.what) {
        // Carries the gold balance in arg1 and the silver balance in arg2. Both are kept for the
        // send check and shown in their text views.
        case 5122:
            ToastUtil.dismissProgress();
            goldBalance = msg.arg1;
            silverBalance = msg.arg2;
            
            goldMoney.setText(String.valueOf(goldBalance));
            silverMoney.setText(String.valueOf(silverBalance));
            break;
        // obj must be a RedPacketInfo. The group packet becomes a local chat message, and its
        // local id is returned to the caller under str_return_message_id with RESULT_OK. If no
        // message is built, the activity still finishes without setting a result, so the caller
        // gets the default RESULT_CANCELED.
        case 5120: {
            ToastUtil.dismissProgress();
            
            RedPacketInfo redPacketInfo = (RedPacketInfo) msg.obj;
            long msgId = -1;
            ChatMessage chatMessage = ChatRedpacketBiz.createRedPacketMessage(this, redPacketInfo, groupId, groupName);
            if (chatMessage != null) {
                msgId = chatMessage.getLocalId();
                
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("str_return_message_id", msgId);
                setResult(RESULT_OK, intent);
            }
            
            finish();
            break;
        }
        // The remaining codes only show a toast and keep the screen open so the input can be
        // changed. Several codes share one text; 5172 and 5173 both show the insufficient balance
        // message.
        case 5121:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "创建失败，请检查网络是否连接正常");
            break;
        case 5172:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "余额不足");
            break;
        case 5173:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "余额不足");
            break;
        case 5139:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "发红包超过限额");
            break;
        case 5138:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "红包数量已超过后宫人数");
            break;
        case 5168:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "银币最低100万起发");
            break;
        case 5169:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "银币红包额度超限");
            break;
        case 5170:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "银币最低100万起发");
            break;
        case 5171:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "银币红包额度超限");
            break;
            
        // Private counterpart of 5120: obj must be a PrivateRedPacketInfo, and the message is
        // built for toUid and privateName before the id is returned the same way.
        case 5152: {
            ToastUtil.dismissProgress();
            
            PrivateRedPacketInfo info = (PrivateRedPacketInfo) msg.obj;
            long privateMsgId = -1;
            ChatMessage privateChatMessage = ChatRedpacketBiz.createPrivateRedPacketMessage(this, info, toUid, privateName);
            if (privateChatMessage != null) {
                privateMsgId = privateChatMessage.getLocalId();
                
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("str_return_message_id", privateMsgId);
                setResult(RESULT_OK, intent);
            }
            
            finish();
            break;
        }
        case 5174:
            ToastUtil.dismissProgress();
            ToastUtil.showToast(this, "金币红包额度超限");
            break;
        }
    }
    
    
    @Override
    protected void initData() {
        // Finds every view and wires the click listeners. Only the amount field gets the text
        // watcher.
        findViewById(R.id.title_tv_left).setOnClickListener(this);
        centerTitleText = (TextView) findViewById(R.id.title_tv_mid);
        centerTitleText.setText(R.string.str_send_red_packet);
        
        goldMoney = (TextView) findViewById(R.id.tv_gold_money);
        silverMoney = (TextView) findViewById(R.id.tv_silver_money);
        goldIcon = (ImageView) findViewById(R.id.image_chat_gold);
        imageGoldSelect = (ImageView) findViewById(R.id.image_chat_gold_select);
        imageSilver = (ImageView) findViewById(R.id.image_chat_sliver);
        imageSilverSelect = (ImageView) findViewById(R.id.image_chat_sliver_select);
        
        envelopeCount = (EditText) findViewById(R.id.edt_send_red_envelope_count);
        envelopeMoney = (EditText) findViewById(R.id.edt_send_red_envelope_money);
        groupTip = (TextView) findViewById(R.id.text_group_tip);
        envelopeDescribe = (EditText) findViewById(R.id.edt_send_red_envelope_describe);
        
        payNumText = (TextView) findViewById(R.id.text_pay_num_text);
        
        totalMoney = (TextView) findViewById(R.id.tv_send_total_money);
        
        payRightText = (TextView) findViewById(R.id.text_pay_right_text);
        
        cancelButton = (Button) findViewById(R.id.btn_send_envelope_cancel);
        
        charityButton = (Button) findViewById(R.id.btn_charity);
        
        receiverRedPacket = (TextView) findViewById(R.id.tv_receiver_red_packet);
        sendRedPacket = (TextView) findViewById(R.id.tv_send_red_packet);
        
        sendNumText = (TextView) findViewById(R.id.text_send_num_text);
        packetCountLayout = (LinearLayout) findViewById(R.id.ll_send_packet_count);
        
        goldIcon.setOnClickListener(this);
        imageSilver.setOnClickListener(this);
        receiverRedPacket.setOnClickListener(this);
        sendRedPacket.setOnClickListener(this);
        
        charityButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        
        envelopeMoney.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        // Switches to gold. It shows the gold check mark and the gold balance, hides silver, and
        // relabels the amount, pay and unit texts.
        case R.id.image_chat_gold:
            imageGoldSelect.setVisibility(View.VISIBLE);
            imageSilverSelect.setVisibility(View.GONE);
            payType = 0;
            
            sendNumText.setText(getString(R.string.gold_money));
            payNumText.setText(getString(R.string.str_pay_coin));
            payRightText.setText(getString(R.string.gold_money));
            
            goldMoney.setVisibility(View.VISIBLE);
            silverMoney.setVisibility(View.GONE);
            break;
        case R.id.btn_send_envelope_cancel:
            finish();
            break;
        // Sends the packet after the checks below. Each failed check shows a toast and sends
        // nothing.
        case R.id.btn_charity:
            String countString = envelopeCount.getText().toString();
            String money = envelopeMoney.getText().toString();
            // An empty amount stops here with a prompt. This check uses return while the later
            // ones use break; both end the handler, because nothing follows the switch.
            if (TextUtils.isEmpty(money)) {
                ToastUtil.showToast(this, "请输入发送红包的总金额");
                return;
            }
            
            String description = envelopeDescribe.getText().toString();
            // The description falls back to the field's hint and then to a fixed greeting, so a
            // non-empty text is always sent.
            if (TextUtils.isEmpty(description)) {
                description = envelopeDescribe.getHint().toString();
            }
            
            if (TextUtils.isEmpty(description)) {
                description = "恭喜发财~";
            }
            
            try {
                // The same text is parsed into both amounts, and the branch below zeroes the coin
                // not chosen. Non-numeric or overflowing input such as 3000000000 throws
                // NumberFormatException, which is caught at the end, so nothing is sent and no
                // toast appears.
                int totalGold = Integer.parseInt(money);
                int totalSliver = Integer.parseInt(money);
                
                // totalGold still equals the parsed amount here, so this rejects 0 and negatives
                // for either coin.
                if (totalGold < 1) {
                    ToastUtil.showToast(this, "请输入发送红包的总金额");
                    break;
                }
                
                // Example: an amount of 500 with silver gives totalGold 0 and totalSliver 500. It
                // passes only if silverBalance is at least 500.
                if (payType == 0) {
                    totalSliver = 0;
                    
                    if (goldBalance < totalGold) {
                        ToastUtil.showToast(this, "余额不足");
                        break;
                    }
                } else if (payType == 1) {
                    totalGold = 0;
                    if (silverBalance < totalSliver) {
                        ToastUtil.showToast(this, "余额不足");
                        break;
                    }
                }
                
                // Private sends skip the count field entirely. Only a group send goes on to check
                // the count.
                if (!isGroup) {
                    RedPacketModel.getInstance().giveRedPacketToUser(this, fromUid, toUid, totalGold, totalSliver, description, messageHandler);
                    break;
                }
                
                if (TextUtils.isEmpty(countString)) {
                    ToastUtil.showToast(this, "请输入发送红包的数量");
                    break;
                }
                
                // A non-numeric count also ends in the catch below with no toast.
                int count = Integer.parseInt(countString);
                if (count < 1) {
                    ToastUtil.showToast(this, "请输入发送红包的数量");
                    break;
                }
                
                // Group example: 500 in silver with a count of 5 calls giveRedPacket(groupId, 0,
                // 500, 5, ...). The reply comes back to dispatchMessage.
                RedPacketModel.getInstance().giveRedPacket(this, groupId, totalGold, totalSliver, count, description, messageHandler);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            break;
            
        // Mirror of the gold branch: shows the silver check mark and the silver balance, and sets
        // payType to 1.
        case R.id.image_chat_sliver:
            imageGoldSelect.setVisibility(View.GONE);
            imageSilverSelect.setVisibility(View.VISIBLE);
            payType = 1;
            
            sendNumText.setText(getString(R.string.silver_money));
            payNumText.setText(getString(R.string.str_pay_coin_sliver));
            payRightText.setText(getString(R.string.silver_money));
            
            goldMoney.setVisibility(View.GONE);
            silverMoney.setVisibility(View.VISIBLE);
            break;
            
        // Both entries open RedPacketReceiverAndDeliverActivity with the group flag.
        // deliver_or_receiver is false here and true for tv_send_red_packet below.
        case R.id.tv_receiver_red_packet:
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_group", isGroup);
            bundle.putBoolean("deliver_or_receiver", false);
            ToastUtil.startActivity(this, RedPacketReceiverAndDeliverActivity.class, bundle);
            break;
            
        case R.id.tv_send_red_packet:
            bundle = new Bundle();
            bundle.putBoolean("is_group", isGroup);
            bundle.putBoolean("deliver_or_receiver", true);
            ToastUtil.startActivity(this, RedPacketReceiverAndDeliverActivity.class, bundle);
            break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_send_red_packet;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Copies the raw amount text into the total display on every change, without parsing it,
        // so an empty field shows an empty total.
        totalMoney.setText(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // RedPacketModel and UserPropertyBiz are shared singletons, so they are released here when
        // the screen goes away.
        RedPacketModel.getInstance().release();
        UserPropertyBiz.getInstance().release();
    }
}
