/*
 * Hosts two tabs backed by a FragmentPagerAdapter whose page count is the tab count. Each tab
 * picks its fragment class when the pager first builds it, choosing the resources variant when
 * Constant.isNewVersion() is true.
 */
package com.ralvario.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.fragment.WoDeLiveFragment;
import com.ralvario.fragment.WoDeLiveResourcesFragment;
import com.ralvario.fragment.WoDeVideoFragment;
import com.ralvario.fragment.WoDeVideoResourcesFragment;
import com.ralvario.info.EvenBusInfo;

/**
 * 我的课程（banner 关键词 "wodekecheng"，要登录）：“直播课程”“视频课程”两个页签。
 * 与 WoDeLiveActivity / WoDeVideoActivity 一样按 Constant.isNewVersion() 选新版（课程资源）或旧版的列表。
 */
public class MyKeChengActivity extends BaseActivity {

    BaseTabLayout tablayout;
    ViewPager pager;

    @Override
    public int getContentView() {
        return R.layout.activity_my_kecheng;
    }

    @Override
    public void init() {
        tablayout = findViewById(R.id.tablayout);
        pager = findViewById(R.id.pager);
        // 先加页签再设适配器，getCount 读页签数
        tablayout.addCustomTab("直播课程");
        tablayout.addCustomTab("视频课程");
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // The offscreen limit equals the tab count, so both lists stay alive when switching tabs.
        pager.setOffscreenPageLimit(tablayout.getTabCount());
        tablayout.setSimpleViewPager(pager);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    // The version check runs inside getItem, so each fragment follows the flag's
                    // value at the time the pager creates it.
                    return Constant.isNewVersion() ? new WoDeLiveResourcesFragment() : new WoDeLiveFragment();
                case 1:
                    return Constant.isNewVersion() ? new WoDeVideoResourcesFragment() : new WoDeVideoFragment();
            }
            // Any index past the two tabs gets an empty fragment.
            return new Fragment();
        }

        @Override
        public int getCount() {
            return tablayout.getTabCount();
        }
    }
}
