// Stand-in for the Umeng share SDK, which no registry serves: the platforms the app shares to
// or signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QZONE,
    SINA
}
