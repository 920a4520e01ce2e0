/*
 * Binds the header row of a StudyDataOtherInfo group in the study-data tree, under view type 4,
 * showing its name, an expand indicator and the piliang view. A click on the piliang view passes
 * the group node to StudyDataListener.onDownload. A click on the row expands or collapses the
 * group through the adapter.
 */
package com.ralvario.provider.studydata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.StudyDataOtherInfo;
import com.ralvario.interfaces.StudyDataListener;
import com.ralvario.tools.FileReaderUtil;

public class StudyDataOtherProvider extends BaseNodeProvider {
    private FileReaderUtil fileReaderUtil;
    private StudyDataListener listener;

    public StudyDataOtherProvider(FileReaderUtil fileReaderUtil, StudyDataListener listener) {
        this.listener = listener;
        this.fileReaderUtil = fileReaderUtil;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_study_other;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        StudyDataOtherInfo info = (StudyDataOtherInfo) data;

        ImageView choice = helper.getView(R.id.choice);
        // Selected while the group is collapsed.
        choice.setSelected(!info.isExpanded());

        WordImgTextView title_tv = helper.getView(R.id.title);
        title_tv.setTitleFromHtml(info.getName());

        TextView piliang = helper.getView(R.id.piliang);
        // The listener is set again on every bind, so it always refers to the node now shown in
        // this recycled row. A null listener makes the click do nothing.
        piliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDownload(info);
                }
            }
        });
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
