/*
 * Shows two tabs over a ViewPager, and each page is a MockCompetitionFragment that differs only in
 * its "competition" argument. Tabs are added before the adapter is set because the adapter's page
 * count and the offscreen limit both read the tab count.
 */
package com.ralvario.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.fragment.MockCompetitionFragment;
import com.ralvario.info.EvenBusInfo;

public class MockActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    public int getContentView() {
        return R.layout.activity_mock;
    }

    @Override
    public void init() {
        tablayout.addCustomTab("模考大赛");
        tablayout.addCustomTab("模考讲解公开课");
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // The limit equals the tab count of 2, so both pages stay alive.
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
            MockCompetitionFragment fragment;
            Bundle bundle = new Bundle();
            // Index 0 gets competition true and index 1 gets false; any other index would get an
            // empty bundle.
            switch (i) {
                case 0:
                    bundle.putBoolean("competition", true);
                    break;
                case 1:
                    bundle.putBoolean("competition", false);
                    break;
            }
            fragment = new MockCompetitionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // The count is tied to the tab layout, so adding a tab adds a page with no competition
            // argument.
            return tablayout.getTabCount();
        }
    }
}
