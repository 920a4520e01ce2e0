// Stand-in for the Polyv video SDK, which no registry serves: hears the player's info events
// (MediaPlayer.MEDIA_INFO_* codes).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnInfoListener2 {
    boolean onInfo(int what, int extra);
}
