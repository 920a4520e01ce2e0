/*
 * Plays one course's videos and shows its catalogue and description in two tabs under the player.
 * init reads the extras, sets up the player and loads the course details. Only after that load
 * finishes, whether it succeeds or fails, is the pager built, because the catalogue page needs the
 * permission flag and the subject code. Playback is driven by events: a "video_catalog" list
 * auto-plays the requested or first section, and "video_play" plays a tapped section when allowed.
 * play prefers a fully downloaded copy and otherwise fetches the online address, and start records
 * the playing videoId.
 */
package com.ralvario.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baseframework.base.BaseTabLayout;
import com.polyv.PolyvPlayer;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.fragment.VideoCatalogFragment;
import com.ralvario.fragment.VideoIntroduceFragment;
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PolyvDownloadInfo;
import com.ralvario.info.VideoCatalogInfo;
import com.ralvario.info.VideoCourseDetailsInfo;
import com.ralvario.info.VideoDownLoadInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PermissionUtil;

import java.util.ArrayList;

/**
 * 视频课程播放（旧版）：extra "tcId" 课程、"videoId" 要播的视频（0 为目录里第一个）、
 * "planId"、"source"（3 课程 2 知识点 1 直播 10 公开课）。上面是播放器，下面“目录”“简介”两页；
 * 目录点一节（"video_play" 事件）就播放那一节，播放后发 "video_play_success"。
 * 免费课程或免费的节直接播，其它要是学员才能播；下载过的视频从本地播
 */
public class VideoDetailsActivity extends BaseActivity {

    PolyvPlayer polyv;
    BaseTabLayout tablayout;
    ViewPager pager;

    int tcId;
    int planId;
    int videoId;
    int source;

    VideoCourseDetailsInfo course;

    /**
     * 免费课程或已确认是学员
     */
    boolean isPermission;

    @Override
    public int getContentView() {
        return R.layout.activity_video_details;
    }

    @Override
    public void init() {
        tcId = getIntent().getIntExtra("tcId", 0);
        planId = getIntent().getIntExtra("planId", 0);
        videoId = getIntent().getIntExtra("videoId", 0);
        // When the extra is absent, the source defaults to Constant.POLYV_COURSE.
        source = getIntent().getIntExtra("source", Constant.POLYV_COURSE);

        polyv = findViewById(R.id.polyv);
        tablayout = findViewById(R.id.tablayout);
        pager = findViewById(R.id.pager);
        polyv.init(this);
        polyv.setOnPlayClickListener(new PolyvPlayer.OnPlayClickListener() {
            @Override
            public void onPause() {
            }

            @Override
            public void finish() {
                VideoDetailsActivity.this.finish();
            }

            @Override
            public void download() {
                // The course details may not have arrived yet, so the name falls back to an empty
                // string.
                Jump.jumpVideoDownLoadActivity(activity, course == null ? "" : course.getName(), tcId);
            }

            @Override
            public void onPlay() {
            }

            @Override
            public void onCompletion() {
            }

            @Override
            public void onPrepared() {
            }

            @Override
            public void setSpeed(int speed) {
            }
        });

        presenter.loadVideoCourseDetails(tcId, new DataCallBack<VideoCourseDetailsInfo>() {
            @Override
            public void onSuccess(VideoCourseDetailsInfo info) {
                course = info == null ? new VideoCourseDetailsInfo() : info;
                // A discount price of 0 grants permission up front; otherwise the flag stays false
                // until the student check in onEventBusMain succeeds.
                isPermission = course.getDiscountPrice() == 0;
                setBaseToolBarTitle(course.getName());
                initPager();
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
                // On error the flag stays false, so only free sections can play, but the pager is
                // still built so the catalogue appears.
                course = new VideoCourseDetailsInfo();
                initPager();
            }
        });
    }

