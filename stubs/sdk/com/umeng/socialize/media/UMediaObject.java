// Stand-in for the Umeng share SDK, which no registry serves: what a share can carry besides
// its text.
package com.umeng.socialize.media;

public abstract class UMediaObject {

    private UMImage thumb;

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
