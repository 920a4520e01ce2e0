/*
 * Shows a live vote from the Player. setmPlayer registers a vote listener and hides the vote
 * layer. Each vote event stores the title and options, rebuilds one radio button per option, and
 * shows or hides the layer through OnVisibilityListener depending on whether the vote is open.
 * submit sends the checked option's text back through the Player and hides the layer only when
 * that succeeds; the close button hides it without answering.
 */
package com.gensee.fragement;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gensee.player.Player;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间老师发起的投票：投票开始时显示题目和选项（页面通过 OnVisibilityListener 显示投票层），
 * 选一项提交，答案经 Player 发给直播间；提交后、投票结束或点关闭时收起。
 */
public class VoteFragment extends BaseFragment {
    /**
     * 投票层显示 (true) / 收起 (false)
     */
    public interface OnVisibilityListener {
        void visibility(boolean isShow);
    }

    private OnVisibilityListener visibilityListener;
    private Player mPlayer;
    private String voteTitle = "";
    private List<String> options = new ArrayList<>();
    TextView title;
    RadioGroup group;

    public void setmPlayer(Player player, OnVisibilityListener listener) {
        this.mPlayer = player;
        this.visibilityListener = listener;
        player.setOnVoteListener(new Player.OnVoteListener() {
            @Override
            public void onVote(boolean open, String voteTitle, List<String> options) {
                // A null title or null options become empty values so showVote can draw them
                // without checks.
                VoteFragment.this.voteTitle = voteTitle == null ? "" : voteTitle;
                VoteFragment.this.options = options == null ? new ArrayList<String>() : options;
                showVote();
                show(open);
            }
        });
        // 没有投票时投票层不显示
        show(false);
    }

    private void show(boolean isShow) {
        if (visibilityListener != null) visibilityListener.visibility(isShow);
    }

    /**
     * 题目和选项，每个选项一个单选按钮
     */
    private void showVote() {
        // Before onActivityCreated the views are unbound, so the vote is only stored;
        // onActivityCreated calls showVote again to draw it.
        if (title == null) return;
        title.setText(voteTitle);
        group.removeAllViews();
        for (String option : options) {
            RadioButton button = new RadioButton(getContext());
            // Each button gets a unique id so the group's checked id identifies exactly one
            // option.
            button.setId(View.generateViewId());
            button.setText(option);
            group.addView(button);
        }
    }

    /**
     * 提交选中的一项，发出后收起
     */
    void submit() {
        // With nothing checked the group reports View.NO_ID (-1), which finds no view and takes
        // the null branch.
        RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
        if (checked == null) {
            toast("请选择一项");
            return;
        }
        // A missing player and a false return from voteAnswer both keep the layer open.
        if (mPlayer != null && mPlayer.voteAnswer(checked.getText().toString())) {
            show(false);
        } else {
            toast("提交失败，投票已结束");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_gensee_vote;
    }

    @Override
    public void onActivityCreated() {
        title = rootView.findViewById(R.id.title);
        group = rootView.findViewById(R.id.radio_group);
        showVote();
        rootView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(false);
            }
        });
        rootView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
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
