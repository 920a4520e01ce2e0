/*
 * Hosts a five-tab bottom navigation over a ViewPager whose pages come from the inner MainAdapter.
 * Tab clicks, page swipes and "main_page" event-bus messages all end up moving the pager, and
 * selectView keeps the pager position and the highlighted tab in step. init relies on the bound
 * pager and tab layouts already being set. It also starts an update check and shows a
 * GuangGaoDialog, and onDestroy tears both down. Back presses only finish the activity when two
 * arrive within 2000 ms.
 */
package com.zenbetia.activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.GuangGaoDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.update.UpdateEngine;
import com.zenbetia.fragment.ZiKao_FaXianFragment;
import com.zenbetia.fragment.ZiKao_ShouYeFragment;
import com.zenbetia.fragment.ZiKao_TikuFragment;
import com.zenbetia.fragment.ZiKao_WoDeFragment;
import com.zenbetia.fragment.ZiKao_XuanKeFragment;

public class ZiKao_MainActivity extends BaseActivity {

    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.shouye)
    LinearLayout shouye;
    @BindView(R.id.tiku)
    LinearLayout tiku;
    @BindView(R.id.xuanke)
    LinearLayout xuanke;
    @BindView(R.id.faxian)
    LinearLayout faxian;
    @BindView(R.id.wode)
    LinearLayout wode;
    private UpdateEngine updateEngine;
    GuangGaoDialog guangGaoDialog;

    /**
     * Uptime of the last two back presses, older in slot 0; both start at 0.
     */
    private long[] bf = new long[2];

    @Override
    public void init() {
        guangGaoDialog = new GuangGaoDialog(this, presenter);
        updateEngine = new UpdateEngine(this, presenter);
        updateEngine.start(true);
        // Page listener drives the tab highlight, so swipes and programmatic page changes both
        // update the tabs.
        pager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                selectView(i);
            }
        });
        // A limit of 5 exceeds the four neighbours any page can have, so no page fragment is torn
        // down while swiping.
        pager.setOffscreenPageLimit(5);
        guangGaoDialog.show();
        // When Constant.isZhouNian() is true, the xuanke tab's first child, cast to ImageView, is
        // widened to 100 px and given another selector drawable.
        if (Constant.isZhouNian()) {
            ImageView v = (ImageView) xuanke.getChildAt(0);
            v.getLayoutParams().width = 100;
            v.setImageResource(R.drawable.selector_home_20);
        }
        // Needed for the initial highlight, because the pager already sits on page 0 and reports
        // no change for it.
        selectView(0);
    }

    /**
     * Page order is shouye 0, xuanke 1, tiku 2, faxian 3, wode 4, matching MainAdapter. Each tab
     * layout's first two children are marked selected only for the matching index.
     */
    void selectView(int i) {
        pager.setCurrentItem(i);
        shouye.getChildAt(0).setSelected(i == 0);
        shouye.getChildAt(1).setSelected(i == 0);
        xuanke.getChildAt(0).setSelected(i == 1);
        xuanke.getChildAt(1).setSelected(i == 1);
        tiku.getChildAt(0).setSelected(i == 2);
        tiku.getChildAt(1).setSelected(i == 2);
        faxian.getChildAt(0).setSelected(i == 3);
        faxian.getChildAt(1).setSelected(i == 3);
        wode.getChildAt(0).setSelected(i == 4);
        wode.getChildAt(1).setSelected(i == 4);
    }


    /**
     * Maps the tapped tab's id to its page index using the same order as selectView.
     */
    @OnClick({R.id.shouye, R.id.tiku, R.id.xuanke, R.id.faxian, R.id.wode})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.shouye:
                selectView(0);
                break;
            case R.id.xuanke:
                selectView(1);
                break;
            case R.id.tiku:
                selectView(2);
                break;
            case R.id.faxian:
                selectView(3);
                break;
            case R.id.wode:
                selectView(4);
                break;
        }
    }


    @Override
    public int getContentView() {
        return R.layout.activity_zikao_main;
    }

    /**
     * Shifts the previous press into slot 0 and stamps the new one. For example, presses at uptime
     * 5000 and 6500 differ by 1500, so the activity finishes. A first press at 5000 compares
     * against 0 and only shows the toast.
     */
    @Override
    public void toolBack() {
        System.arraycopy(bf, 1, bf, 0, 1);
        bf[1] = SystemClock.uptimeMillis();
        if (bf[1] - bf[0] < 2000) {
            finish();
        } else {
            toast("再按一次退出");
        }
    }

    /**
     * Releases the dialog and update engine before MyApplication's termilate and the base
     * teardown. Nulling the fields makes a repeated call skip them.
     */
    @Override
    protected void onDestroy() {
        if (guangGaoDialog != null) {
            guangGaoDialog.dismiss();
            guangGaoDialog = null;
        }
        if (updateEngine != null) {
            updateEngine.onDestroy();
            updateEngine = null;
        }
        MyApplication.getInstance().termilate();
        super.onDestroy();
    }

    /**
     * Builds a new fragment for a position. FragmentPagerAdapter asks for one only when the
     * FragmentManager has none for that position.
     */
    class MainAdapter extends FragmentPagerAdapter {

        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    return new ZiKao_ShouYeFragment();
                case 1:
                    return new ZiKao_XuanKeFragment();
                case 2:
                    return new ZiKao_TikuFragment();
                case 3:
                    return new ZiKao_FaXianFragment();
                case 4:
                    return new ZiKao_WoDeFragment();
            }
            // Reached only for positions outside 0–4, which getCount never reports, and yields a
            // blank page.
            return new Fragment();
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    /**
     * 切换界面
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("main_page")) {
            // Unboxes the payload, so data that is not an Integer throws. The resulting page
            // change then refreshes the tabs through onPageSelected.
            int index = (int) info.getData();
            pager.setCurrentItem(index);
        }
    }

    /**
     * Loading hooks required by BaseActivity are left empty here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
