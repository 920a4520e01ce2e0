/*
 * Binds a live-session row of a course catalog: two nested lists of related items shown before and
 * after the session, the session time, progress text, a title and a status button. The nested
 * lists keep their adapters across rebinds and only swap in new data. A per-provider list of
 * collapsed ids decides whether each row's detail area is open, and the toggle row updates that
 * list on click. The status button hands the node to the play listener with 1 as the second
 * argument, whatever the live state.
 */
package com.ralvario.provider.resources;

import android.view.View;
import android.widget.TextView;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.adapter.LiveRelateCourseAdapter;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductEntity;
import com.ralvario.interfaces.OnPlayListener;
import com.ralvario.mvp.presenter.MainPresenter;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ResourcesLiveProvider extends BaseNodeProvider {

    /**
     * Passed through to each nested related-item adapter; this provider does not call it itself.
     */
    private MainPresenter presenter;

    // ids of items whose detail area has been collapsed by the user
    private List<Integer> integers;

    private OnPlayListener listener;

    public ResourcesLiveProvider(MainPresenter presenter, OnPlayListener listener) {
        this.presenter = presenter;
        integers = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public int getItemViewType() {
        return ProductEntity.LIVE_TYPE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_resources_catalog_live;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        ProductCatalogChildrenInfo childrenInfo = (ProductCatalogChildrenInfo) data;
        WordImgTextView title = helper.getView(R.id.title);
        BaseRecyclerView mRecyclerView1 = helper.getView(R.id.keqians);
        BaseRecyclerView mRecyclerView = helper.getView(R.id.kehou);
        TextView start = helper.getView(R.id.start);
        // A recycled row keeps its adapter, so only the first bind creates one with a 10 divider.
        // Later binds replace its data through setNewInstance.
        if (mRecyclerView1.getAdapter() == null) {
            mRecyclerView1.setDivider(10, 0);
            mRecyclerView1.setAdapter(new LiveRelateCourseAdapter(childrenInfo.getBeforeRelateCourseItemDtos(), presenter, true, listener));
        } else {
            ((LiveRelateCourseAdapter) mRecyclerView1.getAdapter()).setNewInstance(childrenInfo.getBeforeRelateCourseItemDtos());
        }
        if (mRecyclerView.getAdapter() == null) {
            mRecyclerView.setDivider(10, 0);
            mRecyclerView.setAdapter(new LiveRelateCourseAdapter(childrenInfo.getAfterRelateCourseItemDtos(), presenter, true, listener));
        } else {
            ((LiveRelateCourseAdapter) mRecyclerView.getAdapter()).setNewInstance(childrenInfo.getAfterRelateCourseItemDtos());
        }
        mRecyclerView1.setVisibility(childrenInfo.getBeforeRelateCourseItemDtos().size() == 0 ? View.GONE : View.VISIBLE);
        // Both section labels show only when both lists have items. For example, 2 before items
        // and 0 after items hide both labels and leave just the before list visible.
        helper.setGone(R.id.keqian_tv,
                childrenInfo.getAfterRelateCourseItemDtos().size() == 0 ||
                        childrenInfo.getBeforeRelateCourseItemDtos().size() == 0
        );
        mRecyclerView.setVisibility(childrenInfo.getAfterRelateCourseItemDtos().size() == 0 ? View.GONE : View.VISIBLE);
        helper.setGone(R.id.kehou_tv,
                childrenInfo.getAfterRelateCourseItemDtos().size() == 0 ||
                        childrenInfo.getBeforeRelateCourseItemDtos().size() == 0
        );
        helper.setText(R.id.time, childrenInfo.getZhiboPlan().getBuilderTime());
        // Shows the completed label followed by the view ratio exactly as the model formats it.
        helper.setText(R.id.study, "已完成" + childrenInfo.getVideoViewRatio());
        title.setTitleFromHtml(childrenInfo.getTitle());
        helper.setGone(R.id.ll, !childrenInfo.isExpanded());
        addChildClickViewIds(R.id.choice_ll, R.id.start);
        View ll = helper.getView(R.id.ll);
        // The final visibility of the detail area comes from the collapsed-id list, so a collapse
        // made by the user comes back when the row is rebound or recycled.
        if (integers.contains(childrenInfo.getId())) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
        }
        View choice = helper.getView(R.id.choice);
        // The toggle indicator is selected while the detail area is open.
        choice.setSelected(!integers.contains(childrenInfo.getId()));
        helper.getView(R.id.choice_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides by the area's current visibility and keeps the id list in step, so the
                // next bind reproduces the same state.
                if (ll.getVisibility() == View.VISIBLE) {
                    ll.setVisibility(View.GONE);
                    integers.add(childrenInfo.getId());
                } else {
                    ll.setVisibility(View.VISIBLE);
                    // The cast to Integer selects remove(Object), which removes the id value
                    // rather than the element at that index.
                    integers.remove((Integer) childrenInfo.getId());
                }
                choice.setSelected(!integers.contains(childrenInfo.getId()));
            }
        });
        // Live takes precedence over expected. Any other state is shown as a finished session with
        // a replay, and each state has its own label and background.
        if (childrenInfo.getZhiboPlan().isLive()) {
            start.setText("正在直播");
            start.setBackgroundResource(R.drawable.shape_live_catalog_live);
        } else if (childrenInfo.getZhiboPlan().isExpect()) {
            start.setText("等待开播");
            start.setBackgroundResource(R.drawable.shape_live_catalog_except);
        } else {
            start.setText("查看回放");
            start.setBackgroundResource(R.drawable.shape_live_catalog_back);
        }
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the button does nothing.
                if (listener != null) {
                    listener.onPlay(childrenInfo, 1);
                }
            }
        });
    }
}
