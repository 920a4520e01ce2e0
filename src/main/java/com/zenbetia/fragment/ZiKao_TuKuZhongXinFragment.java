/*
 * Fragment screen that pairs a collapsible header of answer statistics with a vertical list built
 * from three kinds of row: section headers with a fixed grid of practice shortcuts, the user's own
 * course resources, and recommended products. A swipe refresh hides the second and third tabs and
 * fills the statistics. It then fetches the user's courses or, when the user is logged out or has
 * none, the recommended set, and hands the node list to DataAdapter. DataAdapter picks a provider
 * by each node's class. The tabs scroll that list to position 0 or 1 through TopSmoothScroller,
 * and the header buttons and most rows open other screens through Jump.
 */
package com.zenbetia.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.RoundImageView;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.R;
import com.ralvario.activity.ChapterPracticeActivity;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.MyOfflineCourseActivity;
import com.ralvario.activity.SimulationPaperActivity;
import com.ralvario.activity.StudyDataActivity;
import com.ralvario.activity.TestRecordActivity;
import com.ralvario.activity.WoDeStudyDataActivity;
import com.ralvario.activity.WoDeStudyReportActivity;
import com.ralvario.activity.YearSubjectActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ResourcesInfo;
import com.ralvario.info.StudyReportInfo;
import com.ralvario.info.UserViewLogInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.zenbetia.info.TiKuYouInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements OnRefreshListener so the pull gesture on swipe_refresh calls onRefresh; lazyLoad and
 * onEventBusMain only switch the refresh indicator on.
 */
