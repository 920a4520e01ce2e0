/*
 * Holds three lists of LiveInfo, VideoInfo and LearnPackInfo items. Each getter replaces a null
 * list with an empty one and stores it, so items added to the returned list stay in this object.
 * The setters accept null, and the next get call turns it back into an empty list.
 */
package com.mirevia.info;

import com.ralvario.info.LearnPackInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.VideoInfo;

import java.util.ArrayList;

public class KB_XuanKeInfo {
    ArrayList<LiveInfo> zhiboInfos;
    ArrayList<VideoInfo> videoInfos;
    ArrayList<LearnPackInfo> learningPackInfos;

    public ArrayList<LiveInfo> getZhiboInfos() {
        if (zhiboInfos == null) {
            zhiboInfos = new ArrayList<>();
        }
        return zhiboInfos;
    }

    public void setZhiboInfos(ArrayList<LiveInfo> zhiboInfos) {
        this.zhiboInfos = zhiboInfos;
    }

    public ArrayList<VideoInfo> getVideoInfos() {
        if (videoInfos == null) {
            videoInfos = new ArrayList<>();
        }
        return videoInfos;
    }

    public void setVideoInfos(ArrayList<VideoInfo> videoInfos) {
        this.videoInfos = videoInfos;
    }

    public ArrayList<LearnPackInfo> getLearningPackInfos() {
        if (learningPackInfos == null) {
            learningPackInfos = new ArrayList<>();
        }
        return learningPackInfos;
    }

    public void setLearningPackInfos(ArrayList<LearnPackInfo> learningPackInfos) {
        this.learningPackInfos = learningPackInfos;
    }
}
