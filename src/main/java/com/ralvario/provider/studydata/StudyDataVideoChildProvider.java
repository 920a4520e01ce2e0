/*
 * Binds one video material row in a node tree list. The row's title is prefixed with the order
 * numbers of up to two enclosing StudyDataVideoChildInfo ancestors, and a download button reflects
 * whether the entry has material. The ancestors are found through the adapter's findParentNode
 * lookups, so the numbering depends on the tree as it currently sits in the adapter. Taps on the
 * button are passed to the StudyDataListener, and taps on the row toggle expansion.
 */
package com.ralvario.provider.studydata;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.StudyDataVideoChildInfo;
import com.ralvario.interfaces.StudyDataListener;
import com.ralvario.tools.FileReaderUtil;

public class StudyDataVideoChildProvider extends BaseNodeProvider {
    private StudyDataListener listener;
    private FileReaderUtil fileReaderUtil;

    public StudyDataVideoChildProvider(FileReaderUtil fileReaderUtil, StudyDataListener listener) {
        this.listener = listener;
        this.fileReaderUtil = fileReaderUtil;
    }

    @Override
    public int getItemViewType() {
        // View type 3 must differ from the other providers registered with the same node adapter,
        // because the adapter picks a provider by this value.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_child_wode_study_data_video;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        StudyDataVideoChildInfo entity = (StudyDataVideoChildInfo) item;
        WordImgTextView title = (WordImgTextView) helper.getView(R.id.title);


        // This is the position of the parent node in the adapter's data, or -1 when this node has
        // no parent; the numbering below walks at most two levels up.
        int index = getAdapter().findParentNode(item);
        if (index == -1) {
            title.setTitleFromHtml(entity.getOrdNum() + "." + entity.getTitle());
        } else {
            // This stays -1 when the parent is some other node type, and the branches below then
            // leave its number out when there is no grandparent.
            int index2Value = -1;
            BaseNode parentNode2 = getAdapter().getData().get(index);
            if (parentNode2 instanceof StudyDataVideoChildInfo) {
                index2Value = ((StudyDataVideoChildInfo) parentNode2).getOrdNum();
            }
            //再判断一层
            int twoNum = getAdapter().findParentNode(index);

            if (twoNum == -1) {
                if (index2Value == -1) {
                    title.setTitleFromHtml(entity.getOrdNum() + "." + entity.getTitle());
                } else {
                    title.setTitleFromHtml(index2Value + "." + entity.getOrdNum() + "." + entity.getTitle());
                }
            } else {
                BaseNode parentNode3 = getAdapter().getData().get(twoNum);
                if (parentNode3 instanceof StudyDataVideoChildInfo) {
                    int index3Value = ((StudyDataVideoChildInfo) parentNode3).getOrdNum();
                    // For example, a grandparent with ordNum 1, a parent with ordNum 2 and this
                    // node with ordNum 3 and title "Intro" give "1.2.3.Intro".
                    title.setTitleFromHtml(index3Value + "." + index2Value + "." + entity.getOrdNum() + "." + entity.getTitle());
                } else {
                    title.setTitleFromHtml(index2Value + "." + entity.getOrdNum() + "." + entity.getTitle());
                }
            }
        }


        TextView get = (TextView) helper.getView(R.id.get);
        // The label, colour, background and click handling all depend on hasmtr(). Rows without it
        // show a grey "未上传" (not uploaded) state and ignore taps.
        get.setText(entity.hasmtr() ? "下    载" : "未上传");
        get.setTextColor(Color.parseColor(entity.hasmtr() ? "#2590D7" : "#999999"));
        get.setBackgroundResource(entity.hasmtr() ? R.drawable.shape_wode_btn_2 : R.drawable.shape_stroke_grey_4_corners_5_white);
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && entity.hasmtr()) {
                    listener.onDownload(entity);
                }
            }
        });
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
