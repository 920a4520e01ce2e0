/*
 * Shows a bottom popup where the user picks a subject and then one learning pack of that subject,
 * and reports both to OnClickLiListener on confirm. setData fills the subject list and the current
 * choices; when a pack is given, it also loads the pack list that holds it. Row clicks update
 * packSubject and packContent. Both holders read these fields to draw the chosen row white and the
 * rest black, and initData redraws the price area from packContent after each change. A subject
 * click refills the pack adapter, so the pack list always follows the chosen subject.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.customview.EmptyView;
import com.baseframework.customview.LineTextView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.info.LearningPackContent;
import com.ralvario.info.LearningPackInfo;
import com.ralvario.info.LearningPackSubject;

import java.util.ArrayList;
import java.util.List;

public class PopLearningSubject extends BasePopupWindow {

    @BindView(R.id.empty)
    EmptyView emp;

    @BindView(R.id.learningImg)
    TextView learningImg;

    @BindView(R.id.discount)
    TextView discount;

    @BindView(R.id.original)
    LineTextView original;

    @BindView(R.id.learningPack_content)
    View learningPack_content;

    @BindView(R.id.subject)
    BaseRecyclerView subject;

    @BindView(R.id.learningPack)
    BaseRecyclerView learningPack;

    /**
     * Each row is a LearningPackInfo that carries a subject and that subject's list of packs.
     */
    BaseNormalAdapter<LearningPackInfo> subjectAdapter;

    BaseNormalAdapter<LearningPackContent> learningPackAdapter;

    /**
     * The chosen subject and pack, where null means nothing is chosen. The holders compare rows
     * against these, and confirm passes them on as they are, so the listener can get null for
     * either.
     */
    LearningPackSubject packSubject;
    LearningPackContent packContent;


    /**
     * Called only from confirm; close hides without calling it.
     */
    OnClickLiListener listener;

    public PopLearningSubject(Activity activity, OnClickLiListener listener) {
        super(activity, Gravity.BOTTOM);
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return R.layout.pop_learning_subject;
    }


    /**
     * Builds both adapters and wires their item clicks. This has to run before setData, which
     * calls into both adapters.
     */
    @Override
    public void initView() {
        (subjectAdapter = new BaseNormalAdapter<LearningPackInfo>(activity) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View inflate) {
                return new SubjectHolder(mContext, inflate);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_learning_subject;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LearningPackInfo>() {
            @Override
            public void onItemClick(View itemView, LearningPackInfo data, int pos, long itemId) {
                // Choosing a subject swaps the pack list and clears packContent, so the price area
                // stays empty until a pack is tapped.
                packSubject = data.getSubject();
                packContent = null;
                initData();
                // A subject with no packs shows the empty view, and the pack list is still
                // replaced, in that case with the empty list.
                if (data.getPackList().size() == 0) {
                    emp.showNoData();
                } else {
                    emp.hideNoData();
                }
                // Redraws every subject row so the highlight moves to the tapped one, since
                // SubjectHolder reads packSubject.
                subjectAdapter.notifyDataSetChanged();
                learningPackAdapter.setNewDatas(data.getPackList());
            }
        });
        subject.setAdapter(subjectAdapter);
        subject.setDivider(30, 0);


        (learningPackAdapter = new BaseNormalAdapter<LearningPackContent>(activity) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View inflate) {
                return new LearningPackHolder(mContext, inflate);
            }

            @Override
            public int getCustomView(int viewType) {
                // Pack rows reuse the subject row layout, so both holders bind the same title id.
                return R.layout.item_learning_subject;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<LearningPackContent>() {
            @Override
            public void onItemClick(View itemView, LearningPackContent data, int pos, long itemId) {
                // Choosing a pack keeps packSubject. It refreshes the price area and all pack rows
                // so that only this row is highlighted.
                packContent = data;
                initData();
                learningPackAdapter.notifyDataSetChanged();
            }
        });
        learningPack.setAdapter(learningPackAdapter);
        learningPack.setDivider(30, 0);
    }

    class SubjectHolder extends BaseViewHolder<LearningPackInfo> {
        @BindView(R.id.title)
        TextView title;

        public SubjectHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(LearningPackInfo content, int pos) {
            title.setText(content.getSubject().getName());
            // Subjects match on their code string, so a different object with an equal code still
            // counts as chosen; a null packSubject selects no row.
            if (null != packSubject && packSubject.getCode().equals(content.getSubject().getCode())) {
                title.setSelected(true);
                title.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                title.setSelected(false);
                title.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }

    class LearningPackHolder extends BaseViewHolder<LearningPackContent> {
        @BindView(R.id.title)
        TextView title;

        public LearningPackHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(LearningPackContent content, int pos) {
            title.setText(content.getRealName());
            // Packs match on id, and with no pack chosen every row is drawn unselected.
            if (packContent != null && content.getId() == packContent.getId()) {
                title.setSelected(true);
                title.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                title.setSelected(false);
                title.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }


    /**
     * close only hides the popup; confirm reports the current choices and then hides, even when
     * nothing is chosen.
     */
    @OnClick({R.id.close, R.id.confirm})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                hide();
                break;
            case R.id.confirm:
                listener.onClick(packSubject, packContent);
                hide();
                break;
        }
    }

    /**
     * Fills the name and both prices from packContent, or blanks all three texts when it is null.
     */
    void initData() {
        if (packContent != null) {
            learningImg.setText(packContent.getRealName());

            // The original price is hidden when there is no discount, for example when both the
            // price and the discount price are 2000.
            if (packContent.getDiscountPrice() == packContent.getPrice()){
                original.setVisibility(View.GONE);
            }else {
                original.setVisibility(View.VISIBLE);
            }

            // Prices are held in hundredths: a discount price of 1599 shows as 15.99, and a price
            // of 2000 shows as 20.00.
            discount.setText(String.format("%.02f", packContent.getDiscountPrice() / 100f));
            original.setText(String.format("%.02f", packContent.getPrice() / 100f));
        } else {
            learningImg.setText("");
            discount.setText("");
            original.setText("");
        }
    }

    /**
     * Restores an earlier choice. The subject list gets data, and when content is given, the pack
     * list becomes the packList of the entry that holds a pack with the same id.
     */
    public void setData(LearningPackContent content, LearningPackSubject subject, List<LearningPackInfo> data) {
        this.packSubject = subject;
        this.packContent = content;
        this.subjectAdapter.setNewDatas(data);
        // With no pack, the pack list keeps its current rows and is only redrawn, and the empty
        // view is shown.
        if (content == null) {
            learningPackAdapter.notifyDataSetChanged();
            emp.showNoData();
        } else {
            // The scan does not stop at the first match, so if the id appears under several
            // entries, the last one's list is the one shown.
            for (int i = 0; i < data.size(); i++) {
                ArrayList<LearningPackContent> packList = data.get(i).getPackList();
                for (int j = 0; j < packList.size(); j++) {
                    if (packList.get(j).getId() == content.getId()) {
                        learningPackAdapter.setNewDatas(packList);
                    }
                }
            }
            emp.hideNoData();
        }
        // Runs last so the price area reflects the content just set.
        initData();
    }

    /**
     * Receives the chosen subject and pack on confirm, and either one may be null.
     */
    public interface OnClickLiListener {
        void onClick(LearningPackSubject subject, LearningPackContent pack);
    }
}
