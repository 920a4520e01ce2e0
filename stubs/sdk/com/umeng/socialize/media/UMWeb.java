// Stand-in for the Umeng share SDK, which no registry serves: a web page to share.
package com.umeng.socialize.media;

public class UMWeb extends UMediaObject {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
