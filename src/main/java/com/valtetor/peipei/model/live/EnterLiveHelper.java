/*
 * Keeps one shared live-room session for the app: the host creates a room, a viewer joins one, and
 * either can later leave, switch between audio-only and video roles, and toggle the mic and audio
 * output. Every room option registers this instance as the member-status and disconnect listener,
 * so the SDK calls back into onEndpointsUpdateInfo and onRoomDisconnect. Results go to the current
 * CreateRoomCallback. For the host, a scheduled task calls RoomMemberSyncer once a minute while
 * activeAudioIds is not empty. Role, mic and audio-member state stays on the singleton until
 * clearRoom resets it, and quitting does not reset it.
 */
package com.valtetor.peipei.model.live;

import com.tencent.av.sdk.AVAudioCtrl;
import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.ILiveMemStatusLisenter;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveLog;
import com.tencent.ilivesdk.core.ILiveRoomOption;
import com.tencent.livesdk.ILVChangeRoleRes;
import com.tencent.livesdk.ILVLiveManager;
import com.tencent.livesdk.ILVLiveRoomOption;
import com.valtetor.peipei.util.Logger;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.live.base.BaseLiveHelper;
import com.valtetor.peipei.model.live.room.callback.CreateRoomCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class EnterLiveHelper extends BaseLiveHelper implements ILiveMemStatusLisenter,
        ILiveRoomOption.onRoomDisconnectListener, Observer {
    /**
     * Volatile so that a thread reading it outside the lock sees the fully built object that was
     * written inside the synchronized block.
     */
    private static volatile EnterLiveHelper instance = null;
    /**
     * Replaced by setListener, enterRoom and leaveRoom and cleared by destroy, so every callback
     * checks it for null first.
     */
    private CreateRoomCallback listener;
    /**
     * Set by enterRoom. It decides between create and join, is passed back on quit, and limits
     * member sync to the host.
     */
    private boolean isHost;
    /**
     * Changes only when a role switch succeeds, so a failed switch leaves it as it was and the
     * call can be retried.
     */
    private boolean isVideoMember;
    /**
     *  Audio members.
     */
    private ArrayList<String> audioIds = new ArrayList<>();
    /**
     * Holds only the ids from the latest stop event, because it is cleared and refilled each time.
     */
    private ArrayList<String> removedAudioIds = new ArrayList<>();

    /**
     *  Ids currently sending audio; the member sync task runs while this is not empty.
     */
    private List<String> activeAudioIds = new ArrayList<>();

    /**
     * Kept so that the periodic member sync can pass the same room type the room was entered with.
     */
    private int roomType;
    /**
     * A local record of the mic state, set when a call is made and not read back from the SDK.
     */
    private boolean micEnabled = false;
    /**
     * Starts true, so switchToSpeaker does nothing until switchToHeadset has run.
     */
    private boolean speakerEnabled = true;
    /**
     * Null whenever no member sync is scheduled; startMemberSync and event 5 test that.
     */
    private ScheduledExecutorService scheduler;
    private RoomMemberSyncer memberSyncer = new RoomMemberSyncer();

    protected EnterLiveHelper() {
        isVideoMember = false;
    }

    /**
     * Only the first call creates the helper; later calls return the same object.
     */
    public static EnterLiveHelper getInstance() {
        if (instance == null) // double-checked locking
        {
            synchronized (EnterLiveHelper.class) {
                if (instance == null) {
                    instance = new EnterLiveHelper();
                }
            }
        }
        return instance;
    }

    /**
     *  Set up a listener.
     */

    public void setListener(CreateRoomCallback listener) {
        this.listener = listener;
    }

    /**
     *  Enter a living room.
     */
    public void enterRoom(boolean host, int roomId, int roomType, CreateRoomCallback listener) {
        // The fields are stored before the asynchronous SDK call, so its callbacks read this
        // room's role and listener.
        isHost = host;
        this.roomType = roomType;
        this.listener = listener;
        if (isHost) {
            createRoom(roomId, roomType);
        } else {
            joinRoom(roomId, roomType);
        }
    }

    /**
     *  Quit Room.
     */
    public void quitRoom() {
        // On failure the error is logged, and the listener then gets the same arguments it gets on
        // success.
        ILVLiveManager.getInstance().quitRoom(new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.onQuitRoomComplete(isHost, true, null);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ILiveLog.d("EnterLiveHelper", "ILVB-DBG|quitRoom->failed:" + module + "|" + errCode + "|" + errMsg);
                if (listener != null) {
                    listener.onQuitRoomComplete(isHost, true, null);
                }
            }
        });
    }

    /**
     * Swaps in the given listener first, so the quit result goes to it and not to the one that
     * entered.
     */
    public void leaveRoom(CreateRoomCallback listener) {
        this.listener = listener;
        quitRoom();
    }

    /**
     *  Create a room task.
     */
    private void createRoom(int sdkId, int roomType) {
        // The numeric room id is passed as a string. The camera stays off and this object receives
        // member and disconnect events.
        ILVLiveRoomOption option = new ILVLiveRoomOption(sdkId + "")
                .autoCamera(false)
                .setRoomMemberStatusLisenter(this)
                .roomDisconnectListener(this)
                .controlRole("roomGuest")
                .authBits(-1L)
                .videoRecvMode(1)
                .imsupport(false);
        // Member sync and the success report only run once the SDK confirms creation.
        ILVLiveManager.getInstance().createRoom(roomType, option, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The host is treated as having the mic on, so openMic does nothing until
                // closeMic has run.
                micEnabled = true;
                startMemberSync();
                if (listener != null) {
                    listener.onEnterRoomComplete(true, true);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (listener != null) {
                    listener.onEnterRoomComplete(true, false);
                }
            }
        });
    }

    /**
     *  Enter a room task.
     */

    private void joinRoom(int sdkId, int roomType) {
        // The viewer joins with its mic off and a different role and auth value from the host.
        ILVLiveRoomOption option = new ILVLiveRoomOption(sdkId + "")
                .autoCamera(false)
                .setRoomMemberStatusLisenter(this)
                .roomDisconnectListener(this)
                .controlRole("roomAudience")
                .authBits(170L)
                .videoRecvMode(1)
                .autoMic(false)
                .imsupport(false);

        ILVLiveManager.getInstance().joinRoom(roomType, option, new ILiveCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (listener != null) {
                    listener.onEnterRoomComplete(false, true);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (listener != null) {
                    listener.onEnterRoomComplete(false, false);
                }
            }
        });
    }

    @Override
    public void onRoomDisconnect(int errcode, String errmsg) {
        if (listener != null) {
            listener.onQuitRoomComplete(isHost, true, null);
        }
    }

    public void destroy() {
        // Only the listener is dropped; any running scheduler and the member lists stay as they
        // are.
        listener = null;
        ImMessageListeners.getInstance().deleteObserver(this);
    }

    /**
     *  Forget the closed room: its audio members, the member sync and the mic and role state.
     */
    public void clearRoom() {
        // Shutting the scheduler down and nulling it lets the next audio-start event start sync
        // again for a host.
        audioIds.clear();
        removedAudioIds.clear();
        activeAudioIds.clear();
        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
        micEnabled = false;
        isVideoMember = false;
    }

    /**
     *  Task to sync mem info.
     */
    private void startMemberSync() {
        // The single thread runs each sync one at a time.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        if (scheduler != null) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    // The first run fires at once, with zero delay. If no ids are active yet, the
                    // task shuts its own scheduler down; the next event 5 restarts it for a host.
                    if(!activeAudioIds.isEmpty()) {
                        memberSyncer.syncMembers(BAApplication.getInstance(), roomType);
                    } else {
                        scheduler.shutdown();
                        scheduler = null;
                    }
                }
            }, 0, 1, TimeUnit.MINUTES);
        }
    }

    public void stopMemberSync() {
        // Does nothing for a viewer, even when a scheduler exists.
        if (isHost && scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
    }
    /**
     *  Switch to a video member.
     */
    public void switchToVideo() {
        if (!isVideoMember) {
            // On success the mic is opened, so a video member always starts speaking. On error
            // nothing changes.
            ILVLiveManager.getInstance().upToVideoMember("roomGuest", true, false, new ILiveCallBack() {
                @Override
                public void onSuccess(Object data) {
                    // The result is cast to the SDK's role-change type and passed on, though only
                    // the flag and the mic are acted on.
                    ILVChangeRoleRes result = ((ILVChangeRoleRes) data);
                    onRoleChanged(result);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }

                public void onRoleChanged(ILVChangeRoleRes roleRes) {
                    isVideoMember = true;
                    openMic();
                }
            });
        }
    }
    /**
     *  Switch to an audio member.
     */
    public void switchToAudio() {
        if (isVideoMember) {
            // The reverse of switchToVideo: on success the mic closes. On error the flag stays
            // true.
            ILVLiveManager.getInstance().downToNorMember("roomAudience", new ILiveCallBack() {

                @Override
                public void onSuccess(Object data) {
                    ILVChangeRoleRes result = ((ILVChangeRoleRes) data);
                    onRoleChanged(result);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }

                public void onRoleChanged(ILVChangeRoleRes roleRes) {
                    isVideoMember = false;
                    closeMic();
                }
            });
        }
    }

    /**
     *  Enable microphone.
     */
    public void openMic() {
        if (!micEnabled) {
            // The flag is set straight after the request, without waiting for the completion
            // callback.
            ILiveSDK.getInstance().getAvAudioCtrl().enableMic(true, new AVAudioCtrl.EnableMicCompleteCallback());
            micEnabled = true;
        }
    }
    /**
     *  Disable microphone.
     */
    public void closeMic() {
        if (micEnabled) {
            ILiveSDK.getInstance().getAvAudioCtrl().enableMic(false, new AVAudioCtrl.EnableMicCompleteCallback());
            // As with openMic, the flag changes before the SDK confirms.
            micEnabled = false;
        }
    }
    /**
     *  Set the audio output mode to 0.
     */
    public void switchToSpeaker() {
        if (!speakerEnabled) {
            // Skipped when the flag already says speaker, so repeated calls reach the SDK only
            // once.
            ILiveSDK.getInstance().getAvAudioCtrl().setAudioOutputMode(0);
            speakerEnabled = true;
        }
    }
    /**
     *  Set the audio output mode to 1.
     */
    public void switchToHeadset() {
        if (speakerEnabled) {
            ILiveSDK.getInstance().getAvAudioCtrl().setAudioOutputMode(1);
            speakerEnabled = false;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
    }

    @Override
    public boolean onEndpointsUpdateInfo(int eventId, String[] identifiers) {
        // Event ids other than 5 and 6 are ignored.
        switch (eventId) {
            // endpoints started sending audio
            case 5:
                audioIds.clear();
                for (String identifier : identifiers) {
                    audioIds.add(identifier);
                    Logger.info("EnterLiveHelper", "audio id " + identifier);
                }
                // The listener gets the helper's own list, which the next start event clears and
                // refills.
                if(listener != null) {
                    listener.onAudioMembersAdded(audioIds);
                }
                // Appended with no duplicate check, so an id reported twice appears twice.
                for (String id : identifiers) {
                    activeAudioIds.add(id);
                }
                // Restarts sync only for the host and only when no scheduler is running.
                if (isHost && scheduler == null) {
                    startMemberSync();
                }
                break;
            // endpoints stopped sending audio
            case 6:
                removedAudioIds.clear();
                for (String identifier : identifiers) {
                    removedAudioIds.add(identifier);
                    Logger.info("EnterLiveHelper", "remove audio id " + identifier);
                }
                if(listener != null) {
                    listener.onAudioMembersRemoved(removedAudioIds);
                }
                for (String id : identifiers) {
                    int i;
                    // Removing shifts later items left, so the scan starts over. For example,
                    // [a,b,a] minus a becomes [b,a], then [b]; every copy of a is removed.
                    for (i = 0; i < activeAudioIds.size(); i++) {
                        if (id.equals(activeAudioIds.get(i))) {
                            activeAudioIds.remove(i);
                            // restart the scan from index 0 after the loop increment
                            i = -1;
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Always returns false, whichever event was handled.
        return false;
    }
}
