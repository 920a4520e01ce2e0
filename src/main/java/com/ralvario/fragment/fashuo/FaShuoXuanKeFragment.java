/*
 * Builds a course-selection screen for one subject: a main banner, an optional teacher WeChat
 * entry, and a list of up to three sections (live classes, study packages, video courses), each
 * holding a nested list of its items. onRefresh shows or hides the WeChat entry for logged-in
 * users and starts getData and getBanner. getData fires three requests that share the isLive,
 * isXuexibao and isVideo flags. Each callback lowers its flag and calls shorDatas, which publishes
 * tagInfos only after all three have reported. TagHolder gives each section row a nested adapter
 * that picks LiveHolder, XueXiHolder or VideoHodelr from each item's class.
 */
package com.ralvario.fragment.fashuo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.activity.LiveMoreActivity;
import com.ralvario.activity.XueXiBaoMoreActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.TagInfo;
import com.ralvario.info.TeacherNewInfo;
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.info.XueXiBaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;
import java.util.Collections;

public class FaShuoXuanKeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    /**
     * Sections collected by getData's callbacks. The list is cleared at the start of each getData
     * and handed to normalAdapter once all three requests are done.
     */
    private ArrayList<TagInfo> tagInfos;
    BaseNormalAdapter<TagInfo> normalAdapter;
    /**
     * isVideo, isXuexibao and isLive are each true while their request is in flight. shorDatas
     * does nothing until all three are false.
     */
    private boolean isVideo;
    private boolean isXuexibao;
    private boolean isLive;
    /**
     * Created once in onActivityCreated and refilled by onRefresh with each successful teacher
     * lookup.
     */
    TeacherWxDialog wxDialog;
    @BindView(R.id.weixin)
    ImageView weixin;
    @BindView(R.id.weixin_ll)
    View weixin_ll;

    @Override
    public int getContentView() {
        return R.layout.frag_xuanke_fashuo;
    }

    @Override
    public void onActivityCreated() {
        banner.addBannerLifecycleObserver(this);
        wxDialog = new TeacherWxDialog(getContext());
        tagInfos = new ArrayList<>();
        swipe_refresh.setOnRefreshListener(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // pull-to-refresh only while the app bar is fully expanded
                if (verticalOffset >= 0) {
                    swipe_refresh.setEnabled(true);
                } else {
                    swipe_refresh.setEnabled(false);
                }
            }
        });
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo data, int position) {
                Jump.jumpBanner(getContext(), presenter, data, "14", Constant.SUBJECT_CODE);
            }
        });
        // Outer adapter with one row per section. Every row uses item_xuanke_tag and TagHolder, so
        // viewType is ignored here.
        normalAdapter = new BaseNormalAdapter<TagInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_xuanke_tag;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new TagHolder(context, view);
            }
        };
        recycler.setDivider(15, 0);
        recycler.setAdapter(normalAdapter);


    }

    @Override
    public void lazyLoad() {

        // Only switches the refresh indicator on; no request is made here.
        swipe_refresh.setRefreshing(true);
    }

    @OnClick({R.id.weixin_close, R.id.weixin})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.weixin_close:
                // Closing only hides weixin_ll. A later onRefresh shows it again if the teacher
                // lookup and the banner step reach a visible state.
                weixin_ll.setVisibility(View.GONE);
                break;
            case R.id.weixin:
                wxDialog.show();
                break;
        }
    }


    @Override
    public void onRefresh() {
        // The WeChat entry needs a logged-in user, and logged-out users get it hidden. The banner
        // and section loads below run in both cases.
        if (isLogin()) {
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(WxGroupInfo wxGroupInfos) {
                    // No result, or an empty WeChat number, hides the entry and skips the second
                    // banner request.
                    if (wxGroupInfos == null || TextUtils.isEmpty(wxGroupInfos.getWxNo())) {
                        weixin_ll.setVisibility(View.GONE);
                    } else {
                        // This banner request only feeds the dialog's titles and the weixin icon.
                        // Its result never reaches the main banner.
                        presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<BannerInfo> bannerInfos) {
                                // Starts from a fresh BannerInfo so the dialog still receives
                                // titles when the list is empty. Only the first banner is used,
                                // and only that case replaces the weixin icon.
                                BannerInfo bannerInfo = new BannerInfo();
                                if (bannerInfos.size() > 0) {
                                    bannerInfo = bannerInfos.get(0);
                                    bannerInfo.downloadDongTaiUrl(fragment, weixin, R.drawable.weixin_icon_2);
                                }
                                wxDialog.setData(presenter, wxGroupInfos, bannerInfo.getTitle(), bannerInfo.getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(String error, String msg) {
                                // The teacher lookup already succeeded, so a failed banner request
                                // still shows the entry, using a fresh BannerInfo's titles.
                                wxDialog.setData(presenter, wxGroupInfos, new BannerInfo().getTitle(), new BannerInfo().getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                        });

                    }
                }

                @Override
                public void onError(String error, String msg) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
        } else {
            weixin_ll.setVisibility(View.GONE);
        }

        // Started right after the WeChat requests are issued, without waiting for their callbacks,
        // so the three loads run side by side.
        getData();

        getBanner();
    }

    /**
     * Loads the main banner for the current subject. An empty list hides it, and any other list
     * replaces its data and shows it.
     */
    void getBanner() {
        presenter.loadBanner(191, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> bannerInfos) {
                if (banner != null) {
                    if (bannerInfos.size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        banner.setDatas(bannerInfos);
                        banner.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public void onError(String error, String msg) {
                // A failed request hides the banner rather than leaving data from an earlier load
                // visible.
                banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Section type codes. They are stored in TagInfo.type, reused as the nested adapters' view
     * types, and used by TagHolder to choose the More action.
     */
    private final int LIVE_TAG = 0;
    private final int XUEXIBAO_TAG = 1;
    private final int VIDEO_TAG = 2;

    /**
     * Each flag is raised just before its request and lowered in both its success and error
     * callbacks. That way shorDatas publishes only after every request has either succeeded or
     * failed.
     */
    void getData() {
        tagInfos.clear();
        this.isLive = true;
        presenter.loadLiveList(Constant.SUBJECT_CODE, 0, 1, 2, new DataCallBack<BasePage<LiveNewInfo>>() {
            @Override
            public void onSuccess(BasePage<LiveNewInfo> liveInfoBasePage) {
                isLive = false;
                // An empty page adds no section. For example, two live items, an empty package
                // page and a failed video request leave one live section.
                if (liveInfoBasePage.getDatas().size() > 0) {
                    TagInfo<LiveNewInfo> tagInfo = new TagInfo<>();
                    tagInfo.setDrawable(R.drawable.icon_tag_live);
                    tagInfo.setTitle("直播课堂");
                    tagInfo.setType(LIVE_TAG);
                    tagInfo.setList(liveInfoBasePage.getDatas());
                    tagInfos.add(tagInfo);
                }
                shorDatas();
            }

            @Override
            public void onError(String error, String msg) {
                isLive = false;
                shorDatas();
            }
        });
        this.isXuexibao = true;
        presenter.loadXueXiList(Constant.SUBJECT_CODE, 0, 1, 2, new DataCallBack<BasePage<XueXiBaoInfo>>() {
            @Override
            public void onSuccess(BasePage<XueXiBaoInfo> xueXiBaoInfoBasePage) {
                isXuexibao = false;
                if (xueXiBaoInfoBasePage.getDatas().size() > 0) {
                    TagInfo<XueXiBaoInfo> tagInfo = new TagInfo<>();
                    tagInfo.setDrawable(R.drawable.icon_tag_pkg);
                    tagInfo.setTitle("学习包");
                    tagInfo.setType(XUEXIBAO_TAG);
                    tagInfo.setList(xueXiBaoInfoBasePage.getDatas());
                    tagInfos.add(tagInfo);
                }
                shorDatas();
            }

            @Override
            public void onError(String error, String msg) {
                isXuexibao = false;
                shorDatas();
            }
        });
        this.isVideo = true;
        presenter.loadVideoList(Constant.SUBJECT_CODE, 0, 1, 2, new DataCallBack<BasePage<VideoNewInfo>>() {
            @Override
            public void onSuccess(BasePage<VideoNewInfo> videoInfoBasePage) {
                isVideo = false;
                if (videoInfoBasePage.getDatas().size() > 0) {
                    TagInfo<VideoNewInfo> tagInfo = new TagInfo<>();
                    tagInfo.setDrawable(R.drawable.icon_tag_video);
                    tagInfo.setTitle("视频教程");
                    tagInfo.setType(VIDEO_TAG);
                    tagInfo.setList(videoInfoBasePage.getDatas());
                    tagInfos.add(tagInfo);
                }
                shorDatas();
            }

            @Override
            public void onError(String error, String msg) {
                isVideo = false;
                shorDatas();
            }
        });
    }

    /**
     * Called from all six callbacks; only the call made after the last outstanding request
     * finishes passes the flag check.
     */
    private void shorDatas() {
        // wait until all three requests have finished
        if (isLive || isXuexibao || isVideo) return;
        // With no sections the empty view is shown, but the adapter still receives the empty list
        // so rows from a previous refresh are cleared.
        if (tagInfos.size() == 0) {
            empty.showNoData();
        } else {
            empty.hideNoData();
            // Callbacks can finish in any order, so sections are sorted with TagInfo's own
            // ordering rather than left in arrival order.
            Collections.sort(tagInfos);
        }
        normalAdapter.setNewDatas(tagInfos);
        // The indicator stops only here, after all three requests have reported.
        swipe_refresh.setRefreshing(false);

    }

    /**
     * Binds one section row: its icon and title, a More link chosen by section type, and a nested
     * list of that section's items.
     */
    class TagHolder extends BaseViewHolder<TagInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.more)
        View more;
        @BindView(R.id.datas)
        BaseRecyclerView datas;

        public TagHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(TagInfo tagInfo, int position) {
            img.setImageResource(tagInfo.getDrawable());
            tx(title, tagInfo.getTitle());
            // The listener is set again on every bind, so a recycled row always acts on its
            // current tagInfo. Live and package sections branch on Constant.isNewVersion(); the
            // video section always opens the same screen.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (tagInfo.getType()) {
                        case LIVE_TAG:
                            if (Constant.isNewVersion()) {
                                Jump.jumpProductMoreActivity(mContext,1);
                            } else {
                                Jump.to(mContext, LiveMoreActivity.class);
                            }
                            break;
                        case XUEXIBAO_TAG:
                            if (Constant.isNewVersion()) {
                                Jump.jumpProductMoreActivity(mContext,2);
                            } else {
                                Jump.to(mContext, XueXiBaoMoreActivity.class);
                            }
                            break;
                        case VIDEO_TAG:
                            Jump.jumpVideoMoreActivity(mContext, false);
                            break;
                    }
                }
            });
            // Set on every bind because rows are recycled across section types. The live section
            // draws with no inner background, and the other two use xuanke_bg.
            if (tagInfo.getType() == LIVE_TAG) {
                datas.setBackground(null);
            } else {
                datas.setBackgroundResource(R.drawable.xuanke_bg);
            }
            // The nested adapter is built once per row view. A recycled row keeps it and only
            // swaps the data, which works because the layout is chosen per item class rather than
            // per section.
            if (datas.getAdapter() == null) {
                BaseNormalAdapter baseNormalAdapter = new BaseNormalAdapter(mContext, tagInfo.getList()) {
                    @Override
                    public int getCustomViewType(int position) {
                        // Type comes from the item's class, so one adapter serves any section. For
                        // example, a VideoNewInfo item gives VIDEO_TAG, which selects
                        // item_xuanke_video and a VideoHodelr.
                        Object o = getData().get(position);
                        if (o instanceof LiveNewInfo) {
                            return LIVE_TAG;
                        } else if (o instanceof VideoNewInfo) {
                            return VIDEO_TAG;
                        } else if (o instanceof XueXiBaoInfo) {
                            return XUEXIBAO_TAG;
                        }

                        return -1;
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        if (viewType == VIDEO_TAG) {
                            return R.layout.item_xuanke_video;
                        } else if (viewType == XUEXIBAO_TAG) {
                            return R.layout.item_xuanke_package;
                        } else if (viewType == LIVE_TAG) {
                            return R.layout.item_xuanke_live;
                        }
                        return -1;
                    }

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                        if (viewType == VIDEO_TAG) {
                            return new VideoHodelr(context, view);
                        } else if (viewType == XUEXIBAO_TAG) {
                            return new XueXiHolder(context, view);
                        } else if (viewType == LIVE_TAG) {
                            return new LiveHolder(context, view);
                        }
                        return null;
                    }
                };
                // Clicks dispatch on the clicked item's class and open the matching detail screen,
                // passing the item's tcId plus its train type or subject code where needed.
                baseNormalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object data, int position, long viewType) {
                        if (data instanceof LiveNewInfo) {
                            Jump.jumpLiveDetailsActivity(FaShuoXuanKeFragment.this.getContext(), ((LiveNewInfo) data).getTcId(),((LiveNewInfo) data).getTrainType());
                        } else if (data instanceof VideoNewInfo) {
                            PolyvParameterUtils.courseTo(FaShuoXuanKeFragment.this.getContext(), ((VideoNewInfo) data).getTcId());
                        } else if (data instanceof XueXiBaoInfo) {
                            Jump.jumpLearningPackageActivity(FaShuoXuanKeFragment.this.getContext(), ((XueXiBaoInfo) data).getTcId(),((XueXiBaoInfo) data).getSubjectCode());
                        }
                    }
                });
                datas.setDivider(20, 0);
                datas.setAdapter(baseNormalAdapter);
            } else {
                // Reused row: the existing nested adapter gets this section's list instead of a
                // new adapter being created.
                BaseNormalAdapter baseNormalAdapter = ((BaseNormalAdapter) datas.getAdapter());
                baseNormalAdapter.setNewDatas(tagInfo.getList());
            }

        }


    }

    @Override
    public void onEventBusMain(EvenBusInfo data) {
        // subject_refresh and login_success turn the refresh indicator back on. teacher_wx_add
        // hides the WeChat entry without any network call.
        if (data.isTag("subject_refresh") || data.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        } else if (data.isTag("teacher_wx_add")) {
            weixin_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one study package card: cover or text tile, title, follower count and price.
     */
    class XueXiHolder extends BaseViewHolder<XueXiBaoInfo> {
        @BindView(R.id.pkg_img)
        RoundImageView pkg_img;
        @BindView(R.id.pkg_shortcut)
        TextView pkg_shortcut;
        @BindView(R.id.pkg_title)
        WordImgTextView pkg_title;
        @BindView(R.id.pkg_price)
        TextView pkg_price;
        @BindView(R.id.pkg_oldPrice)
        TextView pkg_oldPrice;
        @BindView(R.id.pkg_number)
        TextView pkg_number;

        public XueXiHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(XueXiBaoInfo xueXiBaoInfo, int position) {
            // Without a banner URL, a text tile (subject name, then the package label on a second
            // line) takes the image's place.
            if (TextUtils.isEmpty(xueXiBaoInfo.getBannerUrl())) {
                pkg_shortcut.setText(xueXiBaoInfo.getSubjectName() + "\n" + "学习包");
                pkg_shortcut.setVisibility(View.VISIBLE);
                pkg_img.setVisibility(View.GONE);
            } else {
                pkg_img.setVisibility(View.VISIBLE);
                pkg_shortcut.setVisibility(View.GONE);
                GlideTools.downloadImage(mContext, xueXiBaoInfo.getBannerUrl(), pkg_img, R.drawable.loading_small_icon);
            }
            pkg_title.setTitleFromHtml(xueXiBaoInfo.getCourseName());
            pkg_number.setText(String.format("%1$s 人已关注", xueXiBaoInfo.getSubscribeNum()));
            // Both prices 0 shows the free label with no old price. Equal prices show only the
            // discounted price. Otherwise both are shown; for example, price 199 with discount 99
            // shows the old price and then the discounted price.
            if (xueXiBaoInfo.getDiscountPrice() == 0 && xueXiBaoInfo.getPrice() == 0) {
                pkg_oldPrice.setVisibility(View.GONE);
                pkg_price.setText("免费");
            } else {
                if (xueXiBaoInfo.getDiscountPrice() == xueXiBaoInfo.getPrice()) {
                    pkg_oldPrice.setVisibility(View.GONE);
                } else {
                    pkg_oldPrice.setVisibility(View.VISIBLE);
                    pkg_oldPrice.setText("￥ " + xueXiBaoInfo.getPriceStr());
                }
                pkg_price.setText("￥ " + xueXiBaoInfo.getDiscountPriceStr());
            }
        }
    }

    /**
     * Binds one video course card: cover or text tile, title, lesson and learner counts, price and
     * viewing progress.
     */
    class VideoHodelr extends BaseViewHolder<VideoNewInfo> {
        @BindView(R.id.study)
        WordImgTextView study;
        @BindView(R.id.shortcut)
        TextView shortcut;
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.youhui)
        View youhui;
        @BindView(R.id.youhui_icon)
        View youhui_icon;

        public VideoHodelr(Context context, View itemView) {
            super(context, itemView);

        }

        @Override
        public void setContent(VideoNewInfo videoInfo, int position) {
            // The text tile is filled on every bind but is visible only when there is no banner
            // URL.
            shortcut.setText(videoInfo.getSubjectName() + "\n" + "视频课程");
            if (TextUtils.isEmpty(videoInfo.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, videoInfo.getBannerUrl(), R.drawable.loading_small_icon);
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
            }
            // isTuanGou controls both youhui views and selects getTuangouPriceStr for the price,
            // so the normal discount-price path applies only when it is false.
            youhui.setVisibility(videoInfo.isTuanGou() ? View.VISIBLE : View.GONE);
            title.setTitleFromHtml(videoInfo.getCourseName());
            tx(desc, String.format("共%1$s课时 %2$s人已学", videoInfo.getDurationStr(), videoInfo.getSubscribeNum()));
            if (videoInfo.isTuanGou()) {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, videoInfo.getTuangouPriceStr());
                youhui_icon.setVisibility(View.VISIBLE);
            } else {
                youhui_icon.setVisibility(View.GONE);
                // With isTuanGou false, a discount price of 0 shows the free label and hides
                // price_tv.
                if (videoInfo.getDiscountPrice() == 0) {
                    price_tv.setVisibility(View.GONE);
                    tx(price, "免费");
                } else {
                    price_tv.setVisibility(View.VISIBLE);
                    tx(price, videoInfo.getDiscountPriceStr());
                }
            }

            // A missing view log, or one with videoId 0, counts as not started. Otherwise the last
            // watched video's name is shown.
            if (videoInfo.getStuViewLog() == null || videoInfo.getStuViewLog().getVideoId() == 0) {
                study.setTitleFromHtml("还未开始学习");
            } else {
                study.setTitleFromHtml("观看至：" + videoInfo.getStuViewLog().getVideoName());

            }

        }
    }

    /**
     * Binds one live class card: type icon, background, start time, title, up to three teachers,
     * price, and short name with follower count.
     */
    class LiveHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.bg)
        View bg;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.hours)
        TextView hours;
        @BindView(R.id.teacher1)
        ViewGroup teacher1;
        @BindView(R.id.teacher2)
        ViewGroup teacher2;
        @BindView(R.id.teacher3)
        ViewGroup teacher3;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.state)
        View state;

        public LiveHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveNewInfo liveInfo, int position) {
            // When isComb is false the icon is hidden, so the xuanke_dan image set there is not
            // visible.
            if (liveInfo.isComb()) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.xuanke_quan);
            } else {
                icon.setVisibility(View.GONE);
                icon.setImageResource(R.drawable.xuanke_dan);
            }
            // Comb or live items use the live_bg2_student background, and all others use live_bg2.
            if (liveInfo.isComb() || liveInfo.isLive()) {
                bg.setBackgroundResource(R.drawable.live_bg2_student);
            } else {
                bg.setBackgroundResource(R.drawable.live_bg2);
            }
            // An empty start time hides the label instead of passing an empty string to DateUtil.
            // Otherwise the time is reformatted as MM/dd HH:mm.
            if (TextUtils.isEmpty(liveInfo.getStartTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                tx(time, DateUtil.StringToString(liveInfo.getStartTime(), "MM/dd HH:mm"));
            }
            title.setTitleFromHtml(liveInfo.getCourseName());
            // Three fixed slots: slot i shows teacher i when one exists and is hidden otherwise,
            // and teachers past the third are not shown. For example, two teachers fill teacher1
            // and teacher2 and hide teacher3.
            ArrayList<ViewGroup> list = new ArrayList<>();
            list.add(teacher1);
            list.add(teacher2);
            list.add(teacher3);
            if (liveInfo.getTeacherInfos().size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (i < liveInfo.getTeacherInfos().size()) {
                        TeacherNewInfo teacherInfo = liveInfo.getTeacherInfos().get(i);
                        getTeacherView(list.get(i), teacherInfo.getTeacherName(), teacherInfo.getTeacherImg());
                        list.get(i).setVisibility(View.VISIBLE);
                    } else {
                        list.get(i).setVisibility(View.GONE);
                    }
                }
            } else {
                for (ViewGroup teacher : list) {
                    teacher.setVisibility(View.GONE);
                }
            }
            tx(price, liveInfo.getDiscountPriceStr());
            tx(hours, String.format("%1$s  已有%2$s人已关注", liveInfo.getCourseShortName(), liveInfo.getSubscribeNum()));
        }

        /**
         * Each slot must hold a CircleImageView at child 0 and a TextView at child 1. Any other
         * child type makes these casts throw ClassCastException.
         */
        void getTeacherView(ViewGroup view, String teacherName, String head) {
            CircleImageView head1 = (CircleImageView) view.getChildAt(0);
            TextView name1 = (TextView) view.getChildAt(1);
            showImage(head1, head, R.drawable.wode_head);
            tx(name1, teacherName);
        }
    }


}
