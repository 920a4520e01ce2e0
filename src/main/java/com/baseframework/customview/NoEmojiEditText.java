/*
 * Appends a filter to the input filters that strips surrogate characters, the 0x2600 to 0x27BF
 * symbol range, variation selector 16 and the zero-width joiner from typed or pasted text.
 */
package com.baseframework.customview;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 不能输入表情符号的输入框
 */
public class NoEmojiEditText extends AppCompatEditText {

    public NoEmojiEditText(Context context) {
        this(context, null);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Existing filters, such as a maximum length set in XML, stay in front of the new one.
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        setFilters(filters);
    }

    /**
     * 去掉输入中的表情：代理对字符（补充平面）和常见符号表情区
     */
    static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                boolean emoji = Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)
                        || c == 0xFE0F || c == 0x200D;
                if (emoji) {
                    // The builder is created at the first removed character and holds everything
                    // before it. Example: "a", a two-character emoji, then "b". The builder
                    // becomes "a" at i = 1, skips i = 2, then appends "b", giving "ab".
                    if (builder == null) builder = new StringBuilder(source.subSequence(start, i));
                } else if (builder != null) {
                    builder.append(c);
                }
            }
            // null 表示原样接受
            return builder == null ? null : builder.toString();
        }
    }
}
