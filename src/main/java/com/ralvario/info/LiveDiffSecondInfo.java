/*
 * Pairs a countdown in seconds with the live lesson it refers to; restTime defaults to 0 and zhibo
 * to null when never set.
 */
package com.ralvario.info;

/**
 * 距开播的剩余秒数，以及对应的直播。
 */
public class LiveDiffSecondInfo {

    private long restTime;
    private LiveInfo zhibo;

    /**
     * 距开播还有多少秒。
     */
    public long getRestTime() {
        return restTime;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    /**
     * 对应的直播，可能为 null。
     */
    public LiveInfo getZhibo() {
        return zhibo;
    }

    public void setZhibo(LiveInfo zhibo) {
        this.zhibo = zhibo;
    }
}
