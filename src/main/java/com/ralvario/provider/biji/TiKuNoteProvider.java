/*
 * Binds one question-bank note into the item_wode_biji_tiku row, registered for view type 0.
 * convert fills the author header and shows the question stem when the note carries one. It then
 * adds the optional title and the HTML body. Delete and edit taps go to the NoteListener passed
 * in, and tapping the row opens the analysis screen for the note's question.
 */
package com.ralvario.provider.biji;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.interfaces.NoteListener;

public class TiKuNoteProvider extends BaseItemProvider<MyNoteInfo> {
    NoteListener listener;

    public TiKuNoteProvider(NoteListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, MyNoteInfo data) {
        final ImageView head = helper.getView(R.id.head);
        final TextView name = helper.getView(R.id.name);
        final TextView time = helper.getView(R.id.time);
        final TextView title = helper.getView(R.id.title);
        final WordImgTextView content = helper.getView(R.id.content);
        final View delete = helper.getView(R.id.delete);
        View bianji = helper.getView(R.id.bianji);
        WordImgTextView tigan = helper.getView(R.id.tigan);


        GlideTools.downloadImage(getContext(), data.getHeadImg(), head, R.drawable.wode_head);
        name.setText(data.getUname());
        // The creation time is cut down to the MM-dd pattern.
        time.setText(DateUtil.StringToString(data.getCreateTime(), "MM-dd"));
        //这个界面显示的是题目笔记
        if (data.getShiti() != null) {
            // The stem is rendered as HTML with setNoClick(true); notes without a question object
            // hide the stem view so a recycled row does not show a previous stem.
            tigan.setVisibility(View.VISIBLE);
            tigan.setNoClick(true);
            tigan.setHtmlFromString(data.getShiti().getTigan());
        } else {
            tigan.setVisibility(View.GONE);
        }

        // An empty or null title hides the title view.
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
        }
        content.setHtmlFromString(data.getContent());
        delete.setOnClickListener(v -> {
            listener.cancel(data);
        });

        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same edit contract as the other note rows: the content view, the note id and the
                // raw content.
                listener.changeNote(content, data.getId(), data.getContent());
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only dataId varies per row; the 0 and "C" arguments are the same for every note.
                Jump.jumpTopicAnalysisActivitiy(getContext(), data.getDataId(), 0, "C");

            }
        });

    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_biji_tiku;
    }
}
