/*
 * Plays a course session as either a live broadcast or a recorded replay, chosen by the intent's
 * "isLive" extra, with chat and Q&A tabs beside the video. init sizes the layout and asks the
 * presenter for platform info; initPlatForm requests storage permission, netWorkPlay and
 * changeNetWork gate playback on the network type, and goPlay builds the fragments through
 * initView before joining the live room or resolving a replay URL through VodSite. The main doc
 * fragment's play and pause callbacks drive study-log and data-usage records through saveUpload.
 * EventBus network events pause, resume or prompt, and the shared dialog field keeps at most one
 * network prompt on screen.
 */
package com.gensee;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.NetUtil;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;
import com.gensee.fragement.ChatFragment;
import com.gensee.fragement.DocFragment;
import com.gensee.fragement.LiveDocFragment;
import com.gensee.fragement.QaFragment;
import com.gensee.fragement.VodChatFragment;
import com.gensee.fragement.VodDocFragment;
import com.gensee.fragement.VodQaFragment;
import com.gensee.fragement.VoteFragment;
import com.gensee.media.VODPlayer;
import com.gensee.player.Player;
import com.gensee.vod.VodSite;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.GenseeDownDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvaluateInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LivePlatFormInfo;
import com.ralvario.interfaces.NetWorkListener;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.RecordSaveUpload;
import com.ralvario.tools.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GenseePlatFormActivity extends BaseActivity {
    @BindView(R.id.top_framelayout)
    View topFrameLayout;
    @BindView(R.id.vote_framelayout)
    View vote_framelayout;
    @BindView(R.id.dragChild)
    FrameLayout dragChild;
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    /**
     * Hidden in landscape by onConfigurationChanged so that the video area can fill the screen.
     */
    @BindView(com.polyv.R.id.content)
    View content;

    /**
     * teacherHead, teacherDel and teacher are toggled together in onClick: the head icon opens the
     * picture-in-picture panel and the delete button closes it.
     */
    @BindView(R.id.teacherDel)
    View teacherDel;
    @BindView(R.id.teacher)
    View teacher;
    @BindView(R.id.teacherHead)
    ImageView teacherHead;
    @BindView(R.id.viewpager)
    ViewPager pager;


    private int courseId;// 课程id
    private int courseItemId;// 课程详情id
    private int videoId;// 视频Id
    private boolean isLive;// 是否是直播
    private InitParam initParam;
    /**
     * Only one of mVodPlayer and mPlayer is created in initView, and only the fragments of that
     * mode are non-null afterwards.
     */
    private VODPlayer mVodPlayer;// 点播播放器 两个文档通用
    private Player mPlayer;// 直播播放器 两个文档通用

    private VodDocFragment mVodDocFragment;// 点播文档显示区
    private VodDocFragment mVodDocFragment2;// 点播pip视频
    private VodChatFragment mVodChatFragment;// 点播聊天
    private VodQaFragment mVodQaFragment;// 点播问答区

    private LiveDocFragment mLiveDocFragment;// 直播文档显示区
    private LiveDocFragment mLiveDocFragment2;// 直播pip视频
    private ChatFragment mChatFragment;// 聊天区
    private QaFragment mQaFragment;// 问答区
    private VoteFragment mVoteFragment;// 投票区
    private VodSite vodSite;// 点播
    private LivePlatFormInfo platFormInfo;// 平台信息
    int screenWidth;
    int screenHeight;
    /**
     * Replaced in init by a 16:9 height of the screen width, computed in integer steps.
     */
    int DOC_HEIGHT = 400;
    /**
     * Extra offset below the doc area for the draggable picture-in-picture view.
     */
    int TEACHER_TOP = 120;
    RecordSaveUpload saveUpload;// 记录信息
    private TitleDialog dialog;//流量弹窗
    /**
     * Set by changeNetWork before it chooses a path, and cleared by startPlay. While it is still
     * true, a later WIFI or OTHER network event starts playback.
     */
    private boolean isWaitNetWork;// 启动时等待网络确认
    private MyHandler handler;
    /**
     * Lets the countdown dialog be shown on the first tick that finds it hidden, and never again
     * after that.
     */
    private boolean isFirstShow = true;
    private GenseeDownDialog genseeDownDialog;// 倒计时弹窗
    /**
     * Used as the Message "what" code for the countdown ticks in MyHandler.
     */
    private int COUNT_DOWN = 10;
    private PopEvaluateTypeChoose pop;//评价

    @Override
    public int getContentView() {
        return R.layout.activity_gensee_live;
    }

    @Override
    public void init() {
        // Keeps the display awake for the whole time this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A missing extra falls back to 0 for the ids and to false for isLive, so replay mode is
        // the default.
        courseId = getIntent().getIntExtra("courseId", 0);
        courseItemId = getIntent().getIntExtra("courseItemId", 0);
        videoId = getIntent().getIntExtra("videoId", 0);
        isLive = getIntent().getBooleanExtra("isLive", false);
        handler = new MyHandler(getMainLooper(), this);
        saveUpload = new RecordSaveUpload(this, presenter);
        int[] WHs = ScreenUtils.getNormalWH(this);
        screenWidth = WHs[0];
        screenHeight = WHs[1];
        // Integer division comes first, e.g. a 1080 px width gives 1080/16 = 67 and 67*9 = 603 px.
        DOC_HEIGHT = screenWidth / 16 * 9;
        topFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DOC_HEIGHT));
        // Pins the draggable panel to the right edge, just below the doc area plus TEACHER_TOP.
        FrameLayout.LayoutParams param3 = (FrameLayout.LayoutParams) dragChild.getLayoutParams();
        param3.gravity = Gravity.RIGHT;
        param3.topMargin = DOC_HEIGHT + TEACHER_TOP;
        dragChild.setLayoutParams(param3);

        // Both dialog buttons close the activity.
        genseeDownDialog = new GenseeDownDialog(this, new GenseeDownDialog.OnPreviousListener() {
            @Override
            public void previous() {
                finish();
            }
        }, new GenseeDownDialog.OnCancelListener() {
            @Override
            public void cancel() {
                finish();
            }
        });
        pop = new PopEvaluateTypeChoose(this, new PopEvaluateTypeChoose.OnPopClickListener() {
            @Override
            public void onItemClick(int p, ArrayList<EvaluateInfo> mList) {
                int one=mList.get(0).level;
                int two=mList.get(1).level;
                int three=mList.get(2).level;
                int four=mList.get(3).level;
            }

            @Override
            public void show() {

            }

            @Override
            public void dismiss() {

            }
        });
        // Live and replay ask for platform info through different presenter calls. Replay also
        // treats a null result as a missing replay and stops there.
        if (isLive) {
            presenter.loadLiveResourcesLivePlatform(courseId, courseItemId, new DataCallBack<LivePlatFormInfo>() {
                @Override
                public void onSuccess(LivePlatFormInfo data) {
                    initPlatForm(data);
                }

                @Override
                public void onError(String exception, String code) {
                    toast(code);
                }
            });
        } else {
            presenter.loadLiveResourcesPlayBackPlatform(courseId, courseItemId, videoId, new DataCallBack<LivePlatFormInfo>() {
                @Override
                public void onSuccess(LivePlatFormInfo data) {
                    if (data == null) {
                        toast("回放不存在");
                        return;
                    }
                    initPlatForm(data);
                }

                @Override
                public void onError(String exception, String code) {
                    toast(code);
                }
            });
        }

    }

    /**
     * 初始化平台
     */
    private void initPlatForm(LivePlatFormInfo data) {
        // Kept in a field because every later step (network prompts, init params, record uploads,
        // adapter) reads it.
        platFormInfo = data;
        // Time-of-day digits from DateUtil with the pattern "Hms", parsed as an int. Guests get
        // them as both their user id and the suffix of their nickname.
        int date = Integer.valueOf(DateUtil.DateToString(new Date(), "Hms"));
        platFormInfo.setNickName(isLogin() ? MyApplication.getInstance().getStorageUser().getShowName() : "游客" + date);
        platFormInfo.setUserId(isLogin() ? MyApplication.getInstance().getUserId_2() : date);
        tablayout.setSimpleViewPager(pager, new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object fragment, int position) {

            }
        });
        // Two tabs, which ViewPagerAdapter maps to chat at position 0 and Q&A at position 1.
        tablayout.addCustomTab("聊天");
        tablayout.addCustomTab("问答");
        // Playback only goes ahead after write permission is granted. A refusal closes the
        // activity.
        PermissionUtil.setWritePermission("权限提醒", "“" + getResources().getString(com.polyv.R.string.app_name) + "”请求使用SD卡读写权限，否则无法观看直播", this, new OnPermissionListener() {
            @Override
            public void success() {
                netWorkPlay();
            }

            @Override
            public void fail() {
                finish();
            }
        });
    }

    private void changeNetWork(String networkStr, String msg, String start, String stop, NetWorkListener linstener) {

        // Closes any earlier prompt so that only one network dialog is ever open.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();

        // Once the user has accepted mobile data, a static flag skips every later prompt, even in
        // other screens.
        if (Constant.canNewFlow_LIVE) {
            linstener.play();
            return;
        }
        // Stays true if the no-network dialog is shown, so the next WIFI or OTHER bus event can
        // start playback.
        isWaitNetWork = true;
        // These strings are compared against the value returned by NetUtil.GetNetworkType.
        if (networkStr.equals("WIFI")) {
            linstener.play();
        } else if (networkStr.equals("未连接")) {
            // With no connection there is only a stop button. Playback then waits for a network
            // event.
            dialog = new TitleDialog(activity).setMessage("暂无网络。。").setNegativeButton(stop, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    linstener.stop();
                }
            });
            dialog.show();
        } else {
            dialog = new TitleDialog(activity).setMessage(msg).setNegativeButton(stop, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    linstener.stop();
                }
            }).setPositiveButton(start, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Remembering the choice stops the NetWork_MOBILE bus handler from prompting
                    // again.
                    Constant.canNewFlow_LIVE = true;
                    linstener.play();
                }
            });
            dialog.show();
        }
    }

    /**
     * EventBus回调方法
     */
    @Override
    public void onEventBusMain(EvenBusInfo bus) {
        // Late bus events are dropped once the activity is closing.
        if (isFinishing())
            return;

        if (bus.isTag("NetWork_MOBILE")) {//使用流量
            if (Constant.canNewFlow_LIVE)
                return;

            // Prompts only while something is actually playing: a joined live room or a playing
            // replay.
            if (!(mLiveDocFragment != null && mLiveDocFragment.isJoinSuccess())
                    && !(mVodDocFragment != null && mVodDocFragment.isPlay()))//没有直播or视频播放
                return;

            // Only the replay is paused here. The live stream keeps running behind the dialog.
            if (mVodDocFragment != null && mVodDocFragment.isPlay())
                mVodDocFragment.pause();

            if (dialog != null && dialog.isShowing())
                dialog.dismiss();

            // platFormInfo is non-null here because the fragments checked above exist only after
            // initPlatForm has run.
            dialog = new TitleDialog(activity).setMessage(platFormInfo.isLive() ? "请注意！您正在使用流量观看直播！" : "正在使用非WIFI网络播放，建议在WIFI环境下观看")
                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }).setPositiveButton("流量播放", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Constant.canNewFlow_LIVE = true;
                    // Resumes the replay only if it is paused, which is the case when the pause
                    // above ran.
                    if (mVodDocFragment != null && mVodDocFragment.isPause())
                        mVodDocFragment.resume();
                }
            });
            dialog.show();
        } else if (bus.isTag("NetWork_NOTNET") || bus.isTag("NetWork_FAIL")) {//暂停播放
            if (mVodDocFragment != null && mVodDocFragment.isPlay())
                mVodDocFragment.pause();
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            dialog = new TitleDialog(activity).setMessage("暂无网络。。").setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialog.show();
        } else if (bus.isTag("NetWork_WIFI") || bus.isTag("NetWork_OTHER")) {
            // The network is back: resume a paused replay and clear any prompt.
            if (mVodDocFragment != null && mVodDocFragment.isPause()) {
                mVodDocFragment.resume();
            }
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            // Covers startup that stopped at the no-network dialog.
            if (isWaitNetWork)
                startPlay();

        } else if (bus.isTag("live_window_change")) {
            // Posts the negation of the current main-doc flag, so each change event swaps the main
            // and small windows.
            busPost("live_window_main_doc", !Constant.LIVE_WINDOW_MAIN_DOC);
        }
    }

    /**
     * platFormInfo is passed in here, so LivePlatFormInfo must be a GenseeParam.
     */
    private InitParam getInitParam(GenseeParam data) {
        InitParam player = new InitParam();
        player.setDomain(data.getDomain());
        player.setNumber(data.getNumber());
        player.setLoginAccount(data.getLoginAccount());
        player.setLoginPwd(data.getLoginPwd());
        player.setNickName(data.getNickName());
        player.setServiceType(data.getServiceType());
        // 观看直播or回放
        if (platFormInfo.isLive()) {
            player.setJoinPwd(data.getPwd());
            player.setUserId(data.getUserId());
        } else player.setVodPwd(data.getPwd());

        return player;
    }

    /**
     * handler is nulled in onDestroy, so the helper becomes a no-op after that.
     */
    private void sendMessage(Message msg) {
        if (handler != null)
            handler.sendMessage(msg);
    }

    private void removeMessages(int i) {
        if (handler != null)
            handler.removeMessages(i);
    }

    //网络播放
    private void netWorkPlay() {
        // Also called by MyHandler when the countdown reaches zero.
        changeNetWork(NetUtil.GetNetworkType(this), "正在使用非WIFI网络播放，建议在WIFI环境下观看", "流量播放", "退出", new NetWorkListener() {
            @Override
            public void stop() {
                finish();
            }

            @Override
            public void play() {
                startPlay();
            }
        });
    }

    /**
     * 互动初始化
     */
    private void initView() {
        // Returning true consumes every touch, so taps on the vote overlay do not reach the views
        // beneath it.
        vote_framelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (platFormInfo.isLive()) {//直播 初始化播放器
            // A single Player instance is shared by the doc, picture-in-picture, chat, Q&A and
            // vote fragments. The boolean picks the main view (true) or the small view (false).
            mPlayer = new Player();
            mChatFragment = new ChatFragment();
            mQaFragment = new QaFragment();
            mLiveDocFragment = new LiveDocFragment(true, mPlayer);
            mLiveDocFragment2 = new LiveDocFragment(false, mPlayer);
            mChatFragment.setmPlayer(mPlayer);
            mQaFragment.setmPlayer(mPlayer);

            mVoteFragment = new VoteFragment();
            mVoteFragment.setmPlayer(mPlayer, new VoteFragment.OnVisibilityListener() {
                @Override
                public void visibility(boolean isVisibility) {
                    if (isVisibility)
                        vote_framelayout.setVisibility(View.VISIBLE);
                    else
                        vote_framelayout.setVisibility(View.GONE);
                }
            });
            transaction.add(R.id.vote_framelayout, mVoteFragment);

            mLiveDocFragment.setOnExitListener(new DocFragment.OnPlayListener() {
                @Override
                public void exit() {
                    toolBack();
                }

                @Override
                public void pause() {

                    saveLog();//存储学习记录
                    uploadFlowWater();//存该留量记录
                    startFlowWate();
                }

                @Override
                public void play() {

                    startLog();
                    uploadFlowWater();//存该留量记录
                    startFlowWate();
                    presenter.joinLiveSuccess(courseItemId);
                }

                @Override
                public void evaluate() {
                    // The same evaluation popup opens for both live and replay.
                    pop.show();
                }
            });
            mLiveDocFragment.setTitle(platFormInfo.getStr());
            mLiveDocFragment2.setTitle(platFormInfo.getStr());

            transaction.add(R.id.top_framelayout, mLiveDocFragment);
            transaction.add(R.id.teacher, mLiveDocFragment2);
        } else {// 点播模式下初始化 布局
            // Replay mode uses a single VODPlayer shared by the main and small doc fragments. Chat
            // and Q&A are filled later, once VodSite returns the URL.
            mVodPlayer = new VODPlayer();
            mVodChatFragment = new VodChatFragment();//点播聊天
            mVodQaFragment = new VodQaFragment();

            mVodDocFragment = new VodDocFragment(true, mVodPlayer);//画中画主屏
            mVodDocFragment2 = new VodDocFragment(false, mVodPlayer);// 画中画副屏
            mVodDocFragment.setOnExitListener(new DocFragment.OnPlayListener() {
                @Override
                public void exit() {
                    toolBack();
                }

                // The same recording steps as in live mode, but without the join report.
                @Override
                public void pause() {
                    // 回放：暂停计时操作
                    saveLog();
                    uploadFlowWater();
                    startFlowWate();
                }

                @Override
                public void play() {
                    startLog();
                    uploadFlowWater();
                    startFlowWate();
                }

                @Override
                public void evaluate() {
                    pop.show();
                }
            });

            mVodDocFragment.setTitle(platFormInfo.getStr());
            mVodDocFragment2.setTitle(platFormInfo.getStr());
            transaction.add(R.id.top_framelayout, mVodDocFragment);
            transaction.add(R.id.teacher, mVodDocFragment2);

        }

        // This can run after asynchronous callbacks, when state may already be saved. A plain
        // commit would then throw.
        transaction.commitAllowingStateLoss();
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // Keeps both tab pages alive, so chat and Q&A keep receiving data while off screen.
        pager.setOffscreenPageLimit(tablayout.getTabCount());
    }

    // 权限回调返回
    private void startPlay() {
        // The flag is cleared before the lifecycle check, so a later network event does not start
        // playback a second time.
        isWaitNetWork = false;
        if (isDestroyed() || isFinishing())
            return;
        goPlay();//开始播放
    }

    private void startFlowWate() {
        saveUpload.startFlowWate();//开始计时
    }


    private void uploadFlowWater() {
        // Returns quietly before platform info or the main fragment exists, which lets onDestroy
        // call it at any point.
        if (platFormInfo == null) return;
        int duration = 0;
        if (platFormInfo.isLive()) {
            if (mLiveDocFragment == null)
                return;
            // Integer division truncates the duration, e.g. 125400 becomes 125.
            duration = mLiveDocFragment.getDuration() / 1000;
        } else {
            if (mVodDocFragment == null)
                return;
            duration = mVodDocFragment.getDuration() / 1000;
        }
        saveUpload.uploadliveResourcesFlowWater(courseId, courseItemId, platFormInfo.getViewType(), videoId, duration);//日志存储
    }

    private void saveLog() {
        // Works the same way as uploadFlowWater, but writes the study log under platFormInfo's
        // view log id.
        if (platFormInfo == null) return;
        int duration = 0;
        if (platFormInfo.isLive()) {
            if (mLiveDocFragment == null)
                return;
            duration = mLiveDocFragment.getDuration() / 1000;
        } else {
            if (mVodDocFragment == null)
                return;
            duration = mVodDocFragment.getDuration() / 1000;
        }
        saveUpload.logResourcesRefresh(platFormInfo.getViewType(), platFormInfo.getViewLogId(), duration);//学习记录存储

    }

    private void startLog() {
        saveUpload.startLogRefresh();
    }

    private void goPlay() {

        // The loading indicator is shown before the lifecycle check.
        showLoading();
        if (isDestroyed() || isFinishing())
            return;
        // Creates and attaches the fragments. Everything below depends on the fragment fields it
        // sets.
        initView();
        // Guest viewers get isEvaluate(true) on the main doc fragment.
        if (!isLogin()) {
            if (mVodDocFragment != null) {
                mVodDocFragment.isEvaluate(true);
            }
            if (mLiveDocFragment != null) {
                mLiveDocFragment.isEvaluate(true);
            }
        }
        initParam = getInitParam(platFormInfo);
        if (platFormInfo.isLive()) {
            mLiveDocFragment.setTitle(platFormInfo.getStr());
            // Live playback starts by joining the room with the built parameters.
            mLiveDocFragment.join(initParam);
        } else {
            mVodDocFragment.setTitle(platFormInfo.getStr());
            // The SDK is initialised before a VodSite is created. getVodObject below then starts
            // URL resolution, whose result comes back through this listener.
            VodSite.init(this, null);
            vodSite = new VodSite(this);
            vodSite.setVodListener(new VodSite.OnVodListener() {
                @Override
                public void onVodObject(String vodUrl) {

                    // The callback is moved to the UI thread before the fragments are touched.
                    // Chat and Q&A receive the same site and URL as the player.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mVodDocFragment.play(vodUrl, "", 0);
                            mVodChatFragment.play(vodSite, vodUrl);
                            mVodQaFragment.play(vodSite, vodUrl);
                        }
                    });

                }

                @Override
                public void onVodDetail(VodObject vodObj) {

                }

                @Override
                public void onVodErr(int errCode) {
                    // Codes without a case leave errMsg empty, so an empty toast is shown.
                    String errMsg = "";
                    switch (errCode) {
                        case -201:
                            errMsg = "请先调用getVodObject";
                            break;
                        case -107:
                            errMsg = "请检查参数";
                            break;
                        case -106:
                            errMsg = "请检查填写的serviceType";
                            break;
                        case -103:
                            errMsg = "站点不可用";
                            break;
                        case -101:
                            errMsg = "超时";
                            break;
                        case -100:
                            errMsg = "domain 不正确";
                            break;
                        case -102:
                            errMsg = "未知错误";
                            break;
                        case -104:
                            errMsg = "无网络请检查网络连接";
                            break;
                        case -105:
                            errMsg = "数据过期";
                            break;
                        case -108:
                            errMsg = "第三方认证失败";
                            break;
                        case 17:
                            errMsg = "登录帐号或登录密码错误";
                            break;
                        case 16:
                            errMsg = "点播密码错误";
                            break;
                        case 15:
                            errMsg = "点播编号不存在或点播不存在";
                            break;
                        case 14:
                            errMsg = "点播初始化失败";
                            break;
                        case 18:
                            errMsg = "不支持移动设备";
                            break;
                        case 19:
                            errMsg = "直播回放不存在";
                            break;
                    }
                    toast(errMsg);
                }

                @Override
                public void onQaHistory(String qaId, List<QAMsg> list, int total, boolean b) {
                    // History pages from VodSite are passed on to the matching replay fragment.
                    mVodQaFragment.onQaHistory(qaId, list, total, b);
                }

                @Override
                public void onChatHistory(String chatId, List<ChatMsg> list, int total, boolean b) {
                    mVodChatFragment.onChatHistory(chatId, list, total, b);
                }
            });
            vodSite.getVodObject(initParam);

        }
        // When the base login timer fires, both modes are paused through pausePlayer.
        loginTimer(new BaseActivity.LoginTimerCall() {
            @Override
            public void login(boolean isTimer) {
                pausePlayer();
            }

        });
    }

    @OnClick({R.id.teacherHead, R.id.teacherDel})
    public void onClick(View view) {
        // Opening shows the panel and the close button and hides the head icon. Closing reverses
        // all three.
        switch (view.getId()) {
            case R.id.teacherHead:
                teacherHead.setVisibility(View.GONE);
                teacherDel.setVisibility(View.VISIBLE);
                teacher.setVisibility(View.VISIBLE);
                break;
            case R.id.teacherDel:
                teacherHead.setVisibility(View.VISIBLE);
                teacherDel.setVisibility(View.GONE);
                teacher.setVisibility(View.GONE);
                break;
            case R.id.evaluate:
                pop.show();
                break;
        }
    }

    private void initCountDown() {
    }

    private void dialogLeave() {
        // The dialog cannot be dismissed by touching outside it. Only "确认" closes the activity.
        new TitleDialog(this).setTitle("提示").setMessage("确定离开").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setNegativeButton("取消", null).setCancelableOutside(false).show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenUtils.reSetStatusBar(this);
        // Landscape shows only the video, at full size. Portrait brings back the tabs, the
        // draggable panel and the 16:9 height.
        if (ScreenUtils.isLandscape(this)) {
            content.setVisibility(View.GONE);
            dragChild.setVisibility(View.GONE);
            topFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            dragChild.setVisibility(View.VISIBLE);
            content.setVisibility(View.VISIBLE);
            topFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DOC_HEIGHT));
        }
    }

    @Override
    public void toolBack() {

        // Back steps through three levels in order: leave landscape, then hide the vote overlay,
        // then close.
        if (ScreenUtils.isLandscape(this))
            ScreenUtils.setPortrait(this);
        else {
            if (vote_framelayout.getVisibility() == View.VISIBLE) {
                vote_framelayout.setVisibility(View.GONE);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Records are flushed first, while the fragments still hold their durations. Release comes
        // after that.
        uploadFlowWater();
        saveLog();
        if (mLiveDocFragment != null)
            mLiveDocFragment.release();
        if (mVodDocFragment != null)
            mVodDocFragment.release();
        removeMessages(COUNT_DOWN);
        // Clears every pending tick, so a countdown cannot fire into a destroyed activity.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        handler = null;
        if (saveUpload != null)
            saveUpload.destroy();
        saveUpload = null;
        super.onDestroy();
    }

    // 暂停播放
    private void pausePlayer() {
        // The live fragment pauses through pauseDoc, and the replay fragment through pause.
        if (mLiveDocFragment != null)
            mLiveDocFragment.pauseDoc();
        if (mVodDocFragment != null)
            mVodDocFragment.pause();
    }

    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    // Returns the chat or Q&A fragment of the current mode. Positions beyond the
                    // tabs get an empty Fragment.
                    return platFormInfo.isLive() ? mChatFragment : mVodChatFragment;
                case 1:
                    return platFormInfo.isLive() ? mQaFragment : mVodQaFragment;
            }
            return new Fragment();
        }

        @Override
        public int getCount() {
            // Follows the tab count, so pages and tabs stay in step (two here).
            return tablayout.getTabCount();
        }
    }

    /**
     * Holds the activity only through a WeakReference, so queued messages do not keep a closed
     * activity in memory.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<GenseePlatFormActivity> weakReference;

        public MyHandler(Looper looper, GenseePlatFormActivity activity) {
            super(looper);
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GenseePlatFormActivity activity = weakReference.get();
            if (activity == null)
                return;

            if (msg.what == activity.COUNT_DOWN) {
                // obj holds the remaining seconds as a boxed Long, and each tick reposts it one
                // lower.
                long time = (long) (msg.obj);
                // At zero or below, the countdown dialog closes and the network check that leads
                // to playback begins.
                if (time <= 0) {
                    activity.genseeDownDialog.dismiss();
                    activity.netWorkPlay();
                } else {
                    // 剩余秒数拆分为天、小时、分、秒
                    int commit = (int) (time / 86400L);
                    // Example: time = 93784 gives commit 1, leaving 7384, which gives consult 2,
                    // leaving 184, which gives doctor 3 and sec 4.
                    int consult = (int) ((time - commit * 86400) / 3600L);
                    int doctor = (int) ((time - commit * 86400 - consult * 3600) / 60L);
                    long sec = (time - commit * 86400 - consult * 3600 - doctor * 60);
                    if (activity.genseeDownDialog != null && activity.genseeDownDialog.isShowing()) {
                        activity.genseeDownDialog.setEndStr(String.format("%1$s天%2$s小时%3$s分%4$s秒", commit, consult, doctor, sec));
                    } else {
                        // Shown only on the first tick that finds it hidden. If the user closes
                        // it, later ticks keep counting without reopening it.
                        if (activity.isFirstShow) {
                            activity.genseeDownDialog.setEndStr(String.format("%1$s天%2$s小时%3$s分%4$s秒", commit, consult, doctor, sec)).show();
                        }
                        activity.isFirstShow = false;
                    }

                    time--;
                    Message obtain = Message.obtain();
                    obtain.what = activity.COUNT_DOWN;
                    obtain.obj = time;
                    // Schedules the next tick one second later on this same handler.
                    sendMessageDelayed(obtain, 1000);
                }
            } else {//结束了
                // Any other message code just closes the countdown dialog if it is showing.
                if (activity.genseeDownDialog != null && activity.genseeDownDialog.isShowing()) {
                    activity.genseeDownDialog.dismiss();
                }
            }
        }
    }
}
