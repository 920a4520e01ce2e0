// Stand-in for the Gensee live/VOD SDK, which no registry serves: the player of a live room
// that the app's document, chat, Q&A and vote fragments share.
// The stand-in joins any room that has a number (reported on the main thread), shows nothing in
// the views it is given, and echoes the chat lines and questions the user sends back to the
// listeners as if the room had relayed them. A vote is opened with openVote (the teacher's part);
// the answers the user sends to it are kept (getVoteAnswers).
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        /** a vote opened (true) or closed (false), with the options to choose from */
        void onVote(boolean open, String title, List<String> options);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayListener playListener;
    private OnChatListener chatListener;
    private OnQaListener qaListener;
    private OnVoteListener voteListener;
    private String nickName = "";
    private boolean joined;
    /** the open vote's options, empty while none is open */
    private List<String> voteOptions = new ArrayList<>();
    private final List<String> voteAnswers = new ArrayList<>();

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

    /** the room opens a vote, as the teacher would; the vote listener hears of it on the main thread */
    public void openVote(final String title, String... options) {
        if (!joined) return;
        final List<String> shown = new ArrayList<>(Arrays.asList(options));
        voteOptions = shown;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (voteListener != null) voteListener.onVote(true, title, shown);
            }
        });
    }

    /** sends the user's answer to the open vote; false when no vote is open or it isn't one of its options */
    public boolean voteAnswer(String option) {
        if (!joined || !voteOptions.contains(option)) return false;
        voteAnswers.add(option);
        return true;
    }

    /** the answers sent in this room, in order */
    public List<String> getVoteAnswers() {
        return new ArrayList<>(voteAnswers);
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
