// Stand-in for the Gensee live/VOD SDK, which no registry serves: one chat message of a room
// (the stand-in's rooms hold none; the live player echoes what the user sends).
package com.gensee.entity;

public class ChatMsg {
    private String sender;
    private String content;
    private long timeStamp;

    public ChatMsg(String sender, String content, long timeStamp) {
        this.sender = sender;
        this.content = content;
        this.timeStamp = timeStamp;
    }

    public String getSender() {
        return sender;
    }

    public String getContent() {
        return content;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
