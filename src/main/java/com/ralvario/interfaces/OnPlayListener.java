/*
 * Play callback given an item and a source flag, one of the two constants declared here.
 */
package com.ralvario.interfaces;

public interface OnPlayListener<T> {
    int SOURE_VIDEO = 0; //录播课
    int SOURE_LIVE = 1;  //直播课

    void onPlay(T t, int source);
}
