/*
 * Builds an answer-sheet popup in code and fills it from grouped question data. show() flattens
 * each group into one list of rows, a header string followed by that group's question entries, and
 * the grid adapter reads the same list for view type, column span and numbering. A header takes
 * all six columns, so each group starts on a fresh line. Each cell's style depends on the current
 * question id, the analysis flag and the worked state, where worked combines the entry's own flag
 * with the extra id list passed to show(). Tapping a number hides the popup before calling the
 * listener, while the two bottom buttons only call the listener.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseframework.base.BasePopupWindow;
import com.ralvario.R;
import com.ralvario.info.ScantronDataInfo;
import com.ralvario.info.ScantronDetailsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡：按题型分组列出题号，当前题、已做、对错（解析时）用不同样式，标记过的题显示标记。
 * 点题号收起并跳到该题；底部“保存退出”（next）和“交卷”（end）交给 listener，由它决定是否收起。
 */
public class PopScantron extends BasePopupWindow {
    /**
     * Number of grid columns, which is also the span a group header takes so that it fills a whole
     * row.
     */
    private static final int SPAN = 6;
    private OnClickListener listener;
    // 在构造中搭建，不能带初始值
    private RecyclerView recycler;
    private TextView next;
    private TextView end;
    private View buttons;
    /** 一行一项：String 为题型标题，ScantronDetailsInfo 为题号 */
    private ArrayList<Object> rows;
    /**
     * Ids answered in this session, read on every bind by isWorked alongside each entry's own
     * flag; may be null.
     */
    private List<Integer> workIds;
    /**
     * Id of the question drawn in the current style; show() prefers current's id over its stId
     * argument.
     */
    private int stId;
    /**
     * When true, worked cells show right or wrong and the whole button bar is hidden.
     */
    private boolean toAnalysis;

    public interface OnClickListener {
        void onItemClick(int position, ScantronDetailsInfo detailsInfo);

        void next(BasePopupWindow pop);

        void end(BasePopupWindow pop);
    }

    /**
     * Both constructors anchor the popup at the bottom. The listener is called from grid cells and
     * both buttons without a null check, so it has to be set.
     */
    public PopScantron(Activity activity, OnClickListener listener) {
        super(activity, Gravity.BOTTOM);
        this.listener = listener;
    }

    public PopScantron(Fragment fragment, OnClickListener listener) {
        super(fragment, Gravity.BOTTOM);
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return 0;// 没有布局文件，见 createContentView
    }

