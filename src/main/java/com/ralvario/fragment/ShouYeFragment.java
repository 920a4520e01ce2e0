/*
 * Builds the home screen from eight independent presenter requests: banner carousel, exam
 * countdown, a home summary feeding entrance icons, the open class card and in-progress courses,
 * recommendations, video tag sections, ongoing lives, study materials and articles.
 * onActivityCreated must run first, since it creates every adapter the onRefresh callbacks write
 * into and the FileReaderUtil that rows use to open files. Each callback fills its adapter and
 * hides its section on error or an empty list. Row holders are inner classes that read fragment
 * state such as presenter, isStudent and the adapters, and route taps through Jump; material rows
 * also start downloads tracked in DownLoadInfoHelper by URL.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.graphics.Color;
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

import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.GsonUtils;
import com.ralvario.R;
import com.ralvario.activity.ZiLiaoActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.IngStudyInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.ShouYeInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.VideoTagInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.RecommendTools;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * Implements the refresh listener so that pulling swipe_refresh, registered in onActivityCreated,
 * calls onRefresh.
 */
public class ShouYeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Grid of entrance icons filled from the home summary's banner list; icon_view is the view
     * hidden when that list is empty.
     */
    @BindView(R.id.icon)
    BaseRecyclerView icon;
    @BindView(R.id.study_view)
    View study_view;
    @BindView(R.id.studys)
    BaseRecyclerView studys;
    @BindView(R.id.icon_view)
    View icon_view;
    /**
     * Shows the value returned by getExamTime followed by a space.
     */
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    @BindView(R.id.recommends)
    BaseRecyclerView recommends;
    @BindView(R.id.ziliao_view)
    View ziliao_view;
    @BindView(R.id.zilioas)
    BaseRecyclerView zilioas;
    @BindView(R.id.liveings)
    BaseRecyclerView liveings;
    /**
     * open_view holds the open class card; it is shown only when the home summary carries an open
     * class with a non-zero tcId.
     */
    @BindView(R.id.open_view)
    View open_view;
    @BindView(R.id.open_img)
    ImageView open_img;
    @BindView(R.id.open_shortcut)
    WordImgTextView open_shortcut;
    @BindView(R.id.open_title)
    TextView open_title;
    @BindView(R.id.open_teacher)
    TextView open_teacher;
    @BindView(R.id.open_number)
    TextView open_number;
    @BindView(R.id.open_btn)
    TextView open_btn;
    @BindView(R.id.wenzhang_view)
    View wenzhang_view;
    @BindView(R.id.wenzhangs)
    BaseRecyclerView wenzhangs;
    @BindView(R.id.time_view)
    View time_view;
    @BindView(R.id.recommend_view)
    View recommend_view;
    @BindView(R.id.videos)
    BaseRecyclerView videos;
    @BindView(R.id.time_line)
    View time_line;
    @BindView(R.id.open_img2)
    ImageView open_img2;
    /**
     * Its tag holds a WenZhangInfo with the article column's name and id, written on each
     * successful article load and read by the wenzhang_more click.
     */
    @BindView(R.id.wenzhang_tv)
    TextView wenzhang_tv;
    @BindView(R.id.study_text)
    TextView study_text;
    /**
     * Tap target of the open class card; its listener is replaced on every successful home load.
     */
    @BindView(R.id.open_content)
    View open_content;

    /**
     * All adapters are created in onActivityCreated and filled from onRefresh callbacks, so
     * refresh results must not arrive before that setup.
     */
    BaseNormalAdapter<BannerInfo> iconAdapter;
    BaseNormalAdapter<IngStudyInfo> studyAdapter;
    BaseNormalAdapter<VideoTagInfo> videoAdapter;
    BaseNormalAdapter<RecommendInfo> recommendAdapter;
    BaseNormalAdapter<ZiLiaoInfo> ziliaoAdapter;
    BaseNormalAdapter<WenZhangInfo> wenzhangAdapter;
    BaseNormalAdapter<LiveNewInfo> ingAdapter;
    /**
     * Set from the last successful home load and read when an entrance icon is tapped; false until
     * then.
     */
    private boolean isStudent = false;


    @Override
    public int getContentView() {
        return R.layout.frag_shouye;
    }

    /**
     * Three local backgrounds for the open class card; onRefresh picks one with Random.nextInt(3),
     * whose range 0..2 matches this array's length.
     */
    private int[] imgList = {R.drawable.iv_zb_01, R.drawable.iv_zb_02, R.drawable.iv_zb_03};

    /**
     * Starts all home requests at once; they complete in any order and each callback touches only
     * its own section, and only the home summary request turns the refresh indicator off.
     */
    @Override
    public void onRefresh() {


        // Data goes to the carousel before the size check, so an empty result also clears any
        // earlier slides while hiding the view.
        presenter.loadBanner(182, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                banner.setDatas(data);
                if (data.size() == 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error, String code) {
                banner.setVisibility(View.GONE);
            }
        });

        presenter.getExamTime(Constant.SUBJECT_CODE, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Zero or less hides both the countdown and its separator line; for example 30 is
                // shown as "30 " and both become visible.
                if (integer <= 0) {
                    time_line.setVisibility(View.GONE);
                    time_view.setVisibility(View.GONE);
                } else {
                    time.setText(integer + " ");
                    time_view.setVisibility(View.VISIBLE);
                    time_line.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error, String code) {
                time_line.setVisibility(View.GONE);
                time_view.setVisibility(View.GONE);
            }
        });
        presenter.loadShouYes(new DataCallBack<ShouYeInfo>() {
            @Override
            public void onSuccess(ShouYeInfo data) {

                // Stored for later taps on the entrance icons, which pass a different flag for
                // students.
                isStudent = data.isStudent();
                // The indicator is turned off here and again at the end, so it already stops even
                // if a later step of this callback throws.
                swipe_refresh.setRefreshing(false);

                // Entrance icons come from the summary's banner list; icon_view is hidden when it
                // is empty.
                iconAdapter.setNewDatas(data.getBanners());
                if (data.getBanners().size() == 0) {
                    icon_view.setVisibility(View.GONE);
                } else {
                    icon_view.setVisibility(View.VISIBLE);
                }


                // The card needs a non-null open class with a tcId other than 0; anything else
                // hides open_view.
                LiveNewInfo liveNewInfo = data.getOpenClass();
                if (liveNewInfo != null && liveNewInfo.getTcId() != 0) {

                    // nextInt(3) yields 0, 1 or 2, always a valid index into the three-entry
                    // imgList.
                    int number = new Random().nextInt(3);
                    open_img.setImageResource(imgList[number]);
                    open_shortcut.setVisibility(View.GONE);
                    // Falls back to the default head image when the teacher or the teacher's image
                    // URL is missing.
                    if (liveNewInfo.getTeacherInfo() != null && !TextUtils.isEmpty(liveNewInfo.getTeacherInfo().getTeacherImg())) {
                        GlideTools.downloadImage(getActivity(), liveNewInfo.getTeacherInfo().getTeacherImg(), open_img2, R.drawable.zhibo_head);
                    } else {
                        open_img2.setImageResource(R.drawable.zhibo_head);
                    }
                    open_title.setText(liveNewInfo.getCourseName());

                    // open_teacher receives the start time string, not a teacher name.
                    open_teacher.setText(liveNewInfo.getStartTimeStr());
                    // Follower count text, e.g. 250 gives "250人已关注".
                    open_number.setText(String.format("%1$s人已关注", liveNewInfo.getSubscribeNum()));
                    // Living takes precedence over an existing appointment; only when neither
                    // holds does the button offer to book.
                    if (liveNewInfo.isLiving()) {
                        open_btn.setText("正在直播");
                    } else if (liveNewInfo.isAppoint()) {
                        open_btn.setText("已预约");
                    } else {
                        open_btn.setText("立即预约");
                    }


                    // The listener captures this load's liveNewInfo, so a tap opens the class
                    // shown by the latest successful refresh.
                    open_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Jump.jumpLiveDetailsActivity(getContext(), liveNewInfo.getTcId(), liveNewInfo.getTrainType());
                        }
                    });

                    open_view.setVisibility(View.VISIBLE);
                } else {
                    open_view.setVisibility(View.GONE);
                }


                // The adapter receives the list before the check, so an empty list both clears old
                // rows and hides study_view.
                studyAdapter.setNewDatas(data.getLearningCourses());
                if (data.getLearningCourses().size() == 0) {
                    study_view.setVisibility(View.GONE);
                } else {
                    study_view.setVisibility(View.VISIBLE);
                }
                swipe_refresh.setRefreshing(false);

            }

            @Override
            public void onError(String code, String message) {
                icon_view.setVisibility(View.GONE);
                open_view.setVisibility(View.GONE);
                study_view.setVisibility(View.GONE);
                toast(message);
                swipe_refresh.setRefreshing(false);
            }
        });

        // An empty result hides the section without touching the adapter, so older recommendations
        // stay in it while hidden.
        presenter.loadRecommendInfos(186, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, new DataCallBack<ArrayList<RecommendInfo>>() {
            @Override
            public void onSuccess(ArrayList<RecommendInfo> data) {
                if (data.size() == 0) {
                    recommend_view.setVisibility(View.GONE);
                } else {
                    recommendAdapter.setNewDatas(data);
                    recommend_view.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String error, String code) {
                recommend_view.setVisibility(View.GONE);
            }
        });

        // Visibility here is toggled on the videos list itself.
        presenter.loadVideoTag(new DataCallBack<ArrayList<VideoTagInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoTagInfo> data) {

                videoAdapter.setNewDatas(data);
                if (data.size() == 0) {
                    videos.setVisibility(View.GONE);
                } else {
                    videos.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error, String code) {
                videos.setVisibility(View.GONE);
            }
        });

        presenter.loadIngLive(new DataCallBack<ArrayList<LiveNewInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveNewInfo> data) {
                ingAdapter.setNewDatas(data);
                // A null result also hides the live list.
                if (data == null || data.size() == 0) {
                    liveings.setVisibility(View.GONE);
                } else {
                    liveings.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error, String code) {
                liveings.setVisibility(View.GONE);
            }
        });

        // nextPage is ignored; the home page shows only the items of this single call.
        presenter.loadZiliaos(Constant.SUBJECT_CODE, 1, 2, "N", new DataPageCallBack<ZiLiaoInfo>() {
            @Override
            public void onSuccess(ArrayList<ZiLiaoInfo> data, boolean nextPage) {
                ziliaoAdapter.setNewDatas(data);
                if (data.size() == 0) {
                    ziliao_view.setVisibility(View.GONE);
                } else {
                    ziliao_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String error, String code) {
                ziliao_view.setVisibility(View.GONE);
            }
        });
        // The column name and id for the more link come from the first article; with no articles a
        // fixed fallback pair is used and the section is hidden.
        presenter.loadShouYeWenZhangList(new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> data) {
                wenzhangAdapter.setNewDatas(data);
                String name;
                String id;
                if (data.size() == 0) {
                    wenzhang_view.setVisibility(View.GONE);
                    name = "备考精华";
                    id = "189";
                } else {
                    name = data.get(0).getLanmuName();
                    id = data.get(0).getLanmuId();
                    wenzhang_view.setVisibility(View.VISIBLE);
                }
                // A fresh WenZhangInfo carries just the column name and id and is stored as
                // wenzhang_tv's tag for OnClick.
                WenZhangInfo w = new WenZhangInfo();
                w.setLanmuName(name);
                w.setLanmuId(id);
                wenzhang_tv.setText(name);
                wenzhang_tv.setTag(w);

            }

            @Override
            public void onError(String error, String code) {
                // Failure leaves wenzhang_tv's tag as the last successful load set it.
                wenzhang_view.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Routes the section more buttons; the article case casts wenzhang_tv's tag, so it expects a
     * successful article load to have run.
     */
    @OnClick({R.id.ziliao_more, R.id.open_more, R.id.wenzhang_more, R.id.more})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ziliao_more:
                Jump.to(this, ZiLiaoActivity.class);
                break;
            case R.id.open_more:
                Jump.jumpJinQiLive(getContext());
                break;
            case R.id.wenzhang_more:
                WenZhangInfo w = (WenZhangInfo) wenzhang_tv.getTag();
                Jump.jumpWenZhangActivity(getContext(), w.getLanmuName(), w.getLanmuId());
                break;
        }
    }

    /**
     * Builds every adapter and listener once the views are bound; onRefresh callbacks dereference
     * these adapters, so this must run before any refresh.
     */
    @Override
    public void onActivityCreated() {
        // Registers this fragment as the carousel's lifecycle owner.
        banner.addBannerLifecycleObserver(this);
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo item, int position) {
                // Top carousel taps pass an empty flag, unlike entrance icons ("10" or "12") and
                // in-section banners ("8").
                Jump.jumpBanner(getContext(), presenter, item, "", Constant.SUBJECT_CODE);
            }
        });


        // Created before the adapters because RecommendHolder and ZiLiaoHolder rows read this
        // field when bound or clicked.
        fileReaderUtil = new FileReaderUtil(getActivity());
        swipe_refresh.setOnRefreshListener(this);
        (iconAdapter = new BaseNormalAdapter<BannerInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new IconHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_banner_entrance;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(View view, BannerInfo data, int position, long itemId) {
                // isStudent is read at tap time, so it reflects the latest successful home load:
                // "12" for students, "10" otherwise.
                Jump.jumpBanner(getContext(), presenter, data, isStudent ? "12" : "10", Constant.SUBJECT_CODE);
            }
        });
        icon.setAdapter(iconAdapter);
        // Icons are separated by a transparent divider of 20.
        icon.setDivider(20, Color.TRANSPARENT);


        studyAdapter = new BaseNormalAdapter<IngStudyInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new StudyHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_shouye_study;
            }
        };
        studys.setAdapter(studyAdapter);


        recommendAdapter = new BaseNormalAdapter<RecommendInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new RecommendHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_shouye_recommend;
            }
        };
        recommends.setAdapter(recommendAdapter);


        // Video sections mix two row kinds chosen by each item's dataType: 0 gives a tag section
        // with its own nested course list, any other value a banner row.
        videoAdapter = new BaseNormalAdapter<VideoTagInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                if (viewType == 0) {
                    return new HomeTagHolder(context, itemView);
                } else {
                    return new BannerHolder(context, itemView);
                }
            }

            @Override
            public int getCustomViewType(int position) {
                // getCustomHolder and getCustomView must branch on the same values, or a holder's
                // view lookups would run against the other layout and fail.
                return getData().get(position).getDataType();
            }

            @Override
            public int getCustomView(int viewType) {
                if (viewType == 0) {
                    return R.layout.item_shouye_video;
                } else {
                    return R.layout.item_shouye_video_banner;
                }
            }
        };
        videos.setAdapter(videoAdapter);
        videos.setDivider(20, Color.TRANSPARENT);

        ziliaoAdapter = new BaseNormalAdapter<ZiLiaoInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new ZiLiaoHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_shouye_ziliao;
            }
        };

        zilioas.setAdapter(ziliaoAdapter);
        // A thin divider in the white_f4 colour separates material rows, unlike the transparent
        // gaps of the other lists.
        zilioas.setDivider(1, getResources().getColor(R.color.white_f4));
        (wenzhangAdapter = new BaseNormalAdapter<WenZhangInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new WenZhangHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_shouye_wenzhang;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo data, int position, long itemId) {
                // Article rows open the detail page by article id.
                Jump.jumpWenZhangDetail(getContext(), data.getId());
            }
        });
        wenzhangs.setDivider(20, Color.TRANSPARENT);
        wenzhangs.setAdapter(wenzhangAdapter);


        (ingAdapter = new BaseNormalAdapter<LiveNewInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new LiveIngHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_live_ing;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveNewInfo>() {
            @Override
            public void onItemClick(View view, LiveNewInfo data, int position, long itemId) {
                // A live row tap opens the same detail page as the open class card, keyed by tcId
                // and trainType.
                Jump.jumpLiveDetailsActivity(getContext(), data.getTcId(), data.getTrainType());
            }
        });
        liveings.setAdapter(ingAdapter);
        liveings.setDivider(10, Color.TRANSPARENT);


    }

    /**
     * Only switches the indicator on; the loadShouYes callbacks are where it is switched off.
     */
    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    /**
     * A subject change or a login puts the indicator back into its refreshing state, the same way
     * as lazyLoad.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("subject_refresh")
                || info.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        }
    }

    /**
     * Shared by RecommendHolder and ZiLiaoHolder rows to open downloaded files; null until
     * onActivityCreated runs.
     */
    FileReaderUtil fileReaderUtil;

    /**
     * Row of the recommendation strip; its padding and content-specific display are reapplied on
     * every bind.
     */
    class RecommendHolder extends BaseViewHolder<RecommendInfo> {
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.title)
        TextView title;

        public RecommendHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(RecommendInfo data, int position) {
            // Only the first item gets left padding, copied from its right padding, so the strip
            // starts with the same gap it keeps between items: with right padding 12, position 0
            // becomes 12,0,12,0 and the rest 0,0,12,0. Top and bottom are always forced to 0.
            if (position == 0) {
                content.setPadding(content.getPaddingRight(), 0, content.getPaddingRight(), 0);
            } else {
                content.setPadding(0, 0, content.getPaddingRight(), 0);
            }
            tx(title, data.getTitle());
            // An empty URL shows the placeholder directly instead of requesting an image.
            if (TextUtils.isEmpty(data.getImgUrl())) {
                img.setImageResource(R.drawable.loading_small_icon);
            } else {
                showImage(img, data.getImgUrl(), R.drawable.loading_small_icon);
            }
            // RecommendTools receives the container and tag view plus presenter and
            // fileReaderUtil, and finishes the row from the data.
            RecommendTools.setRecommendContent(mContext, presenter, fileReaderUtil, data, content, tag);

        }
    }

    /**
     * Entrance icon cell; BannerInfo loads its own image into the cell.
     */
    class IconHolder extends BaseViewHolder<BannerInfo> {
        @BindView(R.id.item_img)
        ImageView img;
        @BindView(R.id.item_tv)
        TextView item_tv;

        public IconHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(BannerInfo data, int position) {
            data.downloadImgUrl(mContext, img);
            item_tv.setText(data.getTitle());
        }
    }

    /**
     * Row of an in-progress course with a resume button.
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
        @BindView(R.id.btn)
        TextView btn;
        @BindView(R.id.icon)
        ImageView icon;

        public StudyHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(IngStudyInfo data, int position) {
            GlideTools.downloadImage(mContext, data.getTeacherInfo().getTeacherImg(), head, R.drawable.wode_head);
            tx(name, data.getTeacherInfo().getTeacherName());
            tx(title, data.getCourseName());
            // Prefixes the name of the last watched video.
            tx(study, "上次观看至：" + data.getStuViewLog().getVideoName());

            // trainType picks the badge: 13, 123 and 2 get the live badge, 121 and 204028 the
            // open-class badge, any other value the video badge.
            if (data.getTrainType() == 13 || data.getTrainType() == 123 || data.getTrainType() == 2) {
                icon.setImageResource(R.drawable.study_live);
            } else if (data.getTrainType() == 121 || data.getTrainType() == 204028) {
                icon.setImageResource(R.drawable.study_gongkai);
            } else {
                icon.setImageResource(R.drawable.study_video);
            }

            // A new listener on each bind keeps a recycled row's button tied to its current
            // course.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // trainType 39 goes to PolyvParameterUtils.courseTo with the course id; every
                    // other type opens the live detail page.
                    if (data.getTrainType() == 39) {
                        PolyvParameterUtils.courseTo(mContext, data.getTcId());
                    } else {
                        Jump.jumpLiveDetailsActivity(mContext, data.getTcId(), data.getTrainType());
                    }
                }
            });


        }
    }

    /**
     * Row of the live strip with a close control that drops the entry from the local list.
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

        public LiveIngHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(LiveNewInfo data, int position) {

            GlideTools.downloadImage(ShouYeFragment.this.getContext(), data.getTeacherInfo().getTeacherImg(), live_head, R.drawable.wode_head);
            live_title.setText(data.getCourseName());
            live_teacher.setText(String.format("老师：%s", data.getTeacherInfo().getTeacherName()));

            // Rows that are not live now show the coming-soon label.
            if (data.isLiving()) {
                live_state.setText("正在直播");
            } else {
                live_state.setText("敬请期待");
            }
            // Removes the entry at the position captured in this bind and hides the whole strip
            // once the adapter is empty.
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
     * Study material row that shows the download state stored in DownLoadInfoHelper for its file
     * URL, and starts the download or opens the file on tap.
     */
    class ZiLiaoHolder extends BaseViewHolder<ZiLiaoInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.download)
        TextView download;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.type)
        TextView type;

        public ZiLiaoHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(ZiLiaoInfo data, int position) {

            tx(title, data.getName());
            if (TextUtils.isEmpty(data.getImgUrl())) {
                img.setImageResource(R.drawable.ziliao_icon);
            } else {
                showImage(img, data.getImgUrl(), R.drawable.ziliao_icon);
            }


            // Only the first detail entry is shown; an empty list or a null first entry falls back
            // to a blank ZiLiaoChildInfo.
            ZiLiaoChildInfo childInfo;
            if (data.getStudyMaterialDetailList().size() == 0 || data.getStudyMaterialDetailList().get(0) == null) {
                childInfo = new ZiLiaoChildInfo();
            } else {
                childInfo = data.getStudyMaterialDetailList().get(0);
            }

            tx(number, "下载：" + childInfo.getDownloadCnt());
            // The file type is shown upper-cased, e.g. pdf becomes PDF.
            tx(type, "格式：" + childInfo.getFileType().toUpperCase());


            String tag = childInfo.getDataUrl();

            // No URL means nothing to fetch: the control reads as not uploaded and is left
            // unselected, while any URL selects it.
            if (TextUtils.isEmpty(tag)) {
                download.setText("未上传");
                download.setSelected(false);
            } else {
                // The stored record, looked up by URL, decides the label; without one the control
                // offers to download.
                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                if (downLoadInfo == null) {
                    download.setText("立即下载");
                } else {
                    String name = "";
                    int status = downLoadInfo.getStatus();
                    // 0 waiting, 1 downloading, 2 finished, 3 failed
                    switch (status) {
                        case 0:
                            name = "等待下载";
                            break;
                        case 3:
                            name = "下载错误";
                            break;
                        case 2:
                            name = "打开";
                            break;
                        case 1:
                            int progress = downLoadInfo.getProgress();
                            // Progress is shown as a plain percent, e.g. 45 becomes "45 %".
                            name = progress + " %";
                            break;
                    }
                    // A status outside 0 to 3 leaves name empty, so the control shows no text.
                    download.setText(name);
                }
                download.setSelected(true);
            }
            // The URL in the tag identifies which file this recycled row currently shows; the
            // click handler reads it back and the download callbacks compare against it.
            download.setTag(tag);
            final ZiLiaoChildInfo finalChildInfo = childInfo;
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Downloads require login; otherwise the user is sent to log in and nothing
                    // else happens.
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    String url = (String) v.getTag();
                    // Files go to a FreeData folder under the app file directory, named after the
                    // URL's file name.
                    String savePath = FileUtils.getStringFileDir(ShouYeFragment.this.getContext()) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(url);
                    if (!TextUtils.isEmpty(url)) {
                        DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);
                        // A first download creates a waiting record at progress 0.
                        if (downLoadInfo == null) {
                            downLoadInfo = new DownLoadInfo(data.getName(), url, savePath, 2);
                            downLoadInfo.setProgress(0);
                            downLoadInfo.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                        } else {
                            File file = new File(downLoadInfo.getPath());
                            // An existing record opens the file only if it finished and the file
                            // is still on disk; otherwise it is reset to waiting and downloaded
                            // again, e.g. after the file was deleted.
                            if (file.exists() && downLoadInfo.getStatus() == 2) {
                                fileReaderUtil.openFileReader(downLoadInfo.getPath());
                                return;
                            } else {
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(0);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            }
                        }
                        // The label switches to waiting at once, before the first progress update
                        // arrives.
                        download.setText("等待下载");
                        // The listener is keyed by URL. Progress updates both the stored record
                        // and the row only while the row's tag still equals this URL; success and
                        // failure always store the record.
                        RetrofitDownLoad.getInstance().addDownloadCallListener(downLoadInfo.getUrl(), new DownloadCallListener() {
                            @Override
                            public void download(long total, long current, int progress) {
                                if (url.equals(download.getTag())) {
                                    DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);
                                    downLoadInfo.setStatus(1);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo, progress);
                                    download.setText(progress + " %");
                                }

                            }

                            @Override
                            public void success(String path) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);
                                downLoadInfo.setProgress(100);
                                downLoadInfo.setStatus(2);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                if (url.equals(download.getTag())) {
                                    // Rebinding the list lets this row read status 2 from the
                                    // store and switch to its open label.
                                    ziliaoAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void fail(String error) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(3);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                if (url.equals(download.getTag())) {
                                    // The row shows the error text until it is next bound, when it
                                    // reads status 3 from the store.
                                    download.setText("下载错误,ERROR:" + error);
                                }
                            }
                        });
                        // The service performs the transfer; its updates reach the listener
                        // registered above under the same URL.
                        InitIntentService.startFileDown(mContext, savePath, url);
                        // The material's id is reported through the presenter after the download
                        // is requested.
                        presenter.saveZiliao(finalChildInfo.getId());
                    }
                }
            });
        }
    }


    /**
     * Course card inside a video tag section's nested list.
     */
    class HomeTagVideoHolder extends BaseViewHolder<VideoInfo> {

        public HomeTagVideoHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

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

        @Override
        public void setContent(VideoInfo data, int position) {
            // The tile text is the subject name with a video course line below it.
            shortcut.setText(data.getSubjectName() + "\n视频课程");
            // Without a banner URL the card shows that text tile in place of the image.
            if (TextUtils.isEmpty(data.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, data.getBannerUrl(), R.drawable.loading_small_icon);
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
            }

            // Group-buy courses show the discount badge and its icon and use the group price.
            youhui.setVisibility(data.isTuanGou() ? View.VISIBLE : View.GONE);

            title.setTitleFromHtml(data.getName());

            tx(desc, String.format("%1$s人已关注", data.getVirtViewNum()));


            if (data.isTuanGou()) {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, data.getTuangouPriceStr());
                youhui_icon.setVisibility(View.VISIBLE);
            } else {
                youhui_icon.setVisibility(View.GONE);
                // Otherwise a discount price of 0 shows the free label and hides the price prefix;
                // any other value shows the discount price string.
                if (data.getDiscountPrice() == 0) {
                    price_tv.setVisibility(View.GONE);
                    tx(price, "免费");
                } else {
                    price_tv.setVisibility(View.VISIBLE);
                    tx(price, data.getDiscountPriceStr());
                }
            }
            // Progress counts as started only with a view log whose videoId is not 0.
            if (data.getStuViewLog() != null && data.getStuViewLog().getVideoId() != 0) {
                study.setTitleFromHtml("观看至：" + data.getStuViewLog().getVideoName());
            } else {
                study.setTitleFromHtml("还未开始学习");
            }
        }
    }


    /**
     * Article row with image, HTML title, optional tag label, date and read count.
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

        public WenZhangHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(WenZhangInfo data, int position) {
            showImage(img, data.getArtImg(), R.drawable.loading_small_icon);
            title.setHtmlFromString(data.getArtTitle());
            // The tag label is shown only when a tag name exists; its text is set either way.
            if (TextUtils.isEmpty(data.getTagName())) {
                state.setVisibility(View.GONE);
            } else {
                state.setVisibility(View.VISIBLE);
            }
            tx(state, data.getTagName());

            tx(desc, data.getCreateTime());
            // Read count, e.g. 120 gives "阅读 120".
            tx(read, String.format("阅读 %1$s", data.getViewNum()));
        }
    }

    /**
     * Section for one course tag with a more link and a nested course list.
     */
    class HomeTagHolder extends BaseViewHolder<VideoTagInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.more)
        TextView more;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public HomeTagHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(final VideoTagInfo data, int position) {
            tx(title, data.getCourseTagTypeName());

            // For this row kind content holds an image URL; BannerHolder reads the same field as
            // JSON.
            if (TextUtils.isEmpty(data.getContent())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                showImage(img, data.getContent(), R.drawable.shouye_tiku);
            }
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpVideoTagActivity(mContext, data.getCourseTagType(), data.getCourseTagTypeName());
                }
            });
            // The nested adapter and divider are set up once per row view; later binds of a
            // recycled row only swap in the new course list.
            if (recycler.getAdapter() == null) {
                BaseNormalAdapter<VideoInfo> adapter = new BaseNormalAdapter<VideoInfo>(mContext) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                        return new HomeTagVideoHolder(context, itemView);
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_shouye_child_video;
                    }
                };
                adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
                    @Override
                    public void onItemClick(View view, VideoInfo data, int position, long itemId) {
                        // A course tap opens the course by id through PolyvParameterUtils.
                        PolyvParameterUtils.courseTo(mContext, data.getId());
                    }
                });
                recycler.setAdapter(adapter);
                recycler.setDivider(30, Color.TRANSPARENT);
            }
            ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(data.getCourseList());

        }

    }

    /**
     * Row kind for any dataType other than 0: a carousel built from the item's content.
     */
    class BannerHolder extends BaseViewHolder<VideoTagInfo> {
        @BindView(R.id.img)
        Banner<BannerInfo> banner;

        public BannerHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }


        @Override
        public void setContent(final VideoTagInfo data, int position) {
            // content is parsed as a JSON array of BannerInfo on every bind.
            ArrayList<BannerInfo> list = GsonUtils.getInstance().fromJsonToList(data.getContent(), BannerInfo.class);
            // The lifecycle observer is added again each time the row is bound.
            banner.addBannerLifecycleObserver(fragment);
            banner.setDatas(list);
            banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
                @Override
                public void onItemClick(BannerInfo item, int position) {
                    // Taps on a section carousel pass flag "8".
                    Jump.jumpBanner(mContext, presenter, item, "8", Constant.SUBJECT_CODE);
                }
            });
        }
    }
}
