/*
 * Collects the sections of the junior accounting home page into one response object. Each list
 * getter creates and stores an empty list on first read, so a section the server leaves out shows
 * as empty rather than failing. The daily practice paper is the only member returned as stored.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 * 初级会计首页：推荐、每日一练试卷、在学课程、公开课与直播课。
 */
public class ChujikuaijiShouYeInfo {

    /**
     * Typed as RecommendInfo although it fills the banners list.
     */
    private ArrayList<RecommendInfo> banners;
    private ExamPaperInfo dailyPractice;
    private ArrayList<IngStudyInfo> learningCourses;
    private ArrayList<LiveNewInfo> openClass;
    private ArrayList<LiveNewInfo> liveClass;

    public ArrayList<RecommendInfo> getBanners() {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        return banners;
    }

    public void setBanners(ArrayList<RecommendInfo> banners) {
        this.banners = banners;
    }

    /**
     * 每日一练试卷，没有时为 null。
     */
    public ExamPaperInfo getDailyPractice() {
        return dailyPractice;
    }

    public void setDailyPractice(ExamPaperInfo dailyPractice) {
        this.dailyPractice = dailyPractice;
    }

    public ArrayList<IngStudyInfo> getLearningCourses() {
        if (learningCourses == null) {
            learningCourses = new ArrayList<>();
        }
        return learningCourses;
    }

    public void setLearningCourses(ArrayList<IngStudyInfo> learningCourses) {
        this.learningCourses = learningCourses;
    }

    /**
     * openClass and liveClass share the LiveNewInfo type. Only the field they come from tells them
     * apart.
     */
    public ArrayList<LiveNewInfo> getOpenClass() {
        if (openClass == null) {
            openClass = new ArrayList<>();
        }
        return openClass;
    }

    public void setOpenClass(ArrayList<LiveNewInfo> openClass) {
        this.openClass = openClass;
    }

    public ArrayList<LiveNewInfo> getLiveClass() {
        if (liveClass == null) {
            liveClass = new ArrayList<>();
        }
        return liveClass;
    }

    public void setLiveClass(ArrayList<LiveNewInfo> liveClass) {
        this.liveClass = liveClass;
    }
}
