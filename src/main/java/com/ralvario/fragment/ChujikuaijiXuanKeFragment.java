/*
 * Shows a course selection screen with a banner, a WeChat teacher entry and one paged list.
 * Depending on the selected tab, the list holds live courses, video courses or study packages. A
 * refresh reloads the banner, the WeChat entry and page 1 of the list. getData is the only path
 * for list requests. It uses the isLoding flag to allow one request at a time and tags each
 * request with loadSeq, so a superseded reply is dropped. Tab clicks, sort clicks and the
 * tab-switch event set page back to 1. The adapter picks the row layout and holder from the
 * current type.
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

public class ChujikuaijiXuanKeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.appBar)
    AppBarLayout appBar;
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
    @BindView(R.id.weixin_ll)
    View weixin_ll;


    @BindView(R.id.banner)
    Banner<BannerInfo> banner;

    /**
     * Holds the rows of only one tab at a time, because its view type comes from the type field
     * and not from the items.
     */
    BaseRecycleLoadmoreAdapter normalAdapter;

    /**
     * Selects the tab. 1 means video, 2 means study package, and any other value means live. The
     * same value chooses the request in getData and the holder in the adapter.
     */
    int type = 0;
    /**
     * Holds the number of the next page to request. It goes back to 1 on every reset and is
     * increased only after a successful reply that reports a further page.
     */
    int page = 1;
    /**
     * Holds the sort value sent with the list request. The click handler sets it to 0, 2, 3 or 4,
     * and setPaiXu mirrors it in the sort views.
     */
    int sort = 0;
    TeacherWxDialog wxDialog;


    /**
     * Stays true while a list request is outstanding. While it is set, tab clicks, sort clicks and
     * load-more are ignored.
     */
    boolean isLoding = false;

    /**
     * Incremented for each list request. A reply whose number is no longer current is ignored.
     */
    int loadSeq = 0;

    /**
     * Allows only one automatic fallback from an empty first live page to the video tab.
     */
    boolean isFist = true;

    /**
     * Wires up the views and builds the list adapter. This must run before getData or onRefresh,
     * because both use normalAdapter and wxDialog.
     */
    @Override
    public void onActivityCreated() {
        banner.addBannerLifecycleObserver(this);
        wxDialog = new TeacherWxDialog(getContext());
        swipe_refresh.setOnRefreshListener(this);
        // Pull-to-refresh is enabled only at offset 0. Any negative offset, which means the app
        // bar is at least partly collapsed, turns it off.
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {//AppBar完全展开时verticalOffset为0
                    swipe_refresh.setEnabled(true);
                } else {
                    swipe_refresh.setEnabled(false);
                }
            }
        });
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo data, int position) {
                // Hands the tapped banner and the presenter to Jump, together with the fixed
                // literal and the subject code shown here.
                Jump.jumpBanner(getContext(), presenter, data, "14", Constant.SUBJECT_CODE);
            }
        });
        // getCustomViewType returns the current type for every position, so all rows use one
        // layout. This is why each tab change sets page to 1, so that getData clears the old rows
        // before the new ones bind.
        normalAdapter = new BaseRecycleLoadmoreAdapter(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                // The mapping is 1 to the video holder, 2 to the package holder, and any other
                // value to the live holder. getCustomView uses the same mapping for the layout.
                if (viewType == 1) {
                    return new VideoHodelr(context, view);
                } else if (viewType == 2) {
                    return new XueXiHolder(context, view);
                } else {
                    return new LiveHolder(context, view);
                }
            }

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
        };
        normalAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Does nothing while a request is in flight. getData also checks the flag, so this
                // early return only skips the call.
                if (isLoding) return;
                getData();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position, long id) {
                // Picks the screen to open from the class of the clicked item. Items of any other
                // class do nothing.
                if (data instanceof LiveNewInfo) {
                    LiveNewInfo info = (LiveNewInfo) data;
                    Jump.jumpLiveDetailsActivity(getContext(), info.getTcId(), info.getTrainType());
                } else if (data instanceof VideoNewInfo) {
                    VideoNewInfo info = (VideoNewInfo) data;
                    PolyvParameterUtils.courseTo(getContext(), info.getTcId());
                } else if (data instanceof XueXiBaoInfo) {
                    XueXiBaoInfo info = (XueXiBaoInfo) data;
                    Jump.jumpLearningPackageActivity(getContext(), info.getTcId(), info.getSubjectCode());
                }
            }
        });
        recycler.setAdapter(normalAdapter);
    }

    /**
     * The WeChat icon and its close button act at once. The tab and sort buttons are ignored while
     * a list request runs. Otherwise they set page to 1 and reload. Tab clicks skip setPaiXu
     * because the sort does not change, and getData updates the tab highlight itself.
     */
    @OnClick({R.id.live, R.id.video, R.id.xuexi, R.id.paixu_1, R.id.paixu_2, R.id.paixu_3,R.id.weixin,R.id.weixin_close})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.weixin:
                wxDialog.show();
                break;
            case R.id.weixin_close:
                weixin_ll.setVisibility(View.GONE);
                break;
            case R.id.live:
                if (isLoding) return;
                page = 1;
                type = 0;
                getData();
                break;
            case R.id.video:
                if (isLoding) return;
                page = 1;
                type = 1;

                getData();
                break;
            case R.id.xuexi:
                if (isLoding) return;
                page = 1;
                type = 2;

                getData();
                break;
            case R.id.paixu_1:
                if (isLoding) return;
                page = 1;
                sort = 0;
                setPaiXu();
                getData();
                break;
            case R.id.paixu_2:
                if (isLoding) return;
                page = 1;
                sort = 2;
                setPaiXu();
                getData();
                break;
            case R.id.paixu_3:
                if (isLoding) return;
                page = 1;
                // This button toggles between 3 and 4. From 0 or 2 the first tap gives 3, the next
                // gives 4, and the next gives 3 again.
                if (sort == 3) {
                    sort = 4;
                } else {
                    sort = 3;
                }
                setPaiXu();
                getData();
                break;

        }
    }

    /**
     * Marks exactly one sort view as selected. paixu_3 counts as selected for both 3 and 4, and
     * its drawable is chosen from the same value.
     */
    private void setPaiXu() {
        paixu_1.setSelected(sort == 0);
        paixu_2.setSelected(sort == 2);
        paixu_3.setSelected(sort == 3 || sort == 4);
        if (sort == 3) {//上升
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage_shang);
        } else if (sort == 4) {//下降
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage_xia);
        } else {
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage);
        }
    }


    @Override
    public void lazyLoad() {
        // Only turns on the refresh spinner. The event handler uses the same call for its refresh
        // events.
        swipe_refresh.setRefreshing(true);
    }

    /**
     * The WeChat entry is shown only for a logged-in user whose teacher reply has a WeChat number.
     * In every other case it is hidden.
     */
    @Override
    public void onRefresh() {
        if (isLogin()) {
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(WxGroupInfo wxGroupInfo) {
                    // A null reply or an empty WeChat number hides the entry and skips the second
                    // request.
                    if (wxGroupInfo == null || TextUtils.isEmpty(wxGroupInfo.getWxNo())) {
                        weixin_ll.setVisibility(View.GONE);
                    } else {
                        // This second request provides the dialog titles and the entry icon. With
                        // an empty result or on error a fresh BannerInfo is passed to setData.
                        presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<BannerInfo> bannerInfos) {
                                // Only the first banner is used. When the list is empty, no icon
                                // is downloaded and the weixin view keeps its current image.
                                BannerInfo info = new BannerInfo();
                                if (bannerInfos.size() > 0) {
                                    info = bannerInfos.get(0);
                                    info.downloadDongTaiUrl(fragment,weixin,R.drawable.weixin_icon_2);
                                }
                                wxDialog.setData(presenter, wxGroupInfo,info.getTitle(),info.getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                            @Override
                            public void onError(String code, String error) {
                                wxDialog.setData(presenter, wxGroupInfo, new BannerInfo().getTitle(), new BannerInfo().getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                @Override
                public void onError(String code, String error) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
        } else {
            weixin_ll.setVisibility(View.GONE);
        }
        // The list reload starts at once, alongside the WeChat requests. It keeps the current type
        // and sort and only resets the page. An outstanding list request is superseded.
        isLoding = false;
        page = 1;
        // Brings the sort views in line with the current sort before the reload.
        setPaiXu();
        getData();
        getBanner();
    }


    /**
     * Loads the banner items. An empty result or an error hides the banner. Otherwise the items
     * are set and the banner is shown.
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
            public void onError(String code, String error) {
                banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends one list request for the current type, sort and page, 15 items per page. Its reply
     * either replaces the rows (page 1) or appends to them (later pages), and it increases page
     * when more data exists.
     */
    void getData() {
        if (isLoding) return;
        isLoding = true;
        // Captures the request number. For example, a refresh sends request 5, and a tab event
        // then raises loadSeq to 6. When the reply for 5 arrives, it fails the check below and is
        // ignored.
        final int seq = ++loadSeq;
        if (page == 1) {
            // On page 1 the old rows are cleared before the request, so rows from another tab or
            // sort never mix with the new ones.
            normalAdapter.setNewDatas(null);
        }
        live.setSelected(type == 0);
        video.setSelected(type == 1);
        xuexi.setSelected(type == 2);
        DataCallBack callBack = new DataCallBack<BasePage<Object>>() {
            @Override
            public void onSuccess(BasePage<Object> page) {
                // The stale check comes before isLoding is cleared, so a superseded reply cannot
                // release the guard of the current request.
                if (seq != loadSeq) return;
                isLoding = false;
                ArrayList<Object> datas = page.getDatas();
                // Inside this callback, page is the reply parameter, so the page counter must be
                // reached through the outer instance.
                if (ChujikuaijiXuanKeFragment.this.page == 1) {
                    if (datas.size() == 0) {
                        empty.showNoData();
                        normalAdapter.setLoadSuccess();
                        // The first time the live tab comes back empty, the list switches once to
                        // the video tab and loads it. isFist is cleared, so this happens no more
                        // than once.
                        if (type == 0 && isFist) {
                            if (isLoding) return;
                            isFist = false;
                            ChujikuaijiXuanKeFragment.this.page = 1;
                            type=1;
                            ChujikuaijiXuanKeFragment.this.getData();
                        }
                    } else {
                        empty.hideNoData();
                        normalAdapter.setNewDatas(datas);
                        // With a further page the counter moves on, for example from 1 to 2, so
                        // the next load-more fetches page 2. Without one, the adapter is marked as
                        // drained.
                        if (page.isHasNextPage()) {
                            ChujikuaijiXuanKeFragment.this.page++;
                            normalAdapter.setLoadSuccess();
                        } else {
                            normalAdapter.setDataDrain();
                        }

                    }
                } else {
                    // Later pages are appended to the rows that are already shown.
                    empty.hideNoData();
                    normalAdapter.addDatas(datas);
                    if (page.isHasNextPage()) {
                        ChujikuaijiXuanKeFragment.this.page++;
                        normalAdapter.setLoadSuccess();
                    } else {
                        normalAdapter.setDataDrain();
                    }
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String error) {
                if (seq != loadSeq) return;
                isLoding = false;
                swipe_refresh.setRefreshing(false);
                empty.hideNoData();
                // Here page is the fragment's counter. A failed first page is still reported as a
                // success to the adapter, while a failed later page is reported as a failure.
                if (page == 1) {
                    normalAdapter.setLoadSuccess();
                } else {
                    normalAdapter.setLoadFailed();
                }
                toast(error);
            }
        };
        // Any type other than 1 or 2 requests the live list, which matches the adapter's fallback
        // to the live holder.
        if (type == 1) {
            presenter.loadVideoList(Constant.SUBJECT_CODE, sort, page, 15, callBack);
        } else if (type == 2) {
            presenter.loadXueXiList(Constant.SUBJECT_CODE, sort, page, 15, callBack);
        } else {
            presenter.loadLiveList(Constant.SUBJECT_CODE, sort, page, 15, callBack);
        }
    }

    /**
     * Subject-refresh and login events only turn on the spinner, and a teacher-add event hides the
     * WeChat entry. Events with any other tag are ignored.
     */
    @Override
    public void onEventBusMain(EvenBusInfo busInfo) {
        if (busInfo.isTag("subject_refresh") || busInfo.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        }else if (busInfo.isTag("teacher_wx_add")) {
            weixin_ll.setVisibility(View.GONE);
        } else if (busInfo.isTag("xuanke_page")) {
            // The event data is cast to int and used as the tab index. The list reloads here only
            // after lazy load has run. Otherwise the new type waits for the next load. The current
            // rows are cleared and any outstanding list request is dropped first.
            type = (int) busInfo.getData();
            // Incrementing loadSeq makes the reply to any pending request fail its sequence check.
            // Clearing isLoding lets the next getData call go ahead.
            loadSeq++;
            isLoding = false;
            page = 1;
            normalAdapter.setNewDatas(null);
            if (isLazyLoad) {
                swipe_refresh.setRefreshing(true);
            }
        }
    }

    /**
     * Fills a study-package row with its image or text placeholder, the title, the number of
     * followers and the prices.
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


        public XueXiHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(XueXiBaoInfo model, int position) {
            // Without a banner URL, a text tile with the subject name and a fixed label replaces
            // the image.
            if (TextUtils.isEmpty(model.getBannerUrl())) {
                pkg_shortcut.setText(model.getSubjectName() + "\n学习包");
                pkg_shortcut.setVisibility(View.VISIBLE);
                pkg_img.setVisibility(View.GONE);
            } else {
                pkg_img.setVisibility(View.VISIBLE);
                pkg_shortcut.setVisibility(View.GONE);
                GlideTools.downloadImage(mContext, model.getBannerUrl(), pkg_img, R.drawable.loading_small_icon);
            }
            pkg_title.setTitleFromHtml(model.getCourseName());
            pkg_number.setText(String.format("%1$s 人已关注", model.getSubscribeNum()));
            // When both prices are 0, the row shows the free label and hides the old price. When
            // both prices are equal, only one price is shown. For example, a price of 100 with a
            // discount price of 80 shows both, each with a currency prefix.
            if (model.getDiscountPrice() == 0 && model.getPrice() == 0) {
                pkg_oldPrice.setVisibility(View.GONE);
                pkg_price.setText("免费");
            } else {
                if (model.getDiscountPrice() == model.getPrice()) {
                    pkg_oldPrice.setVisibility(View.GONE);
                } else {
                    pkg_oldPrice.setVisibility(View.VISIBLE);
                    pkg_oldPrice.setText("￥ " + model.getPriceStr());
                }
                pkg_price.setText("￥ " + model.getDiscountPriceStr());
            }
        }
    }

    /**
     * Fills a video-course row. A group-buy item shows its group price. Otherwise the row shows
     * the discount price, or the free label when the discount price is 0. The study line shows the
     * last watched video when there is one.
     */
    class VideoHodelr extends BaseViewHolder<VideoNewInfo> {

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


        public VideoHodelr(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(VideoNewInfo model, int position) {
            shortcut.setText(model.getSubjectName() + "\n视频课程");
            if (TextUtils.isEmpty(model.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, model.getBannerUrl(), R.drawable.loading_small_icon);
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
            }
            youhui.setVisibility(model.isTuanGou() ? View.VISIBLE : View.GONE);//是否显示拼团标签
            title.setTitleFromHtml(model.getCourseName());
            tx(desc, String.format("共%1$s课时 %2$s人已学", model.getDurationStr(), model.getSubscribeNum()));
            // Group buying takes priority. The discount price is checked only when the item is not
            // a group-buy item.
            if (model.isTuanGou()) {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, model.getTuangouPriceStr());
                youhui_icon.setVisibility(View.VISIBLE);
            } else {
                youhui_icon.setVisibility(View.GONE);
                if (model.getDiscountPrice() == 0) {
                    price_tv.setVisibility(View.GONE);
                    tx(price, "免费");
                } else {
                    price_tv.setVisibility(View.VISIBLE);
                    tx(price, model.getDiscountPriceStr());
                }
            }
            // The row counts as not started when there is no view log or its video id is 0.
            // Otherwise it shows the name of the last watched video.
            if (model.getStuViewLog() == null || model.getStuViewLog().getVideoId() == 0) {
                study.setTitleFromHtml("还未开始学习");
            } else {
                study.setTitleFromHtml("观看至：" + model.getStuViewLog().getVideoName());
            }

        }
    }

    /**
     * Fills a live-course row with the living tag, the start time, the title, up to three
     * teachers, the price and the number of buyers.
     */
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


        public LiveHolder(Context context, View view) {
            super(context, view);
        }

        /**
         * Expects the slot's first child to be a CircleImageView and its second child a TextView.
         * Any other layout makes these casts throw.
         */
        void getTeacherView(ViewGroup teacher, String name, String url) {
            CircleImageView img = (CircleImageView) teacher.getChildAt(0);
            TextView tv_name = (TextView) teacher.getChildAt(1);
            showImage(img, url, R.drawable.wode_head);
            tx(tv_name, name);
        }


        @Override
        public void setContent(LiveNewInfo model, int position) {
            // While the course is live, the tag is shown and an animated GIF is loaded into it.
            // Otherwise the tag is hidden.
            if (model.isLiving()) {
                tag.setVisibility(View.VISIBLE);
                GlideTools.with(mContext).asGif().load(R.drawable.live_ing).into(tag_img);
            } else {
                tag.setVisibility(View.GONE);
            }
            // An empty start time hides the time field. A non-empty one is reformatted by DateUtil
            // into the month-day and hour-minute pattern.
            if (TextUtils.isEmpty(model.getStartTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                tx(time, DateUtil.StringToString(model.getStartTime(), "MM月dd日 HH:mm"));
            }
            title.setText(model.getCourseName());

            ArrayList<ViewGroup> list = new ArrayList<>();
            list.add(teacher1);
            list.add(teacher2);
            list.add(teacher3);
            // Fills at most three slots: extra teachers are ignored and unused slots are hidden.
            // When the list is empty, all slots are hidden.
            if (model.getTeacherInfos().size() > 0) {
                // For example, with two teachers the first two slots are filled and shown, and the
                // third slot is hidden.
                for (int i = 0; i < list.size(); i++) {
                    if (i < model.getTeacherInfos().size()) {
                        TeacherNewInfo teacherInfo = model.getTeacherInfos().get(i);
                        getTeacherView(list.get(i), teacherInfo.getTeacherName(), teacherInfo.getTeacherImg());
                        list.get(i).setVisibility(View.VISIBLE);
                    } else {
                        list.get(i).setVisibility(View.GONE);
                    }
                }
            } else {
                for (ViewGroup slot : list) {
                    slot.setVisibility(View.GONE);
                }
            }

            // Shows the discount price string as it is, with no free label and no group-buy
            // handling as in the other holders.
            tx(price, model.getDiscountPriceStr());
            tx(number, String.format("已有%1$s人购买", model.getSubscribeNum()));


        }
    }


    /**
     * Gives the layout that the base fragment inflates for this screen.
     */
    @Override
    public int getContentView() {
        return R.layout.frag_xuanke_chujikuaiji;
    }
}
