package com.ralvario.info;

/**
 * 最近一次直播（LiveInfo.recentZhiboInfo）。isLiving 为 "Y" 表示正在直播。
 */
public class ZhiboInfo {
    /**
     * 是否正在直播：Y是N否
     */
    private String isLiving;
    /**
     * 直播开始时间
     */
    private String zhiboStartTime;

    public String getIsLiving() {
        return isLiving == null ? "" : isLiving;
    }

    public void setIsLiving(String isLiving) {
        this.isLiving = isLiving;
    }

    public String getZhiboStartTime() {
        return zhiboStartTime == null ? "" : zhiboStartTime;
    }

    public void setZhiboStartTime(String zhiboStartTime) {
        this.zhiboStartTime = zhiboStartTime;
    }

    /**
     * Only an exact "Y" counts as living; a missing value reads as "" and gives false.
     */
    public boolean isLiving() {
        return getIsLiving().equals("Y");
    }
}
