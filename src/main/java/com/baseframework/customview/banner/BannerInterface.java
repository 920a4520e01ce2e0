/*
 * Banner's data contract; of these getters, Banner reads only getImgUrl, to load each page's
 * image.
 */
package com.baseframework.customview.banner;

/**
 * 轮播图数据：图片、跳转链接、标题、跳转类型、广告 id
 */
public interface BannerInterface {
    String getImgUrl();

    String getLinkUrl();

    String getTitle();

    String getType();

    String getAdId();
}
