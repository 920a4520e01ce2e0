package com.gensee.fragement;

import android.view.View;
import android.widget.TextView;

import com.gensee.player.Player;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;

/**
 * 直播间老师发起的投票：投票开始时显示（页面通过 OnVisibilityListener 显示投票层），结束或点关闭时收起。
 */
public class VoteFragment extends BaseFragment {
    /**
     * 投票层显示 (true) / 收起 (false)
     */
    public interface OnVisibilityListener {
        void visibility(boolean isShow);
    }

    private OnVisibilityListener visibilityListener;
    private String voteTitle = "";
    TextView title;

    public void setmPlayer(Player player, OnVisibilityListener listener) {
        this.visibilityListener = listener;
        player.setOnVoteListener(new Player.OnVoteListener() {
            @Override
            public void onVote(boolean open, String voteTitle) {
                VoteFragment.this.voteTitle = voteTitle == null ? "" : voteTitle;
                if (title != null) title.setText(VoteFragment.this.voteTitle);
                show(open);
            }
        });
        // 没有投票时投票层不显示
        show(false);
    }

    private void show(boolean isShow) {
        if (visibilityListener != null) visibilityListener.visibility(isShow);
    }

    @Override
    public int getContentView() {
        return R.layout.frag_gensee_vote;
    }

    @Override
    public void onActivityCreated() {
        title = rootView.findViewById(R.id.title);
        title.setText(voteTitle);
        rootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(false);
            }
        });
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
    }
}
