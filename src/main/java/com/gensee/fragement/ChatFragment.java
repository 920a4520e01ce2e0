/*
 * Public chat panel of a live room. The Player's chat callback appends each incoming ChatMsg to
 * the list and scrolls to it. The send button posts the trimmed input through the Player after a
 * login check, and clears the box only when the Player reports success. setmPlayer may run before
 * the view exists, because the adapter belongs to the fragment and the scroll is skipped while
 * recycler is null.
 */
package com.gensee.fragement;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gensee.entity.ChatMsg;
import com.gensee.player.Player;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 直播间的公共聊天：收到的消息列表，下面输入框发言（要登录）。
 */
public class ChatFragment extends BaseFragment {
    private Player mPlayer;
    /**
     * Created with the fragment rather than the view, so messages that arrive before
     * onActivityCreated are kept and shown once the adapter is attached.
     */
    private final ChatAdapter adapter = new ChatAdapter();
    EditText input;

    public void setmPlayer(Player player) {
        this.mPlayer = player;
        player.setOnChatListener(new Player.OnChatListener() {
            @Override
            public void onChatMessage(ChatMsg msg) {
                adapter.addData(msg);
                // Scrolls to the last index, which is the message just added.
                if (recycler != null) recycler.scrollToPosition(adapter.getItemCount() - 1);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.frag_gensee_chat;
    }

    @Override
    public void onActivityCreated() {
        recycler.setAdapter(adapter);
        input = rootView.findViewById(R.id.input);
        input.setHint("说点什么吧");
        rootView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    void send() {
        if (!MyApplication.getInstance().isLogin()) {
            toLogin();
            return;
        }
        // Trimming means input made only of spaces counts as empty.
        String content = input.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入内容");
            return;
        }
        // A missing Player and a refused message get the same toast. The input is left in place so
        // the text can be sent again.
        if (mPlayer != null && mPlayer.chatWithPublic(content)) {
            input.setText("");
        } else {
            toast("发送失败，直播还未开始");
        }
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
    }

    static class ChatAdapter extends BaseQuickAdapter<ChatMsg, BaseViewHolder> {
        ChatAdapter() {
            super(R.layout.item_gensee_chat);
        }

        @Override
        protected void convert(BaseViewHolder holder, ChatMsg msg) {
            holder.setText(R.id.name, msg.getSender());
            // The timestamp is read as epoch milliseconds and shown as hour and minute in the
            // device's time zone. A new formatter is built for each row.
            holder.setText(R.id.time, new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(msg.getTimeStamp())));
            holder.setText(R.id.content, msg.getContent());
        }
    }
}
