/*
 * Shows three record pages in a ViewPager driven by a tab bar. The tabs are added first, and the
 * pager adapter then takes its page count from them. setSimpleViewPager links the two, and the
 * intent extra picks the page shown first.
 */
package com.ralvario.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.fragment.WoDeBiJiFragment;
import com.ralvario.fragment.WoDeShouCangFragment;
import com.ralvario.fragment.WoDeWenTiFragment;
import com.ralvario.info.EvenBusInfo;

public class WoDeRecordActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Index of the page shown first, read from the "type" extra; it defaults to 0, the first tab.
     */
    int type = 0;
    @Override
    public int getContentView() {
        return R.layout.activity_wode_record;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        type = getIntent().getIntExtra("type", 0);
        tablayout.addCustomTab("我的问题");
        tablayout.addCustomTab("我的收藏");
        tablayout.addCustomTab("我的笔记");
        // getItem builds a new fragment for each position, and positions follow the order in which
        // the tabs were added above.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new WoDeWenTiFragment();
                    case 1:
                        return new WoDeShouCangFragment();
                    case 2:
                        return new WoDeBiJiFragment();
                    default:
                        // A position without a case gets an empty Fragment.
                        return new Fragment();
                }
            }

            @Override
            public int getCount() {
                // The count follows the tab count, so each added tab also needs a case in getItem
                // to get a real page.
                return tablayout.getTabCount();
            }
        });
        tablayout.setSimpleViewPager(pager);
        // A limit equal to the tab count keeps all three pages alive while the user switches tabs.
        pager.setOffscreenPageLimit(tablayout.getTabCount());
        // For example, type 2 opens the 我的笔记 page.
        pager.setCurrentItem(type);
    }
}
