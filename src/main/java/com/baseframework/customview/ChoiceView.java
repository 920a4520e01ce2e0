/*
 * Centers the text of a TextView used as an option or answer-card label; colors and background are
 * left to the callers.
 */
package com.baseframework.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 选项（A/B/C…）或答题卡题号的圆形标签，背景与文字颜色由调用方按状态设置
 */
public class ChoiceView extends AppCompatTextView {

    public ChoiceView(Context context) {
        this(context, null);
    }

    public ChoiceView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's normal TextView styling.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }
}
