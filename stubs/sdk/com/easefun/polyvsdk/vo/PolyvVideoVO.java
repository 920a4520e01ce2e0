// Stand-in for the Polyv video SDK, which no registry serves: the video details a download
// reports.
package com.easefun.polyvsdk.vo;

public class PolyvVideoVO {

    private final String firstImage;

    public PolyvVideoVO(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getFirstImage() {
        return firstImage;
    }
}
