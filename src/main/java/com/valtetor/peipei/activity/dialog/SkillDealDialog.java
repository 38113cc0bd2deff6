/*
 * Confirms the skill deal identified by dealId and relays the answer to a UiHandler. Confirming
 * closes the dialog and asks SkillDealManager for the deal, with this dialog as the callback.
 * onResult then posts the result code and the returned SkillDealInfo together in one message.
 */
package com.valtetor.peipei.activity.dialog;

import android.app.Activity;
import android.os.Message;
import android.view.View;

import com.valtetor.peipei.model.biz.skill.SkillDealManager;
import com.valtetor.peipei.model.gogirl.SkillAppealDealer;
import com.valtetor.peipei.protocol.asn.gogirl.SkillDealInfo;
import com.valtetor.peipei.util.config.UiHandler;

public class SkillDealDialog extends ConfirmDialog implements SkillAppealDealer.Callback {

    private SkillDealManager dealer;

    private int dealId;

    private UiHandler handler;

    public SkillDealDialog(Activity activity, int title, int confirm, int dealId, UiHandler handler) {
        super(activity, title, confirm);
        // Each dialog creates its own manager, tied to the given activity.
        dealer = new SkillDealManager(activity);
        this.dealId = dealId;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the request goes out; the result arrives later through
        // onResult.
        dismiss();
        dealer.requestSkillDeal(dealId, this);
    }

    @Override
    public void onResult(int result, SkillDealInfo skillDealInfo) {
        // Posted as what 5379 with the result in arg1 and the SkillDealInfo in obj, so the handler
        // receives both on its own looper thread.
        Message msg = handler.obtainMessage();
        msg.what = 5379;
        msg.arg1 = result;
        msg.obj = skillDealInfo;
        handler.sendMessage(msg);
    }

}
