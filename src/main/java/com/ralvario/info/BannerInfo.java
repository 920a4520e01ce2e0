/*
 * Describes one banner, ad slot or entry button and implements BannerInterface so the banner view
 * can read its title, image, link, type and ad id. The static picture loads from imgUrl and the
 * animated one from dongTaiImgUrl, through GlideTools or Glide. Context and Fragment overloads let
 * the load follow an activity or a fragment. All string getters return "" for null, so a missing
 * URL reaches the image loader as an empty string.
 */
package com.ralvario.info;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.baseframework.customview.banner.BannerInterface;
import com.baseframework.tools.GlideTools;
import com.bumptech.glide.Glide;

/**
 * 轮播图/广告位/入口按钮。
 * type：neibu（linkUrl 是应用内的跳转标记）、waibu（linkUrl 是网页地址）、jumpwxmini（微信小程序）。
 * drawableId 不为 0 时是本地写死的入口图标，不从网络加载。
 */
public class BannerInfo implements BannerInterface {

    private int id;
    private String title;
    private String title2;
    private String imgUrl;
    private String dongTaiImgUrl;
    private String linkUrl;
    private String type;
    /**
     * None of the download methods read this field. Callers that support local icons must check it
     * before calling them.
     */
    private int drawableId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle2() {
        return title2 == null ? "" : title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    @Override
    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDongTaiImgUrl() {
        return dongTaiImgUrl == null ? "" : dongTaiImgUrl;
    }

    public void setDongTaiImgUrl(String dongTaiImgUrl) {
        this.dongTaiImgUrl = dongTaiImgUrl;
    }

    @Override
    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 广告 id 即 id。
     */
    @Override
    public String getAdId() {
        // An id of 0 gives "0", not an empty string.
        return String.valueOf(id);
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    /**
     * 把图片 imgUrl 加载到 imageView。
     */
    public void downloadImgUrl(Context context, ImageView imageView) {
        GlideTools.downloadImage(context, getImgUrl(), imageView);
    }

    public void downloadImgUrl(Fragment fragment, ImageView imageView) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so the load is paused
        // or cleared along with the fragment. This overload sets no placeholder.
        Glide.with(fragment).load(getImgUrl()).into(imageView);
    }

    /**
     * @param placeholder 加载中和加载失败时显示的图
     */
    public void downloadImgUrl(Fragment fragment, ImageView imageView, int placeholder) {
        // Scoped to the fragment like the two-argument overload, but routed through GlideTools so
        // the placeholder is applied.
        GlideTools.downloadImage(fragment, getImgUrl(), imageView, placeholder);
    }

    /**
     * 把动态图 dongTaiImgUrl 加载到 imageView。
     *
     * @param placeholder 加载中和加载失败时显示的图
     */
    public void downloadDongTaiUrl(Context context, ImageView imageView, int placeholder) {
        GlideTools.downloadImage(context, getDongTaiImgUrl(), imageView, placeholder);
    }

    public void downloadDongTaiUrl(Fragment fragment, ImageView imageView, int placeholder) {
        // Fragment variant of downloadDongTaiUrl, for loads that should follow the fragment's
        // lifecycle.
        GlideTools.downloadImage(fragment, getDongTaiImgUrl(), imageView, placeholder);
    }
}
