// Stand-in for the Tencent iLive SDK (rooms and calls join and call back on the main thread; no audio):
// room member status listener (the stand-in has no other members, so it is never called).
package com.tencent.ilivesdk;

public interface ILiveMemStatusLisenter {
	boolean onEndpointsUpdateInfo(int eventId, String[] identifiers);
}
