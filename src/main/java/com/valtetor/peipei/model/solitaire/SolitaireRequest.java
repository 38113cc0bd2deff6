/*
 * Starts the two record requests for the logged-in user and passes the caller's callback straight
 * through; when BAApplication.userInfo is null, neither request is sent and the callback is never
 * called.
 */
package com.valtetor.peipei.model.solitaire;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.RfvListRequest;
import com.valtetor.peipei.model.gogirl.RfvUnpackModel;

public class SolitaireRequest {

    /**
     * offset and count pass through unchanged; unlike loadSummary, no uid is sent.
     */
    public void loadRecords(int action, int type, int offset, int count, RfvListRequest.RfvListCallback callback) {
        if (BAApplication.userInfo != null) {
            new RfvListRequest().requestRfvList(BAApplication.userInfo.auth, BAApplication.appVersion,
                    action, type, offset, count, callback);
        }
    }

    public void loadSummary(RfvUnpackModel.RfvUnpackCallback callback) {
        if (BAApplication.userInfo != null) {
            new RfvUnpackModel().requestUnpackRfv(BAApplication.userInfo.auth,
                    BAApplication.appVersion, BAApplication.userInfo.uid.intValue(), callback);
        }
    }
}
