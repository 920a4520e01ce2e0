/*
 * A NumberPicker that shows a list of items as text labels and reports the chosen item only once
 * the wheel settles. Two listeners feed notifySelected: the scroll listener when scrolling turns
 * idle, and the value listener for changes made while not scrolling. notifySelected compares
 * against selectedIndex, so each resting position is reported once.
 */
package com.baseframework.customview.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.baseframework.interfaces.WheelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示 items 的文字（实现 WheelListener 时取 getString()，否则 toString()），
 * 停在某一项时回调 OnItemSelectedListener。
 */
public class WheelView<T> extends NumberPicker {
    private final List<T> items = new ArrayList<>();
    private OnItemSelectedListener<T> onItemSelectedListener;
    private boolean scrolling;
    /**
     * 上次回调（或 setItems 选中）的位置，停在同一项时不重复回调
     */
    private int selectedIndex;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the inner text field from taking focus, so the wheel cannot be edited by typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // The wheel stops at the first and last items instead of wrapping around.
        setWrapSelectorWheel(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                scrolling = scrollState != SCROLL_STATE_IDLE;
                if (!scrolling) notifySelected();
            }
        });
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // 拖动中只在停下时回调
                if (!scrolling) notifySelected();
            }
        });
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(int position, T item);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * 换一组数据并选中 selectIndex；null 清空
     */
    public void setItems(List<T> list, int selectIndex) {
        items.clear();
        if (list != null) items.addAll(list);
        // At least one label, so the picker keeps a valid 0..0 range when the list is empty;
        // labels[0] is then the blank entry, and otherwise the loop overwrites it.
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            labels[i] = item instanceof WheelListener ? ((WheelListener) item).getString() : String.valueOf(item);
        }
        // 先清空显示文字再改范围，避免新旧长度不一致
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        // The index is clamped to the label range: with 3 items, 5 selects 2 and -1 selects 0.
        setValue(Math.max(0, Math.min(selectIndex, labels.length - 1)));
        // Recorded as already reported, so settling again on this item sends no callback.
        selectedIndex = getValue();
    }

    /**
     * 当前选中项，没有数据时为 null
     */
    public T getSelectedItem() {
        int index = getValue();
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    /**
     * 是否已停稳并有选中项（滚动中为 false）
     */
    public boolean completedFuture() {
        return !scrolling && getSelectedItem() != null;
    }

    private void notifySelected() {
        T item = getSelectedItem();
        // With an empty list, selectedIndex still updates but the callback is skipped because the
        // item is null.
        if (getValue() == selectedIndex) return;
        selectedIndex = getValue();
        if (onItemSelectedListener != null && item != null) {
            onItemSelectedListener.onItemSelected(getValue(), item);
        }
    }
}
