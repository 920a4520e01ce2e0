/*
 * Shows the course-selection screen: a banner, three tabs for live courses, video courses and
 * learning packages, sort buttons, a paged list, and an optional bar that opens a teacher WeChat
 * dialog. Pull-to-refresh (onRefresh) reloads the bar, the banner and page 1; tab and sort taps
 * reset page to 1 and call getData, and the adapter's load-more hook calls it for later pages.
 * type, page, sort, isLoding and loadSeq are shared state: getData reads type and sort to pick a
 * loader, and its callbacks advance page and clear isLoding. Each type has its own holder class,
 * and every custom row takes the view type given by the current type.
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
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.info.XueXiBaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.TextViewTools;

import java.util.ArrayList;

/**
 * 选课页面
 */
public class XuanKeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;

    //直播课视频课学习包
    @BindView(R.id.live)
    ImageView live;
    @BindView(R.id.video)
    ImageView video;
    @BindView(R.id.xuexi)
    ImageView xuexi;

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

    /**
     * One adapter serves all three course types, and its rows change kind when type changes; see
     * getCustomViewType.
     */
    BaseRecycleLoadmoreAdapter normalAdapter;

    //type类型      0直播课   1视频课   2学习包
    int type = 0;
    //加载页面
    int page = 1;
    //排序
    int sort = 0;
    //是否加载中
    boolean isLoding = false;
    //当前请求序号
    int loadSeq = 0;
    //是否是第一次加载视频课
    boolean isFist = true;


    /**
     * Wires the listeners once: the refresh listener, the app-bar gate for pull-to-refresh, banner
     * and row clicks, and the adapter with its load-more hook. No list data is requested here.
     */
    @Override
    public void onActivityCreated() {
        banner.addBannerLifecycleObserver(this);
        wxDialog = new TeacherWxDialog(getContext());
        swipe_refresh.setOnRefreshListener(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative while it
                // collapses, so pull-to-refresh works only at the expanded position. For example,
                // an offset of -120 disables it.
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
        normalAdapter = new BaseRecycleLoadmoreAdapter(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View v) {
                // viewType comes from getCustomViewType, that is, the current type. 1 builds a
                // video holder, 2 builds a package holder, and any other value, including 0,
                // builds a live holder.
                if (viewType == 1) {
                    return new VideoHodelr(context, v);
                } else if (viewType == 2) {
                    return new XueXiHolder(context, v);
                }
                return new LiveHolder(context, v);
            }

            @Override
            public int getCustomViewType(int position) {
                // Every row gets the same view type, the current tab. This stays consistent
                // because each change of type is followed by a page-1 getData, which empties the
                // list before rows of the new type arrive.
                return XuanKeFragment.this.type;
            }

            @Override
            public int getCustomView(int viewtype) {
                // The layout choice mirrors getCustomHolder, so each holder is given the layout
                // whose ids its binding looks up.
                if (viewtype == 1) {
                    return R.layout.item_xuanke_video;
                } else if (viewtype == 2) {
                    return R.layout.item_xuanke_package;
                }
                return R.layout.item_xuanke_live;
            }
        };
        normalAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Skips while a request is in flight; getData checks the same flag as well.
                if (isLoding) return;
                getData();
            }
        });

        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position, long id) {
                // Rows are dispatched by their runtime class, so a click on an item of any other
                // class does nothing.
                if (o instanceof LiveNewInfo) {
                    LiveNewInfo li = (LiveNewInfo) o;
                    Jump.jumpLiveDetailsActivity(getContext(), li.getTcId(), li.getTrainType());
                } else if (o instanceof VideoNewInfo) {
                    VideoNewInfo vi = (VideoNewInfo) o;
                    PolyvParameterUtils.courseTo(getContext(), vi.getTcId());
                } else if (o instanceof XueXiBaoInfo) {
                    XueXiBaoInfo xueXiBaoInfo = (XueXiBaoInfo) o;
                    Jump.jumpLearningPackageActivity(getContext(), xueXiBaoInfo.getTcId(), xueXiBaoInfo.getSubjectCode());
                }
            }
        });
        recycler.setAdapter(normalAdapter);
    }

    @OnClick({R.id.live, R.id.video, R.id.xuexi, R.id.paixu_1, R.id.paixu_2, R.id.paixu_3, R.id.weixin, R.id.weixin_close})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.live://直播课
                // Tab taps are ignored while a load is running, so type cannot change under a
                // request in flight. Otherwise the tab images are swapped and page 1 of the new
                // type is fetched.
                if (isLoding) return;
                live.setImageResource(R.drawable.xuanke_live);
                video.setImageResource(R.drawable.xuanke_video_un);
                xuexi.setImageResource(R.drawable.xuanke_xuexi_un);
                page = 1;
                type = 0;
                getData();
                break;
            case R.id.video://视频课
                if (isLoding) return;
                live.setImageResource(R.drawable.xuanke_live_un);
                video.setImageResource(R.drawable.xuanke_video);
                xuexi.setImageResource(R.drawable.xuanke_xuexi_un);
                page = 1;
                type = 1;
                getData();
                break;
            case R.id.xuexi://学习包
                if (isLoding) return;
                live.setImageResource(R.drawable.xuanke_live_un);
                video.setImageResource(R.drawable.xuanke_video_un);
                xuexi.setImageResource(R.drawable.xuanke_xuexi);
                page = 1;
                type = 2;
                getData();
                break;
            case R.id.paixu_1://排序0
                // Sort taps follow the same pattern as the tabs: they are ignored while loading,
                // and otherwise page resets to 1 and the buttons are restyled before the reload.
                if (isLoding) return;
                page = 1;
                sort = 0;
                setPaiXu();
                getData();
                break;
            case R.id.paixu_2://排序2
                if (isLoding) return;
                page = 1;
                sort = 2;
                setPaiXu();
                getData();
                break;
            case R.id.paixu_3://排序3价格升序   4价格降序
                if (isLoding) return;
                page = 1;
                // Repeated taps on the price button alternate. From sort 0 or 2 the first tap
                // gives 3, the next gives 4, and the one after gives 3 again.
                if (sort == 3) {//启动状态是升序，改为降序
                    sort = 4;
                } else //否则改为升序
                    sort = 3;
                setPaiXu();
                getData();
                break;
            case R.id.weixin:
                // wxDialog is created in onActivityCreated and receives its data from the
                // callbacks in onRefresh.
                wxDialog.show();
                break;
            case R.id.weixin_close:
                // Closing only hides the bar for now; a later successful onRefresh sets it visible
                // again.
                weixin_ll.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void lazyLoad() {
        // Brings the sort buttons in line with sort before showing the refresh indicator, which
        // getData's callbacks turn off again.
        setPaiXu();
        swipe_refresh.setRefreshing(true);
    }

    private void setPaiXu() {
        // Exactly one button ends up selected for sorts 0, 2, 3 and 4. paixu_3 covers both price
        // directions, and its arrow drawable shows which direction is active.
        paixu_1.setSelected(sort == 0);
        paixu_2.setSelected(sort == 2);
        paixu_3.setSelected(sort == 3 || sort == 4);
        if (sort == 3)//升序
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage_shang);
        else if (sort == 4)//降序
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage_xia);
        else
            TextViewTools.setCompoundDrawable(getActivity(), paixu_3, 2, R.drawable.xuanke_jiage);
    }

    /**
     * Created in onActivityCreated and used afterwards by OnClick and by the callbacks of
     * onRefresh.
     */
    TeacherWxDialog wxDialog;

    @Override
    public void onRefresh() {
        // The teacher bar needs a login. When the user is logged out, or when the teacher lookup
        // fails or returns no WeChat number, weixin_ll is hidden.
        if (isLogin()) {
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(WxGroupInfo data) {
                    if (data != null && !TextUtils.isEmpty(data.getWxNo())) {
                        // This call only supplies the bar icon and the dialog titles. If it fails,
                        // the bar is still shown and the dialog gets the titles of a new BannerInfo.
                        presenter.loadBanner(183, "1", "", "1",
                                new DataCallBack<ArrayList<BannerInfo>>() {
                                    @Override
                                    public void onSuccess(ArrayList<BannerInfo> list) {
                                        // Only the first banner is used, for the bar icon and the
                                        // dialog titles. An empty list leaves a fresh BannerInfo,
                                        // so its titles go to the dialog just as they do on error.
                                        BannerInfo b = new BannerInfo();
                                        if (list.size() > 0) {
                                            b = list.get(0);
                                            b.downloadDongTaiUrl(fragment, weixin, R.drawable.weixin_icon_2);

                                        }

                                        wxDialog.setData(presenter, data, b.getTitle(), b.getTitle2());
                                        weixin_ll.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onError(String errcode, String errmsg) {
                                        wxDialog.setData(presenter, data, new BannerInfo().getTitle(), new BannerInfo().getTitle2());
                                        weixin_ll.setVisibility(View.VISIBLE);
                                    }
                                });
                    } else {//没有微信老师隐藏
                        weixin_ll.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String errcode, String errmsg) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
        } else
            weixin_ll.setVisibility(View.GONE);
        // This runs whether or not the user is logged in, and without waiting for the teacher
        // lookup. isLoding is forced to false so getData cannot return early; an older request
        // that is still pending is then dropped by the loadSeq check in its callback.
        page = 1;
        isLoding = false;
        getData();
        getBanner();
    }


    /**
     * Loads the top banner. It is hidden when the list is empty or the request fails, and is shown
     * with the data otherwise.
     */
    void getBanner() {
        presenter.loadBanner(191, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                // Skips the update when the bound banner field is null by the time the response
                // arrives.
                if (banner != null) {
                    if (data.size() == 0)
                        banner.setVisibility(View.GONE);
                    else {
                        banner.setDatas(data);
                        banner.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String errcode, String errmsg) {
                if (banner != null)
                    banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Requests one page of the current type and sort, 15 rows per page. isLoding allows only one
     * request at a time, and each call takes a new loadSeq value so that only the newest call's
     * callback acts. For example, a refresh that raises loadSeq from 4 to 5 makes the callback of
     * call 4 return at once.
     */
    void getData() {
        if (isLoding) return;
        isLoding = true;
        final int seq = ++loadSeq;
        // A first-page load empties the list right away, so rows of the previous type never stay
        // on screen under the holders of the new type.
        if (page == 1)
            normalAdapter.setNewDatas(null);

        DataCallBack<BasePage<Object>> callback = new DataCallBack<BasePage<Object>>() {
            @Override
            public void onSuccess(BasePage<Object> data) {
                // Stale responses are dropped without touching isLoding, which now belongs to the
                // newer request.
                if (seq != loadSeq) return;
                isLoding = false;
                ArrayList<Object> tempList = data.getDatas();
                // page still holds the number that was requested here, because it only advances
                // after a successful load.
                if (page == 1) {//新数据
                    if (tempList.size() == 0) {//空
                        empty.showNoData();
                        normalAdapter.setLoadSuccess();
                        // On the first empty live list, the tabs switch to video and page 1 of
                        // videos is loaded. isFist is then cleared, so a later empty live list
                        // stays on the live tab and shows the no-data view.
                        if (type == 0 && isFist) {//直播课为空，直接加载视频课
                            live.setImageResource(R.drawable.xuanke_live_un);
                            video.setImageResource(R.drawable.xuanke_video);
                            xuexi.setImageResource(R.drawable.xuanke_xuexi_un);
                            if (isLoding) return;
                            isFist = false;

                            page = 1;
                            type = 1;
                            getData();
                        }
                    } else {
                        empty.hideNoData();
                        normalAdapter.setNewDatas(tempList);
                        // page advances only when the server reports another page, so it always
                        // names the next page to fetch. For example, page 1 with a next page sets
                        // page to 2 for the following load-more; with no next page, the adapter is
                        // told the data is drained.
                        if (data.isHasNextPage()) {
                            page++;
                            normalAdapter.setLoadSuccess();
                        } else
                            normalAdapter.setDataDrain();
                    }
                } else {//加载更多
                    // Later pages are appended to the current rows rather than replacing them.
                    empty.hideNoData();
                    normalAdapter.addDatas(tempList);
                    if (data.isHasNextPage()) {
                        page++;
                        normalAdapter.setLoadSuccess();
                    } else
                        normalAdapter.setDataDrain();
                }

                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errcode, String errmsg) {
                if (seq != loadSeq) return;
                isLoding = false;
                swipe_refresh.setRefreshing(false);
                // On error the no-data view is hidden. A failed first page is reported to the
                // adapter as a success, and a failed later page as a failure. page stays
                // unchanged, so the same page is requested again next time.
                empty.hideNoData();
                if (page == 1)
                    normalAdapter.setLoadSuccess();
                else
                    normalAdapter.setLoadFailed();
                toast(errmsg);
            }
        };

        // type 1 loads videos, 2 loads learning packages, and any other value loads live courses.
        // The one callback is cast to the raw type so it can be passed to each loader.
        if (type == 1) {
            presenter.loadVideoList(Constant.SUBJECT_CODE, sort, page, 15, (DataCallBack) callback);
        } else if (type == 2) {
            presenter.loadXueXiList(Constant.SUBJECT_CODE, sort, page, 15, (DataCallBack) callback);
        } else {
            presenter.loadLiveList(Constant.SUBJECT_CODE, sort, page, 15, (DataCallBack) callback);
        }
    }


    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // A subject change or a login shows the refresh indicator; the teacher_wx_add event hides
        // the teacher bar.
        if (info.isTag("subject_refresh") || info.isTag("login_success"))
            swipe_refresh.setRefreshing(true);
        else if (info.isTag("teacher_wx_add"))
            weixin_ll.setVisibility(View.GONE);
    }

    /**
     * Binds one live-course row. Each view's visibility is set in both branches because holders
     * are reused for other rows.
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

        void getTeacherView(ViewGroup v, String teacerName, String imgUrl) {
            // Each teacher slot must hold a CircleImageView as child 0 and a TextView as child 1,
            // or these casts fail.
            CircleImageView cv = (CircleImageView) v.getChildAt(0);
            TextView tv = (TextView) v.getChildAt(1);
            showImage(cv, imgUrl, R.drawable.wode_head);
            tx(tv, teacerName);
        }

        public LiveHolder(Context context, View parent) {
            super(context, parent);
        }

        @Override
        public void setContent(LiveNewInfo data, int position) {
            // Only combined courses show the icon; the xuanke_dan image is set while the icon is
            // hidden.
            if (data.isComb()) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.xuanke_quan);
            } else {
                icon.setVisibility(View.GONE);
                icon.setImageResource(R.drawable.xuanke_dan);
            }

            //状态样式
            if (data.isComb() || data.isLive())
                bg.setBackgroundResource(R.drawable.live_bg2_student);
            else
                bg.setBackgroundResource(R.drawable.live_bg2);
            //title状态
            if (TextUtils.isEmpty(data.getStartTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                tx(time, DateUtil.StringToString(data.getStartTime(), "MM/dd HH:mm"));
            }

            title.setTitleFromHtml(data.getCourseName());

            ArrayList<ViewGroup> vgs = new ArrayList<>();
            vgs.add(teacher1);
            vgs.add(teacher2);
            vgs.add(teacher3);
            // Up to three teacher slots are filled in order and the rest are hidden. For example,
            // two teachers fill teacher1 and teacher2 and hide teacher3, while a fourth teacher
            // onward is never shown.
            if (data.getTeacherInfos().size() > 0) {
                for (int i = 0; i < vgs.size(); i++) {
                    if (i < data.getTeacherInfos().size()) {
                        getTeacherView(vgs.get(i), data.getTeacherInfos().get(i).getTeacherName(), data.getTeacherInfos().get(i).getTeacherImg());
                        vgs.get(i).setVisibility(View.VISIBLE);
                    } else
                        vgs.get(i).setVisibility(View.GONE);
                }
            } else {
                for (ViewGroup vg : vgs)
                    vg.setVisibility(View.GONE);
            }
            tx(price, data.getDiscountPriceStr());
            // %n inserts the platform line separator, so the short name and the follower count
            // appear on two lines.
            tx(hours, String.format("%1$s  %n已有%2$s人已关注", data.getCourseShortName(), data.getSubscribeNum()));
        }
    }

    /**
     * Binds one video-course row: a cover image or a text placeholder, the price, and how far the
     * user has watched.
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

        public VideoHodelr(Context context, View parent) {
            super(context, parent);
        }

        @Override
        public void setContent(VideoNewInfo data, int position) {
            // The placeholder text is set every time but is shown only when there is no banner
            // URL.
            shortcut.setText(data.getSubjectName() + "\n视频课程");
            if (TextUtils.isEmpty(data.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, data.getBannerUrl(), R.drawable.loading_small_icon);
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
            }

            // Group-buy rows show the discount marks and the group-buy price. Other rows show 免费
            // with the price label hidden when the discount price is 0, and the discount price
            // otherwise.
            youhui.setVisibility(data.isTuanGou() ? View.VISIBLE : View.GONE);

            title.setTitleFromHtml(data.getCourseName());
            tx(desc, String.format("共%1$s课时 %2$s人已学", data.getDurationStr(), data.getSubscribeNum()));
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

            // A missing view log and a video id of 0 both count as not started; otherwise the name
            // of the last watched video is shown.
            if (data.getStuViewLog() == null || data.getStuViewLog().getVideoId() == 0) {
                study.setTitleFromHtml("还未开始学习");
            } else
                study.setTitleFromHtml("观看至：" + data.getStuViewLog().getVideoName());
        }
    }

    /**
     * Binds one learning-package row. Unlike the video row, the placeholder text is set only when
     * there is no banner URL.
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

        public XueXiHolder(Context context, View parent) {
            super(context, parent);
        }

        @Override
        public void setContent(XueXiBaoInfo data, int position) {
            if (TextUtils.isEmpty(data.getBannerUrl())) {
                pkg_shortcut.setText(data.getSubjectName() + "\n学习包");
                pkg_shortcut.setVisibility(View.VISIBLE);
                pkg_img.setVisibility(View.GONE);
            } else {
                pkg_img.setVisibility(View.VISIBLE);
                pkg_shortcut.setVisibility(View.GONE);
                GlideTools.downloadImage(mContext, data.getBannerUrl(), pkg_img, R.drawable.loading_small_icon);
            }

            pkg_title.setTitleFromHtml(data.getCourseName());
            pkg_number.setText(String.format("%1$s 人已关注", data.getSubscribeNum()));

            // A package is free only when both prices are 0. Otherwise the discount price is
            // shown, and the old price only when it differs: prices 199 and 99 show both amounts,
            // while 99 and 99 show only one.
            if (data.getDiscountPrice() == 0 && data.getPrice() == 0) {//免费
                pkg_oldPrice.setVisibility(View.GONE);
                pkg_price.setText("免费");
            } else {//可能有原价
                if (data.getDiscountPrice() == data.getPrice())//没有折扣
                    pkg_oldPrice.setVisibility(View.GONE);
                else {
                    pkg_oldPrice.setVisibility(View.VISIBLE);
                    pkg_oldPrice.setText("\uffe5 " + data.getPriceStr());
                }
                pkg_price.setText("\uffe5 " + data.getDiscountPriceStr());
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_xuanke;
    }
}
