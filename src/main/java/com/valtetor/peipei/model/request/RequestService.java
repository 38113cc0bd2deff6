package com.valtetor.peipei.model.request;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.ChangeTableModel;
import com.valtetor.peipei.model.gogirl.EoRequest;
import com.valtetor.peipei.model.gogirl.EyRequest;
import com.valtetor.peipei.model.gogirl.EzRequest;
import com.valtetor.peipei.model.gogirl.FaRequest;
import com.valtetor.peipei.model.gogirl.FbRequest;
import com.valtetor.peipei.model.gogirl.FcRequest;
import com.valtetor.peipei.model.gogirl.FdRequest;
import com.valtetor.peipei.model.gogirl.FeRequest;
import com.valtetor.peipei.model.gogirl.FfRequest;
import com.valtetor.peipei.model.gogirl.FgRequest;
import com.valtetor.peipei.model.gogirl.FhRequest;
import com.valtetor.peipei.model.gogirl.FiRequest;
import com.valtetor.peipei.model.gogirl.FjRequest;
import com.valtetor.peipei.model.gogirl.GaRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * 以当前用户的认证信息发送各类请求；未登录时使用空认证和 0 作为用户 id
 */
public class RequestService {

    /**
     * Each sender reads BAApplication.userInfo at call time, so a login or logout between calls
     * changes the credentials sent. All senders pass C2G_CLIENT_VERSION_4.
     */
    public void sendFdRequest(final FdRequest.FdCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        // Read once per call, so auth and uid always come from the same userInfo object.
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            // uid is narrowed to int for the request.
            selfId = userInfo.uid.intValue();
        }
        FdRequest request = new FdRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, callback);
    }

    /**
     * startId goes to ChangeTableModel rather than a request class, right after selfId.
     */
    public void sendEnRequest(int startId, final ChangeTableModel.EnCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        ChangeTableModel model = new ChangeTableModel();
        model.send(authCookie, BAApplication.appVersion, selfId, startId, callback);
    }

    /**
     * state follows selfId in the request.
     */
    public void sendEoRequest(int state, final EoRequest.EoCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        EoRequest request = new EoRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, state, callback);
    }

    public void sendGaRequest(final GaRequest.GaCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        GaRequest request = new GaRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, callback);
    }

    /**
     * touid follows selfId.
     */
    public void sendFfRequest(int touid, final FfRequest.FfCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        FfRequest request = new FfRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, touid, callback);
    }

    /**
     * After selfId the order is touid, sex, age; the values are passed as given.
     */
    public void sendEyRequest(int touid, int sex, int age, final EyRequest.EyCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        EyRequest request = new EyRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, touid, sex, age, callback);
    }

    public void sendFjRequest(final FjRequest.FjCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        FjRequest request = new FjRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, callback);
    }

    /**
     * Fg has no self-id argument: weixinId follows the version, and only the auth cookie carries
     * the user.
     */
    public void sendFgRequest(int weixinId, final FgRequest.FgCallback callback) {
        byte[] authCookie = "".getBytes();
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            userInfo.uid.intValue();
        }
        FgRequest request = new FgRequest();
        request.send(authCookie, BAApplication.appVersion, weixinId, callback);
    }

    public void sendFaRequest(final FaRequest.FaCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        FaRequest request = new FaRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, callback);
    }

    /**
     * source and isFree follow touid, in that order.
     */
    public void sendEzRequest(int touid, final int source, final int isFree, final EzRequest.EzCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        EzRequest request = new EzRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, touid, source, isFree, callback);
    }

    /**
     * type comes before phone; phone is passed through unchanged.
     */
    public void sendFhRequest(int type, final String phone,final FhRequest.FhCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        FhRequest request = new FhRequest();
        request.send(authCookie, BAApplication.appVersion, selfId,type, phone, callback);
    }

    /**
     * state and then recent follow selfId.
     */
    public void sendFcRequest(int state, int recent, final FcRequest.FcCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        FcRequest request = new FcRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, state, recent, callback);
    }

    /**
     * Like Fg, there is no self id here: sex follows the version directly.
     */
    public void sendFbRequest(int sex, final FbRequest.FbCallback callback) {
        byte[] authCookie = "".getBytes();
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            userInfo.uid.intValue();
        }
        FbRequest request = new FbRequest();
        request.send(authCookie, BAApplication.appVersion, sex, callback);
    }

    /**
     * type follows selfId.
     */
    public void sendFeRequest(int type, final FeRequest.FeCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        FeRequest request = new FeRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, type, callback);
    }

    /**
     * No self id here either; codeNumber follows the version and is passed as given.
     */
    public void sendFiRequest(String codeNumber, final FiRequest.FiCallback callback) {
        byte[] authCookie = "".getBytes();
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            userInfo.uid.intValue();
        }
        FiRequest request = new FiRequest();
        request.send(authCookie, BAApplication.appVersion, codeNumber, callback);
    }
}
