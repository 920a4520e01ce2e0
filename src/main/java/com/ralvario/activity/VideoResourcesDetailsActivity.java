/*
 * Plays the videos of one course's catalog in a Polyv player and shows the catalog beside it,
 * loading the catalog from the server when connected or from the stored course record when
 * offline. init reads the intent extras, wires the player and catalog callbacks, then loads the
 * catalog. scrollToPosition flattens the catalog into the videos play order and finds the item to
 * highlight. playSoure fetches playback info or a finished download and hands it to play, and
 * downloadInfo holds the current item that notes, questions, downloads, logging and buffer reports
 * all read. A finished video starts a countdown dialog leading to nextPlay, which walks videos in
 * a loop, and network-change events pause or resume playback.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.NetUtil;
import com.baseframework.tools.TimerUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.polyv.PolyvPlayer;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.ResourcesCatalogAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.ListDialog;
import com.ralvario.dialog.LivePlayBackDialog;
import com.ralvario.dialog.StudyDataDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.helper.ResourcesCouresInfoHelper;
import com.ralvario.helper.ResourcesDownLoadInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LineInfo;
import com.ralvario.info.LivePlanProductInfo;
import com.ralvario.info.LivePlanProductLuBoInfo;
import com.ralvario.info.LivePlanProductZhiBoInfo;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductRelateCourseItemChildrenInfo;
import com.ralvario.info.ProductRelateCourseItemInfo;
import com.ralvario.info.ResourcesCouresInfo;
import com.ralvario.info.ResourcesDetailInfo;
import com.ralvario.info.ResourcesDownLoadInfo;
import com.ralvario.info.TitleInfo;
import com.ralvario.info.VideoPlatFormInfo;
import com.ralvario.interfaces.ListDialogListener;
import com.ralvario.interfaces.NetWorkListener;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.interfaces.StudyDialogListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.pop.PopNewNote;
import com.ralvario.pop.PopNewQuestion;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.LocalTools;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.RecordSaveUpload;
import com.ralvario.tools.ScreenUtils;
import com.ralvario.tools.TopicTool;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoResourcesDetailsActivity extends BaseActivity {
    /**
     * Format for the auto-advance countdown message; the single %s receives the remaining count
     * from each timer tick in startCountDownTimer.
     */
    private String nextString = "%s秒后自动播放下一节";

    @BindView(R.id.last_title)
    TextView last_title;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.polyv)
    PolyvPlayer polyv;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.play)
    View play;
    @BindView(R.id.last)
    View last;
    @BindView(R.id.download)
    View download;
    /**
     * Network prompt shared by changeNetWork and onEventBusMain; each dismisses one still showing
     * before replacing it, so at most one such prompt is open.
     */
    TitleDialog dialog;
    /**
     * Auto-advance dialog; it is built on the first countdown tick and only relabeled on later
     * ticks, then nulled by clearNext so the next completion builds a fresh one.
     */
    private TitleDialog nextDialog;
    private PopNewNote popNote;
    private PopNewQuestion popQuestion;
    /**
     * Full catalog as loaded; it is also handed to the download screen and stored with the course
     * record when a download starts.
     */
    private ArrayList<ProductCatalogChildrenInfo> childrenInfos;
    /**
     * Leaf video items in depth-first catalog order, filled by scrollToPosition; it sets the order
     * nextPlay walks and is the list that position indexes.
     */
    private ArrayList<ProductCatalogChildrenInfo> videos;
    /**
     * Catalog leaf whose id matches the requested course item, set by scrollToPosition; stays null
     * when no id was asked for or none matched.
     */
    private ProductCatalogChildrenInfo scrollInfo;
    /**
     * Record of the item now playing, replaced on every successful playSoure and read by notes,
     * questions, downloads, logging and the buffering report.
     */
    private ResourcesDownLoadInfo downloadInfo;
    private ResourcesCatalogAdapter catalogAdapter;
    private RecordSaveUpload saveUpload;
    private ListDialog<ProductRelateCourseItemChildrenInfo> listDialog;
    private StudyDataDialog<ProductRelateCourseItemChildrenInfo> studyDataDialog;
    private TimerUtil timerUtil;
    private String subjectCode, userResExtType, courseName, courseType;
    /**
     * viewLogId comes from the current video's playback info and is sent back each time the view
     * log is saved.
     */
    private int viewLogId, courseId, productId, skuId, relateCourseId, relateVideoId, relateCourseItemId, planId;
    /**
     * position is the current video's index in videos; currentSpeed holds the speed last chosen in
     * the player and stays 0 until one is chosen.
     */
    private int soure, position, currentSpeed;
    /**
     * Start time in milliseconds of the current buffering stall; 0 means no stall start has been
     * seen yet.
     */
    private long buffer_time = 0;
    /**
     * Row in the catalog list to scroll to; -1 means no item was requested, and no expanding or
     * scrolling happens.
     */
    private int scrollPosition = -1;
    /**
     * Counts items skipped in a row by nextPlay while offline.
     */
    private int offlineSkips;

    @Override
    public int getContentView() {
        return R.layout.activity_video_resources_details;
    }

    /**
     * Sets up the dialogs, player listeners and catalog adapter from the intent extras, then loads
     * the catalog and queues the first video.
     */
    @Override
    public void init() {
        childrenInfos = new ArrayList<>();
        videos = new ArrayList<>();
        downloadInfo = new ResourcesDownLoadInfo();
        // Study-material dialog; its listener tells it how to read the name, id and course id of a
        // related resource.
        studyDataDialog = new StudyDataDialog<>(this, presenter, new FileReaderUtil(this), new StudyDialogListener<ProductRelateCourseItemChildrenInfo>() {
            @Override
            public String getStr(ProductRelateCourseItemChildrenInfo data, int soure) {
                return data.getResName();
            }

            @Override
            public int getStudyId(ProductRelateCourseItemChildrenInfo data, int soure) {
                return data.getResId();
            }

            @Override
            public int getCourseId(ProductRelateCourseItemChildrenInfo data, int soure) {
                return data.getCourseId();
            }
        });
        // Picker for a chapter's related resources; entries are labeled by resource name and
        // identified by resource id.
        listDialog = new ListDialog<>(this, new ListDialogListener<ProductRelateCourseItemChildrenInfo>() {
            @Override
            public String getStr(ProductRelateCourseItemChildrenInfo data, int soure) {
                return data.getResName();
            }

            @Override
            public int getVideoId(ProductRelateCourseItemChildrenInfo data, int soure) {
                return data.getResId();
            }
        });
        ((PolyvVideoViewListenerEvent) polyv.getVideoView()).setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int i, int extra) {
                // Measures buffering stalls: the start time is stored, and at the end a stall of
                // at least 3000 ms is reported with its start in whole seconds. For example, a
                // stall of 4200 ms is reported with 4200 as its length, while one of 2500 ms is
                // dropped.
                switch (i) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        buffer_time = System.currentTimeMillis();
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        // The buffer_time check skips an end event that arrived with no recorded
                        // start.
                        if (downloadInfo != null && buffer_time != 0) {
                            long buffer = System.currentTimeMillis() - buffer_time;
                            if (buffer >= 3000L) {
                                presenter.uploadVideoKaDun(downloadInfo.getVid(), (int) (buffer_time / 1000L), buffer, "");
                            }
                        }
                        break;
                }
                return true;
            }
        });
        // Missing extras fall back to the plain resource source and to id 0; a courseItemId of 0
        // means no item was asked for, so the online load resumes from the user's view log
        // instead.
        soure = getIntent().getIntExtra("soure", Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE);
        skuId = getIntent().getIntExtra("skuId", 0);
        productId = getIntent().getIntExtra("productId", 0);
        courseId = getIntent().getIntExtra("courseId", 0);
        int courseItemId = getIntent().getIntExtra("courseItemId", 0);
        relateCourseId = getIntent().getIntExtra("relateCourseId", 0);
        relateCourseItemId = getIntent().getIntExtra("relateCourseItemId", 0);
        userResExtType = getIntent().getStringExtra("userResExtType");
        planId = getIntent().getIntExtra("planId", 0);
        relateVideoId = getIntent().getIntExtra("relateVideoId", 0);
        subjectCode = getIntent().getStringExtra("subjectCode");
        // The player is initialised here, before the catalog load below can reach play.
        polyv.init(this);
        saveUpload = new RecordSaveUpload(this, presenter);
        popNote = new PopNewNote(this, presenter);
        popQuestion = new PopNewQuestion(this, presenter, null);
        timerUtil = new TimerUtil();
        // Catalog click handler; it branches on the clicked node's type, and an isChapter of 1
        // selects the live handling for plan entries and the live chapter source for related
        // items.
        catalogAdapter = new ResourcesCatalogAdapter(presenter, new OnPlayListener() {
            @Override
            public void onPlay(Object o, int isChapter) {
                if (o instanceof ProductCatalogChildrenInfo) {
                    ProductCatalogChildrenInfo info = (ProductCatalogChildrenInfo) o;
                    // For a live plan entry, a running live opens the live platform and one not
                    // yet started only shows a toast. A finished one loads its replay list into a
                    // dialog.
                    if (isChapter == 1) {
                        if (info.getZhiboPlan().isLive()) {
                            Jump.jumpGenseePlatFormActivity(activity, info.getCourseId(), info.getId(), 0, true);
                        } else if (info.getZhiboPlan().isExpect()) {
                            toast("等待开播");
                        } else {
                            presenter.loadLivePlanPlayProductList(info.getZhiboPlan().getId(), info.getCourseId(), info.getId(), new DataCallBack<LivePlanProductInfo>() {
                                @Override
                                public void onSuccess(LivePlanProductInfo livePlanProductInfo) {
                                    // The dialog lists the recorded (lubo) items when there are
                                    // any, and otherwise the playback items. A recorded item plays
                                    // here with the live-click source, and a live one opens the
                                    // live platform.
                                    new LivePlayBackDialog<>(activity, new ListDialogListener<Object>() {
                                        @Override
                                        public String getStr(Object data, int soure) {
                                            if (data instanceof LivePlanProductZhiBoInfo) {
                                                return ((LivePlanProductZhiBoInfo) data).getResName();
                                            } else if (data instanceof LivePlanProductLuBoInfo) {
                                                return ((LivePlanProductLuBoInfo) data).getResName();
                                            }
                                            return "";
                                        }

                                        @Override
                                        public int getVideoId(Object data, int soure) {
                                            if (data instanceof LivePlanProductZhiBoInfo) {
                                                return ((LivePlanProductZhiBoInfo) data).getResId();
                                            } else if (data instanceof LivePlanProductLuBoInfo) {
                                                return ((LivePlanProductLuBoInfo) data).getResId();
                                            }
                                            return 0;
                                        }
                                    }).setOnItemClickListener(new ListDialog.OnItemClickListener<Object>() {
                                        @Override
                                        public void onClick(Object object) {
                                            if (object instanceof LivePlanProductZhiBoInfo) {
                                                Jump.jumpGenseePlatFormActivity(activity, livePlanProductInfo.getCourseId(), livePlanProductInfo.getCourseItemId(), ((LivePlanProductZhiBoInfo) object).getResId(), false);
                                            } else if (object instanceof LivePlanProductLuBoInfo) {
                                                LivePlanProductLuBoInfo lubo = (LivePlanProductLuBoInfo) object;
                                                playSoure(lubo.getCourseId(), lubo.getCourseItemId(), livePlanProductInfo.getPlanId(), livePlanProductInfo.getCourseId(), livePlanProductInfo.getCourseItemId(), lubo.getResId(), Constant.VIDEO_SOURE.LIVE_CLICK_SOURE, true);
                                            }
                                        }
                                    }).setNewDatas(0, livePlanProductInfo.getLuboData().size() > 0 ? livePlanProductInfo.getLuboData() : livePlanProductInfo.getPlaybackData()).show();
                                }

                                @Override
                                public void onError(String s, String s1) {
                                    toast(s1);
                                }
                            });
                        }
                    } else {
                        // Ordinary catalog items play with the plain resource source and start at
                        // once.
                        playSoure(info.getCourseId(), info.getId(), 0, 0, 0, 0, Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE, true);
                    }
                } else if (o instanceof LivePlanProductZhiBoInfo) {
                    // The local video is paused before the live screen opens.
                    polyv.pause();
                    LivePlanProductZhiBoInfo zhibo = (LivePlanProductZhiBoInfo) o;
                    Jump.jumpGenseePlatFormActivity(activity, relateCourseId, relateCourseItemId, zhibo.getResId(), false);
                } else if (o instanceof ProductRelateCourseItemChildrenInfo) {
                    ProductRelateCourseItemChildrenInfo info = (ProductRelateCourseItemChildrenInfo) o;
                    // Depending on its kind, a related resource plays as a chapter video, opens as
                    // an exam paper, or shows its study materials.
                    if (info.isVideo()) {
                        playSoure(info.getCourseId(), info.getCourseItemId(), 0, info.getRelateCourseId(), info.getRelateCourseItemId(), info.getResId(), Constant.VIDEO_SOURE.VIDEO_CHAPTER_SOURE, true);
                    } else if (info.isPaper()) {
                        TopicTool.getInstance().toExamFromPaperId(activity, presenter, info.getResId());
                    } else if (info.isMtr()) {
                        studyDataDialog.setNewInstance(info).show();
                    }
                } else if (o instanceof ProductRelateCourseItemInfo) {
                    ProductRelateCourseItemInfo info = (ProductRelateCourseItemInfo) o;
                    // A related item holding videos or papers opens a picker of its resources. A
                    // chosen video plays with the live or ordinary chapter source, depending on
                    // isChapter.
                    if (info.isVideo() || info.isPaper()) {
                        listDialog.setNewDatas(0, info.getRelateRes()).setOnItemClickListener(new ListDialog.OnItemClickListener<ProductRelateCourseItemChildrenInfo>() {
                            @Override
                            public void onClick(ProductRelateCourseItemChildrenInfo object) {
                                if (object.isVideo()) {
                                    playSoure(object.getCourseId(), object.getCourseItemId(), 0, object.getRelateCourseId(), object.getRelateCourseItemId(), object.getResId(), isChapter == 1 ? Constant.VIDEO_SOURE.LIVE_CHAPTER_SOURE : Constant.VIDEO_SOURE.VIDEO_CHAPTER_SOURE, true);
                                } else if (object.isPaper()) {
                                    TopicTool.getInstance().toExamFromPaperId(activity, presenter, object.getResId());
                                }
                            }
                        }).show();
                    } else if (info.isMtr()) {
                        studyDataDialog.setNewInstance(info.getRelateRes()).show();
                    }
                }
            }
        });
        recycler.setAdapter(catalogAdapter);
        // Pausing, completing and switching videos all run the same trio: save the view log,
        // upload the flow record, then call startFlowWate. Each played stretch is therefore
        // recorded before the next one begins.
        polyv.setOnPlayClickListener(new PolyvPlayer.OnPlayClickListener() {
            @Override
            public void onPause() {
                saveLog();
                uploadFlowWater();
                startFlowWate();
            }

            @Override
            public void finish() {
                VideoResourcesDetailsActivity.this.finish();
            }

            @Override
            public void download() {
                // Download path: live courses refuse, guests go to login, and then both the
                // network prompt and the write permission must pass.
                if (isLive()) {
                    toast("该课程视频不支持下载");
                    return;
                }
                if (!isLogin()) {
                    Jump.jumpLoginActivity(activity);
                    return;
                }
                changeNetWork(NetUtil.GetNetworkType(activity), "正在使用非WIFI下载视频，是否继续", "继续", "取消", new NetWorkListener() {
                    @Override
                    public void play() {
                        PermissionUtil.setWritePermission("权限提醒", "“" + getResources().getString(R.string.app_name) + "”请求使用SD卡读写权限，来帮您实现视频下载保存", activity, new OnPermissionListener() {
                            @Override
                            public void success() {
                                // A completed download only gets a toast. Otherwise the item
                                // record, and the course record with its full catalog and the user
                                // id, are stored first; only then is the download service started,
                                // the start event posted and the downloads screen opened.
                                if (downloadInfo.isComplete()) {
                                    toast("已下载");
                                } else {
                                    ResourcesDownLoadInfoHelper.getInstance().insertOrReplace(downloadInfo);
                                    ResourcesCouresInfo couresInfo = ResourcesCouresInfoHelper.getInstance().query(VideoResourcesDetailsActivity.this.courseId);
                                    if (couresInfo == null) {
                                        couresInfo = new ResourcesCouresInfo();
                                    }
                                    couresInfo.initData(VideoResourcesDetailsActivity.this.courseId, skuId, courseName, childrenInfos);
                                    couresInfo.setUidStr(MyApplication.getInstance().getUserId_2());
                                    ResourcesCouresInfoHelper.getInstance().insertOrReplace(couresInfo);
                                    InitIntentService.startResourcesDownLoad(activity, true, true);
                                    busPost("download_start");
                                    Jump.jumpMyNewDownloadActivity(activity, downloadInfo.getCourseId(), skuId, courseName, true);
                                }
                            }

                            @Override
                            public void fail() {

                            }
                        });
                    }

                    @Override
                    public void stop() {

                    }
                });

            }

            @Override
            public void onPlay() {
                // Starting playback hides the play button, the resume banner and the toolbar, then
                // starts the view-log refresh along with a new flow record.
                play.setVisibility(View.GONE);
                last.setVisibility(View.GONE);
                polyv.setVisibility(View.VISIBLE);
                getBaseToolBar().setVisibility(View.GONE);
                startLog();
                uploadFlowWater();
                startFlowWate();
            }

            @Override
            public void onCompletion() {
                saveLog();
                uploadFlowWater();
                startFlowWate();
                // After completion the auto-advance countdown may follow; startCountDownTimer
                // decides.
                startCountDownTimer();
            }

            @Override
            public void onPrepared() {
                // Speed is compared scaled by ten, so 1.5 becomes 15. When a remembered nonzero
                // speed differs from the new video's, the speed view is reset to it, which carries
                // the choice across videos.
                int currentSp = (int) (polyv.getVideoView().getSpeed() * 10);
                if (currentSpeed != 0 && currentSpeed != currentSp) {
                    polyv.resetSpeedView(currentSpeed);
                }
            }

            @Override
            public void setSpeed(int speed) {
                currentSpeed = speed;
            }
        });
        // Online, the catalog and any live replay list come from the server; offline, the course
        // record stored by an earlier download is used instead.
        if (NetUtil.isNetworkConnected(this)) {
            presenter.loadWoDeVideoResourcesCatalogs(courseId, skuId, productId, courseItemId, planId, userResExtType, relateCourseId, relateCourseItemId, new DataCallBacks<ResourcesDetailInfo, LivePlanProductInfo>() {
                @Override
                public void onSuccess(ResourcesDetailInfo info, LivePlanProductInfo livePlanInfo) {
                    if (info == null) return;
                    // The server's course id replaces the intent's and is the one later downloads
                    // and playback use.
                    VideoResourcesDetailsActivity.this.courseId = info.getId();
                    courseName = info.getName();
                    courseType = info.getCourseType();
                    name.setText(courseName);
                    // Download is hidden when the course has no items or is a live course.
                    if (info.getCourseItemList().size() == 0 || isLive()) {
                        download.setVisibility(View.GONE);
                    } else {
                        download.setVisibility(View.VISIBLE);
                    }
                    childrenInfos = info.getCourseItemList();
                    LocalTools.initCatalogPosition(childrenInfos, "");
                    List<BaseNode> list = new ArrayList<>();
                    // Replays, when present, go first under their own title; the divider and
                    // catalog title are added only when catalog items follow.
                    if (livePlanInfo != null && livePlanInfo.getPlaybackData().size() != 0) {
                        list.add(new TitleInfo("直播回放"));
                        list.addAll(livePlanInfo.getPlaybackData());
                        if (childrenInfos != null && childrenInfos.size() != 0) {
                            list.add(new LineInfo());
                            list.add(new TitleInfo("课程目录"));
                        }
                    }
                    list.addAll(childrenInfos);
                    // With no requested item, the item from the user's view log is loaded and
                    // shown in the "last viewed" banner. isStart is false for these automatic
                    // loads, which also suppresses the not-downloaded toast in playSoure.
                    if (courseItemId == 0) {
                        if (info.getUserViewLog() != null && info.getUserViewLog().getCourseItemId() != 0) {
                            last.setVisibility(View.VISIBLE);
                            last_title.setText(info.getUserViewLog().getCourseItemName());
                            scrollToPosition(list, info.getUserViewLog().getCourseItemId());
                            playSoure(info.getUserViewLog().getCourseId(), info.getUserViewLog().getCourseItemId(), planId, relateCourseId, relateCourseItemId, relateVideoId, soure, false);
                        } else {
                            scrollToPosition(list, courseItemId);
                        }
                    } else {
                        scrollToPosition(list, courseItemId);
                        playSoure(VideoResourcesDetailsActivity.this.courseId, courseItemId, planId, relateCourseId, relateCourseItemId, relateVideoId, soure, false);
                        last.setVisibility(View.GONE);
                    }
                    // scrollToPosition has just set scrollInfo, so the matching item gets
                    // highlighted; 0 is passed when none matched.
                    catalogAdapter.setCurrentId(scrollInfo != null ? scrollInfo.getId() : 0);
                    if (list.size() == 0) {
                        catalogAdapter.setNewInstance(null);
                        catalogAdapter.setEmptyView(R.layout.view_empty);
                        catalogAdapter.setUseEmpty(true);
                    } else {
                        catalogAdapter.setNewInstance(list);
                        catalogAdapter.setUseEmpty(false);
                    }
                    // scrollPosition first points at the top-level row holding the target.
                    // Expanding that node pushes its children into the following rows, so the
                    // exact row of scrollInfo is searched again in the adapter data before
                    // scrolling. For example, if the node at row 4 shows two children, its second
                    // child lands on row 6.
                    if (scrollPosition != -1) {
                        catalogAdapter.expandAndChild(scrollPosition);
                        if (scrollInfo != null) {
                            for (int i = 0; i < catalogAdapter.getData().size(); i++) {
                                BaseNode n = catalogAdapter.getData().get(i);
                                if (n instanceof ProductCatalogChildrenInfo) {
                                    ProductCatalogChildrenInfo p = (ProductCatalogChildrenInfo) n;
                                    if (scrollInfo.getId() == p.getId()) {
                                        scrollPosition = i;
                                        break;
                                    }
                                }
                            }
                        }
                        recycler.getLayoutManager().scrollToPosition(scrollPosition);
                    }
                }

                @Override
                public void onError(String s, String s1) {
                    // When the catalog request fails, the requested item is still played from the
                    // intent's ids.
                    playSoure(VideoResourcesDetailsActivity.this.courseId, courseItemId, planId, relateCourseId, relateCourseItemId, relateVideoId, soure, false);
                }
            });
        } else {
            // Offline, the catalog comes from the stored course record; with none stored, nothing
            // is listed or played.
            ResourcesCouresInfo couresInfo = ResourcesCouresInfoHelper.getInstance().query(courseId);
            if (couresInfo != null) {
                VideoResourcesDetailsActivity.this.courseId = couresInfo.getId();
                courseName = couresInfo.getName();
                name.setText(couresInfo.getName());
                childrenInfos = couresInfo.getCourseItemList();
                if (childrenInfos.size() == 0) {
                    download.setVisibility(View.GONE);
                } else {
                    download.setVisibility(View.VISIBLE);
                }
                // There is no replay section offline, so the list is the catalog alone.
                List<BaseNode> list = new ArrayList<>(childrenInfos);
                scrollToPosition(list, courseItemId);
                catalogAdapter.setCurrentId(scrollInfo != null ? scrollInfo.getId() : 0);
                if (childrenInfos.size() == 0) {
                    catalogAdapter.setNewInstance(null);
                    catalogAdapter.setEmptyView(R.layout.view_empty);
                    catalogAdapter.setUseEmpty(true);
                } else {
                    catalogAdapter.setNewInstance(new ArrayList<>(childrenInfos));
                    catalogAdapter.setUseEmpty(false);
                }
                if (scrollPosition != -1) {
                    catalogAdapter.expandAndChild(scrollPosition);
                    if (scrollInfo != null) {
                        for (int i = 0; i < catalogAdapter.getData().size(); i++) {
                            BaseNode n = catalogAdapter.getData().get(i);
                            if (n instanceof ProductCatalogChildrenInfo) {
                                ProductCatalogChildrenInfo p = (ProductCatalogChildrenInfo) n;
                                if (scrollInfo.getId() == p.getId()) {
                                    scrollPosition = i;
                                    break;
                                }
                            }
                        }
                    }
                    recycler.getLayoutManager().scrollToPosition(scrollPosition);
                }
                // Offline, playSoure plays only a completed download, and isStart true makes a
                // missing one show a toast.
                playSoure(couresInfo.getId(), courseItemId, planId, relateCourseId, relateCourseItemId, relateVideoId, soure, true);
            }
        }
    }

    /**
     * Walks the top-level catalog, adding leaf videos to videos in order, storing the leaf
     * matching courseItemId in scrollInfo, and recursing into nodes with children. While no match
     * is known, scrollPosition is set to each top-level catalog row in turn, so it ends on the row
     * of the node holding the match, or on the last catalog row if none matches. Example: rows
     * [title, X(a,b), Y(c)] with target c give scrollPosition 2.
     */
    private void scrollToPosition(List<BaseNode> list, int courseItemId) {
        for (int i = 0; i < list.size(); i++) {
            BaseNode o = list.get(i);
            if (o instanceof ProductCatalogChildrenInfo) {
                ProductCatalogChildrenInfo p = (ProductCatalogChildrenInfo) o;
                if (courseItemId != 0 && scrollInfo == null) scrollPosition = i;
                if (p.getChildren().size() == 0) {
                    if (courseItemId != 0 && courseItemId == p.getId()) scrollInfo = p;
                    if (p.isVideo()) videos.add(p);
                } else {
                    scrollToPositionChild(new ArrayList<>(p.getChildren()), courseItemId);
                }
            }
        }
    }

    /**
     * Same walk for nested levels: matches and videos are gathered at any depth, while
     * scrollPosition keeps the top-level row.
     */
    private void scrollToPositionChild(List<BaseNode> list, int courseItemId) {
        for (int i = 0; i < list.size(); i++) {
            BaseNode o = list.get(i);
            if (o instanceof ProductCatalogChildrenInfo) {
                ProductCatalogChildrenInfo p = (ProductCatalogChildrenInfo) o;
                if (p.getChildren().size() == 0) {
                    if (courseItemId == p.getId()) scrollInfo = p;
                    if (p.isVideo()) videos.add(p);
                } else {
                    scrollToPositionChild(new ArrayList<>(p.getChildren()), courseItemId);
                }
            }
        }
    }

    /**
     * Online, the presenter call is chosen by soure. Its callback stores the view log id, reuses
     * the stored download record for the item or creates one, fills it from the playback info and
     * plays from the last view point. Offline, only a completed download can play, and a missing
     * one shows a toast only when isStart is true.
     */
    private void playSoure(int courseId, int courseItemId, int planId, int relateCourseId, int relateCourseItemId, int relateVideoId, int soure, boolean isStart) {
        if (NetUtil.isNetworkConnected(this)) {
            DataCallBack callBack = new DataCallBack<VideoPlatFormInfo>() {
                @Override
                public void onSuccess(VideoPlatFormInfo info) {
                    viewLogId = info.getViewLogId();
                    downloadInfo = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(info.getCourseId(), info.getCourseItemId());
                    if (downloadInfo == null) {
                        downloadInfo = new ResourcesDownLoadInfo();
                    }
                    downloadInfo.setData(info, soure);
                    // The last view point is multiplied by 1000, matching the division by 1000
                    // used when positions are logged, so 95 becomes 95000.
                    play(downloadInfo.getCourseItemId(), downloadInfo.getTitle(), downloadInfo.getVid(), downloadInfo.getBitrate(), isStart, info.getLastViewPoint() * 1000);
                }

                @Override
                public void onError(String s, String s1) {
                    toast(s1);
                }
            };
            // Any soure not matched here, including the plain resource source, uses the basic
            // platform call with only course and item ids.
            if (soure == Constant.VIDEO_SOURE.VIDEO_CHAPTER_SOURE) {
                presenter.loadVideoResourcesChapterVideoPlatform(courseId, courseItemId, relateCourseId, relateCourseItemId, relateVideoId, callBack);
            } else if (soure == Constant.VIDEO_SOURE.LIVE_CLICK_SOURE) {
                presenter.loadLiveResourcesClickPlatform(courseId, courseItemId, planId, relateVideoId, callBack);
            } else if (soure == Constant.VIDEO_SOURE.LIVE_CHAPTER_SOURE) {
                presenter.loadLiveResourcesChapterVideoPlatform(courseId, courseItemId, relateCourseId, relateCourseItemId, relateVideoId, callBack);
            } else if (soure == Constant.VIDEO_SOURE.LIVE_NOTE_QUESTION_SOURE) {
                presenter.loadLiveResourcesNoteQuestionVideoPlatform(courseId, courseItemId, relateVideoId, callBack);
            } else {
                presenter.loadVideoResourcesPlatform(courseId, courseItemId, callBack);
            }
        } else {
            // downloadInfo is replaced by whatever is stored for this item, which may be
            // incomplete or null.
            downloadInfo = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(courseId, courseItemId);
            if (downloadInfo != null && downloadInfo.isComplete()) {
                play(downloadInfo.getCourseItemId(), downloadInfo.getTitle(), downloadInfo.getVid(), downloadInfo.getBitrate(), isStart);
            } else {
                if (isStart) {
                    toast("视频未下载");
                }
            }
        }
    }

    /**
     * Shorthand that starts playback at once from position 0.
     */
    private void play(int courseItemId, String title, String vid, int bitrate) {
        play(courseItemId, title, vid, bitrate, true, 0);
    }

    /**
     * Shorthand that starts from position 0 with the given isStart.
     */
    private void play(int courseItemId, String title, String vid, int bitrate, boolean isStart) {
        play(courseItemId, title, vid, bitrate, isStart, 0);
    }

    /**
     * Finds the item's index in videos so nextPlay continues from it; an item not in videos leaves
     * position unchanged. The highlight uses downloadInfo's item id, and every caller here passes
     * that same record's id as courseItemId.
     */
    private void play(int courseItemId, String title, String vid, int bitrate, boolean isStart, int time) {
        if (videos.size() > 0) {
            for (int i = 0; i < videos.size(); i++) {
                if (courseItemId == videos.get(i).getId()) {
                    position = i;
                    break;
                }
            }
        }
        catalogAdapter.setCurrentId(downloadInfo.getCourseItemId());
        catalogAdapter.notifyDataSetChanged();
        // If playback is already running, the log and flow record are saved and restarted before
        // the player switches to the new video.
        if (polyv.isInPlaybackState()) {
            saveLog();
            uploadFlowWater();
            startFlowWate();
        }
        play.setVisibility(View.GONE);
        polyv.setVisibility(View.VISIBLE);
        polyv.play(title, vid, bitrate, isStart, false, time);
    }

    /**
     * Play starts the first catalog video, except in live courses. tiwen and biji open the
     * question and note popups only once a video with a non-empty vid is loaded, taking the
     * video's subject code or, if it has none, the intent's. Download opens the download screen
     * with the full catalog. Every button except play requires login.
     */
    @OnClick({R.id.biji, R.id.tiwen, R.id.download, R.id.play})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.play:
                if (isLive()) return;
                if (videos.size() != 0)
                    playSoure(videos.get(0).getCourseId(), videos.get(0).getId(), 0, 0, 0, 0, Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE, true);
                break;
            case R.id.tiwen:
                if (!isLogin()) {
                    toLogin();
                } else if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getVid())) {
                    popQuestion.addVideoQuestion(courseName, TextUtils.isEmpty(downloadInfo.getSubjectCode()) ? subjectCode : downloadInfo.getSubjectCode(), downloadInfo.getVideoId(), downloadInfo.getCourseItemId(), downloadInfo.getCourseId());
                } else {
                    toast("请选择需要提问的视频");
                }
                break;
            case R.id.biji:
                if (!isLogin()) {
                    toLogin();
                } else if (downloadInfo != null && !TextUtils.isEmpty(downloadInfo.getVid())) {
                    popNote.addVideoNote(courseName, TextUtils.isEmpty(downloadInfo.getSubjectCode()) ? subjectCode : downloadInfo.getSubjectCode(), downloadInfo.getCourseId(), downloadInfo.getCourseItemId(), downloadInfo.getVideoId());
                } else {
                    toast("请选择需要做笔记的视频");
                }
                break;
            case R.id.download:
                if (!isLogin()) {
                    toLogin();
                } else {
                    Jump.jumpVideoResourcesDownLoadActivity(activity, courseId, skuId, courseName, childrenInfos);
                }
                break;
        }
    }

    /**
     * courseType is set only by the online catalog load, so offline sessions are never treated as
     * live.
     */
    private boolean isLive() {
        return courseType != null && courseType.equals("Live");
    }

    /**
     * Guarded because onDestroy nulls saveUpload.
     */
    private void startFlowWate() {
        if (saveUpload == null) return;
        saveUpload.startFlowWate();
    }

    /**
     * Uploads the current position in whole seconds, e.g. 61500 ms gives 61, with the current
     * item's course, item, view type and video ids.
     */
    private void uploadFlowWater() {
        if (downloadInfo == null) return;
        int currentPosition = polyv.getVideoView().getCurrentPosition() / 1000;
        saveUpload.uploadVideoResourcesFlowWater(downloadInfo.getCourseId(), downloadInfo.getCourseItemId(), downloadInfo.getViewType(), downloadInfo.getVideoId(), currentPosition);
    }

    /**
     * Sends the current position in whole seconds with the view type and the viewLogId from the
     * last playback info.
     */
    void saveLog() {
        if (downloadInfo == null) return;
        int currentPosition = polyv.getVideoView().getCurrentPosition() / 1000;
        saveUpload.logResourcesRefresh(downloadInfo.getViewType(), viewLogId, currentPosition);
    }

    /**
     * Guarded because onDestroy nulls saveUpload.
     */
    private void startLog() {
        if (saveUpload == null) return;
        saveUpload.startLogRefresh();
    }

    /**
     * Calls linstener.play at once when mobile data was already allowed or the type is "WIFI".
     * With "未连接" (not connected) it shows a notice whose button calls stop; otherwise it asks, and
     * accepting sets Constant.canNewFlow so later checks pass without asking. Any open prompt is
     * dismissed first.
     */
    void changeNetWork(String networkType, String string, String positive, String negative, final NetWorkListener linstener) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (Constant.canNewFlow) {
            linstener.play();
        } else if (networkType.equals("WIFI")) {
            linstener.play();
        } else if (networkType.equals("未连接")) {
            dialog = new TitleDialog(activity).setMessage("暂无网络。。").setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    linstener.stop();
                }
            });
            dialog.show();
        } else {
            dialog = new TitleDialog(activity).setMessage(string).setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    linstener.stop();
                }
            }).setPositiveButton(positive, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Constant.canNewFlow = true;
                    linstener.play();
                }
            });
            dialog.show();
        }
    }

    /**
     * Needs at least two videos and a non-live course; otherwise it only clears any pending
     * countdown. The timer counts down 10 ticks on a computation thread, so each tick posts its
     * work to the UI thread, and onEnd plays the next video.
     */
    private void startCountDownTimer() {
        if (videos.size() > 1 && !isLive()) {
            timerUtil.down(10, Schedulers.computation(), new TimerUtil.OnTimeElapseListener() {
                @Override
                public void onChanged(int total, int temp, int remaining, int mounts) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Ticks may still arrive while the activity is closing, so UI work is
                            // skipped then.
                            if (!isFinishing() && !isDestroyed()) {
                                if (nextDialog == null) {
                                    nextDialog = new TitleDialog(activity).setMessage(String.format(nextString,
                                            mounts)).setPositiveButton("立即播放", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            nextPlay();
                                        }
                                    }).setNegativeButton("重新播放", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Replay seeks to 0 and plays the same item again from
                                            // the current record.
                                            polyv.seekTo(0);
                                            play(downloadInfo.getCourseItemId(), downloadInfo.getTitle(), downloadInfo.getVid(), downloadInfo.getBitrate());
                                        }
                                    });
                                    // Dismissal stops the timer through clearNext, so no later
                                    // tick reopens the dialog.
                                    nextDialog.setDismissListener(new BaseDialog.OnBaseDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            clearNext();
                                        }
                                    });
                                    // Touches outside do not close it, so only the buttons or the
                                    // countdown's end settle the choice.
                                    nextDialog.setCancelableOutside(false);
                                } else {
                                    nextDialog.getMsg().setText(String.format(nextString, mounts));
                                }
                                if (!nextDialog.isShowing()) nextDialog.show();
                            }
                        }
                    });
                }

                @Override
                public void onEnd() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            nextPlay();
                        }
                    });
                }
            });
        } else {
            clearNext();
        }
    }

    /**
     * Advances position with wrap-around (with 3 videos, 2 goes to 0) and plays that item. Online
     * it plays directly; offline it plays only a completed download and otherwise tries the next
     * item. It stops after videos.size() misses in a row: with 3 videos and none downloaded, 3
     * items are checked and offlineSkips goes back to 0.
     */
    private void nextPlay() {
        polyv.pause();
        clearNext();
        position++;
        if (position >= videos.size()) position = 0;
        // videos is not empty here, because the countdown leading to this method needs at least
        // two videos.
        ProductCatalogChildrenInfo next = videos.get(position);
        if (NetUtil.isNetworkConnected(this)) {
            offlineSkips = 0;
            playSoure(next.getCourseId(), next.getId(), 0, 0, 0, 0, Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE, true);
        } else {
            ResourcesDownLoadInfo nextinfo = ResourcesDownLoadInfoHelper.getInstance().queryFromCourseIdAndcourseItemId(next.getCourseId(), next.getId());
            if (nextinfo != null && nextinfo.isComplete()) {
                offlineSkips = 0;
                // Offline, playSoure looks the download up again by course and item id and plays
                // it if complete.
                playSoure(nextinfo.getCourseId(), nextinfo.getCourseItemId(), nextinfo.getPlanId(), nextinfo.getRelateCourseId(), nextinfo.getRelateCourseItemId(), nextinfo.getVideoId(), nextinfo.getSoure(), true);
            } else if (++offlineSkips < videos.size()) {
                // Offline, items without a completed download are skipped by moving on to the next
                // one, going once around the list at most.
                nextPlay();
            } else {
                offlineSkips = 0;
            }
        }
    }

    /**
     * Stops the countdown timer, closes the dialog if it is showing and drops it; the null checks
     * let it run repeatedly.
     */
    private void clearNext() {
        if (timerUtil != null) timerUtil.destroy();
        if (nextDialog != null && nextDialog.isShowing()) {
            nextDialog.dismiss();
        }
        nextDialog = null;
    }

    /**
     * In portrait the player takes its content height and the catalog stays visible; in landscape
     * the player fills the screen and the rest is hidden.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (ScreenUtils.isPortrait(this)) {
            polyv.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            content.setVisibility(View.VISIBLE);
        } else {
            polyv.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            content.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also passed on to the question popup.
        popQuestion.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void toolBack() {
        // Back goes through the player first, and the activity closes only when polyv.finish()
        // returns true.
        if (polyv != null) {
            if (polyv.finish()) {
                super.toolBack();
            }
        } else {
            super.toolBack();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (polyv != null) polyv.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Logs are flushed before the player is destroyed, because they read the position from its
     * video view. saveUpload is then destroyed and nulled, which startFlowWate and startLog check,
     * and the upload service is started last.
     */
    @Override
    protected void onDestroy() {
        saveLog();
        uploadFlowWater();
        startFlowWate();
        clearNext();
        if (polyv != null) polyv.destroy();
        if (saveUpload != null) saveUpload.destroy();
        saveUpload = null;
        InitIntentService.startUpload(this);
        super.onDestroy();
    }

    /**
     * Acts only while the activity is not finishing and the player is not playing a local file. On
     * mobile data without prior consent it pauses and asks: "退出" closes the activity, and "流量播放"
     * allows mobile data from then on and resumes. With no network it pauses and shows a notice;
     * on Wi-Fi or other networks it resumes a paused video and closes the prompt.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (!isFinishing() && polyv != null && !polyv.isLocalPlay()) {
            if (info.isTag("NetWork_MOBILE") && polyv.isInPlaybackState()) {
                if (!Constant.canNewFlow) {
                    polyv.getVideoView().pause();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = new TitleDialog(activity).setMessage("正在使用非WIFI网络播放，建议在WIFI环境下观看").setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            VideoResourcesDetailsActivity.this.finish();
                        }
                    }).setPositiveButton("流量播放", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Constant.canNewFlow = true;
                            polyv.getVideoView().resume();
                        }
                    });
                    dialog.show();
                }
            } else if (info.isTag("NetWork_NOTNET") && polyv.isInPlaybackState()) {
                polyv.getVideoView().pause();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = new TitleDialog(activity).setMessage("暂无网络。。").setNegativeButton("确定", null);
                dialog.show();
            } else if (info.isTag("NetWork_WIFI") || info.isTag("NetWork_OTHER")) {
                if (polyv.getVideoView().isPauseState()) {
                    polyv.getVideoView().resume();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

}
