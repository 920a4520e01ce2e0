/*
 * Flattens a list of groups into RecyclerView rows. Each group takes one row, followed by its
 * children only when it is expandable and in the expanded set. getItemCount, getItemViewType and
 * onBindViewHolder all repeat the same walk over getGroupCount and getGroupItem through
 * visibleChildCount and locate, so they agree on where each row lies. Subclasses create and bind
 * the two row kinds, while the base wires clicks, toggles expansion, tells the group holder and
 * refreshes the whole list. The expansion state lives in one set shared by all rows and keyed by
 * group object.
 */
package com.baseframework.recycle;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import butterknife.ButterKnife;

/**
 * 可展开的分组列表：每个分组一行，展开的分组后面跟它的子项行。
 * 点击可展开的分组切换展开状态，展开状态按分组对象记录（addGroupExpanding / removeGroupExpanding）。
 *
 * @param <G>   分组数据，提供子项
 * @param <C>   子项数据
 * @param <GVH> 分组行 holder
 * @param <CVH> 子项行 holder
 */
public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<C>, C,
        GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    /**
     * Keyed by the groups' equals and hashCode, so the state follows equal groups across data
     * reloads. Entries leave the set only through removeGroupExpanding or a toggle.
     */
    private final Set<G> expandGroups = new HashSet<>();
    private ExpandableRecyclerViewOnClickListener<G, C> listener;

    /**
     * 分组数据需实现：子项个数、第 index 个子项、是否可展开
     */
    public interface BaseGroupBean<C> {
        int getChildCount();

        C getChildAt(int index);

        boolean isExpandable();
    }

    public interface ExpandableRecyclerViewOnClickListener<G, C> {
        /**
         * 可展开分组被点击、即将切换时调用；isExpand 为当前是否展开。返回 true 表示拦截，不切换
         */
        boolean onInterceptGroupExpandEvent(G groupItem, boolean isExpand);

        /**
         * 不可展开的分组被点击
         */
        void onGroupClicked(G groupItem);

        void onChildClicked(G groupItem, C childItem);

        boolean onGroupLongClicked(G groupItem);
    }

    /**
     * 分组行 holder，构造时绑定 ButterKnife 控件
     */
    public static abstract class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * 展开状态切换时调用
         */
        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean expanding);
    }

    public abstract int getGroupCount();

    public abstract G getGroupItem(int groupIndex);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract void onBindGroupViewHolder(GVH holder, G groupItem, boolean isExpand);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindChildViewHolder(int childIndex, CVH holder, G groupItem, C childItem);

    public void setListener(ExpandableRecyclerViewOnClickListener<G, C> listener) {
        this.listener = listener;
    }

    private boolean isGroupExpanding(G group) {
        return expandGroups.contains(group);
    }

    /**
     * Changes only the set and does not notify the list; the rows change on the next refresh, such
     * as notifyDataSetChanged.
     */
    public void addGroupExpanding(G group) {
        expandGroups.add(group);
    }

    public void removeGroupExpanding(G group) {
        expandGroups.remove(group);
    }

    /**
     * A group that is in the set but not expandable still shows no children. Callers add 1 for the
     * group's own row.
     */
    private int visibleChildCount(G group) {
        return group.isExpandable() && expandGroups.contains(group) ? group.getChildCount() : 0;
    }

    /**
     * 列表位置 -> {分组下标, 子项下标}，子项下标 -1 表示分组行本身
     */
    private int[] locate(int position) {
        int index = 0;
        // Walks the groups linearly, so each lookup costs O(groups). Example: group 0 is expanded
        // with 2 children and group 1 is collapsed. For position 2, index is 0 and children is 2,
        // and 2 < 0+1+2 gives {0, 1}. For position 3, index moves to 3 and the result is {1, -1}.
        for (int g = 0; g < getGroupCount(); g++) {
            if (index == position) return new int[]{g, -1};
            int children = visibleChildCount(getGroupItem(g));
            if (position < index + 1 + children) return new int[]{g, position - index - 1};
            index += 1 + children;
        }
        // Reached only for a position at or past getItemCount(), because the walk covers exactly
        // the rows counted there.
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Must use the same per-group rule as locate, or positions and counts would disagree.
        for (int g = 0; g < getGroupCount(); g++) {
            count += 1 + visibleChildCount(getGroupItem(g));
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type constant itself is forwarded, so groupViewType is always TYPE_GROUP (1) and
        // childViewType is always TYPE_CHILD (2).
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int[] loc = locate(position);
        final G group = getGroupItem(loc[0]);
        if (loc[1] < 0) {
            // This unchecked cast relies on onCreateGroupViewHolder having built this holder for
            // the group type.
            final GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, group, isGroupExpanding(group));
            // The listeners capture the group bound now. After the refresh below, every row is
            // rebound and its listeners are replaced.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (group.isExpandable()) {
                        boolean isExpand = isGroupExpanding(group);
                        // The listener sees the state before the toggle. Returning true leaves the
                        // set, the holder and the list untouched.
                        if (listener != null && listener.onInterceptGroupExpandEvent(group, isExpand)) {
                            return;
                        }
                        if (isExpand) removeGroupExpanding(group);
                        else addGroupExpanding(group);
                        // Passes the new state, which is the opposite of isExpand.
                        groupHolder.onExpandStatusChanged(BaseExpandableRecyclerViewAdapter.this, !isExpand);
                        // A full refresh is needed because the toggle adds or removes this group's
                        // child rows and shifts every later position.
                        notifyDataSetChanged();
                    } else if (listener != null) {
                        listener.onGroupClicked(group);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returns false when no listener is set, so the long press is not consumed.
                    return listener != null && listener.onGroupLongClicked(group);
                }
            });
        } else {
            // loc[1] is a valid child index here, because locate only yields values below
            // visibleChildCount.
            final C child = group.getChildAt(loc[1]);
            onBindChildViewHolder(loc[1], (CVH) holder, group, child);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onChildClicked(group, child);
                }
            });
        }
    }
}
