/*
 * Shows the user's paged list of test records, filtered by a paper type picked from a toolbar
 * popup, and lets them delete, reopen or review records. The SelectDeleteView list drives loading
 * through refresh and load-more callbacks into setData, which asks the presenter for one page at a
 * time; page and loadSeq are shared between those callbacks and the replies. ViewHolder binds each
 * record row and picks what its two buttons do from the record's paper type and finished state.
 * Buttons that reopen an exam first fetch the paper details through getOpenAnalysis to learn
 * whether analysis is open. Bottom-bar clicks switch between normal mode and batch-delete mode and
 * start the delete-all flow.
 */
package com.ralvario.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customspan.RoundBackgroundColorSpan;
import com.baseframework.customview.selectdelete.SelectDeleteView;
import com.baseframework.customview.selectdelete.SelectHolder;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.RecordDetailInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopTopicType;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

public class TestRecordActivity extends BaseActivity {
    /**
     * Number of the next page to request; reset to 1 on refresh and advanced only after a page
     * from the current load sequence arrives.
     */
    private int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    private int loadSeq = 0;
    @BindView(R.id.select)
    SelectDeleteView<RecordDetailInfo> select;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.delete_select)
    View delete_select;
    @BindView(R.id.all_select)
    TextView all_select;
    //测试类型
    private String paperType = "";
    private PopTopicType pop;

    @Override
    public void init() {
        // Picking a type stores it, shows its name as the toolbar's right title and puts the list
        // into refreshing, so later page requests carry the new type.
        pop = new PopTopicType(this, getBaseToolBar(), new PopTopicType.OnClickListener() {
            @Override
            public void onItemClick(int position, PopTopicType.TopicInfo info) {
                getBaseToolBar().setRightTitle(info.name);
                paperType = info.type;
                select.setRefreshing(true);
            }
        });
        select.setOnInitListener(new SelectDeleteView.OnInitListener<RecordDetailInfo>() {
            @Override
            public SelectHolder<RecordDetailInfo> getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public void selectTotal(int total) {
                // Shows the number of selected rows inside the select-all label, for example 3
                // gives "全选（3）".
                all_select.setText(String.format("全选（%s）", total));
            }

            @Override
            public void onItemClear(ArrayList<RecordDetailInfo> datas) {
                // With nothing selected no request is sent; the user only gets a toast.
                if (datas.isEmpty()) {
                    toast("请选择要删除的数据");
                    return;
                }
                // Joins the selected ids with commas and no trailing separator, so rows with ids
                // 3, 7 and 9 give "3,7,9".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < datas.size(); i++) {
                    RecordDetailInfo info = datas.get(i);
                    if (i == 0) {
                        builder.append(info.getId());
                    } else {
                        builder.append("," + info.getId());
                    }
                }
                // On success only a toast is shown; nothing in this callback removes the rows from
                // the list.
                presenter.deleteShitiRecord(builder.toString(), new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        toast("删除成功");
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_test_record;
            }

            @Override
            public void onItemClick(RecordDetailInfo recordDetailInfo, int position) {

            }
        });
        select.setLoadMoreDataListener(new SelectDeleteView.LoadMoreDataListener() {
            @Override
            public void loadMore() {
                setData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                loadSeq++;
                setData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the activity comes back to the foreground.
        select.setRefreshing(true);
    }

    private void setData() {
        // Captures the sequence this request belongs to; the callbacks compare it with loadSeq to
        // drop stale replies.
        final int seq = loadSeq;
        presenter.loadShitiRecord(page, paperType, new DataCallBack<ArrayList<RecordDetailInfo>>() {
            @Override
            public void onSuccess(ArrayList<RecordDetailInfo> infos) {
                if (seq != loadSeq) {
                    return;
                }
                // Each accepted page clears the select-all state, because the rows it counted are
                // being replaced or extended.
                setAllSelect(false);
                // Page 1 replaces the list and later pages append; page is advanced only here, so
                // a failed load retries the same page next time.
                if (page == 1) {
                    select.setNewDatas(infos);
                } else {
                    select.addDatas(infos);
                }
                page++;
            }

            @Override
            public void onError(String code, String msg) {
                if (seq != loadSeq) {
                    return;
                }
                select.onLoadFailed();
                toast(msg);
            }
        });
    }

    /**
     * Fetches the paper's open-analysis flag first and launches the exam screen only when that
     * request succeeds; on failure the user gets a toast.
     */
    private void startExamActivity(String title, boolean isExam, boolean isWorkAnswer,
                                   int tcId, int csId, String paperTypeNameStr) {
        getOpenAnalysis(tcId, new LoadPaperListener() {
            @Override
            public void success(boolean openAnalysis) {
                TopicTool.getInstance().startExamActivity(activity, title, isExam, isWorkAnswer,
                        openAnalysis, tcId, csId, paperTypeNameStr);
            }

            @Override
            public void fail() {
                toast("获取试卷详情错误");
            }
        });
    }

    /**
     * Binds one record row: a styled title, a score line, the end time, and the parsing and doQ
     * buttons whose look and actions depend on the record.
     */
    class ViewHolder extends SelectHolder<RecordDetailInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.parsing)
        TextView parsing;
        @BindView(R.id.doQ)
        TextView doQ;

        public ViewHolder(Context context, View inflate) {
            super(context, inflate);
        }

        @Override
        public void setContentData(RecordDetailInfo data, int position) {
            // The title is the paper type text, then the paper name, then a marker when the record
            // is necessary. For example type of length 2, name of length 4 and the 3-character
            // marker give length 9: the rounded background covers 0 to 2 and the colored marker
            // covers 6 to 9.
            String type = data.getPaperTypeDescp();
            String info = data.getTcName();
            String temp = data.isNecessary() ? "（必）" : "";
            String result = type + info + temp;
            SpannableString span = new SpannableString(result);
            RoundBackgroundColorSpan colorSpan = new RoundBackgroundColorSpan(
                    activity.getResources().getColor(R.color.main),
                    activity.getResources().getColor(R.color.main),
                    1, 2, false);
            span.setSpan(colorSpan, 0, type.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (data.isNecessary()) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.main));
                span.setSpan(foregroundColorSpan, result.length() - temp.length(),
                        result.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            title.setText(span);
            time.setText(data.getEndTime());
            String tempCheckStr;
            String tempContent;
            // A checked record ("Y") shows the paper score and the user's score; any other state
            // shows the paper score and the state's name instead.
            if (data.getCheckState().equals("Y")) {
                tempContent = data.getMyScore();
                tempCheckStr = String.format("总分：%1$s，得分：%2$s", data.getPaperScore(), tempContent);
            } else {
                tempContent = data.getCheckStateName();
                tempCheckStr = String.format("总分：%1$s，%2$s", data.getPaperScore(), tempContent);
            }
            // The highlighted part is always the last value in the formatted text, so its start is
            // the total length minus that value's length. For example paper score "100" and my
            // score "85" give a 12-character string, and characters 10 to 12 are colored.
            int index = tempCheckStr.length() - tempContent.length();
            SpannableString spannableString = new SpannableString(tempCheckStr);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                    getResources().getColor(R.color.main));
            spannableString.setSpan(foregroundColorSpan, index, tempCheckStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            total.setText(spannableString);
            // A finished record highlights parsing and shows the redo text on doQ in black; an
            // unfinished one swaps the two styles and shows the continue text on doQ.
            if (data.isEnd()) {
                //解析
                parsing.setBackgroundResource(R.drawable.shape_stroke_main_corners_5_solid_white);
                parsing.setTextColor(getResources().getColor(R.color.main));
                //做题
                doQ.setText(R.string.chongxinzuoti);
                doQ.setBackgroundResource(R.drawable.shape_stroke_black_3_corners_5_solid_white);
                doQ.setTextColor(getResources().getColor(R.color.black_3));
            } else {
                //解析
                parsing.setBackgroundResource(R.drawable.shape_stroke_black_3_corners_5_solid_white);
                parsing.setTextColor(getResources().getColor(R.color.black_3));
                //做题
                doQ.setText(R.string.jixuzuoti);
                doQ.setBackgroundResource(R.drawable.shape_stroke_main_corners_5_solid_white);
                doQ.setTextColor(getResources().getColor(R.color.main));
            }
            String paperTypeStr = data.getPaperTypeNameStr();
            // Each branch sets parsing's visibility and both button listeners, so when a holder is
            // bound again nothing is left over from the row it showed before.
            if (paperTypeStr.equals("Section") || paperTypeStr.equals("HighlyExam")) {
                if (data.isEnd()) {
                    parsing.setVisibility(View.VISIBLE);
                } else {
                    parsing.setVisibility(View.GONE);
                }
                // Section-type records reopen practice by section code, while parsing opens the
                // same screen by record id in analysis and work-answer mode.
                doQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, KnowledgePagesPracticeActivity.class);
                        intent.putExtra("code", data.getSectionCode());
                        intent.putExtra("title", data.getPaperTypeDescp());
                        activity.startActivity(intent);
                    }
                });
                parsing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, KnowledgePagesPracticeActivity.class);
                        intent.putExtra("csId", data.getId());
                        intent.putExtra("title", data.getPaperTypeDescp());
                        intent.putExtra("toAnalysis", true);
                        intent.putExtra("workAnswer", true);
                        activity.startActivity(intent);
                    }
                });
            } else if (paperTypeStr.equals("HighlyError") || paperTypeStr.equals("ErrBook")) {
                //错题精华
                parsing.setVisibility(View.GONE);
                parsing.setOnClickListener(null);
                doQ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toast("暂不支持该类型");
                    }
                });
            } else {
                //其他
                parsing.setVisibility(View.VISIBLE);
                // A finished record is redone through TopicTool.startExam once the open-analysis
                // flag is known; an unfinished one continues through startExamActivity with the
                // record's exam flag and work-answer off.
                if (data.isEnd()) {
                    doQ.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getOpenAnalysis(data.getTcId(), new LoadPaperListener() {
                                @Override
                                public void success(boolean openAnalysis) {
                                    TopicTool.getInstance().startExam(mContext, presenter,
                                            data.getTcName(), data.getTcId(),
                                            openAnalysis, data.getPaperTypeNameStr());
                                }

                                @Override
                                public void fail() {
                                    toast("获取试卷详情错误");
                                }
                            });
                        }
                    });
                } else {
                    doQ.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startExamActivity(data.getTcName(), data.isExam(),
                                    false, data.getTcId(), data.getId(),
                                    data.getPaperTypeNameStr());
                        }
                    });
                }
                // Review always opens in work-answer mode with the exam flag off, using the same
                // paper and record ids.
                parsing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startExamActivity(data.getTcName(), false, true,
                                data.getTcId(), data.getId(), data.getPaperTypeNameStr());
                    }
                });
            }
        }

        /**
         * The three ids below name views inside the item_test_record row layout that SelectHolder
         * uses for the row content, its delete control and its select control.
         */
        @Override
        public int getContentView() {
            return R.id.itemView;
        }

        @Override
        public int getDeleteView() {
            return R.id.delete;
        }

        @Override
        public int getSelectView() {
            return R.id.select;
        }
    }

    /**
     * Loads the paper's details by tcId and passes only its open-analysis flag on; any error
     * becomes fail() with the code and message dropped.
     */
    private void getOpenAnalysis(int tcId, LoadPaperListener listener) {
        presenter.loadPaperDetails(tcId, new DataCallBack<ExamPaperInfo>() {
            @Override
            public void onSuccess(ExamPaperInfo examPaperInfo) {
                listener.success(examPaperInfo.isOpenAnalysis());
            }

            @Override
            public void onError(String code, String msg) {
                listener.fail();
            }
        });
    }

    @OnClick({R.id.batch, R.id.all_select, R.id.delete, R.id.all})
    public void onClick(View view) {
        switch (view.getId()) {
            // Entering batch mode is ignored on an empty list; otherwise it resets select-all,
            // swaps the bottom bar for the delete bar and puts the list into selection management.
            case R.id.batch://批量删除
                if (select.getData().isEmpty()) {
                    return;
                }
                setAllSelect(false);
                bottom.setVisibility(View.GONE);
                delete_select.setVisibility(View.VISIBLE);
                select.manager();
                break;
            case R.id.all_select://全选
                // The tag holds the current select-all state: no tag yet or false gives true, and
                // true gives false, so each click flips it.
                boolean b = view.getTag() == null || !(boolean) view.getTag();
                setAllSelect(b);
                select.selectAll(b);
                break;
            case R.id.delete://取消
                // Cancel leaves batch mode by restoring the bottom bar and dropping the current
                // selection.
                bottom.setVisibility(View.VISIBLE);
                delete_select.setVisibility(View.GONE);
                select.clearSelect();
                break;
            case R.id.all://全部删除
                // Delete-all needs a non-empty list and a chosen paper type, and runs only after
                // the user confirms; the list is emptied only when the server call succeeds.
                if (select.getData().isEmpty()) {
                    return;
                }
                if (TextUtils.isEmpty(paperType)) {
                    toast("请指定试卷类型进行全部删除");
                    return;
                }
                new TitleDialog(activity)
                        .setMessage("是否删除全部记录")
                        .setNegativeButton("否", null)
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.clearAllTopicRecord(paperType, new DataCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        select.clearAll(false);
                                    }

                                    @Override
                                    public void onError(String code, String msg) {
                                        toast(msg);
                                    }
                                });
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * The tag is the toggle state onClick reads back, while the selected flag drives how the label
     * looks; both must be set together.
     */
    private void setAllSelect(boolean b) {
        all_select.setTag(b);
        all_select.setSelected(b);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_test_record;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void toolRight() {
        super.toolRight();
        pop.show();
    }

    /**
     * Result of fetching a paper's details: success carries its open-analysis flag, fail carries
     * nothing.
     */
    interface LoadPaperListener {
        void success(boolean openAnalysis);

        void fail();
    }
}
