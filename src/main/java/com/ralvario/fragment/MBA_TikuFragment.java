/*
 * Builds a screen with a fixed grid of buttons, report counters from loadTikuReport, an optional
 * weixin_ll entry, two banners, and one paged list that holds either ExamPaperInfo rows or
 * KnowledgeInfo rows. onRefresh starts every request; when loadTiKuPaperType succeeds it resets
 * the paging state, and getTiKuPaper then loads one page each time the list's load-more listener
 * fires. Exam papers are paged by the server, while the knowledge tree is fetched once into
 * knowledgeBeans and then sliced locally. Each paging callback compares a captured copy of loadSeq
 * so that results from before the latest refresh are ignored.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customspan.MyImageSpan;
import com.baseframework.customspan.RoundBackgroundColorSpan;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.R;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.TestRecordActivity;
import com.ralvario.activity.WoDeStudyReportActivity;
import com.ralvario.activity.YearSubjectActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.ExamPatternDialog;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.info.StudyReportInfo;
import com.ralvario.info.TiKuBtnInfo;
import com.ralvario.info.TiKuPaper;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.TextViewTools;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * onRefresh reloads every section; lazyLoad and the event-bus tags only raise the swipe indicator.
 */
public class MBA_TikuFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.weixin_ll)
    View weixin_ll;
    @BindView(R.id.weixin)
    ImageView weixin;
    /**
     * Created once in onActivityCreated, filled by onRefresh when a teacher number is returned,
     * and shown when weixin is tapped.
     */
    TeacherWxDialog wxDialog;
    @BindView(R.id.banner_1)
    ImageView banner_1;
    @BindView(R.id.banner_2)
    ImageView banner_2;
    @BindView(R.id.banner_view)
    View banner_view;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.wode_cuoti)
    TextView wode_cuoti;
    @BindView(R.id.wode_shoucang)
    TextView wode_shoucang;
    @BindView(R.id.wode_biji)
    TextView wode_biji;
    @BindView(R.id.v_cuoti)
    TextView vCuoti;
    @BindView(R.id.v_shoucang)
    TextView vShoucang;
    @BindView(R.id.v_biji)
    TextView vBiji;
    @BindView(R.id.buttons)
    BaseRecyclerView buttons;
    BaseNormalAdapter<TiKuBtnInfo> btnAdapter;
    @BindView(R.id.papers)
    BaseRecyclerView papers;
    /**
     * Holds ExamPaperInfo items and KnowledgeInfo items, told apart by runtime type in
     * getCustomViewType. Changing the paper type therefore clears it first, as both
     * loadTiKuPaperType callbacks do.
     */
    BaseRecycleLoadmoreAdapter paperAdapter;
    /**
     * Set by loadTiKuPaperType; getTiKuPaper branches on it, so it must be assigned before the
     * first page is requested.
     */
    TiKuPaper tiKuPaper;
    /**
     * 1-based number of the next page getTiKuPaper loads. It is reset to 1 on refresh and advanced
     * only after a page arrives that does not end the list.
     */
    int paper;
    /**
     * Serves both as the server page size and as the slice size for the local knowledge list.
     */
    int pageSize = 15;
    // 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
    int loadSeq = 0;

    /**
     * Top-level nodes cached from the first section page; later section pages are cut from this
     * list with no new request.
     */
    ArrayList<KnowledgeInfo> knowledgeBeans;

    @Override
    public int getContentView() {
        return R.layout.frag_tiku_mba;
    }

    /**
     * Sets up the dialog, the refresh listener and both adapters; nothing is requested here,
     * because onRefresh does the loading.
     */
    @Override
    public void onActivityCreated() {

        wxDialog = new TeacherWxDialog(getContext());

        swipe_refresh.setOnRefreshListener(this);

        // vCuoti, vShoucang and vBiji become visible only while this preference is empty, and the
        // block then writes a non-empty value into it, so they appear on the first run only.
        if (TextUtils.isEmpty((String) PreferenceUtils.getInstance().get("FIRST_SHOW_RED_CIRCLE", ""))) {
            vCuoti.setVisibility(View.VISIBLE);
            vShoucang.setVisibility(View.VISIBLE);
            vBiji.setVisibility(View.VISIBLE);
            PreferenceUtils.getInstance().put("FIRST_SHOW_RED_CIRCLE", "FIRST_SHOW_RED_CIRCLE");
        }

        // Display order differs from the type codes: BtnHolder's click switch keys on the third
        // argument, not on the position, and the last argument decides whether the student view
        // shows.
        btnAdapter = new BaseNormalAdapter<TiKuBtnInfo>(getContext(), Arrays.asList(
                new TiKuBtnInfo(R.drawable.tiku_meiri, "每日一练", 0, false),
                new TiKuBtnInfo(R.drawable.tiku_lilian, "历年真题", 1, false),
                new TiKuBtnInfo(R.drawable.tiku_zhishidian, "知识点练习", 3, false),
                new TiKuBtnInfo(R.drawable.tiku_kaodian, "高频考点", 5, false),
                new TiKuBtnInfo(R.drawable.tiku_cuoti, "高频错题", 6, false),
                new TiKuBtnInfo(R.drawable.tiku_moni, "模拟试卷", 2, true),
                new TiKuBtnInfo(R.drawable.tiku_zhangjie, "章节练习", 4, true))) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_tiku_mba_btn;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new BtnHolder(context, view);
            }
        };
        buttons.setDivider(40, 0);
        buttons.setAdapter(btnAdapter);
        (paperAdapter = new BaseRecycleLoadmoreAdapter(getContext()) {
            @Override
            public int getCustomViewType(int position) {
                // KnowledgeInfo items get type 1 and use the knowledge layout with
                // KnowledgeHolder; every other item gets type 0 and is bound by PaperHolder, which
                // expects ExamPaperInfo.
                if (getData().get(position) instanceof KnowledgeInfo)
                    return 1;
                else return 0;
            }

            @Override
            public int getCustomView(int viewType) {
                if (viewType == 1)
                    return R.layout.item_tiku_zhishidian;
                else
                    return R.layout.item_tiku_paper;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                if (viewType == 1)
                    return new KnowledgeHolder(context, view);
                else
                    return new PaperHolder(context, view);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getTiKuPaper();
            }
        });
        papers.setAdapter(paperAdapter);

    }

    @Override
    public void onRefresh() {
        // Every request below is skipped while isLazyLoad is false.
        if (!isLazyLoad) return;
        // The weixin entry and the report counters are fetched only when logged in. When logged
        // out, the entry is hidden and every counter shows 0.
        if (isLogin()) {
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(WxGroupInfo data) {
                    // The entry shows only when getWxNo is non-empty. The banner fetched next only
                    // supplies the icon and the dialog's titles, so if that fetch fails the entry
                    // still shows, with a default BannerInfo's titles.
                    if (data != null && !TextUtils.isEmpty(data.getWxNo())) {
                        presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<BannerInfo> data2) {
                                // Starts from an empty BannerInfo, so an empty list still gives
                                // the default titles; only a real first banner replaces it and
                                // loads the icon.
                                BannerInfo bannerInfo = new BannerInfo();
                                if (data2.size() > 0) {
                                    bannerInfo = data2.get(0);
                                    bannerInfo.downloadDongTaiUrl(fragment, weixin, R.drawable.weixin_icon_2);
                                }
                                wxDialog.setData(presenter, data, bannerInfo.getTitle(), bannerInfo.getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(String code, String msg) {
                                wxDialog.setData(presenter, data, new BannerInfo().getTitle(), new BannerInfo().getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        weixin_ll.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
            // Uses Constant.TIKU_SUBJECT_CODE when isChujikuaiji is true and a fixed code
            // otherwise. On error every counter is reset to "0", so no values from an earlier
            // refresh remain.
            presenter.loadTikuReport(Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : "10141045", new DataCallBack<StudyReportInfo>() {
                @Override
                public void onSuccess(StudyReportInfo data) {
                    number.setText(String.valueOf(data.getUserAnswerNum()));
                    rate.setText(String.valueOf(data.getUserAccuracy()));
                    min.setText(String.valueOf(data.getUserDurationToMinute()));
                    wode_cuoti.setText(String.valueOf(data.getUserErrorCount()));
                    wode_shoucang.setText(String.valueOf(data.getUserCollectionCount()));
                    wode_biji.setText(String.valueOf(data.getUserNoteCount()));
                }

                @Override
                public void onError(String code, String msg) {
                    number.setText("0");
                    rate.setText("0");
                    min.setText("0");
                    wode_cuoti.setText("0");
                    wode_shoucang.setText("0");
                    wode_biji.setText("0");
                }
            });
        } else {
            weixin_ll.setVisibility(View.GONE);
            number.setText("0");
            rate.setText("0");
            min.setText("0");
            wode_cuoti.setText("0");
            wode_shoucang.setText("0");
            wode_biji.setText("0");
        }
        // Two banners are needed; fewer than two hides the whole banner_view. Each image view's
        // tag holds its BannerInfo, which OnClick reads back when the banner is tapped.
        presenter.loadBanner(185, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                if (data.size() < 2)
                    banner_view.setVisibility(View.GONE);
                else {
                    banner_view.setVisibility(View.VISIBLE);
                    banner_1.setTag(data.get(0));
                    data.get(0).downloadImgUrl(fragment, banner_1, R.drawable.loading_icon_1);
                    banner_2.setTag(data.get(1));
                    data.get(1).downloadImgUrl(fragment, banner_2, R.drawable.loading_icon_1);
                }
            }

            @Override
            public void onError(String code, String msg) {
                banner_view.setVisibility(View.GONE);
            }
        });
        presenter.loadTiKuPaperType(new DataCallBack<TiKuPaper>() {
            @Override
            public void onSuccess(TiKuPaper t) {
                // Resets paging before the first page: paper goes back to 1, loadSeq is bumped so
                // pending callbacks of the old sequence are dropped, and the list is emptied
                // because the new type may use the other item kind.
                paper = 1;
                loadSeq++;
                tiKuPaper = t;
                paperAdapter.setNewDatas(null);
                getTiKuPaper();
            }

            @Override
            public void onError(String c, String e) {
                // The list is emptied and the indicator stopped here, because getTiKuPaper, whose
                // callbacks normally stop it, is not called on this path.
                paperAdapter.setNewDatas(null);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Only raises the refresh indicator; no request is made directly here.
        swipe_refresh.setRefreshing(true);
    }

    /**
     * Loads page paper for the current tiKuPaper. Sections come from one tree request on page 1
     * and from local slices after that; ZhenTi papers, and DailyPractice papers for any other
     * type, are paged by the server. Every callback returns at once if loadSeq has changed since
     * the call.
     */
    private void getTiKuPaper() {
        final int seq = loadSeq;
        if (tiKuPaper.isSection()) {
            // Section pages after the first are cut from knowledgeBeans after a one-second delay,
            // with no network call.
            if (paper != 1) {
                papers.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed run checks loadSeq again, because a refresh during the delay
                        // resets paper.
                        if (seq != loadSeq) return;
                        swipe_refresh.setRefreshing(false);
                        // Example with 40 nodes and pageSize 15: page 2 slices [15, 30) and moves
                        // paper to 3; page 3 slices [30, 40), endIndex equals the size, and the
                        // list is marked drained.
                        int startIndex = (paper - 1) * pageSize;
                        int endIndex = Math.min(knowledgeBeans.size(), paper * pageSize);
                        ArrayList<KnowledgeInfo> list = new ArrayList<>();
                        list.addAll(knowledgeBeans.subList(startIndex, endIndex));
                        paperAdapter.addDatas(list);
                        if (endIndex == knowledgeBeans.size()) {
                            paperAdapter.setDataDrain();
                        } else {
                            paper++;
                            paperAdapter.setLoadSuccess();
                        }

                    }
                }, 1000);
            } else {
                presenter.loadKnowledgeTreeAndNum(Constant.SUBJECT_CODE, new DataCallBack<KnowledgeTreeInfo>() {
                    @Override
                    public void onSuccess(KnowledgeTreeInfo data) {
                        if (seq != loadSeq) return;
                        // Only the first tree root is used; its children become the top-level
                        // rows.
                        if (data.getTree().size() != 0) {
                            knowledgeBeans = data.getTree().get(0).getChildren();
                            if (knowledgeBeans != null && knowledgeBeans.size() != 0) {
                                // Removes status-0 nodes below each top-level node before slicing;
                                // the top-level nodes themselves stay whatever their status.
                                for (int i = 0; i < knowledgeBeans.size(); i++) {
                                    KnowledgeInfo knowledge = knowledgeBeans.get(i);
                                    ergodicKnowledge(knowledge);

                                }
                                // paper is 1 here, so the slice is [0, min(size, 15)); a list of
                                // 15 nodes or fewer is marked drained at once.
                                int startIndex = (paper - 1) * pageSize;
                                int endIndex = Math.min(knowledgeBeans.size(), paper * pageSize);
                                ArrayList<KnowledgeInfo> list = new ArrayList<>();
                                list.addAll(knowledgeBeans.subList(startIndex, endIndex));
                                paperAdapter.setNewDatas(list);
                                if (endIndex == knowledgeBeans.size()) {
                                    paperAdapter.setDataDrain();
                                } else {
                                    paper++;
                                    paperAdapter.setLoadSuccess();
                                }
                            } else {
                                paperAdapter.setNewDatas(null);
                            }
                        } else {
                            // An empty tree clears the list and reports the load as successful to
                            // the adapter.
                            paperAdapter.setNewDatas(null);
                            paperAdapter.setLoadSuccess();
                        }

                        // Any tree response of the current sequence stops the indicator, whether
                        // or not rows were found.
                        swipe_refresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (seq != loadSeq) return;
                        swipe_refresh.setRefreshing(false);
                        // A failure on page 1 is reported to the adapter as a successful load, and
                        // later pages report failure; either way the message is toasted.
                        if (paper == 1) {
                            paperAdapter.setLoadSuccess();
                        } else {
                            paperAdapter.setLoadFailed();
                        }
                        toast(msg);
                    }
                });
            }
        } else if (tiKuPaper.isZhenTi()) {
            presenter.loadPaperDataList("ZhenTi", paper, pageSize, "", "", "", new DataPageCallBack<ExamPaperInfo>() {
                @Override
                public void onSuccess(ArrayList<ExamPaperInfo> data, boolean isLastPage) {
                    if (seq != loadSeq) return;
                    // On page 1 the list is replaced, and paper advances only when rows came back;
                    // isLastPage is not read for this page.
                    if (paper == 1) {
                        if (data == null || data.size() == 0)
                            paperAdapter.setNewDatas(null);
                        else {
                            paper++;
                            paperAdapter.setNewDatas(data);
                        }
                        paperAdapter.setLoadSuccess();
                    } else {
                        // Later pages are appended. isLastPage marks the list drained; otherwise
                        // paper moves to the next page.
                        paperAdapter.addDatas(data);
                        if (isLastPage) {
                            paperAdapter.setDataDrain();
                        } else {
                            paper++;
                            paperAdapter.setLoadSuccess();
                        }
                    }
                    swipe_refresh.setRefreshing(false);
                }

                @Override
                public void onError(String code, String msg) {
                    if (seq != loadSeq) return;
                    swipe_refresh.setRefreshing(false);
                    if (paper == 1) {
                        paperAdapter.setLoadSuccess();
                    } else {
                        paperAdapter.setLoadFailed();
                    }
                    toast(msg);
                }
            });
        } else {
            // Same paging logic as the ZhenTi branch, with DailyPractice as the list kind.
            presenter.loadPaperDataList("DailyPractice", paper, pageSize, "", "", "", new DataPageCallBack<ExamPaperInfo>() {
                @Override
                public void onSuccess(ArrayList<ExamPaperInfo> data, boolean isLastPage) {
                    if (seq != loadSeq) return;
                    if (paper == 1) {
                        if (data == null || data.size() == 0)
                            paperAdapter.setNewDatas(null);
                        else {
                            paper++;
                            paperAdapter.setNewDatas(data);
                        }
                        paperAdapter.setLoadSuccess();
                    } else {
                        paperAdapter.addDatas(data);
                        if (isLastPage) {
                            paperAdapter.setDataDrain();
                        } else {
                            paper++;
                            paperAdapter.setLoadSuccess();
                        }
                    }
                    swipe_refresh.setRefreshing(false);

                }

                @Override
                public void onError(String code, String msg) {
                    if (seq != loadSeq) return;
                    swipe_refresh.setRefreshing(false);
                    if (paper == 1) {
                        paperAdapter.setLoadSuccess();
                    } else {
                        paperAdapter.setLoadFailed();
                    }
                    toast(msg);
                }
            });
        }
    }

    /**
     * Removes, depth first and in place, every child whose status is 0 anywhere below knowledge;
     * each kept child is searched the same way. After a removal j steps back so the node that slid
     * into slot j is checked too: children with statuses [0, 0, 2] end up as [2].
     */
    private void ergodicKnowledge(KnowledgeInfo knowledge) {
        for (int j = 0; j < knowledge.getChildren().size(); j++) {
            KnowledgeInfo knowledge2 = knowledge.getChildren().get(j);
            if (knowledge2.getStatus() == 0) {
                knowledge.getChildren().remove(j);
                j--;
            } else
                ergodicKnowledge(knowledge2);
        }
    }

    @OnClick({R.id.banner_1, R.id.banner_2,
            R.id.jilu, R.id.more,
            R.id.ll_wode_cuoti, R.id.ll_wode_shoucang, R.id.ll_wode_biji,
            R.id.dayi, R.id.weixin, R.id.weixin_close})
    public void OnClick(View view) {
        // dayi, ll_wode_shoucang and ll_wode_biji share jumpWoDeRecordActivity with index 0, 1 and
        // 2, while jilu and more go through needLoginTo.
        switch (view.getId()) {
            case R.id.dayi:
                Jump.jumpWoDeRecordActivity(getContext(), 0);
                break;
            case R.id.jilu:
                Jump.needLoginTo(MBA_TikuFragment.this, TestRecordActivity.class);
                break;
            case R.id.more:
                Jump.needLoginTo(MBA_TikuFragment.this, WoDeStudyReportActivity.class);
                break;
            case R.id.ll_wode_cuoti:
                Jump.jumpErrorRecordActivity(getContext());
                break;
            case R.id.ll_wode_shoucang:
                Jump.jumpWoDeRecordActivity(getContext(), 1);
                break;
            case R.id.ll_wode_biji:
                Jump.jumpWoDeRecordActivity(getContext(), 2);
                break;
            case R.id.banner_1:
            case R.id.banner_2:
                // The tag is the BannerInfo stored by onRefresh's banner callback.
                BannerInfo bannerInfo = (BannerInfo) view.getTag();
                Jump.jumpBanner(getContext(), presenter, bannerInfo, "6", Constant.SUBJECT_CODE);
                break;
            case R.id.weixin:
                wxDialog.show();
                break;
            case R.id.weixin_close:
                weixin_ll.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // These tags restart loading by raising the indicator. teacher_wx_add hides weixin_ll
        // until the next refresh decides again.
        if (info.isTag("subject_refresh") || info.isTag("login_success") ||
                info.isTag("DELETE_REFRESH")) {
            swipe_refresh.setRefreshing(true);
        } else if (info.isTag("teacher_wx_add")) {
            weixin_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Row of the button grid; its click switch maps each TiKuBtnInfo type code to a jump.
     */
    class BtnHolder extends BaseViewHolder<TiKuBtnInfo> {

        @BindView(R.id.student)
        View student;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;

        public BtnHolder(Context context, View v) {
            super(context, v);
        }

        @Override
        public void setContent(TiKuBtnInfo data, int position) {
            // INVISIBLE rather than GONE keeps the student view's space, so rows with and without
            // it keep the same layout.
            student.setVisibility(data.isStudent() ? View.VISIBLE : View.INVISIBLE);
            img.setImageResource(data.getDrawableId());
            tx(title, data.getTitle());
            // The listener is set again on every bind because holders are reused, and the closure
            // reads the data of the current bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (data.getType()) {
                        case 0:
                            Jump.to(mContext, DailyPracticeActivity.class);
                            break;
                        case 1:
                            Jump.to(mContext, YearSubjectActivity.class);
                            break;
                        case 2:
                            Jump.jumpSimulationPaperActivity(mContext, presenter);
                            break;
                        case 3:
                            Jump.jumpKnowledgePointActivity(mContext, presenter);
                            break;
                        case 4:
                            Jump.jumpChapterPracticeActivity(mContext, presenter);
                            break;
                        case 5:
                            Jump.jumpHighFrequencyActivity(mContext, presenter);
                            break;
                        case 6:
                            Jump.jumpHighErrorActivity(mContext);
                            break;
                        case 7:
                            Jump.jumpPresentSituationActivity(mContext, presenter);
                            break;
                    }
                }
            });
        }
    }

    class PaperHolder extends BaseViewHolder<ExamPaperInfo> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.jiexi)
        View jiexi;
        @BindView(R.id.zuoti)
        View zuoti;
        @BindView(R.id.chongzuo)
        View chongzuo;

        public PaperHolder(Context context, View v) {
            super(context, v);
        }

        @Override
        public void setContent(ExamPaperInfo data, int position) {
            // The title text is the type name, then the name padded with three spaces on each
            // side, then the placeholder '必' when isNecessary is true and '免' when the discount
            // price is 0; image spans cover the placeholders.
            String type = data.getPaperShitiTypeName();
            String name = "   " + TextViewTools.replaceR(data.getName()) + "   ";
            String bizuo = "必";
            MyImageSpan spanBiZuo = new MyImageSpan(mContext, R.drawable.bizuo);
            MyImageSpan spanMianFei = new MyImageSpan(mContext, R.drawable.mianfei);

            String msg;
            SpannableString spannableString;
            // Example with a 2-character type and a name that becomes 1 character: name has length
            // 7, msg has length 11, bizuo covers [9, 10) and mianfei covers [10, 11).
            if (data.isNecessary() && data.getDiscountPrice() == 0) {
                msg = type + name + bizuo + "免";
                spannableString = new SpannableString(msg);
                spannableString.setSpan(spanBiZuo, type.length() + name.length(), msg.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(spanMianFei, msg.length() - 1, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (data.isNecessary()) {
                msg = type + name + bizuo;
                spannableString = new SpannableString(msg);
                spannableString.setSpan(spanBiZuo, msg.length() - 1, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (data.getDiscountPrice() == 0) {
                msg = type + name + "免";
                spannableString = new SpannableString(msg);
                spannableString.setSpan(spanMianFei, msg.length() - 1, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                msg = type + name;
                spannableString = new SpannableString(msg);
            }
            // The type name gets a rounded background span whose colours depend on
            // Constant.isMBA().
            RoundBackgroundColorSpan colorSpan1;
            if (Constant.isMBA()) {
                colorSpan1 = new RoundBackgroundColorSpan(Color.parseColor("#FFE6F4EB")
                        , Color.parseColor("#FF57B47B"), 1, 1, true);
            } else {
                colorSpan1 = new RoundBackgroundColorSpan(Color.parseColor("#FFFF7835")
                        , Color.parseColor("#FFFFFFFF"), 1, 1, true);
            }
            spannableString.setSpan(colorSpan1, 0, type.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setSpanR receives the plain text and the spanned string, and its result replaces
            // spannableString, so it runs after all spans above.
            spannableString = TextViewTools.setSpanR(msg, spannableString);
            title.setText(spannableString);

            // %% gives a literal percent sign: with exerciseNum 120 and accuracy 65 the text reads
            // 共有120人参与练习 平均正确率65%.
            String msg2 = String.format("共有%1$s人参与练习 平均正确率%2$s%%", data.getExerciseNum(), data.getAccuracy());
            desc.setText(msg2);
            // Only "Y" shows jiexi and chongzuo; "U" and any other value show only zuoti.
            if (data.getWorked().equals("U")) {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);

            } else if (data.getWorked().equals("Y")) {
                zuoti.setVisibility(View.GONE);
                jiexi.setVisibility(View.VISIBLE);
                chongzuo.setVisibility(View.VISIBLE);
            } else {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            }

            // All three actions call getExamPermission first and act only in yes(); no() does
            // nothing.
            jiexi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            // Calls startExamActivity with the paper's log id and isOpenAnalysis,
                            // whereas zuoti and chongzuo both call startExam with the same
                            // arguments as each other.
                            TopicTool.getInstance().startExamActivity(mContext, data.getName(), false, true, data.isOpenAnalysis(), data.getId(), data.getTestPaperLogId(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
            zuoti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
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
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
        }
    }

    /**
     * Top-level knowledge row. Its recycler lists the node's children as ChildHolder rows, and
     * tapping the row collapses or expands that list.
     */
    class KnowledgeHolder extends BaseViewHolder<KnowledgeInfo> {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        com.ralvario.customview.WordImgTextView title;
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

        public KnowledgeHolder(Context context, View v) {
            super(context, v);
        }

        @Override
        public void setContent(KnowledgeInfo data, int position) {
            // The icon follows the recycler's current visibility, which a reused holder keeps from
            // the item it showed before.
            if (recycler.getVisibility() == View.VISIBLE)
                img.setImageResource(R.drawable.zhishidian_jian);
            else
                img.setImageResource(R.drawable.zhishidian_jia);
            // Nodes without children hide both the icon and the nested list, and tapping them only
            // shows a toast.
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
            }
            title.setTitleFromHtml(data.getName());
            // max is the total, primary progress the right count and secondary progress the worked
            // count. With 20 total, 12 worked and 9 right, number reads 9/12/20 followed by its
            // label.
            progressBar.setMax(data.getSectionTotalNum());
            progressBar.setProgress(data.getSectionRightTotalNum());
            progressBar.setSecondaryProgress(data.getSectionWorkedTotalNum());
            tx(rate, data.getWorkedRightRate() + "%");
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(), data.getSectionWorkedTotalNum(), data.getSectionTotalNum()));
            startExam(testLog, doQ, data);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getChildren().size() == 0) {
                        toast("暂无小节");
                    } else {
                        if (recycler.getVisibility() == View.VISIBLE) {
                            recycler.setVisibility(View.GONE);
                            img.setImageResource(R.drawable.zhishidian_jia);
                        } else {
                            recycler.setVisibility(View.VISIBLE);
                            img.setImageResource(R.drawable.zhishidian_jian);
                        }
                    }
                }
            });
            // The nested adapter is created once per holder and reused; each bind only swaps its
            // data for this node's children.
            if (recycler.getAdapter() == null) {
                BaseNormalAdapter adapter = new BaseNormalAdapter<KnowledgeInfo>(mContext) {
                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_child_zhishidian;
                    }

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                        return new ChildHolder(context, view);
                    }
                };
                recycler.setAdapter(adapter);
            }
            ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(data.getChildren());

        }
    }

    /**
     * Row for a node below the top level. Rows with children nest another list of ChildHolder
     * rows, so every level kept by ergodicKnowledge is shown.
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

        public ChildHolder(Context context, View v) {
            super(context, v);
        }

        @Override
        public void setContent(KnowledgeInfo data, int position) {
            title.setTitleFromHtml(data.getName());
            startExam(testLog, doQ, data);
            // Appends the rate to the counts, for example 9/12/20（正确/已做/总数）（正确率：75%）.
            tx(number, String.format("%1$s/%2$s/%3$s（正确/已做/总数）", data.getSectionRightTotalNum(), data.getSectionWorkedTotalNum(), data.getSectionTotalNum()) + "（正确率：" + data.getWorkedRightRate() + "%）");
            if (data.getChildren().size() == 0) {
                img.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                // Leaf rows drop the click listener, since a reused holder may still carry the
                // toggle set for an earlier node that had children.
                itemView.setOnClickListener(null);
            } else {
                img.setVisibility(View.VISIBLE);
                // Rows with children are shown expanded on every bind, so a collapse is undone
                // whenever the row is bound again.
                recycler.setVisibility(View.VISIBLE);
                if (recycler.getVisibility() == View.VISIBLE)
                    img.setImageResource(R.drawable.zhishidian_jian);
                else
                    img.setImageResource(R.drawable.zhishidian_jia);
                if (recycler.getAdapter() == null) {
                    // The adapter starts with this node's children and is reused on later binds,
                    // which replace its data just below.
                    BaseNormalAdapter adapter = new BaseNormalAdapter<KnowledgeInfo>(mContext, data.getChildren()) {
                        @Override
                        public int getCustomView(int viewType) {
                            return R.layout.item_child_zhishidian;
                        }

                        @Override
                        public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                            return new ChildHolder(context, view);
                        }
                    };
                    recycler.setAdapter(adapter);
                }
                ((BaseNormalAdapter) recycler.getAdapter()).setNewDatas(data.getChildren());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (data.getChildren().size() == 0) {
                            toast("暂无小节");
                        } else {
                            if (recycler.getVisibility() == View.VISIBLE) {
                                img.setImageResource(R.drawable.zhishidian_jia);
                                recycler.setVisibility(View.GONE);
                            } else {
                                img.setImageResource(R.drawable.zhishidian_jian);
                                recycler.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
            }

        }
    }

    /**
     * Sets doQ's label and testLog's visibility from the node's status and wires both views.
     * testLog is hidden first, so any status other than 2 or 3 leaves it hidden, and statuses
     * outside 1 to 3 leave doQ's text unchanged. Both listeners are replaced on every call.
     */
    private void startExam(TextView testLog, TextView doQ, KnowledgeInfo sectionBean) {
        testLog.setVisibility(View.GONE);
        switch (sectionBean.getStatus()) {
            case 1://未作
                doQ.setText("开始考试");
                testLog.setVisibility(View.GONE);
                break;
            case 2://未完成
                doQ.setText("继续做题");
                testLog.setVisibility(View.VISIBLE);
                break;
            case 3://再次考试
                doQ.setText("重新测试");
                testLog.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        doQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doTo(sectionBean);
            }
        });
        testLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // testLog opens jumpKnowledgePracticeActivity with mode argument 2.
                Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(),
                        sectionBean.getCode(), 2, "N");
            }
        });
    }

    /**
     * Acts on the status at tap time. Status 1 calls jumpKnowledgePracticeActivity with mode 0 at
     * once. Status 2 asks first: btn1 uses mode 1 and btn2 uses mode 0. Status 3 asks for
     * confirmation before using mode 0, and btn2 only closes the dialog. Other statuses do
     * nothing.
     */
    void doTo(KnowledgeInfo sectionBean) {
        switch (sectionBean.getStatus()) {
            case 1://未作
                Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(),
                        sectionBean.getCode(), 0, "N");
                break;
            case 2://未完成
                new ExamPatternDialog(getActivity()).setTitleMsg("有未完成的测试，是否继续！").setBtn1Msg("继续答题", new ExamPatternDialog.OnBtn1Listener() {
                    @Override
                    public void onBtn1(ExamPatternDialog dialog) {
                        Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(),
                                sectionBean.getCode(), 1, "N");
                        dialog.dismiss();
                    }
                }).setBtn2Msg("重新开始", new ExamPatternDialog.OnBtn2Listener() {
                    @Override
                    public void onBtn2(ExamPatternDialog dialog) {
                        Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(),
                                sectionBean.getCode(), 0, "N");
                        dialog.dismiss();
                    }
                }).show();
                break;
            case 3://再次考试
                new ExamPatternDialog(getActivity()).setTitleMsg("是否重新测试！").setBtn1Msg("是", new ExamPatternDialog.OnBtn1Listener() {
                    @Override
                    public void onBtn1(ExamPatternDialog dialog) {
                        Jump.jumpKnowledgePracticeActivity(getActivity(), sectionBean.getName(), sectionBean.getSubjectCode(),
                                sectionBean.getCode(), 0, "N");
                        dialog.dismiss();
                    }
                }).setBtn2Msg("否", new ExamPatternDialog.OnBtn2Listener() {
                    @Override
                    public void onBtn2(ExamPatternDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            default:
                break;
        }
    }

    /**
     * Empty: this fragment shows loading through swipe_refresh's indicator, which getTiKuPaper's
     * callbacks turn off.
     */
    @Override
    public void showLoading() {

    }
}
