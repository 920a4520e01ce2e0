/*
 * Builds a home screen out of seven server requests, which Observable.zip combines into one pass
 * that fills the banner, the countdown, the study records, the icon grid, the open-class card, the
 * tag row and four lists. Each section is hidden when its data comes back empty. onActivityCreated
 * must run first, because it creates the adapters and the file reader that the zip combiner and
 * the row binders use. A refresh starts when onRefresh runs. lazyLoad and the event bus handler
 * only switch the refresh indicator on. Inner adapters bind each row type. The material list also
 * tracks downloads through DownLoadInfoHelper records keyed by file URL, with status codes 0 to 3
 * mapped to the button labels.
 */
package com.ralvario.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.RoundImageView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.ZiLiaoActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.VideoTagAdapter;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.ResourcesDetailInfo;
import com.ralvario.info.UserViewLogInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.mvp.interfaces.ObserverListener;
import com.ralvario.mvp.network.CustomObserver;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.RecommendTools;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implements the swipe refresh listener so that a pull gesture on swipe_refresh, which comes from
 * BaseFragment, calls onRefresh.
 */
public class ShouYeNewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    //banner
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    //icons
    @BindView(R.id.icon)
    BaseRecyclerView icon;
    //正在直播
    @BindView(R.id.liveings)
    BaseRecyclerView liveings;
    //最新推荐
    @BindView(R.id.recommends)
    BaseRecyclerView recommends;
    //文章
    @BindView(R.id.wenzhangs)
    BaseRecyclerView wenzhangs;
    //视频标签
    @BindView(R.id.videos)
    BaseRecyclerView videos;
    //文章TextView
    @BindView(R.id.wenzhang_tv)
    TextView wenzhang_tv;
    //开课提醒
    @BindView(R.id.open_title)
    TextView open_title;
    @BindView(R.id.open_teacher)
    TextView open_teacher;
    @BindView(R.id.open_number)
    TextView open_number;
    @BindView(R.id.open_btn)
    TextView open_btn;
    @BindView(R.id.open_shortcut)
    WordImgTextView open_shortcut;
    @BindView(R.id.open_img)
    ImageView open_img;
    @BindView(R.id.open_img2)
    ImageView open_img2;
    @BindView(R.id.open_view)
    View open_view;
    @BindView(R.id.open_content)
    View open_content;
    //最新资料
    @BindView(R.id.ziliao_view)
    View ziliao_view;
    @BindView(R.id.zilioas)
    BaseRecyclerView zilioas;

    @BindView(R.id.wenzhang_view)
    View wenzhang_view;
    @BindView(R.id.recommend_view)
    View recommend_view;
    @BindView(R.id.time_view)
    View time_view;

    @BindView(R.id.study_text)
    TextView study_text;


    @BindView(R.id.icon_view)
    View icon_view;
    @BindView(R.id.study_view)
    View study_view;
    @BindView(R.id.time_line)
    View time_line;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.studys)
    BaseRecyclerView studys;

    /**
     * The adapters are fields because each refresh replaces their data inside the zip combiner.
     * The live row close button and the download callbacks also reach ingAdapter and ziliaoAdapter
     * through these fields.
     */
    VideoTagAdapter videoAdapter;
    RecommendAdapter recommendAdapter;
    LiveIngAdapter ingAdapter;
    WenZhangAdapter wenzhangAdapter;
    ZiLiaoAdapter ziliaoAdapter;
    IconAdapter iconAdapter;
    DataAdapter dataAdapter;
    StudyAdapter studyAdapter;

    /**
     * Created in onActivityCreated. Recommendation rows use it, and the material rows use it to
     * open a file that has finished downloading.
     */
    private FileReaderUtil fileReaderUtil;//打开文件
    /**
     * Three images for the open-class card. The random index from nextInt(3) runs from 0 to 2, so
     * the array must keep at least three entries.
     */
    private int[] imgList = new int[]{R.drawable.iv_zb_01, R.drawable.iv_zb_02, R.drawable.iv_zb_03};


    @Override
    public int getContentView() {
        return R.layout.frag_shouye_new;
    }



    /**
     * Runs before any refresh. It registers listeners and attaches one adapter to each list, and
     * the zip combiner in onRefresh dereferences all of them.
     */
    @Override
    public void onActivityCreated() {
        banner.addBannerLifecycleObserver(this);
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo bannerInfo, int i) {
                // A top banner click passes an empty string in the slot where the icon grid passes
                // "10".
                Jump.jumpBanner(getContext(),presenter,bannerInfo,"",Constant.SUBJECT_CODE);
            }
        });
        dataAdapter = new DataAdapter();
        fileReaderUtil = new FileReaderUtil(getActivity());
        // Registering this fragment sends every pull gesture to onRefresh.
        swipe_refresh.setOnRefreshListener(this);
        icon.setAdapter(iconAdapter = new IconAdapter(R.layout.item_banner_entrance));
        icon.setDivider(20, 0);
        studys.setAdapter(studyAdapter = new StudyAdapter(R.layout.item_shouye_study));
        recommends.setAdapter(recommendAdapter = new RecommendAdapter(R.layout.item_shouye_recommend));
        videos.setAdapter(videoAdapter = new VideoTagAdapter(presenter));
        videos.setDivider(20, 0);
        zilioas.setAdapter(ziliaoAdapter = new ZiLiaoAdapter(R.layout.item_shouye_ziliao));
        // The material list is the only one whose divider call gets a colour resource. The other
        // lists pass 0 as the second argument.
        zilioas.setDivider(1, getResources().getColor(R.color.white_f4));
        wenzhangs.setDivider(20, 0);
        wenzhangs.setAdapter(wenzhangAdapter = new WenZhangAdapter(R.layout.item_shouye_wenzhang));
        liveings.setAdapter(ingAdapter = new LiveIngAdapter(R.layout.item_live_ing));
        liveings.setDivider(10, 0);
    }

    /**
     * zip emits only once all seven sources have each produced one item, and the combiner runs
     * once for that set. If any source fails, onError receives it and the combiner never runs, so
     * no section shows partial data. observeOn comes after zip, so it moves only the observer
     * callbacks onto the main thread, not the combiner.
     */
    @Override
    public void onRefresh() {
        Observable.zip(presenter.loadBanner(182, "1","", "1")
                , presenter.getExamTime(Constant.SUBJECT_CODE)
                , presenter.loadShouYeProduct(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID)
                , presenter.loadRecommendInfos(186, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID)
                , presenter.loadIngLiveResources(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID)
                , presenter.loadZiliaos(Constant.SUBJECT_CODE, 1, 2, "N")
                , presenter.loadShouYeWenZhangList()
                , (banners, examTime, shouYeProduct, recommendList, liveIngList, ziliaoPage, wenzhangList) -> {

                    // The fragment may have been detached while the requests were running. In that
                    // case the views are left alone, and a plain string is returned because the
                    // combiner has to return a non-null object. The observer ignores the value.
                    if (!isAdded()) {
                        return "null";
                    }
                    //banner
                    banner.setDatas(banners);
                    // The banner data is set even when the list is empty. Only its visibility
                    // depends on the size.
                    if (banners.size()==0){
                        banner.setVisibility(View.GONE);
                    }else {
                        banner.setVisibility(View.VISIBLE);
                    }

                    // Only a positive value shows the countdown and its divider line. For example,
                    // 45 is shown as "45 " with a trailing space, while 0 or a negative value
                    // hides both views.
                    if (examTime > 0) {
                        time.setText(String.valueOf(examTime) + " ");
                        time_view.setVisibility(View.VISIBLE);
                        time_line.setVisibility(View.VISIBLE);
                    } else {
                        time_line.setVisibility(View.GONE);
                        time_view.setVisibility(View.GONE);
                    }
                    //学习记录
                    studyAdapter.setNewInstance(shouYeProduct.getLearningCourses());
                    if (shouYeProduct.getLearningCourses().size() == 0) {
                        study_view.setVisibility(View.GONE);
                    } else {
                        study_view.setVisibility(View.VISIBLE);
                    }
                    //中间功能区
                    iconAdapter.setNewInstance(shouYeProduct.getBanners());
                    if (shouYeProduct.getBanners().size() == 0) {
                        icon_view.setVisibility(View.GONE);
                    } else {
                        icon_view.setVisibility(View.VISIBLE);
                    }
                    //开课提醒
                    if (shouYeProduct.getZhiboOpen().size() != 0) {
                        ProductDetailInfo live = shouYeProduct.getZhiboOpen().get(0);
                        if (live == null || live.getId() == 0) {
                            open_view.setVisibility(View.GONE);
                        } else {
                            // A random background image is picked on every refresh, so it can
                            // change each time.
                            open_img.setImageResource(imgList[new Random().nextInt(3)]);
                            open_shortcut.setVisibility(View.GONE);
                            // The first teacher's photo is loaded when there is one. Otherwise the
                            // default head image is set directly.
                            if (live.getTeacherList().size() != 0) {
                                GlideTools.downloadImage(getActivity(), live.getTeacherList().get(0).getShowImg(), open_img2, R.drawable.zhibo_head);
                            } else {
                                open_img2.setImageResource(R.drawable.zhibo_head);
                            }
                            open_title.setText(live.getName());
                            open_teacher.setText(live.getStartTimeStr());
                            open_number.setText(String.format("%1$s人已关注", live.getViewNum()));
                            // The checks are ordered so that being live wins over having an
                            // appointment. An entry with both flags set gets the live label, and
                            // one with neither gets the book-now label.
                            if (live.isLiving()) {
                                open_btn.setText("正在直播");
                            } else if (live.isAppoint()) {
                                open_btn.setText("已预约");
                            } else {
                                open_btn.setText("立即预约");
                            }

                            // The listener captures this entry, so a click opens the product id
                            // shown now. The next successful refresh replaces the listener with a
                            // new one.
                            open_content.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Jump.jumpLiveProductDetailsActivity(getContext(), live.getId());
                                }
                            });
                            open_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        open_view.setVisibility(View.GONE);
                    }
                    //视频标签
                    videoAdapter.setNewInstance(new ArrayList<>(shouYeProduct.getProductTags()));
                    if (shouYeProduct.getProductTags().size() == 0) {
                        videos.setVisibility(View.GONE);
                    } else {
                        videos.setVisibility(View.VISIBLE);
                    }
                    //最新推荐
                    if (recommendList.size() == 0) {
                        recommend_view.setVisibility(View.GONE);
                    } else {
                        recommendAdapter.setNewInstance(recommendList);
                        recommend_view.setVisibility(View.VISIBLE);
                    }
                    //正在直播
                    ingAdapter.setNewInstance(liveIngList);
                    if (liveIngList == null || liveIngList.size() == 0) {
                        liveings.setVisibility(View.GONE);
                    } else {
                        liveings.setVisibility(View.VISIBLE);
                    }
                    //最新资料
                    ziliaoAdapter.setNewInstance(ziliaoPage.getDatas());
                    if (ziliaoPage.getDatas().size() == 0) {
                        ziliao_view.setVisibility(View.GONE);
                    } else {
                        ziliao_view.setVisibility(View.VISIBLE);
                    }
                    //文章
                    wenzhangAdapter.setNewInstance(wenzhangList);
                    // The article header takes the column name and id from the first article. An
                    // empty list falls back to a fixed name and the id "189" and hides the
                    // section. The pair is stored as a WenZhangInfo tag on wenzhang_tv, where the
                    // more-articles click reads it back.
                    String lanmuName;
                    String lanmuId;
                    if (wenzhangList.size() == 0) {
                        lanmuName = "备考精华";
                        lanmuId = "189";
                        wenzhang_view.setVisibility(View.GONE);
                    } else {
                        lanmuName = wenzhangList.get(0).getLanmuName();
                        lanmuId = wenzhangList.get(0).getLanmuId();
                        wenzhang_view.setVisibility(View.VISIBLE);
                    }
                    WenZhangInfo wenZhangInfo1 = new WenZhangInfo();
                    wenZhangInfo1.setLanmuName(lanmuName);
                    wenZhangInfo1.setLanmuId(lanmuId);
                    wenzhang_tv.setText(lanmuName);
                    wenzhang_tv.setTag(wenZhangInfo1);
                    // The observer's onSuccess ignores this value. All view work has already been
                    // done above.
                    return "success";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver(new ObserverListener<Object>() {
                             @Override
                             public void onSubscribe(Disposable d) {
                             }

                             @Override
                             public void onSuccess(Object basePage) {
                             }

                             // After a failure, the toast shows the message, every main section is
                             // hidden and the refresh indicator stops. The isAdded guard keeps
                             // this from touching views of a detached fragment.
                             @Override
                             public void onError(String code, String message) {
                                 if (!isAdded()) {
                                     return;
                                 }
                                 toast(message);
                                 banner.setVisibility(View.GONE);
                                 time_view.setVisibility(View.GONE);
                                 study_view.setVisibility(View.GONE);
                                 icon_view.setVisibility(View.GONE);
                                 open_view.setVisibility(View.GONE);
                                 recommend_view.setVisibility(View.GONE);
                                 liveings.setVisibility(View.GONE);
                                 ziliao_view.setVisibility(View.GONE);
                                 wenzhang_view.setVisibility(View.GONE);
                                 swipe_refresh.setRefreshing(false);
                             }

                             // Stops the indicator after a successful round. The isAdded check
                             // keeps a late completion from touching a detached fragment.
                             @Override
                             public void onComplete() {
                                 if (!isAdded()) {
                                     return;
                                 }
                                 swipe_refresh.setRefreshing(false);
                             }
                         }
                )
                );
    }

    /**
     * Only switches the refresh indicator on. The requests themselves are started in onRefresh.
     */
    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    /**
     * Dispatches the "more" entries by view id. The article case casts the tag that the last
     * successful refresh stored on wenzhang_tv and uses its column name and id.
     */
    @OnClick({R.id.open_more, 2131297406, R.id.wenzhang_more, R.id.ziliao_more})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.open_more:
                Jump.jumpJinQiLive(getContext());
                break;
            case R.id.wenzhang_more:
                WenZhangInfo tag = (WenZhangInfo) wenzhang_tv.getTag();
                Jump.jumpWenZhangActivity(getContext(), tag.getLanmuName(), tag.getLanmuId());
                break;
            case R.id.ziliao_more:
                Jump.to(this, ZiLiaoActivity.class);
                break;
        }
    }

    /**
     * A subject change or a finished login switches the refresh indicator on again. Event bus
     * messages with any other tag are ignored.
     */
    @Override
    public void onEventBusMain(EvenBusInfo eventBusInfo) {
        if (eventBusInfo.isTag("subject_refresh") || eventBusInfo.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        }
    }


    //------------------adapter---------

    class RecommendAdapter extends BaseQuickAdapter<RecommendInfo, BaseViewHolder> {
        public RecommendAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Binds one recommendation. The tag text and the click behaviour are left to
         * RecommendTools.
         */
        @Override
        protected void convert(BaseViewHolder helper, RecommendInfo recommendInfo) {
            LinearLayout content = helper.getView(R.id.content);
            ImageView img = helper.getView(R.id.img);
            TextView tag = helper.getView(R.id.tag);
            TextView title = helper.getView(R.id.title);
            // The first row gets left padding equal to its right padding, and every later row gets
            // none on the left. With a right padding of 10, the first row is 10/10 and the rest
            // are 0/10, so the outer edge matches the gaps between rows.
            if (helper.getBindingAdapterPosition() == 0) {
                content.setPadding(content.getPaddingRight(), 0, content.getPaddingRight(), 0);
            } else {
                content.setPadding(0, 0, content.getPaddingRight(), 0);
            }
            title.setText(recommendInfo.getTitle());
            // An empty image URL sets the placeholder directly instead of starting an image
            // request.
            if (TextUtils.isEmpty(recommendInfo.getImgUrl())) {
                img.setImageResource(R.drawable.loading_small_icon);
            } else {
                GlideTools.downloadImage(getActivity(), recommendInfo.getImgUrl(), img, R.drawable.loading_small_icon);
            }
            // Passes the shared presenter and fileReaderUtil so that RecommendTools can set up
            // this row's content click and its tag.
            RecommendTools.setRecommendContent(getContext(), presenter, fileReaderUtil, recommendInfo, content, tag);
        }
    }

    /**
     * Binds the live rows. The close button removes an entry only from this adapter's data, and
     * the next refresh brings it back.
     */
    class LiveIngAdapter extends BaseQuickAdapter<ResourcesDetailInfo, BaseViewHolder> {
        public LiveIngAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ResourcesDetailInfo detailInfo) {
            ImageView head = helper.getView(R.id.live_head);
            TextView title = helper.getView(R.id.live_title);
            TextView teacher = helper.getView(R.id.live_teacher);
            TextView state = helper.getView(R.id.live_state);
            ImageView icon = helper.getView(R.id.live_icon);
            View closeBtn = helper.getView(R.id.liveing_close);
            // With no teacher, the row shows the default head image and a fixed label. Otherwise
            // it shows the first teacher's photo and name.
            if (detailInfo.getTeachers().size() == 0) {
                head.setImageResource(R.drawable.wode_head);
                teacher.setText("老师：示例学堂");
            } else {
                GlideTools.downloadImage(getContext(), detailInfo.getTeachers().get(0).getTeacherImg(), head, R.drawable.wode_head);
                teacher.setText(String.format("老师：%s", detailInfo.getTeachers().get(0).getTeacherName()));
            }
            title.setText(detailInfo.getName());
            // The item is removed from the adapter's data only. Once the last item is gone, the
            // whole list is hidden so that no empty strip stays on screen.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ingAdapter.remove(detailInfo);
                    if (ingAdapter.getData().size() == 0) {
                        liveings.setVisibility(View.GONE);
                    }
                }
            });
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //正在直播的跳转
                    Jump.jumpLiveResourcesDetailsActivity(getContext(), 0, 0, detailInfo.getId(), 0, "", 0);
                }
            });
        }
    }

    /**
     * Binds the article rows. Each row opens its article detail by id.
     */
    class WenZhangAdapter extends BaseQuickAdapter<WenZhangInfo, BaseViewHolder> {
        public WenZhangAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, WenZhangInfo wenZhangInfo) {
            RoundImageView img = helper.getView(R.id.img);
            WordImgTextView title = helper.getView(R.id.title);
            TextView state = helper.getView(R.id.state);
            TextView desc = helper.getView(R.id.desc);
            TextView read = helper.getView(R.id.read);

            GlideTools.downloadImage(getActivity(), wenZhangInfo.getArtImg(), img, R.drawable.loading_small_icon);
            // The title is set through setHtmlFromString, so the article title string is treated
            // as HTML.
            title.setHtmlFromString(wenZhangInfo.getArtTitle());
            // The tag text is still set when the view is hidden, so a recycled row never keeps the
            // previous article's tag.
            if (TextUtils.isEmpty(wenZhangInfo.getTagName())) {
                state.setVisibility(View.GONE);
            } else {
                state.setVisibility(View.VISIBLE);
            }
            state.setText(wenZhangInfo.getTagName());
            desc.setText(wenZhangInfo.getCreateTime());
            // Fills the view count into the read-count format. A count of 12 shows the read label
            // followed by 12.
            read.setText(String.format("阅读 %1$s", wenZhangInfo.getViewNum()));
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpWenZhangDetail(getContext(), wenZhangInfo.getId());
                }
            });
        }
    }

    /**
     * Binds the material rows. The download button label comes from the stored DownLoadInfo whose
     * key is the first child's data URL, and clicking it either opens the finished file or starts
     * a download.
     */
    class ZiLiaoAdapter extends BaseQuickAdapter<ZiLiaoInfo, BaseViewHolder> {
        public ZiLiaoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZiLiaoInfo ziLiaoInfo) {
            TextView title = helper.getView(R.id.title);
            ImageView img = helper.getView(R.id.img);
            TextView download = helper.getView(R.id.download);
            TextView number = helper.getView(R.id.number);
            TextView type = helper.getView(R.id.type);

            title.setText(ziLiaoInfo.getName());
            if (TextUtils.isEmpty(ziLiaoInfo.getImgUrl())) {
                img.setImageResource(R.drawable.ziliao_icon);
            } else {
                GlideTools.downloadImage(getActivity(), ziLiaoInfo.getImgUrl(), img, R.drawable.ziliao_icon);
            }
            //有可能会有多条
            ZiLiaoChildInfo childInfo;
            // Only the first detail entry is used. An empty list or a null first entry gets a
            // blank ZiLiaoChildInfo instead, so the download count, file type and URL calls still
            // have an object to read.
            if (ziLiaoInfo.getStudyMaterialDetailList().size() == 0 || ziLiaoInfo.getStudyMaterialDetailList().get(0) == null) {
                childInfo = new ZiLiaoChildInfo();
            } else {
                childInfo = ziLiaoInfo.getStudyMaterialDetailList().get(0);
            }
            number.setText("下载：" + childInfo.getDownloadCnt());
            type.setText("格式：" + childInfo.getFileType().toUpperCase());
            String tag = childInfo.getDataUrl();
            // A row with no URL shows the not-uploaded label and is left unselected. Rows that
            // have a URL are selected whatever their download state.
            if (TextUtils.isEmpty(tag)) {
                download.setText("未上传");
                download.setSelected(false);
            } else {
                // Stored status maps to labels: 0 waiting, 1 progress percent, 2 open, 3 error,
                // and any other value leaves the label blank. For example, status 1 with progress
                // 42 shows "42 %". A URL with no record shows the download-now label.
                DownLoadInfo info = DownLoadInfoHelper.getInstance().query(tag);
                if (info == null) {
                    download.setText("立即下载");
                } else {
                    switch (info.getStatus()) {
                        case 0:
                            download.setText("等待下载");
                            break;
                        case 1:
                            download.setText(info.getProgress() + " %");
                            break;
                        case 2:
                            download.setText("打开");
                            break;
                        case 3:
                            download.setText("下载错误");
                            break;
                        default:
                            download.setText("");
                            break;
                    }
                }
                download.setSelected(true);
            }

            // The URL is stored on the button each time the row is bound. The download callbacks
            // compare against it to tell whether this view still shows the same file after being
            // recycled.
            download.setTag(tag);
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A user who is not logged in is sent to login before any record is created or
                    // any file is opened.
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    String tag = (String) view.getTag();
                    // The target path is the string file directory from FileUtils, then a FreeData
                    // folder, then the file name that FileUtils derives from the URL.
                    String path = FileUtils.getStringFileDir(getContext()) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(tag);
                    if (!TextUtils.isEmpty(tag)) {
                        DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                        // A URL with no record gets a new record with status 0 and progress 0. An
                        // existing record whose status is 2 and whose file is still on disk opens
                        // the file and stops there. Any other record, such as status 3 or a
                        // deleted file, is reset to 0 and downloaded again.
                        if (downLoadInfo == null) {
                            downLoadInfo = new DownLoadInfo(ziLiaoInfo.getName(), tag, path, 2);
                            downLoadInfo.setProgress(0);
                            downLoadInfo.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                        } else {
                            File file = new File(downLoadInfo.getPath());
                            if (file.exists() && downLoadInfo.getStatus() == 2) {
                                fileReaderUtil.openFileReader(downLoadInfo.getPath());
                                return;
                            } else {
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(0);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            }
                        }
                        // Shows the waiting label at once. The record and the label now agree
                        // before any progress callback arrives.
                        download.setText("等待下载");
                        //下载
                        RetrofitDownLoad.getInstance().addDownloadCallListener(downLoadInfo.getUrl(), new DownloadCallListener() {
                            @Override
                            public void download(long current, long total, int progress) {
                                // Progress updates the record and the text only while this view
                                // still carries the same URL. Once the row is rebound to another
                                // file, only success and failure are still stored for this URL.
                                if (tag.equals(download.getTag())) {
                                    DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                                    downLoadInfo.setStatus(1);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo, progress);
                                    download.setText(progress + " %");
                                }
                            }

                            @Override
                            public void success(String t) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                                downLoadInfo.setProgress(100);
                                downLoadInfo.setStatus(2);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                if (tag.equals(download.getTag())) {
                                    ziliaoAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void fail(String error) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(3);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                if (tag.equals(download.getTag())) {
                                    download.setText("下载错误,ERROR:" + error);
                                }
                            }
                        });
                        // Starts the download in the service with the same path and URL as the
                        // record. Then it reports the material's child id to the presenter.
                        InitIntentService.startFileDown(getContext(), path, tag);
                        presenter.saveZiliao(childInfo.getId());
                    }
                }
            });
        }
    }


    /**
     * Binds the icon grid. Image loading is left to BannerInfo, and a click passes "10" where a
     * top banner click passes an empty string.
     */
    class IconAdapter extends BaseQuickAdapter<BannerInfo, BaseViewHolder> {
        public IconAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, BannerInfo bannerInfo) {
            ImageView img = helper.getView(R.id.item_img);
            bannerInfo.downloadImgUrl(getContext(),img);
            helper.setText(R.id.item_tv, bannerInfo.getTitle());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpBanner(getContext(),presenter,bannerInfo,"10",Constant.SUBJECT_CODE);
                }
            });
        }
    }

    /**
     * Reports item type 0 for every position, so every node has the same view type.
     */
    class DataAdapter extends BaseNodeAdapter {

        @Override
        protected int getItemType(List<? extends BaseNode> list, int i) {
            return 0;
        }
    }

    /**
     * A node that holds an item type, a list of any element type and an optional extra object.
     */
    class DataInfo extends BaseExpandNode {
        int itemType;
        List<?> data;
        Object extraData;

        public DataInfo(int itemType, List<?> data) {
            this.itemType = itemType;
            this.data = data;
        }

        public DataInfo(int itemType, List<?> data, Object extraData) {
            this.itemType = itemType;
            this.data = data;
            this.extraData = extraData;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * A null list is replaced with a new empty list that is also stored, so later calls return
         * that same list and never null.
         */
        public List<?> getData() {
            if (data == null) {
                data = new ArrayList<>();
            }
            return data;
        }

        public void setData(List<?> data) {
            this.data = data;
        }

        public Object getExtraData() {
            return extraData;
        }

        public void setExtraData(Object extraData) {
            this.extraData = extraData;
        }

        /**
         * Returns null, which gives this node no children.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    /**
     * Declares view type 0 and layout id 0, and convert binds nothing.
     */
    class IconProvider extends BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode data) {

        }
    }

    /**
     * Binds the study records. The resume button passes the click to the record's own jump method.
     */
    class StudyAdapter extends BaseQuickAdapter<UserViewLogInfo, BaseViewHolder> {
        public StudyAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserViewLogInfo data) {
            ImageView head = helper.getView(R.id.head);
            TextView name = helper.getView(R.id.name);
            TextView title = helper.getView(R.id.title);
            TextView study = helper.getView(R.id.study);
            TextView btn = helper.getView(R.id.btn);
            ImageView icon = helper.getView(R.id.icon);
            // With no teacher, the row shows a fixed name and the default head image. Otherwise it
            // shows the first teacher's name and photo.
            if (data.getTeachers().size()==0){
                name.setText("示例学堂");
                head.setImageResource(R.drawable.wode_head);
            }else {
                GlideTools.downloadImage(getContext(), data.getTeachers().get(0).getTeacherImg(), head, R.drawable.wode_head);
                name.setText(data.getTeachers().get(0).getTeacherName());
            }
            title.setText(data.getCourseName());
            study.setText("上次观看至："+data.getCourseItemName());
            // The icon shows whether the record is for a live session or a recorded video.
            if (data.isLive()){
                icon.setImageResource(R.drawable.study_live);
            }else {
                icon.setImageResource(R.drawable.study_video);
            }

            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each record decides for itself which screen to open when resumed.
                    data.jump(getContext());
                }
            });

        }
    }
}
