package com.lorrovia.fragment;

import com.norviren.fragment.RK_TikuTikuFragment;

/**
 * PMP 题库页（PMP_TikuActivity 的"题库"栏）：与软考版题库页相同（练习入口、做题统计、横幅、领资料、知识点树），
 * 视图绑定也沿用 RK_TikuTikuFragment 的。PMP_TikuActivity 自己已有微信老师条，这里不再显示。
 */
public class PMP_TikuTikuFragment extends RK_TikuTikuFragment {

    /**
     * 微信条在布局里默认隐藏，这里不取微信老师
     */
    @Override
    protected void loadWxTeacher() {
    }
}
