/*
 * Drives a home screen made of many sections, each a BaseRecyclerView with its own adapter and
 * nested holder class. onActivityCreated builds every adapter and click action once and loads no
 * data. onRefresh then sends separate presenter requests whose callbacks fill the adapters through
 * setNewDatas and show or hide each section's wrapper. lazyLoad and the "subject_refresh" and
 * "login_success" bus events switch the refresh indicator on. lanmuId, the chosen article tab id,
 * is shared by the tab click, WenZhangTabHolder and loadWenZhangList. The recommend, paper and
 * study tabs form one exclusive selection, set both in onRefresh and in OnClick.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customspan.MyImageSpan;
import com.baseframework.customspan.RoundBackgroundColorSpan;
import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.GsonUtils;
import com.ralvario.R;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.ZiLiaoActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.IngStudyInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.MbaShouYeInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.TabInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.VideoTagInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.RecommendTools;
import com.ralvario.tools.TextViewTools;
import com.ralvario.tools.TopicTool;

import java.io.File;
import java.util.ArrayList;

/**
 * mba首页
 */
public class MBA_ShouYeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Top carousel. It is hidden when the banner request fails or returns no items, and it is
     * registered with the fragment's lifecycle in onActivityCreated.
     */
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    /**
     * Entrance grid, filled locally by getIcons rather than by a request; its visibility, together
     * with banner's, decides whether icon_view shows.
     */
    @BindView(R.id.icon)
    BaseRecyclerView icon;
    /**
     * Video tag list; unlike most sections, this recycler itself is hidden when there is no data,
     * not a wrapper view.
     */
    @BindView(R.id.videos)
    BaseRecyclerView videos;
    /**
     * Strip of ongoing lives; it is hidden on error, on an empty or null result, or when its last
     * row is closed.
     */
    @BindView(R.id.liveings)
    BaseRecyclerView liveings;
    @BindView(R.id.papers)
    BaseRecyclerView papers;
    @BindView(R.id.studys)
    BaseRecyclerView studys;
    @BindView(R.id.opens)
    BaseRecyclerView opens;
    @BindView(R.id.lives)
    BaseRecyclerView lives;
    @BindView(R.id.ziliaos)
    BaseRecyclerView ziliaos;
    /**
     * Wrapper of the recommend, paper and study group; it is hidden only when all three lists come
     * back empty.
     */
    @BindView(R.id.content_view)
    View content_view;
    /**
     * recommend_tab, paper_tab and study_tab are clickable headers; the selected state marks the
     * one whose list is currently visible.
     */
    @BindView(R.id.recommend_tab)
    View recommend_tab;
    @BindView(R.id.paper_tab)
    View paper_tab;
    @BindView(R.id.study_tab)
    View study_tab;
    /**
     * Wrapper of banner and icon, shown unless both are GONE.
     */
    @BindView(R.id.icon_view)
    View icon_view;
    /**
     * Section wrappers: ziliao_view, live_view and open_view are hidden when their list is empty
     * (and ziliao_view also on error); wenzhang_view shows on tab success and hides on tab error.
     */
    @BindView(R.id.ziliao_view)
    View ziliao_view;
    @BindView(R.id.live_view)
    View live_view;
    @BindView(R.id.open_view)
    View open_view;
    @BindView(R.id.wenzhang_view)
    View wenzhang_view;

    @BindView(R.id.recommends)
    BaseRecyclerView recommends;
    @BindView(R.id.wenzhangs)
    BaseRecyclerView wenzhangs;
    @BindView(R.id.wenzhang_tabs)
    BaseRecyclerView wenzhang_tabs;

    /**
     * Adapters are created once in onActivityCreated and reused; a refresh only replaces their
     * contents through setNewDatas.
     */
    BaseNormalAdapter<BannerInfo> iconAdapter;
    BaseNormalAdapter<LiveNewInfo> ingAdapter;
    BaseNormalAdapter<TabInfo> tabAdapter;
    BaseNormalAdapter<WenZhangInfo> wenzhangAdapter;

    BaseNormalAdapter<LiveNewInfo> liveAdapter;
    /**
     * Holds the BaseNormalAdapter built in onActivityCreated; only setNewDatas is called on it
     * here.
     */
    com.baseframework.recycle.RecycleBaseAdapter<ExamPaperInfo> paperAdapter;
    BaseNormalAdapter<IngStudyInfo> studyAdapter;
    BaseNormalAdapter<LiveNewInfo> openAdapter;
    BaseNormalAdapter<RecommendInfo> recommendAdapter;

    BaseNormalAdapter<VideoTagInfo> videoAdapter;
    BaseNormalAdapter<ZiLiaoInfo> ziliaoAdapter;

    /**
     * 是否学员，默认false
     */
    private boolean isStudent = false;
    /**
     * Created in onActivityCreated from the host activity; used by RecommendHolder and by
     * ZiLiaoHolder to open a file that has finished downloading.
     */
    FileReaderUtil fileReaderUtil;
    /**
     * Id of the selected article tab. The empty string matches the first tab that loadTabs
     * inserts, so after a refresh that tab looks selected; WenZhangTabHolder compares every tab id
     * against this value.
     */
    String lanmuId = "";

    @Override
    public int getContentView() {
        return R.layout.frag_shouye_mba;
    }

    /**
     * Sets up listeners and adapters but sends no request; every list stays empty until the
     * onRefresh callbacks hand data to the adapters. It must run before onRefresh, because all
     * those callbacks use the adapters built here.
     */
    @Override
    public void onActivityCreated() {
        banner.addBannerLifecycleObserver(this);
        // Makes this fragment the pull-to-refresh listener, so a pull runs onRefresh.
        swipe_refresh.setOnRefreshListener(this);
        fileReaderUtil = new FileReaderUtil(getActivity());
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo data, int position) {
                // Carousel clicks pass an empty fourth argument, whereas icon clicks pass "10" or
                // "12" and the banners inside the video list pass "8".
                Jump.jumpBanner(getContext(), presenter, data, "", Constant.SUBJECT_CODE);
            }
        });
        iconAdapter = new BaseNormalAdapter<BannerInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_banner_entrance;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new IconHolder(context, view);
            }
        };
        iconAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(View view, BannerInfo data, int position, long id) {
                // isStudent is private and never set to true in this class, so this always passes
                // "10".
                Jump.jumpBanner(getContext(), presenter, data, isStudent ? "12" : "10", Constant.SUBJECT_CODE);
            }
        });
        icon.setAdapter(iconAdapter);
        icon.setDivider(20, 0);

        /*
         * 直播列表
         * */
        ingAdapter = new BaseNormalAdapter<LiveNewInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_live_ing;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new LiveIngHolder(context, view);
            }
        };
        ingAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveNewInfo>() {
            @Override
            public void onItemClick(View view, LiveNewInfo data, int position, long id) {
                // Opens the live detail for the course id and train type; the open-class and live
                // lists use the same action.
                Jump.jumpLiveDetailsActivity(getContext(), data.getTcId(), data.getTrainType());
            }
        });
        liveings.setAdapter(ingAdapter);
        liveings.setDivider(10, 0);

        /**
         * 每日一套
         */
        paperAdapter = new BaseNormalAdapter<ExamPaperInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_mba_shouye_paper;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new PaperHolder(context, view);
            }
        };
        papers.setAdapter(paperAdapter);

        /**
         * 继续学习
         */
        studyAdapter = new BaseNormalAdapter<IngStudyInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_shouye_study;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new StudyHolder(context, view);
            }
        };
        studys.setAdapter(studyAdapter);

        /**
         * 推荐内容
         */
        recommendAdapter = new BaseNormalAdapter<RecommendInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_shouye_recommend;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new RecommendHolder(context, view);
            }
        };
        recommends.setAdapter(recommendAdapter);

        /**
         * 精品公开课
         */
        openAdapter = new BaseNormalAdapter<LiveNewInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_mba_shouye_open;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new OpenHolder(context, view);
            }
        };
        openAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveNewInfo>() {
            @Override
            public void onItemClick(View view, LiveNewInfo data, int position, long id) {
                Jump.jumpLiveDetailsActivity(getContext(), data.getTcId(), data.getTrainType());
            }
        });
        opens.setAdapter(openAdapter);
        // Live-course list. It uses the same click action as openAdapter, but LiveHolder also
        // shows a price and a live tag.
        liveAdapter = new BaseNormalAdapter<LiveNewInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_mba_shouye_live;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new LiveHolder(context, view);
            }
        };
        liveAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveNewInfo>() {
            @Override
            public void onItemClick(View view, LiveNewInfo data, int position, long id) {
                Jump.jumpLiveDetailsActivity(getContext(), data.getTcId(), data.getTrainType());
            }
        });
        lives.setAdapter(liveAdapter);

        /**
         * 视频列表
         */
        videoAdapter = new BaseNormalAdapter<VideoTagInfo>(getContext()) {
            // Reports each item's dataType as its view type, so rows of different kinds are kept
            // apart when views are reused.
            @Override
            public int getCustomViewType(int position) {
                return getData().get(position).getDataType();
            }

            @Override
            public int getCustomView(int position) {
                // The layout and the holder are chosen by the same test: an argument of 0 gives
                // the tag row with its nested course list, and any other value gives the banner
                // row. The two methods must stay in step, or a holder would be built on the wrong
                // layout.
                if(position==0){
                    return R.layout.item_shouye_video;
                }else{
                    return R.layout.item_shouye_video_banner;
                }
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                if(position==0){
                    return new HomeTagHolder(context, view);
                }else{
                    return new BannerHolder(context, view);
                }
            }
        };
        videos.setAdapter(videoAdapter);

        /**
         * 资料列表：
         */
        ziliaoAdapter = new BaseNormalAdapter<ZiLiaoInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_shouye_ziliao;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new ZiLiaoHolder(context, view);
            }
        };
        ziliaos.setAdapter(ziliaoAdapter);

        /**
         * tab
         * */
        tabAdapter = new BaseNormalAdapter<TabInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_shouye_mba_wenzhang_tab;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new WenZhangTabHolder(context, view);
            }
        };
        // Stores the tapped tab's id, redraws the tabs and reloads the articles for that id.
        // Example: tapping a tab whose id is "7" sets lanmuId to "7", and loadWenZhangList then
        // sends "7" with its request.
        tabAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<TabInfo>() {
            @Override
            public void onItemClick(View view, TabInfo data, int position, long id) {
                lanmuId = data.getId();
                // The whole list is redrawn because the previously selected tab must also lose its
                // selected look.
                tabAdapter.notifyDataSetChanged();
                loadWenZhangList();
            }
        });
        wenzhang_tabs.setDivider(20, 0);
        wenzhang_tabs.setAdapter(tabAdapter);

        /**
         * 文章
         */
        wenzhangAdapter = new BaseNormalAdapter<WenZhangInfo>(getContext()) {
            @Override
            public int getCustomView(int position) {
                return R.layout.item_shouye_wenzhang;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                return new WenZhangHolder(context, view);
            }
        };
        wenzhangAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo data, int position, long id) {
                // Opens the article detail for the tapped article's id.
                Jump.jumpWenZhangDetail(getContext(), data.getId());
            }
        });
        wenzhangs.setDivider(30, 0);
        wenzhangs.setAdapter(wenzhangAdapter);
    }

    /**
     * Sends every section request in one go. Each callback touches only its own section, so the
     * requests do not depend on each other's order. The refresh indicator is stopped only by the
     * home-summary callbacks, the tab error callback and the article callbacks.
     */
    @Override
    public void onRefresh() {

        presenter.loadBanner(182, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                // An empty list hides the carousel. icon_view is then hidden only if icon is
                // hidden too; getIcons sets icon VISIBLE, so once it has run, icon_view stays
                // visible even without banners.
                banner.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
                banner.setDatas(data);
                if (banner.getVisibility() == View.GONE &&
                        icon.getVisibility() == View.GONE) {
                    icon_view.setVisibility(View.GONE);
                } else {
                    icon_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure the carousel is hidden, and icon_view follows the same rule as on
                // success.
                banner.setVisibility(View.GONE);
                if (banner.getVisibility() == View.GONE &&
                        icon.getVisibility() == View.GONE) {
                    icon_view.setVisibility(View.GONE);
                } else {
                    icon_view.setVisibility(View.VISIBLE);
                }
            }
        });
        /**
         * 首页功能直接写死在app里
         */
        getIcons();

        presenter.loadMBAShouYe(new DataCallBack<MbaShouYeInfo>() {
            @Override
            public void onSuccess(MbaShouYeInfo data) {
                // A null summary returns at once and leaves the recommend, paper, study, open and
                // live sections as they were from the previous load.
                if (data == null) {
                    return;
                }
                /**
                 * 推荐内容
                 */
                recommendAdapter.setNewDatas(data.getBanners());
                /**
                 * 每日一套
                 */
                ArrayList<ExamPaperInfo> paperList = new ArrayList<>();
                if (data.getDailyPractice() != null) {
                    paperList.add(data.getDailyPractice());
                }
                paperAdapter.setNewDatas(paperList);
                /**
                 * 继续学习
                 */
                studyAdapter.setNewDatas(data.getLearningCourses());

                /**
                 * 推荐内容
                 */
                if (data.getBanners().size() == 0) {
                    recommend_tab.setVisibility(View.GONE);
                } else {
                    recommend_tab.setVisibility(View.VISIBLE);
                }
                /**
                 * 每日一套
                 */
                if (paperList.size() == 0) {
                    paper_tab.setVisibility(View.GONE);
                } else {
                    paper_tab.setVisibility(View.VISIBLE);
                }

                /**
                 * 继续学习
                 */
                if (data.getLearningCourses().size() == 0) {
                    study_tab.setVisibility(View.GONE);
                } else {
                    study_tab.setVisibility(View.VISIBLE);
                }
                // Picks the tab shown first by priority: recommend if it has items, else paper,
                // else study. The first non-empty list is selected and shown, and the others are
                // hidden. Example: no banners, one paper and two courses select paper_tab and show
                // papers.
                if (data.getBanners().size() != 0) {
                    content_view.setVisibility(View.VISIBLE);
                    recommend_tab.setSelected(true);
                    recommends.setVisibility(View.VISIBLE);

                    paper_tab.setSelected(false);
                    papers.setVisibility(View.GONE);

                    study_tab.setSelected(false);
                    studys.setVisibility(View.GONE);
                } else if (paperList.size() != 0) {
                    content_view.setVisibility(View.VISIBLE);
                    recommend_tab.setSelected(false);
                    recommends.setVisibility(View.GONE);

                    paper_tab.setSelected(true);
                    papers.setVisibility(View.VISIBLE);

                    study_tab.setSelected(false);
                    studys.setVisibility(View.GONE);
                } else if (data.getLearningCourses().size() != 0) {
                    content_view.setVisibility(View.VISIBLE);
                    recommend_tab.setSelected(false);
                    recommends.setVisibility(View.GONE);

                    paper_tab.setSelected(false);
                    papers.setVisibility(View.GONE);

                    study_tab.setSelected(true);
                    studys.setVisibility(View.VISIBLE);
                } else if (data.getBanners().size() == 0 && paperList.size() == 0 && data.getLearningCourses().size() == 0) {
                    content_view.setVisibility(View.GONE);

                    recommend_tab.setVisibility(View.GONE);
                    recommends.setVisibility(View.GONE);

                    paper_tab.setVisibility(View.GONE);
                    papers.setVisibility(View.GONE);

                    study_tab.setVisibility(View.GONE);
                    studys.setVisibility(View.GONE);
                }


                /**
                 * 精品公开课
                 */
                openAdapter.setNewDatas(data.getOpenClass());
                // open_view and live_view each follow whether their list is empty.
                if (data.getOpenClass().size() == 0) {
                    open_view.setVisibility(View.GONE);
                } else {
                    open_view.setVisibility(View.VISIBLE);
                }
                /**
                 * 精品直播
                 */
                liveAdapter.setNewDatas(data.getLiveClass());
                if (data.getLiveClass().size() == 0) {
                    live_view.setVisibility(View.GONE);
                } else {
                    live_view.setVisibility(View.VISIBLE);
                }
                // Stops the indicator only after every section of the summary has been applied.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure the summary sections keep their previous data; only a toast is shown.
                toast(errorMsg);
                swipe_refresh.setRefreshing(false);
            }
        });

        /**
         * 视频课程列表
         */
        presenter.loadVideoTag(new DataCallBack<ArrayList<VideoTagInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoTagInfo> data) {
                // The adapter receives the list before its size is checked; an empty list hides
                // the whole videos recycler.
                videoAdapter.setNewDatas(data);
                if (data.size() == 0) {
                    videos.setVisibility(View.GONE);
                } else {
                    videos.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On error the video list is hidden but its adapter keeps its old data.
                videos.setVisibility(View.GONE);
            }
        });

        /**
         * 资料列表：
         */
        presenter.loadZiliaos(Constant.SUBJECT_CODE, 1, 2, "N", new DataPageCallBack<ZiLiaoInfo>() {
            @Override
            public void onSuccess(ArrayList<ZiLiaoInfo> data, boolean canLoadModre) {
                // The paging flag is not used; whatever this one request returns is shown, and an
                // empty result hides the materials section.
                ziliaoAdapter.setNewDatas(data);
                if (data.size() == 0) {
                    ziliao_view.setVisibility(View.GONE);
                } else {
                    ziliao_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ziliao_view.setVisibility(View.GONE);
            }
        });

        /**
         * tab
         * */
        presenter.loadTabs(new DataCallBack<ArrayList<TabInfo>>() {
            @Override
            public void onSuccess(ArrayList<TabInfo> data) {
                // The article area is made visible before the list is built; on error it is hidden
                // and the refresh indicator stops.
                wenzhang_view.setVisibility(View.VISIBLE);
                if (data == null) {
                    data = new ArrayList<>();
                }
                /**
                 * 添加第一个是最新
                 */
                TabInfo info = new TabInfo();
                info.setName("最新");
                info.setId("");
                // Index 0 places the local tab first. A null result is first replaced by an empty
                // list, so the bar then holds only this tab.
                data.add(0, info);
                lanmuId = "";
                tabAdapter.setNewDatas(data);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                toast(errorMsg);
                wenzhang_view.setVisibility(View.GONE);
                swipe_refresh.setRefreshing(false);
            }
        });

        /**
         * 文章列表
         */
        lanmuId = "";
        loadWenZhangList();

        /**
         * 正在直播
         */
        presenter.loadIngLive(new DataCallBack<ArrayList<LiveNewInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveNewInfo> data) {
                // A null or empty result hides the strip; the close button in LiveIngHolder can
                // also hide it once the last row is removed.
                ingAdapter.setNewDatas(data);
                if (data == null || data.size() == 0) {
                    liveings.setVisibility(View.GONE);
                } else {
                    liveings.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On error the strip is hidden and the adapter keeps its previous rows.
                liveings.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests articles for the current lanmuId; it is called by onRefresh and by the tab click,
     * and both set lanmuId first because the value is read when the request is built. A null or
     * empty result shows the empty-state view, otherwise that view is hidden, and either outcome
     * stops the refresh indicator.
     */
    void loadWenZhangList() {
        presenter.loadWenZhangList(1, 1, "Recent", lanmuId, new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> data) {
                if (data == null || data.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                wenzhangAdapter.setNewDatas(data);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On error the previous article list stays in place and only a toast is shown.
                toast(errorMsg);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * 首页功能直接写死在app里
     */
    void getIcons() {
        // Builds five fixed entries, each with a local drawable so IconHolder never downloads an
        // image for them. Four have type "neibu" with a short key as linkUrl; one has type "waibu"
        // with a web address.
        ArrayList<BannerInfo> datas = new ArrayList<>();
        BannerInfo data;
        data = new BannerInfo();
        data.setTitle("免费课程");
        data.setDrawableId(R.drawable.shouye_icon_mianfei);
        data.setType("neibu");
        data.setLinkUrl("mianfeikecheng");
        datas.add(data);

        data = new BannerInfo();
        data.setTitle("课程");
        data.setDrawableId(R.drawable.shouye_icon_kecheng);
        data.setType("neibu");
        data.setLinkUrl("kechengzhongxin");
        datas.add(data);

        data = new BannerInfo();
        data.setTitle("题库");
        data.setDrawableId(R.drawable.shouye_icon_tiku);
        data.setType("neibu");
        data.setLinkUrl("tiku");
        datas.add(data);

        data = new BannerInfo();
        data.setTitle("择校");
        data.setDrawableId(R.drawable.shouye_icon_zexiao);
        data.setType("waibu");
        data.setLinkUrl("https://m.portal.example/mba/sc-0-1.html");
        datas.add(data);

        data = new BannerInfo();
        data.setTitle("文档");
        data.setDrawableId(R.drawable.shouye_icon_wendang);
        data.setType("neibu");
        data.setLinkUrl("mianfeiziliao");
        datas.add(data);

        iconAdapter.setNewDatas(datas);
        // Makes icon visible unconditionally, which keeps icon_view visible in the banner
        // callbacks.
        icon.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the section "more" buttons and the three content tabs. Each tab case selects its own
     * header, shows its own list and hides the other two, the same exclusive state that onRefresh
     * sets at first. content_view is not changed here.
     */
    @OnClick({R.id.open_more, R.id.recommend_tab, R.id.paper_tab, R.id.study_tab, R.id.live_more, R.id.ziliao_more})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.open_more:
                // Opens the open-class listing.
                Jump.jumpJinQiLive(getContext());
                break;
            case R.id.live_more:
                // Sends two tagged bus events in this order: 0 with "xuanke_page", then 1 with
                // "main_page".
                busPost("xuanke_page", 0);//第一页
                busPost("main_page", 1);
                break;
            case R.id.ziliao_more:
                // Opens the full materials screen.
                Jump.to(this, ZiLiaoActivity.class);
                break;
            /**
             * 推荐内容
             */
            case R.id.recommend_tab:
                /**
                 * 推荐内容
                 */
                recommend_tab.setSelected(true);
                recommends.setVisibility(View.VISIBLE);
                /**
                 * 每日一套
                 */
                paper_tab.setSelected(false);
                papers.setVisibility(View.GONE);
                /**
                 * 继续学习
                 */
                study_tab.setSelected(false);
                studys.setVisibility(View.GONE);
                break;
            /**
             * 每日一套
             */
            case R.id.paper_tab:
                /**
                 * 推荐内容
                 */
                recommend_tab.setSelected(false);
                recommends.setVisibility(View.GONE);
                /**
                 * 每日一套
                 */
                paper_tab.setSelected(true);
                papers.setVisibility(View.VISIBLE);
                /**
                 * 继续学习
                 */
                study_tab.setSelected(false);
                studys.setVisibility(View.GONE);
                break;
            /**
             * 继续学习
             */
            case R.id.study_tab:
                /**
                 * 推荐内容
                 */
                recommend_tab.setSelected(false);
                recommends.setVisibility(View.GONE);
                /**
                 * 每日一套
                 */
                paper_tab.setSelected(false);
                papers.setVisibility(View.GONE);
                /**
                 * 继续学习
                 */
                study_tab.setSelected(true);
                studys.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void lazyLoad() {
        // Only sets swipe_refresh to refreshing; the section requests themselves are sent from
        // onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Either tag switches the indicator on; every other bus event is ignored.
        if (info.isTag("subject_refresh") || info.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        }
    }

    /**
     * Entrance cell; getIcons supplies its items.
     */
    class IconHolder extends BaseViewHolder<BannerInfo> {
        @BindView(R.id.item_tv)
        TextView item_tv;
        @BindView(R.id.item_img)
        ImageView img;

        public IconHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(BannerInfo data, int position) {
            // drawableId 0 means there is no local image, so the entry downloads its own image;
            // the entries built by getIcons always set a drawable.
            if (data.getDrawableId() == 0) {
                data.downloadImgUrl(mContext, img);
            } else {
                img.setImageResource(data.getDrawableId());
            }
            item_tv.setText(data.getTitle());
        }
    }

    /**
     * One row of the ongoing-live strip, with a close button that removes the row.
     */
    class LiveIngHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.live_head)
        ImageView live_head;
        @BindView(R.id.live_title)
        TextView live_title;
        @BindView(R.id.live_teacher)
        TextView live_teacher;
        @BindView(R.id.live_state)
        TextView live_state;
        @BindView(R.id.live_icon)
        ImageView live_icon;
        @BindView(R.id.liveing_close)
        View liveing_close;

        public LiveIngHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveNewInfo data, int position) {
            // The teacher image falls back to the default head drawable.
            GlideTools.downloadImage(getContext(), data.getTeacherInfo().getTeacherImg(), live_head, R.drawable.wode_head);
            live_title.setText(data.getCourseName());
            live_teacher.setText(String.format("老师：%s", data.getTeacherInfo().getTeacherName()));

            if (data.isLiving()) {// 直播状态(true:直播开始 false:直播未开始)
                live_state.setText("正在直播");
            } else {
                live_state.setText("敬请期待");
            }

            // The listener removes the item at the position this row was bound with, then hides
            // liveings once ingAdapter is empty. Example: with two items, closing one leaves one
            // and the strip stays; closing the last one hides it.
            liveing_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ingAdapter.removeDatas(position);
                    if (ingAdapter.getData().size() == 0) {
                        liveings.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    class StudyHolder extends BaseViewHolder<IngStudyInfo> {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.study)
        TextView study;
        @BindView(R.id.btn)
        TextView btn;
        @BindView(R.id.icon)
        ImageView icon;

        public StudyHolder(Context context, View itemView) {
            super(context, itemView);
        }

        /**
         * Fills a continue-learning card from the teacher info, course name and last view log,
         * then picks an icon and a click action by train type.
         */
        @Override
        public void setContent(IngStudyInfo data, int position) {
            GlideTools.downloadImage(mContext, data.getTeacherInfo().getTeacherImg(), head, R.drawable.wode_head);
            tx(name, data.getTeacherInfo().getTeacherName());
            tx(title, data.getCourseName());
            tx(study, "上次观看至：" + data.getStuViewLog().getVideoName());

            // 按课程类型选择图标
            if (data.getTrainType() == 13 || data.getTrainType() == 123) {
                icon.setImageResource(R.drawable.study_live);
            } else if (data.getTrainType() == 2) {
                icon.setImageResource(R.drawable.study_live);
            } else if (data.getTrainType() == 121 || data.getTrainType() == 204028) {
                icon.setImageResource(R.drawable.study_gongkai);
            } else {
                icon.setImageResource(R.drawable.study_video);
            }

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 39 opens through PolyvParameterUtils.courseTo with the course id; every
                    // other type opens the live detail screen.
                    if (data.getTrainType() == 39) {
                        PolyvParameterUtils.courseTo(mContext, data.getTcId());
                    } else {
                        Jump.jumpLiveDetailsActivity(mContext, data.getTcId(), data.getTrainType());
                    }
                }
            });
        }
    }

    class PaperHolder extends BaseViewHolder<ExamPaperInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.jiexi)
        View jiexi;
        @BindView(R.id.zuoti)
        View zuoti;
        @BindView(R.id.chongzuo)
        View chongzuo;
        @BindView(R.id.more)
        View more;

        public PaperHolder(Context context, View itemView) {
            super(context, itemView);
        }

        /**
         * Builds a title of the form type label, padded name and up to two marker images. It then
         * writes the participation line and chooses which action buttons show from the worked
         * state.
         */
        @Override
        public void setContent(ExamPaperInfo data, int position) {
            String typename = data.getPaperShitiTypeName();
            // Three spaces on each side separate the name from the type label and from the
            // trailing markers.
            String text = "   " + TextViewTools.replaceR(data.getName()) + "   ";
            MyImageSpan bihuoBitmapSpan = new MyImageSpan(mContext, R.drawable.bizuo);
            MyImageSpan mianfeiBitmapSpan = new MyImageSpan(mContext, R.drawable.mianfei);
            String allText;
            SpannableString spanText;
            // Marker letters are appended to the text and covered by image spans, so each marker
            // takes exactly one character. Both markers are added when the paper is necessary and
            // discountPrice is 0; otherwise only the one that applies. Example: typename "AB" and
            // name "Test" give text "   Test   " (10 characters) and an allText of length 14;
            // bizuo covers index 12 and mianfei covers index 13.
            if (data.isNecessary() && data.getDiscountPrice() == 0) {
                allText = typename + text + "必免";
                spanText = new SpannableString(allText);
                spanText.setSpan(bihuoBitmapSpan, typename.length() + text.length(), allText.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spanText.setSpan(mianfeiBitmapSpan, allText.length() - 1, allText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (data.isNecessary()) {
                allText = typename + text + "必";
                spanText = new SpannableString(allText);
                spanText.setSpan(bihuoBitmapSpan, allText.length() - 1, allText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else if (data.getDiscountPrice() == 0) {
                allText = typename + text + "免";
                spanText = new SpannableString(allText);
                spanText.setSpan(mianfeiBitmapSpan, allText.length() - 1, allText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                allText = typename + text;
                spanText = new SpannableString(allText);
            }

            // 试题类型名加圆角背景
            RoundBackgroundColorSpan typeSpan = new RoundBackgroundColorSpan(Color.parseColor(Constant.isMBA() ? "#FFE6F4EB" : "#FFFF7835"),
                    Color.parseColor(Constant.isMBA() ? "#FF57B47B" : "#FFFFFFFF"), 1, 1, true);
            // The type label span covers characters 0 up to the label's length; its colours depend
            // on Constant.isMBA().
            spanText.setSpan(typeSpan, 0, typename.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            SpannableString titleText = TextViewTools.setSpanR(allText, spanText);

            title.setText(titleText);
            // %% prints a literal percent sign after the accuracy value.
            desc.setText(String.format("共有%1$s人参与练习 平均正确率%2$s%%", data.getExerciseNum(), data.getAccuracy()));
            // "U" shows only zuoti, "Y" shows jiexi and chongzuo, and any other value falls back
            // to the "U" layout.
            if (data.getWorked().equals("U")) {//未练习
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            } else if (data.getWorked().equals("Y")) {//已完成
                zuoti.setVisibility(View.GONE);
                jiexi.setVisibility(View.VISIBLE);
                chongzuo.setVisibility(View.VISIBLE);
            } else {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            }
            // Each action first asks TopicTool for permission, and a denial does nothing. jiexi
            // opens startExamActivity with the paper's log id, while zuoti and chongzuo make the
            // same startExam call.
            jiexi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExamActivity(mContext, data.getName(), false, true, data.isOpenAnalysis(),
                                    data.getId(), data.getTestPaperLogId(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });

            zuoti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });

            chongzuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });

            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // more opens the daily practice list.
                    Jump.to(mContext, DailyPracticeActivity.class);
                }
            });
        }
    }

    class OpenHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ing)
        View ing;
        @BindView(R.id.go_img)
        ImageView go_img;
        @BindView(R.id.wait)
        TextView wait;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.teacher1)
        ViewGroup teacher1;
        @BindView(R.id.teacher2)
        ViewGroup teacher2;
        @BindView(R.id.teacher3)
        ViewGroup teacher3;

        /**
         * Expects each teacher slot to hold a CircleImageView at child 0 and a TextView at child
         * 1; any other child order fails with a ClassCastException.
         */
        void getTeacherView(ViewGroup teacher_view, String name, String url) {
            CircleImageView head = (CircleImageView) teacher_view.getChildAt(0);
            TextView name_tv = (TextView) teacher_view.getChildAt(1);
            showImage(head, url, R.drawable.wode_head);
            tx(name_tv, name);
        }

        public OpenHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LiveNewInfo data, int position) {
            ing.setSelected(true);
            // A live course shows the ing badge with the animated gif and hides wait and number;
            // otherwise wait and number show and ing is hidden. go_img loads its gif only in the
            // live case.
            if (data.isLiving()) {// 直播状态(true:直播开始 false:直播未开始)
                ing.setVisibility(View.VISIBLE);
                wait.setVisibility(View.GONE);
                number.setVisibility(View.GONE);
                GlideTools.with(mContext).asGif().load(R.drawable.live_ing).into(go_img);
            } else {
                wait.setVisibility(View.VISIBLE);
                number.setVisibility(View.VISIBLE);
                ing.setVisibility(View.GONE);
            }

            // An empty start time hides the time view; otherwise the time is reformatted to month,
            // day, hour and minute.
            if (TextUtils.isEmpty(data.getStartTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                tx(time, DateUtil.StringToString(data.getStartTime(), "MM月dd日 HH:mm"));
            }

            title.setText(data.getCourseName());
            ArrayList<ViewGroup> teachers = new ArrayList<>();
            teachers.add(teacher1);
            teachers.add(teacher2);
            teachers.add(teacher3);
            // At most three teachers are shown, and slots past the list length are hidden. With an
            // empty list all slots are hidden.
            if (data.getTeacherInfos().size() > 0) {
                for (int i = 0; i < teachers.size(); i++) {
                    if (i < data.getTeacherInfos().size()) {
                        getTeacherView(teachers.get(i),
                                data.getTeacherInfos().get(i).getTeacherName(),
                                data.getTeacherInfos().get(i).getTeacherImg());
                        teachers.get(i).setVisibility(View.VISIBLE);
                    } else {
                        teachers.get(i).setVisibility(View.GONE);
                    }
                }
            } else {
                for (ViewGroup teacher : teachers) {
                    teacher.setVisibility(View.GONE);
                }
            }

            // The purchase count is always written, even when number is hidden for a live course.
            tx(number, String.format("已有%1$s人购买", data.getSubscribeNum()));
        }
    }

    class LiveHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.tag)
        View tag;
        @BindView(R.id.tag_img)
        ImageView tag_img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.teacher1)
        ViewGroup teacher1;
        @BindView(R.id.teacher2)
        ViewGroup teacher2;
        @BindView(R.id.teacher3)
        ViewGroup teacher3;

        void getTeacherView(ViewGroup teacher_view, String name, String url) {
            CircleImageView head = (CircleImageView) teacher_view.getChildAt(0);
            TextView name_tv = (TextView) teacher_view.getChildAt(1);
            showImage(head, url, R.drawable.wode_head);
            tx(name_tv, name);
        }

        public LiveHolder(Context context, View itemView) {
            super(context, itemView);
        }

        /**
         * Same teacher-slot and start-time handling as OpenHolder. The live marker is the tag view
         * with its gif, and the price text comes from discountPriceStr.
         */
        @Override
        public void setContent(LiveNewInfo data, int position) {
            if (data.isLiving()) {// 直播状态(true:直播开始 false:直播未开始)
                tag.setVisibility(View.VISIBLE);
                GlideTools.with(mContext).asGif().load(R.drawable.live_ing).into(tag_img);
            } else {
                tag.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(data.getStartTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                tx(time, DateUtil.StringToString(data.getStartTime(), "MM月dd日 HH:mm"));
            }

            title.setText(data.getCourseName());
            ArrayList<ViewGroup> teachers = new ArrayList<>();
            teachers.add(teacher1);
            teachers.add(teacher2);
            teachers.add(teacher3);
            // Fills up to three slots from the teacher list and hides the rest. Example: with one
            // teacher, slot 1 shows and slots 2 and 3 hide; teachers beyond the third are not
            // shown.
            if (data.getTeacherInfos().size() > 0) {
                for (int i = 0; i < teachers.size(); i++) {
                    if (i < data.getTeacherInfos().size()) {
                        getTeacherView(teachers.get(i),
                                data.getTeacherInfos().get(i).getTeacherName(),
                                data.getTeacherInfos().get(i).getTeacherImg());
                        teachers.get(i).setVisibility(View.VISIBLE);
                    } else {
                        teachers.get(i).setVisibility(View.GONE);
                    }
                }
            } else {
                for (ViewGroup teacher : teachers) {
                    teacher.setVisibility(View.GONE);
                }
            }
            tx(price, data.getDiscountPriceStr());
            tx(number, String.format("已有%1$s人购买", data.getSubscribeNum()));
        }
    }

    class RecommendHolder extends BaseViewHolder<RecommendInfo> {
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tag)
        TextView tag;

        public RecommendHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(RecommendInfo data, int position) {
            // The first card reuses its right padding as left padding, so only it has a left
            // inset; the gap between later cards comes from their right padding. Top padding is
            // set to 0 in both cases.
            if (position == 0) {
                content.setPadding(content.getPaddingRight(), 0, content.getPaddingRight(), content.getPaddingBottom());
            } else {
                content.setPadding(0, 0, content.getPaddingRight(), content.getPaddingBottom());
            }
            tx(title, data.getTitle());
            // An empty image url shows the loading icon directly, without a request.
            if (TextUtils.isEmpty(data.getImgUrl())) {
                img.setImageResource(R.drawable.loading_small_icon);
            } else {
                showImage(img, data.getImgUrl(), R.drawable.loading_small_icon);
            }
            // The rest of the card, including the tag text and content behaviour, is set by
            // RecommendTools with the presenter and fileReaderUtil.
            RecommendTools.setRecommendContent(mContext, presenter, fileReaderUtil, data, content, tag);
        }
    }

    class WenZhangTabHolder extends BaseViewHolder<TabInfo> {
        public WenZhangTabHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @BindView(R.id.tab)
        TextView tab;

        @Override
        public void setContent(TabInfo data, int position) {
            tx(tab, data.getName());
            // Selected only when the tab's id equals lanmuId; the local first tab has id "", so it
            // matches after a refresh. Because equals is called on getId, every tab needs a
            // non-null id.
            tab.setSelected(data.getId().equals(lanmuId));
        }
    }

    class ZiLiaoHolder extends BaseViewHolder<ZiLiaoInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.download)
        TextView download;
        @BindView(R.id.number)
        TextView number;

        public ZiLiaoHolder(Context context, View itemView) {
            super(context, itemView);
        }

        /**
         * Shows a material row and turns its button into a download control whose label follows
         * the stored download record for the file url.
         */
        @Override
        public void setContent(ZiLiaoInfo data, int position) {
            tx(title, data.getName());
            if (TextUtils.isEmpty(data.getImgUrl())) {
                img.setImageResource(R.drawable.ziliao_icon);
            } else {
                showImage(img, data.getImgUrl(), R.drawable.ziliao_icon);
            }
            // Uses the first detail entry; an empty list or a null first entry falls back to a new
            // ZiLiaoChildInfo.
            ZiLiaoChildInfo info = (data.getStudyMaterialDetailList().size() != 0 ? (data.getStudyMaterialDetailList().get(0) != null ? data.getStudyMaterialDetailList().get(0) : new ZiLiaoChildInfo()) : new ZiLiaoChildInfo());
            // The prefix depends on Constant.isMBA(), and the file type is upper-cased, e.g. "pdf"
            // becomes "PDF".
            tx(number, (Constant.isMBA() ? "已下 " : "下载：") + info.getDownloadCnt() + "  " + info.getFileType().toUpperCase());
            String path = info.getDataUrl();
            // With no file url the button reads 未上传 and is unselected; otherwise the label
            // reflects any stored download record and the button is selected.
            if (TextUtils.isEmpty(path)) {
                download.setText("未上传");
                download.setSelected(false);
            } else {
                DownLoadInfo download_info = DownLoadInfoHelper.getInstance().query(path);
                String text = "";
                if (download_info == null) {
                    text = "立即下载";
                } else {
                    // 状态：0 等待，1 下载中，2 完成，3 错误
                    switch (download_info.getStatus()) {
                        case 0:
                            text = "等待下载";
                            break;
                        case 1:
                            // Status 1 shows the stored progress, e.g. 42 becomes "42 %".
                            text = download_info.getProgress() + " %";
                            break;
                        case 2:
                            text = "打开";
                            break;
                        case 3:
                            text = "下载错误";
                            break;
                    }
                }
                download.setText(text);
                download.setSelected(true);
            }

            // The url is kept as the button's tag so that the download callbacks can check whether
            // this recycled view still shows the same item.
            download.setTag(path);
            ZiLiaoChildInfo finalInfo = info;
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A user who is not logged in is sent to login, and nothing is downloaded.
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    String url = (String) download.getTag();
                    // The target path joins FileUtils.getStringFileDir, a FreeData folder and the
                    // file name taken from the url.
                    String filePath = FileUtils.getStringFileDir(getContext()) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(url);
                    if (!TextUtils.isEmpty(url)) {
                        DownLoadInfo download_info = DownLoadInfoHelper.getInstance().query(url);
                        // Three cases. With no record, one is created in the waiting state (status
                        // 0, progress 0). A finished record whose file still exists is opened with
                        // fileReaderUtil and nothing is downloaded. Anything else, such as an
                        // error or a deleted file, is reset to waiting and downloaded again.
                        if (download_info == null) {
                            download_info = new DownLoadInfo(data.getName(), url, filePath, 2);
                            download_info.setProgress(0);
                            download_info.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(download_info);
                        } else if (new File(download_info.getPath()).exists() && download_info.getStatus() == 2) {
                            fileReaderUtil.openFileReader(download_info.getPath());
                            return;
                        } else {
                            download_info.setProgress(0);
                            download_info.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(download_info);
                        }
                        download.setText("等待下载");
                        // Registers callbacks for this url, then starts the service download and
                        // reports the material id to the presenter.
                        RetrofitDownLoad.getInstance().addDownloadCallListener(download_info.getUrl(),
                                new DownloadCallListener() {
                                    @Override
                                    public void download(long totla, long downloaded, final int progress) {
                                        // The record is set to status 1 and the label updated only
                                        // while this row still shows the same url; updates for a
                                        // row that now shows another item are dropped.
                                        if (url.equals(download.getTag())) {
                                            DownLoadInfo download_info = DownLoadInfoHelper.getInstance().query(url);
                                            download_info.setStatus(1);
                                            DownLoadInfoHelper.getInstance().instarOrupdate(download_info, progress);
                                            download.setText(progress + " %");
                                        }
                                    }

                                    @Override
                                    public void success(String path) {
                                        // Success always marks the record finished (status 2,
                                        // progress 100) and redraws the whole list only if this
                                        // row still shows the url.
                                        DownLoadInfo download_info = DownLoadInfoHelper.getInstance().query(url);
                                        download_info.setProgress(100);
                                        download_info.setStatus(2);
                                        DownLoadInfoHelper.getInstance().instarOrupdate(download_info);
                                        if (url.equals(download.getTag())) {
                                            ziliaoAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void fail(String error) {
                                        // Failure always stores status 3 with progress 0; the
                                        // error text appears only on a row still bound to the url.
                                        DownLoadInfo download_info = DownLoadInfoHelper.getInstance().query(url);
                                        download_info.setProgress(0);
                                        download_info.setStatus(3);
                                        DownLoadInfoHelper.getInstance().instarOrupdate(download_info);
                                        if (url.equals(download.getTag())) {
                                            download.setText("下载错误" + ",ERROR:" + error);
                                        }
                                    }
                                });
                        InitIntentService.startFileDown(mContext, filePath, url);
                        presenter.saveZiliao(finalInfo.getId());
                    }
                }
            });
        }
    }

    class HomeTagHolder extends BaseViewHolder<VideoTagInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public HomeTagHolder(Context context, View itemView) {
            super(context, itemView);
        }

        /**
         * Each tag row owns a nested course list. The inner adapter is built the first time the
         * row is bound and reused on later binds; each bind only swaps in this tag's courseList.
         */
        @Override
        public void setContent(VideoTagInfo data, int position) {
            tx(title, data.getCourseTagTypeName());

            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // more opens the full list for this tag's type and name.
                    Jump.jumpVideoTagActivity(mContext, data.getCourseTagType(), data.getCourseTagTypeName());
                }
            });

            if (recycler.getAdapter() == null) {
                BaseNormalAdapter<VideoInfo> adapter = new BaseNormalAdapter<VideoInfo>(mContext) {
                    @Override
                    public int getCustomView(int position) {
                        return R.layout.item_shouye_child_video;
                    }

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int position, View view) {
                        return new HomeTagVideoHolder(context, view);
                    }
                };
                adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
                    @Override
                    public void onItemClick(View view, VideoInfo child_data, int position, long id) {
                        // 跳转视频播放
                        PolyvParameterUtils.courseTo(mContext, child_data.getId());
                    }
                });
                recycler.setAdapter(adapter);
                recycler.setDivider(30, 0);
            }
            ((BaseNormalAdapter<VideoInfo>) recycler.getAdapter()).setNewDatas(data.getCourseList());
        }
    }

    class HomeTagVideoHolder extends BaseViewHolder<VideoInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.shortcut)
        TextView shortcut;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.study)
        WordImgTextView study;
        @BindView(R.id.youhui)
        View youhui;
        @BindView(R.id.youhui_icon)
        View youhui_icon;

        public HomeTagVideoHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(VideoInfo data, int position) {
            // Without a banner url, a text tile with the subject name stands in for the image;
            // with one, the image is loaded and the tile hidden.
            shortcut.setText(data.getSubjectName() + "\n视频课程");
            if (TextUtils.isEmpty(data.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, data.getBannerUrl(), R.drawable.loading_small_icon);
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
            }

            youhui.setVisibility(data.isTuanGou() ? View.VISIBLE : View.GONE);
            title.setTitleFromHtml(data.getName());
            tx(desc, String.format("%1$s人已关注", data.getVirtViewNum()));
            // A group-buy course shows its group-buy price and the marker icon. Otherwise
            // discountPrice 0 shows 免费 with no price label, and any other price shows
            // discountPriceStr.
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

            // A missing view log or a videoId of 0 counts as not started yet.
            if (data.getStuViewLog() == null || data.getStuViewLog().getVideoId() == 0) {
                study.setTitleFromHtml("还未开始学习");
            } else {
                study.setTitleFromHtml("观看至：" + data.getStuViewLog().getVideoName());
            }
        }
    }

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
        public void setContent(WenZhangInfo data, int position) {
            showImage(img, data.getArtImg(), R.drawable.loading_small_icon);
            title.setHtmlFromString(data.getArtTitle());
            // The tag view is hidden when tagName is empty; its text is set in both cases.
            if (TextUtils.isEmpty(data.getTagName())) {
                state.setVisibility(View.GONE);
            } else {
                state.setVisibility(View.VISIBLE);
            }

            tx(state, data.getTagName());

            tx(desc, data.getCreateTime());
            tx(read, String.format("阅读 %1$s", data.getViewNum()));
        }
    }

    class BannerHolder extends BaseViewHolder<VideoTagInfo> {
        @BindView(R.id.img)
        Banner<BannerInfo> banner;

        public BannerHolder(Context context, View itemView) {
            super(context, itemView);
        }

        /**
         * Parses the item's content JSON into banner entries on every bind and registers the
         * banner with the fragment's lifecycle each time. Clicks pass "8" as the fourth argument
         * to Jump.jumpBanner.
         */
        @Override
        public void setContent(VideoTagInfo data, int position) {
            ArrayList<BannerInfo> bannerInfos = GsonUtils.getInstance().fromJsonToList(data.getContent(), BannerInfo.class);
            banner.addBannerLifecycleObserver(fragment);
            banner.setDatas(bannerInfos);
            banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
                @Override
                public void onItemClick(BannerInfo data, int position) {
                    Jump.jumpBanner(mContext, presenter, data, "8", Constant.SUBJECT_CODE);
                }
            });
        }
    }
}
