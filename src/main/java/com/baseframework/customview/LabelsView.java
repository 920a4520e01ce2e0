/*
 * Lays out text labels left to right and moves to a new line when the next label would pass the
 * available width, with an 8 dp gap between labels and between lines. setLabels rebuilds the
 * children from a data list through LabelTextProvider. A click on a label reports its view, data
 * and index. onMeasure and onLayout apply the same wrapping rule, so the laid-out positions match
 * the measured height.
 */
package com.baseframework.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 标签流式布局：一行放不下时换行。标签控件和文字由 LabelTextProvider 提供，点击交给 OnLabelClickListener。
 */
public class LabelsView<T, V extends TextView> extends ViewGroup {
    /**
     * Gap in pixels, used both between labels on a line and between lines.
     */
    private final int spacing;
    private OnLabelClickListener<T, V> onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public interface LabelTextProvider<T, V extends TextView> {
        /**
         * 第 position 个标签显示的文字
         */
        CharSequence getLabelText(V label, int position, T data);

        /**
         * 创建标签控件
         */
        V getTextView(Context context);

        void setText(V label, String text);
    }

    public interface OnLabelClickListener<T, V extends TextView> {
        void onLabelClick(V label, T data, int position);
    }

    public void setOnLabelClickListener(OnLabelClickListener<T, V> listener) {
        this.onLabelClickListener = listener;
    }

    /**
     * 用 labels 替换现有标签
     */
    public void setLabels(List<T> labels, LabelTextProvider<T, V> provider) {
        // Old labels are dropped first, so a null list leaves the view empty.
        removeAllViews();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            final T data = labels.get(i);
            final int position = i;
            final V label = provider.getTextView(getContext());
            CharSequence text = provider.getLabelText(label, i, data);
            // A null text becomes an empty string.
            provider.setText(label, text == null ? "" : text.toString());
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setLabels still
                    // applies.
                    if (onLabelClickListener != null) onLabelClickListener.onLabelClick(label, data, position);
                }
            });
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit, every label goes on one line and the view is as wide as its labels.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x already includes the gap after the previous label. A label wider than the line
            // still gets a line of its own, because wrapping requires x > 0. Example: width 300,
            // gap 16, labels 100, 120 and 90. x becomes 116, then 252, and since 252 + 90 > 300,
            // the third label moves down.
            if (!unbounded && x > 0 && x + w > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += w + spacing;
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // Height is the full lines and gaps so far, plus the last line and the vertical padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrapping rule as onMeasure, but checked against the laid-out width.
            if (x > 0 && x + w > maxWidth) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
