/*
 * Shows the study record screen as two tabs over a pager. The pager's page count is read from the
 * tab count, and getItem returns the live page for position 0 and the video page for every other
 * position.
 */
package com.ralvario.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.fragment.LiveStudyFragment;
import com.ralvario.fragment.VideoStudyFragment;
import com.ralvario.info.EvenBusInfo;

/**
 * 学习记录：两页，“直播学习”列我学过的直播课，“视频学习”列我学过的视频课
 */
public class StudyRecordActivity extends BaseActivity {

    BaseTabLayout tablayout;
    ViewPager pager;

    @Override
    public int getContentView() {
        return R.layout.activity_study_record;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        tablayout = findViewById(R.id.tablayout);
        pager = findViewById(R.id.pager);
        tablayout.addCustomTab("直播学习");
        tablayout.addCustomTab("视频学习");
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new LiveStudyFragment() : new VideoStudyFragment();
            }

            @Override
            public int getCount() {
                return tablayout.getTabCount();
            }
        });
        tablayout.setSimpleViewPager(pager);
        // The offscreen limit equals the tab count, so once both pages are created neither is
        // destroyed when the user switches tabs.
        pager.setOffscreenPageLimit(tablayout.getTabCount());
    }
}
