/*
 * Binds a top-level KnowledgeInfo node into the item_cuotiku row, using the same fields and button
 * behaviour as the child provider but a different layout and view type. The expand icon follows
 * the node's child count and expanded flag, and a row tap calls expandOrCollapse so the node's
 * children are inserted or removed below it.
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

public class CuotiKuProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // Item type 0 routes top-level nodes here, while the child provider handles type 1.
        // Reusing a type would send both kinds of node to one layout.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cuotiku;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        KnowledgeInfo item = (KnowledgeInfo) baseNode;
        ImageView img = baseViewHolder.getView(R.id.img);
        WordImgTextView title = baseViewHolder.getView(R.id.title);
        TextView number = baseViewHolder.getView(R.id.number);
        TextView testLog = baseViewHolder.getView(R.id.testLog);
        TextView doQ = baseViewHolder.getView(R.id.doQ);
        // An empty child list hides the icon, so the row reads as a leaf. Each branch resets
        // visibility because recycled rows carry over the previous node's state.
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

        title.setTitleFromHtml(item.getName());
        number.setText("总数：" + item.getSectionTotalNum());
        doQ.setText("开始考试");
        testLog.setVisibility(View.GONE);
        doQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each convert call installs a fresh listener bound to the current item's code,
                // replacing the one left by the previous binding.
                Jump.jumpErrorRecordPracticeActivity(getContext(), item.getCode());
            }
        });

    }

    @Override
    public void onClick(@NotNull BaseViewHolder baseViewHolder, @NotNull View view, BaseNode baseNode, int position) {
        // The position is the adapter position passed in by the library, which lets
        // expandOrCollapse find the node and toggle it.
        getAdapter().expandOrCollapse(position);
    }

}
