// Stand-in for the Umeng share SDK, which no registry serves: a piece of music to share.
package com.umeng.socialize.media;

public class UMusic extends UMediaObject {

    private final String url;
    private String title;
    private String description;
    private String targetUrl;

    public UMusic(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setmTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
