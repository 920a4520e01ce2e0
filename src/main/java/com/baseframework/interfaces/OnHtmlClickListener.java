package com.baseframework.interfaces;

/**
 * HtmlTextView 中链接、图片、术语的点击回调
 */
public interface OnHtmlClickListener {
    /**
     * 网页链接（http/https）：链接文字和地址
     */
    void onUrlClik(String title, String url);

    /**
     * 图片：图片地址
     */
    void onImgClick(String url);

    /**
     * 其它链接（术语）：链接的 href
     */
    void onTermClick(String term);
}
