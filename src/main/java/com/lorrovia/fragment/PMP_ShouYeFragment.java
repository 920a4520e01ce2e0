package com.lorrovia.fragment;

import com.norviren.fragment.RK_ShouYeFragment;

/**
 * PMP 版首页：与软考版首页相同（横幅、入口、近期直播、视频课、文章），视图绑定也沿用 RK_ShouYeFragment 的。
 * 距考试天数已显示在 PMP_MainActivity 的科目栏里，这里不再显示。
 */
public class PMP_ShouYeFragment extends RK_ShouYeFragment {

    @Override
    protected void showExamTime() {
        hideExamTime();
    }
}
