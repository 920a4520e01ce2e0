/*
 * Runs one live or playback class session. It reads the lesson from the intent and asks for
 * storage permission, may run a countdown until an open lesson starts, checks the network type,
 * fetches join credentials, then builds the player fragments and joins the live room or loads the
 * recording. genseeBean is the state every step reads and updates, and its isLive() flag picks
 * whether the live fields or the playback fields get assigned. Study time and logs go through one
 * RecordSaveUpload when the main document fragment reports play or pause, and again on destroy.
 * Network events pause, resume or block playback with dialogs, and a weakly held Handler ticks the
 * countdown once a second.
 */
package com.gensee;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.GenseeDownDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvaluateInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.GenseeInfo;
import com.ralvario.info.GradeInfo;
import com.ralvario.info.LiveDiffSecondInfo;
import com.ralvario.info.PublicLessonInfo;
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

/**
 * Both live and playback use this screen; which fragment set exists depends on genseeBean.isLive()
 * at the time goPlay() runs.
 */
public class GenseeLiveActivity extends BaseActivity {
    @BindView(com.ralvario.R.id.top_framelayout)
    View topFrameLayout;
    @BindView(com.ralvario.R.id.vote_framelayout)
    View vote_framelayout;
    @BindView(com.ralvario.R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(com.ralvario.R.id.viewpager)
    ViewPager pager;
    @BindView(com.ralvario.R.id.teacher)
    View teacher;
    @BindView(com.ralvario.R.id.teacherHead)
    ImageView teacherHead;
    @BindView(com.ralvario.R.id.teacherDel)
    View teacherDel;
    @BindView(com.ralvario.R.id.dragChild)
    FrameLayout dragChild;
    @BindView(com.polyv.R.id.content)
    View content;
    // 文档一
    private LiveDocFragment mLiveDocFragment;
    //文档二
    private LiveDocFragment mLiveDocFragment2;
    // 投票
    private VoteFragment mVoteFragment;
    // 聊天
    private ChatFragment mChatFragment;
    // 问答
    private QaFragment mQaFragment;
    // 直播组件
    private Player mPlayer;
    // 回放文档一
    private VodDocFragment mVodDocFragment;
    //回放文档二
    private VodDocFragment mVodDocFragment2;
    //回放聊天
    private VodChatFragment mVodChatFragment;
    private VodQaFragment mVodQaFragment;
    private VODPlayer mVodPlayer;

    private VodSite vodSite;
    private InitParam initParam;
    private GenseeInfo genseeBean;
    private TitleDialog dialog;
    /**
     * Height in pixels of the top player area; init() replaces it with a 16:9 height and portrait
     * mode restores it.
     */
    int DOC_HEIGHT = 400;
    /**
     * Extra gap in pixels between the bottom of the player area and the floating teacher view.
     */
    int TEACHER_TOP = 120;
    int screenWidth;
    int screenHeight;
    /**
     * Lets the countdown dialog open on its own only at the first tick; later ticks only update it
     * while it is showing.
     */
    private boolean isFirstShow = true;
    private GenseeDownDialog genseeDownDialog;
    /**
     * Set to null in onDestroy; sendMessage and removeMessages check for that so late callbacks do
     * nothing.
     */
    private MyHandler handler;
    /**
     * Message code for countdown ticks, read by MyHandler and cleared on destroy or on switching
     * lessons.
     */
    private int COUNT_DOWN = 10;
    /**
     * Owns the study-log and flow-water reporting; it must get a log id (startPlay) before playing
     * starts.
     */
    RecordSaveUpload saveUpload;
    private PopEvaluateTypeChoose pop;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenUtils.reSetStatusBar(this);
        // In landscape the player fills the screen and the tabs and teacher view are hidden;
        // portrait gives the player DOC_HEIGHT again.
        if (ScreenUtils.isLandscape(GenseeLiveActivity.this)) {
            content.setVisibility(View.GONE);
            dragChild.setVisibility(View.GONE);
            topFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            dragChild.setVisibility(View.VISIBLE);
            content.setVisibility(View.VISIBLE);
            topFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, DOC_HEIGHT));
        }
    }

    @Override
    public void toolBack() {
        // Back first leaves fullscreen, then closes the vote panel, and only then finishes.
        if (ScreenUtils.isLandscape(GenseeLiveActivity.this)) {
            ScreenUtils.setPortrait(GenseeLiveActivity.this);
        } else if (vote_framelayout.getVisibility() == View.VISIBLE) {
            vote_framelayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Reports study time and the log before the players are released; both read getDuration()
        // from the main document fragment.
        uploadFlowWater();
        saveLog();
        releasePlayer();
        // Pending countdown ticks go first, then the handler is dropped so later sendMessage or
        // removeMessages calls are ignored.
        removeMessages(COUNT_DOWN);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        saveUpload.destroy();
        saveUpload = null;
        super.onDestroy();
    }

    /**
     * Pauses whichever main document fragment exists; loginTimer uses it.
     */
    private void pausePlayer() {
        if (mLiveDocFragment != null) {
            mLiveDocFragment.pauseDoc();
        }
        if (mVodDocFragment != null) {
            mVodDocFragment.pause();
        }
    }

    /**
     * Only the main document fragments are released; the second ones in the teacher view are not
     * touched here.
     */
    private void releasePlayer() {
        if (mLiveDocFragment != null) {
            mLiveDocFragment.release();
        }
        if (mVodDocFragment != null) {
            mVodDocFragment.release();
        }
    }

    @Override
    public int getContentView() {
        return com.ralvario.R.layout.activity_gensee_live;
    }

    @Override
    public void init() {
        // Bound to the main looper so countdown ticks update dialogs on the UI thread.
        handler = new MyHandler(getMainLooper(), this);
        saveUpload = new RecordSaveUpload(this, presenter);
        int[] data = ScreenUtils.getNormalWH(this);
        screenWidth = data[0];
        screenHeight = data[1];
        // Integer division runs before the multiply: a width of 1080 gives 1080 / 16 = 67, then 67
        // * 9 = 603.
        DOC_HEIGHT = screenWidth / 16 * 9;
        topFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DOC_HEIGHT));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dragChild.getLayoutParams();
        layoutParams.gravity = Gravity.RIGHT;
        // Pins the teacher view to the right edge, TEACHER_TOP below the player; with DOC_HEIGHT
        // 603 the top margin is 723.
        layoutParams.topMargin = DOC_HEIGHT + TEACHER_TOP;
        dragChild.setLayoutParams(layoutParams);

        // Countdown dialog: its "previous" button loads the last open lesson when the train type
        // is 121 and finishes otherwise; cancel always finishes.
        genseeDownDialog = new GenseeDownDialog(this, new GenseeDownDialog.OnPreviousListener() {
            @Override
            public void previous() {
                if (genseeBean.getTrainType() == 121) {
                    presenter.loadLastOpenLesson(genseeBean.getSubjectCode(), new DataCallBack<PublicLessonInfo>() {
                        @Override
                        public void onSuccess(PublicLessonInfo result) {
                            // Switches to the earlier lesson only if it came back with a number.
                            // Otherwise the current lesson and its countdown are kept, and a notice
                            // is shown.
                            if (result != null && result.getZhibo() != null && !TextUtils.isEmpty(result.getPlayback().getNumber())) {
                                // Stops the ticks first, so the old countdown cannot reach zero
                                // later and call netWorkPlay() a second time.
                                removeMessages(COUNT_DOWN);
                                genseeBean = result.updateGenseeBean(genseeBean);
                                genseeDownDialog.dismiss();
                                if (mVodDocFragment != null && mVodDocFragment.isPlay()) {
                                    mVodDocFragment.pause();
                                }
                                netWorkPlay();
                            } else {
                                new TitleDialog(activity).setMessage("暂无往期直播").setPositiveButton("确认", null).setCancelableOutside(false).show();
                            }

                        }

                        @Override
                        public void onError(String errCode, String msg) {
                            toast(msg);
                        }
                    });
                } else {
                    finish();
                }
            }
        }, new GenseeDownDialog.OnCancelListener() {
            @Override
            public void cancel() {
                finish();
            }
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Every later step reads this object, so the intent must carry it under "data".
        genseeBean = getIntent().getParcelableExtra("data");
        // The current time formatted "Hms" and parsed as an int, so 14:35:12 gives 143512 and
        // 9:05:07 gives 957. Guests use it as a nickname suffix and as their user id.
        int time = Integer.valueOf(DateUtil.DateToString(new Date(), "Hms"));
        genseeBean.setNickName(isLogin() ? MyApplication.getInstance().getStorageUser().getShowName() : "游客" + time);
        genseeBean.setUserId(isLogin() ? MyApplication.getInstance().getUserId_2() : time);
        // Evaluation popup: the four levels are taken from the first four list entries in this
        // order, so the list needs at least four entries.
        pop = new PopEvaluateTypeChoose(this, new PopEvaluateTypeChoose.OnPopClickListener() {
            @Override
            public void onItemClick(int type, ArrayList<EvaluateInfo> evaluateList) {
                int atSay = evaluateList.get(0).level;
                int develop = evaluateList.get(1).level;
                int wh = evaluateList.get(2).level;
                int effect = evaluateList.get(3).level;
                String content = "";
                // The free-text part is always sent empty; only the four levels carry the rating.
                presenter.stuVideoGrade(genseeBean.getId(), Constant.SUBJECT_CODE, content, atSay, develop, wh, effect, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // After a successful rating, both main fragments hide their evaluate entry
                        // so the user cannot rate twice.
                        if (mVodDocFragment != null) {
                            mVodDocFragment.isEvaluate(false);
                        }
                        if (mLiveDocFragment != null) {
                            mLiveDocFragment.isEvaluate(false);
                        }
                        toast("评价成功");
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                    }
                });
            }

            @Override
            public void show() {
            }

            @Override
            public void dismiss() {
            }
        });
        // Exactly two tabs are added. ViewPagerAdapter takes its count from the tab count, so
        // position 0 is chat and 1 is Q&A.
        tablayout.setSimpleViewPager(pager, new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object tab, int position) {
            }
        });
        tablayout.addCustomTab("聊天");
        tablayout.addCustomTab("问答");
        // Without write permission the screen finishes. With it, open-live sources start with the
        // countdown and all others go straight to the network check.
        PermissionUtil.setWritePermission("权限提醒", "“" + getResources().getString(com.polyv.R.string.app_name) + "”请求使用SD卡读写权限，否则无法观看直播", this, new OnPermissionListener() {
            @Override
            public void success() {
                if (genseeBean.getSource() == Constant.GENNSEE_OPEN_LIVE || genseeBean.getSource() == Constant.NEW_OPEN_GENNSEE_LIVE) {
                    initCountDown();
                } else {
                    netWorkPlay();
                }
            }

            @Override
            public void fail() {
                finish();
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Bus events can arrive while the activity is closing; they are ignored then.
        if (isFinishing()) {
            return;
        }
        if (info.isTag("NetWork_MOBILE")) {
            // Once the user has accepted mobile data, later mobile events show no warning.
            if (Constant.canNewFlow_LIVE) {
                return;
            }
            // Warns only when something is actually running: a successful live join or playback
            // that is playing.
            if ((mLiveDocFragment == null || !mLiveDocFragment.isJoinSuccess()) && (mVodDocFragment == null || !mVodDocFragment.isPlay())) {
                return;
            }
            // Only playback is paused while the warning is shown; a live session keeps going.
            if (mVodDocFragment != null && mVodDocFragment.isPlay()) {
                mVodDocFragment.pause();
            }
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new TitleDialog(activity).setMessage(genseeBean.isLive() ? "请注意！您正在使用流量观看直播！" : "正在使用非WIFI网络播放，建议在WIFI环境下观看").setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }).setPositiveButton("流量播放", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The flag is static on Constant, so the choice lasts for the rest of the
                    // process, and changeNetWork also skips its prompt.
                    Constant.canNewFlow_LIVE = true;
                    if (mVodDocFragment != null && mVodDocFragment.isPause()) {
                        mVodDocFragment.resume();
                    }
                }
            });
            dialog.show();
        } else if (info.isTag("NetWork_NOTNET") || info.isTag("NetWork_FAIL")) {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new TitleDialog(activity).setMessage("暂无网络。。").setNegativeButton("退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialog.show();
        } else if (info.isTag("NetWork_WIFI") || info.isTag("NetWork_OTHER")) {
            if (mVodDocFragment != null && mVodDocFragment.isPause()) {
                mVodDocFragment.resume();
            }
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else if (info.isTag("live_window_change")) {
            // Flips the main-document layout by posting the negation of the current Constant flag.
            busPost("live_window_main_doc", !Constant.LIVE_WINDOW_MAIN_DOC);
        }
    }

    /**
     * Either plays at once or asks first: playback already allowed on mobile data, or WIFI, calls
     * play. "未连接" shows a dialog whose only button stops. Any other type shows msg with buttonOne
     * to accept data and play, and buttonTwo to stop.
     */
    private void changeNetWork(String NetType, String msg, String buttonOne, String buttonTwo, NetWorkListener linstener) {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (Constant.canNewFlow_LIVE) {
            linstener.play();
        } else if (NetType.equals("WIFI")) {
            linstener.play();
        } else if (NetType.equals("未连接")) {
            dialog = new TitleDialog(activity).setMessage("暂无网络。。").setNegativeButton(buttonTwo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    linstener.stop();
                }
            });
            dialog.show();
        } else {
            dialog = new TitleDialog(activity).setMessage(msg).setNegativeButton(buttonTwo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    linstener.stop();
                }
            }).setPositiveButton(buttonOne, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Constant.canNewFlow_LIVE = true;
                    linstener.play();
                }
            });
            dialog.show();
        }
    }

    /**
     * 直播、点播初始化数据
     */
    private InitParam getInitParam(GenseeParam param) {
        // Copies join data from the lesson into the SDK parameters; netWorkPlay's fetches must
        // have set the number and token before this runs.
        InitParam initParam = new InitParam();
        initParam.setDomain(Constant.GENNSEE_DOMAIN());
        initParam.setNumber(param.getNumber());
        initParam.setLoginAccount(param.getLoginAccount());
        initParam.setLoginPwd(param.getLoginPwd());
        initParam.setNickName(param.getNickName());
        initParam.setServiceType(param.getServiceType());
        // Live adds the join password and user id. Playback swaps in its own domain and sends the
        // same password as the playback password.
        if (genseeBean.isLive()) {
            initParam.setJoinPwd(param.getPwd());
            initParam.setUserId(param.getUserId());
        } else {
            initParam.setDomain("vod-site.example");
            initParam.setVodPwd(param.getPwd());
        }
        return initParam;
    }

    /**
     * Does nothing after onDestroy has cleared the handler.
     */
    private void sendMessage(Message message) {
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    private void removeMessages(int whart) {
        if (handler != null) {
            handler.removeMessages(whart);
        }
    }

    /**
     * Asks the server how long until the open lesson starts and sends the first countdown tick;
     * MyHandler keeps it going from there.
     */
    private void initCountDown() {
        DataCallBack callBack = new DataCallBack<LiveDiffSecondInfo>() {
            @Override
            public void onSuccess(LiveDiffSecondInfo result) {
                // With no result a tick of 0 is sent, which closes the dialog and goes to the
                // network check at once.
                if (result == null) {
                    Message message = Message.obtain();
                    message.what = COUNT_DOWN;
                    message.obj = 0L;
                    sendMessage(message);
                    return;
                }
                if (result.getZhibo() == null) {
                    genseeDownDialog.setStartStr("未知");
                } else {
                    // The start time shown in the dialog comes from the lesson; without it the
                    // dialog shows "未知".
                    genseeDownDialog.setStartStr(result.getZhibo().getOpenLessonTimeStr());
                }
                Message message = Message.obtain();
                message.what = COUNT_DOWN;
                // The countdown ends 600 seconds before the rest time runs out: 3600 gives 3000
                // seconds, and anything under 600 gives a value of zero or less, which plays at
                // once.
                message.obj = result.getRestTime() - 600L;
                sendMessage(message);
            }

            @Override
            public void onError(String errCode, String msg) {
                toast(msg);
            }
        };
        // Train type 121 uses the older endpoint and all others the newer one; both feed the same
        // callback.
        if (genseeBean.getTrainType() == 121) {
            presenter.getLiveDiffSecond(genseeBean.getTcId(), callBack);
        } else {
            presenter.getNewLiveDiffSecond(genseeBean.getTcId(), callBack);
        }
    }

    /**
     * After the network check: live open lessons and other live lessons fetch their credentials
     * first, and playback goes straight to startPlay().
     */
    private void netWorkPlay() {
        changeNetWork(NetUtil.GetNetworkType(this), "正在使用非WIFI网络播放，建议在WIFI环境下观看", "流量播放", "退出", new NetWorkListener() {
            @Override
            public void stop() {
                finish();
            }

            @Override
            public void play() {
                if (genseeBean.isLive()) {
                    if (genseeBean.getSource() == Constant.GENNSEE_OPEN_LIVE || genseeBean.getSource() == Constant.NEW_OPEN_GENNSEE_LIVE) {
                        getPublicLiveData();
                    } else {
                        getLiveData();
                    }
                } else {
                    startPlay();
                }
            }
        });
    }

    private void initView() {
        // The vote overlay takes every touch so taps do not reach the views beneath it.
        vote_framelayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All live fragments share one Player. The first document fragment goes into the top area
        // and the second into the teacher view.
        if (genseeBean.isLive()) {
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
                public void visibility(boolean isShow) {
                    if (isShow) {
                        vote_framelayout.setVisibility(View.VISIBLE);
                    } else {
                        vote_framelayout.setVisibility(View.GONE);
                    }
                }
            });
            transaction.add(com.ralvario.R.id.vote_framelayout, mVoteFragment);
            // Only the main document fragment reports play and pause. Each report closes the
            // current study segment and opens a new one, so play starts a log and pause saves it.
            mLiveDocFragment.setOnExitListener(new DocFragment.OnPlayListener() {
                @Override
                public void exit() {
                    toolBack();
                }

                @Override
                public void pause() {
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
            mLiveDocFragment.setTitle(genseeBean.getStr());
            mLiveDocFragment2.setTitle(genseeBean.getStr());
            transaction.add(com.ralvario.R.id.top_framelayout, mLiveDocFragment);
            transaction.add(com.ralvario.R.id.teacher, mLiveDocFragment2);
        } else {
            mVodPlayer = new VODPlayer();
            mVodChatFragment = new VodChatFragment();
            mVodQaFragment = new VodQaFragment();
            mVodDocFragment = new VodDocFragment(true, mVodPlayer);
            mVodDocFragment2 = new VodDocFragment(false, mVodPlayer);
            mVodDocFragment.setOnExitListener(new DocFragment.OnPlayListener() {
                @Override
                public void exit() {
                    toolBack();
                }

                @Override
                public void pause() {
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
            mVodDocFragment.setTitle(genseeBean.getStr());
            mVodDocFragment2.setTitle(genseeBean.getStr());
            transaction.add(com.ralvario.R.id.top_framelayout, mVodDocFragment);
            transaction.add(com.ralvario.R.id.teacher, mVodDocFragment2);
        }
        // goPlay reaches this from network callbacks that can arrive after the activity state is
        // saved; this commit does not throw in that case.
        transaction.commitAllowingStateLoss();
        // The adapter is set only after the fragments exist, so getItem never returns a null chat
        // or Q&A fragment.
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // Keeps every tab page alive so chat and Q&A keep taking messages while hidden.
        pager.setOffscreenPageLimit(tablayout.getTabCount());
    }

    private void getPublicLiveData() {
        DataCallBack callBack = new DataCallBack<GenseeInfo>() {
            @Override
            public void onSuccess(GenseeInfo info) {
                // Both the third-party number and the passport must be present. They are stored as
                // the number and token that getInitParam later reads.
                if (info != null && !TextUtils.isEmpty(info.getThirdNo()) && !TextUtils.isEmpty(info.getPassport())) {
                    genseeBean.setNumber(info.getThirdNo());
                    genseeBean.setToken(info.getPassport());
                    startPlay();
                } else {
                    toast("直播不存在");
                }
            }

            @Override
            public void onError(String errCode, String msg) {
                toast(msg);
            }
        };
        // The same train-type check as the countdown picks the endpoint.
        if (genseeBean.getTrainType() == 121) {
            presenter.loadOpenLive(genseeBean.getTcId(), callBack);
        } else {
            presenter.loadNewOpenLive(genseeBean.getTcId(), callBack);
        }
    }

    private void getLiveData() {
        // Regular live lessons use the same checks and field updates as getPublicLiveData, from a
        // single endpoint.
        presenter.loadLive(genseeBean.getTcId(), new DataCallBack<GenseeInfo>() {
            @Override
            public void onSuccess(GenseeInfo info) {
                if (info != null && !TextUtils.isEmpty(info.getThirdNo()) && !TextUtils.isEmpty(info.getPassport())) {
                    genseeBean.setNumber(info.getThirdNo());
                    genseeBean.setToken(info.getPassport());
                    startPlay();
                } else {
                    toast("直播不存在");
                }
            }

            @Override
            public void onError(String errCode, String msg) {
                toast(msg);
            }
        });
    }

    private void startPlay() {
        // Credential callbacks can come back after the screen has closed; playback does not start
        // then.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // A log id must exist before anything plays; goPlay runs only when RecordSaveUpload
        // reports it is ready.
        saveUpload.getLogId(genseeBean.getSource(), genseeBean.getTcId(), genseeBean.getPlanId(), genseeBean.getId(), new RecordSaveUpload.OnPlayListener() {
            @Override
            public void OnPlay() {
                goPlay();
            }
        });
    }

    private void startFlowWate() {
        saveUpload.startFlowWate();
    }

    private void uploadFlowWater() {
        // Study time is the main fragment's duration in whole seconds, so 95500 ms gives 95.
        // Before initView no fragment exists and nothing is sent.
        int studyTime;
        if (genseeBean.isLive()) {
            if (mLiveDocFragment == null) return;
            studyTime = mLiveDocFragment.getDuration() / 1000;
        } else {
            if (mVodDocFragment == null) return;
            studyTime = mVodDocFragment.getDuration() / 1000;
        }
        saveUpload.uploadFlowWater(genseeBean.getSource(), genseeBean.getTcId(), genseeBean.getPlanId(), studyTime);
    }

    /**
     * Same duration-to-seconds rule as uploadFlowWater, sent as a log refresh; both report through
     * saveUpload.
     */
    private void saveLog() {
        int studyTime;
        if (genseeBean.isLive()) {
            if (mLiveDocFragment == null) return;
            studyTime = mLiveDocFragment.getDuration() / 1000;
        } else {
            if (mVodDocFragment == null) return;
            studyTime = mVodDocFragment.getDuration() / 1000;
        }
        saveUpload.uploadlogRefresh(genseeBean.getSource(), genseeBean.getPlanId(), genseeBean.getId(), genseeBean.getId(), studyTime);
    }

    private void startLog() {
        saveUpload.startLogRefresh();
    }

    /**
     * Builds the fragments, sets up evaluation, joins live or loads playback, then starts the
     * login timer.
     */
    private void goPlay() {
        // Loading shows before the closing check, so an early return leaves it showing.
        showLoading();
        if (isDestroyed() || isFinishing()) {
            return;
        }
        initView();
        // Logged-in users see the evaluate entry only if they have not rated yet, and an error
        // hides it. Guests always see it.
        if (isLogin()) {
            presenter.stuVideoGradeLoadlog(genseeBean.getId(), Constant.SUBJECT_CODE, "", new DataCallBack<GradeInfo>() {
                    @Override
                    public void onSuccess(GradeInfo result) {
                        if (mVodDocFragment != null) {
                            mVodDocFragment.isEvaluate(!result.isAppraised());
                        }
                        if (mLiveDocFragment != null) {
                            mLiveDocFragment.isEvaluate(!result.isAppraised());
                        }
                    }

                    @Override
                    public void onError(String errCode, String msg) {
                        if (mVodDocFragment != null) {
                            mVodDocFragment.isEvaluate(false);
                        }
                        if (mLiveDocFragment != null) {
                            mLiveDocFragment.isEvaluate(false);
                        }
                    }
            });
        } else {
            if (mVodDocFragment != null) {
                mVodDocFragment.isEvaluate(true);
            }
            if (mLiveDocFragment != null) {
                mLiveDocFragment.isEvaluate(true);
            }
        }
        // Built here so that numbers and tokens fetched earlier, or a lesson switched from the
        // countdown dialog, are in the parameters.
        initParam = getInitParam(genseeBean);
        if (genseeBean.isLive()) {
            mLiveDocFragment.setTitle(genseeBean.getStr());
            mLiveDocFragment.join(initParam);
        } else {
            mVodDocFragment.setTitle(genseeBean.getStr());
            // The SDK is initialised before the VodSite instance that loads the recording is
            // created.
            VodSite.init(this, null);
            //执行初始化操作
            vodSite = new VodSite(this);
            vodSite.setVodListener(new VodSite.OnVodListener() {
                @Override
                public void onVodErr(int errCode) {
                    String err = "";
                    // Maps SDK error codes to messages; a code not listed shows an empty toast.
                    switch (errCode) {
                        case 14:
                            err = "点播初始化失败";
                            break;
                        case 15:
                            err = "点播编号不存在或点播不存在";
                            break;
                        case 16:
                            err = "点播密码错误";
                            break;
                        case 17:
                            err = "登录帐号或登录密码错误";
                            break;
                        case 18:
                            err = "不支持移动设备";
                            break;
                        case 19:
                            err = "直播回放不存在";
                            break;
                        case -100:
                            err = "domain 不正确";
                            break;
                        case -101:
                            err = "超时";
                            break;
                        case -102:
                            err = "未知错误";
                            break;
                        case -103:
                            err = "站点不可用";
                            break;
                        case -104:
                            err = "无网络请检查网络连接";
                            break;
                        case -105:
                            err = "数据过期";
                            break;
                        case -106:
                            err = "请检查填写的serviceType";
                            break;
                        case -107:
                            err = "请检查参数";
                            break;
                        case -108:
                            err = "第三方认证失败";
                            break;
                        case -201:
                            err = "请先调用getVodObject";
                            break;
                    }
                    toast(err);
                }

                @Override
                public void onVodObject(final String s) {
                    // Fragments are touched only on the UI thread, so the rest of the setup is
                    // posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Loads the saved watch point so playback resumes from it; if that
                            // fails, playback starts from 0.
                            saveUpload.loadStuWatchPoint(genseeBean.getSource(), genseeBean.getTcId(), genseeBean.getPlanId(), genseeBean.getId(), new DataCallBack<Integer>() {
                                @Override
                                public void onSuccess(Integer result) {
                                    mVodDocFragment.play(s, "", result);
                                    mVodChatFragment.play(vodSite, s);
                                    mVodQaFragment.play(vodSite, s);
                                }

                                @Override
                                public void onError(String errCode, String msg) {
                                    mVodDocFragment.play(s, "", 0);
                                    mVodChatFragment.play(vodSite, s);
                                    mVodQaFragment.play(vodSite, s);
                                }
                            });
                        }
                    });
                }

                @Override
                public void onVodDetail(VodObject vodObject) {
                }

                @Override
                public void onQaHistory(String s, List<QAMsg> list, int i, boolean b) {
                    mVodQaFragment.onQaHistory(s, list, i, b);
                }

                @Override
                public void onChatHistory(String s, List<ChatMsg> list, int i, boolean b) {
                    mVodChatFragment.onChatHistory(s, list, i, b);
                }
            });
            // Starts the load; the listener above receives the object id and the chat and Q&A
            // history.
            vodSite.getVodObject(initParam);
        }
        // The timer callback pauses the player whatever islogin holds.
        loginTimer(new BaseActivity.LoginTimerCall() {
            @Override
            public void login(boolean islogin) {
                pausePlayer();
            }
        });
    }

    @OnClick({com.ralvario.R.id.teacherHead, com.ralvario.R.id.teacherDel})
    public void onClick(View view) {
        // The teacher head and the close button swap visibility so only one of them shows with the
        // teacher view.
        switch (view.getId()) {
            case com.ralvario.R.id.teacherHead:
                teacherHead.setVisibility(View.GONE);
                teacherDel.setVisibility(View.VISIBLE);
                teacher.setVisibility(View.VISIBLE);
                break;
            case com.ralvario.R.id.teacherDel:
                teacherHead.setVisibility(View.VISIBLE);
                teacherDel.setVisibility(View.GONE);
                teacher.setVisibility(View.GONE);
                break;
            case com.ralvario.R.id.evaluate:
                pop.show();
                break;
            default:
                break;
        }
    }

    private void dialogLeave() {
        new TitleDialog(this)
                .setTitle("提示")
                .setMessage("确定离开").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }).setNegativeButton("取消", null).setCancelableOutside(false).show();
    }

    /**
     * 页面适配器
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Positions 0 and 1 return the chat and Q&A fragments of the current mode; any other
         * position gets an empty Fragment.
         */
        @Override
        public Fragment getItem(int item) {
            switch (item) {
                case 0:
                    if (genseeBean.isLive()) {
                        return mChatFragment;
                    } else {
                        return mVodChatFragment;
                    }
                case 1:
                    if (genseeBean.isLive()) {
                        return mQaFragment;
                    } else {
                        return mVodQaFragment;
                    }
                default:
                    return new Fragment();
            }
        }

        @Override
        public int getCount() {
            return tablayout.getTabCount();
        }
    }

    /**
     * Holds the activity weakly so delayed ticks do not keep a closed activity alive, and drops a
     * tick once it is gone.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<GenseeLiveActivity> weakReference;

        public MyHandler(Looper looper, GenseeLiveActivity activity) {
            super(looper);
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GenseeLiveActivity context = weakReference.get();
            if (context == null) return;
            // Splits the seconds into days, hours, minutes and seconds: 90061 gives 1 day, 1 hour,
            // 1 minute and 1 second.
            if (msg.what == context.COUNT_DOWN) {
                long time = (Long) msg.obj;
                if (time <= 0) {
                    context.genseeDownDialog.dismiss();
                    context.netWorkPlay();
                } else {
                    int day = (int) (time / (3600 * 24));
                    long rest = time - (3600 * 24 * day);
                    int hour = (int) (rest / (3600));
                    rest = rest - (3600 * hour);
                    int minutes = (int) (rest / 60);
                    rest = rest - (60 * minutes);
                    long second = rest;
                    // A showing dialog is updated on every tick. Otherwise it opens only on the
                    // first tick, so a dialog the user closes stays closed while the count goes
                    // on.
                    if (context.genseeDownDialog != null && context.genseeDownDialog.isShowing()) {
                        context.genseeDownDialog.setEndStr(String.format("%1$s天%2$s小时%3$s分%4$s秒", day, hour, minutes, second));
                    } else {
                        if (context.isFirstShow) {
                            context.genseeDownDialog.setEndStr(String.format("%1$s天%2$s小时%3$s分%4$s秒", day, hour, minutes, second)).show();
                        }
                        context.isFirstShow = false;
                    }
                    // Each tick schedules the next one a second later with one second less, until
                    // a value of zero or less closes the dialog and calls netWorkPlay().
                    long nextTime = time - 1;
                    Message message = Message.obtain();
                    message.what = context.COUNT_DOWN;
                    message.obj = nextTime;
                    sendMessageDelayed(message, 1000);
                }
            } else {
                // Any other message code only closes the countdown dialog if it is showing.
                if (context.genseeDownDialog != null && context.genseeDownDialog.isShowing()) {
                    context.genseeDownDialog.dismiss();
                }
            }
        }
    }
}
