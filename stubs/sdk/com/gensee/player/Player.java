// Stand-in for the Gensee live/VOD SDK, which no registry serves: the player of a live room
// that the app's document, chat, Q&A and vote fragments share.
// The stand-in joins any room that has a number (reported on the main thread), shows nothing in
// the views it is given, and echoes the chat lines and questions the user sends back to the
// listeners as if the room had relayed them; it never starts a vote.
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;

public class Player {

    public interface OnPlayListener {
        /** @param success false when the room can't be joined */
        void onJoin(boolean success);

        void onLeave();
    }

    public interface OnChatListener {
        void onChatMessage(ChatMsg msg);
    }

    public interface OnQaListener {
        void onQa(QAMsg msg);
    }

    public interface OnVoteListener {
        /** a vote opened (true) or closed (false) */
        void onVote(boolean open, String title);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayListener playListener;
    private OnChatListener chatListener;
    private OnQaListener qaListener;
    private OnVoteListener voteListener;
    private String nickName = "";
    private boolean joined;

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setGSVideoView(GSVideoViewEx view) {
    }

    public void setOnChatListener(OnChatListener listener) {
        this.chatListener = listener;
    }

    public void setOnQaListener(OnQaListener listener) {
        this.qaListener = listener;
    }

    public void setOnVoteListener(OnVoteListener listener) {
        this.voteListener = listener;
    }

    public void join(Context context, InitParam param, OnPlayListener listener) {
        this.playListener = listener;
        this.nickName = param.getNickName();
        final boolean ok = !TextUtils.isEmpty(param.getNumber());
        handler.post(new Runnable() {
            @Override
            public void run() {
                joined = ok;
                if (playListener != null) playListener.onJoin(ok);
            }
        });
    }

    /** stops or restarts the room's video and audio (the stand-in plays none) */
    public void videoSet(boolean pause) {
    }

    public boolean chatWithPublic(String content) {
        if (!joined || TextUtils.isEmpty(content)) return false;
        final ChatMsg msg = new ChatMsg(nickName, content, System.currentTimeMillis());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (chatListener != null) chatListener.onChatMessage(msg);
            }
        });
        return true;
    }

    public boolean question(String content) {
        if (!joined || TextUtils.isEmpty(content)) return false;
        final QAMsg msg = new QAMsg(content, nickName, "", "", System.currentTimeMillis());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (qaListener != null) qaListener.onQa(msg);
            }
        });
        return true;
    }

    public void leave() {
        boolean was = joined;
        joined = false;
        if (was && playListener != null) playListener.onLeave();
    }

    public void release(Context context) {
        joined = false;
        handler.removeCallbacksAndMessages(null);
        playListener = null;
        chatListener = null;
        qaListener = null;
        voteListener = null;
    }
}
