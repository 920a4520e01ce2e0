/*
 * Binds a "my question" row tied to an e-book: the author, the time, HTML content, an optional
 * book card, a nested list of answers and a nested image list. The QuestionListener from the
 * constructor is used twice: the nested MyQuestionAnswerAdapter receives it, and the delete button
 * calls its cancel with the whole item. Tapping anywhere else on the row opens the read detail
 * screen for the item's dataTcId and dataId. Each section sets both its visible and gone states
 * because the row's views are recycled between items.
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
import com.ralvario.info.BookInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.interfaces.QuestionListener;

public class BookQuestionProvider extends BaseItemProvider<MyQuestionInfo> {

    QuestionListener listener;

    public BookQuestionProvider(QuestionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable MyQuestionInfo data) {
        // The views are looked up on every bind. The item is used without a null check, so the
        // adapter must hand this provider a real MyQuestionInfo.
        View delete = helper.getView(R.id.delete);
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        WordImgTextView content = helper.getView(R.id.content);
        View llBook = helper.getView(R.id.ll_book);
        WordImgTextView ivBookHead = helper.getView(R.id.iv_book_head);
        TextView tvBookName = helper.getView(R.id.tv_book_name);
        WordImgTextView presser = helper.getView(R.id.presser);
        TextView teacher = helper.getView(R.id.teacher);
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
        // The book card shows only when getEbook is non-null. Both ivBookHead and presser render
        // the subject name as HTML, and teacher shows the author.
        if (data.getEbook() != null) {
            BookInfo face = data.getEbook();
            llBook.setVisibility(View.VISIBLE);
            ivBookHead.setTitleFromHtml(face.getSubjectName());
            tvBookName.setText(face.getName());
            presser.setTitleFromHtml(face.getSubjectName());
            teacher.setText(face.getAuthor());
        } else {
            llBook.setVisibility(View.GONE);
        }

        // getAnswerlist must be non-null, and an empty list hides the answers. The answer adapter
        // and its 2-unit white_f4 divider are created only on the first bind of this view, so
        // setDivider runs once per view. Later binds replace the data through setNewInstance,
        // which requires the recycler to hold nothing but a MyQuestionAnswerAdapter.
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
        // The same once-per-view rule applies to the image list, with a 20-unit divider and a
        // MyQuestionImgAdapter. getUrls must be non-null.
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
                listener.cancel(data);
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids come from the item captured at bind time, so a recycled row opens the
                // item it currently shows.
                Jump.jumpReadDetailActivity(getContext(), data.getDataTcId(), data.getDataId());
            }
        });
    }

    @Override
    public int getItemViewType() {
        // The adapter must report 2 for these rows. The other MyQuestionInfo providers here return
        // 0, 1 and 3, so each type maps to one layout.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_wenti_book;
    }
}
