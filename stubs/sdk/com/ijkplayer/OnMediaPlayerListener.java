// Stand-in for the ijkplayer wrapper module (com.ijkplayer), which no registry serves: what the
// page playing a question's audio hears. All calls come on the main thread.
package com.ijkplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class OnMediaPlayerListener {

    /**
     * Asked once the audio is prepared: true keeps the player from starting by itself.
     */
    public abstract boolean onPreToStar();

    public abstract void onPrepared(IMediaPlayer mp);

    public void onBufferingUpdate(IMediaPlayer mp, int percent, int extra) {
    }

    /**
     * Length as hours, minutes, seconds.
     */
    public abstract void onTotalTime(int hours, int minutes, int seconds);

    /**
     * Position as hours, minutes, seconds.
     */
    public abstract void onCurrentTime(int hours, int minutes, int seconds);

    /**
     * @param duration length in ms
     * @param position position in ms
     * @param buffer   buffered percent
     */
    public abstract void onProgress(int duration, int position, int buffer);

    public abstract void onPause(IMediaPlayer mp);

    public abstract void onCompletion(IMediaPlayer mp);

    public abstract void onError(IMediaPlayer mp, int what, int extra);
}
