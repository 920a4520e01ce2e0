/*
 * Builds the home screen shown before any subject is chosen. init creates every adapter and the
 * three Level sections, then starts five independent presenter requests whose callbacks fill the
 * banner, live row, subject tiers, entry-info list and article list. Each Level pairs a horizontal
 * subject row with a video list: picking a subject reloads that tier's videos, and its "more"
 * button saves the selection and opens the main screen. The fixed header and entry views share one
 * Butter Knife click handler, every live row holder reads and writes the shared appointedLives
 * set, and a subject_refresh bus event closes the screen.
 */
package com.norviren.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ralvario.activity.NewsActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.info.LiveHomeInfo;
import com.ralvario.info.Old_ZiXunInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 软考版还没选科目时的首页：横幅、近期直播、高级 / 中级 / 初级三档科目（每档一排科目，下面是所选科目的面试视频课，
 * "更多"进入该科目）、入口资讯（报名、大纲、时间、真题四个入口和资讯列表）、首页文章。
 * 顶部科目栏去选科目，选好后进首页。
 */
public class HomeNoSubjectActivity extends BaseActivity {
    /**
     * Every field below is bound by Butter Knife from activity_home_no_subject and is used in
     * init, so binding must be done before init runs.
     */
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    @BindView(R.id.live_recycle)
    BaseRecyclerView live_recycle;
    /**
     * Each tier has a subject row, a more button, an empty view and a content list; init hands
     * three of these to a Level, and OnClick handles the more button.
     */
    @BindView(R.id.gaoji_subject)
    BaseRecyclerView gaoji_subject;
    @BindView(R.id.gaoji_more)
    TextView gaoji_more;
    @BindView(R.id.gaoji_empty)
    EmptyView gaoji_empty;
    @BindView(R.id.gaoji_content)
    BaseRecyclerView gaoji_content;
    @BindView(R.id.zhongji_subject)
    BaseRecyclerView zhongji_subject;
    @BindView(R.id.zhongji_more)
    TextView zhongji_more;
    @BindView(R.id.zhongji_empty)
    EmptyView zhongji_empty;
    @BindView(R.id.zhongji_content)
    BaseRecyclerView zhongji_content;
    @BindView(R.id.chuji_subject)
    BaseRecyclerView chuji_subject;
    @BindView(R.id.chuji_more)
    TextView chuji_more;
    @BindView(R.id.chuji_empty)
    EmptyView chuji_empty;
    @BindView(R.id.chuji_content)
    BaseRecyclerView chuji_content;
    @BindView(R.id.zixun_title)
    TextView zixun_title;
    @BindView(R.id.zixun_content)
    BaseRecyclerView zixun_content;
    @BindView(R.id.baoming)
    View baoming;
    @BindView(R.id.dagang)
    View dagang;
    @BindView(R.id.shijian)
    View shijian;
    @BindView(R.id.zhenti)
    View zhenti;
    @BindView(R.id.wenzhang_empty)
    EmptyView wenzhang_empty;
    @BindView(R.id.wenzhang_content)
    BaseRecyclerView wenzhang_content;
    @BindView(R.id.wenzhang_more)
    View wenzhang_more;

    /**
     * Kept as a field because LiveHolder's appointment callback rebinds the whole live list
     * through it.
     */
    BaseNormalAdapter<LiveHomeInfo> liveAdapter;
    // 本页已预约成功的直播 tcId
    final HashSet<Object> appointedLives = new HashSet<>();
    /**
     * Also the lookup source for the four entry views, because openZiXun(String) searches this
     * adapter's current data.
     */
    BaseNormalAdapter<Old_ZiXunInfo> zixunAdapter;
    /**
     * Its first item decides where the article "more" button goes.
     */
    BaseNormalAdapter<WenZhangInfo> wenzhangAdapter;
    /**
     * Created in init after binding, because the Level constructor attaches adapters to the bound
     * lists; they are null until then.
     */
    Level gaoji;
    Level zhongji;
    Level chuji;

    @Override
    public int getContentView() {
        return R.layout.activity_home_no_subject;
    }

