/*
 * Holds home screen data: an open class, courses in progress, banners and a student flag. The two
 * list getters create an empty list when they find null and keep it, while getOpenClass may return
 * null. isStudent is true only when the student text is exactly "Y"; an unset or null value reads
 * as "" and gives false.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 * 首页信息
 */
public class ShouYeInfo {

    LiveNewInfo openClass;

    ArrayList<IngStudyInfo> learningCourses;

    ArrayList<BannerInfo> banners;

    private String student;

    public boolean isStudent() {
        return getStudent().equals("Y");
    }

    public LiveNewInfo getOpenClass() {
        return openClass;
    }

    public void setOpenClass(LiveNewInfo openClass) {
        this.openClass = openClass;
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

    public String getStudent() {
        return student == null ? "" : student;
    }

    public void setStudent(String student) {
        this.student = student == null ? "" : student;
    }

    public ArrayList<BannerInfo> getBanners() {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        return banners;
    }

    public void setBanners(ArrayList<BannerInfo> banners) {
        this.banners = banners;
    }
}
