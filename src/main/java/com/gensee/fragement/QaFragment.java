/*
 * Question-and-answer panel of a live room, built on the same layout as the chat panel. The
 * Player's Q&A callback appends each QAMsg and scrolls to it. Submit sends the trimmed text as a
 * question once the user is logged in, and clears the input only when the Player accepts it. A row
 * shows its answer line only when an answer is present.
 */
package com.gensee.fragement;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gensee.entity.QAMsg;
import com.gensee.player.Player;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 直播间的问答：问题和老师的回答，下面输入框提问（要登录）。
 */
public class QaFragment extends BaseFragment {
    private Player mPlayer;
    /**
     * Belongs to the fragment rather than the view, so questions that arrive before
     * onActivityCreated are kept and shown once the adapter is attached.
     */
    private final QaAdapter adapter = new QaAdapter();
    EditText input;

    public void setmPlayer(Player player) {
        this.mPlayer = player;
        player.setOnQaListener(new Player.OnQaListener() {
            @Override
            public void onQa(QAMsg msg) {
                adapter.addData(msg);
                // Scrolls to the last index, which is the row just added.
                if (recycler != null) recycler.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public int getContentView() {
        // Reuses the chat layout, which provides the recycler, input and submit views used below.
        return R.layout.frag_gensee_chat;
    }

    @Override
    public void onActivityCreated() {
        recycler.setAdapter(adapter);
        input = rootView.findViewById(R.id.input);
        input.setHint("向老师提问");
        rootView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ask();
            }
        });
    }

    void ask() {
        // Nothing is sent until the user has logged in; otherwise BaseFragment's toLogin is
        // called.
        if (!MyApplication.getInstance().isLogin()) {
            toLogin();
            return;
        }
        String content = input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入问题");
            return;
        }
        // A missing Player and a refused question get the same toast. The input is kept so the
        // question can be sent again.
        if (mPlayer != null && mPlayer.question(content)) {
            input.setText("");
        } else {
            toast("提问失败，直播还未开始");
        }
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
    }

    /**
     * 一行一问：提问人、时间、问题，有回答时再显示回答
     */
    static class QaAdapter extends BaseQuickAdapter<QAMsg, BaseViewHolder> {
        QaAdapter() {
            super(R.layout.item_gensee_qa);
        }

        @Override
        protected void convert(BaseViewHolder holder, QAMsg msg) {
            holder.setText(R.id.name, msg.getQuestionOwner());
            // The question time is read as epoch milliseconds and shown as hour and minute in the
            // device's time zone.
            holder.setText(R.id.time, new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(msg.getQuestionTime())));
            holder.setText(R.id.content, "问：" + msg.getQuestion());
            // An empty or null answer counts as unanswered.
            boolean answered = !TextUtils.isEmpty(msg.getAnswer());
            // Hidden when unanswered. The text is also reset to empty, so a reused row keeps no
            // earlier answer.
            holder.setGone(R.id.desc, !answered);
            holder.setText(R.id.desc, answered ? "答（" + msg.getAnswerOwner() + "）：" + msg.getAnswer() : "");
        }
    }
}
