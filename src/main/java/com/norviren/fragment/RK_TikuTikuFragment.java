/*
 * Builds the question-bank tab for one subject: a fixed grid of practice entries, the user's
 * answer statistics, two banners, a list of mini-program entries, a teacher contact strip, and an
 * expandable tree of knowledge points. onActivityCreated creates every adapter once. lazyLoad and
 * three event-bus tags then start onRefresh, which issues up to five presenter requests, and each
 * callback updates only its own section. Only the knowledge-tree callback stops the refresh
 * spinner. Knowledge rows at every depth share setExam and doTo, which turn a point's status into
 * button labels and dialogs that open the practice screen in a chosen mode.
 */
package com.norviren.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.banner.BannerInterface;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvario.R;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.VipActivity;
import com.ralvario.activity.YearSubjectActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.ExamPatternDialog;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.info.StudyReportInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.info.WxMiniInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.tools.WXMiniTool;

import java.util.ArrayList;

/**
 * 软考版"题库"页卡：练习入口网格、我的做题统计（没做过时显示"开始做题"）、两张横幅（位 185）、
 * 领资料（小程序活动，app/act/recomm.do）、微信老师条，下面是知识点树（可展开，按做题状态开始 / 继续 / 重做）。
 */
public class RK_TikuTikuFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Four-column grid of practice entries; it is filled once in onActivityCreated and is not
     * reloaded by onRefresh.
     */
    @BindView(R.id.grid)
    BaseRecyclerView grid;
    /**
     * start_ll and number_ll form an either-or pair: every branch of loadReport makes exactly one
     * of them visible and hides the other.
     */
    @BindView(R.id.start_ll)
    View start_ll;
    @BindView(R.id.number_ll)
    View number_ll;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.vip)
    ImageView vip;
    /**
     * Each banner view holds its BannerInfo as its view tag, set in loadBanner and read back in
     * OnClick.
     */
    @BindView(R.id.banner_1)
    ImageView banner_1;
    @BindView(R.id.banner_2)
    ImageView banner_2;
    @BindView(R.id.ziliao_get_recycle)
    BaseRecyclerView ziliao_get_recycle;
    /**
     * Holds the ziliao list, and is hidden whenever that list is null, empty or fails to load.
     */
    @BindView(R.id.ziliao_get_view)
    LinearLayout ziliao_get_view;
    /**
     * The teacher strip is hidden when logged out, when the teacher request fails or returns no
     * number, when the user closes it, and on the teacher_wx_add event.
     */
    @BindView(R.id.weixin_ll)
    View weixin_ll;
    @BindView(R.id.weixin)
    ImageView weixin;

    /**
     * Created once per view setup, refilled by every successful loadWxTeacher, and shown by
     * tapping the weixin image.
     */
    TeacherWxDialog wxDialog;
    ItemAdapter itemAdapter;
    BaseNormalAdapter<WxMiniInfo> ziliaoAdapter;
    BaseNormalAdapter<KnowledgeInfo> knowledgeAdapter;
    // 领资料"更多"打开的小程序
    WxMiniInfo ziliaoMore;

    @Override
    public int getContentView() {
        return R.layout.frag_rk_tiku;
    }

    @Override
    public void onActivityCreated() {
        wxDialog = new TeacherWxDialog(getContext());
        swipe_refresh.setOnRefreshListener(this);

        // Six entries in four columns give a full first row and two cells in the second.
        grid.setLayoutManager(new GridLayoutManager(getContext(), 4));
        itemAdapter = new ItemAdapter();
        grid.setAdapter(itemAdapter);
        ArrayList<ItemInfo> items = new ArrayList<>();
        // The first argument is the type that ItemAdapter switches on; the values skip 4, so only
        // 0 to 3, 5 and 6 lead anywhere.
        items.add(new ItemInfo(0, R.drawable.tiku_meiri, "每日一练"));
        items.add(new ItemInfo(1, R.drawable.tiku_zhangjie, "章节练习"));
        items.add(new ItemInfo(2, R.drawable.tiku_lilian, "历年真题"));
        items.add(new ItemInfo(3, R.drawable.tiku_moni, "模拟考卷"));
        items.add(new ItemInfo(5, R.drawable.tiku_kaodian, "高频考点"));
        items.add(new ItemInfo(6, R.drawable.tiku_cuoti, "高频错题"));
        itemAdapter.setNewInstance(items);

        ziliaoAdapter = new BaseNormalAdapter<WxMiniInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_faxian_mini;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ZiLiaoHolder(context, view);
            }
        };
        ziliaoAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WxMiniInfo>() {
            @Override
            public void onItemClick(View view, WxMiniInfo info, int position, long id) {
                // Opens the tapped entry's mini program with the id and url carried by that item.
                WXMiniTool.openMini(getContext(), presenter, info.getWxappId(), info.getWxappUrl());
            }
        });
        ziliao_get_recycle.setAdapter(ziliaoAdapter);

        knowledgeAdapter = new BaseNormalAdapter<KnowledgeInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_tiku_zhishidian;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new KnowledgeHolder(context, view);
            }
        };
        // recycler is inherited rather than bound here; its rows are KnowledgeHolder views, and
        // each can host its own nested child list.
        recycler.setAdapter(knowledgeAdapter);
    }

    @Override
    public void lazyLoad() {
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        loadWxTeacher();
        loadBanner();
        loadReport();
        loadZiliaoGet();
        // This callback clears the spinner in both outcomes, so the spinner ends when the
        // knowledge request returns, even if the other four are still running.
        presenter.loadKnowledgeTreeAndNum(Constant.SUBJECT_CODE, new DataCallBack<KnowledgeTreeInfo>() {
            @Override
            public void onSuccess(KnowledgeTreeInfo treeInfo) {
                swipe_refresh.setRefreshing(false);
                // 与 TikuFragment 相同：只列第一个根的子知识点
                ArrayList<KnowledgeInfo> list = treeInfo.getTree().isEmpty() ? null : treeInfo.getTree().get(0).getChildren();
                // An empty tree gives a null list here; setNewDatas receives that null and the
                // check below then shows the no-data view.
                knowledgeAdapter.setNewDatas(list);
                if (list == null || list.isEmpty()) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                // On failure the no-data view is hidden and the adapter keeps its previous rows,
                // so stale data stays on screen behind the toast.
                empty.hideNoData();
                toast(msg);
            }
        });
    }

    void loadBanner() {
        // The results feed banner_1 and banner_2 only; a third or later entry is never shown.
        presenter.loadBanner(185, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> banner) {
                // Both banners are shown or hidden together: 0 or 1 results hide both, and 2 or
                // more show the first two.
                if (banner.size() < 2) {
                    banner_1.setVisibility(View.GONE);
                    banner_2.setVisibility(View.GONE);
                } else {
                    banner_1.setVisibility(View.VISIBLE);
                    banner_2.setVisibility(View.VISIBLE);
                    // The tag must be set before the image loads and before any click, because
                    // OnClick ignores a banner whose tag is not a BannerInterface.
                    banner_1.setTag(banner.get(0));
                    banner.get(0).downloadImgUrl(fragment, banner_1, R.drawable.loading_icon_1);
                    banner_2.setTag(banner.get(1));
                    banner.get(1).downloadImgUrl(fragment, banner_2, R.drawable.loading_icon_1);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // On error both views become GONE, so their old tags can no longer be clicked.
                banner_1.setVisibility(View.GONE);
                banner_2.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 登录且做过题显示做题数、正确数、正确率，否则显示"开始做题"
     */
    void loadReport() {
        // Logged-out users skip the request and always get the start prompt.
        if (!isLogin()) {
            start_ll.setVisibility(View.VISIBLE);
            number_ll.setVisibility(View.GONE);
            return;
        }
        presenter.loadTikuReport(Constant.SUBJECT_CODE, new DataCallBack<StudyReportInfo>() {
            @Override
            public void onSuccess(StudyReportInfo info) {
                if (info.getUserAnswerNum() == 0) {
                    start_ll.setVisibility(View.VISIBLE);
                    number_ll.setVisibility(View.GONE);
                } else {
                    start_ll.setVisibility(View.GONE);
                    number_ll.setVisibility(View.VISIBLE);
                    number.setText(String.valueOf(info.getUserAnswerNum()));
                    // The correct count is derived, not fetched: with 40 answered and 7 errors
                    // this field shows 33.
                    right.setText(String.valueOf(info.getUserAnswerNum() - info.getUserErrorCount()));
                    // The accuracy string is shown as returned, with no percent sign added here,
                    // unlike the knowledge rows.
                    rate.setText(info.getUserAccuracy());
                }
            }

            @Override
            public void onError(String code, String msg) {
                // A failed report falls back to the start prompt, just as for a user with zero
                // answers.
                start_ll.setVisibility(View.VISIBLE);
                number_ll.setVisibility(View.GONE);
            }
        });
    }

    void loadZiliaoGet() {
        presenter.loadZiliaoGet(new DataCallBacks<ArrayList<WxMiniInfo>, WxMiniInfo>() {
            @Override
            public void onSuccess(ArrayList<WxMiniInfo> list, WxMiniInfo more) {
                // Kept for the more button; when it is null OnClick does nothing, and on error the
                // value from the last successful load stays.
                ziliaoMore = more;
                ziliaoAdapter.setNewDatas(list);
                // A null or empty list hides the whole container, not just the list.
                ziliao_get_view.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(String code, String message) {
                ziliao_get_view.setVisibility(View.GONE);
            }
        });
    }

    protected void loadWxTeacher() {
        if (!isLogin()) {
            weixin_ll.setVisibility(View.GONE);
            return;
        }
        // Two-step load: the teacher data comes first, and only on its success does the 183 banner
        // request run to supply the strip image and the dialog titles.
        presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
            @Override
            public void onSuccess(WxGroupInfo data) {
                // No data, or an empty number, hides the strip and skips the second request.
                if (data == null || TextUtils.isEmpty(data.getWxNo())) {
                    weixin_ll.setVisibility(View.GONE);
                    return;
                }
                presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<BannerInfo> list) {
                        // A new BannerInfo is the fallback, so the dialog is still filled when the
                        // list is empty; its titles are whatever a fresh BannerInfo returns.
                        BannerInfo b = new BannerInfo();
                        if (list.size() > 0) {
                            b = list.get(0);
                            // Only a non-empty list replaces the weixin image; otherwise the view
                            // keeps what it showed before.
                            b.downloadDongTaiUrl(fragment, weixin, R.drawable.weixin_icon_2);
                        }
                        wxDialog.setData(presenter, data, b.getTitle(), b.getTitle2());
                        weixin_ll.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // A failed banner request still shows the strip with a fresh BannerInfo's
                        // titles, because the teacher data itself has loaded.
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

    @OnClick({R.id.vip, R.id.banner_1, R.id.banner_2, R.id.weixin, R.id.start, R.id.ziliao_get_more, R.id.weixin_close})
    public void OnClick(View v) {
        // Each id in the annotation has its own case. start opens the knowledge point screen, not
        // any row of the list below.
        switch (v.getId()) {
            case R.id.vip:
                Jump.to(this, VipActivity.class);
                break;
            case R.id.banner_1:
            case R.id.banner_2:
                // The instanceof check handles a tap before loadBanner has set a tag, or a tag of
                // another type.
                if (v.getTag() instanceof BannerInterface) {
                    Jump.jumpBanner(getContext(), presenter, (BannerInterface) v.getTag(), "6", Constant.SUBJECT_CODE);
                }
                break;
            case R.id.weixin:
                wxDialog.show();
                break;
            case R.id.start:
                Jump.jumpKnowledgePointActivity(getContext(), presenter);
                break;
            case R.id.ziliao_get_more:
                // Null until loadZiliaoGet first succeeds, so an early tap on more does nothing.
                if (ziliaoMore != null) {
                    WXMiniTool.openMini(getContext(), presenter, ziliaoMore.getWxappId(), ziliaoMore.getWxappUrl());
                }
                break;
            case R.id.weixin_close:
                // Closing only hides the strip until the next refresh, which runs loadWxTeacher
                // again and may show it.
                weixin_ll.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // These three tags rerun the full refresh through the spinner, the same path lazyLoad
        // takes.
        if (info.isTag("subject_refresh") || info.isTag("login_success") || info.isTag("DELETE_REFRESH")) {
            swipe_refresh.setRefreshing(true);
        } else if (info.isTag("teacher_wx_add")) {
            // Hides the strip at once without reloading it.
            weixin_ll.setVisibility(View.GONE);
        }
    }

    /**
     * 按知识点的做题状态：1 开始，2 有未完成的（继续或重来），3 已做完（确认后重做）
     */
    void doTo(final KnowledgeInfo data) {
        // A status other than 1, 2 or 3 does nothing here, even though setExam still gives its
        // button the start label.
        switch (data.getStatus()) {
            case 1:
                // The fifth argument is the mode: 0 here and in both restart buttons, 1 only for
                // continue, and 2 from the record button in setExam.
                Jump.jumpKnowledgePracticeActivity(getActivity(), data.getName(), data.getSubjectCode(), data.getCode(), 0, "N");
                break;
            case 2:
                new ExamPatternDialog(getActivity()).setTitleMsg("有未完成的测试，是否继续！")
                        .setBtn1Msg("继续答题", new ExamPatternDialog.OnBtn1Listener() {
                            @Override
                            public void onBtn1(ExamPatternDialog dialog) {
                                // Each tap builds a new dialog; it is dismissed right after the
                                // practice screen is launched.
                                Jump.jumpKnowledgePracticeActivity(getActivity(), data.getName(), data.getSubjectCode(), data.getCode(), 1, "N");
                                dialog.dismiss();
                            }
                        })
                        .setBtn2Msg("重新开始", new ExamPatternDialog.OnBtn2Listener() {
                            @Override
                            public void onBtn2(ExamPatternDialog dialog) {
                                Jump.jumpKnowledgePracticeActivity(getActivity(), data.getName(), data.getSubjectCode(), data.getCode(), 0, "N");
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case 3:
                new ExamPatternDialog(getActivity()).setTitleMsg("是否重新测试！")
                        .setBtn1Msg("是", new ExamPatternDialog.OnBtn1Listener() {
                            @Override
                            public void onBtn1(ExamPatternDialog dialog) {
                                Jump.jumpKnowledgePracticeActivity(getActivity(), data.getName(), data.getSubjectCode(), data.getCode(), 0, "N");
                                dialog.dismiss();
                            }
                        })
                        .setBtn2Msg("否", new ExamPatternDialog.OnBtn2Listener() {
                            @Override
                            public void onBtn2(ExamPatternDialog dialog) {
                                // Declining only closes the dialog and leaves the status
                                // unchanged.
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    /**
     * 做题按钮和"记录"按钮
     */
    void setExam(TextView testLog, TextView doQ, final KnowledgeInfo data) {
        // The record button appears only for statuses 2 and 3, the same two cases that open a
        // dialog in doTo.
        testLog.setVisibility(data.getStatus() == 2 || data.getStatus() == 3 ? View.VISIBLE : View.GONE);
        doQ.setText(data.getStatus() == 2 ? "继续做题" : data.getStatus() == 3 ? "重新测试" : "开始考试");
        // Listeners are set again on every bind, so a recycled row always acts on its current
        // KnowledgeInfo.
        doQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doTo(data);
            }
        });
        testLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jump.jumpKnowledgePracticeActivity(getActivity(), data.getName(), data.getSubjectCode(), data.getCode(), 2, "N");
            }
        });
    }

    /**
     * 子知识点列表的适配器，行是 ChildHolder（可再嵌套）
     */
    BaseNormalAdapter<KnowledgeInfo> childAdapter(Context context) {
        // Each call makes a new adapter, but holders call this only while their nested list has
        // none, so a recycled row view keeps one adapter and only swaps its data.
        return new BaseNormalAdapter<KnowledgeInfo>(context) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ChildHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_child_zhishidian;
            }
        };
    }

    /**
     * 一级知识点：进度条、正确率、题数，点行展开 / 收起子知识点
     */
    class KnowledgeHolder extends BaseViewHolder<KnowledgeInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.progress)
        ProgressBar progressBar;
        @BindView(R.id.rate)
        TextView rate;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.testLog)
        TextView testLog;
        @BindView(R.id.doQ)
        TextView doQ;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public KnowledgeHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final KnowledgeInfo data, int position) {
            // A point with no children hides both the expand icon and the nested list.
            boolean hasChildren = data.getChildren().size() > 0;
            img.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
            // With children, the nested list keeps whatever visibility the recycled view had, and
            // the icon is derived from it, so a row that was open stays open for new data.
            if (!hasChildren) recycler.setVisibility(View.GONE);
            img.setImageResource(recycler.getVisibility() == View.VISIBLE ? R.drawable.zhishidian_jian : R.drawable.zhishidian_jia);
            title.setTitleFromHtml(data.getName());
            // Max is the total, primary progress the right count and secondary the worked count;
            // with 50 total, 30 worked and 20 right, the bar shows 20 in front of 30 out of 50.
            progressBar.setMax(data.getSectionTotalNum());
            progressBar.setProgress(data.getSectionRightTotalNum());
            progressBar.setSecondaryProgress(data.getSectionWorkedTotalNum());
            tx(rate, data.getWorkedRightRate() + "%");
            // The positional arguments give right, worked and total in that order, for example
            // 20/30/50.
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(), data.getSectionWorkedTotalNum(), data.getSectionTotalNum()));
            setExam(testLog, doQ, data);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row without children shows a toast instead of toggling.
                    if (data.getChildren().size() == 0) {
                        toast("暂无小节");
                        return;
                    }
                    // The toggle reads the live visibility, so it always agrees with the icon set
                    // during bind.
                    boolean open = recycler.getVisibility() != View.VISIBLE;
                    recycler.setVisibility(open ? View.VISIBLE : View.GONE);
                    img.setImageResource(open ? R.drawable.zhishidian_jian : R.drawable.zhishidian_jia);
                }
            });
            if (recycler.getAdapter() == null) {
                recycler.setAdapter(childAdapter(mContext));
            }
            ((BaseNormalAdapter<KnowledgeInfo>) recycler.getAdapter()).setNewDatas(data.getChildren());
        }
    }

    /**
     * 子知识点，自己的子知识点再嵌套在里面，默认展开
     */
    class ChildHolder extends BaseViewHolder<KnowledgeInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.testLog)
        TextView testLog;
        @BindView(R.id.doQ)
        TextView doQ;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;

        public ChildHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final KnowledgeInfo data, int position) {
            title.setTitleFromHtml(data.getName());
            setExam(testLog, doQ, data);
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(), data.getSectionWorkedTotalNum(), data.getSectionTotalNum())
                    + "（正确率：" + data.getWorkedRightRate() + "%）");
            // A leaf clears the row listener, so a recycled view no longer toggles a list it
            // hides.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
                return;
            }
            img.setVisibility(View.VISIBLE);
            // Unlike KnowledgeHolder, every bind forces the nested list open, so a collapsed child
            // row opens again when it rebinds.
            recycler.setVisibility(View.VISIBLE);
            img.setImageResource(R.drawable.zhishidian_jian);
            if (recycler.getAdapter() == null) {
                recycler.setAdapter(childAdapter(mContext));
            }
            ((BaseNormalAdapter<KnowledgeInfo>) recycler.getAdapter()).setNewDatas(data.getChildren());
            // Nesting recurses: the nested list also uses childAdapter, so any depth of the tree
            // renders as ChildHolder rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean open = recycler.getVisibility() != View.VISIBLE;
                    recycler.setVisibility(open ? View.VISIBLE : View.GONE);
                    img.setImageResource(open ? R.drawable.zhishidian_jian : R.drawable.zhishidian_jia);
                }
            });
        }
    }

    /**
     * 领资料的一行：小程序图标、名称、说明
     */
    class ZiLiaoHolder extends BaseViewHolder<WxMiniInfo> {
        ImageView icon;
        ImageView img;
        TextView title;
        TextView desc;

        public ZiLiaoHolder(Context context, View itemView) {
            super(context, itemView);
            // Views are found by id here rather than by binding; if the layout lacks an id,
            // findViewById returns null for that field.
            icon = itemView.findViewById(R.id.icon);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
        }

        @Override
        public void setContent(WxMiniInfo info, int position) {
            showImage(icon, info.getWxappImg(), R.drawable.weixin_mini);
            showImage(img, info.getBgImg(), R.drawable.loading_small_icon);
            tx(title, info.getName());
            tx(desc, info.getRemark());
        }
    }

    /**
     * 练习入口网格的一项，type 决定去哪个页面
     */
    static class ItemInfo {
        /**
         * type picks the destination in ItemAdapter, and drawable is a drawable resource id.
         */
        int type;
        int drawable;
        String title;

        ItemInfo(int type, int drawable, String title) {
            this.type = type;
            this.drawable = drawable;
            this.title = title;
        }
    }

    /**
     * The row holder type is written out in full because the project's own BaseViewHolder is also
     * imported.
     */
    class ItemAdapter extends BaseQuickAdapter<ItemInfo, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
        ItemAdapter() {
            super(R.layout.item_tiku_icon);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, final ItemInfo data) {
            holder.setImageResource(R.id.img, data.drawable);
            holder.setText(R.id.name, data.title);
            // Hides the student view in every cell.
            holder.setGone(R.id.student, true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 4 has no entry and no case; any type without a case makes the tap do
                    // nothing.
                    switch (data.type) {
                        case 0:
                            Jump.to(getContext(), DailyPracticeActivity.class);
                            break;
                        case 1:
                            Jump.jumpChapterPracticeActivity(getContext(), presenter);
                            break;
                        case 2:
                            Jump.to(getContext(), YearSubjectActivity.class);
                            break;
                        case 3:
                            Jump.jumpSimulationPaperActivity(getContext(), presenter);
                            break;
                        case 5:
                            Jump.jumpHighFrequencyActivity(getContext(), presenter);
                            break;
                        case 6:
                            Jump.jumpHighErrorActivity(getContext());
                            break;
                    }
                }
            });
        }
    }
}