    /**
     * 目录和简介两页，目录要知道有没有权限和当前视频
     */
    private void initPager() {
        // Tabs are added on every call, so this must run only once; here it is reached only from
        // the single details callback.
        tablayout.addCustomTab("目录");
        tablayout.addCustomTab("简介");
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("tcId", tcId);
                Fragment fragment;
                if (position == 0) {
                    // The flag is copied into the fragment's arguments when the page is created,
                    // so a later grant in yes() is not passed to the catalogue page.
                    bundle.putBoolean("isPermission", isPermission);
                    bundle.putInt("videoId", videoId);
                    bundle.putString("subjectCode", course.getSubjectCode());
                    fragment = new VideoCatalogFragment();
                } else {
                    bundle.putString("remark", course.getRemark());
                    fragment = new VideoIntroduceFragment();
                }
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return tablayout.getTabCount();
            }
        });
        tablayout.setSimpleViewPager(pager);
        pager.setOffscreenPageLimit(tablayout.getTabCount());
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("video_catalog")) {
            // 目录到了：没指定视频就播第一个能播的
            ArrayList<VideoCatalogInfo> list = (ArrayList<VideoCatalogInfo>) info.getData();
            VideoCatalogInfo first = find(list);
            // Auto-play silently skips a paid first section when permission is missing, whereas a
            // tap triggers the student check.
            if (first != null && (isPermission || first.isFree())) {
                play(first);
            }
        } else if (info.isTag("video_play")) {
            VideoCatalogInfo data = (VideoCatalogInfo) info.getData();
            if (isPermission || data.isFree()) {
                play(data);
            } else {
                // Without the details, an empty subject code is used for the student check.
                isLoginAndStudent(course == null ? "" : course.getSubjectCode(), new PermissionUtil.OnIsListener() {
                    @Override
                    public void yes() {
                        // After the check succeeds, permission is kept for the rest of this
                        // screen, so later paid sections play without asking again.
                        isPermission = true;
                        play(data);
                    }

                    @Override
                    public void no() {
                        toast("购买课程后才能观看");
                    }
                });
            }
        }
    }

    /**
     * 目录里 videoId 那一节；videoId 为 0 时是第一个视频
     */
    private VideoCatalogInfo find(ArrayList<VideoCatalogInfo> list) {
        if (list == null) {
            return null;
        }
        for (VideoCatalogInfo info : list) {
            // This is a depth-first search for the first node with a non-zero videoId matching the
            // requested one. For example, with videoId 0 and a chapter holding sections 5 and 7 it
            // returns 5; with videoId 7 it returns 7; with no match it returns null and nothing
            // auto-plays.
            if (info.getVideoId() != 0 && (videoId == 0 || info.getVideoId() == videoId)) {
                return info;
            }
            // Leaves pass their children straight back in, and the null check at the top ends the
            // recursion for them.
            VideoCatalogInfo child = find(info.getChildren());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * 下载完的从本地播，否则取视频信息在线播
     */
    private void play(VideoCatalogInfo data) {
        PolyvDownloadInfo local = PolyvDownInfoHelper.getInstance().query(data.getVideoId());
        // Only a finished download with a stored vid plays locally; a partial download falls
        // through to online playback.
        if (local != null && local.getProgress() >= 100 && !TextUtils.isEmpty(local.getVid())) {
            start(data, local.getVid(), local.getBitrate(), true);
            return;
        }
        presenter.loadResByVideoId(tcId, data.getVideoId(), new DataCallBack<VideoDownLoadInfo>() {
            @Override
            public void onSuccess(VideoDownLoadInfo info) {
                if (info == null || info.getVideoDetail() == null || TextUtils.isEmpty(info.getVideoDetail().getVideoUrl())) {
                    toast("视频暂未上传");
                    return;
                }
                // Online playback passes bitrate 0 and the local flag false, unlike the local
                // branch, which passes the stored bitrate.
                start(data, info.getVideoDetail().getVideoUrl(), 0, false);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    private void start(VideoCatalogInfo data, String vid, int bitrate, boolean local) {
        // Remembering the playing section means a later catalogue event looks for this section
        // rather than the originally requested one.
        videoId = data.getVideoId();
        polyv.play(data.getName(), vid, bitrate, true, local, 0);
        busPost("video_play_success", videoId);
    }

    @Override
    public void toolBack() {
        // The screen closes only when the player's finish returns true; otherwise back is left to
        // the player.
        if (polyv.finish()) {
            super.toolBack();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        polyv.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        polyv.pause();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown.
        polyv.destroy();
        super.onDestroy();
    }
}
