/*
 * Holds two lists, playback of GenseeInfo and click of VideoCatalogInfo; each getter creates an
 * empty list on first use when none was set, so callers get a list they can add to directly.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class PlayBackInfo {

    private ArrayList<GenseeInfo> playback;
    private ArrayList<VideoCatalogInfo> click ;

    public ArrayList<GenseeInfo> getPlayback() {
        if (playback == null) {
            playback = new ArrayList<>();
        }
        return playback;
    }

    public void setPlayback(ArrayList<GenseeInfo> playback) {
        this.playback = playback;
    }

    public ArrayList<VideoCatalogInfo> getClick() {
        if (click == null) {
            click = new ArrayList<>();
        }
        return click;
    }

    public void setClick(ArrayList<VideoCatalogInfo> click) {
        this.click = click;
    }
}
