/*
 * Bundles banner, live-class, open-class and learning-course lists with one daily-practice
 * ExamPaperInfo. On first read of an unset field, each of the four list getters creates and stores
 * an empty ArrayList. Callers can therefore iterate over or add to the result without a null
 * check.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class TongxinShouYeInfo {
	ArrayList<RecommendInfo> banners;
	ArrayList<LiveNewInfo> liveClass;
	ExamPaperInfo dailyPractice;
	ArrayList<IngStudyInfo> learningCourses;
	ArrayList<LiveNewInfo> openClass;

	public ArrayList<LiveNewInfo> getOpenClass() {
		if (openClass == null) {
			openClass = new ArrayList<>();
		}
		return openClass;
	}

	public void setOpenClass(ArrayList<LiveNewInfo> openClass) {
		this.openClass = openClass;
	}

	public ArrayList<IngStudyInfo> getLearningCourses() {
		if (learningCourses == null) {
			learningCourses = new ArrayList<IngStudyInfo>();
		}
		return learningCourses;
	}

	public void setLearningCourses(ArrayList<IngStudyInfo> learningCourses) {
		this.learningCourses = learningCourses;
	}

	/**
	 * Unlike the list getters, this one has no fallback, so check for null before reading the
	 * ExamPaperInfo.
	 */
	public ExamPaperInfo getDailyPractice() {
		return dailyPractice;
	}

	public void setDailyPractice(ExamPaperInfo dailyPractice) {
		this.dailyPractice = dailyPractice;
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

	public ArrayList<RecommendInfo> getBanners() {
		if (banners==null){
			banners = new ArrayList<>();
		}
		return banners;
	}

	/**
	 * A null argument is accepted, and the next getBanners call then installs a new empty list.
	 */
	public void setBanners(ArrayList<RecommendInfo> banners) {
		this.banners = banners;
	}

}
