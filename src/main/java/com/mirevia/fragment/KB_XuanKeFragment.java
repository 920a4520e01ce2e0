/*
 * Shows three course lists: VIP live classes, video courses and learning packages.
 * presenter.loadKbXuanKe loads all three together on each refresh. A section hides when its list
 * is empty, and the no-data state appears only when all three are empty. Refreshes start by
 * setting the swipe layout refreshing, from lazyLoad, a subject change or a login. Each refresh
 * also re-checks the WeChat teacher bar: it needs a login, a teacher with a wxNo, and then the
 * banner fetched with 183, which supplies the icon and the dialog titles.
 */
package com.mirevia.fragment;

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
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.mirevia.info.KB_XuanKeInfo;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LearnPackInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.LiveTeacherInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;

/**
 * 考博英语版选课：VIP 直播课、视频课、学习包三段（home/kaoBoEnApp/loadCurriculaVariableData.do），
 * 某段没有数据就整段隐藏；登录后有微信老师时显示微信条。
 */
public class KB_XuanKeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Container of the WeChat teacher bar. loadWxTeacher, the close button and the
     * "teacher_wx_add" event switch its visibility.
     */
    @BindView(R.id.weixin_ll)
    View weixin_ll;
    @BindView(R.id.weixin)
    ImageView weixin;
    @BindView(R.id.vip_view)
    View vip_view;
    @BindView(R.id.vip_recycler)
    BaseRecyclerView vip_recycler;
    @BindView(R.id.xuexi_view)
    View xuexi_view;
    @BindView(R.id.xuexi_recycler)
    BaseRecyclerView xuexi_recycler;
    @BindView(R.id.video_view)
    View video_view;
    @BindView(R.id.video_recycler)
    BaseRecyclerView video_recycler;

    /**
     * Created in onActivityCreated and refilled with setNewDatas on every successful refresh.
     */
    BaseNormalAdapter<LiveInfo> liveAdapter;
    BaseNormalAdapter<VideoInfo> videoAdapter;
    BaseNormalAdapter<LearnPackInfo> packageAdapter;
    TeacherWxDialog wxDialog;

    @Override
    public int getContentView() {
        return R.layout.frag_kb_xuanke;
    }

    @Override
    public void onActivityCreated() {
        // A single dialog is reused. loadWxTeacher gives it the teacher data and titles before the
        // bar becomes visible, so a tap on weixin sees current data.
        wxDialog = new TeacherWxDialog(getContext());
        swipe_refresh.setOnRefreshListener(this);
        liveAdapter = new BaseNormalAdapter<LiveInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_kb_xuanke_live;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new LiveHolder(context, view);
            }
        };
        liveAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LiveInfo>() {
            @Override
            public void onItemClick(View view, LiveInfo info, int position, long id) {
                // Opens the live details using the row's tcId and train type.
                Jump.jumpLiveDetailsActivity(getContext(), info.getTcId(), info.getTrainType());
            }
        });
        vip_recycler.setAdapter(liveAdapter);

        videoAdapter = new BaseNormalAdapter<VideoInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_kb_xuanke_video;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new VideoHolder(context, view);
            }
        };
        videoAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
            @Override
            public void onItemClick(View view, VideoInfo info, int position, long id) {
                // Video rows open through PolyvParameterUtils.courseTo with the video's id.
                PolyvParameterUtils.courseTo(getContext(), info.getId());
            }
        });
        video_recycler.setAdapter(videoAdapter);

        packageAdapter = new BaseNormalAdapter<LearnPackInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_kb_xuanke_package;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new PackageHolder(context, view);
            }
        };
        packageAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LearnPackInfo>() {
            @Override
            public void onItemClick(View view, LearnPackInfo info, int position, long id) {
                Jump.jumpLearningPackageActivity(getContext(), info.getId(), info.getSubjectCode());
            }
        });
        xuexi_recycler.setAdapter(packageAdapter);
    }

    @OnClick({R.id.weixin, R.id.weixin_close})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.weixin:
                wxDialog.show();
                break;
            case R.id.weixin_close:
                // 只隐藏，下次刷新可能再显示
                weixin_ll.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void lazyLoad() {
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // The teacher bar request runs alongside the course request. Their callbacks are
        // independent, so either may finish first.
        loadWxTeacher();
        presenter.loadKbXuanKe(new DataCallBack<KB_XuanKeInfo>() {
            @Override
            public void onSuccess(KB_XuanKeInfo info) {
                swipe_refresh.setRefreshing(false);
                // The three getters are used without null checks, so the response must carry
                // non-null lists, empty when a section has nothing.
                liveAdapter.setNewDatas(info.getZhiboInfos());
                vip_view.setVisibility(info.getZhiboInfos().isEmpty() ? View.GONE : View.VISIBLE);
                videoAdapter.setNewDatas(info.getVideoInfos());
                video_view.setVisibility(info.getVideoInfos().isEmpty() ? View.GONE : View.VISIBLE);
                packageAdapter.setNewDatas(info.getLearningPackInfos());
                xuexi_view.setVisibility(info.getLearningPackInfos().isEmpty() ? View.GONE : View.VISIBLE);
                // For example, two live classes with no videos or packages leave only the VIP
                // section visible and hide the no-data state.
                if (info.getZhiboInfos().isEmpty() && info.getVideoInfos().isEmpty() && info.getLearningPackInfos().isEmpty()) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // On error the adapters keep the previous lists and only the spinner stops.
                swipe_refresh.setRefreshing(false);
                toast(msg);
            }
        });
    }

    /**
     * 与 XuanKeFragment 相同：登录且有微信老师才显示微信条，图标和对话框标题取位 183 的横幅
     */
    void loadWxTeacher() {
        // Logged-out users get the bar hidden without any request.
        if (!isLogin()) {
            weixin_ll.setVisibility(View.GONE);
            return;
        }
        presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
            @Override
            public void onSuccess(WxGroupInfo data) {
                // A missing teacher or an empty WeChat number hides the bar and skips the banner
                // request.
                if (data == null || TextUtils.isEmpty(data.getWxNo())) {
                    weixin_ll.setVisibility(View.GONE);
                    return;
                }
                // The banner request runs only after a teacher is found. Its result affects just
                // the icon and the dialog titles.
                presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<BannerInfo> list) {
                        // With an empty banner list, a default BannerInfo supplies the titles and
                        // the icon stays as the layout set it.
                        BannerInfo b = new BannerInfo();
                        if (list.size() > 0) {
                            b = list.get(0);
                            b.downloadDongTaiUrl(fragment, weixin, R.drawable.weixin_icon_2);
                        }
                        wxDialog.setData(presenter, data, b.getTitle(), b.getTitle2());
                        weixin_ll.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Even if the banner fails, the bar still shows, with default titles.
                        // Visibility depends only on the teacher result.
                        BannerInfo b = new BannerInfo();
                        wxDialog.setData(presenter, data, b.getTitle(), b.getTitle2());
                        weixin_ll.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onError(String code, String msg) {
                weixin_ll.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // A subject change or a login both run a full refresh through setRefreshing(true), which
        // calls onRefresh.
        if (info.isTag("subject_refresh") || info.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        } else if (info.isTag("teacher_wx_add")) {
            // After the teacher is added, the bar hides until a later refresh shows it again.
            weixin_ll.setVisibility(View.GONE);
        }
    }

    /**
     * VIP 直播课
     */
    class LiveHolder extends BaseViewHolder<LiveInfo> {
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.teacher1)
        ViewGroup teacher1;
        @BindView(R.id.teacher2)
        ViewGroup teacher2;
        @BindView(R.id.teacher3)
        ViewGroup teacher3;

        public LiveHolder(Context context, View itemView) {
            super(context, itemView);
        }

        /**
         * 老师位的第一个子 View 是头像，第二个是名字
         */
        void setTeacher(ViewGroup v, LiveTeacherInfo teacher) {
            // Child 0 must be a CircleImageView and child 1 a TextView. Any other layout order
            // fails with ClassCastException.
            showImage((CircleImageView) v.getChildAt(0), teacher.getHeadImg(), R.drawable.wode_head);
            tx((TextView) v.getChildAt(1), teacher.getTeacherName());
        }

        @Override
        public void setContent(LiveInfo data, int position) {
            // A live class shows "直播中" instead of its train type name.
            tx(state, data.isLive() ? "直播中" : data.getTrainTypeName());
            tx(title, data.getName());
            tx(time, data.getOpenDateStr());
            // A zero discount price shows "免费" and hides the price label. The other branch sets
            // the label visible again, which recycled rows need.
            if (data.getDiscountPrice() == 0) {
                price_tv.setVisibility(View.GONE);
                tx(price, "免费");
            } else {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, data.getDiscountPriceStr());
            }
            tx(number, String.format("%1$s 人已报名", data.getVirtSaleNum()));
            ViewGroup[] slots = {teacher1, teacher2, teacher3};
            ArrayList<LiveTeacherInfo> teachers = data.getTeacherInfoList();
            // 最多三位老师，多出的位隐藏
            for (int i = 0; i < slots.length; i++) {
                // A null teacher list hides all three slots. Two teachers fill slots 1 and 2 and
                // hide the third.
                if (teachers != null && i < teachers.size()) {
                    setTeacher(slots[i], teachers.get(i));
                    slots[i].setVisibility(View.VISIBLE);
                } else {
                    slots[i].setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 视频课，与 VideoTagActivity 的行相同
     */
    class VideoHolder extends BaseViewHolder<VideoInfo> {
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

        public VideoHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(VideoInfo data, int position) {
            // Without a banner URL, a text placeholder replaces the image: the subject name plus
            // "视频课程". Both branches set both views, so a recycled row does not keep the old state.
            if (TextUtils.isEmpty(data.getBannerUrl())) {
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
            // The group-buy price takes precedence. The free check applies only to courses that
            // are not group-buy.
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
            // A missing view log, or one with videoId 0, counts as not started.
            if (data.getStuViewLog() == null || data.getStuViewLog().getVideoId() == 0) {
                tx(study, "还未开始学习");
            } else {
                tx(study, "观看至：" + data.getStuViewLog().getVideoName());
            }
        }
    }

    /**
     * 学习包
     */
    class PackageHolder extends BaseViewHolder<LearnPackInfo> {
        @BindView(R.id.pkg_img)
        RoundImageView pkg_img;
        @BindView(R.id.pkg_shortcut)
        TextView pkg_shortcut;
        @BindView(R.id.pkg_title)
        TextView pkg_title;
        @BindView(R.id.pkg_price)
        TextView pkg_price;
        @BindView(R.id.pkg_oldPrice)
        TextView pkg_oldPrice;
        @BindView(R.id.pkg_number)
        TextView pkg_number;

        public PackageHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(LearnPackInfo data, int position) {
            if (TextUtils.isEmpty(data.getBannerUrl())) {
                pkg_shortcut.setText(data.getSubjectName() + "\n学习包");
                pkg_shortcut.setVisibility(View.VISIBLE);
                pkg_img.setVisibility(View.GONE);
            } else {
                pkg_img.setVisibility(View.VISIBLE);
                pkg_shortcut.setVisibility(View.GONE);
                showImage(pkg_img, data.getBannerUrl(), R.drawable.loading_small_icon);
            }
            tx(pkg_title, data.getName());
            tx(pkg_number, String.format("%1$s 人已关注", data.getViewNum()));
            // A course is free only when both prices are 0. With a discount of 0 and a price of
            // 100, the row shows the old price and the discounted price string instead of "免费".
            if (data.getDiscountPrice() == 0 && data.getPrice() == 0) {
                pkg_oldPrice.setVisibility(View.GONE);
                tx(pkg_price, "免费");
            } else {
                // Equal prices hide the old price, so an old price appears only when the two
                // differ.
                if (data.getDiscountPrice() == data.getPrice()) {
                    pkg_oldPrice.setVisibility(View.GONE);
                } else {
                    pkg_oldPrice.setVisibility(View.VISIBLE);
                    // Prices are prefixed with the full-width yuan sign and a space.
                    tx(pkg_oldPrice, "\uffe5 " + data.getPriceYuanStr());
                }
                tx(pkg_price, "\uffe5 " + data.getDiscountPriceStr());
            }
        }
    }
}
