/*
 * RecyclerView that falls back to a vertical LinearLayoutManager and draws optional dividers
 * through one private ItemDecoration. The decoration adds spacing before every item except the
 * first: top space in vertical lists, left space in horizontal ones, and shared-out space across
 * columns in grids. It paints the gap in the chosen colour only for linear lists and only when the
 * colour is not 0. Grids and colour 0 get spacing only.
 */
package com.baseframework.recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 项目通用的 RecyclerView：布局里没有指定 layoutManager 时按竖直列表排列，
 * setDivider 设置行间分割线
 */
public class BaseRecyclerView extends RecyclerView {
    private DividerDecoration divider;

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The super constructor applies any layoutManager attribute from XML, so null here means
        // none was given.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * 行间分割线，再次调用替换上一次的设置
     *
     * @param height 分割线高度（px），网格时也是列间距
     * @param color  分割线颜色，0 为透明（只留间距）
     */
    public void setDivider(int height, int color) {
        // Removing the old decoration first keeps repeated calls from stacking offsets.
        if (divider != null) removeItemDecoration(divider);
        divider = new DividerDecoration(height, color);
        addItemDecoration(divider);
    }

    private static class DividerDecoration extends ItemDecoration {
        private final int height;
        private final Paint paint = new Paint();

        DividerDecoration(int height, int color) {
            this.height = height;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        private boolean isHorizontal(RecyclerView parent) {
            LayoutManager lm = parent.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so grids are excluded explicitly. Any
            // other manager counts as vertical.
            return lm instanceof LinearLayoutManager && !(lm instanceof GridLayoutManager)
                    && ((LinearLayoutManager) lm).getOrientation() == HORIZONTAL;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            // Views being removed can report NO_POSITION, and they get no offsets.
            if (position == NO_POSITION) return;
            LayoutManager lm = parent.getLayoutManager();
            if (lm instanceof GridLayoutManager) {
                // 网格：除第一行外上方留间距，列间平分间距
                int span = ((GridLayoutManager) lm).getSpanCount();
                // Each item is treated as one cell. Example with height 12 and span 3: the columns
                // get left/right of 0/8, 4/4 and 8/0, so every gap between neighbours is 8+4=12
                // and every column gives up 8 px of width.
                int column = position % span;
                outRect.left = column * height / span;
                outRect.right = height - (column + 1) * height / span;
                // Items in the first row (position below span) get no top gap.
                if (position >= span) outRect.top = height;
            } else if (isHorizontal(parent)) {
                if (position > 0) outRect.left = height;
            } else {
                if (position > 0) outRect.top = height;
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, State state) {
            // Colour 0 leaves a transparent gap, and grids are spacing-only, so nothing is drawn
            // in either case.
            if (paint.getColor() == 0 || parent.getLayoutManager() instanceof GridLayoutManager) return;
            boolean horizontal = isHorizontal(parent);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                // Position 0 has no gap before it, and views with NO_POSITION (-1) are skipped as
                // well.
                if (parent.getChildAdapterPosition(child) <= 0) continue;
                if (horizontal) {
                    // The strip fills the offset just left of the child's left margin and spans
                    // the child's height.
                    int right = child.getLeft() - ((LayoutParams) child.getLayoutParams()).leftMargin;
                    c.drawRect(right - height, child.getTop(), right, child.getBottom(), paint);
                } else {
                    // The strip fills the offset just above the child's top margin and spans the
                    // parent's width inside its horizontal padding.
                    int bottom = child.getTop() - ((LayoutParams) child.getLayoutParams()).topMargin;
                    c.drawRect(parent.getPaddingLeft(), bottom - height,
                            parent.getWidth() - parent.getPaddingRight(), bottom, paint);
                }
            }
        }
    }
}