    /**
     * Order matters: all adapters and Level objects must exist before loadData runs at the end,
     * because its callbacks write into them.
     */
    @Override
    public void init() {
        banner.addBannerLifecycleObserver(this);
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo data, int position) {
                // Banner clicks go through Jump with an empty string and the constant
                // Constant.SUBJECT_CODE, not a subject the user picked.
                Jump.jumpBanner(activity, presenter, data, "", Constant.SUBJECT_CODE);
            }
        });

        liveAdapter = new BaseNormalAdapter<LiveHomeInfo>(this) {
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
                Jump.jumpLiveDetailsActivity(activity, info.getTcId(), info.getTrainType());
            }
        });
        live_recycle.setAdapter(liveAdapter);

        // Each Level builds its own subject and video adapters and attaches them to the views
        // passed in.
        gaoji = new Level(gaoji_subject, gaoji_content, gaoji_empty);
        zhongji = new Level(zhongji_subject, zhongji_content, zhongji_empty);
        chuji = new Level(chuji_subject, chuji_content, chuji_empty);

        zixunAdapter = new BaseNormalAdapter<Old_ZiXunInfo>(this) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_home_no_subject_zixun;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ZiXunHolder(context, view);
            }
        };
        zixunAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<Old_ZiXunInfo>() {
            @Override
            public void onItemClick(View view, Old_ZiXunInfo info, int position, long id) {
                openZiXun(info);
            }
        });
        zixun_content.setAdapter(zixunAdapter);

        // Article rows use two layouts. Type 0 maps to view type 0, a plain row bound by
        // WenZhangHolder, and any other type maps to 1, an image row bound by
        // WenZhangBannerHolder. For example, types 0, 2 and 5 give view types 0, 1 and 1.
        wenzhangAdapter = new BaseNormalAdapter<WenZhangInfo>(this) {
            @Override
            public int getCustomViewType(int position) {
                return getData().get(position).getType() == 0 ? 0 : 1;
            }

            @Override
            public int getCustomView(int viewType) {
                return viewType == 0 ? R.layout.item_rk_shouye_wenzhang : R.layout.item_rk_shouye_wenzhang_banner;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return viewType == 0 ? new WenZhangHolder(context, view) : new WenZhangBannerHolder(context, view);
            }
        };
        wenzhangAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo info, int position, long id) {
                Jump.jumpWenZhangDetail(activity, info.getId());
            }
        });
        wenzhang_content.setAdapter(wenzhangAdapter);

        loadData();
    }

    /**
     * The five requests start together and finish in any order. Each callback touches only its own
     * section, so the order in which they arrive does not change the result.
     */
    void loadData() {
        // The arguments are fixed. An empty result hides the banner so no blank carousel shows,
        // and an error hides it too.
        presenter.loadBanner(182, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                banner.setDatas(data);
                banner.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg) {
                banner.setVisibility(View.GONE);
            }
        });
        // On error only the server message is toasted, and any rows already shown stay.
        presenter.loadPMPHomeLive(Constant.SUBJECT_CODE, new DataCallBack<ArrayList<LiveHomeInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveHomeInfo> data) {
                liveAdapter.setNewDatas(data);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
        // The tree arrives as top-level groups whose children are one tier's subjects. On error
        // every tier gets null, which setSubjects turns into its no-data state.
        presenter.loadTree(new DataCallBack<ArrayList<ExamSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExamSubjectInfo> groups) {
                // 按分类名分到三档
                gaoji.setSubjects(findLevel(groups, "高级"));
                zhongji.setSubjects(findLevel(groups, "中级"));
                chuji.setSubjects(findLevel(groups, "初级"));
            }

            @Override
            public void onError(String code, String msg) {
                gaoji.setSubjects(null);
                zhongji.setSubjects(null);
                chuji.setSubjects(null);
                toast(msg);
            }
        });
        // On error the list is cleared, so the four entry views then fall through to the "暂无内容"
        // toast.
        presenter.loadRkZiXuns(new DataCallBack<ArrayList<Old_ZiXunInfo>>() {
            @Override
            public void onSuccess(ArrayList<Old_ZiXunInfo> list) {
                zixunAdapter.setNewDatas(list);
            }

            @Override
            public void onError(String code, String msg) {
                zixunAdapter.setNewDatas(null);
            }
        });
        presenter.loadShouYeWenZhangList(new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> data) {
                // The empty view follows the result: no-data for an empty list, hidden otherwise.
                // On error it shows retry and leaves the earlier rows in place.
                wenzhangAdapter.setNewDatas(data);
                if (data.isEmpty()) {
                    wenzhang_empty.showNoData();
                } else {
                    wenzhang_empty.hideNoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                wenzhang_empty.showRetryData();
            }
        });
    }

    /**
     * Returns the children of the first group whose showName or name contains the tier text,
     * checked in server order. It returns null when groups is null or nothing matches. Example:
     * with groups "初级资格" then "中级资格" and level "中级", the first fails and the second group's
     * children are returned.
     */
    ArrayList<ExamSubjectInfo> findLevel(ArrayList<ExamSubjectInfo> groups, String level) {
        if (groups == null) return null;
        for (ExamSubjectInfo group : groups) {
            if (group.getShowName().contains(level) || group.getName().contains(level)) {
                return group.getChildren();
            }
        }
        return null;
    }

    /**
     * One handler for all fixed views; the subject, xiaoxi, tongzhi and live_more ids are
     * referenced only here, not bound as fields.
     */
    @OnClick({R.id.gaoji_more, R.id.zhongji_more, R.id.chuji_more, R.id.zixun_title, R.id.baoming, R.id.dagang, R.id.shijian,
            R.id.zhenti, R.id.wenzhang_more, R.id.subject, R.id.xiaoxi, R.id.tongzhi, R.id.live_more})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.gaoji_more:
                // The tier either saves its selected subject and leaves, or toasts that a subject
                // must be chosen first.
                gaoji.enter();
                break;
            case R.id.zhongji_more:
                zhongji.enter();
                break;
            case R.id.chuji_more:
                chuji.enter();
                break;
            case R.id.zixun_title:
                // 收起 / 展开资讯列表
                zixun_content.setVisibility(zixun_content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.baoming:
                // The four entry views each open the first info item whose title contains the
                // given keyword.
                openZiXun("报名");
                break;
            case R.id.dagang:
                openZiXun("大纲");
                break;
            case R.id.shijian:
                openZiXun("时间");
                break;
            case R.id.zhenti:
                openZiXun("真题");
                break;
            case R.id.wenzhang_more:
                // With no articles loaded it falls back to a fixed title and column id. Otherwise
                // it opens the column named by the first loaded article's lanmuName and lanmuId.
                if (wenzhangAdapter.getData().isEmpty()) {
                    Jump.jumpWenZhangActivity(this, "备考精华", "189");
                } else {
                    WenZhangInfo w = wenzhangAdapter.getData().get(0);
                    Jump.jumpWenZhangActivity(this, w.getLanmuName(), w.getLanmuId());
                }
                break;
            case R.id.subject:
                // The screen is not closed here; it closes itself when the subject_refresh event
                // arrives after a subject is picked.
                Jump.jumpSubJectActivity(this, false);
                break;
            case R.id.xiaoxi:
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.tongzhi:
                Jump.needLoginTo(this, NewsActivity.class);
                break;
            case R.id.live_more:
                Jump.to(this, PMP_JinQiActivity.class);
                break;
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so such an item only toasts. Otherwise
     * its title and url are passed to Jump.jumpWebUrlActivity.
     */
    void openZiXun(Old_ZiXunInfo info) {
        String url = info.getUrl();
        if (TextUtils.isEmpty(url)) {
            toast("暂无内容");
        } else {
            Jump.jumpWebUrlActivity(this, info.getTitle(), url);
        }
    }

    /**
     * 打开标题含 key 的入口资讯
     */
    void openZiXun(String key) {
        // Scans in list order, so when several titles contain the keyword the first one wins. If
        // the list is empty or nothing matches, the loop ends and the toast below runs.
        for (Old_ZiXunInfo info : zixunAdapter.getData()) {
            if (info.getTitle().contains(key)) {
                openZiXun(info);
                return;
            }
        }
        toast("暂无内容");
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // 选好科目后首页已打开，这里关掉
        if (info.isTag("subject_refresh")) {
            finish();
        }
    }

    /**
     * 一档科目：上面一排科目（选中的带下划线），下面是所选科目的视频课
     */
    class Level {
        /**
         * The three views come from init and are fixed for the lifetime of the Level.
         */
        final BaseRecyclerView subjects;
        final BaseRecyclerView content;
        final EmptyView empty;
        final BaseNormalAdapter<ExamSubjectInfo> subjectAdapter;
        final BaseNormalAdapter<VideoInfo> videoAdapter;
        /**
         * Null until a non-empty subject list arrives, and reset to null when an empty one does;
         * enter() refuses to continue while it is null. It is compared by reference in
         * SubjectHolder and in the load callbacks.
         */
        ExamSubjectInfo selected;

        Level(BaseRecyclerView subjects, BaseRecyclerView content, EmptyView empty) {
            this.subjects = subjects;
            this.content = content;
            this.empty = empty;
            // Only the subject row gets a horizontal layout manager here; the content list's
            // layout manager is not set in this class.
            subjects.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            subjectAdapter = new BaseNormalAdapter<ExamSubjectInfo>(activity) {
                @Override
                public int getCustomView(int viewType) {
                    return R.layout.item_home_no_subject_subject;
                }

                @Override
                public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                    // Level.this lets each holder compare its item with this tier's selected
                    // subject when it binds.
                    return new SubjectHolder(context, view, Level.this);
                }
            };
            subjectAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<ExamSubjectInfo>() {
                @Override
                public void onItemClick(View view, ExamSubjectInfo info, int position, long id) {
                    // Clicking any subject, even the one already selected, starts a new video
                    // load.
                    select(info);
                }
            });
            subjects.setAdapter(subjectAdapter);
            videoAdapter = new BaseNormalAdapter<VideoInfo>(activity) {
                @Override
                public int getCustomView(int viewType) {
                    return R.layout.item_home_no_subject_video;
                }

                @Override
                public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                    return new VideoHoler(context, view);
                }
            };
            videoAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
                @Override
                public void onItemClick(View view, VideoInfo info, int position, long id) {
                    PolyvParameterUtils.courseTo(activity, info.getId());
                }
            });
            content.setAdapter(videoAdapter);
        }

        /**
         * Replaces the row and auto-selects the first subject, which starts a video load. A null
         * or empty list clears the selection and the videos and shows no-data instead.
         */
        void setSubjects(ArrayList<ExamSubjectInfo> list) {
            subjectAdapter.setNewDatas(list);
            if (list == null || list.isEmpty()) {
                selected = null;
                videoAdapter.setNewDatas(null);
                empty.showNoData();
            } else {
                select(list.get(0));
            }
        }

        /**
         * selected is set before notifyDataSetChanged so the rebinding holders draw the underline
         * on the new subject. The loading state shows before the request starts.
         */
        void select(ExamSubjectInfo info) {
            selected = info;
            subjectAdapter.notifyDataSetChanged();
            empty.showLoadData();
            presenter.loadRkNoHomeVideos(info.getCode(), false, new DataCallBack<ArrayList<VideoInfo>>() {
                @Override
                public void onSuccess(ArrayList<VideoInfo> list) {
                    // Drops stale replies. If the user picked another subject while this request
                    // was running, selected no longer equals the captured info. Example: tap A,
                    // then B; A's reply arriving after that is ignored, so B's videos are not
                    // overwritten.
                    if (selected != info) return;
                    videoAdapter.setNewDatas(list);
                    if (list == null || list.isEmpty()) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    // The same stale-reply guard applies to errors, so an old failure cannot show
                    // retry over a newer selection.
                    if (selected != info) return;
                    empty.showRetryData();
                }
            });
        }

        /**
         * "更多"：选定所选科目并进入首页
         */
        void enter() {
            if (selected == null) {
                toast("请选择科目");
                return;
            }
            // The remote save passes a null callback, so navigation does not wait for it. Local
            // storage and SubjectTools are updated before the main screen opens, and then this
            // screen finishes.
            presenter.saveUserSubject(selected.getId() + "", null);
            SubjectTools.setLocalSubject(selected);
            SubjectTools.setSubject(selected.getCode(), selected.getShowName(), selected.getId(), selected.getClassifyId());
            Jump.jumpMainActivity(activity);
            finish();
        }
    }

    /**
     * Binds one subject in a tier's row and reads the owning Level's selection each time it binds.
     */
    class SubjectHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.hot)
        View hot;

        final Level level;

        public SubjectHolder(Context context, View itemView, Level level) {
            super(context, itemView);
            this.level = level;
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            // This is reference equality, so only the exact object passed to select is
            // highlighted. That works because select always receives items from this adapter's own
            // list.
            boolean isSelected = data == level.selected;
            tx(title, data.getShowName());
            title.setSelected(isSelected);
            // INVISIBLE keeps the underline's space, so the title does not shift when the
            // selection moves.
            line.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            // 每档第一个科目标"热门"
            hot.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }

    class VideoHoler extends BaseViewHolder<VideoInfo> {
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

        public VideoHoler(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(VideoInfo data, int position) {
            // Without a banner url, a text placeholder built from the subject name replaces the
            // image. Both views are set in each branch because holders are reused for other items.
            if (TextUtils.isEmpty(data.getBannerUrl())) {
                shortcut.setText(data.getSubjectName() + "\n视频课程");
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
                showImage(img, data.getBannerUrl(), R.drawable.loading_small_icon);
            }
            tx(title, data.getName());
            // Positional arguments put the view count first and the duration string second. For
            // example, 120 and "3小时" give "120 人已关注  总课时：3小时".
            tx(desc, String.format("%1$s 人已关注  总课时：%2$s", data.getViewNum(), data.getVideoDurationStr()));
            // A discount price of 0 shows "免费" and hides the price label; any other value shows
            // getDiscountPriceStr.
            if (data.getDiscountPrice() == 0) {
                price_tv.setVisibility(View.GONE);
                tx(price, "免费");
            } else {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, data.getDiscountPriceStr());
            }
            // No log, or a log whose videoId is 0, counts as not started. Otherwise the name of
            // the last watched video is shown.
            if (data.getStuViewLog() == null || data.getStuViewLog().getVideoId() == 0) {
                tx(study, "还未开始学习");
            } else {
                tx(study, "观看至：" + data.getStuViewLog().getVideoName());
            }
        }
    }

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
            // bg's selected state marks rows whose session is live.
            bg.setSelected(data.isLiving());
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
            // The appointment button appears only for open, appointable sessions that are not live
            // yet. Its listener is replaced on every bind, so a reused row never books an earlier
            // item's session.
            if (data.isOpen() && data.isAppoint() && !data.isLiving()) {
                yuyue.setVisibility(View.VISIBLE);
                // Whether it reads "已预约" and is disabled depends only on this page's
                // appointedLives set.
                boolean appointed = appointedLives.contains(data.getTcId());
                yuyue.setText(appointed ? "已预约" : "预约");
                yuyue.setEnabled(!appointed);
                yuyue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When not logged in, the user is sent to login and no request is made.
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        presenter.appointOpenLive(data.getTcId(), data.getSubjectCode(), new DataCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The tcId is recorded and the whole list rebound, so this row and
                                // any other row with the same tcId switch to the disabled "已预约"
                                // state.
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
                // Clearing the listener stops a reused row from keeping a click handler from an
                // item that was appointable.
                yuyue.setOnClickListener(null);
            }
        }
    }

    /**
     * Binds only the title of an entry-info item.
     */
    class ZiXunHolder extends BaseViewHolder<Old_ZiXunInfo> {
        @BindView(R.id.title)
        TextView title;

        public ZiXunHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(Old_ZiXunInfo data, int position) {
            tx(title, data.getTitle());
        }
    }

    /**
     * Used for articles whose type is not 0; binds only the image and the title.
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
            title.setTitleFromHtml(info.getArtTitle());
        }
    }

    /**
     * Used for type-0 articles; binds the image, title, tag, creation time and read count.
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
            // The tag view is hidden when the tag name is null or empty, but its text is still set
            // on every bind.
            state.setVisibility(TextUtils.isEmpty(info.getTagName()) ? View.GONE : View.VISIBLE);
            tx(state, info.getTagName());
            tx(desc, info.getCreateTime());
            // Read count is formatted positionally, for example 35 gives "阅读 35".
            tx(read, String.format("阅读 %1$s", info.getViewNum()));
        }
    }
}
