/*
 * Shows a course catalogue screen with a banner, a teacher-WeChat entry, and one paged list. The
 * list holds live courses, video courses or learning packages, picked by type and ordered by sort.
 * onRefresh is the main entry: it resets to page 1, reloads the WeChat entry and the banner, and
 * calls getData, which asks the presenter for the selected list and fills the adapter through a
 * callback. isLoding, loadSeq and page form the shared paging state: getData will not start while
 * isLoding is set, each reply checks that its sequence number is still current, and page advances
 * only after a successful reply reporting a next page. Tab clicks, sort clicks and event-bus
 * messages change type or sort, and the three inner holders render rows of the current type.
 */
package com.ralvario.fragment;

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
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.TeacherNewInfo;
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.info.XueXiBaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.TextViewTools;

import java.util.ArrayList;

public class MBA_XuanKeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    @BindView(R.id.live)
    TextView live;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.xuexi)
    TextView xuexi;
    @BindView(R.id.paixu_1)
    View paixu_1;
    @BindView(R.id.paixu_2)
    View paixu_2;
    @BindView(R.id.paixu_3)
    TextView paixu_3;
    @BindView(R.id.weixin)
    ImageView weixin;
    @BindView(R.id.appBar)
    AppBarLayout appBar;

    /**
     * Also serves as the adapter's view type for every row, so it selects both the request in
     * getData and the holder built for each row.
     */
    int type = 0;//0直播，1录播，2学习包

    /**
     * The next page to request, starting at 1. It grows only after a successful reply that has a
     * next page. A value of 1 makes getData empty the list first.
     */
    int page = 1;
    /**
     * Ordering passed to every list request; setPaiXu maps it onto the three sort buttons, and the
     * shown code sets 0, 2, 3 or 4.
     */
    int sort = 0;

    /**
     * Set while a list request is outstanding. loadMore, the tab and sort clicks, and getData
     * itself all do nothing while it is true; only onRefresh clears it by force.
     */
    boolean isLoding = false;

    /**
     * Incremented for each list request. A reply whose number is no longer current is ignored.
     */
    int loadSeq = 0;

    @Override
    public int getContentView() {
        return R.layout.frag_xuanke_mba;
    }


    @Override
    public void onActivityCreated() {
        banner.addBannerLifecycleObserver(this);
        wxDialog = new TeacherWxDialog(getContext());
        swipe_refresh.setOnRefreshListener(this);
        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0). Any
        // negative offset means the bar is partly collapsed, and a downward drag then goes to the
        // app bar instead of starting a refresh.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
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
        (normalAdapter = new BaseRecycleLoadmoreAdapter(getContext()) {

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                // 1 builds the video holder and 2 the package holder. Any other value, including
                // 0, falls back to the live holder, matching the layouts chosen in getCustomView.
                if (viewType == 1) {
                    return new VideoHodelr(context, view);
                } else if (viewType == 2) {
                    return new XueXiHolder(context, view);
                } else {
                    return new LiveHolder(context, view);
                }
            }

            // Every position gets the same view type, the current type, so the list must never mix
            // rows of different kinds. getData empties it on page 1, which keeps old rows from
            // being bound by a holder of the new kind after a tab change.
            @Override
            public int getCustomViewType(int position) {
                return type;
            }

            @Override
            public int getCustomView(int viewType) {
                if (viewType == 1) {
                    return R.layout.item_mba_xuanke_video;
                } else if (viewType == 2) {
                    return R.layout.item_xuanke_package;
                } else {
                    return R.layout.item_mba_xuanke_live;
                }
            }

        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Reaching the end while a page is still in flight is ignored, so the same page is
                // not requested twice at once.
                if (isLoding)
                    return;
                getData();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data, int position, long id) {
                // Clicks dispatch on the class of the row's data rather than on type, so each row
                // opens the screen for its own kind. Data of any other class is ignored.
                if (data instanceof LiveNewInfo) {
                    Jump.jumpLiveDetailsActivity(getContext(), ((LiveNewInfo) data).getTcId(), ((LiveNewInfo) data).getTrainType());
                } else if (data instanceof VideoNewInfo) {
                    PolyvParameterUtils.courseTo(getContext(), ((VideoNewInfo) data).getTcId());
                } else if (data instanceof XueXiBaoInfo) {
                    Jump.jumpLearningPackageActivity(getContext(), ((XueXiBaoInfo) data).getTcId(), ((XueXiBaoInfo) data).getSubjectCode());
                }
            }
        });
        recycler.setAdapter(normalAdapter);
    }

    BaseRecycleLoadmoreAdapter normalAdapter;

    @OnClick({R.id.live, R.id.paixu_1, R.id.paixu_2, R.id.paixu_3, R.id.video, R.id.xuexi, R.id.weixin, R.id.weixin_close})
    public void OnClick(View view) {
        // Tab and sort buttons reset page to 1 and reload. They are ignored while a request is in
        // flight, so type or sort cannot change under a reply still on its way. The two WeChat ids
        // only show the dialog or hide the entry, and never touch the list.
        switch (view.getId()) {
            case R.id.live:
                if (isLoding)
                    return;
                page = 1;
                type = 0;
                getData();
                break;
            case R.id.video:
                if (isLoding)
                    return;
                page = 1;
                type = 1;
                getData();
                break;
            case R.id.xuexi:
                if (isLoding)
                    return;
                page = 1;
                type = 2;
                getData();
                break;
            case R.id.paixu_1:
                if (isLoding)
                    return;
                page = 1;
                sort = 0;
                setPaiXu();
                getData();
                break;
            case R.id.paixu_2:
                if (isLoding)
                    return;
                page = 1;
                sort = 2;
                setPaiXu();
                getData();
                break;
            case R.id.paixu_3:
                if (isLoding)
                    return;
                page = 1;
                // Repeated taps on the third button alternate between 3 and 4; from 0 or 2 the
                // first tap gives 3, e.g. 0 -> 3 -> 4 -> 3.
                if (sort == 3) {
                    sort = 4;
                } else {
                    sort = 3;
                }
                setPaiXu();
                getData();
                break;

            case R.id.weixin:
                wxDialog.show();
                break;
            case R.id.weixin_close:
                weixin_ll.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Keeps the sort buttons in step with sort: exactly one is selected for each of 0, 2, 3 and 4.
     * The third button shows one drawable for 3, another for 4, and a neutral one otherwise.
     */
    private void setPaiXu() {
        paixu_1.setSelected(sort == 0);
        paixu_2.setSelected(sort == 2);
        paixu_3.setSelected(sort == 3 || sort == 4);
        if (sort == 3)
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage_shang);
        else if (sort == 4)
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage_xia);
        else
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage);
    }

    @Override
    public void lazyLoad() {
        // Only turns on the refresh indicator here; the list callbacks in getData switch it off
        // again.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // The WeChat entry is shown only for a logged-in user whose teacher reply carries a
        // non-empty WeChat number. Every other outcome, errors included, hides weixin_ll.
        if (isLogin()) {
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(WxGroupInfo wxGroupInfo) {
                    if (wxGroupInfo != null && !TextUtils.isEmpty(wxGroupInfo.getWxNo())) {
                        // A second banner request supplies the dialog's titles and the entry icon.
                        // With an empty list, a fresh BannerInfo provides the titles and the icon
                        // is left as it was. Otherwise the first banner's image is loaded into
                        // weixin, passing weixin_icon_2 along.
                        presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<BannerInfo> infos) {
                                BannerInfo bannerInfo = new BannerInfo();
                                if (infos.size() > 0) {
                                    bannerInfo = infos.get(0);
                                    bannerInfo.downloadDongTaiUrl(fragment, weixin, R.drawable.weixin_icon_2);

                                }
                                wxDialog.setData(presenter, wxGroupInfo, bannerInfo.getTitle(), bannerInfo.getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(String errorCode, String msg) {
                                // On error the dialog still receives the teacher data, with titles
                                // taken from a fresh BannerInfo, and the entry is shown anyway.
                                wxDialog.setData(presenter, wxGroupInfo, new BannerInfo().getTitle(), new BannerInfo().getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        weixin_ll.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String errorCode, String msg) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
        } else {
            weixin_ll.setVisibility(View.GONE);
        }
        // page is reset before getData so the list is cleared and reloaded from the start. An
        // outstanding list request is superseded.
        // setPaiXu runs first so the paixu views match the current sort.
        isLoding = false;
        page = 1;
        setPaiXu();
        // getData can start here even with a request in flight, because isLoding was just cleared.
        // It bumps loadSeq, so the older reply returns at its sequence check without touching
        // isLoding, page or the adapter.
        getData();
        getBanner();
    }

    void getBanner() {
        // Loads the top banner for the current subject and classify id. The banner is hidden when
        // the reply is empty or fails, and shown with the new data otherwise.
        presenter.loadBanner(191, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> infos) {
                if (banner != null) {
                    if (infos.size() == 0)
                        banner.setVisibility(View.GONE);
                    else {
                        banner.setDatas(infos);
                        banner.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Issues one list request for the current type, sort and page, with a page size of 15. Type 1
     * asks for videos, 2 for packages, and any other value for live courses.
     */
    void getData() {
        if (isLoding)
            return;
        isLoding = true;
        // Each call takes a new sequence number that its callback captures. For example, a refresh
        // that starts request 5 while request 4 is in flight makes reply 4 return at once.
        final int seq = ++loadSeq;
        // Page 1 starts a fresh list. Emptying the adapter before the request keeps old rows off
        // screen while the new page loads.
        if (page == 1) {
            normalAdapter.setNewDatas(null);
        }
        // The tabs are highlighted here, so a type change from the event bus or from the
        // empty-live fallback also updates them.
        live.setSelected(type == 0);
        video.setSelected(type == 1);
        xuexi.setSelected(type == 2);
        DataCallBack callBack = new DataCallBack<BasePage<Object>>() {
            @Override
            public void onSuccess(BasePage<Object> infos) {
                if (seq != loadSeq) return;
                isLoding = false;
                ArrayList<Object> deatils = infos.getDatas();
                // On page 1 the reply replaces the list; on later pages it is appended.
                if (page == 1) {
                    if (deatils.size() == 0) {
                        empty.showNoData();
                        normalAdapter.setLoadSuccess();
                        // An empty first page of live courses switches to the video list. isFist
                        // is cleared before the call, so this happens at most once for this
                        // fragment instance.
                        if (type == 0 && isFist) {//当前页面类型为直播
                            if (isLoding)//正在加载中，为保证不死循环，不加载
                                return;
                            isFist = false;
                            page = 1;
                            type = 1;
                            getData();
                        }
                    } else {
                        empty.hideNoData();
                        normalAdapter.setNewDatas(deatils);
                        // page is advanced only when the reply reports another page, e.g. page 1
                        // with a next page makes page 2 for the following loadMore. Otherwise page
                        // stays and the adapter is marked drained.
                        if (infos.isHasNextPage()) {
                            page += 1;
                            normalAdapter.setLoadSuccess();
                        } else {
                            normalAdapter.setDataDrain();
                        }
                    }
                } else {
                    empty.hideNoData();
                    normalAdapter.addDatas(deatils);
                    if (infos.isHasNextPage()) {
                        page += 1;
                        normalAdapter.setLoadSuccess();
                    } else {
                        normalAdapter.setDataDrain();
                    }
                }
                // Reached on every current success, including the empty case that has just started
                // the video request, so the indicator stops even while that request runs.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // A stale error is dropped just like a stale success. A failed first page ends as
                // a normal finished load. A failed later page marks the adapter's load as failed;
                // page was not advanced, so the same page is asked for next time.
                if (seq != loadSeq) return;
                isLoding = false;
                swipe_refresh.setRefreshing(false);
                empty.hideNoData();
                if (page == 1) {
                    normalAdapter.setLoadSuccess();
                } else {
                    normalAdapter.setLoadFailed();
                }
                toast(msg);
            }
        };
        if (type == 1) {
            presenter.loadVideoList(Constant.SUBJECT_CODE, sort, page, 15, callBack);
        } else if (type == 2) {
            presenter.loadXueXiList(Constant.SUBJECT_CODE, sort, page, 15, callBack);
        } else {
            presenter.loadLiveList(Constant.SUBJECT_CODE, sort, page, 15, callBack);
        }
    }


    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Subject change and login only switch on the refresh indicator here.
        if (event.isTag("subject_refresh") || event.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        } else if (event.isTag("teacher_wx_add")) {
            weixin_ll.setVisibility(View.GONE);
        } else if (event.isTag("xuanke_page")) {
            // The event data must be an Integer or the cast throws. type changes without resetting
            // page or the list, and setRefreshing is called only when isLazyLoad is set.
            type = (Integer) event.getData();
            if (isLazyLoad)
                swipe_refresh.setRefreshing(true);
        }
    }

    TeacherWxDialog wxDialog;
    @BindView(R.id.weixin_ll)
    View weixin_ll;

    /**
     * Permits the empty-live fallback in getData once; set to false the first time it fires and
     * never set back in the shown code.
     */
    boolean isFist = true;

    /**
     * Renders one live course row. It shows a badge with an animated gif while the course is live,
     * the start time when present, up to three teachers, the discount price and the buyer count.
     */
    class LiveHolder extends BaseViewHolder<LiveNewInfo> {

        public LiveHolder(Context context, View itemView) {
            super(context, itemView);
        }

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


        /**
         * Expects the slot's first child to be a CircleImageView and its second a TextView; any
         * other layout makes these casts throw.
         */
        void getTeacherView(ViewGroup viewGroup, String name, String url) {
            CircleImageView imageView = (CircleImageView) viewGroup.getChildAt(0);
            TextView teacher = (TextView) viewGroup.getChildAt(1);
            showImage(imageView, url, R.drawable.wode_head);
            tx(teacher, name);
        }

        @Override
        public void setContent(LiveNewInfo liveInfo, int position) {
            // Each branch sets visibility both ways because holders are reused for other rows.
            // Leaving one out would keep the previous row's state.
            if (liveInfo.isLiving()) {
                tag.setVisibility(View.VISIBLE);
                GlideTools.with(mContext).asGif().load(R.drawable.live_ing).into(tag_img);
            } else {
                tag.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(liveInfo.getStartTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                tx(time, DateUtil.StringToString(liveInfo.getStartTime(), "MM月dd日 HH:mm"));
            }

            title.setText(liveInfo.getCourseName());
            ArrayList<ViewGroup> viewGroups = new ArrayList<>();
            viewGroups.add(teacher1);
            viewGroups.add(teacher2);
            viewGroups.add(teacher3);
            // Teachers fill the slots in order and unused slots are hidden. For example, two
            // teachers show teacher1 and teacher2 and hide teacher3. Teachers after the third are
            // not shown.
            if (liveInfo.getTeacherInfos().size() > 0) {
                for (int i = 0; i < viewGroups.size(); i++) {
                    if (i < liveInfo.getTeacherInfos().size()) {
                        ViewGroup tView = viewGroups.get(i);
                        getTeacherView(tView, liveInfo.getTeacherInfos().get(i).getTeacherName(), liveInfo.getTeacherInfos().get(i).getTeacherImg());
                        tView.setVisibility(View.VISIBLE);
                    } else {
                        viewGroups.get(i).setVisibility(View.GONE);
                    }
                }
            } else {
                for (ViewGroup tView : viewGroups) {
                    tView.setVisibility(View.GONE);
                }
            }

            tx(price, liveInfo.getDiscountPriceStr());
            tx(number, String.format("已有%1$s人购买", liveInfo.getSubscribeNum()));
        }
    }

    /**
     * Renders one video course row: an image or a text tile, the title, the lesson and learner
     * counts, the price, and how far the user has watched.
     */
    class VideoHodelr extends BaseViewHolder<VideoNewInfo> {

        public VideoHodelr(Context context, View itemView) {
            super(context, itemView);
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
        public void setContent(VideoNewInfo info, int position) {
            shortcut.setText(info.getSubjectName() + "\n视频课程");
            // With no banner URL, a text tile of the subject name plus a label stands in for the
            // image; only one of the two is visible.
            if (TextUtils.isEmpty(info.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, info.getBannerUrl(), R.drawable.loading_small_icon);
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
            }

            if (info.isTuanGou()) {
                youhui.setVisibility(View.VISIBLE);
            } else {
                youhui.setVisibility(View.GONE);
            }
            title.setTitleFromHtml(info.getCourseName());
            tx(desc, String.format("共%1$s课时 %2$s人已学", info.getDurationStr(), info.getSubscribeNum()));
            // Group-buy courses show the group price with the price label and the discount icon.
            // Otherwise a discount price of 0 shows the free label alone, and any other value
            // shows the discount price with its label.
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
            // A missing view log, or one whose video id is 0, counts as not started; otherwise the
            // last watched video name is shown.
            if (info.getStuViewLog() == null || info.getStuViewLog().getVideoId() == 0) {
                study.setTitleFromHtml("还未开始学习");
            } else {
                study.setTitleFromHtml("观看至：" + info.getStuViewLog().getVideoName());
            }
        }
    }

    /**
     * Renders one learning package row with the same image-or-text tile as the video row, the
     * follower count and its prices.
     */
    class XueXiHolder extends BaseViewHolder<XueXiBaoInfo> {

        public XueXiHolder(Context context, View itemView) {
            super(context, itemView);
        }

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

        @Override
        public void setContent(XueXiBaoInfo info, int position) {
            if (TextUtils.isEmpty(info.getBannerUrl())) {
                pkg_shortcut.setText(info.getSubjectName() + "\n学习包");
                pkg_shortcut.setVisibility(View.VISIBLE);
                pkg_img.setVisibility(View.GONE);
            } else {
                pkg_img.setVisibility(View.VISIBLE);
                pkg_shortcut.setVisibility(View.GONE);
                GlideTools.downloadImage(mContext, info.getBannerUrl(), pkg_img, R.drawable.loading_small_icon);
            }
            pkg_title.setTitleFromHtml(info.getCourseName());
            pkg_number.setText(String.format("%1$s 人已关注", info.getSubscribeNum()));
            // Free only when both prices are 0. Price 0 with discount 0 shows the free label;
            // price 200 with discount 0 falls through, showing the original price beside the zero
            // discount price.
            if (info.getDiscountPrice() == 0 && info.getPrice() == 0) {
                pkg_oldPrice.setVisibility(View.GONE);
                pkg_price.setText("免费");
            } else {
                // The original price line appears only when it differs from the discount price.
                if (info.getDiscountPrice() == info.getPrice()) {
                    pkg_oldPrice.setVisibility(View.GONE);
                } else {
                    pkg_oldPrice.setVisibility(View.VISIBLE);
                    pkg_oldPrice.setText("￥ " + info.getPriceStr());
                }

                pkg_price.setText("￥ " + info.getDiscountPriceStr());
            }
        }
    }
}
