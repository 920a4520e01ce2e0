/*
 * Reads the course from the intent and sets the toolbar's right button from the current downloader
 * state. It builds two tabs whose fragments receive courseId and skuId as arguments, and starts
 * the resources download service if asked to. The right button's text is the only record of
 * whether the downloads are running: toolRight reads it to choose between starting the service and
 * calling PolyvDownloaderManager.stopAll(). A "download_start" event closes the page.
 */
package com.ralvario.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baseframework.base.BaseTabLayout;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.fragment.MyNewDownloadFragment;
import com.ralvario.fragment.MyNewOfflineFragment;
import com.ralvario.helper.ResourcesDownLoadInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ResourcesDownLoadInfo;
import com.ralvario.service.InitIntentService;

import java.util.List;

/**
 * 我的下载（新版，按课程）：Jump.jumpMyNewDownloadActivity 传 "courseId"、"skuId"（目录 id）、"courseName"、"download"。
 * 两个页签“正在下载”“离线课程”都拿 courseId 和 skuId；download 为 true 时进来就开始下载。
 * 标题栏右侧按钮在“全部开始”“全部暂停”之间切换。与旧版 MyDownloadActivity 相同，只是换成课程资源的下载。
 */
public class MyNewDownloadActivity extends BaseActivity {

    BaseTabLayout tablayout;
    ViewPager pager;

    int courseId;
    int skuId;
    String courseName;
    /**
     * false unless the caller asks to start downloading when the page opens.
     */
    boolean download = false;

    @Override
    public int getContentView() {
        return R.layout.activity_my_new_download;
    }

    @Override
    public void init() {
        tablayout = findViewById(R.id.tablayout);
        pager = findViewById(R.id.pager);
        courseId = getIntent().getIntExtra("courseId", 0);
        skuId = getIntent().getIntExtra("skuId", 0);
        courseName = getIntent().getStringExtra("courseName");
        download = getIntent().getBooleanExtra("download", false);
        if (!TextUtils.isEmpty(courseName)) {
            getBaseToolBar().setTitle(courseName);
        }
        initView();
    }

    private void initView() {
        // Loaded by courseId only; skuId is passed to the fragments and not used in this check.
        List<ResourcesDownLoadInfo> infoList = ResourcesDownLoadInfoHelper.getInstance().loadAll(courseId);
        // 有正在下载的就显示“全部暂停”，否则“全部开始”
        getBaseToolBar().setRightTitle("全部开始");
        for (int i = 0; i < infoList.size(); i++) {
            ResourcesDownLoadInfo info = infoList.get(i);
            // Asks Polyv for the downloader matching each record's vid and bitrate. The first one
            // already downloading is enough to switch the label.
            if (PolyvDownloaderManager.getPolyvDownloader(info.getVid(), info.getBitrate()).isDownloading()) {
                getBaseToolBar().setRightTitle("全部暂停");
                break;
            }
        }

        // 先加页签再设适配器，getCount 读页签数
        tablayout.addCustomTab("正在下载");
        tablayout.addCustomTab("离线课程");
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        pager.setOffscreenPageLimit(tablayout.getTabCount());
        tablayout.setSimpleViewPager(pager);
        if (download) {
            // The same call the "全部开始" action makes in toolRight.
            InitIntentService.startResourcesDownLoad(this, true, true);
        }
    }

    @Override
    public void toolRight() {
        super.toolRight();
        // The current label is the state. "全部开始" flips to pause and starts the service; any other
        // label flips back to "全部开始" and stops downloads through stopAll().
        if (getBaseToolBar().getRightTitle().equals("全部开始")) {
            getBaseToolBar().setRightTitle("全部暂停");
            InitIntentService.startResourcesDownLoad(this, true, true);
        } else {
            getBaseToolBar().setRightTitle("全部开始");
            PolyvDownloaderManager.stopAll();
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("download_start")) {
            finish();
        }
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            // A fresh Bundle for each fragment, so both tabs receive the same course id and
            // catalog id.
            Bundle bundle = new Bundle();
            bundle.putInt("courseId", courseId);
            bundle.putInt("skuId", skuId);
            switch (i) {
                case 0:
                    fragment = new MyNewDownloadFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                case 1:
                    fragment = new MyNewOfflineFragment();
                    fragment.setArguments(bundle);
                    return fragment;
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
