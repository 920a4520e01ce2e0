// Stand-in for the ijkplayer library, which no registry serves: the player handed to
// OnMediaPlayerListener. Times are in ms.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    long getDuration();

    void seekTo(long ms);
}
