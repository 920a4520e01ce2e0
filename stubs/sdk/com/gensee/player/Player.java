// Stand-in for the Gensee live/VOD SDK, which no registry serves: the player of a live room
// that the app's document, chat, Q&A and vote fragments share.
package com.gensee.player;

public class Player {
}
