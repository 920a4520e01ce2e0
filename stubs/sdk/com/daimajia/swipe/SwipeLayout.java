// Stand-in for the daimajia swipe library, which no registry serves: a plain FrameLayout whose
// top child (the surface) can be dragged to the right to pull out the child added with addDrag on the left edge,
// while left swiping is enabled.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        Left
    }

    public enum ShowMode {
        PullOut
    }

    private final int touchSlop;
    private View dragView;
    private boolean swipeEnabled = true;
    private boolean leftSwipeEnabled = true;
    // how far the surface is moved to the right, 0 = closed
    private float offset;
    private float downX, downY, downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        // PullOut is the only mode: the dragged view slides in beside the surface
    }

    /**
     * The view with childId sits on the given edge and is shown as the surface moves away.
     */
    public void addDrag(DragEdge edge, int childId) {
        dragView = findViewById(childId);
        applyOffset();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /**
     * Swiping on the left edge: a rightward drag pulls out the left-edge view
     */
    public void setLeftSwipeEnabled(boolean enabled) {
        leftSwipeEnabled = enabled;
    }

    /**
     * Swiping on the right edge: no view is added there, so there is nothing to pull out
     */
    public void setRightSwipeEnabled(boolean enabled) {
    }

    public void close() {
        offset = 0;
        applyOffset();
    }

    /**
     * The surface is the top-most (last) child.
     */
    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && canDrag() && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    offset = Math.max(0, Math.min(maxOffset(), downOffset + dx));
                    applyOffset();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // 松手后吸附到打开或关闭
                    offset = offset > maxOffset() / 2f ? maxOffset() : 0;
                    applyOffset();
                }
                dragging = false;
                break;
        }
    }

    private boolean canDrag() {
        return swipeEnabled && leftSwipeEnabled && dragView != null && dragView != getSurfaceView();
    }

    private int maxOffset() {
        return dragView == null ? 0 : dragView.getWidth();
    }

    private void applyOffset() {
        View surface = getSurfaceView();
        if (dragView == null || surface == null || dragView == surface) return;
        surface.setTranslationX(offset);
        dragView.setTranslationX(offset - dragView.getWidth());
    }
}
