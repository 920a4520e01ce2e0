/*
 * Binds a top-level video group row with an arrow showing expansion state, a title, and a batch
 * button that hands the whole group to the StudyDataListener's onDownload. Tapping the row expands
 * or collapses its children.
 */
package com.ralvario.provider.studydata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.StudyDataVideoInfo;
import com.ralvario.interfaces.StudyDataListener;
import com.ralvario.tools.FileReaderUtil;

public class StudyDataVideoProvider extends BaseNodeProvider {
    private StudyDataListener listener;
    private FileReaderUtil fileReaderUtil;

    public StudyDataVideoProvider(FileReaderUtil fileReaderUtil,StudyDataListener listener) {
        this.listener = listener;
        this.fileReaderUtil = fileReaderUtil;
    }

    @Override
    public int getItemViewType() {
        // Type 2 keeps this group row apart from the child rows, which are bound by the provider
        // with type 3.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_study_video;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        StudyDataVideoInfo entity = (StudyDataVideoInfo) item;
        ImageView choice = (ImageView) helper.getView(R.id.choice);
        // The selected state means collapsed, so the arrow drawable's selected state has to follow
        // this inverted sense.
        choice.setSelected(!entity.isExpanded());
        WordImgTextView title = (WordImgTextView) helper.getView(R.id.title);
        title.setTitleFromHtml(entity.getName());
        TextView piliang = (TextView) helper.getView(R.id.piliang);
        piliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownload(entity);
                }
            }
        });

    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The position is the one the click arrived at, so the toggle applies to this group's own
        // children.
        getAdapter().expandOrCollapse(position);
    }
}
