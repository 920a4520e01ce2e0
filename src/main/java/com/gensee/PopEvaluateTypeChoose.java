/*
 * Bottom popup that lists four fixed evaluation questions, each with a row of star views for
 * choosing a rating level. initView builds the list and an adapter that wraps every item view in
 * ViewHolder. setContent selects stars from each item's level. A star click stores a new level and
 * redraws the whole list through notifyDataSetChanged. Cancel and confirm hide the popup, then
 * tell the optional listener, and confirm also hands over the rated list.
 */
package com.gensee;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.info.EvaluateInfo;

import java.util.ArrayList;

/**
 * function:评价类型选择
 */
public class PopEvaluateTypeChoose extends BasePopupWindow {
    @BindView(com.ralvario.R.id.recycler)
    BaseRecyclerView recycler;
    private BaseNormalAdapter<EvaluateInfo> adapter;
    /**
     * May be null; both calls in OnClick check it first.
     */
    OnPopClickListener listener;

    public PopEvaluateTypeChoose(Activity activity, OnPopClickListener listener) {
        super(activity, Gravity.BOTTOM);
        this.listener = listener;
    }

    @Override
    public void initView() {
        ArrayList<EvaluateInfo> list = new ArrayList<>();
        EvaluateInfo info = new EvaluateInfo();
        info.title = "1.课程内容设置是否结构清晰、前后连贯呼应？";
        list.add(info);
        EvaluateInfo info1 = new EvaluateInfo();
        info1.title = "2.课程形式是否图文并茂，舒适恰当？";
        list.add(info1);
        EvaluateInfo info2 = new EvaluateInfo();
        info2.title = "3.老师的课程教授是否热情、清晰、明确、易懂？";
        list.add(info2);
        EvaluateInfo info3 = new EvaluateInfo();
        info3.title = "4.通过本次课程的学习你是否能够理解知识点并且解答问题？";
        list.add(info3);
        // Every view type uses the same item layout, and each item view is wrapped in ViewHolder.
        adapter = new BaseNormalAdapter<EvaluateInfo>(activity, list) {

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int type, View itemView) {
                return new ViewHolder(context, itemView);
            }

            @Override
            public int getCustomView(int type) {
                return com.ralvario.R.layout.item_evaluate_type_choose;
            }
        };
        recycler.setAdapter(adapter);

    }

    @OnClick({com.ralvario.R.id.cancel, com.ralvario.R.id.determine})
    public void OnClick(View view) {
        switch (view.getId()) {
            case com.ralvario.R.id.cancel:
                // Both buttons hide the popup before calling the listener.
                hide();
                if (listener != null)
                    listener.dismiss();
                break;
            case com.ralvario.R.id.determine://确认
                hide();
                if (listener != null)
                    listener.onItemClick(0, adapter.getData());
                break;
        }
    }

    /**
     * Called from a star click so that every row is bound again and shows the new level.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder<EvaluateInfo> {
        @BindView(butterknife.R.id.title)
        TextView title;
        @BindView(com.ralvario.R.id.starts)
        LinearLayout starts;

        public ViewHolder(Context context, View convertView) {
            super(context, convertView);
        }

        @Override
        public void setContent(EvaluateInfo data, int position) {
            title.setText(data.title);
            // A level above the star count is set to 5; with five stars, level 7 becomes 5 and
            // selects every star.
            if (data.level > starts.getChildCount())
                data.level = 5;
            for (int i = 0; i < starts.getChildCount(); i++) {
                View view = starts.getChildAt(i);
                // Stars whose index is below level are selected: level 3 selects indexes 0, 1 and
                // 2, and level 0 selects none.
                if (i > data.level - 1)
                    view.setSelected(false);
                else
                    view.setSelected(true);
                // the tag holds the star level this child selects
                view.setTag(i + 1);
                // A new listener is set on every bind. It captures this row's data, so a tap
                // writes the tapped star's tag (1 to the star count) into that item's level.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag was stored as an Integer, and the cast unboxes it.
                        data.level = (int) view.getTag();
                        PopEvaluateTypeChoose.this.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public int getContentView() {
        return com.ralvario.R.layout.pop_evaluate_type_choose;
    }

    public interface OnPopClickListener {
        void onItemClick(int position, ArrayList<EvaluateInfo> list);

        void show();

        void dismiss();
    }
}
