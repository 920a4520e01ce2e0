/*
 * Builds a home screen out of many independent sections: a carousel, a fixed shortcut row, a
 * three-tab group, open and live class lists, video tag sections, downloadable materials and
 * articles. onActivityCreated creates every adapter and click handler once. onRefresh then sends
 * parallel presenter requests, and each callback fills its own adapter and shows or hides its own
 * section. Two pieces of state are shared between calls. ziliaPage links the first material load
 * to later "change" taps, and the tag on wenzhang_tv carries the article column from the article
 * callback to the "more" click. The material holders track downloads through DownLoadInfoHelper
 * records and RetrofitDownLoad listeners keyed by URL.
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
import com.ralvario.info.ChujikuaijiShouYeInfo;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.IngStudyInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.RecommendInfo;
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
 * Registers itself as the swipe listener in onActivityCreated, so a pull gesture runs onRefresh,
 * the one method that reloads every remote section.
 */
public class ChujikuaijiShouYeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by the banner request in onRefresh and hidden when that request returns an empty list
     * or fails.
     */
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    /**
     * Holds only the locally built entries from getIcons and never network data.
     */
    @BindView(R.id.icon)
    BaseRecyclerView icon;
    /**
     * Bound through ingAdapter. LiveIngHolder's close button hides this list once its last item
     * has been removed.
     */
    @BindView(R.id.liveings)
    BaseRecyclerView liveings;
    /**
     * papers, studys and recommends form one tab group with paper_tab, study_tab and
     * recommend_tab. At most one of the three lists is visible at a time, with its tab selected,
     * and both onRefresh and OnClick keep that rule.
     */
    @BindView(R.id.papers)
    BaseRecyclerView papers;
    @BindView(R.id.studys)
    BaseRecyclerView studys;

    @BindView(R.id.paper_tab)
    View paper_tab;
    @BindView(R.id.study_tab)
    View study_tab;
    @BindView(R.id.recommends)
    BaseRecyclerView recommends;
    @BindView(R.id.recommend_tab)
    View recommend_tab;

    BaseNormalAdapter<BannerInfo> iconAdapter;
    /**
     * Declared with its base type but assigned a BaseNormalAdapter in onActivityCreated. onRefresh
     * gives it at most one item, the daily practice paper.
     */
    RecycleBaseAdapter<ExamPaperInfo> paperAdapter;
    BaseNormalAdapter<IngStudyInfo> studyAdapter;

    /**
     * Carries the same item type as openAdapter and liveAdapter but binds through LiveIngHolder
     * and its own layout.
     */
    BaseNormalAdapter<LiveNewInfo> ingAdapter;

    BaseNormalAdapter<RecommendInfo> recommendAdapter;
    /**
     * Created in onActivityCreated from the host activity and shared by both material holders,
     * which open finished downloads with it, and by RecommendHolder, which passes it on to
     * RecommendTools.
     */
    FileReaderUtil fileReaderUtil;
    @BindView(R.id.videos)
    BaseRecyclerView videos;
    /**
     * Mixes two row kinds chosen by each item's data type: tag sections with a nested course list,
     * and embedded banner carousels.
     */
    BaseNormalAdapter<VideoTagInfo> videoAdapter;
    @BindView(R.id.zilioas)
    BaseRecyclerView zilioas;
    /**
     * Shows one page of materials, ziliaSize items, from either onRefresh or the ziliao_change
     * button, and binds the first row differently when the page has more than one item.
     */
    BaseNormalAdapter<ZiLiaoInfo> ziliaoAdapter;
    @BindView(R.id.opens)
    BaseRecyclerView opens;
    BaseNormalAdapter<LiveNewInfo> openAdapter;
    @BindView(R.id.lives)
    BaseRecyclerView lives;
    BaseNormalAdapter<LiveNewInfo> liveAdapter;
    /**
     * ziliao_view, open_view and live_view are section wrappers. Each is hidden when its list
     * comes back empty and shown otherwise.
     */
    @BindView(R.id.ziliao_view)
    View ziliao_view;
    @BindView(R.id.open_view)
    View open_view;
    @BindView(R.id.live_view)
    View live_view;
    @BindView(R.id.wenzhangs)
    BaseRecyclerView wenzhangs;
    BaseNormalAdapter<WenZhangInfo> wenzhangAdapter;

    /**
     * wenzhang_view wraps the article list; it is hidden on an empty result or on an error.
     */
    @BindView(R.id.wenzhang_view)
    View wenzhang_view;
    /**
     * Its tag holds a WenZhangInfo with the column name and id. The article callback writes it and
     * the wenzhang_more click reads it back.
     */
    @BindView(R.id.wenzhang_tv)
    TextView wenzhang_tv;

    /**
     * Wraps the tab group. It is hidden only when recommendations, daily practice and learning
     * courses are all empty.
     */
    @BindView(R.id.content_view)
    View content_view;

    /**
     * Chooses which of two string codes shortcut-row clicks pass to Jump.jumpBanner.
     */
    private boolean isStudent;

    /**
     * Next material page to request. onRefresh resets it to 1; each successful load moves it
     * forward, or sets it to 0 after a last page on ziliao_change.
     */
    int ziliaPage = 1;
    /**
     * Page size for both material requests, so a page shows up to four rows.
     */
    int ziliaSize = 4;

    /**
     * Runs after the views are bound. It builds and attaches every adapter and click handler, so
     * it must come before onRefresh and OnClick, which only push data into these adapters.
     */
    @Override
    public void onActivityCreated() {
        // Makes this fragment the lifecycle owner the carousel observes.
        banner.addBannerLifecycleObserver(this);
        swipe_refresh.setOnRefreshListener(this);

        fileReaderUtil = new FileReaderUtil(getActivity());
        // Carousel taps pass an empty string as the extra code, while shortcut taps pass one
        // chosen by isStudent and embedded video banners pass "8".
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo data, int position) {
                Jump.jumpBanner(getContext(),
                        presenter,
                        data, "", Constant.SUBJECT_CODE);
            }
        });
        // One fixed layout for every shortcut entry; the entries themselves come from getIcons.
        iconAdapter = new BaseNormalAdapter<BannerInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                return new IconHolder(Context, root);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_banner_entrance;
            }
        };
        iconAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(View view, BannerInfo data, int position, long id) {
                // The code argument is "12" when isStudent is true and "10" otherwise; the subject
                // code is the same Constant.SUBJECT_CODE that every banner jump here passes.
                Jump.jumpBanner(getContext(),presenter, data, isStudent?"12":"10",Constant.SUBJECT_CODE);
            }
        });
        icon.setAdapter(iconAdapter);
        icon.setDivider(10, 0);


        // Uses the item_live_ing layout. Rows can be dismissed one by one through LiveIngHolder.
        ingAdapter = new BaseNormalAdapter<LiveNewInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                return new LiveIngHolder(Context, root);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_live_ing;
            }
        };

        ingAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveNewInfo>() {
            @Override
            public void onItemClick(View view, LiveNewInfo data, int position, long id) {
                // Opens the live class screen by the item's tcId and trainType; the open and live
                // lists below use the same call.
                Jump.jumpLiveDetailsActivity(getContext(), data.getTcId(), data.getTrainType());
            }
        });
        liveings.setAdapter(ingAdapter);
        liveings.setDivider(10, 0);

        // No row click listener is set. PaperHolder wires its own solve, analysis, redo and more
        // buttons instead.
        paperAdapter = new BaseNormalAdapter<ExamPaperInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                return new PaperHolder(Context, root);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_mba_shouye_paper;
            }
        };
        papers.setAdapter(paperAdapter);

        // No row click listener is set; StudyHolder's button does the navigation and picks the
        // target from trainType.
        studyAdapter = new BaseNormalAdapter<IngStudyInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                return new StudyHolder(Context, root);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_shouye_study;
            }
        };

        studys.setAdapter(studyAdapter);

        // Created without a type argument. RecommendHolder receives RecommendInfo items from the
        // home response's banner list.
        recommendAdapter = new BaseNormalAdapter(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                return new RecommendHolder(Context, root);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_shouye_recommend;
            }
        };

        recommends.setAdapter(recommendAdapter);

        // openAdapter and liveAdapter inflate the same item_chujikuaiji_shouye_open layout. They
        // differ only in the holder, which sets a different button label.
        openAdapter = new BaseNormalAdapter<LiveNewInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                return new OpenHolder(Context, root);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_chujikuaiji_shouye_open;
            }
        };
        openAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveNewInfo>() {
            @Override
            public void onItemClick(View view, LiveNewInfo data, int position, long id) {
                Jump.jumpLiveDetailsActivity(getContext(), data.getTcId(), data.getTrainType());
            }
        });
        opens.setAdapter(openAdapter);

        liveAdapter = new BaseNormalAdapter<LiveNewInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                return new LiveHolder(Context, root);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_chujikuaiji_shouye_open;
            }
        };
        liveAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveNewInfo>() {
            @Override
            public void onItemClick(View view, LiveNewInfo data, int position, long id) {
                Jump.jumpLiveDetailsActivity(getContext(), data.getTcId(), data.getTrainType());
            }
        });
        lives.setAdapter(liveAdapter);


        // Multi-type adapter; getCustomHolder and getCustomView must keep the same mapping of 0 to
        // the tag section and any other value to the banner row.
        videoAdapter = new BaseNormalAdapter<VideoTagInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                // 0 builds a HomeTagHolder, and every other value builds a BannerHolder that
                // parses its item's content as a banner list.
                if (position == 0) {
                    return new HomeTagHolder(Context, root);
                } else {
                    return new BannerHolder(Context, root);
                }
            }

            // The row kind comes from each item's server-side data type, not from its index in the
            // list.
            @Override
            public int getCustomViewType(int position) {
                return getData().get(position).getDataType();
            }

            @Override
            public int getCustomView(int position) {
                if (position == 0)
                    return R.layout.item_shouye_video;
                else
                    return R.layout.item_shouye_video_banner;
            }
        };
        videos.setAdapter(videoAdapter);
        videos.setDivider(20, 0);

        // The first row of a multi-item page uses the compact ZiLiaoHolder2 layout, and all other
        // rows use the full ZiLiaoHolder layout.
        ziliaoAdapter = new BaseNormalAdapter<ZiLiaoInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                if (position == 1)
                    return new ZiLiaoHolder2(Context, root);
                else
                    return new ZiLiaoHolder(Context, root);
            }

            // With four items, item 0 gets type 1 and items 1 to 3 get type 0. With a single item
            // the list is treated as ordinary, so that item gets type 0 and the full layout.
            @Override
            public int getCustomViewType(int position) {
                if (getData().size() > 1 && position == 0) {
                    return 1;
                }
                return 0;
            }

            @Override
            public int getCustomView(int position) {
                if (position == 1)
                    return R.layout.item_shouye_ziliao2;
                else
                    return R.layout.item_shouye_ziliao;
            }
        };

        zilioas.setAdapter(ziliaoAdapter);
        // Rows are separated by a thin divider in the white_f4 colour rather than by plain
        // spacing.
        zilioas.setDivider(1, getResources().getColor(R.color.white_f4));
        // Each article row uses the same layout; a tap opens the article detail by id.
        wenzhangAdapter = new BaseNormalAdapter<WenZhangInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                return new WenZhangHolder(Context, root);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_shouye_wenzhang;
            }
        };
        wenzhangAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo data, int position, long id) {
                Jump.jumpWenZhangDetail(getContext(), data.getId());
            }
        });

        wenzhangs.setDivider(20, 0);
        wenzhangs.setAdapter(wenzhangAdapter);


        // Only shows the refresh indicator. The home-data callback in onRefresh is what turns it
        // off again.
        swipe_refresh.setRefreshing(true);
    }

    /**
     * Also only shows the indicator; loading is started through onRefresh.
     */
    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    /**
     * Starts five independent presenter requests plus the local getIcons rebuild. The callbacks
     * may arrive in any order, and each one touches only its own section's adapter and views.
     */
    @Override
    public void onRefresh() {

        // The numeric argument and the two constants select which banner set the presenter loads;
        // an empty result hides the carousel instead of leaving a blank area.
        presenter.loadBanner(182, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> bannerInfos) {
                // The data is set before the visibility check, so an empty list also clears
                // banners left over from an earlier refresh.
                banner.setDatas(bannerInfos);
                if (bannerInfos.size() == 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String message) {
                banner.setVisibility(View.GONE);
            }
        });
        // Rebuilds the shortcut row locally on every refresh; it does not depend on any request.
        getIcons();

        // This is the only request whose callbacks stop the refresh indicator. The indicator can
        // therefore stop while banner, video, material or article requests are still pending.
        presenter.loadChujikuaijiShouYe(new DataCallBack<ChujikuaijiShouYeInfo>() {
            @Override
            public void onSuccess(ChujikuaijiShouYeInfo chujikuaijiShouYeInfo) {
                // A null result leaves every section as the previous refresh left it.
                if(chujikuaijiShouYeInfo==null){
                    return;
                }
                // getBanners, getLearningCourses, getOpenClass and getLiveClass are used without
                // null checks below, so the response must supply non-null lists.
                recommendAdapter.setNewDatas(chujikuaijiShouYeInfo.getBanners());

                // Wraps the single daily practice paper into a list so the tab logic can treat it
                // like the other two tabs; it holds zero or one item.
                ArrayList<ExamPaperInfo> paperspaper = new ArrayList<>();
                if (chujikuaijiShouYeInfo.getDailyPractice()!=null){
                    paperspaper.add(chujikuaijiShouYeInfo.getDailyPractice());
                }
                paperAdapter.setNewDatas(paperspaper);

                studyAdapter.setNewDatas(chujikuaijiShouYeInfo.getLearningCourses());

                // Each tab is shown only when its list has items. This runs before the selection
                // chain below, so the selected tab is always a visible one.
                if (chujikuaijiShouYeInfo.getBanners().size() == 0) {
                    recommend_tab.setVisibility(View.GONE);
                } else {
                    recommend_tab.setVisibility(View.VISIBLE);

                }
                if (paperspaper.size() == 0) {
                    paper_tab.setVisibility(View.GONE);
                } else {
                    paper_tab.setVisibility(View.VISIBLE);
                }
                if (chujikuaijiShouYeInfo.getLearningCourses().size() == 0) {
                    study_tab.setVisibility(View.GONE);
                } else {
                    study_tab.setVisibility(View.VISIBLE);
                }

                // Priority is recommendations, then daily practice, then learning courses. For
                // example, with no recommendations, one practice paper and two courses,
                // recommend_tab is gone, paper_tab is selected with papers shown, and studys stays
                // hidden until study_tab is tapped.
                if (chujikuaijiShouYeInfo.getBanners().size() != 0) {
                    content_view.setVisibility(View.VISIBLE);
                    recommend_tab.setSelected(true);
                    recommends.setVisibility(View.VISIBLE);

                    paper_tab.setSelected(false);
                    papers.setVisibility(View.GONE);

                    study_tab.setSelected(false);
                    studys.setVisibility(View.GONE);
                } else if (paperspaper.size() != 0) {
                    content_view.setVisibility(View.VISIBLE);
                    recommend_tab.setSelected(false);
                    recommends.setVisibility(View.GONE);

                    paper_tab.setSelected(true);
                    papers.setVisibility(View.VISIBLE);

                    study_tab.setSelected(false);
                    studys.setVisibility(View.GONE);
                } else if (chujikuaijiShouYeInfo.getLearningCourses().size() != 0) {
                    content_view.setVisibility(View.VISIBLE);
                    recommend_tab.setSelected(false);
                    recommends.setVisibility(View.GONE);

                    paper_tab.setSelected(false);
                    papers.setVisibility(View.GONE);

                    study_tab.setSelected(true);
                    studys.setVisibility(View.VISIBLE);
                } else if (chujikuaijiShouYeInfo.getBanners().size() == 0 && paperspaper.size() == 0 && chujikuaijiShouYeInfo.getLearningCourses().size() == 0) {
                    content_view.setVisibility(View.GONE);


                    recommend_tab.setVisibility(View.GONE);
                    recommends.setVisibility(View.GONE);

                    paper_tab.setVisibility(View.GONE);
                    papers.setVisibility(View.GONE);

                    study_tab.setVisibility(View.GONE);
                    studys.setVisibility(View.GONE);
                }


                // Open and live lists toggle their wrappers independently of the tab group.
                openAdapter.setNewDatas(chujikuaijiShouYeInfo.getOpenClass());
                if (chujikuaijiShouYeInfo.getOpenClass().size() == 0) {
                    open_view.setVisibility(View.GONE);
                } else {
                    open_view.setVisibility(View.VISIBLE);
                }
                liveAdapter.setNewDatas(chujikuaijiShouYeInfo.getLiveClass());
                if (chujikuaijiShouYeInfo.getLiveClass().size() == 0) {
                    live_view.setVisibility(View.GONE);
                } else {
                    live_view.setVisibility(View.VISIBLE);
                }
                swipe_refresh.setRefreshing(false);
            }

            // Only shows the message and stops the indicator; every section keeps the data from
            // the previous refresh.
            @Override
            public void onError(String code, String errorMsg) {
                toast(errorMsg);
                swipe_refresh.setRefreshing(false);
            }
        });



        // Tag sections and embedded banners arrive in one list; the list view itself is hidden
        // when the list is empty or the request fails.
        presenter.loadVideoTag(false, new DataCallBack<ArrayList<VideoTagInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoTagInfo> tagInfos) {
                videoAdapter.setNewDatas(tagInfos);
                if (tagInfos.size() == 0) {
                    videos.setVisibility(View.GONE);
                } else {
                    videos.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                videos.setVisibility(View.GONE);
            }
        });

        // Restarts material paging so a refresh always shows the first page, whatever page
        // ziliao_change had reached.
        ziliaPage = 1;
        presenter.loadZiliaos(Constant.SUBJECT_CODE, ziliaPage, ziliaSize, "N", new DataPageCallBack<ZiLiaoInfo>() {
            @Override
            public void onSuccess(ArrayList<ZiLiaoInfo> Infos, boolean isLast) {
                ziliaoAdapter.setNewDatas(Infos);
                if (Infos.size() == 0) {
                    ziliao_view.setVisibility(View.GONE);
                } else {
                    ziliao_view.setVisibility(View.VISIBLE);
                }
                // After a non-last first page the counter becomes 2, so the next ziliao_change
                // fetches the following page. After a last page it stays at 1 and a change tap
                // fetches page 1 again.
                if (!isLast) {
                    ziliaPage++;
                }
            }

            // Hides the section but leaves ziliaPage at 1.
            @Override
            public void onError(String code, String message) {
                ziliao_view.setVisibility(View.GONE);
            }
        });

        // Besides filling the list, this callback decides the column title and the column that
        // wenzhang_more opens.
        presenter.loadShouYeWenZhangList(new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> info) {
                wenzhangAdapter.setNewDatas(info);
                // Fallback column name and id, used only when the article list is empty.
                String lanmuName = "备考精华";
                String lanmuId = "189";
                if (info.size() == 0) {

                    wenzhang_view.setVisibility(View.GONE);
                } else {
                    // The column of the first article stands for the whole section, so the title
                    // and the "more" target follow the server's first item.
                    lanmuName = info.get(0).getLanmuName();
                    lanmuId = info.get(0).getLanmuId();
                    wenzhang_view.setVisibility(View.VISIBLE);
                }
                // Stored as the view tag so the OnClick handler can read the column without
                // holding another field. Only a successful load writes it; onError writes none.
                WenZhangInfo tag = new WenZhangInfo();
                tag.setLanmuName(lanmuName);
                tag.setLanmuId(lanmuId);
                wenzhang_tv.setText(lanmuName);
                wenzhang_tv.setTag(tag);
            }

            @Override
            public void onError(String code, String message) {
                wenzhang_view.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Builds five fixed shortcut entries. Each one has a local drawable id, type "neibu" and a
     * link key that Jump.jumpBanner receives on tap. Because every drawable id is set, IconHolder
     * never downloads an image for them.
     */
    void getIcons() {
        ArrayList<BannerInfo> icons = new ArrayList<>();
        BannerInfo info=new BannerInfo();
        info.setTitle("免费课程");
        info.setDrawableId(R.drawable.shouye_icon_1);
        info.setType("neibu");
        info.setLinkUrl("mianfeikecheng");
        icons.add(info);

        BannerInfo info2=new BannerInfo();
        info2.setTitle("近期开课");
        info2.setDrawableId(R.drawable.shouye_icon_2);
        info2.setType("neibu");
        info2.setLinkUrl("jinqizhibo");
        icons.add(info2);


        BannerInfo info3=new BannerInfo();
        info3.setTitle("历年真题");
        info3.setDrawableId(R.drawable.shouye_icon_3);
        info3.setType("neibu");
        info3.setLinkUrl("linianzhenti");
        icons.add(info3);


        BannerInfo info4=new BannerInfo();
        info4.setTitle("考试动态");
        info4.setDrawableId(R.drawable.shouye_icon_4);
        info4.setType("neibu");
        info4.setLinkUrl("kaoshidongtai");
        icons.add(info4);


        BannerInfo info5=new BannerInfo();
        info5.setTitle("资料下载");
        info5.setDrawableId(R.drawable.shouye_icon_5);
        info5.setType("neibu");
        info5.setLinkUrl("mianfeiziliao");
        icons.add(info5);

        // Replaces the whole list, so repeated refreshes do not add duplicate entries.
        iconAdapter.setNewDatas(icons);
        icon.setVisibility(View.VISIBLE);
    }

    /**
     * One handler for all section buttons; the three tab cases repeat the selection pattern that
     * onRefresh applies.
     */
    @OnClick({R.id.live_more, R.id.open_more, R.id.paper_tab, R.id.study_tab, R.id.recommend_tab, R.id.ziliao_more, R.id.ziliao_change, R.id.wenzhang_more})
    public void OnClick(View v) {
        switch (v.getId()) {
            // Selecting a tab never changes tab visibility, so only tabs that onRefresh left
            // visible can be tapped here.
            case R.id.recommend_tab:
                recommend_tab.setSelected(true);
                recommends.setVisibility(View.VISIBLE);
                paper_tab.setSelected(false);
                papers.setVisibility(View.GONE);
                study_tab.setSelected(false);
                studys.setVisibility(View.GONE);
                break;
            case R.id.paper_tab:
                recommend_tab.setSelected(false);
                recommends.setVisibility(View.GONE);
                paper_tab.setSelected(true);
                papers.setVisibility(View.VISIBLE);
                study_tab.setSelected(false);
                studys.setVisibility(View.GONE);
                break;
            case R.id.study_tab:
                recommend_tab.setSelected(false);
                recommends.setVisibility(View.GONE);
                paper_tab.setSelected(false);
                papers.setVisibility(View.GONE);
                study_tab.setSelected(true);
                studys.setVisibility(View.VISIBLE);
                break;
            // Posts two bus events, a "xuanke_page" event with 0 and a "main_page" event with 1,
            // instead of starting a screen directly.
            case R.id.live_more:
                busPost("xuanke_page", 0);
                busPost("main_page", 1);
                break;
            case R.id.open_more:
                Jump.jumpJinQiLive(getContext());
                break;

            case R.id.wenzhang_more:
                // Reads the WenZhangInfo written by the article callback; the cast relies on that
                // callback having run with a success.
                WenZhangInfo tag = (WenZhangInfo) wenzhang_tv.getTag();
                Jump.jumpWenZhangActivity(getContext(), tag.getLanmuName(), tag.getLanmuId());
                break;

            case R.id.ziliao_more:
                Jump.to(ChujikuaijiShouYeFragment.this, ZiLiaoActivity.class);
                break;

            // Loads the next material page into the same list. Here ziliaPage wraps to 0 after a
            // last page instead of staying put.
            case R.id.ziliao_change:

                presenter.loadZiliaos(Constant.SUBJECT_CODE, ziliaPage, ziliaSize, "N", new DataPageCallBack<ZiLiaoInfo>() {
                    @Override
                    public void onSuccess(ArrayList<ZiLiaoInfo> Infos, boolean isLast) {
                        // An empty page keeps the rows already shown rather than blanking the
                        // section.
                        if (Infos.size() != 0)
                            ziliaoAdapter.setNewDatas(Infos);
                        // Trace: page 2 loads and is last, so the counter becomes 0. The next tap
                        // requests page 0, and if that page is not last the counter moves to 1.
                        if (isLast) {
                            ziliaPage = 0;
                        } else {
                            ziliaPage++;
                        }
                    }

                    // The counter is left unchanged, so the next tap retries the same page.
                    @Override
                    public void onError(String code, String message) {
                        toast(message);
                    }
                });

                break;
        }
    }

    /**
     * Layout that holds every view bound above.
     */
    @Override
    public int getContentView() {
        return R.layout.frag_shouye_chujikuaiji;
    }

    /**
     * Bus events reach this fragment but change nothing here.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    /**
     * Binds one shortcut entry: a fixed-resource icon and a title.
     */
    class IconHolder extends BaseViewHolder<BannerInfo> {
        @BindView(R.id.item_img)
        ImageView img;
        @BindView(R.id.item_tv)
        TextView item_tv;

        public IconHolder(Context Context, View itemView) {
            super(Context, itemView);
        }

        @Override
        public void setContent(BannerInfo info, int position) {
            // A drawable id of 0 means no local resource, so the entry loads its image through its
            // own downloadImgUrl; otherwise the bundled resource is used.
            if (info.getDrawableId() == 0) {
                info.downloadImgUrl(mContext, img);
            } else {
                img.setImageResource(info.getDrawableId());
            }
            item_tv.setText(info.getTitle());
        }
    }


    /**
     * Binds a live class card with a close button that removes the card from ingAdapter.
     */
    class LiveIngHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.live_icon)
        ImageView live_icon;
        @BindView(R.id.live_state)
        TextView live_state;
        @BindView(R.id.live_title)
        TextView live_title;
        @BindView(R.id.live_teacher)
        TextView live_teacher;
        @BindView(R.id.live_head)
        ImageView live_head;
        @BindView(R.id.liveing_close)
        View liveing_close;


        public LiveIngHolder(Context Context, View itemView) {
            super(Context, itemView);
        }

        @Override
        public void setContent(LiveNewInfo info, int position) {
            // getTeacherInfo must be non-null here, since its image and name are read without a
            // check.
            GlideTools.downloadImage(getContext(), info.getTeacherInfo().getTeacherImg(), live_head, R.drawable.wode_head);
            live_title.setText(info.getCourseName());
            live_teacher.setText(String.format("老师：%s", info.getTeacherInfo().getTeacherName()));
            // Two state labels only: one for a class that isLiving reports as live, one for any
            // other.
            if (info.isLiving()) {
                live_state.setText("正在直播");
            } else {
                live_state.setText("敬请期待");
            }
            // The position captured at bind time is the index removed. When the list becomes empty
            // the whole liveings view is hidden rather than left as an empty strip.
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

    /**
     * Binds the daily practice card: a styled title, participation stats and buttons that depend
     * on whether the paper was already worked.
     */
    class PaperHolder extends BaseViewHolder<ExamPaperInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.zuoti)
        View zuoti;
        @BindView(R.id.jiexi)
        View jiexi;
        @BindView(R.id.chongzuo)
        View chongzuo;
        @BindView(R.id.more)
        View more;

        public PaperHolder(Context Context, View itemView) {
            super(Context, itemView);
        }

        @Override
        public void setContent(ExamPaperInfo info, int position) {
            {
                // Builds a title whose leading paper-type text gets a rounded badge. Trailing
                // marker characters are replaced by image spans for "necessary" and "free".
                String year = info.getPaperShitiTypeName();
                // Three spaces on each side of the name keep the badge and the marker images apart
                // from the name.
                String name = "   " + TextViewTools.replaceR(info.getName()) + "   ";
                String text;

                SpannableString spannable;
                MyImageSpan img = new MyImageSpan(mContext, R.drawable.bizuo);
                MyImageSpan imgfree = new MyImageSpan(mContext, R.drawable.mianfei);
                // Free here means a discount price of exactly 0. A necessary, free paper gets two
                // trailing markers: the necessary image then the free image.
                if (info.isNecessary() && info.getDiscountPrice() == 0) {
                    text = year + name + "必免";
                    spannable = new SpannableString(text);
                    // With a 4-character type and a 10-character padded name, the text is 16
                    // characters long. The necessary image covers index 14 and the free image
                    // covers index 15.
                    spannable.setSpan(img, year.length() + name.length(), text.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(imgfree, text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (info.isNecessary()) {
                    text = year + name + "必";
                    spannable = new SpannableString(text);
                    spannable.setSpan(img, text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (info.getDiscountPrice() == 0) {
                    text = year + name + "免";
                    spannable = new SpannableString(text);
                    spannable.setSpan(imgfree, text.length() - 1, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    text = year + name;
                    spannable = new SpannableString(text);
                }
                RoundBackgroundColorSpan boldSpan;
                // The badge background and text colours depend on Constant.isMBA(); either way the
                // badge covers only the leading type text.
                boldSpan = new RoundBackgroundColorSpan(Color.parseColor(Constant.isMBA() ? "#FFE6F4EB" : "#FFFF7835"),
                        Color.parseColor(Constant.isMBA() ? "#FF57B47B" : "#FFFFFFFF"), 1, 1, true);
                spannable.setSpan(boldSpan, 0, year.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable = TextViewTools.setSpanR(text, spannable);
                title.setText(spannable);
            }

            // %% in the format prints a literal percent sign after the accuracy value.
            desc.setText(String.format("共有%1$s人参与练习 平均正确率%2$s%%", info.getExerciseNum(), info.getAccuracy()));

            // "Y" shows analysis and redo. "U" and every other value show only the solve button.
            // getWorked must be non-null because equals is called on it.
            if (info.getWorked().equals("U")) {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            } else if (info.getWorked().equals("Y")) {
                zuoti.setVisibility(View.GONE);
                jiexi.setVisibility(View.VISIBLE);
                chongzuo.setVisibility(View.VISIBLE);
            } else {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            }

            // Each button first asks TopicTool for exam permission; the action runs only in yes(),
            // and no() does nothing.
            jiexi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TopicTool.getInstance().getExamPermission(mContext, presenter, info, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            // Opens the exam screen with the paper's name, id, analysis flag, log
                            // id and paper type description, together with two fixed flags.
                            TopicTool.getInstance().startExamActivity(mContext, info.getName(), false, true,
                                    info.isOpenAnalysis(), info.getId(), info.getTestPaperLogId(), info.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
            // zuoti and chongzuo call startExam with identical arguments, so redoing a paper
            // starts it the same way as solving it the first time.
            zuoti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, info, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter,
                                    info.getName(), info.getId(), info.isOpenAnalysis(), info.getPaperType().getNameDescp());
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
                    TopicTool.getInstance().getExamPermission(mContext, presenter, info, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter,
                                    info.getName(), info.getId(), info.isOpenAnalysis(), info.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });

            // Opens the full daily practice list, independent of this paper's worked state.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.to(mContext, DailyPracticeActivity.class);
                }
            });
        }
    }

    /**
     * Binds a course the user is studying: teacher, course name, last watched video and a type
     * icon.
     */
    class StudyHolder extends BaseViewHolder<IngStudyInfo> {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.study)
        TextView study;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.btn)
        TextView btn;

        public StudyHolder(Context Context, View itemView) {
            super(Context, itemView);
        }

        @Override
        public void setContent(IngStudyInfo info, int position) {
            GlideTools.downloadImage(mContext, info.getTeacherInfo().getTeacherImg(), head, R.drawable.wode_head);
            tx(name, info.getTeacherInfo().getTeacherName());
            tx(title, info.getCourseName());
            // getStuViewLog must be non-null, since its video name is read without a check.
            tx(study, "上次观看至：" + info.getStuViewLog().getVideoName());
            // trainType 13, 123 and 2 get the live icon, 121 and 204028 get the public class icon,
            // and any other value gets the video icon.
            if (info.getTrainType() == 13 || info.getTrainType() == 123 || info.getTrainType() == 2) {
                icon.setImageResource(R.drawable.study_live);
            } else if (info.getTrainType() == 121 || info.getTrainType() == 204028) {
                icon.setImageResource(R.drawable.study_gongkai);
            } else {
                icon.setImageResource(R.drawable.study_video);
            }
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // trainType 39 opens through PolyvParameterUtils by tcId; every other type
                    // opens the live details screen with tcId and trainType.
                    if (info.getTrainType() == 39) {
                        PolyvParameterUtils.courseTo(mContext, info.getTcId());
                    } else {
                        Jump.jumpLiveDetailsActivity(mContext, info.getTcId(), info.getTrainType());
                    }
                }
            });
        }
    }


    /**
     * Binds a full material row with an image, download count, format and a download button. The
     * button's label reflects the stored DownLoadInfo for the first file's URL.
     */
    class ZiLiaoHolder extends BaseViewHolder<ZiLiaoInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.download)
        TextView download;

        public ZiLiaoHolder(Context Context, View itemView) {
            super(Context, itemView);
        }

        @Override
        public void setContent(ZiLiaoInfo info, int position) {
            tx(title, info.getName());
            // An empty image URL shows the bundled material icon straight away instead of asking
            // the loader.
            if (TextUtils.isEmpty(info.getImgUrl()))
                img.setImageResource(R.drawable.ziliao_icon);
            else
                showImage(img, info.getImgUrl(), R.drawable.ziliao_icon);

            ZiLiaoChildInfo child;
            // Only the first detail entry is used. When the list is empty or that entry is null, a
            // blank ZiLiaoChildInfo stands in so the fields below can still be read.
            if (info.getStudyMaterialDetailList().size() == 0 || info.getStudyMaterialDetailList().get(0) == null) {
                child = new ZiLiaoChildInfo();
            } else {
                child = info.getStudyMaterialDetailList().get(0);
            }
            tx(number, "下载：" + child.getDownloadCnt());
            tx(type, "格式：" + child.getFileType().toUpperCase());

            // No URL means nothing can be downloaded: the button reads as not uploaded and stays
            // unselected.
            String url = child.getDataUrl();
            if (TextUtils.isEmpty(url)) {
                download.setText("未上传");
                download.setSelected(false);
            } else {
                // No stored record gives the "download now" label. Statuses 0 to 3 map to waiting,
                // percent progress, open and error. Any other status leaves the label empty.
                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);

                if (downLoadInfo == null) {
                    download.setText("立即下载");
                } else {
                    String text = "";
                    switch (downLoadInfo.getStatus()) {
                        case 0:
                            text = "等待下载";
                            break;
                        case 1:
                            text = downLoadInfo.getProgress() + " %";
                            break;
                        case 2:
                            text = "打开";
                            break;
                        case 3:
                            text = "下载错误";
                            break;
                    }
                    download.setText(text);
                }

                // Any row with a URL gets the selected look, whatever its download state.
                download.setSelected(true);
            }
            // The tag is rewritten on every bind, so it always holds the URL of the item currently
            // shown; the click and the progress callbacks both read it.
            download.setTag(url);
            ZiLiaoChildInfo finalChild = child;
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Downloads need a logged-in user; otherwise the login flow starts and nothing
                    // else happens.
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    // Reads the URL from the tag rather than from info, so the click acts on
                    // whatever item the recycled view shows now.
                    String path = (String) v.getTag();

                    // The local file lives in a FreeData folder under the app's file directory and
                    // is named after the URL's file name.
                    String jurl = FileUtils.getStringFileDir(getContext()) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(path);
                    if (!TextUtils.isEmpty(path)) {
                        DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(path);
                        // First download of this URL: a record is stored with status 0 and
                        // progress 0 before the transfer starts, so a rebind meanwhile shows the
                        // waiting label.
                        if (downLoadInfo == null) {
                            downLoadInfo = new DownLoadInfo(info.getName(), path, jurl, 2);
                            downLoadInfo.setProgress(0);
                            downLoadInfo.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                        } else {
                            // A record with status 2 whose file still exists opens the file
                            // instead of downloading again. A missing file or any other status
                            // resets the record and downloads again.
                            if (new File(downLoadInfo.getPath()).exists() && downLoadInfo.getStatus() == 2) {
                                fileReaderUtil.openFileReader(downLoadInfo.getPath());
                                return;
                            } else {
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(0);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            }
                        }

                        // Shows the waiting label at once, before any progress callback arrives.
                        download.setText("等待下载");
                        String finalUrl = path;
                        // The listener is registered before the service starts the transfer, so
                        // progress from the first moment has a receiver.
                        RetrofitDownLoad.getInstance().addDownloadCallListener(downLoadInfo.getUrl(), new DownloadCallListener() {
                            @Override
                            public void download(long currentLength, long fileSize, int progress) {
                                // The button's tag holds the URL of the item currently bound to
                                // this recycled view. Progress callbacks for a download started
                                // from an earlier binding see a different tag and leave both the
                                // record and the text alone; success and failure always store the
                                // record. Without this check, progress from one file would show
                                // on another row.
                                if (finalUrl.equals(download.getTag())) {
                                    DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalUrl);
                                    downLoadInfo.setStatus(1);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo, progress);
                                    download.setText(progress + " %");
                                }
                            }

                            @Override
                            public void success(String path) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalUrl);
                                downLoadInfo.setProgress(100);
                                downLoadInfo.setStatus(2);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                if (finalUrl.equals(download.getTag())) {
                                    ziliaoAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void fail(String error) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalUrl);
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(3);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                if (finalUrl.equals(download.getTag())) {
                                    download.setText("下载错误,ERROR:" + error);
                                }
                            }
                        });
                        // The transfer itself runs in InitIntentService with the local target path
                        // and the remote URL.
                        InitIntentService.startFileDown(mContext, jurl, path);

                        // Reports the material's detail id to the presenter on every started
                        // download, including restarts.
                        presenter.saveZiliao(finalChild.getId());


                    }
                }
            });
        }
    }

    /**
     * Compact material row used only for the first item of a multi-item page. It has just a title
     * and the same download button logic as ZiLiaoHolder.
     */
    class ZiLiaoHolder2 extends BaseViewHolder<ZiLiaoInfo> {
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.download)
        TextView download;

        public ZiLiaoHolder2(Context Context, View itemView) {
            super(Context, itemView);
        }

        @Override
        public void setContent(ZiLiaoInfo info, int position) {
            // The title is put in the selected state before its text is set.
            title.setSelected(true);
            tx(title, info.getName());
            ZiLiaoChildInfo child;
            // Same first-entry fallback as ZiLiaoHolder; a blank child has no URL and so gives the
            // not-uploaded state.
            if (info.getStudyMaterialDetailList().size() == 0 || info.getStudyMaterialDetailList().get(0) == null) {
                child = new ZiLiaoChildInfo();
            } else {
                child = info.getStudyMaterialDetailList().get(0);
            }

            String url = child.getDataUrl();
            if (TextUtils.isEmpty(url)) {
                download.setText("未上传");
                download.setSelected(false);
            } else {
                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);

                if (downLoadInfo == null) {
                    download.setText("立即下载");
                } else {
                    String text = "";
                    switch (downLoadInfo.getStatus()) {
                        case 0:
                            text = "等待下载";
                            break;
                        case 1:
                            text = downLoadInfo.getProgress() + " %";
                            break;
                        case 2:
                            text = "打开";
                            break;
                        case 3:
                            text = "下载错误";
                            break;
                    }
                    download.setText(text);
                }

                download.setSelected(true);
            }
            // Same tag contract as ZiLiaoHolder: the tag tracks the URL of the bound item for the
            // click and for later callbacks.
            download.setTag(url);
            ZiLiaoChildInfo finalChild = child;
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    // As in ZiLiaoHolder, the URL comes from the view's current tag.
                    String path = (String) v.getTag();

                    String jurl = FileUtils.getStringFileDir(getContext()) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(path);
                    if (!TextUtils.isEmpty(path)) {
                        DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(path);
                        if (downLoadInfo == null) {
                            // Creates and stores a new waiting record exactly as ZiLiaoHolder
                            // does, so both row kinds share one record per URL.
                            downLoadInfo = new DownLoadInfo(info.getName(), path, jurl, 2);
                            downLoadInfo.setProgress(0);
                            downLoadInfo.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                        } else {
                            if (new File(downLoadInfo.getPath()).exists() && downLoadInfo.getStatus() == 2) {
                                fileReaderUtil.openFileReader(downLoadInfo.getPath());
                                return;
                            } else {
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(0);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            }
                        }

                        download.setText("等待下载");
                        String finalUrl = path;
                        RetrofitDownLoad.getInstance().addDownloadCallListener(downLoadInfo.getUrl(), new DownloadCallListener() {
                            @Override
                            public void download(long currentLength, long fileSize, int progress) {
                                // Same tag check as in ZiLiaoHolder. Progress only touches this
                                // button and record while the view is still bound to the URL that
                                // started the download; success and failure always store it.
                                if (finalUrl.equals(download.getTag())) {
                                    DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalUrl);
                                    downLoadInfo.setStatus(1);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo, progress);
                                    download.setText(progress + " %");
                                }
                            }

                            @Override
                            public void success(String path) {
                                // Writes the same finished record as ZiLiaoHolder and rebinds the
                                // list only while this view still shows the same URL.
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalUrl);
                                downLoadInfo.setProgress(100);
                                downLoadInfo.setStatus(2);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                if (finalUrl.equals(download.getTag())) {
                                    ziliaoAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void fail(String error) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalUrl);
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(3);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                if (finalUrl.equals(download.getTag())) {
                                    download.setText("下载错误,ERROR:" + error);
                                }
                            }
                        });
                        InitIntentService.startFileDown(mContext, jurl, path);

                        presenter.saveZiliao(finalChild.getId());


                    }
                }
            });
        }
    }


    /**
     * Binds a recommendation row: title and image here, while RecommendTools fills the content
     * area and tag label.
     */
    class RecommendHolder extends BaseViewHolder<RecommendInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.tag)
        TextView tag;

        public RecommendHolder(Context Context, View itemView) {
            super(Context, itemView);
        }

        @Override
        public void setContent(RecommendInfo info, int position) {
            // The first row copies its right padding to the left and every later row has no left
            // padding; the top padding is always 0. For example, a right padding of 12 gives the
            // first row 12 on the left and the others 0.
            if (position == 0) {
                content.setPadding(content.getPaddingRight(), 0, content.getPaddingRight(), content.getPaddingBottom());
            } else {
                content.setPadding(0, 0, content.getPaddingRight(), content.getPaddingBottom());
            }
            tx(title, info.getTitle());
            if (TextUtils.isEmpty(info.getImgUrl()))
                img.setImageResource(R.drawable.loading_small_icon);
            else
                showImage(img, info.getImgUrl(), R.drawable.loading_small_icon);

            // Hands the content layout and tag view to RecommendTools together with the presenter
            // and the shared fileReaderUtil.
            RecommendTools.setRecommendContent(mContext, presenter, fileReaderUtil, info, content, tag);

        }
    }

    /**
     * Video list row whose item content is a JSON list of banners shown as a nested carousel.
     */
    class BannerHolder extends BaseViewHolder<VideoTagInfo> {
        @BindView(R.id.img)
        Banner<BannerInfo> banner;

        public BannerHolder(Context Context, View itemView) {
            super(Context, itemView);
        }


        @Override
        public void setContent(VideoTagInfo data, int position) {
            // The content string is parsed on every bind, so the carousel always reflects the
            // current item.
            ArrayList<BannerInfo> banners = GsonUtils.getInstance().fromJsonToList(data.getContent(), BannerInfo.class);
            // Registers the carousel with fragment as lifecycle owner each time the row is bound.
            banner.addBannerLifecycleObserver(fragment);
            banner.setDatas(banners);
            banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
                @Override
                public void onItemClick(BannerInfo data, int position) {
                    // Embedded banners pass "8" as the extra code to the same banner jump used by
                    // the top carousel.
                    Jump.jumpBanner(mContext,presenter,
                            data, "8",Constant.SUBJECT_CODE);
                }
            });
        }
    }

    /**
     * Video tag section: an optional tinted icon, a title, a "more" link and a nested list of
     * courses.
     */
    class HomeTagHolder extends BaseViewHolder<VideoTagInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;
        @BindView(R.id.more)
        TextView more;

        public HomeTagHolder(Context Context, View itemView) {
            super(Context, itemView);
        }


        @Override
        public void setContent(VideoTagInfo data, int position) {
            // The tint in the main colour is set before the image loads, so a downloaded icon is
            // drawn in that colour too.
            img.setColorFilter(mContext.getResources().getColor(R.color.main));

            // For this row kind, content holds an icon URL. An empty value hides the icon rather
            // than showing the placeholder.
            if (TextUtils.isEmpty(data.getContent())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                showImage(img, data.getContent(), R.drawable.shouye_tiku);
            }

            tx(title, data.getCourseTagTypeName());
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpVideoTagActivity(mContext, data.getCourseTagType(), data.getCourseTagTypeName());
                }
            });
            // The nested adapter is created only the first time this recycler is bound. Later
            // binds reuse it and only swap its data, so the click listener and divider are not
            // added twice.
            if (recycler.getAdapter() == null) {
                BaseNormalAdapter<VideoInfo> subjectAdapter = new BaseNormalAdapter<VideoInfo>(mContext) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context Context, ViewGroup parent, int position, View root) {
                        return new HomeTagVideoHolder(Context, root);
                    }

                    @Override
                    public int getCustomView(int position) {
                        return R.layout.item_shouye_child_video;
                    }
                };
                subjectAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
                    @Override
                    public void onItemClick(View view, VideoInfo data, int position, long id) {
                        // Nested course taps open the course through PolyvParameterUtils by its
                        // id, not through the live details screen.
                        PolyvParameterUtils.courseTo(mContext, data.getId());
                    }
                });
                recycler.setAdapter(subjectAdapter);
                recycler.setDivider(30, 0);
            }
            // A raw-type cast is used because the adapter is read back through the recycler's
            // general getter.
            BaseNormalAdapter adapter = (BaseNormalAdapter) recycler.getAdapter();
            adapter.setNewDatas(data.getCourseList());
        }
    }

    /**
     * Binds one course card in a tag section: cover or text fallback, price, followers and study
     * progress.
     */
    class HomeTagVideoHolder extends BaseViewHolder<VideoInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.youhui)
        View youhui;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.study)
        WordImgTextView study;
        @BindView(R.id.youhui_icon)
        View youhui_icon;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.shortcut)
        TextView shortcut;

        public HomeTagVideoHolder(Context Context, View itemView) {
            super(Context, itemView);
        }

        @Override
        public void setContent(VideoInfo info, int position) {
            // A course without a banner URL shows this text block in place of the image, so one of
            // the two is always visible.
            shortcut.setText(info.getSubjectName() + "\n视频课程");
            if (TextUtils.isEmpty(info.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, info.getBannerUrl(), R.drawable.loading_small_icon);
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
            }
            youhui.setVisibility(info.isTuanGou() ? View.VISIBLE : View.GONE);
            title.setTitleFromHtml(info.getName());
            tx(desc, String.format("%1$s人已关注", info.getVirtViewNum()));
            // A group-buy course shows its group-buy price and icon. Otherwise a discount price of
            // exactly 0 shows the free label without the price prefix, and any other price shows
            // the discount price.
            if (info.isTuanGou()) {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, info.getTuangouPriceStr());
                youhui_icon.setVisibility(View.VISIBLE);
            } else {
                youhui_icon.setVisibility(View.GONE);
                if (info.getDiscountPrice() == 0) {
                    price_tv.setVisibility(View.GONE);
                    tx(price, "免费");
                } else {
                    price_tv.setVisibility(View.VISIBLE);

                    tx(price, info.getDiscountPriceStr());
                }
            }
            // A missing view log or a video id of 0 means the course was never started; otherwise
            // the last watched video name is shown.
            if (info.getStuViewLog() == null || info.getStuViewLog().getVideoId() == 0) {
                study.setTitleFromHtml("还未开始学习");
            } else {
                study.setTitleFromHtml("观看至：" + info.getStuViewLog().getVideoName());
            }
        }
    }

    /**
     * Binds an article row with image, title, optional tag label, creation time and read count.
     */
    class WenZhangHolder extends BaseViewHolder<WenZhangInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.read)
        TextView read;
        @BindView(R.id.state)
        TextView state;

        public WenZhangHolder(Context Context, View itemView) {
            super(Context, itemView);
        }

        @Override
        public void setContent(WenZhangInfo info, int position) {
            showImage(img, info.getArtImg(), R.drawable.loading_small_icon);
            title.setHtmlFromString(info.getArtTitle());
            // An empty tag name hides the label; the text is still set afterwards so a recycled
            // row never keeps a stale tag.
            if(TextUtils.isEmpty(info.getTagName())){
                state.setVisibility(View.GONE);
            }else {
                state.setVisibility(View.VISIBLE);

            }
            tx(state, info.getTagName());
            tx(desc, info.getCreateTime());
            tx(read, String.format("阅读 %1$s", info.getViewNum()));
        }
    }

    /**
     * Open class row: teacher image, optional start time, followers and a fixed reservation label
     * on the button.
     */
    class OpenHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.btn)
        TextView btn;

        public OpenHolder(Context Context, View itemView) {
            super(Context, itemView);
        }


        @Override
        public void setContent(LiveNewInfo info, int position) {
            GlideTools.downloadImage(mContext, info.getTeacherInfo().getTeacherImg(), head, R.drawable.wode_head);
            // An empty start time hides the time line instead of formatting an empty string.
            if (TextUtils.isEmpty(info.getStartTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                // The server time string is reformatted to month, day, hour and minute for
                // display.
                tx(time, DateUtil.StringToString(info.getStartTime(), "MM月dd日 HH:mm"));
            }
            title.setText(info.getCourseName());
            tx(number, String.format("%1$s人已关注", info.getSubscribeNum()));
            btn.setText("立即预约");
        }
    }

    /**
     * Same binding as OpenHolder on the same layout; only the button label differs.
     */
    class LiveHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.btn)
        TextView btn;

        public LiveHolder(Context Context, View itemView) {
            super(Context, itemView);
        }


        @Override
        public void setContent(LiveNewInfo info, int position) {
            GlideTools.downloadImage(mContext, info.getTeacherInfo().getTeacherImg(), head, R.drawable.wode_head);
            if (TextUtils.isEmpty(info.getStartTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                tx(time, DateUtil.StringToString(info.getStartTime(), "MM月dd日 HH:mm"));
            }
            title.setText(info.getCourseName());
            tx(number, String.format("%1$s人已关注", info.getSubscribeNum()));
            btn.setText("进班学习");
        }
    }
}
