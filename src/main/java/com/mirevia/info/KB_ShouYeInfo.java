/*
 * Holds data deserialized by Gson: a banner JSON string that is parsed on demand into BannerInfo
 * objects, plus two lists mapped from the examZiliaoList and examDayiList keys. The list getters
 * never return null, because they create an empty list and keep it.
 */
package com.mirevia.info;

import com.baseframework.tools.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.Old_ZiXunInfo;

import java.util.ArrayList;

public class KB_ShouYeInfo {
    String banner;
    @SerializedName("examZiliaoList")
    ArrayList<Old_ZiXunInfo> ziXunInfos;

    @SerializedName("examDayiList")
    ArrayList<WenZhangRecommendInfo> dayiArticles;

    public ArrayList<WenZhangRecommendInfo> getDayiArticles() {
        if (dayiArticles == null) {
            dayiArticles = new ArrayList<>();
        }
        return dayiArticles;
    }

    public void setDayiArticles(ArrayList<WenZhangRecommendInfo> dayiArticles) {
        this.dayiArticles = dayiArticles;
    }

    /**
     * Parses the banner string again on every call, so each call returns a new list built from the
     * current string.
     */
    public ArrayList<BannerInfo> getBanners() {
        return GsonUtils.getInstance().fromJsonToList(getBanner(), BannerInfo.class);
    }

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public void setBanner(String banner) {
        this.banner = banner == null ? "" : banner;
    }

    public ArrayList<Old_ZiXunInfo> getZiXunInfos() {
        if (ziXunInfos == null) {
            ziXunInfos = new ArrayList<>();
        }
        return ziXunInfos;
    }

    public void setZiXunInfos(ArrayList<Old_ZiXunInfo> ziXunInfos) {
        this.ziXunInfos = ziXunInfos;
    }

}
