/*
 * Groups one result page per content kind for a combined search: live, package, video and
 * test-paper pages. The getters never return null. When a page is unset they build a new empty
 * BasePage on each call and do not store it, so changes made to that page are not kept.
 */
package com.ralvario.info;

import com.ralvario.info.base.BasePage;

/**
 *整体搜索
 */
public class SearchInfo {

    private BasePage<LiveNewInfo> live;

    private BasePage<XueXiBaoInfo> pkg;

    private BasePage<VideoNewInfo> video;

    private BasePage<ExamPaperInfo> shiti;

    public BasePage<LiveNewInfo> getLive() {
        return live == null ? new BasePage<>() : live;
    }

    /**
     * The setters store the given page as is, null included, and the getter then falls back to an
     * empty page.
     */
    public void setLive(BasePage<LiveNewInfo> live) {
        this.live = live;
    }

    public BasePage<XueXiBaoInfo> getPkg() {
        return pkg == null ? new BasePage<>() : pkg;
    }

    public void setPkg(BasePage<XueXiBaoInfo> pkg) {
        this.pkg = pkg;
    }

    public BasePage<VideoNewInfo> getVideo() {
        return video == null ? new BasePage<>() : video;
    }

    public void setVideo(BasePage<VideoNewInfo> video) {
        this.video = video;
    }

    public BasePage<ExamPaperInfo> getShiti() {
        return shiti == null ? new BasePage<>() : shiti;
    }

    public void setShiti(BasePage<ExamPaperInfo> shiti) {
        this.shiti = shiti;
    }
}
