/*
 * Lets the user pick how many of one gift to send, from 1 to 100, showing the total price and the
 * value each side gains, then sends it. onCreate binds the views and installs a text watcher on
 * the count field that clamps the count and recomputes the totals. It also fills in the balances,
 * receiver name, gift icon and gift name. The totals flow from the gift's effects and price into
 * priceTotal, loyaltyTotal and charmTotal; updateTotals then picks by gender which one each side
 * shows, and updateDescription renders them. The plus, minus and send buttons all act on the
 * shared giftCount field.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.activity.liveshow.ShowSendGiftActivity;
import com.valtetor.peipei.activity.liveshow.model.LiveRoomInfo;
import com.valtetor.peipei.model.live.GiftListModel;
import com.valtetor.peipei.protocol.asn.gogirl.GiftInfo;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.config.AppConfig;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 赠送礼物 对话框
 * 
 */
public class SendGiftDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private TextView goldView;
    private TextView silverView;
    private ImageView addButton;
    private ImageView minusButton;
    private TextView moneyView;
    private TextView sendButton;
    private TextView receiverView;
    private TextView giftNameView;
    private EditText countEdit;
    private ImageView giftIconView;
    private TextView giftDescView;
    private GiftInfo gift;
    private LiveRoomInfo receiverInfo;
    private GiftListModel giftSender;
    private int goldCount;
    private int silverCount;
    private long priceTotal;
    private long loyaltyTotal;
    private long charmTotal;
    private long loyaltyEffect;
    private long charmEffect;
    private long senderValue;
    private long receiverValue;
    private String receiverTitle = "";
    private String senderTitle = "";
    private int sendType;
    private int giftCount;

    public SendGiftDialog(Activity activity, int theme, GiftInfo gift, int goldCount, int silverCount,
            LiveRoomInfo receiverInfo, int type, int count, UiHandler handler) {
        super(activity, theme);
        this.activity = activity;
        this.gift = gift;
        this.goldCount = goldCount;
        this.silverCount = silverCount;
        this.receiverInfo = receiverInfo;
        sendType = type;
        giftCount = count;
        // The dialog starts with a count of one regardless of the count argument.
        giftCount = 1;

        // Built with the caller's handler, and onClick uses it to send the gift.
        giftSender = new GiftListModel(activity, handler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_send_gift);

        // 初始化对话框Id
        goldView = (TextView) findViewById(R.id.tv_gold);
        silverView = (TextView) findViewById(R.id.tv_silver);
        giftIconView = (ImageView) findViewById(R.id.iv_gift_icon);
        minusButton = (ImageView) findViewById(R.id.iv_minus);
        addButton = (ImageView) findViewById(R.id.iv_add);
        giftDescView = (TextView) findViewById(R.id.tv_gift_des);
        moneyView = (TextView) findViewById(R.id.tv_money);
        sendButton = (TextView) findViewById(R.id.tv_send);
        receiverView = (TextView) findViewById(R.id.tv_receiver);
        giftNameView = (TextView) findViewById(R.id.tv_gift_name);
        countEdit = (EditText) findViewById(R.id.et_input);

        countEdit.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                // Setting the text inside this watcher re-enters it, so out-of-range input is
                // handled in two passes: typing 150 sets "100", and the second pass parses 100 and
                // recomputes. Empty or non-numeric text parses to 0 and becomes "1".
                String tmpStr = countEdit.getText().toString();
                giftCount = IntParser.parseInt(tmpStr, 0);
                if (giftCount < 1) {
                    countEdit.setText("1");
                } else if (giftCount > 100) {
                    countEdit.setText("100");
                } else {
                    // The totals only update in the in-range pass, and a clamping pass leaves that
                    // work to the re-entered call.
                    loyaltyTotal = loyaltyEffect * giftCount;
                    charmTotal = charmEffect * giftCount;
                    if (gift != null) {
                        if (gift.pricegold.intValue() > 0) {
                            priceTotal = gift.pricegold.longValue() * giftCount;
                            moneyView.setText(gift.pricegold.longValue() * giftCount + activity.getString(R.string.gold_money));
                        } else {
                            // Integer division happens before the multiply, so a 25-silver gift
                            // times 3 gives a priceTotal of 2 × 3 = 6 while the label shows 75
                            // silver.
                            priceTotal = gift.pricesilver.longValue() / 10 * giftCount;// 银币时，金币换算比,10银币=1金币
                            moneyView
                            .setText(gift.pricesilver.longValue() * giftCount + activity.getString(R.string.silver_money));
                        }
                    }
                    updateTotals();
                    updateDescription();
                    // Each programmatic setText moves the cursor, so it is put back at the end
                    // here.
                    countEdit.setSelection(countEdit.getText().length());
                }
            }
        });

        goldView.setText("" + goldCount); // 设置当前拥有的金币数
        silverView.setText("" + silverCount);// 设置当前拥有的银币数
        countEdit.setSelection(countEdit.getText().length()); // 光标移到末尾

        // The receiver and sender titles each pick between two strings by gender, and they stay
        // empty when there is no receiver or no user info.
        if (receiverInfo != null) {
            receiverView.setText(receiverInfo.getNick()); // 设置赠送对象
            if (receiverInfo.getSex() == AppConfig.Gender.MALE.getValue()) {
                receiverTitle = activity.getString(R.string.str_show_riches);
            } else {
                receiverTitle = activity.getString(R.string.str_show_glamour);
            }
        }

        // 自己的性别
        if (BAApplication.userInfo != null) {
            if (BAApplication.userInfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
                senderTitle = activity.getString(R.string.str_show_riches);
            } else {
                senderTitle = activity.getString(R.string.str_show_glamour);
            }
        }

        // Effects and price start at a count of one, matching the initial giftCount, so no
        // multiplication is needed until the count changes.
        if (gift != null) {
            loyaltyEffect = gift.loyaltyeffect.longValue();
            charmEffect = gift.charmeffect.longValue();

            loyaltyTotal = loyaltyEffect;
            charmTotal = charmEffect;

            // 不做乘法计算，直接获取总的价格
            if (gift.pricegold.intValue() > 0) {
                priceTotal = gift.pricegold.longValue();
                moneyView.setText(gift.pricegold.longValue() + activity.getString(R.string.gold_money));
            } else {
                moneyView.setText(gift.pricesilver.longValue() + activity.getString(R.string.silver_money));
                priceTotal = gift.pricesilver.longValue() / 10; // 10银币=1金币
            }
        }

        updateTotals();
        if (gift != null) {
            // 加载礼物图标
            DisplayImageOptions options = ImageOptionsFactory.createGiftIconOptions(activity);
            // The image address is built from the gift's pickey bytes with a fixed size suffix.
            ImageLoader.getInstance().displayImage("http://" + new String(gift.pickey) + "@false@180@180", giftIconView,
                    options);
            giftNameView.setText(new String(gift.name)); // 设置礼物名字
            updateDescription();
        }
        sendButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
    }

    private void updateDescription() {
        // The string takes four arguments in this order: sender title, sender value, receiver
        // title, receiver value. updateTotals must run first so the values match the current
        // count.
        String tmp = activity.getString(R.string.str_show_gift_content, senderTitle, senderValue, receiverTitle,
                receiverValue);
        giftDescView.setText(tmp);
    }

    /**
     * Chooses what each side shows: a male receiver or sender shows priceTotal; otherwise the
     * receiver shows charmTotal and the sender shows loyaltyTotal. It reads receiverInfo and
     * BAApplication.userInfo directly, so both must be set before onCreate and before every count
     * change.
     */
    private void updateTotals() {
        if (receiverInfo.getSex() == AppConfig.Gender.MALE.getValue()) {
            receiverValue = priceTotal;
        } else {
            receiverValue = charmTotal;
        }

        if (BAApplication.userInfo.sex.intValue() == AppConfig.Gender.MALE.getValue()) {
            senderValue = priceTotal;
        } else {
            senderValue = loyaltyTotal;
        }

    }

    /**
     * 显示赠送礼物对话框
     */
    public void showSafely() {
        try {
            applyWindowLayout();
            setCanceledOnTouchOutside(true);
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyWindowLayout() {
        Window window = getWindow();
        LayoutParams lp = window.getAttributes();
        // Wider than the confirmation dialogs at four fifths of the screen, e.g. 864 px on a 1080
        // px display, and no soft-input flag is set.
        lp.width = activity.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.dimAmount = 0.6f;
        lp.flags |= LayoutParams.FLAG_DIM_BEHIND;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_send:
            ((ShowSendGiftActivity) activity).setGiftNum(giftCount);
            giftSender.sendGift(sendType, receiverInfo.getUid(), gift.id.intValue(), giftCount);
            dismiss();
            break;
        case R.id.iv_add:
            // Plus and minus only change the text, and the watcher then clamps and recomputes. So
            // minus at 1 gives 0, which is reset to 1, and plus at 100 gives 101, which is reset
            // to 100.
            giftCount++;
            countEdit.setText(giftCount + "");
            break;
        case R.id.iv_minus:
            giftCount--;
            countEdit.setText(giftCount + "");
            break;
        }
    }

}
