/*
 * Groups the resources an activity hands out into four lists: documents, exam papers, video
 * courses and question sets. Each getter creates and stores an empty list when its field is null.
 * A category the server leaves out shows as empty, and items added to a returned list stay in this
 * object.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 * 一个活动发放的全部资源：文档资料、试卷、视频课程、试题集。
 */
public class HuoDongAllInfo {

    private ArrayList<ZiLiaoInfo> material;
    private ArrayList<ExamPaperInfo> paper;
    private ArrayList<MiniVideoInfo> videoCourse;
    private ArrayList<ExamPaperType> shiti;

    public ArrayList<ZiLiaoInfo> getMaterial() {
        if (material == null) {
            material = new ArrayList<>();
        }
        return material;
    }

    public void setMaterial(ArrayList<ZiLiaoInfo> material) {
        this.material = material;
    }

    public ArrayList<ExamPaperInfo> getPaper() {
        if (paper == null) {
            paper = new ArrayList<>();
        }
        return paper;
    }

    public void setPaper(ArrayList<ExamPaperInfo> paper) {
        this.paper = paper;
    }

    public ArrayList<MiniVideoInfo> getVideoCourse() {
        if (videoCourse == null) {
            videoCourse = new ArrayList<>();
        }
        return videoCourse;
    }

    public void setVideoCourse(ArrayList<MiniVideoInfo> videoCourse) {
        this.videoCourse = videoCourse;
    }

    public ArrayList<ExamPaperType> getShiti() {
        if (shiti == null) {
            shiti = new ArrayList<>();
        }
        return shiti;
    }

    public void setShiti(ArrayList<ExamPaperType> shiti) {
        this.shiti = shiti;
    }
}
