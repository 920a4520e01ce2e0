/*
 * Groups upcoming live lessons under one date label: timeStr is the heading text and courserData
 * holds the lessons listed under it.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 * 近期直播：按日期分组，timeStr 为日期文字，courserData 为当天的直播课。
 */
public class JinQiLiveInfo {

    private String timeStr;
    private ArrayList<LiveNewInfo> courserData;

    public String getTimeStr() {
        return timeStr == null ? "" : timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public ArrayList<LiveNewInfo> getCourserData() {
        // Creates and keeps an empty list when none was set, so a day with no lessons iterates as
        // zero items.
        if (courserData == null) {
            courserData = new ArrayList<>();
        }
        return courserData;
    }

    public void setCourserData(ArrayList<LiveNewInfo> courserData) {
        this.courserData = courserData;
    }
}
