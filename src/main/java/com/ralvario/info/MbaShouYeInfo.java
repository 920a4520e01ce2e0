/*
 * Bundles banners, a daily practice paper, live classes, learning courses and open classes. Each
 * list getter creates and stores an empty list when its field is null, so the returned list can be
 * iterated or filled directly.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class MbaShouYeInfo {
    ArrayList<RecommendInfo> banners;
    ExamPaperInfo dailyPractice;
    ArrayList<LiveNewInfo> liveClass;
    ArrayList<IngStudyInfo> learningCourses;
    ArrayList<LiveNewInfo> openClass;

    public ArrayList<LiveNewInfo> getOpenClass() {
        if (openClass == null)
            openClass = new ArrayList<>();
        return openClass;
    }

    public void setOpenClass(ArrayList<LiveNewInfo> openClass) {
        this.openClass = openClass;
    }

    public ArrayList<IngStudyInfo> getLearningCourses() {
        if (learningCourses == null)
            learningCourses = new ArrayList<>();
        return learningCourses;
    }

    public void setLearningCourses(ArrayList<IngStudyInfo> learningCourses) {
        this.learningCourses = learningCourses;
    }

    public ExamPaperInfo getDailyPractice() {
        // Unlike the list getters, this returns the field as is, so it is null when no practice
        // was set.
        return dailyPractice;
    }

    public void setDailyPractice(ExamPaperInfo dailyPractice) {
        this.dailyPractice = dailyPractice;
    }

    public ArrayList<LiveNewInfo> getLiveClass() {
        if (liveClass == null)
            liveClass = new ArrayList<>();
        return liveClass;
    }

    public void setLiveClass(ArrayList<LiveNewInfo> liveClass) {
        this.liveClass = liveClass;
    }

    public ArrayList<RecommendInfo> getBanners() {
        if (banners == null)
            banners = new ArrayList<>();
        return banners;
    }

    public void setBanners(ArrayList<RecommendInfo> banners) {
        this.banners = banners;
    }
}
