/*
 * Runs the main screen. init creates a GuangGaoDialog, starts an UpdateEngine, adds five tabs and
 * attaches a pager whose MainAdapter supplies one fragment per tab position. The subject label is
 * refreshed from Constant.SUBJECT_NAME in init and onResume. A main_page message moves the pager,
 * a double back press within two seconds finishes, and onDestroy releases the update engine and
 * calls the application's termilate.
 */
package com.norviren.activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.lorrovia.fragment.PMP_WoDeFragment;
import com.norviren.fragment.RK_FaXianFragment;
import com.norviren.fragment.RK_HomeTouTiaoFragment;
import com.norviren.fragment.RK_ShouYeFragment;
import com.norviren.fragment.RK_TikuTikuFragment;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.NewsActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.GuangGaoDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.update.UpdateEngine;

public class RK_MainActivity extends BaseActivity {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.subject_ll)
    View subject_ll;

    @Override
    public int getContentView() {
        return R.layout.activity_rk_main;
    }

    GuangGaoDialog guangGaoDialog;

    @Override
    public void init() {
        // The dialog is built here but shown only at the end of init, after the tabs and pager are
        // in place.
        guangGaoDialog = new GuangGaoDialog(this, presenter);
        updateEngine = new UpdateEngine(this, presenter);
        updateEngine.start(true);
        // Tab order fixes the page positions used by MainAdapter.getItem and by the position check
        // below; the third tab's icon depends on Constant.isZhouNian().
        tablayout.addCustomTab("首页", R.drawable.selector_home_shouye);
        tablayout.addCustomTab("题库", R.drawable.selector_home_tiku);
        if (Constant.isZhouNian()) {
            tablayout.addCustomTab("考试头条", R.drawable.selector_home_20);
        } else {
            tablayout.addCustomTab("考试头条", R.drawable.selector_home_toutiao);
        }
        tablayout.addCustomTab("发现", R.drawable.selector_home_faxian);
        tablayout.addCustomTab("我的", R.drawable.selector_home_wode);
        // Tabs come before the adapter because getCount reads the tab count; an offscreen limit of
        // 5 keeps every page's fragment alive.
        pager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        pager.setOffscreenPageLimit(tablayout.getTabCount());
        tablayout.setSimpleViewPager(pager, new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object tag, int position) {
                // Position 4 is the PMP_WoDeFragment page, the only page shown without the subject
                // bar.
                if (position == 4) {
                    subject_ll.setVisibility(View.GONE);
                } else {
                    subject_ll.setVisibility(View.VISIBLE);
                }
            }
        });
        setSubject();
        guangGaoDialog.show();
    }

    @OnClick({R.id.subject, R.id.xiaoxi, R.id.tongzhi})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.subject:
                Jump.jumpSubJectActivity(this, true);
                break;
            case R.id.xiaoxi:
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.tongzhi:
                Jump.needLoginTo(this, NewsActivity.class);
                break;
        }
    }

    private long[] backPressTimes = new long[2];

    @Override
    public void toolBack() {

        // Shifts the previous press into slot 0 before recording the new one. Example: presses at
        // 10000 ms and 11500 ms give 11500 - 10000 = 1500 < 2000, so the screen finishes; a press
        // 2500 ms after the last one only shows the toast.
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, 1);
        backPressTimes[1] = SystemClock.uptimeMillis();
        if (backPressTimes[1] - backPressTimes[0] < 2000) {
            finish();
        } else {
            toast("再按一次退出");
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private UpdateEngine updateEngine;

    @Override
    protected void onDestroy() {
        if (updateEngine != null) {
            updateEngine.onDestroy();
            updateEngine = null;
        }
        // The update engine is stopped and released before the application's termilate runs and
        // before the superclass teardown.
        MyApplication.getInstance().termilate();
        super.onDestroy();
    }

    void setSubject() {
        subject.setText(Constant.SUBJECT_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so a subject chosen on another screen, such as the one opened
        // from the subject button, shows when this screen returns.
        setSubject();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

        if (info.isTag("main_page")) {
            // The payload is unboxed to int; a null or non-Integer payload throws here, before the
            // pager changes.
            int position = (int) info.getData();

            pager.setCurrentItem(position);


        }
    }

    class MainAdapter extends FragmentPagerAdapter {

        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new RK_ShouYeFragment();
                case 1:
                    return new RK_TikuTikuFragment();
                case 2:
                    return new RK_HomeTouTiaoFragment();
                case 3:
                    return new RK_FaXianFragment();
                case 4:
                    return new PMP_WoDeFragment();
                default:
                    return new Fragment();
            }
        }

        @Override
        public int getCount() {
            return tablayout.getTabCount();
        }
    }

}
