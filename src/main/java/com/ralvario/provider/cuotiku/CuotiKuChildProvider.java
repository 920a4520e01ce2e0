/*
 * Binds a KnowledgeInfo child node into the item_child_cuotiku row, showing its HTML name, section
 * total and a fixed action label, with the test log view hidden. A tap on the action button opens
 * error-record practice for the node's code, and a tap on the row toggles the node's expansion
 * through the adapter.
 */
package com.ralvario.provider.cuotiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.KnowledgeInfo;

import org.jetbrains.annotations.NotNull;

public class CuotiKuChildProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // The node adapter sends nodes of item type 1 to this provider, so this value must match
        // the type the data reports and stay distinct from CuotiKuProvider's 0.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_child_cuotiku;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        KnowledgeInfo item = (KnowledgeInfo) baseNode;
        ImageView img = baseViewHolder.getView(R.id.img);
        WordImgTextView title = baseViewHolder.getView(R.id.title);
        TextView number = baseViewHolder.getView(R.id.number);
        TextView testLog = baseViewHolder.getView(R.id.testLog);
        TextView doQ = baseViewHolder.getView(R.id.doQ);
        number.setText("总数：" + item.getSectionTotalNum());

        title.setTitleFromHtml(item.getName());
        doQ.setText("开始考试");
        testLog.setVisibility(View.GONE);
        // A node with no children gets no icon. Otherwise the icon shows whether the node is open.
        // Both branches set visibility because recycled rows keep the state from their last
        // binding.
        if (item.getChildren().size() == 0) {
            img.setVisibility(View.GONE);
        } else {
            img.setVisibility(View.VISIBLE);
            if (item.isExpanded()) {
                img.setImageResource(R.drawable.zhishidian_jian);
            } else {
                img.setImageResource(R.drawable.zhishidian_jia);
            }
        }
        doQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this binding's item, so a recycled row opens the node it
                // was most recently bound to.
                Jump.jumpErrorRecordPracticeActivity(getContext(), item.getCode());
            }
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, BaseNode baseNode, int position) {
        getAdapter().expandOrCollapse(position);
    }

}
