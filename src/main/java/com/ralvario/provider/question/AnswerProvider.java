/*
 * Binds one answer node of an expandable question tree, taking the author, an optional reply
 * target, the time, HTML content and image URLs from AnswerListInfo and putting them into the row
 * in that order. Tapping the answer button hands the topic, question, user and user type ids to
 * the QuestionReplyListener given at construction. Attached images go into a nested ImageAdapter,
 * whose cells open a PreviewDialog for their URL when tapped.
 */
package com.ralvario.provider.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.PreviewDialog;
import com.ralvario.info.AnswerListInfo;
import com.ralvario.interfaces.QuestionReplyListener;

import java.util.List;

public class AnswerProvider extends BaseNodeProvider {
    //采用的是多种类型数据，显示每个item的代号，
    // 每个类型的item对应的数据渲染的是不同的布局文件
    QuestionReplyListener listener;

    public AnswerProvider(QuestionReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        //显示的数据
        final AnswerListInfo data = (AnswerListInfo) item;
        //设置对应ID类型的数据，
        helper.setText(R.id.name, data.getUidName());
        // When the author and the reply target share an id, both the tv label and tagName are
        // hidden, so only one name shows. For example, uid 7 with tagUid 7 hides them, while uid 7
        // with tagUid 9 shows tagName. Both branches set visibility because a recycled row keeps
        // the previous item's state.
        if (data.getUid() == data.getTagUid()) {
            helper.setGone(R.id.tv,true);
            helper.setGone(R.id.tagName,true);
        } else {
            helper.setGone(R.id.tv,false);
            helper.setGone(R.id.tagName,false);
            helper.setText(R.id.tagName, data.getTagUidName());
        }

        helper.setText(R.id.time, data.getTime());
        helper.getView(R.id.answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes getQuesId in the question slot, where QuestionProvider passes getId.
                listener.reply(data.getTopicId(), data.getQuesId(), data.getUid(), data.getUserType());
            }
        });

        //富文本框
        WordImgTextView content = helper.getView(R.id.content);
        if (TextUtils.isEmpty(data.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setTitleFromHtml(data.getContent());
        }

        BaseRecyclerView imgs = helper.getView(R.id.imgs);
        // getUrls must return a non-null list, and an empty one hides the image strip. The nested
        // adapter and its 20-unit divider are set up only on the first bind of this view. Later
        // binds of the recycled view swap the list in through setNewInstance, which relies on this
        // view only ever holding an ImageAdapter.
        if (data.getUrls().size() == 0) {
            imgs.setVisibility(View.GONE);
        } else {
            imgs.setVisibility(View.VISIBLE);
            if (imgs.getAdapter() == null) {
                ImageAdapter imageAdapter = new ImageAdapter(R.layout.item_question_answer_img, data.getUrls());
                imgs.setDivider(20, 0);
                imgs.setAdapter(imageAdapter);
            } else {
                ((ImageAdapter) imgs.getAdapter()).setNewInstance(data.getUrls());
            }
        }
    }

    /**
     * The node adapter must report 1 for AnswerListInfo nodes, or this provider is never chosen;
     * QuestionProvider takes 0.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_answer;
    }

    /**
     * 多图片展示
     */
    class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, @Nullable String item) {
            // Each URL is loaded into the cell's image, and the same URL is handed to a
            // PreviewDialog on tap.
            ImageView img = helper.getView(R.id.img);
            GlideTools.downloadImage(getContext(), item, img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //显示播放图片的dialog
                    new PreviewDialog(getContext()).setImgUrl(item).show();
                }
            });
        }
    }
}
