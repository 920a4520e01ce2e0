/*
 * Binds a "my question" row tied to a Shiti: the author, the time, HTML content, the Shiti's tigan
 * text, a nested answer list and a nested image list. The constructor's QuestionListener goes both
 * to the nested MyQuestionAnswerAdapter and to the delete button, which calls cancel with the
 * whole item. Tapping the row opens the topic analysis screen for the item's dataId.
 */
package com.ralvario.provider.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.MyQuestionAnswerAdapter;
import com.ralvario.adapter.MyQuestionImgAdapter;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.interfaces.QuestionListener;

public class TikuQuestionProvider extends BaseItemProvider<MyQuestionInfo> {

    QuestionListener listener;

    public TikuQuestionProvider(QuestionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable MyQuestionInfo data) {
        View delete = helper.getView(R.id.delete);
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        WordImgTextView content = helper.getView(R.id.content);
        WordImgTextView tigan = helper.getView(R.id.tigan);
        BaseRecyclerView recycler = helper.getView(R.id.recycler);
        BaseRecyclerView imgs = helper.getView(R.id.imgs);

        name.setText(data.getUidName());
        time.setText(data.getTime());
        if (TextUtils.isEmpty(data.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setTitleFromHtml(data.getContent());
        }
        // tigan shows only when getShiti is non-null, rendering getTigan as HTML. The else branch
        // is needed because a recycled row may still show the previous item's text.
        if (data.getShiti() != null) {
            tigan.setVisibility(View.VISIBLE);
            tigan.setTitleFromHtml(data.getShiti().getTigan());
        } else {
            tigan.setVisibility(View.GONE);
        }
        // getAnswerlist must be non-null. The answer adapter and its white_f4 divider are built
        // only on this view's first bind. After that, setNewInstance replaces the list, so the
        // recycler must hold nothing but a MyQuestionAnswerAdapter.
        if (data.getAnswerlist().size() == 0) {
            recycler.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.VISIBLE);
            if (recycler.getAdapter() == null) {
                MyQuestionAnswerAdapter answerAdapter = new MyQuestionAnswerAdapter(data.getAnswerlist(), listener);
                recycler.setDivider(2, getContext().getResources().getColor(R.color.white_f4));
                recycler.setAdapter(answerAdapter);
            } else {
                ((MyQuestionAnswerAdapter) recycler.getAdapter()).setNewInstance(data.getAnswerlist());
            }
        }

        // Images follow the same once-per-view setup, with a 20-unit divider. getUrls must be
        // non-null.
        if (data.getUrls().size() == 0) {
            imgs.setVisibility(View.GONE);
        } else {
            imgs.setVisibility(View.VISIBLE);
            if (imgs.getAdapter() == null) {
                MyQuestionImgAdapter myQuestionImgAdapter = new MyQuestionImgAdapter(data.getUrls());
                imgs.setDivider(20, 0);
                imgs.setAdapter(myQuestionImgAdapter);
            } else {
                ((MyQuestionImgAdapter) imgs.getAdapter()).setNewInstance(data.getUrls());
            }
        }

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the whole item, so the listener decides how the row is removed.
                listener.cancel(data);
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes dataId with the fixed arguments 0 and "C". Unlike the book and video
                // rows, dataTcId is not used here.
                Jump.jumpTopicAnalysisActivitiy(getContext(), data.getDataId(), 0, "C");
            }
        });
    }

    @Override
    public int getItemViewType() {
        // Type 0 marks these rows. The book, video and Zhuan providers use 2, 1 and 3.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_wenti_tiku;
    }

}
