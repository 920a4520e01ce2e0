/*
 * Shows the details of one open live lesson, picked by the intent's "tcId" extra, and lets the
 * user enter the live room, watch a playback or book the lesson. Each onResume calls setData,
 * which asks the presenter for the details, stores the result in data, fills the header views,
 * picks the state button's label and builds the two tabs the first time. The click handler follows
 * the same branches as the label logic: train type 121 uses lesson-level flags, and any other type
 * uses the first entry of the plan list. The field data is shared by all of these paths, and the
 * click handler and both share callbacks return early while it is null.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.tools.GlideTools;
import com.gensee.GenseeParameterUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.ListDialog;
import com.ralvario.dialog.SubscribeDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.fragment.LiveOpenCatalogFragment;
import com.ralvario.fragment.LiveOpenIntroduceFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.GenseeInfo;
import com.ralvario.info.LiveCatalogInfo;
import com.ralvario.info.LiveDetailsInfo;
import com.ralvario.info.SubjectTKD;
import com.ralvario.interfaces.ListDialogListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopShare;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.tools.UmShareTools;

import java.util.ArrayList;

/**
 * Implements the share listener itself, so the activity passes itself into each share call and
 * reports the result with a toast.
 */
public class LiveOpenDetailsActivity extends BaseActivity implements UMShareListener {
    @BindView(R.id.subject_ll)
    View subject_ll;
    @BindView(R.id.subjectName)
    TextView subjectName;
    @BindView(R.id.classRoom)
    TextView classRoom;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.title)
    WordImgTextView title;
    @BindView(R.id.tablayout)
    BaseTabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.state)
    TextView state;
    /**
     * Null until a load succeeds, and replaced on every reload. setData may add an entry to its
     * plan list, and a successful booking sets its appoint flag.
     */
    LiveDetailsInfo data;
    String subjectCode;
    /**
     * Read once in init and used for both the detail load and the share URL request.
     */
    int tcId;

    @Override
    public int getContentView() {
        return R.layout.activity_live_open_detail;
    }

    @Override
    public void init() {
        // Falls back to 0 when the extra is missing, and 0 is then sent to the presenter
        // unchanged.
        tcId = getIntent().getIntExtra("tcId", 0);
        // Both share options first ask the presenter for a share URL for tcId with type "zhibo".
        // Only then do they share it. Their onSuccess reads data's name and banner, so it does
        // nothing until setData has stored a result.
        popShare = new PopShare(this, new PopShare.OnClickListener() {
            @Override
            public void circle() {
                presenter.shareH5(tcId, "zhibo", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (data == null)
                            return;
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "公开课教程分享", data.getName(), result, data.getBannerUrl(), data.getName(), LiveOpenDetailsActivity.this);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        toast(msg);
                    }
                });
            }

            @Override
            public void wx() {
                presenter.shareH5(tcId, "zhibo", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        if (data == null)
                            return;
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "公开课教程分享", data.getName(), result, data.getBannerUrl(), data.getName(), LiveOpenDetailsActivity.this);
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        toast(msg);
                    }
                });
            }
        });
    }

    /**
     * The tab-count guard makes this run only once, even though setData calls it after every
     * successful reload.
     */
    private void initTabLayout() {
        if (tabLayout.getTabCount() != 0)
            return;
        tabLayout.addCustomTab("课程介绍");
        tabLayout.addCustomTab("课程目录");
        // The adapter's getCount reads the tab count, so both tabs must be added before the
        // adapter is set.
        pager.setAdapter(new LiveOpenDetailsActivity.ViewPagerAdapter(getSupportFragmentManager()));
        // The limit equals the tab count (2), so both pages stay alive. A fragment that already
        // exists keeps the arguments it got when it was created, even after later reloads.
        pager.setOffscreenPageLimit(tabLayout.getTabCount());
        tabLayout.setSimpleViewPager(pager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setData();
    }

    private void setData() {
        presenter.loadLiveOpenDetails(tcId, new DataCallBack<LiveDetailsInfo>() {
            @Override
            public void onSuccess(LiveDetailsInfo result) {
                // Assigned before the null check, so a null result also clears the earlier data,
                // and clicks then do nothing.
                data = result;
                if (data == null)
                    return;
                //课程标题&banner图
                if (TextUtils.isEmpty(result.getBannerUrl())) {
                    subject_ll.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.GONE);
                } else {
                    subject_ll.setVisibility(View.GONE);
                    banner.setVisibility(View.VISIBLE);
                    GlideTools.downloadImage(activity, result.getBannerUrl(), banner, R.drawable.loading_big_icon);
                }
                getBaseToolBar().setTitle(data.getName());
                subjectCode = data.getSubjectCode();
                subjectName.setText(data.getSubjectName());
                classRoom.setText(data.getTrainTypeName());
                title.setTitleFromHtml(data.getName());
                // For example, a view count of 35 gives the text "35人预约".
                number.setText(String.format("%s人预约", data.getViewNum()));
                // For train type 121 the label follows a fixed priority: live, then playback, then
                // booked, then book now. For example, with live off and playback on, the playback
                // label shows even if the user has booked.
                if (data.getTrainType() == 121) {
                    //直播状态
                    if (data.isOpenLive())
                        state.setText("正在直播");
                    else if (data.isOpenPlayBack())
                        state.setText("查看回放");
                    else if (data.isOpenAppoint())
                        state.setText("已预约");
                    else
                        state.setText("立即预约");
                    // With no plan entries, one catalog entry is built from the lesson's own
                    // fields, so the catalog tab has something to show. The lesson id fills both
                    // the entry's id and its tcId.
                    if (data.getPlanList().size() == 0) {
                        LiveCatalogInfo info = new LiveCatalogInfo();
                        info.setStartTime(data.getOpenDate());
                        info.setEndTime(data.getCloseDate());
                        info.setId(data.getId());
                        info.setTcId(data.getId());
                        info.setName(data.getName());
                        info.setCurrentStatus(data.getOpenLessonStatus());
                        info.setTrainType(data.getTrainType());
                        info.setSubjectCode(data.getSubjectCode());
                        info.setTeacherName(data.getTeacherName());
                        info.setCurrentStatus(data.getOpenLessonStatus());
                        data.getPlanList().add(info);
                    }
                } else {
                    // Clickability is reset on every load, because an earlier load may have turned
                    // it off for an empty list or an ended lesson.
                    state.setClickable(true);
                    if (data.getPlanList().size() == 0) {
                        state.setClickable(false);
                        state.setText("暂无课程安排");
                    } else {
                        LiveCatalogInfo info = data.getPlanList().get(0);
                        // Only the first plan entry counts. If it is live, the live label shows.
                        // If it is a playback, the button reads as ended and stops taking clicks.
                        // Otherwise the lesson's booking flag picks between the booked and
                        // book-now labels.
                        if (info.isLive())
                            state.setText("正在直播");
                        else if (info.isPlayBack()) {
                            state.setText("直播结束");
                            state.setClickable(false);
                        } else if (data.isOpenAppoint())
                            state.setText("已预约");
                        else
                            state.setText("立即预约");
                    }
                }
                // Called last, so by the time the adapter asks for pages, data is already set and
                // the fragments get real arguments.
                initTabLayout();
            }

            @Override
            public void onError(String errorCode, String msg) {
                toast(msg);
            }
        });
    }

    @OnClick({R.id.state, R.id.kefu})
    public void onClick(View view) {
        if (data == null)
            return;
        switch (view.getId()) {
            case R.id.kefu:
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.state:
                if (data == null)
                    return;
                // The branches match setData's label logic, so the action fits the text the user
                // sees.
                if (data.getTrainType() == 121) {
                    // Playback first loads the recording list. With exactly one recording, it
                    // plays at once.
                    if (data.isOpenPlayBack()) {
                        presenter.loadLiveBack(data.getId(), new DataCallBack<ArrayList<GenseeInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<GenseeInfo> result) {
                                if (result != null && result.size() == 1) {
                                    // The lesson id is passed for all three id parameters, and the
                                    // recording's number and token come from the single result.
                                    GenseeParameterUtils.playPublicBackLiveGensee(activity, data.getId(), data.getId(), data.getId(), data.getSubjectCode()
                                            , data.getName(), result.get(0).getNumber(), result.get(0).getToken(), data.getTrainType());
                                } else {
                                    // With zero or several recordings, a list dialog shows each
                                    // entry's getStr text, and tapping one plays that recording
                                    // with its own number and token.
                                    new ListDialog<GenseeInfo>(activity, new ListDialogListener<GenseeInfo>() {
                                        @Override
                                        public int getVideoId(GenseeInfo info, int position) {
                                            return info.getId();
                                        }

                                        @Override
                                        public String getStr(GenseeInfo info, int position) {
                                            return info.getStr();
                                        }
                                    }).setNewDatas(0, result)
                                            .setOnItemClickListener(new ListDialog.OnItemClickListener<GenseeInfo>() {
                                                @Override
                                                public void onClick(GenseeInfo info) {
                                                    GenseeParameterUtils.playPublicBackLiveGensee(activity, data.getId(), data.getId(), data.getId(), data.getSubjectCode()
                                                            , data.getName(), info.getNumber(), info.getToken(), data.getTrainType());
                                                }
                                            }).show();
                                }
                            }

                            @Override
                            public void onError(String errorCode, String msg) {
                                toast(msg);
                            }
                        });
                    } else if (data.isOpenLive() || data.isOpenAppoint()) {
                        GenseeParameterUtils.playPublicLiveGensee(activity, data.getId(), data.getId(), data.getId()
                                , data.getSubjectCode(), data.getName(), data.getTrainType());
                    } else {
                        // Booking needs a login. If the user is not logged in, toLogin is called.
                        // If they are, a confirm dialog asks first, and the server request is sent
                        // only on the positive button.
                        if (isLogin()) {
                            new TitleDialog(this)
                                    .setMessage("是否预约")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("立即预约", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // For train type 121 an empty string is sent as the
                                            // last argument, while the other branch sends the
                                            // first plan entry's id.
                                            presenter.openCourseAppointSave(data.getSubjectCode(), data.getSubjectName()
                                                    , data.getId(), data.getName(), "", new DataCallBack<Object>() {
                                                        @Override
                                                        public void onSuccess(Object result) {
                                                            toast("预约成功");
                                                            // The flag and label change right away, without a
                                                            // reload. The next onResume then replaces data with
                                                            // the server's copy.
                                                            data.setAppoint("Y");
                                                            state.setText("已预约");
                                                            // After booking, subject info is fetched. Only the
                                                            // first entry is used, and the subscribe dialog
                                                            // shows only when its Android key is non-empty. A
                                                            // failure here just shows a toast, and the booking
                                                            // stays in place.
                                                            presenter.getSubjectTKDds(data.getSubjectCode(), data.getTrainType(), new DataCallBack<ArrayList<SubjectTKD>>() {
                                                                @Override
                                                                public void onSuccess(ArrayList<SubjectTKD> result) {
                                                                    if (result != null && result.size() > 0) {
                                                                        SubjectTKD info = result.get(0);
                                                                        if (!TextUtils.isEmpty(info.getQqAndroidKey())) {
                                                                            new SubscribeDialog(activity)
                                                                                    .setKey(info.getQqAndroidKey())
                                                                                    .setContent(info.getSubjectName(), info.getQq())
                                                                                    .show();
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(String errorCode, String msg) {
                                                                    toast(msg);
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onError(String errorCode, String msg) {
                                                            toast(msg);
                                                        }
                                                    });
                                        }
                                    })
                                    .show();
                        } else {
                            toLogin();
                        }
                    }
                } else {
                    // An empty plan list stops here with a toast and sends no request.
                    if (data.getPlanList().size() == 0) {
                        toast("暂无课程");
                        return;
                    }
                    // Declared final so the dialog and presenter callbacks below can read it.
                    final LiveCatalogInfo catalogBean = data.getPlanList().get(0);
                    // Booked, or a live first entry: enters the live room with that entry's tcId
                    // and id, not the lesson's.
                    if (data.isOpenAppoint() || catalogBean.isLive()) {
                        GenseeParameterUtils.playPublicLiveGensee(this, catalogBean.getTcId(), catalogBean.getId(), catalogBean.getId()
                                , catalogBean.getSubjectCode(), catalogBean.getName(), data.getTrainType());
                    }
                    else {
                        if (isLogin()) {
                            new TitleDialog(this)
                                    .setMessage("是否预约")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("立即预约", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Sends the first entry's id as text, for example id
                                            // 57 becomes "57", so the booking is tied to that plan
                                            // entry.
                                            presenter.openCourseAppointSave(data.getSubjectCode(), data.getSubjectName()
                                                    , data.getId(), data.getName(), String.valueOf(catalogBean.getId()), new DataCallBack<Object>() {
                                                        @Override
                                                        public void onSuccess(Object result) {
                                                            toast("预约成功");
                                                            data.setAppoint("Y");
                                                            state.setText("已预约");
                                                            // Same follow-up as the other branch: the first
                                                            // subject entry's key decides whether the subscribe
                                                            // dialog appears.
                                                            presenter.getSubjectTKDds(data.getSubjectCode(), data.getTrainType(), new DataCallBack<ArrayList<SubjectTKD>>() {
                                                                @Override
                                                                public void onSuccess(ArrayList<SubjectTKD> result) {
                                                                    if (result != null && result.size() > 0) {
                                                                        SubjectTKD info = result.get(0);
                                                                        if (!TextUtils.isEmpty(info.getQqAndroidKey())) {
                                                                            new SubscribeDialog(activity)
                                                                                    .setKey(info.getQqAndroidKey())
                                                                                    .setContent(info.getSubjectName(), info.getQq())
                                                                                    .show();
                                                                        }
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(String errorCode, String msg) {
                                                                    toast(msg);
                                                                }
                                                            });
                                                        }

                                                        @Override
                                                        public void onError(String errorCode, String msg) {
                                                            toast(msg);
                                                        }
                                                    });
                                        }
                                    })
                                    .show();
                        } else {
                            toLogin();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * Created in init. toolRight relies on init having run before the toolbar can be tapped.
     */
    PopShare popShare;

    @Override
    public void toolRight() {
        // Only opens the popup. The share itself runs later, once the presenter returns a URL.
        popShare.show();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Shows the throwable's own message as the toast text.
        toast(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        toast("分享取消");
    }

    /**
     * Supplies the two tab pages and hands each of them the current data through arguments.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // With no data, a blank fragment is returned. setData only builds the adapter after
            // data is non-null.
            if (data == null)
                return new Fragment();
            Bundle bundle = new Bundle();
            // Both pages get the same parcelable under the key "info". Position 0 is the
            // introduction page and position 1 is the catalog page.
            bundle.putParcelable("info", data);
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new LiveOpenIntroduceFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                case 1:
                    fragment = new LiveOpenCatalogFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                default:
                    return new Fragment();
            }
        }

        @Override
        public int getCount() {
            // The page count follows the tab count, so it is 2 once initTabLayout has run.
            return tabLayout.getTabCount();
        }
    }
}
