/*
 * Hosts three fragment pages in a ViewPager with three matching tab labels. Both a tab click and a
 * swipe go through select, which marks only the matching label as selected and moves the pager.
 * The starting page comes from the intent's "type" extra, which defaults to 0.
 */
package com.zenbetia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.zenbetia.fragment.ZiKao_WoDeWxMiniTiKuFragment;
import com.zenbetia.fragment.ZiKao_WoDeWxMiniVideoFragment;
import com.zenbetia.fragment.ZiKao_WoDeWxMiniZiLiaoFragment;

public class ZiKao_WoDeWxMiniHuoDongActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager pager;

    @BindView(R.id.ziliao)
    TextView ziliao;

    @BindView(R.id.tiku)
    TextView tiku;

    @BindView(com.baseframework.R.id.video)
    TextView video;
    int type = 0;

    @Override
    public void init() {
        // A type outside 0 to 2 leaves all three labels unselected.
        type = getIntent().getIntExtra("type", 0);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new ZiKao_WoDeWxMiniZiLiaoFragment();
                    case 1:
                        return new ZiKao_WoDeWxMiniTiKuFragment();
                    case 2:
                        return new ZiKao_WoDeWxMiniVideoFragment();
                }
                // Reached only for a position outside 0 to 2, which a count of 3 never requests.
                return new Fragment();
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // Keeps the labels in step when the user swipes; the setCurrentItem call inside select
        // then targets the page already shown.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // With three pages, a limit of 3 keeps every fragment alive while switching tabs.
        pager.setOffscreenPageLimit(3);
        select(type);
    }

    /**
     * Callers pass 0, 1 or 2, the same indices that getItem uses for the pages.
     */
    void select(int t) {
        ziliao.setSelected(t == 0);
        tiku.setSelected(t == 1);
        video.setSelected(t == 2);
        pager.setCurrentItem(t);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_wode_wxmini_huodong;
    }

    @OnClick({R.id.ziliao, R.id.tiku, com.baseframework.R.id.video})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ziliao:
                select(0);
                break;
            case R.id.tiku:
                select(1);
                break;
            case com.baseframework.R.id.video:
                select(2);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
