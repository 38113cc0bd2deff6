/*
 * Sends each game and lobby request with the current user's identity. Every method reads
 * BAApplication.userInfo at call time and takes its auth cookie and uid when a user is present. It
 * then creates a new request object and calls its send with the auth cookie,
 * BAApplication.appVersion, usually the self id, the method's own arguments and the caller's
 * callback. The service keeps no fields, so a login or logout takes effect on the next call.
 * requestGameInfo, requestRoomState and requestGameSwitch send no self id, and every method
 * returns nothing: results come back only through the callback given.
 */
package com.valtetor.peipei.model.request;

import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.gogirl.ChangeTableModel;
import com.valtetor.peipei.model.gogirl.NiuNiuUserInfoRequest;
import com.valtetor.peipei.model.gogirl.GameListRequest;
import com.valtetor.peipei.model.gogirl.HallActionRequest;
import com.valtetor.peipei.model.gogirl.JoinRoomRequest;
import com.valtetor.peipei.model.gogirl.RoomTypesRequest;
import com.valtetor.peipei.model.gogirl.ReadyRequest;
import com.valtetor.peipei.model.gogirl.WantBankerRequest;
import com.valtetor.peipei.model.gogirl.FillingRequest;
import com.valtetor.peipei.model.gogirl.RoomStateRequest;
import com.valtetor.peipei.model.gogirl.ExitRoomRequest;
import com.valtetor.peipei.model.gogirl.GameInfoRequest;
import com.valtetor.peipei.model.gogirl.SaveCallRecordRequest;
import com.valtetor.peipei.model.gogirl.GameSwitchModel;
import com.valtetor.peipei.model.gogirl.FillingListRequest;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

/**
 * 以当前用户的认证信息发送各类请求；未登录时使用空认证和 0 作为用户 id
 */
public class RequestService {

    /**
     * Exit carries no room or game id; only auth, version and self id are sent.
     */
    public void requestExitRoom(final ExitRoomRequest.ExitRoomCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        // The static field is read once into a local, so the null check and both reads below see
        // the same object even if BAApplication.userInfo is replaced meanwhile.
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        // A new request object is made on every call; this service holds none between calls.
        ExitRoomRequest request = new ExitRoomRequest();
        // Argument order must match send: auth, app version, self id, then the callback. With no
        // logged-in user, selfId stays 0.
        request.send(authCookie, BAApplication.appVersion, selfId, callback);
    }

    /**
     * roomType goes to ChangeTableModel rather than a request class, right after selfId.
     */
    public void requestChangeTable(int roomType, final ChangeTableModel.ChangeTableCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        ChangeTableModel model = new ChangeTableModel();
        // Same identity prefix as the other requests; for example, roomType 2 sends (auth,
        // version, selfId, 2, callback).
        model.send(authCookie, BAApplication.appVersion, selfId, roomType, callback);
    }

    /**
     * roomId follows selfId in the request.
     */
    public void requestReady(int roomId, final ReadyRequest.ReadyCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        ReadyRequest request = new ReadyRequest();
        // roomId is not checked here; 0 or negative ids are sent unchanged.
        request.send(authCookie, BAApplication.appVersion, selfId, roomId, callback);
    }

