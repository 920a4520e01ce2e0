/*
 * Hosts the practice pages for one knowledge item in a tab layout linked to a ViewPager. init sets
 * the toolbar title from the intent and adds a single selected tab. It builds an adapter whose
 * page count follows the tab count, so one page is shown. Each page is a practice fragment that
 * receives the intent's status, code and dataMark.
 */
package com.ralvario.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.fragment.KnowledgePagesPracticeFragment;
import com.ralvario.info.EvenBusInfo;

public class KnowledgePagesActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");

        getBaseToolBar().setTitle(title);
        tablayout.addCustomTab("练习", true);

        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                // A missing status extra becomes 0; missing code or dataMark extras are stored as
                // null.
                bundle.putInt("status", getIntent().getIntExtra("status", 0));
                bundle.putString("code", getIntent().getStringExtra("code"));
                bundle.putString("dataMark", getIntent().getStringExtra("dataMark"));

                Fragment fragment = new KnowledgePagesPracticeFragment();
                fragment.setArguments(bundle);

                return fragment;
            }

            @Override
            public int getCount() {
                // The page count is tied to the tabs, so adding a tab above adds a page with no
                // other change here.
                return tablayout.getTabCount();
            }
        });
        // The limit equals the tab count, so all pages stay loaded once created.
        pager.setOffscreenPageLimit(tablayout.getTabCount());
        // Runs after setAdapter, so the pager already has its adapter when it is linked to the
        // tabs.
        tablayout.setSimpleViewPager(pager);
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_knowledge_pages;
    }
}
