// Stand-in for the Tencent iLive live SDK (rooms and calls join and call back on the main thread; no audio):
// the result of a role change.
package com.tencent.livesdk;

public class ILVChangeRoleRes {
}
