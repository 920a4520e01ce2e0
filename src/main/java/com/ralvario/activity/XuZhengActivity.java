/*
 * Runs a three-page screen in a ViewPager and keeps three header tabs in step with the page on
 * show. init gives the pager an adapter that builds one fragment per position and registers a page
 * listener that repaints the tabs through selectTab. A tab click only moves the pager. The tab
 * highlight then follows from the page-change callback, so the ViewPager's position is the single
 * source for which tab is lit.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.fragment.XuZhengBMFragment;
import com.ralvario.fragment.XuZhengJFFragment;
import com.ralvario.fragment.XuZhengZMFragment;
import com.ralvario.info.EvenBusInfo;

/**
 * 续证：三页，“报名”填写续证资料，“证明”看培训证明，“积分”看 PDU 学分；点上面的按钮或左右滑动切换
 */
public class XuZhengActivity extends BaseActivity {

    @BindView(R.id.baoming)
    View baoming;
    @BindView(R.id.zhengming)
    View zhengming;
    @BindView(R.id.jifen)
    View jifen;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    public int getContentView() {
        return R.layout.activity_xuzheng;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        // Positions 1 and 2 map to their own fragments. Every other position, including 0, falls
        // through to the registration fragment. With getCount fixed at 3, only 0 reaches that
        // default.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 1:
                        return new XuZhengZMFragment();
                    case 2:
                        return new XuZhengJFFragment();
                    default:
                        return new XuZhengBMFragment();
                }
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // With exactly three pages, a limit of 3 keeps every fragment alive. Switching tabs
        // therefore never destroys and rebuilds a page.
        pager.setOffscreenPageLimit(3);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Adding a listener does not report the page that is already current, so the first tab is
        // painted by hand here.
        selectTab(0);
    }

    private void selectTab(int position) {
        // The array order must match the pager positions 0, 1, 2, because the loop index is
        // compared directly with the page position.
        View[] tabs = {baoming, zhengming, jifen};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            // 选中的一页用主色
            if (tabs[i] instanceof TextView) {
                ((TextView) tabs[i]).setTextColor(getResources().getColor(i == position ? R.color.main : R.color.black_3));
            }
        }
    }

    /**
     * Each tab id maps to a pager position. The tab colours are not changed here; onPageSelected
     * repaints them once the page actually changes.
     */
    @OnClick({R.id.baoming, R.id.zhengming, R.id.jifen})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.baoming:
                pager.setCurrentItem(0);
                break;
            case R.id.zhengming:
                pager.setCurrentItem(1);
                break;
            case R.id.jifen:
                pager.setCurrentItem(2);
                break;
        }
    }
}
