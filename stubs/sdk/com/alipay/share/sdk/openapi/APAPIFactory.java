// Stand-in for the Alipay share SDK, which no registry serves: no Alipay client is reachable
// from this build, so it always reports the app as not installed.
package com.alipay.share.sdk.openapi;

import android.content.Context;

public class APAPIFactory {

    public static ZFBApi createZFBApi(Context context, String appId) {
        return new ZFBApi();
    }

    public static class ZFBApi {

        public boolean isZFBAppInstalled() {
            return false;
        }
    }
}
