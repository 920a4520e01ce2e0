// Stand-in for the Gensee live/VOD SDK, which no registry serves: the player of a recorded room
// that the app's document fragments share.
package com.gensee.media;

public class VODPlayer {
}
