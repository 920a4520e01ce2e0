// Stand-in for the Umeng one-click sign-in (umverify) SDK, which no registry serves: hears each
// result as TokenRet JSON.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
