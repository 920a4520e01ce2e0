/*
 * Runs a download screen with two tabs, one for downloads in progress and one for offline courses,
 * and both get the tcId extra. The toolbar's right title serves as the start/pause state. initView
 * derives it from whether any saved download is running, and toolRight flips it while either
 * starting downloads through InitIntentService or stopping all through PolyvDownloaderManager. A
 * "download" extra starts downloads at once, and a "download_start" bus event closes the screen.
 */
package com.ralvario.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.fragment.MyDownloadFragment;
import com.ralvario.fragment.MyOfflineFragment;
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PolyvDownloadInfo;
import com.ralvario.service.InitIntentService;

import java.util.List;

public class MyDownloadActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    int tcId;
    String tcName;
    boolean download = false;

    @Override
    public int getContentView() {
        return R.layout.activity_my_download;
    }

    @Override
    public void init() {
        // A missing tcId extra becomes 0, and download defaults to false.
        tcId = getIntent().getIntExtra("tcId", 0);
        tcName = getIntent().getStringExtra("tcName");
        download = getIntent().getBooleanExtra("download", false);
        initView();
    }

    private void initView(){
        // Starts from the start label and switches to the pause label at the first saved entry
        // whose downloader, looked up by vid and bitrate, reports it is downloading. The loop
        // stops there because one running item is enough.
        List<PolyvDownloadInfo> infoList = PolyvDownInfoHelper.getInstance().loadAll();
        getBaseToolBar().setRightTitle("全部开始");
        for (int i = 0; i < infoList.size(); i++){
            PolyvDownloadInfo info = infoList.get(i);
            if (PolyvDownloaderManager.getPolyvDownloader(info.getVid(), info.getBitrate()).isDownloading()){
                getBaseToolBar().setRightTitle("全部暂停");
                break;
            }
        }

        tablayout.addCustomTab("正在下载");
        tablayout.addCustomTab("离线课程");
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        pager.setOffscreenPageLimit(tablayout.getTabCount());
        tablayout.setSimpleViewPager(pager);
        // The label was chosen before this start, so it is set to "全部暂停" here.
        if (download){
            getBaseToolBar().setRightTitle("全部暂停");
            InitIntentService.startVideoDownLoad(this, true, true);
        }
    }

    @Override
    public void toolRight() {
        super.toolRight();
        // The label text is the only state here, so a label string changed in one place but not
        // the others breaks the toggle.
        if (getBaseToolBar().getRightTitle().equals("全部开始")){
            getBaseToolBar().setRightTitle("全部暂停");
            InitIntentService.startVideoDownLoad(this, true, true);
        }else {
            getBaseToolBar().setRightTitle("全部开始");
            PolyvDownloaderManager.stopAll();
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("download_start")){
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
            Bundle bundle = new Bundle();
            // Both pages receive tcId in their arguments; an index past 1 yields a bare Fragment
            // with no arguments.
            switch (i) {
                case 0:
                    fragment = new MyDownloadFragment();
                    bundle.putInt("tcId",tcId);
                    fragment.setArguments(bundle);
                    return fragment;
                case 1:
                    fragment = new MyOfflineFragment();
                    bundle.putInt("tcId",tcId);
                    fragment.setArguments(bundle);
                    return fragment;
            }
            return new Fragment();
        }

        @Override
        public int getCount() {
            return tablayout.getTabCount();
        }
    }
}