    /**
     * Identity only: the filling list request takes nothing beyond auth, version and self id.
     */
    public void requestFillingList(final FillingListRequest.FillingListCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        FillingListRequest request = new FillingListRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, callback);
    }

    /**
     * roomId follows selfId.
     */
    public void requestJoinRoom(int roomId, final JoinRoomRequest.JoinRoomCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        JoinRoomRequest request = new JoinRoomRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, roomId, callback);
    }

    /**
     * After selfId the order is roomId, gameId, wantBanker; the values are passed as given.
     */
    public void requestWantBanker(int roomId, int gameId, int wantBanker, final WantBankerRequest.WantBankerCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        WantBankerRequest request = new WantBankerRequest();
        // Example: requestWantBanker(5, 9, 1, cb) sends auth, version, selfId, 5, 9, 1 in that
        // order; swapping roomId and gameId at a call site still compiles but sends the ids in the
        // wrong slots.
        request.send(authCookie, BAApplication.appVersion, selfId, roomId, gameId, wantBanker, callback);
    }

    /**
     * Identity-only request, built the same way as requestFillingList.
     */
    public void requestRoomTypes(final RoomTypesRequest.RoomTypesCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        RoomTypesRequest request = new RoomTypesRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, callback);
    }

    /**
     * The game info request has no self-id argument: gameId follows the version, and only the auth cookie carries
     * the user.
     */
    public void requestGameInfo(int gameId, final GameInfoRequest.GameInfoCallback callback) {
        // Only the auth cookie is taken from the user here; no selfId is declared because the send
        // below has no slot for it.
        byte[] authCookie = "".getBytes();
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            userInfo.uid.intValue();
        }
        GameInfoRequest request = new GameInfoRequest();
        // Argument order is auth, version, gameId, callback; a logged-out call sends the fallback
        // cookie with the game id.
        request.send(authCookie, BAApplication.appVersion, gameId, callback);
    }

    /**
     * Identity-only request; a logged-out call sends selfId 0.
     */
    public void requestNiuNiuUserInfo(final NiuNiuUserInfoRequest.NiuNiuUserInfoCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        NiuNiuUserInfoRequest request = new NiuNiuUserInfoRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, callback);
    }

    /**
     * roomId and gameId follow fillingId, in that order.
     */
    public void requestFilling(int fillingId, final int roomId, final int gameId, final FillingRequest.FillingCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        FillingRequest request = new FillingRequest();
        // fillingId goes right after selfId, ahead of roomId and gameId.
        request.send(authCookie, BAApplication.appVersion, selfId, fillingId, roomId, gameId, callback);
    }

    /**
     * roomId comes before the share text; the text is passed through unchanged.
     */
    public void requestSaveCallRecord(int roomId, final String text,final SaveCallRecordRequest.SaveCallRecordCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        SaveCallRecordRequest request = new SaveCallRecordRequest();
        // text is sent as received, with no null or length check.
        request.send(authCookie, BAApplication.appVersion, selfId,roomId, text, callback);
    }

    /**
     * start and then num follow selfId.
     */
    public void requestGameList(int start, int num, final GameListRequest.GameListCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        GameListRequest request = new GameListRequest();
        // No range check: start and num are sent as given, including zero or negative values.
        request.send(authCookie, BAApplication.appVersion, selfId, start, num, callback);
    }

    /**
     * Like requestGameInfo, there is no self id here: roomId follows the version directly.
     */
    public void requestRoomState(int roomId, final RoomStateRequest.RoomStateCallback callback) {
        byte[] authCookie = "".getBytes();
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            userInfo.uid.intValue();
        }
        RoomStateRequest request = new RoomStateRequest();
        request.send(authCookie, BAApplication.appVersion, roomId, callback);
    }

    /**
     * type is sent after selfId as given; no set of allowed values is enforced here.
     */
    public void requestHallAction(int type, final HallActionRequest.HallActionCallback callback) {
        byte[] authCookie = "".getBytes();
        int selfId = 0;
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            selfId = userInfo.uid.intValue();
        }
        HallActionRequest request = new HallActionRequest();
        request.send(authCookie, BAApplication.appVersion, selfId, type, callback);
    }

    /**
     * No self id here either; the game name follows the version and is passed as given, with the
     * install channel.
     */
    public void requestGameSwitch(String name, final GameSwitchModel.GameSwitchCallback callback) {
        byte[] authCookie = "".getBytes();
        GoGirlUserInfo userInfo = BAApplication.userInfo;
        if (userInfo != null) {
            authCookie = userInfo.auth;
            userInfo.uid.intValue();
        }
        GameSwitchModel request = new GameSwitchModel();
        // BAApplication.channel is read at call time and sent after the name, before the callback.
        request.send(authCookie, BAApplication.appVersion, name, BAApplication.channel, callback);
    }
}
