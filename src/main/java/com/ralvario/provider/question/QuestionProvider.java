/*
 * Binds the question node at the top of an expandable tree built from MyQuestionInfo. Tapping the
 * ll header asks the owning node adapter to expand or collapse this node. On each bind, the node's
 * isExpanded state decides whether the HTML content shows and which arrow icon zk displays. The
 * answer button forwards the topic id, node id, user id and user type to the
 * QuestionReplyListener. Images go to a nested ImageAdapter whose cells open a PreviewDialog.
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
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.interfaces.QuestionReplyListener;

import java.util.List;

public class QuestionProvider extends BaseNodeProvider {
    //采用的是多种类型数据，显示每个item的代号，
    // 每个类型的item对应的数据渲染的是不同的布局文件
    QuestionReplyListener listener;

    public QuestionProvider(QuestionReplyListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The cast is unchecked, so the node adapter must route only MyQuestionInfo nodes to view
        // type 0.
        final MyQuestionInfo data = (MyQuestionInfo) baseNode;
        //显示的数据
        baseViewHolder.setText(R.id.name, data.getUidName());
        baseViewHolder.setText(R.id.time, data.getTime());
        baseViewHolder.getView(R.id.answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes getId in the question slot, where AnswerProvider passes getQuesId.
                listener.reply(data.getTopicId(), data.getId(), data.getUid(), data.getUserType());
            }
        });

        View ll = baseViewHolder.getView(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not captured at bind time. This
                // matters because positions shift as nodes above this one expand or collapse.
                getAdapter().expandOrCollapse(baseViewHolder.getBindingAdapterPosition());
            }
        });

        WordImgTextView content = baseViewHolder.getView(R.id.content);
        ImageView zk = baseViewHolder.getView(R.id.zankai);

        // While the node is expanded, zk shows question_expand; otherwise it shows
        // question_collapse.
        if (data.isExpanded()) {
            content.setVisibility(View.VISIBLE);
            content.setTitleFromHtml(data.getContent());
            zk.setImageResource(R.drawable.question_expand);
        } else {
            content.setVisibility(View.GONE);
            zk.setImageResource(R.drawable.question_collapse);
        }


        // This block decides content visibility last. Empty or null content stays hidden even when
        // the node is expanded; otherwise visibility follows isExpanded. For example, an expanded
        // node with empty content ends GONE, and an expanded node with text ends VISIBLE.
        if (TextUtils.isEmpty(data.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(data.isExpanded() ? View.VISIBLE : View.GONE);
            content.setTitleFromHtml(data.getContent());
        }

        BaseRecyclerView imgs = baseViewHolder.getView(R.id.imgs);
        // getUrls must be non-null. The ImageAdapter and its 20-unit divider are created on the
        // first bind of this view, and later binds only swap the list in.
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

    @Override
    public int getItemViewType() {
        // Type 0 is the question node; AnswerProvider takes 1.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_question;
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
            ImageView img = helper.getView(R.id.img);
            // Each URL is loaded into the cell, and a tap passes the same URL to a PreviewDialog.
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
