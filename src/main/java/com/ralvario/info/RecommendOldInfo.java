/*
 * Groups the recommendation sections into seven typed lists, each entry a RecommendChildInfo
 * carrying that section's payload. Every getter creates and keeps an empty list when its field is
 * null, so callers can iterate or add without a null check. The setters accept any list, including
 * null.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class RecommendOldInfo {

    /**
     * openClassInfos and liveInfos share the LiveInfo payload type but are kept as separate
     * sections.
     */
    ArrayList<RecommendChildInfo<LiveInfo>> openClassInfos;
    ArrayList<RecommendChildInfo<LiveInfo>> liveInfos;
    ArrayList<RecommendChildInfo<VideoInfo>> videoInfos;
    ArrayList<RecommendChildInfo<ExamPaperInfo>> examPaperInfos;//真题
    ArrayList<RecommendChildInfo<WenZhangInfo>> wenZhangInfos;//推荐资料
    ArrayList<RecommendChildInfo<ZiLiaoInfo>> ziLiaoInfos;//真题资料
    ArrayList<RecommendChildInfo<String>> jingtai;//在线咨询栏

    /**
     * The new list is stored in the field before it is returned, so items a caller adds to it stay
     * in this object, and a second call returns the same list.
     */
    public ArrayList<RecommendChildInfo<LiveInfo>> getOpenClassInfos() {
        if (openClassInfos == null) {
            openClassInfos = new ArrayList<>();
        }
        return openClassInfos;
    }

    /**
     * Accepts null; the next getOpenClassInfos call then replaces it with a fresh empty list. The
     * other setters behave the same way.
     */
    public void setOpenClassInfos(ArrayList<RecommendChildInfo<LiveInfo>> openClassInfos) {
        this.openClassInfos = openClassInfos;
    }

    public ArrayList<RecommendChildInfo<LiveInfo>> getLiveInfos() {
        if (liveInfos == null) {
            liveInfos = new ArrayList<>();
        }
        return liveInfos;
    }

    public void setLiveInfos(ArrayList<RecommendChildInfo<LiveInfo>> liveInfos) {
        this.liveInfos = liveInfos;
    }

    /**
     * Same lazy creation as the other getters: an absent videoInfos becomes an empty list that is
     * kept.
     */
    public ArrayList<RecommendChildInfo<VideoInfo>> getVideoInfos() {
        if (videoInfos == null) {
            videoInfos = new ArrayList<>();
        }
        return videoInfos;
    }

    public void setVideoInfos(ArrayList<RecommendChildInfo<VideoInfo>> videoInfos) {
        this.videoInfos = videoInfos;
    }

    public ArrayList<RecommendChildInfo<ExamPaperInfo>> getExamPaperInfos() {
        if (examPaperInfos == null) {
            examPaperInfos = new ArrayList<>();
        }
        return examPaperInfos;
    }

    public void setExamPaperInfos(ArrayList<RecommendChildInfo<ExamPaperInfo>> examPaperInfos) {
        this.examPaperInfos = examPaperInfos;
    }

    public ArrayList<RecommendChildInfo<WenZhangInfo>> getWenZhangInfos() {
        if (wenZhangInfos == null) {
            wenZhangInfos = new ArrayList<>();
        }
        return wenZhangInfos;
    }

    public void setWenZhangInfos(ArrayList<RecommendChildInfo<WenZhangInfo>> wenZhangInfos) {
        this.wenZhangInfos = wenZhangInfos;
    }

    public ArrayList<RecommendChildInfo<ZiLiaoInfo>> getZiLiaoInfos() {
        if (ziLiaoInfos == null) {
            ziLiaoInfos = new ArrayList<>();
        }
        return ziLiaoInfos;
    }

    public void setZiLiaoInfos(ArrayList<RecommendChildInfo<ZiLiaoInfo>> ziLiaoInfos) {
        this.ziLiaoInfos = ziLiaoInfos;
    }

    /**
     * This is the only section whose payload is a plain String rather than an info object.
     */
    public ArrayList<RecommendChildInfo<String>> getJingtai() {
        if (jingtai == null) {
            jingtai = new ArrayList<>();
        }
        return jingtai;
    }

    public void setJingtai(ArrayList<RecommendChildInfo<String>> jingtai) {
        this.jingtai = jingtai;
    }
}
