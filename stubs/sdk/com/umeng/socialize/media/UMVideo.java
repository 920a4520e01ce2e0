// Stand-in for the Umeng share SDK, which no registry serves: a video to share.
package com.umeng.socialize.media;

public class UMVideo extends UMediaObject {

    private final String url;
    private String title;
    private String description;

    public UMVideo(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
