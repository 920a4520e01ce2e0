/*
 * Represents one viewing-log entry as a node for a BaseExpandNode-based list, and routes a tap on
 * it to a detail screen. The videoType string decides both the is-type checks and which Jump
 * method jump calls. String getters and setters turn null into an empty string, and getTeachers
 * creates an empty list on first read, so neither returns null.
 */
package com.ralvario.info;

import android.content.Context;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.activity.jump.Jump;

import java.util.ArrayList;
import java.util.List;

public class UserViewLogInfo extends BaseExpandNode {
    private String videoType;
    private int studyProgress;
    private int courseId;
    private int courseItemId;
    private int videoId;
    private String courseItemName;
    private int duration;
    private String courseName;
    private List<TeacherNewInfo> teachers;

    /**
     * Returns null, so this node supplies no child nodes to the expandable list.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    /**
     * Same as jump(mContext, title) with an empty title.
     */
    public void jump(Context mContext) {
        jump(mContext, "");
    }

    /**
     * Picks the screen from videoType, checked in this order. "Playback" or either live spelling
     * goes to the live detail screen with course id, item id and title; "Click" goes to the video
     * detail screen and also passes videoId; any other type, including "Video", "VideoSection" or
     * empty, goes to the video resources screen with only course and item ids, so title is not
     * used there.
     */
    public void jump(Context mContext, String title) {
        if (isLive() || isPlayback()) {
            Jump.jumpLiveResourcesDetailsActivity(mContext, 0, 0, getCourseId(), getCourseItemId(), title, 0);
        } else if (isClick()) {
            Jump.jumpVideoResourcesDetailsActivityFromLiveClick(mContext, 0, 0, getCourseId(), getCourseItemId(), title, 0, 0, 0, getVideoId());
        } else {
            Jump.jumpVideoResourcesDetailsActivityFromVideoResources(mContext, getCourseId(), getCourseItemId());
        }
    }

    public boolean isLive() {
        return getVideoType().equals("Zhibo") || getVideoType().equals("Live");
    }

    public boolean isPlayback() {
        return getVideoType().equals("Playback");
    }

    public boolean isVideo() {
        return getVideoType().equals("Video");
    }

    public boolean isClick() {
        return getVideoType().equals("Click");
    }

    public boolean isVideoSection(){
        return getVideoType().equals("VideoSection");
    }

    public int getStudyProgress() {
        return studyProgress;
    }

    public void setStudyProgress(int studyProgress) {
        this.studyProgress = studyProgress;
    }

    public String getVideoType() {
        return videoType == null ? "" : videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType == null ? "" : videoType;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseItemId() {
        return courseItemId;
    }

    public void setCourseItemId(int courseItemId) {
        this.courseItemId = courseItemId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getCourseItemName() {
        return courseItemName == null ? "" : courseItemName;
    }

    public void setCourseItemName(String courseItemName) {
        this.courseItemName = courseItemName == null ? "" : courseItemName;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getCourseName() {
        return courseName == null ? "" : courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName == null ? "" : courseName;
    }

    /**
     * Creates and stores an empty list when none is set, so additions made to the returned list
     * are kept.
     */
    public List<TeacherNewInfo> getTeachers() {
        if (teachers == null) {
            teachers = new ArrayList<>();
        }
        return teachers;
    }

    public void setTeachers(List<TeacherNewInfo> teachers) {
        this.teachers = teachers;
    }
}
