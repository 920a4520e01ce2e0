// Stand-in for the Umeng share SDK, which no registry serves: collects a share and, with no
// platform to send it to, reports it as failed.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;

/**
 * Keeps the chosen platform, text and media but sends nothing. share() posts onStart and then
 * onError on the main thread, or does nothing when no callback is set. Umeng's ShareAction
 * delivers the share to the chosen platform.
 */
public class ShareAction {

    private SHARE_MEDIA platform;
    private String text;
    private UMediaObject media;
    private UMImage[] images;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction withMedias(UMImage... images) {
        this.images = images;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final UMShareListener listener = callback;
        final SHARE_MEDIA to = platform;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(to);
                listener.onError(to, new Throwable("分享失败：没有可用的分享平台"));
            }
        });
    }
}
