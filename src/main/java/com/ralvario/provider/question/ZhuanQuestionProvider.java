/*
 * Binds the MyQuestionInfo rows selected by type 3: the author, the time, an optional plain-text
 * title, HTML content, a nested answer list and a nested image list. Unlike the sibling question
 * providers, it hides tigan on every bind and sets no row click. Its only action is the delete
 * button, which passes the whole item to the QuestionListener's cancel. The same listener is
 * handed to the nested MyQuestionAnswerAdapter.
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
import com.ralvario.adapter.MyQuestionAnswerAdapter;
import com.ralvario.adapter.MyQuestionImgAdapter;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.interfaces.QuestionListener;

public class ZhuanQuestionProvider extends BaseItemProvider<MyQuestionInfo> {

    QuestionListener listener;

    public ZhuanQuestionProvider(QuestionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable MyQuestionInfo data) {
        View delete = helper.getView(R.id.delete);
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        TextView title = helper.getView(R.id.title);
        WordImgTextView content = helper.getView(R.id.content);
        View tigan = helper.getView(R.id.tigan);
        BaseRecyclerView recycler = helper.getView(R.id.recycler);
        BaseRecyclerView imgs = helper.getView(R.id.imgs);

        // tigan is hidden on every bind, so nothing in it is ever shown for these rows.
        tigan.setVisibility(View.GONE);
        name.setText(data.getUidName());
        time.setText(data.getTime());
        // The title goes in as plain text, not HTML. TextUtils.isEmpty treats null and "" alike,
        // so either hides it.
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
        }
        if (TextUtils.isEmpty(data.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setTitleFromHtml(data.getContent());
        }
        // getAnswerlist must be non-null. The answer adapter and its white_f4 divider are set up
        // on this view's first bind only. Later binds call setNewInstance, so the recycler must
        // hold nothing but a MyQuestionAnswerAdapter.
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

        // Images follow the same first-bind setup with a 20-unit divider, and getUrls must be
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

        // delete is the only click handler here; no itemView listener is set, so tapping the body
        // does nothing.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancel(data);
            }
        });
    }

    @Override
    public int getItemViewType() {
        // The adapter must report 3 for these rows; the other MyQuestionInfo providers take 0, 1
        // and 2.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_wenti_zhuan;
    }

}