    @Override
    protected View createContentView() {
        // rows is created here together with the views, so it exists before show() or the adapter
        // reads it.
        rows = new ArrayList<>();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setPadding(dp(16), dp(12), dp(16), dp(12));
        TextView title = new TextView(activity);
        title.setText("答题卡");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(activity.getResources().getColor(R.color.black));
        top.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(activity);
        close.setText("收起");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        close.setTextColor(activity.getResources().getColor(R.color.grey_6));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        top.addView(close);
        root.addView(top);

        // 最高占屏幕六成，多出的滚动
        final int maxHeight = activity.getResources().getDisplayMetrics().heightPixels * 6 / 10;
        // The subclass replaces the parent's height spec with AT_MOST maxHeight, so short content
        // still wraps but the list never grows past the cap; for example, a 2000 px tall display
        // gives 2000 * 6 / 10 = 1200 px.
        recycler = new RecyclerView(activity) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        recycler.setPadding(dp(10), 0, dp(10), dp(10));
        root.addView(recycler, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(activity);
        bar.setPadding(dp(16), dp(8), dp(16), dp(12));
        // next gets the outline style and end the filled one. Both have weight 1, so the bar is
        // split evenly, with a 12dp gap after next.
        next = button("保存退出", false);
        end = button("交卷", true);
        LinearLayout.LayoutParams nextLp = new LinearLayout.LayoutParams(0, dp(40), 1);
        nextLp.rightMargin = dp(12);
        bar.addView(next, nextLp);
        bar.addView(end, new LinearLayout.LayoutParams(0, dp(40), 1));
        root.addView(bar);
        // The whole bar is kept so show() can hide both buttons with one call in analysis mode.
        buttons = bar;
        return root;
    }

    /**
     * Makes a pill-shaped button with a 1dp main-color border. When main is true it has a
     * main-color fill and white text; otherwise it has a white fill and main-color text.
     */
    private TextView button(String text, boolean main) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(20));
        bg.setStroke(dp(1), activity.getResources().getColor(R.color.main));
        bg.setColor(main ? activity.getResources().getColor(R.color.main) : Color.WHITE);
        tv.setBackground(bg);
        tv.setTextColor(main ? Color.WHITE : activity.getResources().getColor(R.color.main));
        return tv;
    }

    @Override
    public void initView() {
        GridLayoutManager manager = new GridLayoutManager(activity, SPAN);
        // Header rows (Strings) span all SPAN columns and number rows span one. The lookup reads
        // rows directly, so it stays in step with the adapter's data.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rows.get(position) instanceof String ? SPAN : 1;
            }
        });
        recycler.setLayoutManager(manager);
        recycler.setAdapter(new CardAdapter());
        // Neither button hides the popup itself; the listener receives the popup and decides
        // whether to close it.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.next(PopScantron.this);
            }
        });
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.end(PopScantron.this);
            }
        });
    }

    /**
     * @param workIds    本次已作答（还没同步到服务端）的题 id，也按已做显示
     * @param stId       当前题 id
     * @param toAnalysis 解析模式：按对错显示，不显示交卷按钮
     * @param showNext   是否有“保存退出”
     * @param isError    只列错题
     */
    public void show(ArrayList<ScantronDataInfo> data, List<Integer> workIds, int stId, boolean toAnalysis,
                     boolean showNext, boolean isError, ScantronDetailsInfo current) {
        // The list is kept by reference, not copied, so later changes to it show up on the next
        // bind.
        this.workIds = workIds;
        // A non-null current wins; for example, current with id 42 and stId 7 highlights question
        // 42.
        this.stId = current != null ? current.getStId() : stId;
        this.toAnalysis = toAnalysis;
        rows.clear();
        if (data != null) {
            for (ScantronDataInfo group : data) {
                ArrayList<ScantronDetailsInfo> list = group.getShitiList(isError);
                // A group whose list, filtered by isError, is empty is skipped entirely, so no
                // header appears without numbers beneath it.
                if (list.size() == 0) continue;
                rows.add(group.getStTypeName());
                rows.addAll(list);
            }
        }
        // rows was rebuilt in place, so a full refresh is needed. It runs before show() so the
        // popup opens with the new data.
        recycler.getAdapter().notifyDataSetChanged();
        // In analysis mode the whole bar goes. Otherwise only next depends on showNext, so end is
        // shown whenever analysis is off.
        buttons.setVisibility(toAnalysis ? View.GONE : View.VISIBLE);
        next.setVisibility(showNext ? View.VISIBLE : View.GONE);
        show();
    }

    private boolean isWorked(ScantronDetailsInfo info) {
        // A null workIds means only the entry's own flag counts.
        return info.isWorked() || (workIds != null && workIds.contains(info.getStId()));
    }

    private int dp(int value) {
        // Scales by density and adds 0.5 before truncating, so the result rounds; for example, 3dp
        // at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Adapter over rows. View type 0 is a plain header TextView, and type 1 is the inflated number
     * cell.
     */
    private class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == 0) {
                TextView tv = new TextView(parent.getContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv.setTextColor(activity.getResources().getColor(R.color.black_3));
                tv.setPadding(dp(6), dp(12), dp(6), dp(6));
                view = tv;
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_card_item, parent, false);
            }
            // An empty anonymous holder is enough because binding looks up its views through
            // itemView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                ((TextView) holder.itemView).setText((String) row);
                return;
            }
            final ScantronDetailsInfo info = (ScantronDetailsInfo) row;
            // 题号连续编号，跳过题型标题行
            int number = 0;
            // Counts non-header rows up to and including this position. For rows [header, q, q,
            // header, q], position 4 gets number 3. This scan runs from the start on every bind.
            for (int i = 0; i <= position; i++) {
                if (!(rows.get(i) instanceof String)) number++;
            }
            // Zero-based position among questions only, headers excluded; this, not the adapter
            // position, is what onItemClick receives.
            final int index = number - 1;
            TextView tv = holder.itemView.findViewById(R.id.tv);
            View mark = holder.itemView.findViewById(R.id.mark);
            tv.setText(String.valueOf(number));
            mark.setVisibility(info.isMarked() ? View.VISIBLE : View.GONE);
            int color;
            int bg;
            // The current question takes precedence over every other style, even in analysis mode.
            // Next come right or wrong for worked questions in analysis, then plain worked, then
            // unworked, which also covers unworked questions in analysis.
            if (info.getStId() == stId) {
                color = R.color.choice_question_current;
                bg = R.drawable.choice_question_current;
            } else if (toAnalysis && isWorked(info)) {
                color = info.isRight() ? R.color.choice_question_right : R.color.choice_question_fail;
                bg = info.isRight() ? R.drawable.choice_question_right : R.drawable.choice_question_fail;
            } else if (!toAnalysis && isWorked(info)) {
                // 答题中只区分做没做，已做用“对”的样式
                color = R.color.choice_question_right;
                bg = R.drawable.choice_question_right;
            } else {
                color = R.color.choice_question_unwork;
                bg = R.drawable.choice_question_unwork;
            }
            tv.setTextColor(activity.getResources().getColor(color));
            tv.setBackgroundResource(bg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is hidden first, so the listener runs with the popup already
                    // closing.
                    hide();
                    listener.onItemClick(index, info);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts headers and numbers together, since both are rows.
            return rows.size();
        }
    }
}
