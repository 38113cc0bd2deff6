/*
 * Shows the result dialog for a minesweep red packet. onCreate reads a BroadcastRedPacketInfo,
 * finds the current user's own bonus in the packet's records, and fills in the amount, a
 * tail-number line, a summary text and a record list. The net amount in the summary depends on a
 * stored percentage and a stored on/off switch read from PreferenceStore, unless the caller passes
 * ignorePercent. Callers build the dialog and call showDialog, which sizes the window before show.
 * Only the close button reacts to clicks.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valtetor.peipei.R;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.redpacket.adapter.RedPacketRecordAdapter;
import com.valtetor.peipei.protocol.asn.gogirl.BroadcastRedPacketInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.storage.PreferenceStore;
import com.valtetor.peipei.util.GoldFormatter;
import com.valtetor.peipei.util.IntParser;
import com.valtetor.peipei.util.config.UiHandler;
import com.valtetor.peipei.vender.common.util.DateFormatUtil;
import com.valtetor.peipei.vender.common.util.StringUtil;
import com.valtetor.peipei.vender.imageloader.ImageOptionsFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valtetor.peipei.view.PeiPeiListView;

public class RedPacketMinesweepSuccessDialog extends Dialog implements DialogInterface.OnDismissListener, View.OnClickListener {

    private Activity activity;
    private UiHandler requestListener;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    private ImageView closeButton;
    private ImageView avatarView;
    private TextView senderText;
    private TextView descText;
    private TextView moneyText;
    private TextView moneyTypeText;
    private TextView redPacketDescText;

    private PeiPeiListView recordList;

    private RedPacketRecordAdapter recordAdapter;

    private ScrollView scrollView;

    private BroadcastRedPacketInfo redPacketInfo;

    /**
     * When true, the stored percentage is neither subtracted from the total nor mentioned in the
     * summary.
     */
    private boolean ignorePercent = false;

    public RedPacketMinesweepSuccessDialog(Activity activity, int theme, BroadcastRedPacketInfo data, UiHandler listener, boolean ignorePercent) {
        super(activity, theme);
        this.activity = activity;
        this.requestListener = listener;
        this.imageLoader = ImageLoader.getInstance();
        this.displayOptions = ImageOptionsFactory.createAvatarOptions(activity);
        this.redPacketInfo = data;
        this.ignorePercent = ignorePercent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_grap_hall_redpacket_minesweep_success);

        closeButton = (ImageView) findViewById(R.id.iv_close);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        senderText = (TextView) findViewById(R.id.tv_sender);
        descText = (TextView) findViewById(R.id.tv_desc);
        moneyText = (TextView) findViewById(R.id.tv_money);
        moneyTypeText = (TextView) findViewById(R.id.tv_money_type);
        redPacketDescText = (TextView) findViewById(R.id.tv_redpacket_desc);

        recordList = (PeiPeiListView) findViewById(R.id.listview);
        
        scrollView = (ScrollView) findViewById(R.id.sv_scroll);

        // The adapter is created with the packet before any null check, and it is only given a
        // rebuilt list further down when records exist.
        recordAdapter = new RedPacketRecordAdapter(activity, redPacketInfo);
        recordList.setAdapter(recordAdapter);
        
        if (redPacketInfo != null) {
            // Avatar and nickname are skipped when userInfo is null; the rest of the packet still
            // renders.
            if (redPacketInfo.userInfo != null) {
                loadAvatar(avatarView, redPacketInfo.userInfo.uid.intValue());
                senderText.setText(new String(redPacketInfo.userInfo.nick));
            }

            // Needs BAApplication.userInfo to be non-null. The bonus is revint4 of
            // the current user's first record, and it stays 0 when no record matches.
            int selfMiningGold = 0;
            
            // 根据UID获取利息
            for (int i = 0; redPacketInfo.records != null && i < redPacketInfo.records.size();i++) {
                if (((GoGirlUserInfo) redPacketInfo.records.get(i)).uid.intValue() == BAApplication.userInfo.uid.intValue()) {
                    selfMiningGold = ((GoGirlUserInfo) redPacketInfo.records.get(i)).revint4.intValue();
                    break;
                }
            }

            // Without a bonus, only the grabbed amount is shown, with the unit chosen by whether
            // the packet has any gold total. With a bonus, the amount and the bonus are joined by
            // a plus sign and followed by the bonus label.
            if (selfMiningGold == 0) {
                moneyText.setText("" + GoldFormatter.format(redPacketInfo.getgoldcoin.longValue()));
                if (redPacketInfo.totalgoldcoin.longValue() > 0) {
                    moneyTypeText.setText(activity.getString(R.string.gold_money));
                } else {
                    moneyTypeText.setText(activity.getString(R.string.silver_money));
                }
            } else {
                String money1 = "" + GoldFormatter.format(redPacketInfo.getgoldcoin.longValue());
                String money2 = "" + selfMiningGold;

                // The text size drops once the combined string lengths pass eight. For example,
                // 1200 and 35 make six characters and size 40, while 1234567 and 89 make nine
                // characters and size 30.
                if (money1.length() + money2.length() <= 8) {
                    moneyText.setTextSize(40);
                } else {
                    moneyText.setTextSize(30);
                }
                moneyText.setText(money1 + "+" + money2 + activity.getString(R.string.str_caijin_caijin));
            }

            // The percentage comes from a stored string parsed with 0 as the fallback argument. A
            // switcher value of 0 forces it to 0 whatever the string holds.
            int caijinPercent = IntParser.parseInt(PreferenceStore.getInstance(activity).getString("peipei_app_mine_sweep_caijin_percent"), 0);
            if (PreferenceStore.getInstance(activity).getInt("peipei_app_mine_sweep_caijin_switcher") == 0) {
                caijinPercent = 0;
            }

            float temp = 0f;
            String str = "";
            String okDes1 = "";

            if (redPacketInfo.totalgoldcoin.longValue() > 0) {

                if (ignorePercent) {
                    // Multiplying by 100 and then dividing by 100 leaves the total unchanged, so
                    // 1005 stays 1005.
                    temp = (redPacketInfo.totalgoldcoin.longValue() * 100 / 100);
                } else {
                    // Long arithmetic truncates before the float assignment. A total of 1005 with
                    // a 10 percent cut gives 1005*90/100 = 904.
                    temp = (redPacketInfo.totalgoldcoin.longValue() * (100 - caijinPercent) / 100);
                }

                // When StringUtil.hasFraction reports a fractional part, one is taken off the
                // truncated value; otherwise the whole value is used. Either way the gold label
                // follows.
                if (StringUtil.hasFraction(temp)) {
                    str = (int) temp - 1 + activity.getString(R.string.gold_money);
                } else {
                    str = (int) temp + activity.getString(R.string.gold_money);
                }
            } else {

                // Silver branch, taken when the gold total is zero or less; it mirrors the gold
                // one using totalsilvercoin and the silver label.
                if (ignorePercent) {
                    temp = (redPacketInfo.totalsilvercoin.longValue() * 100 / 100);
                } else {
                    temp = (redPacketInfo.totalsilvercoin.longValue() * (100 - caijinPercent) / 100);
                }

                if (StringUtil.hasFraction(temp)) {
                    str = (int) temp - 1 + activity.getString(R.string.silver_money);
                } else {
                    str = (int) temp + activity.getString(R.string.silver_money);
                }
            }

            // Tail numbers arrive comma-separated and are shown joined by 和 after the tail-number
            // label, so 3,7 becomes 3和7. A null revstr1 leaves the text untouched.
            if (redPacketInfo.revstr1 != null) {
                 okDes1 = activity.getString(R.string.str_tailnumber) + new String(redPacketInfo.revstr1).replace(",", "和");
                descText.setText(okDes1);
            }

            String okDes = "";
            // The percentage wording is used only when the switcher is exactly 1 and the caller
            // did not ask to ignore it. A switcher of 0, or any other value, takes the plain
            // wording, which shows only the portion count and the amount.
            if (PreferenceStore.getInstance(activity).getInt("peipei_app_mine_sweep_caijin_switcher") == 1 && !ignorePercent) {
                okDes = activity.getString(R.string.str_the_redpacket_desc_caijin, redPacketInfo.totalportionnum.longValue() + "", caijinPercent + "%", str);
            } else {
                okDes = activity.getString(R.string.str_the_redpacket_desc, redPacketInfo.totalportionnum.longValue() + "", str);
            }
            

            // With no portions left, the time taken (needtime formatted by DateFormatUtil) is
            // appended to the summary.
            if (redPacketInfo.leftportionnum.intValue() <= 0) {
                okDes = okDes + activity.getString(R.string.str_the_redpacket_time_no_money, DateFormatUtil.formatTime(activity, redPacketInfo.needtime.longValue()));
            }
            
            redPacketDescText.setText(okDes);

            // List rows are rebuilt from the records only when there is at least one; otherwise
            // the adapter is left as constructed.
            if (redPacketInfo.records != null && redPacketInfo.records.size() > 0) {
                recordAdapter.setList(recordAdapter.buildRecordList(redPacketInfo, redPacketInfo.records));
            }
                // Returns the scroll view to its top after the list is filled, so the header rows
                // are in view.
                scrollView.smoothScrollTo(0, 0);
        }

        // Only the close button gets a listener; the record list and the texts are display-only.
        closeButton.setOnClickListener(this);

        setOnDismissListener(this);
    }

    protected void loadAvatar(ImageView avatar, int uid) {
        String str = "http://" + uid + "@" + "true" + "@" + "80" + "@" + "80" + "@uid";

        imageLoader.displayImage(str, avatar, displayOptions);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    public void showDialog() {
        try {
            setWindowParams();
            setCanceledOnTouchOutside(true); // 点击窗口以外可以隐藏窗口
            this.show(); // 调用此方法，窗口即可显示了
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWindowParams() {
        Window window = this.getWindow();

        // 获取对话框当前的参数值
        WindowManager.LayoutParams wl = window.getAttributes();
        // Sizes the window to 90 percent of the screen width and two thirds of its height, in
        // integer pixels.
        wl.width = (activity.getResources().getDisplayMetrics().widthPixels * 9) / 10;
        wl.height = (activity.getResources().getDisplayMetrics().heightPixels * 4) / 6;
        wl.dimAmount = 0.6f;
        wl.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode |= WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_close:
            dismiss();
            break;

        default:
            break;
        }
    }
}
