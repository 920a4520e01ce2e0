/*
 * Builds the home page from seven requests that onRefresh starts together, each writing to its own
 * section: top banner, exam countdown, entry grid, recent live sessions, video-course banners,
 * course tags and home articles. The video section needs two of those results, so each of those
 * callbacks stores its list in a field and calls showVideos, which rebuilds the rows from whatever
 * both fields hold. Mixed-row adapters pick the layout from the item itself, and the inner holders
 * bind one item each. A subject change or a login reloads everything.
 */
package com.norviren.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.EmptyView;
import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.lorrovia.activity.PMP_JinQiActivity;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveHomeInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.VideoTagInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 软考版首页：横幅（位 182）、距考试天数、入口网格（位 205）、近期直播（course/course/recentLiving.do，
 * "更多"去近期直播页）、课程标签分组的视频课（前面是选课横幅，位 191）、首页文章（"更多"去文章栏目）。
 */
public class RK_ShouYeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * time_tv and time are always shown or hidden together by the exam-time code.
     */
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.grid)
    BaseRecyclerView grid;
    /**
     * Recent live sessions; the appointment state shown in each row comes from appointedLives.
     */
    @BindView(R.id.live_recycle)
    BaseRecyclerView live_recycle;
    @BindView(R.id.video_recycle)
    BaseRecyclerView video_recycle;
    @BindView(R.id.wenzhang_empty)
    EmptyView wenzhang_empty;
    @BindView(R.id.wenzhang_recycler)
    BaseRecyclerView wenzhang_recycler;
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;

    /**
     * Feeds the four-column entry grid; each cell is a BannerInfo opened through Jump.jumpBanner.
     */
    BaseNormalAdapter<BannerInfo> gridAdapter;
    BaseNormalAdapter<LiveHomeInfo> liveAdapter;
    // 本页已预约成功的直播 tcId
    final HashSet<Object> appointedLives = new HashSet<>();
    // 行是选课横幅（ArrayList<BannerInfo>，只在第一行）或课程标签（VideoTagInfo）
    BaseNormalAdapter<Object> videoAdapter;
    BaseNormalAdapter<WenZhangInfo> wenzhangAdapter;
    /**
     * Holds the latest result of the video-banner request and starts empty, so showVideos works
     * when only the tag result has arrived.
     */
    ArrayList<BannerInfo> videoBanners = new ArrayList<>();
    /**
     * Holds the latest result of the course-tag request, read by showVideos together with
     * videoBanners.
     */
    ArrayList<VideoTagInfo> videoTags = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.frag_rk_shouye;
    }

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        banner.addBannerLifecycleObserver(this);
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo data, int position) {
                Jump.jumpBanner(getContext(), presenter, data, "", Constant.SUBJECT_CODE);
            }
        });

        // Four cells per row; for example, six entries fill one full row and half of a second.
        grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        gridAdapter = new BaseNormalAdapter<BannerInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_rk_shouye_grid;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new GirdViewHolder(context, view);
            }
        };
        gridAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(View view, BannerInfo info, int position, long id) {
                Jump.jumpBanner(getContext(), presenter, info, "", Constant.SUBJECT_CODE);
            }
        });
        grid.setAdapter(gridAdapter);

        liveAdapter = new BaseNormalAdapter<LiveHomeInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_rk_shouye_live;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new LiveHolder(context, view);
            }
        };
        liveAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveHomeInfo>() {
            @Override
            public void onItemClick(View view, LiveHomeInfo info, int position, long id) {
                Jump.jumpLiveDetailsActivity(getContext(), info.getTcId(), info.getTrainType());
            }
        });
        live_recycle.setAdapter(liveAdapter);

        videoAdapter = new BaseNormalAdapter<Object>(getContext()) {
            @Override
            public int getCustomViewType(int position) {
                // VideoTagInfo rows get type 1. Anything else gets type 0, and showVideos only
                // adds the banner list as a non-tag row.
                return getData().get(position) instanceof VideoTagInfo ? 1 : 0;
            }

            @Override
            public int getCustomView(int viewType) {
                return viewType == 0 ? R.layout.item_rk_shouye_banner : R.layout.item_rk_shouye_video;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                // The holder follows the same type split, so BannerHolder only ever receives the
                // banner list and VideoHolder only receives tags.
                return viewType == 0 ? new BannerHolder(context, view) : new VideoHolder(context, view);
            }
        };
        video_recycle.setAdapter(videoAdapter);

        wenzhangAdapter = new BaseNormalAdapter<WenZhangInfo>(getContext()) {
            @Override
            public int getCustomViewType(int position) {
                // 类型 0 是普通文章，其它是大图文章
                return getData().get(position).getType() == 0 ? 0 : 1;
            }

            @Override
            public int getCustomView(int viewType) {
                return viewType == 0 ? R.layout.item_rk_shouye_wenzhang : R.layout.item_rk_shouye_wenzhang_banner;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                // Type 0 rows use WenZhangHolder; any other article type uses
                // WenZhangBannerHolder.
                return viewType == 0 ? new WenZhangHolder(context, view) : new WenZhangBannerHolder(context, view);
            }
        };
        wenzhangAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo info, int position, long id) {
                Jump.jumpWenZhangDetail(getContext(), info.getId());
            }
        });
        wenzhang_recycler.setAdapter(wenzhangAdapter);
    }

    @Override
    public void lazyLoad() {
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Unlike the grid and video-banner requests, this one does not pass the current subject,
        // so the top banner does not follow subject changes.
        presenter.loadBanner(182, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                banner.setDatas(data);
                // data must not be null; an empty result hides the banner.
                banner.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg) {
                banner.setVisibility(View.GONE);
            }
        });
        // The exam countdown runs as its own request; see showExamTime.
        showExamTime();
        presenter.loadBanner(205, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                gridAdapter.setNewDatas(data);
                grid.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg) {
                grid.setVisibility(View.GONE);
            }
        });
        // Only this request's callbacks stop the refresh indicator, so its timing alone decides
        // when the spinner ends, whatever the other sections are doing.
        presenter.loadPMPHomeLive(Constant.SUBJECT_CODE, new DataCallBack<ArrayList<LiveHomeInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveHomeInfo> data) {
                swipe_refresh.setRefreshing(false);
                liveAdapter.setNewDatas(data);
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                toast(msg);
            }
        });
        // Both video callbacks call showVideos, so the section is rebuilt once for each reply. The
        // first rebuild uses whatever the other field still holds from the previous refresh.
        presenter.loadBanner(191, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                videoBanners = data;
                showVideos();
            }

            @Override
            public void onError(String code, String msg) {
                // On error an empty list replaces the old banners, so stale banners are removed
                // from the next rebuild.
                videoBanners = new ArrayList<>();
                showVideos();
            }
        });
        presenter.loadVideoTag(new DataCallBack<ArrayList<VideoTagInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoTagInfo> data) {
                videoTags = data;
                showVideos();
            }

            @Override
            public void onError(String code, String msg) {
                // Same as for the banners: a failed tag request clears the old tags rather than
                // keeping them.
                videoTags = new ArrayList<>();
                showVideos();
            }
        });
        presenter.loadShouYeWenZhangList(new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> data) {
                // data must not be null; an empty list shows the no-data state.
                wenzhangAdapter.setNewDatas(data);
                if (data.isEmpty()) {
                    wenzhang_empty.showNoData();
                } else {
                    wenzhang_empty.hideNoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // On error the retry state is shown, but the adapter keeps the articles from the
                // last successful load.
                wenzhang_empty.showRetryData();
            }
        });
    }

    /**
     * 距考试天数；没有考试时间（0 或取不到）时整行隐藏
     */
    protected void showExamTime() {
        presenter.getExamTime(Constant.SUBJECT_CODE, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer days) {
                // Null, zero and negative counts all hide the row. For example, 12 shows "12 天",
                // and 0 hides both views.
                boolean show = days != null && days > 0;
                time_tv.setVisibility(show ? View.VISIBLE : View.GONE);
                time.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) time.setText(days + " 天");
            }

            @Override
            public void onError(String code, String msg) {
                time_tv.setVisibility(View.GONE);
                time.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 不显示距考试天数
     */
    protected void hideExamTime() {
        time_tv.setVisibility(View.GONE);
        time.setVisibility(View.GONE);
    }

    /**
     * Banner rows come first and then tags with at least one course. For example, three banners
     * plus tags with 2, 0 and 5 courses give three rows: the banner list, the first tag and the
     * third tag.
     */
    void showVideos() {
        ArrayList<Object> rows = new ArrayList<>();
        // The whole banner list is added as a single row, not one row per banner.
        if (videoBanners != null && !videoBanners.isEmpty()) {
            rows.add(videoBanners);
        }
        if (videoTags != null) {
            for (VideoTagInfo tag : videoTags) {
                // getCourseList must not be null; tags with no courses are left out.
                if (!tag.getCourseList().isEmpty()) rows.add(tag);
            }
        }
        videoAdapter.setNewDatas(rows);
        // The section is hidden when neither source gives a row.
        video_recycle.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Bound to the two "more" links; other view ids do nothing.
     */
    @OnClick({R.id.live_more, R.id.wenzhang_more})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.live_more:
                Jump.to(getContext(), PMP_JinQiActivity.class);
                break;
            case R.id.wenzhang_more:
                // With no articles loaded, it opens a fixed column title and id; otherwise it
                // opens the column of the first loaded article.
                if (wenzhangAdapter.getData().isEmpty()) {
                    Jump.jumpWenZhangActivity(getContext(), "备考精华", "189");
                } else {
                    WenZhangInfo w = wenzhangAdapter.getData().get(0);
                    Jump.jumpWenZhangActivity(getContext(), w.getLanmuName(), w.getLanmuId());
                }
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Either event shows the refresh indicator, which runs onRefresh and reloads every
        // section.
        if (info.isTag("subject_refresh") || info.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        }
    }

    /**
     * 视频课列表第一行：选课横幅
     */
    class BannerHolder extends BaseViewHolder<Object> {
        @BindView(R.id.img)
        Banner<BannerInfo> banner;

        public BannerHolder(Context context, View itemView) {
            super(context, itemView);
            // The listener is set once in the constructor; setContent only swaps the banner data,
            // so recycled rows keep working.
            banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
                @Override
                public void onItemClick(BannerInfo data, int position) {
                    Jump.jumpBanner(mContext, presenter, data, "14", Constant.SUBJECT_CODE);
                }
            });
        }

        @Override
        public void setContent(Object data, int position) {
            // The unchecked cast relies on showVideos, which only adds an ArrayList<BannerInfo> as
            // a non-tag row.
            banner.setDatas((ArrayList<BannerInfo>) data);
        }
    }

    /**
     * 入口网格的一项
     */
    class GirdViewHolder extends BaseViewHolder<BannerInfo> {
        @BindView(R.id.item_img)
        ImageView img;
        @BindView(R.id.item_tv)
        TextView item_tv;

        public GirdViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(BannerInfo data, int position) {
            showImage(img, data.getImgUrl(), R.drawable.loading_small_icon);
            tx(item_tv, data.getTitle());
        }
    }

    /**
     * 近期直播：直播中显示直播图标，可预约的显示"预约"（点了去预约）
     */
    class LiveHolder extends BaseViewHolder<LiveHomeInfo> {
        @BindView(R.id.bg)
        LinearLayout bg;
        @BindView(R.id.free)
        TextView free;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.yuyue)
        TextView yuyue;
        @BindView(R.id.teacher)
        CircleImageView teacher;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.state_icon)
        ImageView state_icon;

        public LiveHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final LiveHomeInfo data, int position) {
            bg.setSelected(data.isLiving());
            // The free label appears only when the discount price is exactly 0.
            free.setVisibility(data.getDiscountPrice() == 0 ? View.VISIBLE : View.GONE);
            tx(title, data.getCourseName());
            tx(time, data.getStartTimeMDHStr());
            showImage(teacher, data.getTeacherHeadImg(), R.drawable.wode_head);
            if (data.isLiving()) {
                state_icon.setVisibility(View.VISIBLE);
                state_icon.setImageResource(R.drawable.live_ing);
                tx(state, "直播中");
            } else {
                state_icon.setVisibility(View.GONE);
                tx(state, data.isCompleted() ? "已结束" : "未开始");
            }
            // The appointment button appears only for sessions that are open, appointable and not
            // live right now; every other row hides it and clears its listener.
            if (data.isOpen() && data.isAppoint() && !data.isLiving()) {
                yuyue.setVisibility(View.VISIBLE);
                // Appointed state is looked up by tcId in the fragment's local set, so it lasts
                // only while this fragment instance does.
                boolean appointed = appointedLives.contains(data.getTcId());
                yuyue.setText(appointed ? "已预约" : "预约");
                // Disabling the button after a successful appointment prevents a second request
                // for the same session.
                yuyue.setEnabled(!appointed);
                // The listener is replaced on each bind, so the closure always refers to the row's
                // current item.
                yuyue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Users who are not logged in are sent to login and no request is made.
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        presenter.appointOpenLive(data.getTcId(), data.getSubjectCode(), new DataCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The tcId is recorded first, then every row is rebound, so this
                                // row shows the appointed text and is disabled.
                                appointedLives.add(data.getTcId());
                                liveAdapter.notifyDataSetChanged();
                                toast("预约成功");
                            }

                            @Override
                            public void onError(String code, String msg) {
                                toast(msg);
                            }
                        });
                    }
                });
            } else {
                yuyue.setVisibility(View.GONE);
                // The listener is cleared so a recycled row cannot trigger an appointment for its
                // earlier item.
                yuyue.setOnClickListener(null);
            }
        }
    }

    /**
     * 一个课程标签：标题、"更多"和它的视频课
     */
    class VideoHolder extends BaseViewHolder<Object> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        BaseNormalAdapter<VideoInfo> childAdapter;

        public VideoHolder(Context context, View itemView) {
            super(context, itemView);
            // The child adapter and its click listener are made once per holder; setContent only
            // replaces the course list.
            childAdapter = new BaseNormalAdapter<VideoInfo>(context) {
                @Override
                public int getCustomView(int viewType) {
                    return R.layout.item_rk_shouye_video_child;
                }

                @Override
                public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                    return new VideoChildHolder(context, view);
                }
            };
            childAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
                @Override
                public void onItemClick(View view, VideoInfo info, int position, long id) {
                    PolyvParameterUtils.courseTo(mContext, info.getId());
                }
            });
            recycler.setAdapter(childAdapter);
        }

        @Override
        public void setContent(Object o, int position) {
            final VideoTagInfo data = (VideoTagInfo) o;
            // The tag row's image is always the bundled placeholder; no remote image is loaded
            // here.
            img.setImageResource(R.drawable.loading_small_icon);
            tx(title, data.getCourseTagTypeName());
            // The "more" listener is replaced on each bind so it opens the tag this row currently
            // shows.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpVideoTagActivity(mContext, data.getCourseTagType(), data.getCourseTagTypeName());
                }
            });
            // getCourseList is non-empty here, because showVideos skips tags without courses.
            childAdapter.setNewDatas(data.getCourseList());
        }
    }

    /**
     * 标签下的一门视频课，与 VideoTagActivity 的行相同
     */
    class VideoChildHolder extends BaseViewHolder<VideoInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.shortcut)
        TextView shortcut;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.study)
        TextView study;
        @BindView(R.id.youhui)
        View youhui;
        @BindView(R.id.youhui_icon)
        View youhui_icon;

        public VideoChildHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(VideoInfo data, int position) {
            // Without a banner URL, a text tile made from the subject name replaces the image.
            if (android.text.TextUtils.isEmpty(data.getBannerUrl())) {
                shortcut.setText(data.getSubjectName() + "\n视频课程");
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
                showImage(img, data.getBannerUrl(), R.drawable.loading_small_icon);
            }
            youhui.setVisibility(data.isTuanGou() ? View.VISIBLE : View.GONE);
            tx(title, data.getName());
            tx(desc, String.format("%1$s 人已关注  总课时：%2$s", data.getViewNum(), data.getVideoDurationStr()));
            // A group-buy price takes precedence. Otherwise a discount price of 0 shows "免费" and
            // hides price_tv, and any other value shows the discount price.
            if (data.isTuanGou()) {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, data.getTuangouPriceStr());
                youhui_icon.setVisibility(View.VISIBLE);
            } else {
                youhui_icon.setVisibility(View.GONE);
                if (data.getDiscountPrice() == 0) {
                    price_tv.setVisibility(View.GONE);
                    tx(price, "免费");
                } else {
                    price_tv.setVisibility(View.VISIBLE);
                    tx(price, data.getDiscountPriceStr());
                }
            }
            // A missing view log, or one with video id 0, counts as not started; otherwise the
            // last watched video's name is shown.
            if (data.getStuViewLog() == null || data.getStuViewLog().getVideoId() == 0) {
                tx(study, "还未开始学习");
            } else {
                tx(study, "观看至：" + data.getStuViewLog().getVideoName());
            }
        }
    }

    /**
     * 大图文章
     */
    class WenZhangBannerHolder extends BaseViewHolder<WenZhangInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.title)
        WordImgTextView title;

        public WenZhangBannerHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(WenZhangInfo info, int position) {
            showImage(img, info.getArtImg(), R.drawable.loading_small_icon);
            // The title is parsed from HTML by WordImgTextView rather than set as plain text.
            title.setTitleFromHtml(info.getArtTitle());
        }
    }

    /**
     * 普通文章：小图、标题、标签、时间、阅读数
     */
    class WenZhangHolder extends BaseViewHolder<WenZhangInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.read)
        TextView read;

        public WenZhangHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(WenZhangInfo info, int position) {
            showImage(img, info.getArtImg(), R.drawable.loading_small_icon);
            title.setTitleFromHtml(info.getArtTitle());
            // The tag label is hidden when the article has no tag name, the same as in the column
            // article list.
            state.setVisibility(android.text.TextUtils.isEmpty(info.getTagName()) ? View.GONE : View.VISIBLE);
            tx(state, info.getTagName());
            tx(desc, info.getCreateTime());
            tx(read, String.format("阅读 %1$s", info.getViewNum()));
        }
    }
}
