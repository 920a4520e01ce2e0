/*
 * Describes one recommendation item shown through BannerInterface. It exposes the image, link,
 * title and type with empty strings in place of missing values, plus predicates that test the type
 * code.
 */
package com.ralvario.info;

import android.text.TextUtils;

import com.baseframework.customview.banner.BannerInterface;

public class RecommendInfo implements BannerInterface {

    /**
     * id : 5
     * linkUrl : fafaf
     * title : 测试,数据{"id":"4","type":"paper"}
     * type : paper
     */

    String dongTaiImgUrl;
    int id;
    String linkUrl;
    String title;
    String type;//paper:试卷 ziliao:资料 zixun:资讯  zhibo:直播   shipin:视频

    /**
     * Each is* predicate compares getType() with one fixed code, so a null or empty type makes all
     * of them false instead of throwing. The match is case-sensitive, so "Paper" does not count as
     * "paper".
     */
    public boolean isPaper() {
        return getType().equals("paper");
    }

    public boolean isZiliao() {
        return getType().equals("ziliao");
    }

    public boolean isZixun() {
        return getType().equals("zixun");
    }

    public boolean isGongkaike() {
        return getType().equals("gongkaike");
    }

    public boolean isOldgongkaike() {
        return getType().equals("oldgongkaike");
    }

    public boolean isZhibo() {
        return getType().equals("zhibo");
    }

    public boolean isZhibozuhe() {
        return getType().equals("zhibozuhe");
    }

    public boolean isShipin() {
        return getType().equals("shipin");
    }

    public boolean isXuexibao() {
        return getType().equals("xuexibao");
    }

    public boolean isWaibu() {
        return getType().equals("waibu");
    }

    public boolean isNeibu() {
        return getType().equals("neibu");
    }

    /**
     * The banner image comes from dongTaiImgUrl. TextUtils.isEmpty covers both null and the empty
     * string.
     */
    @Override
    public String getImgUrl() {
        return TextUtils.isEmpty(dongTaiImgUrl) ? "" : dongTaiImgUrl;
    }

    @Override
    public String getLinkUrl() {
        return TextUtils.isEmpty(linkUrl) ? "" : linkUrl;
    }

    @Override
    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    @Override
    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public int getId() {
        return id;
    }

    /**
     * No ad id is carried, so this always returns an empty string.
     */
    @Override
    public String getAdId() {
        return "";
    }
}
