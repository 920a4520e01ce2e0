/*
 * Drives a home page made of independent sections: exam countdown, ad banner, shortcut icons,
 * open-class card, in-progress studies, recommendations, video categories, live courses, study
 * materials and articles. onActivityCreated must run first, because it creates every section's
 * adapter and holder type. lazyLoad and two event-bus tags turn on the shared refresh indicator,
 * and onRefresh, registered as the swipe listener, fires one presenter request per section. Each
 * callback fills its own adapter and hides its section when the list is empty or the request
 * fails. Material rows track file downloads through a shared record store and download listeners
 * keyed by URL.
 */
package com.ralvario.fragment.fashuo;

import android.content.Context;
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
 * 法硕主页
 */
public class FaShouShouYeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    //标题
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_line)
    View time_line;
    /**
     * The whole countdown block. It is hidden on a non-positive day count and on error, while
     * time_line is toggled only on success.
     */
    @BindView(R.id.time_view)
    View time_view;

    //广告
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;

    //banner下面的图标
    @BindView(R.id.icon)
    BaseRecyclerView icon;
    /**
     * Adapter of the shortcut icons. Its click handler passes a different extra argument depending
     * on isStudent from the last home load.
     */
    BaseNormalAdapter<BannerInfo> iconAdapter;
    /**
     * Container of the icon list. It is hidden when the home data returns no icons or the request
     * fails.
     */
    @BindView(R.id.icon_view)
    View icon_view;

    //开课信息
    @BindView(R.id.open_view)
    View open_view;
    /**
     * Receives one of the three pictures in imgList, chosen at random on each successful home
     * load.
     */
    @BindView(R.id.open_img)
    ImageView open_img;
    @BindView(R.id.open_shortcut)
    WordImgTextView open_shortcut;
    @BindView(R.id.open_title)
    TextView open_title;
    @BindView(R.id.open_img2)
    ImageView open_img2;
    @BindView(R.id.open_teacher)
    TextView open_teacher;
    /**
     * Click area of the open-class card. Its listener is replaced on each load so it jumps to that
     * load's class details.
     */
    @BindView(R.id.open_content)
    View open_content;
    /**
     * Shows the live, booked or book-now text, depending on the open-class flags checked in that
     * order.
     */
    @BindView(R.id.open_btn)
    TextView open_btn;
    @BindView(R.id.open_number)
    TextView open_number;

    //学习信息
    @BindView(R.id.study_view)
    View study_view;
    @BindView(R.id.studys)
    BaseRecyclerView studys;
    BaseNormalAdapter<IngStudyInfo> studyAdapter;
    @BindView(R.id.study_text)
    TextView study_text;

    //热门推荐
    @BindView(R.id.recommend_view)
    View recommend_view;
    @BindView(R.id.recommends)
    BaseRecyclerView recommends;
    BaseNormalAdapter<RecommendInfo> recommendAdapter;

    //所有视频内容
    @BindView(R.id.videos)
    BaseRecyclerView videos;
    /**
     * Rows are VideoTagInfo entries whose data type picks the layout. Type 0 is a category with a
     * nested course list, and any other value is an embedded banner.
     */
    BaseNormalAdapter<VideoTagInfo> videoAdapter;

    //资料汇总
    @BindView(R.id.ziliao_view)
    View ziliao_view;
    /**
     * Material list, filled page by page through ziliaPage and ziliaSize.
     */
    @BindView(R.id.zilioas)
    BaseRecyclerView zilioas;
    /**
     * The first row uses the compact layout only when the list holds more than one item.
     */
    BaseNormalAdapter<ZiLiaoInfo> ziliaoAdapter;

    //文章汇总
    @BindView(R.id.wenzhang_view)
    View wenzhang_view;
    @BindView(R.id.wenzhangs)
    BaseRecyclerView wenzhangs;
    BaseNormalAdapter<WenZhangInfo> wenzhangAdapter;
    /**
     * Shows the article column name and carries a WenZhangInfo tag with that column's name and id,
     * which the wenzhang_more click reads.
     */
    @BindView(R.id.wenzhang_tv)
    TextView wenzhang_tv;
    @BindView(R.id.liveings)
    BaseRecyclerView liveings;
    /**
     * Live rows can be removed one at a time with their close button, and the list hides itself
     * once the last row is gone.
     */
    BaseNormalAdapter<LiveNewInfo> ingAdapter;

    /**
     * Created in onActivityCreated and shared with the recommendation cards and the material rows,
     * which open downloaded files with it.
     */
    FileReaderUtil fileReaderUtil;

    @Override
    public int getContentView() {
        return R.layout.frag_shouye_fashou;
    }

    /**
     * Sets up the listeners and one adapter per section before any data arrives. The adapters
     * start empty, and the onRefresh callbacks fill them on the assumption that they already
     * exist.
     */
    @Override
    public void onActivityCreated() {
        // Registers this fragment as the lifecycle owner of the top banner; BannerHolder rows do
        // the same for their own banners.
        banner.addBannerLifecycleObserver(this);
        fileReaderUtil = new FileReaderUtil(getActivity());
        // Swiping down calls onRefresh below, which reloads every section.
        swipe_refresh.setOnRefreshListener(this);

        //广告
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo bean, int position) {
                // Top banner clicks pass an empty string as the fourth argument, whereas icon
                // clicks pass "12" or "10" and video-list banners pass "8".
                Jump.jumpBanner(getContext(), presenter, bean, "", Constant.SUBJECT_CODE);
            }
        });

        //图标列表
        iconAdapter = new BaseNormalAdapter<BannerInfo>(getContext()) {

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_banner_entrance;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                return new IconHolder(mContext, view);
            }
        };
        iconAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(View view, BannerInfo bean, int position, long itemId) {
                // isStudent is read at click time, so it reflects the latest successful home load
                // and is false before any load.
                Jump.jumpBanner(getContext(), presenter, bean, isStudent ? "12" : "10", Constant.SUBJECT_CODE);
            }
        });
        icon.setAdapter(iconAdapter);
        icon.setDivider(20, 0);

        //学习信息
        studyAdapter = new BaseNormalAdapter<IngStudyInfo>(getContext()) {

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_shouye_study;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                return new StudyHolder(mContext, view);
            }
        };
        studys.setAdapter(studyAdapter);

        //热门推荐
        recommendAdapter = new BaseNormalAdapter<RecommendInfo>(getContext()) {

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_shouye_recommend;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                return new RecommendHolder(mContext, view);
            }
        };
        recommends.setAdapter(recommendAdapter);

        //视频内容
        videoAdapter = new BaseNormalAdapter<VideoTagInfo>(getContext()) {

            // The row type comes straight from each item's data type value.
            @Override
            public int getCustomViewType(int position) {
                return getData().get(position).getDataType();
            }

            @Override
            public int getCustomView(int viewType) {
                // Type 0 gets the category layout; every other value falls back to the banner
                // layout.
                if (viewType == 0)
                    return R.layout.item_shouye_video;
                else
                    return R.layout.item_shouye_video_banner;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                if (viewType == 0)
                    return new HomeTagHolder(mContext, view);
                return new BannerHolder(mContext, view);
            }
        };
        videos.setAdapter(videoAdapter);
        videos.setDivider(20, 0);

        //资料汇总
        ziliaoAdapter = new BaseNormalAdapter<ZiLiaoInfo>(getContext()) {

            // The first row gets type 1 only when more than one material is shown. For example,
            // with 4 items the rows are types 1, 0, 0, 0, but a single item is type 0 and uses the
            // full layout.
            @Override
            public int getCustomViewType(int position) {
                if (getData().size() > 1 && position == 0)
                    return 1;
                return 0;
            }

            @Override
            public int getCustomView(int viewType) {
                if (viewType == 1)
                    return R.layout.item_shouye_ziliao2;
                return R.layout.item_shouye_ziliao;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                if (viewType == 1)
                    return new ZiLiaoHolder2(mContext, view);
                return new ZiLiaoHolder(mContext, view);
            }
        };
        zilioas.setAdapter(ziliaoAdapter);
        zilioas.setDivider(1, getResources().getColor(R.color.white_f4));

        //文章汇总
        wenzhangAdapter = new BaseNormalAdapter<WenZhangInfo>(getContext()) {

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_shouye_wenzhang;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                return new WenZhangHolder(mContext, view);
            }
        };
        wenzhangAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo bean, int position, long itemId) {
                // Opens the article detail screen by the article's id.
                Jump.jumpWenZhangDetail(getContext(), bean.getId());
            }
        });
        wenzhangs.setDivider(20, 0);
        wenzhangs.setAdapter(wenzhangAdapter);

        //直播中
        ingAdapter = new BaseNormalAdapter<LiveNewInfo>(getContext()) {

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_live_ing;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                return new LiveIngHolder(mContext, view);
            }
        };
        ingAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveNewInfo>() {
            @Override
            public void onItemClick(View view, LiveNewInfo bean, int position, long itemId) {
                // Live rows open the course details by course id and train type, the same target
                // the open-class card uses.
                Jump.jumpLiveDetailsActivity(getContext(), bean.getTcId(), bean.getTrainType());
            }
        });
        liveings.setAdapter(ingAdapter);
        liveings.setDivider(10, 0);
    }

    /**
     * 是否是学生
     */
    private boolean isStudent = false;

    /**
     * Only turns the refresh indicator on; the data requests themselves are made in onRefresh.
     */
    @Override
    public void lazyLoad() {
        //自动刷新
        swipe_refresh.setRefreshing(true);

    }

    /**
     * 正在直播的课程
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

        public LiveIngHolder(Context activity, View itemView) {
            super(activity, itemView);
        }

        /**
         * Expects each live item to carry teacher info, which supplies both the avatar URL and the
         * teacher name.
         */
        @Override
        public void setContent(LiveNewInfo bean, int position) {
            GlideTools.downloadImage(FaShouShouYeFragment.this.getContext(), bean.getTeacherInfo().getTeacherImg(), live_head, R.drawable.wode_head);//老师头像
            live_title.setText(bean.getCourseName());//标题
            live_teacher.setText(String.format("老师：%s", bean.getTeacherInfo().getTeacherName()));
            // The text follows only the living flag: 正在直播 when live, otherwise 敬请期待.
            if (bean.isLiving())
                live_state.setText("正在直播");
            else
                live_state.setText("敬请期待");
            // The listener is replaced on every bind and removes the item at the position captured
            // when this row was bound.
            liveing_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ingAdapter.removeDatas(position);
                    // Hides the whole live list once its last row has been closed.
                    if (ingAdapter.getData().size() == 0)
                        liveings.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 图标列表
     */
    class IconHolder extends BaseViewHolder<BannerInfo> {
        @BindView(R.id.item_img)
        ImageView img;
        @BindView(R.id.item_tv)
        TextView item_tv;

        public IconHolder(Context activity, View itemView) {
            super(activity, itemView);
        }

        /**
         * Image loading is left to the BannerInfo itself, with this row's context and image view.
         */
        @Override
        public void setContent(BannerInfo bean, int position) {
            bean.downloadImgUrl(mContext, img);
            item_tv.setText(bean.getTitle());
        }
    }


    /**
     * Only the subject_refresh and login_success tags turn the refresh indicator back on; other
     * events are ignored.
     */
    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
        if (evenBusInfo.isTag("subject_refresh") || evenBusInfo.isTag("login_success"))
            swipe_refresh.setRefreshing(true);
    }

    /**
     * Starts all section requests at once without waiting for any of them. Each callback touches
     * only its own section, so they may complete in any order. Only the home-data callback turns
     * the refresh indicator off.
     */
    @Override
    public void onRefresh() {

        //距离考试时间
        presenter.getExamTime(Constant.SUBJECT_CODE, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // A count of zero or less hides both the divider line and the countdown block. For
                // example, 30 shows "30 " and makes both visible.
                if (data <= 0) {
                    time_line.setVisibility(View.GONE);
                    time_view.setVisibility(View.GONE);
                } else {
                    time.setText(data + " ");
                    time_line.setVisibility(View.VISIBLE);
                    time_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // On error only the block is hidden, and time_line keeps whatever state it had.
                time_view.setVisibility(View.GONE);
            }
        });
        //广告
        presenter.loadBanner(182, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                // The visibility is decided first, and the data is then handed to the banner even
                // when it is empty.
                if (data.size() == 0)
                    banner.setVisibility(View.GONE);
                else
                    banner.setVisibility(View.VISIBLE);
                banner.setDatas(data);
            }

            @Override
            public void onError(String code, String msg) {
                banner.setVisibility(View.GONE);
            }
        });

        //图标列表信息，学习信息，开课信息
        presenter.loadShouYes(new DataCallBack<ShouYeInfo>() {
            @Override
            public void onSuccess(ShouYeInfo shouYeInfo) {
                // Stored before anything else, so icon clicks after this load use the new value.
                isStudent = shouYeInfo.isStudent();
                // Stops the indicator as soon as the home data arrives, before the sections are
                // filled.
                swipe_refresh.setRefreshing(false);

                //图标列表
                iconAdapter.setNewDatas(shouYeInfo.getBanners());
                // Expects a non-null icon list; an empty one hides the icon block.
                if (shouYeInfo.getBanners().size() == 0)
                    icon_view.setVisibility(View.GONE);
                else
                    icon_view.setVisibility(View.VISIBLE);

                //开课信息
                LiveNewInfo openInfo = shouYeInfo.getOpenClass();
                // A missing open class, or one whose course id is 0, hides the whole card.
                if (openInfo != null && openInfo.getTcId() != 0) {//有开课信息，则显示

                    // nextInt(3) yields 0, 1 or 2, one index into the three-entry imgList.
                    open_img.setImageResource(imgList[new Random().nextInt(3)]);//随机图标
                    open_shortcut.setVisibility(View.GONE);

                    //老师头像
                    if (openInfo.getTeacherInfo() != null && !TextUtils.isEmpty(openInfo.getTeacherInfo().getTeacherImg()))
                        GlideTools.downloadImage(getActivity(), openInfo.getTeacherInfo().getTeacherImg(), open_img2, R.drawable.zhibo_head);
                    else
                        open_img2.setImageResource(R.drawable.zhibo_head);

                    open_title.setText(openInfo.getCourseName());//标题
                    // The view named open_teacher shows the start time string here, not a teacher
                    // name.
                    open_teacher.setText(openInfo.getStartTimeStr());//开始时间
                    // For example, a subscribe count of 25 gives "25人已关注".
                    open_number.setText(String.format("%1$s人已关注", openInfo.getSubscribeNum()));//已关注

                    //是否直播，是否预约
                    if (openInfo.isLiving()) {
                        // Living is checked before booked, so a class that is both shows 正在直播.
                        open_btn.setText("正在直播");
                    } else if (openInfo.isAppoint()) {
                        open_btn.setText("已预约");
                    } else {
                        open_btn.setText("立即预约");
                    }

                    // openInfo is effectively final, so the listener keeps this load's course id
                    // and train type.
                    open_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Jump.jumpLiveDetailsActivity(getContext(), openInfo.getTcId(), openInfo.getTrainType());
                        }
                    });

                    // The card is made visible only after all its fields are set.
                    open_view.setVisibility(View.VISIBLE);
                } else
                    open_view.setVisibility(View.GONE);

                //学习信息
                studyAdapter.setNewDatas(shouYeInfo.getLearningCourses());
                // Expects a non-null list of learning courses; an empty one hides the study block.
                if (shouYeInfo.getLearningCourses().size() == 0)
                    study_view.setVisibility(View.GONE);
                else
                    study_view.setVisibility(View.VISIBLE);

                swipe_refresh.setRefreshing(false);
            }

            // One request feeds three blocks, so a failure hides the icon, open-class and study
            // blocks together, shows the message and stops the indicator.
            @Override
            public void onError(String code, String msg) {
                icon_view.setVisibility(View.GONE);
                open_view.setVisibility(View.GONE);
                study_view.setVisibility(View.GONE);
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        });

        //热门推荐
        presenter.loadRecommendInfos(186, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, new DataCallBack<ArrayList<RecommendInfo>>() {
            @Override
            public void onSuccess(ArrayList<RecommendInfo> recommendInfos) {
                // An empty result hides the section without touching the adapter; only a non-empty
                // result replaces the data.
                if (recommendInfos.size() == 0)
                    recommend_view.setVisibility(View.GONE);
                else {
                    recommendAdapter.setNewDatas(recommendInfos);
                    recommend_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg) {
                recommend_view.setVisibility(View.GONE);
            }
        });

        //视频列表
        presenter.loadVideoTag(false, new DataCallBack<ArrayList<VideoTagInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoTagInfo> data) {
                // The adapter is refilled even with an empty result, and the list is then hidden.
                videoAdapter.setNewDatas(data);
                if (data.size() == 0)
                    videos.setVisibility(View.GONE);
                else
                    videos.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg) {
                videos.setVisibility(View.GONE);
            }
        });

        //直播中
        presenter.loadIngLive(new DataCallBack<ArrayList<LiveNewInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveNewInfo> liveNewInfos) {
                ingAdapter.setNewDatas(liveNewInfos);
                if (liveNewInfos == null || liveNewInfos.size() == 0)
                    liveings.setVisibility(View.GONE);
                else
                    liveings.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg) {
                liveings.setVisibility(View.GONE);
            }
        });

        //资料汇总
        ziliaPage = 1;
        // Paging restarts at page 1 with ziliaSize items, which is 4. When more pages exist the
        // counter advances to 2, so the first ziliao_change press loads page 2.
        presenter.loadZiliaos(Constant.SUBJECT_CODE, ziliaPage, ziliaSize, "N", new DataPageCallBack<ZiLiaoInfo>() {
            @Override
            public void onSuccess(ArrayList<ZiLiaoInfo> data, boolean isLoadEnd) {
                ziliaoAdapter.setNewDatas(data);
                if (data.size() == 0)
                    ziliao_view.setVisibility(View.GONE);
                else
                    ziliao_view.setVisibility(View.VISIBLE);
                if (!isLoadEnd)
                    ziliaPage++;
            }

            @Override
            public void onError(String code, String msg) {
                ziliao_view.setVisibility(View.GONE);
            }
        });

        //文章汇总
        presenter.loadShouYeWenZhangList(new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> data) {
                // The article adapter is refilled first, and the column label is then taken from
                // the first article.
                wenzhangAdapter.setNewDatas(data);
                String lanmuName, lanmuId;
                // With no articles the label falls back to the fixed column 备考精华 with id 189, so
                // wenzhang_more still finds a tag even though the section is hidden.
                if (data.size() == 0) {
                    lanmuName = "备考精华";
                    lanmuId = "189";
                    wenzhang_view.setVisibility(View.GONE);
                } else {
                    lanmuName = data.get(0).getLanmuName();
                    lanmuId = data.get(0).getLanmuId();
                    wenzhang_view.setVisibility(View.VISIBLE);
                }
                // A bare WenZhangInfo is used here only to hold the column name and id for the
                // more link.
                WenZhangInfo info = new WenZhangInfo();
                info.setLanmuName(lanmuName);
                info.setLanmuId(lanmuId);
                wenzhang_tv.setText(lanmuName);
                // wenzhang_more reads this tag, so that click relies on this callback having run
                // at least once.
                wenzhang_tv.setTag(info);
            }

            @Override
            public void onError(String code, String msg) {
                wenzhang_view.setVisibility(View.GONE);
            }
        });

    }


    /**
     * 学习信息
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

        public StudyHolder(Context activity, View itemView) {
            super(activity, itemView);
        }

        /**
         * Expects teacher info and a view log on every study item; the last-watched line reads the
         * log's video name.
         */
        @Override
        public void setContent(IngStudyInfo bean, int position) {
            GlideTools.downloadImage(mContext, bean.getTeacherInfo().getTeacherImg(), head, R.drawable.wode_head);
            tx(name, bean.getTeacherInfo().getTeacherName());
            tx(title, bean.getCourseName());
            tx(study, "上次观看至：" + bean.getStuViewLog().getVideoName());
            // Train types 13, 123 and 2 get the live icon, 121 and 204028 get the open-class icon,
            // and every other type gets the video icon.
            if (bean.getTrainType() == 13 || bean.getTrainType() == 123 || bean.getTrainType() == 2)//直播
                icon.setImageResource(R.drawable.study_live);
            else if (bean.getTrainType() == 121 || bean.getTrainType() == 204028)//公开课
                icon.setImageResource(R.drawable.study_gongkai);
            else//视频
                icon.setImageResource(R.drawable.study_video);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only train type 39 goes to the video course screen. Every other type opens
                    // live details, including types shown with the video icon.
                    if (bean.getTrainType() == 39)//视频类型，单独处理
                        PolyvParameterUtils.courseTo(mContext, bean.getTcId());
                    else
                        Jump.jumpLiveDetailsActivity(mContext, bean.getTcId(), bean.getTrainType());
                }
            });
        }

    }

    /**
     * 推荐信息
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

        public RecommendHolder(Context activity, View itemView) {
            super(activity, itemView);
        }

        @Override
        public void setContent(RecommendInfo bean, int position) {
            // The first card's left and right padding are both set to its right padding, and later
            // cards get zero left padding, so cards are spaced by one right padding. For example,
            // a right padding of 10 gives the first card 10/10 and the rest 0/10.
            if (position == 0) {
                content.setPadding(content.getPaddingRight(), 0, content.getPaddingRight(), 0);
            } else {
                content.setPadding(0, 0, content.getPaddingRight(), 0);
            }
            tx(title, bean.getTitle());

            // An empty image URL shows the placeholder directly instead of attempting a load.
            if (TextUtils.isEmpty(bean.getImgUrl()))
                img.setImageResource(R.drawable.loading_small_icon);
            else
                showImage(img, bean.getImgUrl(), R.drawable.loading_small_icon);

            // The tag text and the click behavior come from RecommendTools, which also receives
            // the presenter and the shared file reader.
            RecommendTools.setRecommendContent(mContext, presenter, fileReaderUtil, bean, content, tag);
        }
    }

    /**
     * 视频列表
     */
    class BannerHolder extends BaseViewHolder<VideoTagInfo> {
        @BindView(R.id.img)
        Banner<BannerInfo> banner;

        public BannerHolder(Context activity, View itemView) {
            super(activity, itemView);
        }

        /**
         * In banner rows the content string is JSON. It is parsed into banner items on every bind,
         * the fragment is registered again as lifecycle owner, and the click listener is replaced;
         * clicks pass "8" as the extra argument.
         */
        @Override
        public void setContent(VideoTagInfo bean, int position) {
            ArrayList<BannerInfo> bannerInfos = GsonUtils.getInstance().fromJsonToList(bean.getContent(), BannerInfo.class);
            banner.addBannerLifecycleObserver(FaShouShouYeFragment.this.fragment);
            banner.setDatas(bannerInfos);
            banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
                @Override
                public void onItemClick(BannerInfo bean, int position) {
                    Jump.jumpBanner(mContext, presenter, bean, "8", Constant.SUBJECT_CODE);
                }
            });
        }
    }

    /**
     * 视频列表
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

        public HomeTagHolder(Context activity, View itemView) {
            super(activity, itemView);
        }

        /**
         * In category rows the content string is an image URL rather than JSON; an empty one hides
         * the icon.
         */
        @Override
        public void setContent(VideoTagInfo bean, int position) {
            // Tints the category icon with the main color before any image is loaded.
            img.setColorFilter(mContext.getResources().getColor(R.color.main));
            if (TextUtils.isEmpty(bean.getContent())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                showImage(img, bean.getContent(), R.drawable.shouye_tiku);
            }
            tx(title, bean.getCourseTagTypeName());
            // More opens the full list for this category's tag type and name.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpVideoTagActivity(mContext, bean.getCourseTagType(), bean.getCourseTagTypeName());
                }
            });
            // The nested adapter is created only once per holder. Later binds on a recycled holder
            // reuse it and only swap in the new course list.
            if (recycler.getAdapter() == null) {
                BaseNormalAdapter<VideoInfo> adapter = new BaseNormalAdapter<VideoInfo>(mContext) {

                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_shouye_child_video;
                    }

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                        return new HomeTagVideoHolder(mContext, view);
                    }
                };
                adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
                    @Override
                    public void onItemClick(View view, VideoInfo bean, int position, long itemId) {
                        // Course cards open by course id through PolyvParameterUtils, the same
                        // path study items of train type 39 take.
                        PolyvParameterUtils.courseTo(mContext, bean.getId());
                    }
                });
                recycler.setAdapter(adapter);
                recycler.setDivider(30, 0);
            }
            ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(bean.getCourseList());


        }
    }

    /**
     * 视频列表
     */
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

        public HomeTagVideoHolder(Context activity, View itemView) {
            super(activity, itemView);
        }

        @Override
        public void setContent(VideoInfo bean, int position) {
            // The text cover is the subject name plus a second line, and it is shown only when the
            // course has no banner URL.
            shortcut.setText(bean.getSubjectName() + "\n视频课程");
            if (TextUtils.isEmpty(bean.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, bean.getBannerUrl(), R.drawable.loading_small_icon);
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
            }
            youhui.setVisibility(bean.isTuanGou() ? View.VISIBLE : View.GONE);
            title.setTitleFromHtml(bean.getName());
            tx(desc, String.format("%1$s人已关注", bean.getVirtViewNum()));
            // Group-buy courses show the group price and both discount markers. Otherwise, a
            // discount price of 0 shows 免费 with the price label hidden, and any other value shows
            // the formatted discount price.
            if (bean.isTuanGou()) {//是否是团购
                price_tv.setVisibility(View.VISIBLE);
                tx(price, bean.getTuangouPriceStr());
                youhui_icon.setVisibility(View.VISIBLE);
            } else {
                youhui_icon.setVisibility(View.GONE);
                if (bean.getDiscountPrice() == 0) {//没有价格
                    price_tv.setVisibility(View.GONE);
                    tx(price, "免费");
                } else {
                    price_tv.setVisibility(View.VISIBLE);
                    tx(price, bean.getDiscountPriceStr());
                }

            }
            //观看信息
            if (bean.getStuViewLog() == null || bean.getStuViewLog().getVideoId() == 0) {
                // A missing view log, or one whose video id is 0, counts as not started.
                study.setTitleFromHtml("还未开始学习");
            } else {
                study.setTitleFromHtml("观看至：" + bean.getStuViewLog().getVideoName());
            }
        }
    }


    /**
     * 文章列表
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

        public WenZhangHolder(Context activity, View itemView) {
            super(activity, itemView);
        }

        @Override
        public void setContent(WenZhangInfo bean, int position) {
            showImage(img, bean.getArtImg(), R.drawable.loading_small_icon);
            // The tag label is hidden when empty, but its text is still set from the bean.
            title.setHtmlFromString(bean.getArtTitle());
            if (TextUtils.isEmpty(bean.getTagName()))
                state.setVisibility(View.GONE);
            else
                state.setVisibility(View.VISIBLE);
            tx(state, bean.getTagName());
            tx(desc, bean.getCreateTime());
            // For example, a view count of 120 gives "阅读 120".
            tx(read, String.format("阅读 %1$s", bean.getViewNum()));
        }
    }

    /**
     * One handler serves the section more links and the material change button, and it dispatches
     * on the clicked view's id.
     */
    @OnClick({2131297194, 2131297406, 2131298089, 2131298083, 2131297980})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.open_more:
                Jump.jumpJinQiLive(getContext());
                break;
            case R.id.wenzhang_more:
                // Reads the column info stored on wenzhang_tv by the last article load.
                WenZhangInfo info = (WenZhangInfo) wenzhang_tv.getTag();
                Jump.jumpWenZhangActivity(getContext(), info.getLanmuName(), info.getLanmuId());
                break;
            case R.id.ziliao_more:
                Jump.to(this, ZiLiaoActivity.class);
                break;
            case R.id.ziliao_change:
                // Loads the page ziliaPage points at and replaces the list only when that page is
                // non-empty. On the last page the counter is set to 0; otherwise it advances. For
                // example, after a refresh left it at 2, a press loads page 2 and moves the
                // counter to 3.
                presenter.loadZiliaos(Constant.SUBJECT_CODE, ziliaPage, ziliaSize, "N", new DataPageCallBack<ZiLiaoInfo>() {
                    @Override
                    public void onSuccess(ArrayList<ZiLiaoInfo> data, boolean isLoadEnd) {
                        if (data.size() != 0)
                            ziliaoAdapter.setNewDatas(data);
                        if (isLoadEnd)
                            ziliaPage = 0;
                        else
                            ziliaPage++;
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 资料列表首条
     */
    class ZiLiaoHolder2 extends BaseViewHolder<ZiLiaoInfo> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.download)
        TextView download;

        public ZiLiaoHolder2(Context activity, View itemView) {
            super(activity, itemView);
        }

        /**
         * Compact first row: shows the title and download state of the material's first detail
         * entry.
         */
        @Override
        public void setContent(ZiLiaoInfo bean, int position) {
            title.setSelected(true);
            tx(title, bean.getName());
            ZiLiaoChildInfo i;
            // Expects a non-null detail list. An empty list or a null first entry falls back to a
            // fresh ZiLiaoChildInfo, so the later getters have an object to read.
            if (bean.getStudyMaterialDetailList().size() == 0 || bean.getStudyMaterialDetailList().get(0) == null) {
                i = new ZiLiaoChildInfo();
            } else {
                i = bean.getStudyMaterialDetailList().get(0);
            }
            final ZiLiaoChildInfo info = i;
            String url = info.getDataUrl();
            // Without a URL the button is deselected and reads 未上传. With one, it is selected and
            // its text follows the stored download record, or 立即下载 when there is no record.
            if (TextUtils.isEmpty(url)) {//本站无上传
                download.setText("未上传");
                download.setSelected(false);
            } else {
                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);
                if (downLoadInfo == null) {
                    download.setText("立即下载");
                } else {
                    String status = "";
                    // Status 0 shows 等待下载, 1 shows the progress (for example "45 %"), 2 shows 打开
                    // and 3 shows 下载错误; any other value leaves the text empty.
                    switch (downLoadInfo.getStatus()) {
                        case 0://等待下载 0=
                            status = "等待下载";
                            break;
                        case 1://下载中 1+
                            status = downLoadInfo.getProgress() + " %";
                            break;
                        case 3://下载错误 3=
                            status = "下载错误";
                            break;
                        case 2://下载完成 2=
                            status = "打开";
                            break;
                    }
                    download.setText(status);
                }
                download.setSelected(true);
            }
            // The URL is stored on the button so the click handler and the download callbacks can
            // check that the row still shows this file after recycling.
            download.setTag(url);
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Downloads require login; otherwise the login screen opens and nothing else
                    // happens.
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    final String tag = (String) v.getTag();
                    // The target file is FreeData plus the file name taken from the URL, under the
                    // app's file directory.
                    String path = FileUtils.getStringFileDir(FaShouShouYeFragment.this.getContext()) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(tag);
                    if (TextUtils.isEmpty(tag)) {//没有下载地址
                        return;
                    }
                    DownLoadInfo d = DownLoadInfoHelper.getInstance().query(tag);
                    // A new record starts at status 0 and progress 0. An existing record opens the
                    // file if it is marked done and the file exists; otherwise it is reset to
                    // status 0 and downloaded again.
                    if (d == null) {
                        d = new DownLoadInfo(bean.getName(), tag, path, 2);
                        d.setProgress(0);
                        d.setStatus(0);
                        DownLoadInfoHelper.getInstance().instarOrupdate(d);
                    } else {
                        //如果下载完成且存在本地文件，则打开
                        if (new File(d.getPath()).exists() && d.getStatus() == 2) {
                            fileReaderUtil.openFileReader(d.getPath());
                            return;
                        } else {
                            d.setProgress(0);
                            d.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(d);
                        }
                    }
                    download.setText("等待下载");
                    // The listener is registered by URL. Progress and success update the row only
                    // while its tag still equals this URL, while fail always writes the error into
                    // the record.
                    RetrofitDownLoad.getInstance().addDownloadCallListener(d.getUrl(), new DownloadCallListener() {

                        @Override
                        public void download(long count, long current, int progress) {
                            if (tag.equals(download.getTag())) {
                                DownLoadInfo d = DownLoadInfoHelper.getInstance().query(tag);
                                // Each progress tick marks the record as downloading and stores
                                // the new percentage.
                                d.setStatus(1);
                                DownLoadInfoHelper.getInstance().instarOrupdate(d, progress);
                                download.setText(progress + " %");
                            }
                        }

                        @Override
                        public void success(String message) {
                            if (tag.equals(download.getTag())) {
                                DownLoadInfo d = DownLoadInfoHelper.getInstance().query(tag);
                                d.setProgress(100);
                                d.setStatus(2);
                                DownLoadInfoHelper.getInstance().instarOrupdate(d);
                                // Rebinding all material rows makes this row read the record again
                                // and show 打开.
                                ziliaoAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void fail(String message) {
                            DownLoadInfo d = DownLoadInfoHelper.getInstance().query(tag);
                            d.setProgress(0);
                            d.setStatus(3);
                            DownLoadInfoHelper.getInstance().instarOrupdate(d);
                            if (tag.equals(download.getTag())) {
                                download.setText("下载错误,ERROR:" + message);
                            }
                        }
                    });
                    //添加下载任务
                    InitIntentService.startFileDown(mContext, path, tag);
                    // Reports the material detail id to the presenter each time a download starts,
                    // but not when an existing file is opened.
                    presenter.saveZiliao(info.getId());
                }
            });
        }
    }

    /**
     * 资料列表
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

        public ZiLiaoHolder(Context activity, View itemView) {
            super(activity, itemView);
        }

        /**
         * Full material row: the same download flow as ZiLiaoHolder2, plus the icon, download
         * count and file format of the first detail entry.
         */
        @Override
        public void setContent(ZiLiaoInfo bean, int position) {
            tx(title, bean.getName());
            if (TextUtils.isEmpty(bean.getImgUrl()))
                img.setImageResource(R.drawable.ziliao_icon);
            else
                showImage(img, bean.getImgUrl(), R.drawable.ziliao_icon);
            ZiLiaoChildInfo i;
            if (bean.getStudyMaterialDetailList().size() == 0 || bean.getStudyMaterialDetailList().get(0) == null) {
                i = new ZiLiaoChildInfo();
            } else {
                i = bean.getStudyMaterialDetailList().get(0);
            }
            final ZiLiaoChildInfo info = i;
            tx(number, "下载：" + info.getDownloadCnt());
            // Expects the detail's file type to be non-null. For example, "pdf" shows 格式：PDF.
            tx(type, "格式：" + info.getFileType().toUpperCase());
            String url = info.getDataUrl();
            if (TextUtils.isEmpty(url)) {//本站无上传
                download.setText("未上传");
                download.setSelected(false);
            } else {
                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);
                if (downLoadInfo == null) {
                    download.setText("立即下载");
                } else {
                    String status = "";
                    switch (downLoadInfo.getStatus()) {
                        case 0://等待下载 0=
                            status = "等待下载";
                            break;
                        case 1://下载中 1+
                            status = downLoadInfo.getProgress() + " %";
                            break;
                        case 3://下载错误 3=
                            status = "下载错误";
                            break;
                        case 2://下载完成 2=
                            status = "打开";
                            break;
                    }
                    download.setText(status);
                }
                download.setSelected(true);
            }
            download.setTag(url);
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    final String tag = (String) v.getTag();
                    String path = FileUtils.getStringFileDir(FaShouShouYeFragment.this.getContext()) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(tag);
                    // Rows with no URL stop here, after the login check.
                    if (TextUtils.isEmpty(tag)) {//没有下载地址
                        return;
                    }
                    DownLoadInfo d = DownLoadInfoHelper.getInstance().query(tag);
                    if (d == null) {
                        d = new DownLoadInfo(bean.getName(), tag, path, 2);
                        d.setProgress(0);
                        d.setStatus(0);
                        DownLoadInfoHelper.getInstance().instarOrupdate(d);
                    } else {
                        //如果下载完成且存在本地文件，则打开
                        if (new File(d.getPath()).exists() && d.getStatus() == 2) {
                            fileReaderUtil.openFileReader(d.getPath());
                            return;
                        } else {
                            d.setProgress(0);
                            d.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(d);
                        }
                    }
                    download.setText("等待下载");
                    RetrofitDownLoad.getInstance().addDownloadCallListener(d.getUrl(), new DownloadCallListener() {

                        @Override
                        public void download(long count, long current, int progress) {
                            if (tag.equals(download.getTag())) {
                                DownLoadInfo d = DownLoadInfoHelper.getInstance().query(tag);
                                d.setStatus(1);
                                DownLoadInfoHelper.getInstance().instarOrupdate(d, progress);
                                download.setText(progress + " %");
                            }
                        }

                        @Override
                        public void success(String message) {
                            if (tag.equals(download.getTag())) {
                                DownLoadInfo d = DownLoadInfoHelper.getInstance().query(tag);
                                d.setProgress(100);
                                d.setStatus(2);
                                DownLoadInfoHelper.getInstance().instarOrupdate(d);
                                ziliaoAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void fail(String message) {
                            // The failure is recorded even if the row now shows another file, so a
                            // later bind of this URL shows 下载错误.
                            DownLoadInfo d = DownLoadInfoHelper.getInstance().query(tag);
                            d.setProgress(0);
                            d.setStatus(3);
                            DownLoadInfoHelper.getInstance().instarOrupdate(d);
                            if (tag.equals(download.getTag())) {
                                download.setText("下载错误,ERROR:" + message);
                            }
                        }
                    });
                    //添加下载任务
                    InitIntentService.startFileDown(mContext, path, tag);
                    presenter.saveZiliao(info.getId());
                }
            });
        }
    }

    /**
     * Three pictures for the open-class card. The array must keep at least three entries to match
     * nextInt(3).
     */
    private int[] imgList = {R.drawable.iv_zb_01, R.drawable.iv_zb_02, R.drawable.iv_zb_03};
    /**
     * Next material page to request. It is reset to 1 on refresh and moved by the change button.
     */
    int ziliaPage = 1;
    /**
     * Number of materials requested per page.
     */
    int ziliaSize = 4;
}
