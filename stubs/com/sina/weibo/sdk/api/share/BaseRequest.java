// Stand-in for the Sina Weibo SDK: a share request.
package com.sina.weibo.sdk.api.share;

public class BaseRequest {
}