public class ZiKao_TuKuZhongXinFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Collapsing header; its vertical offset decides whether pull-to-refresh is allowed, and
     * setTabPage collapses it.
     */
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    /**
     * Selected when the list is scrolled to position 0; each refresh resets the selection to this
     * tab.
     */
    @BindView(R.id.tab1)
    TextView tab1;
    /**
     * Hidden at the start of every refresh and shown only when the course list arrives non-empty,
     * so within one refresh at most one of tab2 and tab3 becomes visible.
     */
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab3)
    TextView tab3;
    /**
     * The seven counters from here to wenti are filled from StudyReportInfo, and set to 0 when the
     * report fails or the user is logged out.
     */
    @BindView(R.id.dati)
    TextView dati;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.cuoti)
    TextView cuoti;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.biji)
    TextView biji;
    @BindView(R.id.wenti)
    TextView wenti;

    /**
     * Created once in onActivityCreated; each refresh swaps its whole node list through
     * setNewInstance rather than creating a new adapter.
     */
    DataAdapter dataAdapter;

    @Override
    public int getContentView() {
        return R.layout.frag_zikao_tiku_zhongxin;
    }

    @Override
    public void onActivityCreated() {
        // An offset of 0 means the app bar is fully expanded; any negative offset means it is
        // partly collapsed.
        swipe_refresh.setOnRefreshListener(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Pull-to-refresh is enabled only while the header is fully expanded, so a
                // downward drag while collapsed scrolls content instead of triggering a refresh.
                if(i>=0){
                    swipe_refresh.setEnabled(true);
                }else {
                    swipe_refresh.setEnabled(false);
                }
            }
        });
        // The custom layout manager routes every smoothScrollToPosition through TopSmoothScroller,
        // so setTabPage lands a section header at the top edge instead of just bringing it on
        // screen.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // The state argument is ignored, which is why setTabPage can pass a freshly built
                // RecyclerView.State.
                TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
                topSmoothScroller.setTargetPosition(position);
                startSmoothScroll(topSmoothScroller);
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // An IndexOutOfBoundsException thrown during layout is printed and that layout
                // pass is dropped instead of propagating to the caller.
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        // The layout manager is set before the adapter so the first layout pass already uses the
        // custom scroller behaviour.
        dataAdapter = new DataAdapter();
        recycler.setAdapter(dataAdapter);
    }

    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3, R.id.jilu, R.id.chengjiu, R.id.ziliao, R.id.cuoti_view, R.id.shoucang_view, R.id.biji_view, R.id.wenti_view, R.id.download,R.id.read})
    public void OnClick(View view) {
        // The three tabs scroll and collapse the header; every other id opens another screen, some
        // of them only after a login check in Jump.needLoginTo.
        switch (view.getId()) {
            case R.id.tab1:
                setTabPage(0, true);
                break;
            case R.id.tab2:
                setTabPage(1, true);
                break;
            case R.id.tab3:
                setTabPage(2, true);
                break;
            case R.id.jilu:
                Jump.needLoginTo(this, TestRecordActivity.class);
                break;
            case R.id.chengjiu:
                Jump.needLoginTo(this, WoDeStudyReportActivity.class);
                break;
            case R.id.ziliao:
                // Constant.isNewVersion picks between two study-data screens; only the older one
                // goes through the login check.
                if (Constant.isNewVersion()) {
                    Jump.to(getContext(), WoDeStudyDataActivity.class);
                } else {
                    Jump.needLoginTo(getContext(), StudyDataActivity.class);
                }
                break;
            case R.id.cuoti_view:
                Jump.jumpErrorRecordActivity(getContext());
                break;
            case R.id.shoucang_view:
                // The same record screen is opened with 1, 2 or 0 for the collection, note and
                // question counters respectively.
                Jump.jumpWoDeRecordActivity(getContext(), 1);
                break;
            case R.id.biji_view:
                Jump.jumpWoDeRecordActivity(getContext(), 2);
                break;
            case R.id.wenti_view:
                Jump.jumpWoDeRecordActivity(getContext(), 0);
                break;
            case R.id.download:
                Jump.needLoginTo(getContext(), MyOfflineCourseActivity.class);
                break;
            case R.id.read:
                Jump.jumpCloudReadActivity(getContext());
                break;
        }
    }

    /**
     * Marks exactly one of the three tabs selected and smooth-scrolls the list; an expand value of
     * true collapses the app bar, and onRefresh passes false so a refresh leaves the header alone.
     */
    void setTabPage(int position, boolean expand) {
        if (expand) {
            appBar.setExpanded(false);
        }
        tab1.setSelected(position == 0);
        tab2.setSelected(position == 1);
        tab3.setSelected(position == 2);
        // Position 0 is always DataInfo(0), the practice grid. Position 1 is DataInfo(1) after a
        // course load or DataInfo(2) after a recommended load, which is why tab2 and tab3 share
        // the same target. For example, tapping tab3 with [DataInfo(0), DataInfo(2), p1, p2]
        // scrolls DataInfo(2) to the top.
        if (position == 0) {
            recycler.getLayoutManager().smoothScrollToPosition(recycler, new RecyclerView.State(), 0);
        } else {
            recycler.getLayoutManager().smoothScrollToPosition(recycler, new RecyclerView.State(), 1);
        }
    }

    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // Both optional tabs start hidden and are re-shown only by the branch whose data actually
        // arrives.
        tab2.setVisibility(View.GONE);
        tab3.setVisibility(View.GONE);
        // Logged-in users get two independent requests, one for the statistics and one for their
        // courses; neither waits for the other.
        if (isLogin()) {
            // A report error zeroes every counter, matching the logged-out display below.
            presenter.loadTikuReport(Constant.SUBJECT_CODE, new DataCallBack<StudyReportInfo>() {
                @Override
                public void onSuccess(StudyReportInfo studyReportInfo) {
                    dati.setText(String.valueOf(studyReportInfo.getUserAnswerNum()));
                    rate.setText(String.valueOf(studyReportInfo.getUserAccuracy()));
                    time.setText(String.valueOf(studyReportInfo.getUserDurationToMinute()));
                    cuoti.setText(String.valueOf(studyReportInfo.getUserErrorCount()));
                    shoucang.setText(String.valueOf(studyReportInfo.getUserCollectionCount()));
                    biji.setText(String.valueOf(studyReportInfo.getUserNoteCount()));
                    wenti.setText(String.valueOf(studyReportInfo.getUserQuestionCount()));
                }

                @Override
                public void onError(String errno, String errstr) {
                    dati.setText(String.valueOf(0));
                    rate.setText(String.valueOf(0));
                    time.setText(String.valueOf(0));
                    cuoti.setText(String.valueOf(0));
                    shoucang.setText(String.valueOf(0));
                    biji.setText(String.valueOf(0));
                    wenti.setText(String.valueOf(0));
                }
            });
            // The indicator is stopped only in this callback's non-empty branch or inside
            // loadTiKuYouXuan. Every path therefore ends the refresh once, either here or in the
            // recommended request.
            presenter.loadTiKuMyCourse(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, new DataCallBack<ArrayList<ResourcesInfo>>() {
                @Override
                public void onSuccess(ArrayList<ResourcesInfo> resourcesInfos) {
                    // A null list, an empty list or an error all fall back to the recommended
                    // products, so a user without courses still sees content.
                    if (resourcesInfos == null || resourcesInfos.size() == 0) {
                        loadTiKuYouXuan();
                    } else {
                        tab2.setVisibility(View.VISIBLE);
                        List<BaseExpandNode> list = new ArrayList<>();
                        // The list begins with the practice grid (0) and the course header (1),
                        // followed by the ResourcesInfo rows that WodeProvider renders.
                        list.add(new DataInfo(0));
                        list.add(new DataInfo(1));
                        list.addAll(resourcesInfos);
                        dataAdapter.setNewInstance(list);
                        swipe_refresh.setRefreshing(false);
                    }
                }

                @Override
                public void onError(String errno, String errstr) {
                    loadTiKuYouXuan();
                }
            });
        } else {
            // Logged-out users see zeros and go straight to the recommended products.
            dati.setText(String.valueOf(0));
            rate.setText(String.valueOf(0));
            time.setText(String.valueOf(0));
            cuoti.setText(String.valueOf(0));
            shoucang.setText(String.valueOf(0));
            biji.setText(String.valueOf(0));
            wenti.setText(String.valueOf(0));
            loadTiKuYouXuan();
        }
        // Runs as soon as the requests are sent, before any callback, so it scrolls the current
        // list to the top and reselects tab1.
        setTabPage(0, false);
    }

    /**
     * Fetches recommended products and, when any arrive, replaces the list with the grid, the
     * recommended header (DataInfo(2)) and the products.
     */
    void loadTiKuYouXuan() {
        presenter.loadTiKuYouXuan(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, new DataCallBack<TiKuYouInfo>() {
            @Override
            public void onSuccess(TiKuYouInfo info) {
                // The indicator is stopped before the content check, so it also ends when nothing
                // is shown.
                swipe_refresh.setRefreshing(false);
                // When info is null or all three lists are empty, the adapter keeps whatever it
                // already held and tab3 stays hidden.
                if (info != null && (info.getZhibo().size() != 0 || info.getVideo().size() != 0 || info.getStudy().size() != 0)) {
                    tab3.setVisibility(View.VISIBLE);
                    List<BaseExpandNode> list = new ArrayList<>();
                    list.add(new DataInfo(0));
                    list.add(new DataInfo(2));
                    // Products are appended live first, then study, then video. ProductProvider
                    // styles each one by its own flags, not by this order.
                    list.addAll(info.getZhibo());
                    list.addAll(info.getStudy());
                    list.addAll(info.getVideo());
                    dataAdapter.setNewInstance(list);
                }
            }

            @Override
            public void onError(String errno, String errstr) {
                toast(errstr);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo bus) {
        // Either a subject change or a fresh login re-enters the refreshing state, since both
        // change which data this screen should show.
        if (bus.isTag("subject_refresh") || bus.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        }
    }

    /**
     * Multi-type adapter whose three providers are registered under view types 0, 1 and 2,
     * matching what getItemType returns.
     */
    class DataAdapter extends BaseProviderMultiAdapter<BaseExpandNode> {

        public DataAdapter() {
            addItemProvider(new ProductProvider());
            addItemProvider(new WodeProvider());
            addItemProvider(new DataProvider());
        }

        @Override
        protected int getItemType(@NonNull List<? extends BaseExpandNode> list, int i) {
            BaseExpandNode baseExpandNode = list.get(i);
            if (baseExpandNode instanceof ProductDetailInfo) {
                return 0;
            } else if (baseExpandNode instanceof ResourcesInfo) {
                return 1;
            } else if (baseExpandNode instanceof DataInfo) {
                return 2;
            }
            // Any other node class falls back to type 0 and is cast to ProductDetailInfo by
            // ProductProvider.
            return 0;
        }
    }


    /**
     * Renders one ProductDetailInfo card whose badge colour, extra line, price display and click
     * target all follow the live, study or video split.
     */
    class ProductProvider extends BaseItemProvider<BaseExpandNode> {

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_tiku_zhongxin_youxuan;
        }

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BaseExpandNode baseExpandNode) {
            RoundImageView img = baseViewHolder.getView(R.id.img);
            TextView shortcut = baseViewHolder.getView(R.id.shortcut);
            WordImgTextView title = baseViewHolder.getView(R.id.title);
            TextView guanzhu = baseViewHolder.getView(R.id.guanzhu);
            TextView oldPrice = baseViewHolder.getView(R.id.oldPrice);
            TextView priceTv = baseViewHolder.getView(R.id.price_tv);
            TextView price = baseViewHolder.getView(R.id.price);
            TextView study = baseViewHolder.getView(R.id.study);
            TextView time2 = baseViewHolder.getView(R.id.time);

            ProductDetailInfo info = (ProductDetailInfo) baseExpandNode;
            // Both extra lines start hidden; only the live branch shows the start time and only
            // the video branch shows viewing progress.
            study.setVisibility(View.GONE);
            time2.setVisibility(View.GONE);

            int realPrice = info.getRealPrice();
            int price1 = info.getPrice();
            int shape;
            // The checks run in the order live, then study, and anything that is neither is
            // treated as video.
            if (info.isLive()) {
                shape = R.drawable.live_img_shape;
                time2.setVisibility(View.VISIBLE);
                time2.setText("直播：" + info.getStartTimeStr());
            } else if (info.isStudy()) {
                shape = R.drawable.learning_img_shape;
            } else {
                shape = R.drawable.video_img_shape;
                study.setVisibility(View.VISIBLE);
                // With no view log, or a log whose course item id is 0, the card shows the
                // not-yet-watched text instead of an item name.
                if (info.getUserViewLog() == null || info.getUserViewLog().getCourseItemId() == 0) {
                    study.setText("还未观看");
                } else {
                    study.setText("观看至：" + info.getUserViewLog().getCourseItemName());
                }
            }
            shortcut.setText(info.getShortName());
            shortcut.setBackgroundResource(shape);

            // With no banner, the short name on a coloured shape stands in for the image.
            String banner = info.getBanner();
            if (TextUtils.isEmpty(banner)) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                GlideTools.downloadImage(getContext(), banner, img, R.drawable.loading_small_icon);
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
            }
            title.setTitleFromHtml(info.getName());
            guanzhu.setText(String.format("%1$s人已关注", info.getViewNum()));
            // A real price of 0 shows the free label and hides both the old price and the price
            // prefix. Otherwise the prefix and the real price are always shown.
            if (realPrice == 0) {
                oldPrice.setVisibility(View.GONE);
                priceTv.setVisibility(View.GONE);
                price.setText("免费");
            } else {
                // The old price is visible only when it differs from the real price and is
                // non-zero. For example, price 5000 with real price 3000 shows both values, while
                // equal prices hide the old one.
                if (realPrice != price1) {
                    if (price1 == 0) {
                        oldPrice.setVisibility(View.GONE);
                    } else {
                        oldPrice.setVisibility(View.VISIBLE);
                    }
                    priceTv.setVisibility(View.VISIBLE);
                    oldPrice.setText(info.getPrice2Yuan());
                    price.setText(info.getRealPrice2Y());
                } else {
                    oldPrice.setVisibility(View.GONE);
                    priceTv.setVisibility(View.VISIBLE);
                    oldPrice.setText(info.getPrice2Yuan());
                    price.setText(info.getRealPrice2Y());
                }
            }

            // The click branches on the same flags as the styling above, so a card always opens
            // the detail screen matching its badge.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (info.isLive()) {
                        Jump.jumpLiveProductDetailsActivity(ProductProvider.this.getContext(), info.getId());
                    } else if (info.isStudy()) {
                        Jump.jumpPkgProductActivity(getContext(), info.getId());
                    } else {
                        Jump.jumpVideoProductDetailsActivity(ProductProvider.this.getContext(), info.getId());
                    }
                }
            });
        }
    }


    /**
     * Renders one ResourcesInfo course the user owns, with a progress bar, the last studied item
     * and a button whose target depends on the view log.
     */
    class WodeProvider extends BaseItemProvider<BaseExpandNode> {

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_tiku_zhongxin_wode;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BaseExpandNode data) {
            ResourcesInfo info = (ResourcesInfo) data;
            TextView title = baseViewHolder.getView(R.id.title);
            ProgressBar progress = baseViewHolder.getView(R.id.progress);
            TextView progress_tv = baseViewHolder.getView(R.id.progress_tv);
            TextView study = baseViewHolder.getView(R.id.study);
            TextView btn = baseViewHolder.getView(R.id.btn);

            title.setText(info.getCourseName());
            int studyProgress = info.getStudyProgress();
            progress.setProgress(studyProgress);
            progress_tv.setText(studyProgress + "%");
            // A missing log, a course item id of 0 or a live log counts as not started. The row
            // then opens the course from the resource's own course and item ids, as a live or a
            // video resource.
            if (info.getUserViewLog() == null || info.getUserViewLog().getCourseItemId() == 0 || info.getUserViewLog().isLive()) {
                study.setText("还未开始学习");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (info.isLive()) {
                            Jump.jumpLiveResourcesDetailsActivity(getContext(), 0, 0, info.getCourseId(), info.getCourseItemId(), "", 0);
                        } else {
                            Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(), info.getCourseId(), info.getCourseItemId());
                        }
                    }
                });
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (info.isLive()) {
                            Jump.jumpLiveResourcesDetailsActivity(getContext(), 0, 0, info.getCourseId(), info.getCourseItemId(), "", 0);
                        } else {
                            Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(), info.getCourseId(), info.getCourseItemId());
                        }
                    }
                });
            } else {
                // Only reached when the log exists with a non-zero item id, so getCourseItemName
                // is read from a non-null log.
                study.setText("上次已学至：" + info.getUserViewLog().getCourseItemName());
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The log is read again at click time and re-checked, so a log that has
                        // since become null or empty makes the click do nothing.
                        UserViewLogInfo userViewLog = info.getUserViewLog();
                        if (userViewLog != null && userViewLog.getCourseItemId() != 0) {
                            userViewLog.jump(getContext());
                        }
                    }
                });
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserViewLogInfo userViewLog = info.getUserViewLog();
                        if (userViewLog != null && userViewLog.getCourseItemId() != 0) {
                            userViewLog.jump(getContext());
                        }
                    }
                });
            }
            // Below 100 the button is unselected and shows the continue text; at 100 or above it
            // is selected and shows the review text. For example, 99 continues while 100 reviews.
            if (studyProgress < 100) {
                btn.setSelected(false);
                btn.setText("继续学习");
            } else {
                btn.setSelected(true);
                btn.setText("复习");
            }
        }
    }

    /**
     * Renders DataInfo rows: type 1 is the course header, type 2 is the recommended header with
     * description and more link, and any other type is the practice grid.
     */
    class DataProvider extends BaseItemProvider<BaseExpandNode> {

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_tiku_zhongxin;
        }

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, BaseExpandNode baseExpandNode) {
            DataInfo data = (DataInfo) baseExpandNode;
            View view = baseViewHolder.getView(R.id.view);
            TextView title = baseViewHolder.getView(R.id.title);
            View desc = baseViewHolder.getView(R.id.desc);
            View more = baseViewHolder.getView(R.id.more);
            BaseRecyclerView recycler = baseViewHolder.getView(R.id.recycler);

            if (data.getType() == 1) {
                title.setText("我的课程");
                view.setVisibility(View.VISIBLE);
                desc.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else if (data.getType() == 2) {
                title.setText("优选课程");
                view.setVisibility(View.VISIBLE);
                desc.setVisibility(View.VISIBLE);
                more.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            } else {
                title.setText("精选题库");
                view.setVisibility(View.GONE);
                desc.setVisibility(View.GONE);
                more.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
                // The seven shortcuts are fixed. Their first argument is the type that
                // ItemAdapter's click switch reads, so the two must stay in step.
                List<ItemInfo> list = Arrays.asList(
                        new ItemInfo(0, R.drawable.tiku_icon_7, "每日一练", "每日坚持 放心过"),
                        new ItemInfo(1, R.drawable.tiku_icon_8, "章节练习", "步步为营 全掌握"),
                        new ItemInfo(2, R.drawable.tiku_icon_9, "历年真题", "真题撸遍 走捷径"),
                        new ItemInfo(3, R.drawable.tiku_icon_10, "模拟考卷", "全真模考 知己彼"),
                        new ItemInfo(4, R.drawable.tiku_icon_11, "知识点练习", "强化知识 无偏漏"),
                        new ItemInfo(5, R.drawable.tiku_icon_12, "高频考点", "专项考点 易拿分"),
                        new ItemInfo(6, R.drawable.tiku_icon_13, "高频错题", "易错专练 避踩坑")
                );
                // A recycled holder keeps its nested adapter, which is refilled instead of
                // replaced. The cast holds only because this provider is the sole place that sets
                // that recycler's adapter.
                if (recycler.getAdapter() == null) {
                    recycler.setAdapter(new ItemAdapter(list));
                } else {
                    ((ItemAdapter) recycler.getAdapter()).setNewInstance(list);
                }
            }
            // The listener is attached for every type, but the more view is visible only for type
            // 2, so taps reach it only there.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    busPost("main_page", 1);
                }
            });
        }
    }

    /**
     * Adapter for the nested practice grid; each ItemInfo supplies its icon, two text lines and a
     * type that picks the screen to open.
     */
    class ItemAdapter extends BaseQuickAdapter<ItemInfo, BaseViewHolder> {

        public ItemAdapter(@Nullable List<ItemInfo> list) {
            super(R.layout.item_zikao_tiku_zhongxin_tiku, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ItemInfo data) {
            TextView title = baseViewHolder.getView(R.id.title);
            TextView desc = baseViewHolder.getView(R.id.desc);
            ImageView img = baseViewHolder.getView(R.id.img);
            title.setText(data.getTitle());
            desc.setText(data.getDesc());
            img.setImageResource(data.getDrawable());
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Types 0 to 6 each open one screen, and types 4 and 5 pass this fragment's
                    // presenter along. Any other type does nothing.
                    switch (data.getType()) {
                        case 0:
                            Jump.to(getContext(), DailyPracticeActivity.class);
                            break;
                        case 1:
                            Jump.to(getContext(), ChapterPracticeActivity.class);
                            break;
                        case 2:
                            Jump.to(getContext(), YearSubjectActivity.class);
                            break;
                        case 3:
                            Jump.to(getContext(), SimulationPaperActivity.class);
                            break;
                        case 4:
                            Jump.jumpKnowledgePointActivity(getContext(), presenter);
                            break;
                        case 5:
                            Jump.jumpHighFrequencyActivity(getContext(),presenter);
                            break;
                        case 6:
                            Jump.jumpHighErrorActivity(getContext());
                            break;
                    }
                }
            });
        }
    }

    /**
     * List node for the section headers and the practice grid, kept apart from the data nodes so
     * getItemType can route it to DataProvider.
     */
    class DataInfo extends BaseExpandNode {

        /**
         * 0 means the practice grid, 1 the course header and 2 the recommended header, as read by
         * DataProvider.
         */
        int type;

        public DataInfo(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }


    /**
     * One practice shortcut; type selects the click target in ItemAdapter and drawable is a
     * resource id set directly on an ImageView.
     */
    class ItemInfo {
        int type, drawable;
        String title, desc;

        public ItemInfo(int type, int drawable, String title, String desc) {
            this.type = type;
            this.drawable = drawable;
            this.title = title;
            this.desc = desc;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getDrawable() {
            return drawable;
        }

        public void setDrawable(int drawable) {
            this.drawable = drawable;
        }

        /**
         * Both string getters and setters turn null into an empty string, so the TextViews never
         * receive null.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc == null ? "" : desc;
        }
    }

    /**
     * Smooth scroller used by the list's layout manager; it scrolls the target to the top of the
     * list and moves at a fixed speed per pixel.
     */
    class TopSmoothScroller extends LinearSmoothScroller {


        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel, scaled by screen density. At 480 dpi that is about
            // 0.104 ms per pixel, so a 1000 pixel scroll takes roughly 104 ms, and doubling this
            // constant would halve the speed.
            return 50f / displayMetrics.densityDpi;
        }

        // Aligns the target item's start with the start of the list
        @Override
        public int calculateDtToFit(int viewStart,
                                    int viewEnd,
                                    int boxStart,
                                    int boxEnd,
                                    int snapPreference) {
            // Snap preference is ignored. For example, a target whose top is at 300 in a box
            // starting at 0 gives -300, which moves it up to the top edge.
            return (boxStart - viewStart);
        }
    }
}
